/*
 * Supplies an AssetManager to Dagger by taking a Context from its provider on each get call and
 * handing it to the module's provideAssets.
 */
package com.dradavia.di.modules;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAssetsFactory implements Factory<AssetManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAssetsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssets(contextProvider.get());
  }

  public static AppModule_ProvideAssetsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAssetsFactory(contextProvider);
  }

  public static AssetManager provideAssets(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never receive a null AssetManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAssets(context));
  }
}
