/*
 * Splash screen that shows an animated loading label and moves on to whichever screen
 * LoadingViewModel's navigation flow names. The flow is collected only while the view is resumed.
 * The Initial state and both answers to the notification permission prompt call back into
 * viewModel.checkNavigation. The dots animator is built in initView, started in onStart and
 * cancelled in onStop, so it runs only while the fragment is visible.
 */
package com.dradavia.presentation.main.fragments.loading

import android.Manifest
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.LoadingFragmentBinding
import com.dradavia.presentation.core.BaseFragment
import com.dradavia.presentation.mapper.toUIModel
import com.dradavia.util.extension.navigateSafe
import com.dradavia.util.permission.IPermissionHandler
import com.dradavia.util.permission.PermissionHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * askPermission comes from delegating IPermissionHandler to a PermissionHandler instance rather
 * than from a superclass.
 */
@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment(R.layout.loading_fragment), IPermissionHandler by PermissionHandler() {

    /**
     * BIND attaches to the view already inflated from the layout passed to the superclass
     * constructor instead of inflating a new one.
     */
    private val binding: LoadingFragmentBinding by viewBinding(createMethod = CreateMethod.BIND)
    private val viewModel: LoadingViewModel by viewModels()

    /**
     * Nullable because it exists only after initView; onStart and onStop use safe calls, so they
     * do nothing before then.
     */
    private var splashDotsAnimator: ValueAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is cancelled when the view drops below RESUMED and restarted when it returns,
        // so no navigation runs while the fragment is paused.
        viewModel.navigationFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach {
                when (it) {
                    is LoadingViewModel.LoadingNavigation.Authentication ->
                        findNavController().navigateSafe(LoadingFragmentDirections.actionLoadingFragmentToAuthFragment())

                    is LoadingViewModel.LoadingNavigation.ManagedAuthentication ->
                        findNavController().navigateSafe(LoadingFragmentDirections.actionLoadingFragmentToManagedAuthFragment())

                    is LoadingViewModel.LoadingNavigation.Dashboard ->
                        findNavController().navigateSafe(LoadingFragmentDirections.actionGlobalToDashboardFragment())

                    is LoadingViewModel.LoadingNavigation.Onboarding -> findNavController().navigateSafe(
                        LoadingFragmentDirections.actionLoadingFragmentToOnBoardingFragment(
                            it.pages.map { onboardingPage -> onboardingPage.toUIModel() }.toTypedArray(),
                        ),
                    )

                    is LoadingViewModel.LoadingNavigation.EnsureNotificationsAllowed -> {
                        // Below API 33 this branch does nothing, so checkNavigation is not called
                        // from here on those versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Grant and denial both lead to the same checkNavigation call, so the
                            // answer never changes the route taken here.
                            askPermission(
                                context = requireContext(),
                                permission = Manifest.permission.POST_NOTIFICATIONS,
                                onPermissionGranted = { viewModel.checkNavigation() },
                                onPermissionDenied = { viewModel.checkNavigation() },
                            )
                        }
                    }

                    is LoadingViewModel.LoadingNavigation.Initial -> viewModel.checkNavigation()

                    is LoadingViewModel.LoadingNavigation.ChangeFacebookSignInMethod ->
                        findNavController().navigateSafe(LoadingFragmentDirections.actionLoadingFragmentToChangeFacebookFragment())
                }
            }
            .catch { }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStart() {
        super.onStart()

        splashDotsAnimator?.start()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setDarkStatusBar()

        splashDotsAnimator = binding.tvSplashLoading.getDotsAnimator(R.string.all_only_loading)
    }

    override fun onStop() {
        super.onStop()

        // Cancel leaves the label on its current frame; the next onStart replays the animation
        // from the start.
        splashDotsAnimator?.cancel()
    }

    //region Dots loading

    private fun TextView.getDotsAnimator(@StringRes stringResourceId: Int): ValueAnimator {
        val text = getString(stringResourceId)
        // With ANIMATION_DOTS_COUNT = 3, the range 0..3 yields four strings: the text followed by
        // zero, one, two and three dots.
        val variables = (0..ANIMATION_DOTS_COUNT).map { i -> buildString { append(text).append(".".repeat(i)) } }
        return getAnimator(ANIMATION_DOTS_COUNT, variables)
    }

    private fun TextView.getAnimator(to: Int, variables: List<CharSequence>): ValueAnimator {
        // Animating 0..to+1 linearly gives each index 0..3 an equal 300 ms of the 1200 ms
        // duration. The end value 4 appears only at the final frame and is skipped by the
        // listener, so the label keeps its three-dot text.
        val valueAnimator = ValueAnimator.ofInt(0, to + 1)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = ANIMATION_DURATION

        // Two repeats mean three passes in total, about 3.6 s, after which the animation stops on
        // the three-dot frame.
        valueAnimator.repeatCount = ANIMATION_REPEAT_COUNT

        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.addUpdateListener {
            (it.animatedValue as? Int)?.let { animValue ->
                if (animValue != to + 1) text = variables.getOrNull(animValue)
            }
        }
        return valueAnimator
    }

    //endregion

    companion object {
        const val ANIMATION_REPEAT_COUNT = 2

        const val ANIMATION_DOTS_COUNT = 3

        const val ANIMATION_DURATION = 1200L
    }
}
