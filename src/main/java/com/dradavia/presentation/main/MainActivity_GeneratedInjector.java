/*
 * Declares the hook through which a component injects a MainActivity.
 */
package com.dradavia.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
