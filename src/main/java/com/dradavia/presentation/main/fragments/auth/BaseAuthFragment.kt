/*
 * Gives auth fragments shared handling of a completed login: it records login state and user flags
 * in preferences, then routes to onboarding or the dashboard.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import com.dradavia.MainNavDirections
import com.dradavia.presentation.core.BaseFragment
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthViewModel
import com.dradavia.presentation.mapper.toUIModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.isNullOrFalse
import com.dradavia.util.extension.navigateSafe

abstract class BaseAuthFragment(@LayoutRes id: Int) : BaseFragment(id) {

    protected fun handleUserLoggedSuccessful(userResult: AuthViewModel.LoginCompleteResult) {
        val user = userResult.user
        // Read before isUserLogged is set to true below, so the demo sign-up event is logged only
        // when a logged flag was already stored.
        if (sp.isUserLogged) {
            analyticsHelper.logEvent(AnalyticEvent.Anonymous.DemoModeSignUp)
        }

        sp.isUserLogged = true
        // Stores true only when rateAppShowed is true; both null and false store false.
        sp.isRateAppShowed = user.rateAppShowed.isNullOrFalse() == false
        sp.appVersionCode = 170896195
        sp.isCountMeInPremiumTransition = user.userPremiumTransition.isCountMeInPremiumTransition

        // Pending onboarding steps take precedence over the dashboard; with no steps and dashboard
        // navigation not allowed, no navigation happens.
        when {
            userResult.onboardingSteps.isNotEmpty() -> {
                findNavController().navigateSafe(
                    MainNavDirections.actionGlobalToOnBoardingFragment(
                        userResult.onboardingSteps.map { it.toUIModel() }.toTypedArray()
                    )
                )
            }

            userResult.navigateToDashboardAllowed -> {
                findNavController().navigateSafe(MainNavDirections.actionGlobalToDashboardFragment())
            }

            else -> {}
        }
    }
}
