/*
 * Supplies JavaScriptInterface objects through one shared, lazily created factory. get delegates
 * to newInstance, so every call builds a new object.
 */
package com.dradavia.presentation.main.fragments.reports.viewmodel;

import dagger.internal.Factory;

public final class JavaScriptInterface_Factory implements Factory<JavaScriptInterface> {
  @Override
  public JavaScriptInterface get() {
    return newInstance();
  }

  public static JavaScriptInterface_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JavaScriptInterface newInstance() {
    return new JavaScriptInterface();
  }

  /**
   * The holder class delays creating the single factory until create first reads INSTANCE, and
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final JavaScriptInterface_Factory INSTANCE = new JavaScriptInterface_Factory();
  }
}
