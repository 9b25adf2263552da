/*
 * Declares the hook Hilt calls to fill a ChangeFacebookFragment's injected members.
 */
package com.dradavia.presentation.main.fragments.facebook;

public interface ChangeFacebookFragment_GeneratedInjector {
  void injectChangeFacebookFragment(ChangeFacebookFragment changeFacebookFragment);
}
