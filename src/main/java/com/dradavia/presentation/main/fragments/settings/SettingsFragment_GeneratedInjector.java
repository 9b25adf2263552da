/*
 * Declares the method a component calls to inject a SettingsFragment's fields.
 */
package com.dradavia.presentation.main.fragments.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
