package com.dradavia.presentation.main.fragments.appupdate;

/**
 * The generated Hilt base interface for {@link com.dradavia.presentation.main.fragments.appupdate.AppUpdateFragment}. This is the interface
 * implemented by the generated component.
 */
public interface AppUpdateFragment_GeneratedInjector {
  /**
   * Injects the injections into the fragment.
   */
  void injectAppUpdateFragment(AppUpdateFragment appUpdateFragment);
}
