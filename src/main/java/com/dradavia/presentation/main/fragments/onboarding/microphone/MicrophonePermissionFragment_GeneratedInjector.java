/*
 * Declares one method that injects dependencies into a MicrophonePermissionFragment instance.
 */
package com.dradavia.presentation.main.fragments.onboarding.microphone;

public interface MicrophonePermissionFragment_GeneratedInjector {
  void injectMicrophonePermissionFragment(MicrophonePermissionFragment microphonePermissionFragment);
}
