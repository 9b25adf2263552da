/*
 * Builds the Database from a Context taken from the injected provider, delegating to AppModule.
 * Unlike the stateless factories, each instance holds its provider.
 */
package com.dradavia.di.modules;

import android.content.Context;

import com.dradavia.data.datasource.local.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<Database> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    // The context is fetched on each get and passed to the module; a null database throws rather
    // than being returned.
    return provideDatabase(contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  public static Database provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(context));
  }
}
