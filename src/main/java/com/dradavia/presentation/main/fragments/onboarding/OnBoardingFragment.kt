/*
 * Runs onboarding as a ViewPager2 of pages chosen by the PageType list in the navigation
 * arguments. initView builds the page fragments, then sets up the progress indicator and the
 * pager, then registers the voucher result listener. Swiping is disabled, so pages advance only
 * through onNextClick. This fragment implements OnBoardingNavigationListener, which a hosted page
 * can find as its parent fragment. onNextClick moves to the next page or, from the last page,
 * navigates to the dashboard, and a redeemed voucher result triggers the same step.
 */
package com.dradavia.presentation.main.fragments.onboarding

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.OnboardingFragmentBinding
import com.dradavia.presentation.core.adapter.BaseViewPagerAdapter
import com.dradavia.presentation.main.fragments.onboarding.agreement.AgreementFragment
import com.dradavia.presentation.main.fragments.onboarding.microphone.MicrophonePermissionFragment
import com.dradavia.presentation.main.fragments.onboarding.paymentreminder.PaymentReminderPermissionFragment
import com.dradavia.presentation.main.fragments.onboarding.trial.ExistingUserTrialDescriptionFragment
import com.dradavia.presentation.main.fragments.onboarding.trial.NewUserTrialDescriptionFragment
import com.dradavia.util.extension.fixSetOverScrollMode
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class OnBoardingFragment :
    Hilt_OnBoardingFragment(R.layout.onboarding_fragment),
    OnBoardingNavigationListener {

    private val viewBinding: OnboardingFragmentBinding by viewBinding(CreateMethod.BIND)

    private val args by navArgs<OnBoardingFragmentArgs>()

    override fun initView(savedInstanceState: Bundle?) {
        setLightStatusBar(statusBarColor = R.color.whiteSmote)

        val pages = createOnBoardingPages()
        initOnBoardingView(pages)

        initVoucherResultListener()
    }

    private fun initOnBoardingView(pages: List<Fragment>) {
        // With one page, the counter text and progress indicator are hidden. Otherwise the
        // indicator's max is the page count, so progress can be set to the 1-based page number.
        val isSingleFragment = pages.size == 1

        viewBinding.piOnBoardingProgress.max = pages.size
        viewBinding.piOnBoardingProgress.isVisible = !isSingleFragment
        viewBinding.tvOnBoardingProgress.isVisible = !isSingleFragment

        initViewPager(pages)
    }

    // Aggregate and order to OnBoarding pages
    private fun createOnBoardingPages(): List<Fragment> {
        // Equal entries are dropped, then pages are ordered by position rather than by argument
        // order. For example, [MicPermission(4), TermsOfUse(1)] gives the agreement page first and
        // the microphone page second. Each pageFragment access builds a new fragment.
        return args.pageTypes
            .toSet()
            .sortedBy { pageType ->
                pageType.position
            }.map { pageType ->
                pageType.pageFragment
            }
    }

    private fun initViewPager(pages: List<Fragment>) {
        with(viewBinding.vpOnboardingPager) {
            // Users cannot swipe, so the page changes only through setCurrentItem in onNextClick.
            isUserInputEnabled = false
            fixSetOverScrollMode(View.OVER_SCROLL_NEVER)

            // The adapter hosts the pages on childFragmentManager, which makes this fragment their
            // parent fragment.
            adapter = BaseViewPagerAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
                fragmentList = pages
            )

            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // ViewPager2 positions are 0-based. With 3 pages, position 0 shows page 1
                        // of 3 and sets progress to 1 against a max of 3.
                        val pageIndex = position + 1
                        viewBinding.tvOnBoardingProgress.text =
                            getString(R.string.all_page_count, pageIndex, pages.size)
                        viewBinding.piOnBoardingProgress.progress = pageIndex
                    }
                }
            )
        }
    }

    private fun initVoucherResultListener() {
        // Listens for results under "voucher_result_request". Bundle.getBoolean returns false when
        // "isRedeemedCode" is absent, so only an explicit true advances the flow.
        setFragmentResultListener("voucher_result_request") { _, bundle ->
            val result = bundle.getBoolean("isRedeemedCode")
            logd("isCode redeemed  = $result")
            if (result) {
                onNextClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter when the view is destroyed, so the old view does not keep an adapter
        // built on this fragment's child manager and lifecycle.
        viewBinding.vpOnboardingPager.adapter = null
    }

    private fun checkIfLastPage(): Boolean {
        val currentPage = viewBinding.vpOnboardingPager.currentItem
        // With no adapter, lastPage is -1, so the check is true and onNextClick navigates away.
        // With 3 pages and currentItem 2, 2 + 1 >= 3 marks the last page.
        val lastPage = viewBinding.vpOnboardingPager.adapter?.itemCount ?: -1

        return currentPage + 1 >= lastPage
    }

    override fun onNextClick() {
        if (checkIfLastPage()) {
            findNavController().navigateSafe(
                OnBoardingFragmentDirections.actionOnBoardingFragmentToDashboardFragment()
            )
        } else {
            viewBinding.vpOnboardingPager.setCurrentItem(viewBinding.vpOnboardingPager.currentItem + 1, false)
        }
    }

    /**
     * Parcelable so the page list can travel as a navigation argument. position sets the display
     * order: TermsOfUse 1, TrialDescription 2, PaymentNotificationPermision 3, MicPermission 4.
     */
    sealed class PageType : Parcelable {
        abstract val position: Int

        abstract val pageFragment: Fragment

        @Parcelize
        class TrialDescription(private val isPrePremiumSignUp: Boolean) : PageType() {
            override val position: Int
                get() = 2

            override val pageFragment: Fragment
                get() {
                    // The flag selects the existing-user or new-user trial page.
                    return if (isPrePremiumSignUp) {
                        ExistingUserTrialDescriptionFragment()
                    } else {
                        NewUserTrialDescriptionFragment()
                    }
                }
        }

        @Parcelize
        class TermsOfUse(private val isPrePremiumSignUp: Boolean) : PageType() {
            override val position: Int
                get() = 1

            override val pageFragment: Fragment
                get() {
                    return AgreementFragment.createInstance(isPrePremiumSignUp)
                }
        }

        @Parcelize
        object MicPermission : PageType() {
            override val position: Int
                get() = 4

            override val pageFragment: Fragment
                get() = MicrophonePermissionFragment()
        }

        @Parcelize
        class PaymentNotificationPermision(private val isPrePremiumSignUp: Boolean) : PageType() {
            override val position: Int
                get() = 3

            override val pageFragment: Fragment
                get() = PaymentReminderPermissionFragment.createInstance(isPrePremiumSignUp)
        }
    }
}
