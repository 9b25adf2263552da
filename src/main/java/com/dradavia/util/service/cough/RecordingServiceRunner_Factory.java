/*
 * Creates RecordingServiceRunner objects for Dagger from two providers, one for a Context and one
 * for IAppUpdatePreferences. get() pulls one value from each provider and passes both to
 * newInstance, which calls the constructor, so each get() yields a new runner.
 */
package com.dradavia.util.service.cough;

import android.content.Context;

import com.dradavia.domain.preferences.IAppUpdatePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordingServiceRunner_Factory implements Factory<RecordingServiceRunner> {
  private final Provider<Context> contextProvider;

  private final Provider<IAppUpdatePreferences> appUpdatePrefsProvider;

  public RecordingServiceRunner_Factory(Provider<Context> contextProvider,
      Provider<IAppUpdatePreferences> appUpdatePrefsProvider) {
    this.contextProvider = contextProvider;
    this.appUpdatePrefsProvider = appUpdatePrefsProvider;
  }

  @Override
  public RecordingServiceRunner get() {
    return newInstance(contextProvider.get(), appUpdatePrefsProvider.get());
  }

  public static RecordingServiceRunner_Factory create(Provider<Context> contextProvider,
      Provider<IAppUpdatePreferences> appUpdatePrefsProvider) {
    return new RecordingServiceRunner_Factory(contextProvider, appUpdatePrefsProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both arguments; its
   * argument order matches the constructor.
   */
  public static RecordingServiceRunner newInstance(Context context,
      IAppUpdatePreferences appUpdatePrefs) {
    return new RecordingServiceRunner(context, appUpdatePrefs);
  }
}
