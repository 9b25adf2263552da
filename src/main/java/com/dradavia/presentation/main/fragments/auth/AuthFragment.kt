/*
 * Runs sign-in by launching the FirebaseUI picker activity with a custom layout offering Google,
 * Facebook and email, then routes its result. initView hides progress and hooks into the
 * application's activity callbacks so it can adjust the picker's layout when it appears. It then
 * calls login() and observes the view model. A successful result goes to
 * AuthViewModel.completeLogin, whose Resource stream drives the progress indicator, success
 * handling or an error toast. Cancelled results go back, open the disabled-account screen or show
 * a dialog whose dismissal relaunches login().
 */
package com.dradavia.presentation.main.fragments.auth

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.firebase.ui.auth.AuthMethodPickerLayout
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity
import com.google.firebase.auth.FirebaseAuth
import com.dradavia.R
import com.dradavia.domain.Resource
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthViewModel
import com.dradavia.util.HyfeAlertDialog
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.navigateSafe
import com.dradavia.util.extension.showShort
import com.dradavia.util.lifecycle.SimpleActivityLifecycleCallbacks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AuthFragment : Hilt_AuthFragment(R.layout.loading_fragment) {

    private val viewModel: AuthViewModel by viewModels()

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started; every launch from login() reports back here.
     */
    private val signInLauncher = registerForActivityResult(
        FirebaseAuthUIActivityResultContract()
    ) { res: FirebaseAuthUIAuthenticationResult ->
        val response = res.idpResponse
        if (res.resultCode == Activity.RESULT_OK) {
            // Successfully signed in
            if (response == null) {
                requireContext().showShort(getString(R.string.all_error_msg))
            } else {
                // The outcome arrives asynchronously through loginCompleteData, observed in
                // subscribeObservables.
                viewModel.completeLogin(
                    isNewUser = response.isNewUser,
                    version = "ac2.5.0(13)"
                )
            }
        } else if (res.resultCode == Activity.RESULT_CANCELED) {
            // A null response on cancel means the picker was left without an error, so the
            // fragment backs out as well.
            if (response == null && isUserAnonymous()) {
                requireActivity().onBackPressed()
            } else if (response == null) {
                requireActivity().onBackPressed()
            } else if (response.error?.errorCode == 12) {
                // user account is disabled
                findNavController().navigateSafe(
                    AuthFragmentDirections.actionAuthFragmentToDisabledFragment()
                )
            } else if (response.error?.errorCode == 5) {
                // anonymous upgrade conflicts with an existing account
                showUserLogInErrorDialog(
                    title = "You already have an account",
                    message = "You\u2019ve already used this email. Sign in with Google to continue."
                )
            } else if (response.error?.errorCode == 4) {
                // identity provider error
                viewLifecycleOwner.lifecycleScope.launch {
                    // Runs in the view lifecycle scope so the connectivity check and the dialogs
                    // it opens stop with the view.
                    val networkStatus = connectivityManager.getConnectionStatusAsync()
                    if (networkStatus.isDisconnected()) {
                        showNoConnectionWarningDialog { login() }
                    } else {
                        // A leftover Facebook access token is cleared before the error dialog, so
                        // dismissing it and relaunching login() starts from a logged-out provider.
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut()
                            showUserLogInErrorDialog(
                                title = "Unknown error",
                                message = "An error occurred during signing in, please try again"
                            )
                        } else {
                            // With no token to clear, the picker is simply relaunched.
                            login()
                        }
                    }
                }
            } else {
                showUserLogInErrorDialog(
                    title = "Unknown error",
                    message = "An error occurred during signing in, please try again"
                )
            }
        } else if (response != null) {
            // Reached only for result codes other than OK and CANCELED, and only when a response
            // is present.
            requireContext().showShort(response.error.toString())
        }
    }

    /**
     * A missing Firebase user counts as not anonymous.
     */
    private fun isUserAnonymous() = FirebaseAuth.getInstance().currentUser?.isAnonymous ?: false

    /**
     * OK only dismisses; the dismiss listener then calls login(), so every path through this
     * dialog returns the user to the picker.
     */
    private fun showUserLogInErrorDialog(title: String, message: String) {
        HyfeAlertDialog.build {
            this.title = title
            this.message = message

            positiveButton =
                HyfeAlertDialog.Button.PositiveButton(
                    title = getString(R.string.all_ok),
                    onClick = { it.dismiss() }
                )

            onDismissListener = object : HyfeAlertDialog.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface) = login()
            }
        }.show(requireContext(), viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()

        // Logged on each resume, including when the fragment resumes after the picker activity
        // closes.
        analyticsHelper.logEvent(event = AnalyticEvent.SignInOpen)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setDarkStatusBar()
        // Progress is hidden first so that no indicator from an earlier screen stays over the
        // picker.
        progressHandler?.hideProgress()

        val application = requireActivity().application
        // The activity callback is registered before login() launches the picker, so its first
        // resume is caught. The block runs on every resume of the picker, recomputing the memo's
        // visibility each time.
        application.getAuthMethodPickerActivity(viewLifecycleOwner) { activity, viewGroup ->
            // Access the root or contents of the activity here
            try {
                val currentUser = FirebaseAuth.getInstance().currentUser
                val isLoggedIn = currentUser != null

                // show memo for anonymous users or for logged-in users counted in the premium transition
                val shouldShowTransitionMemo =
                    currentUser?.isAnonymous == true ||
                            (isLoggedIn && sp.isCountMeInPremiumTransition)
                // The memo shows for anonymous users, or for logged-in users whose stored flag
                // counts them in the premium transition. Example: an anonymous user shows it; a
                // signed-in user with the flag false hides it; no user hides it.
                viewGroup.findViewById<View>(R.id.tvAuthTransitionMemo).isVisible =
                    shouldShowTransitionMemo
            } catch (e: Exception) {
                // If the view lookup or cast fails, the exception is logged rather than crashing
                // the picker.
                loge(e)
            }
        }

        login()

        subscribeObservables()
    }

    private fun subscribeObservables() {
        // Progress is hidden on every emission and shown again only for Loading, so the indicator
        // tracks the latest state.
        viewModel.loginCompleteData.observe(viewLifecycleOwner) {
            progressHandler?.hideProgress()
            when (it) {
                is Resource.Loading -> progressHandler?.showProgress()
                is Resource.Success -> handleUserLoggedSuccessful(it.data)
                is Resource.Error -> requireContext().showShort(
                    errorsHandler.getErrorMessage(it.exception)
                )
            }
        }
    }

    fun login() {
        val providers = mutableListOf(
            AuthUI.IdpConfig.GoogleBuilder().build(),
            AuthUI.IdpConfig.FacebookBuilder().build(),
            AuthUI.IdpConfig.EmailBuilder().build(),
        )

        // A Firebase user that the stored flag does not mark as logged in is signed out before the
        // picker opens. That means the auto-upgrade below has no current user to link to in that
        // case.
        if (FirebaseAuth.getInstance().currentUser != null) {
            if (!sp.isUserLogged) {
                FirebaseAuth.getInstance().signOut()
            }
        }

        // Create and launch sign-in intent
        val signInIntent = AuthUI.getInstance()
            .createSignInIntentBuilder()
            .setAuthMethodPickerLayout(
                AuthMethodPickerLayout
                    .Builder(
                        R.layout.custom_auth_picker_activity_layout,
                    )
                    .setGoogleButtonId(R.id.mbLoginGoogle)
                    .setFacebookButtonId(R.id.mbLoginFacebook)
                    .setEmailButtonId(R.id.mbLoginEmail)
                    .build(),
            )
            .setAlwaysShowSignInMethodScreen(true)
            .setIsSmartLockEnabled(false)
            .enableAnonymousUsersAutoUpgrade()
            .setAvailableProviders(providers)
            .setTheme(R.style.Theme_AppTheme)
            .setTosAndPrivacyPolicyUrls(
                getString(R.string.settings_terms_of_use_link),
                getString(R.string.settings_privacy_policy_link)
            )
            .build()
        // The result is delivered to signInLauncher's callback above.
        signInLauncher.launch(signInIntent)
    }

    /**
     * Listens app-wide for any activity resuming, and only acts on FirebaseUI's
     * AuthMethodPickerActivity. It hands over the first child of that activity's content frame,
     * which is the root of the custom picker layout.
     */
    private fun Application.getAuthMethodPickerActivity(
        lifecycleOwner: LifecycleOwner,
        onActivityReady: (activity: Activity, viewGroup: ViewGroup) -> Unit
    ) {
        val activityLifecycle = object : SimpleActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                if (activity is AuthMethodPickerActivity) {
                    val viewGroup = activity.findViewById<View>(android.R.id.content) as ViewGroup
                    val rootView = viewGroup.getChildAt(0) as ViewGroup

                    onActivityReady(activity, rootView)
                }
            }
        }

        logd("ActivityLifecycleCallbacks", "creating lifecycle observer ")
        val lifecycleEventObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                logd("ActivityLifecycleCallbacks", "LifecycleEventObserver onStateChanged event = $event ")

                // Callbacks are registered on the Application, so they would outlive the fragment.
                // Reaching DESTROYED unregisters them and removes this observer, so the lambda
                // never runs against a dead view.
                if (event.targetState == Lifecycle.State.DESTROYED) {
                    logd(
                        "ActivityLifecycleCallbacks",
                        "LifecycleEventObserver onStateChanged event = $event, removing callbacks " +
                                "(observer = $this, activityCallback = $activityLifecycle)"
                    )

                    unregisterActivityLifecycleCallbacks(activityLifecycle)
                    source.lifecycle.removeObserver(this)
                }
            }
        }

        logd("ActivityLifecycleCallbacks", "adding callbacks " +
                "(observer = $lifecycleEventObserver, activityCallback = $activityLifecycle)")

        // The observer is attached before the activity callbacks are registered, so a teardown is
        // always in place for them.
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        registerActivityLifecycleCallbacks(activityLifecycle)
    }

    companion object {
        /**
         * Evaluates to "AuthFragment", the simple class name.
         */
        val TAG: String = AuthFragment::class.java.simpleName
    }
}
