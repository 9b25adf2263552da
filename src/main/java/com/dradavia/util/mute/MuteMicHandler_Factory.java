/*
 * Creates a MuteMicHandler by passing the Context from the held provider into newInstance each
 * time get() runs.
 */
package com.dradavia.util.mute;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuteMicHandler_Factory implements Factory<MuteMicHandler> {
  private final Provider<Context> contextProvider;

  public MuteMicHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MuteMicHandler get() {
    return newInstance(contextProvider.get());
  }

  public static MuteMicHandler_Factory create(Provider<Context> contextProvider) {
    return new MuteMicHandler_Factory(contextProvider);
  }

  /**
   * get() also builds through this method; no checks are added, so a null Context reaches the
   * handler unchanged.
   */
  public static MuteMicHandler newInstance(Context context) {
    return new MuteMicHandler(context);
  }
}
