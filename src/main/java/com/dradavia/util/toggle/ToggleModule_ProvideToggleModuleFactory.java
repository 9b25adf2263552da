/*
 * Exposes ToggleModule's provideToggleModule binding to Dagger as a factory of IToggleManager,
 * taking the Context from a provider on each get() call.
 */
package com.dradavia.util.toggle;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToggleModule_ProvideToggleModuleFactory implements Factory<IToggleManager> {
  private final Provider<Context> contextProvider;

  public ToggleModule_ProvideToggleModuleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IToggleManager get() {
    return provideToggleModule(contextProvider.get());
  }

  public static ToggleModule_ProvideToggleModuleFactory create(Provider<Context> contextProvider) {
    return new ToggleModule_ProvideToggleModuleFactory(contextProvider);
  }

  public static IToggleManager provideToggleModule(Context context) {
    // Delegates to the module's single INSTANCE and passes the result through
    // checkNotNullFromProvides, so a null from the module raises an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ToggleModule.INSTANCE.provideToggleModule(context));
  }
}
