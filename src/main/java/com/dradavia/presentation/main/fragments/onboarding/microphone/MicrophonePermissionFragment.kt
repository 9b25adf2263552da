/*
 * Onboarding screen that asks for microphone (RECORD_AUDIO) access and moves to the next page once
 * it is granted. Each resume checks the permission, advances if it is already held, and logs a
 * screen-view event. The button requests the permission through the delegated PermissionHandler. A
 * grant logs the result and advances. A denial logs it and, when the callback's flag is true,
 * shows a dialog that opens the app's system settings. Advancing always goes through
 * onBoardingNavigationListener.
 */
package com.dradavia.presentation.main.fragments.onboarding.microphone

import android.Manifest.permission.RECORD_AUDIO
import android.os.Bundle
import android.widget.LinearLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dradavia.R
import com.dradavia.databinding.MicrophonePermissionFragmentBinding
import com.dradavia.util.HyfeAlertDialog
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.isPermissionGranted
import com.dradavia.util.extension.openAppDetailsSettings
import com.dradavia.util.permission.PermissionHandler

import dagger.hilt.android.AndroidEntryPoint

import com.dradavia.util.permission.IPermissionHandler

@AndroidEntryPoint
class MicrophonePermissionFragment : Hilt_MicrophonePermissionFragment(
    R.layout.microphone_permission_fragment
), IPermissionHandler by PermissionHandler() {
    // region Views
    private val viewBinding: MicrophonePermissionFragmentBinding by viewBinding(CreateMethod.BIND)
    // endregion

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Checking in onResume means that returning from system settings with the permission now
        // granted moves on without another tap.
        if (requireContext().isPermissionGranted(RECORD_AUDIO)) {
            navigateNext()
        }
        // This runs on every resume, including one that has just triggered navigation away.
        analyticsHelper.logEvent(AnalyticEvent.OnBoarding.MicPermissionView)
    }

    private fun initListeners() {
        viewBinding.mbMicrophoneScreenEnable.setOnClickListener {
            askPermission(
                context = requireContext(),
                permission = RECORD_AUDIO,
                onPermissionGranted = {
                    analyticsHelper.logEvent(AnalyticEvent.Permission.MicPermission(AnalyticEvent.Permission.GrantedState.Granted))
                    navigateNext()
                },
                onPermissionDenied = { shouldProvideRationale ->
                    analyticsHelper.logEvent(AnalyticEvent.Permission.MicPermission(AnalyticEvent.Permission.GrantedState.NotGranted))
                    if (shouldProvideRationale) {
                        showMicPermissionPermanentlyDeniedDialog()
                    }
                },
            )
        }
    }

    private fun showMicPermissionPermanentlyDeniedDialog() = HyfeAlertDialog.build {
        title = getString(R.string.mic_permission_popup_title)
        message = getString(R.string.mic_permission_popup_msg)
        positiveButton =
            HyfeAlertDialog.Button.PositiveButton(getString(R.string.all_go_to_settings), R.color.colorWhite) {
                // Once the user comes back from settings, the check in onResume picks up any grant
                // made there.
                requireContext().openAppDetailsSettings()
                it.dismiss()
            }
        buttonOrientation = LinearLayout.VERTICAL
    }.show(requireContext(), viewLifecycleOwner)

    private fun navigateNext() {
        // If no listener is attached, the safe call makes this a no-op and the screen stays put.
        onBoardingNavigationListener?.onNextClick()
    }
}
