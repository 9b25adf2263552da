/*
 * Declares the hook Hilt calls to fill a LoadingFragment's injected members.
 */
package com.dradavia.presentation.main.fragments.loading;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
