/*
 * Declares the method a component calls to inject a HelpCenterFragment's fields.
 */
package com.dradavia.presentation.main.fragments.settings.helpcenter;

public interface HelpCenterFragment_GeneratedInjector {
  void injectHelpCenterFragment(HelpCenterFragment helpCenterFragment);
}
