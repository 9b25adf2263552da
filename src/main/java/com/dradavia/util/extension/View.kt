/*
 * Extension helpers that change a view's visibility, keyboard, touch area, width and scale, and
 * that wait for or count its events. Some post work to the view's queue so it runs after tasks
 * already queued, such as layout. The touch listener shares one counter and one pending reset job
 * across all the events it sees.
 */
package com.dradavia.util.extension

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DimenRes
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Returns the set unstarted, so the caller starts and cancels it. Both axes pulse from 1 to scale
 * and back forever.
 */
fun View.setScaleAnimation(scale: Float, duration: Long = 1800L): AnimatorSet {
    val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, scale)
    val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, scale)

    scaleX.repeatCount = ObjectAnimator.INFINITE
    scaleX.repeatMode = ObjectAnimator.REVERSE
    scaleY.repeatCount = ObjectAnimator.INFINITE
    scaleY.repeatMode = ObjectAnimator.REVERSE

    return AnimatorSet().apply {
        this.duration = duration
        play(scaleX).with(scaleY)
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * INVISIBLE counts as not visible, so a hidden view becomes VISIBLE, while a VISIBLE one becomes
 * GONE.
 */
fun View.setOppositeVisibility() {
  if (isVisible)
    gone()
  else
    show()
}

fun View.setVisibility(shouldBeVisible: Boolean) {
    if (shouldBeVisible) show() else gone()
}

fun View?.showKeyboard() {
  this?.let {
    it.requestFocus()
    val inputMethodManager = it.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
  }
}

fun View?.hideKeyboard() {
  this?.let {
    it.clearFocus()
    val inputMethodManager = it.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(it.windowToken,0)
  }
}

val View.globalVisibleRect
  get() = Rect().also { getGlobalVisibleRect(it) }

val View.localVisibleRect
  get() = Rect().also { getLocalVisibleRect(it) }

/**
 * Posted so the hit rect is read after layout. A parent holds one delegate, so a later call on a
 * sibling replaces this one. An 8px value turns a 40x40 rect into 56x56.
 */
fun View.expandTouchArea(@DimenRes expandedValueRes: Int) {
  val parent = parent as? View ?: return
  val expandedValue = resources.getDimensionPixelSize(expandedValueRes)
  parent.post {
    val rect = Rect()
    isEnabled = true
    getHitRect(rect)
    rect.top -= expandedValue
    rect.left -= expandedValue
    rect.right += expandedValue
    rect.bottom += expandedValue
    parent.touchDelegate = TouchDelegate(rect, this)
  }
}

fun View.setWidth(width: Int) {
  layoutParams = layoutParams.apply {
    this.width = width
  }
}

/**
 * Suspends until a runnable posted to this view runs on the main thread. If cancelled, the
 * runnable is removed.
 */
suspend fun View.suspendPost() = withContext(Dispatchers.Main){
  suspendCancellableCoroutine<Unit> {
    // Declared first so the lambda can refer to itself.
    var runnable: (() -> Unit)? = null
    runnable = {
      logd("DEBUG_TAG", "View.suspendPost post resume")
      it.resume(Unit) { removeCallbacks(runnable) }
    }
    post(runnable)
  }
}

// Runs the action once clicksThreshold touches arrive, each within clickDelay of the previous one.
fun View.setMultipleClickListener(
  coroutineScope: CoroutineScope,
  clickDelay: Long = 200L,
  clicksThreshold: Int = 3,
  action: () -> Unit
) {
  setOnTouchListener(object : View.OnTouchListener {

      private var clearJob: Job? = null
      private val counter = AtomicInteger()

      // Every MotionEvent counts, not every click. Each one cancels the pending reset and starts
      // another, so the counter clears only after clickDelay with no touches.
      override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        clearJob = clearJob?.let {
          it.cancel()
          launchDelayedClear(coroutineScope, clickDelay)
        } ?: launchDelayedClear(coroutineScope, clickDelay)

        // Fires once per burst, and later touches don't refire it until the reset.
        if (counter.incrementAndGet() == clicksThreshold)
          action()

        // The event is not consumed, so normal click handling still runs.
        return false
      }

      private fun launchDelayedClear(coroutineScope: CoroutineScope, clickDelay: Long) =
        coroutineScope.launch(Dispatchers.Main) {
          delay(clickDelay)
          counter.set(0)
        }
  })
}
