/*
 * Declares a single injectApp method that accepts the App instance.
 */
package com.dradavia.presentation;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
