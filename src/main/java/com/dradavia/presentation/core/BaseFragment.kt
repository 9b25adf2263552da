/*
 * A base fragment that links injected services to common screen behaviour. onAttach requires the
 * host activity to be a ProgressHandler and holds it until onDetach, and onViewCreated hands setup
 * to the subclass's initView. The helpers show error toasts, recolour the system bars, log out,
 * and run actions only once connectivity is known. executeWithRequiredConnection and
 * showNoConnectionWarningDialog call each other, so each Retry checks the network again before the
 * action runs. Logout works on a background dispatcher and then returns to Main to hide progress
 * and report failure.
 */
package com.dradavia.presentation.core

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dradavia.R
import com.dradavia.domain.Resource
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.logout.LogoutUseCase
import com.dradavia.exception.handler.IExceptionHandler
import com.dradavia.presentation.main.contract.ProgressHandler
import com.dradavia.util.HyfeAlertDialog
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.extension.openPlayStoreAppPage
import com.dradavia.util.extension.showShort
import com.dradavia.util.extension.toResource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseFragment : Fragment {
    constructor() : super()
    /**
     * Passing a layout id lets Fragment inflate the view itself, so subclasses need no
     * onCreateView.
     */
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    protected lateinit var errorsHandler: IExceptionHandler

    @Inject
    protected lateinit var sp: IPreferences

    @Inject
    lateinit var analyticsHelper: IAnalyticsHelper
        protected set

    @Inject
    lateinit var connectivityManager: IConnectivityManager

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    /**
     * This is null before onAttach and after onDetach, so every use goes through a safe call. Only
     * subclasses may replace it.
     */
    var progressHandler: ProgressHandler? = null
        protected set(value) {
            field = value
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity !is ProgressHandler) {
            throw IllegalStateException("Activity must implement ProgressHandler")
        } else {
            progressHandler = activity as? ProgressHandler
        }
    }

    override fun onDetach() {
        // The handler is cleared so the detached fragment no longer points at the activity.
        progressHandler = null
        super.onDetach()
    }

    //<editor-fold>
    /*============================ INITIALIZING ============================*/
    //</editor-fold>

    abstract fun initView(savedInstanceState: Bundle?)

    //<editor-fold>
    /*============================ VIEW ACTION ============================*/
    //</editor-fold>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after super, so the view already exists. It gets savedInstanceState so
        // subclasses can restore state.
        initView(savedInstanceState)
    }

    /**
     * Both colours are resource ids resolved through ContextCompat, and the navigation bar takes
     * the status colour unless told otherwise. With no activity attached, nothing changes.
     */
    private fun updateStatusBarAndNavigationBarColor(
        statusBarColor: Int,
        navBarColor: Int = statusBarColor
    ) {
        activity?.window?.apply {
            navigationBarColor = ContextCompat.getColor(context, navBarColor)
            this.statusBarColor = ContextCompat.getColor(context, statusBarColor)
            // isNavigationBarContrastEnforced exists only from API 29 (Q), so it is guarded.
            // Turning it off keeps the system from laying a scrim over the chosen colour.
            if (isAndroidQAndHigher()) {
                isNavigationBarContrastEnforced = false
            }
        }
    }

    //<editor-fold>
    /*============================ HELPERS ============================*/
    //</editor-fold>

    protected fun isAndroidQAndHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    protected fun showErrorMessage(exception: Throwable) {
        val message = errorsHandler.getErrorMessage(exception)
        requireContext().showShort(message)
    }

    @Deprecated(
        message = "Used only for backward compatibility",
        replaceWith = ReplaceWith(
            "errorsHandler.getErrorMessage(e)",
            "com.dradavia.exception.handler"
        )
    )
    protected fun getMessageFromException(e: Exception) = errorsHandler.getErrorMessage(e)

    /**
     * Passing true to isAppearanceLightStatusBars makes the status bar icons dark, to suit the
     * light background colour. Unlike the colour step, requireActivity throws if the fragment is
     * detached.
     */
    protected fun setLightStatusBar(
        statusBarColor: Int = R.color.whiteSmote,
        navBarColor: Int = R.color.primaryLight
    ) {
        updateStatusBarAndNavigationBarColor(statusBarColor, navBarColor)
        val window = requireActivity().window
        window.setLightStatusBars(true)
    }

    /**
     * This is the reverse of setLightStatusBar: light icons on a darker bar.
     */
    protected fun setDarkStatusBar(
        statusBarColor: Int = R.color.primaryLight,
        navBarColor: Int = R.color.primaryLight
    ) {
        updateStatusBarAndNavigationBarColor(statusBarColor, navBarColor)
        val window = requireActivity().window
        window.setLightStatusBars(false)
    }

    private fun Window.setLightStatusBars(isLightStatusBars: Boolean) {
        WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars =
            isLightStatusBars
    }

    /**
     * Progress is shown before the coroutine starts. toResource maps the use case result, and only
     * a Resource.Error produces the generic error toast; success does nothing more here.
     */
    fun logout() {
        progressHandler?.showProgress()
        lifecycleScope.launch(Dispatchers.Default) {
            val result = logoutUseCase.execute(UseCase.EmptyParams).toResource()
            withContext(Dispatchers.Main) {
                progressHandler?.hideProgress()
                if (result is Resource.Error) {
                    requireContext().showShort(R.string.all_error_msg)
                }
            }
        }
    }

    /**
     * The check runs on lifecycleScope's Main dispatcher, so the call runs on the main thread. A
     * null call still shows the dialog when the device is offline.
     */
    fun executeWithRequiredConnection(call: (() -> Unit)? = null) {
        lifecycleScope.launch {
            val networkState = connectivityManager.getConnectionStatusAsync()
            if (networkState.isDisconnected()) {
                showNoConnectionWarningDialog { call?.invoke() }
            } else {
                call?.invoke()
            }
        }
    }

    /**
     * Retry dismisses the dialog and sends the same callback back through
     * executeWithRequiredConnection. Offline, this repeats until the device is connected or the
     * user presses Cancel, which drops the action. show needs viewLifecycleOwner, so the
     * fragment's view must exist.
     */
    fun showNoConnectionWarningDialog(onPositiveBtnClick: (() -> Unit)? = null) {
        HyfeAlertDialog.build {
            image =
                HyfeAlertDialog.Image(
                    R.drawable.ic_no_connection,
                    0.8f
                )
            title = getString(R.string.no_internet_connection_dialog_title)
            message = getString(R.string.no_internet_connection_dialog_subtitle)
            positiveButton =
                HyfeAlertDialog.Button.PositiveButton(
                    getString(R.string.all_retry),
                    onClick = { dialog ->
                        dialog.dismiss()
                        executeWithRequiredConnection(onPositiveBtnClick)
                    }
                )
            negativeButton =
                HyfeAlertDialog.Button.NegativeButton(
                    getString(R.string.all_cancel),
                    onClick = { dialog -> dialog.dismiss() }
                )
        }.show(requireContext(), viewLifecycleOwner)
    }

    /**
     * cancelable is false, so only the button closes this dialog. The button opens the app's Play
     * Store page and then dismisses.
     */
    fun showUserInGooglePlayDialog() {
        HyfeAlertDialog.build {
            image = HyfeAlertDialog.Image(imgRes = R.drawable.ic_failed, scale = 0.9f)
            title = getString(R.string.subscription_sign_in_play_market_title)
            message = getString(R.string.subscription_sign_in_play_market_msg)
            cancelable = false
            positiveButton =
                HyfeAlertDialog.Button.PositiveButton(
                    getString(R.string.subscription_sign_in_play_market_btn),
                    textColor = R.color.colorWhite,
                    onClick = {
                        requireContext().openPlayStoreAppPage()
                        it.dismiss()
                    }
                )
            buttonOrientation = LinearLayout.VERTICAL
        }.show(requireContext(), viewLifecycleOwner)
    }
}
