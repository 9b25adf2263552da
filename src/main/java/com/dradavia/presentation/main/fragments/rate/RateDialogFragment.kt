/*
 * Shows a non-cancelable rating dialog that moves from a rating bar to either a confirm-to-rate
 * step for high scores or a feedback offer for low ones. The observable state property updates
 * view visibility on each assignment, and OK clicks drive the transitions. The host activity must
 * implement Listener, which gets each outcome along with the dialog. show in the companion keeps a
 * second copy from being added under the same tag.
 */
package com.dradavia.presentation.main.fragments.rate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dradavia.R
import com.dradavia.databinding.RateDialogFragmentLayoutBinding
import com.dradavia.util.extension.gone
import com.dradavia.util.extension.show

import kotlin.properties.Delegates

class RateDialogFragment : DialogFragment() {

    /**
     * CreateMethod.BIND binds the view returned by onCreateView, so binding works only once that
     * view exists, and the state observer depends on it.
     */
    private val binding: RateDialogFragmentLayoutBinding by viewBinding(CreateMethod.BIND)

    /**
     * The observer runs on assignment, not for the initial value. SEND_RATE only hides the bar and
     * leaves OK visible for a second press.
     */
    private var state by Delegates.observable(State.RATE) { _, _, newState ->
        when (newState) {
            State.RATE -> {
                binding.rbRateDialog.show()
                binding.mbRateDialogOk.show()
            }
            State.SEND_RATE -> {
                binding.rbRateDialog.gone()
            }
            State.REVIEW -> {
                binding.mbRateDialogSure.show()
                binding.mbRateDialogOk.gone()
                binding.rbRateDialog.gone()
            }
        }
    }

    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attachment fails with an exception unless the activity implements Listener.
        listener = if (activity is Listener) {
            activity as Listener
        } else {
            throw IllegalArgumentException("Activity should implement RateAppListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RateDialogStyle)
        // Back presses and outside taps don't close the dialog, so dismissing it is left to the
        // listener through the dialog it receives.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.rate_dialog_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListeners()
        // Assigning RATE fires the observer so the starting visibility is applied.
        state = State.RATE
    }

    private fun initListeners() {
        binding.mbRateDialogOk.setOnClickListener {
            // OK does nothing while the rating bar's progress is 0.
            if (binding.rbRateDialog.progress != 0){
                when (state) {
                    State.RATE -> handleOkClickedOnRate()
                    // A second OK press after a high rating reports the rating.
                    State.SEND_RATE -> listener.onRateClicked(dialog)
                    else -> throw IllegalStateException("Not handled, currently \"OK\" should be not visible to user!")
                }
            }
        }
        binding.mbRateDialogSure.setOnClickListener { listener.onSendFeedbackClicked(dialog) }
        binding.mbRateDialogNotNow.setOnClickListener { listener.onNotNowClicked(dialog) }
    }

    private fun handleOkClickedOnRate() {
        // For example, progress 4 goes to SEND_RATE, while progress 3 goes to REVIEW, which hides
        // OK and the bar and shows the Sure button.
        if (binding.rbRateDialog.progress >= POSITIVE_REVIEW_START_COUNT) {
            state = State.SEND_RATE
        } else {
            state = State.REVIEW
        }
    }

    enum class State {
        RATE, SEND_RATE, REVIEW
    }

    interface Listener {
        /**
         * Called when user has been confirmed about positive rating
         */
        fun onRateClicked(dialog: Dialog?)

        /**
         * Called when the user agrees to send feedback after a low rating.
         */
        fun onSendFeedbackClicked(dialog: Dialog?)

        /**
         * Called when user tapped on "Not Now"
         */
        fun onNotNowClicked(dialog: Dialog?)
    }

    companion object {

        private const val POSITIVE_REVIEW_START_COUNT = 4

        private val TAG = RateDialogFragment::class.java.name

        fun show(fragmentManager: FragmentManager) {
            val fragmentTag = TAG
            val dialogFragment =
                (fragmentManager.findFragmentByTag(fragmentTag) as? RateDialogFragment)?.also {
                    // Does nothing if a dialog with this tag is already added; otherwise it
                    // reuses a removed instance or creates a new one.
                    if (it.isAdded) return@show
                }

            // Reuses a found instance that isn't added, or creates a new one.
            val rateDialogFragment = dialogFragment ?: RateDialogFragment()
            rateDialogFragment.show(fragmentManager, fragmentTag)
        }
    }
}
