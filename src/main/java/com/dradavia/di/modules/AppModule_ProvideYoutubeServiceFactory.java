/*
 * Supplies the YouTube service object from the module with no inputs, sharing one stateless
 * factory through a lazily loaded holder.
 */
package com.dradavia.di.modules;

import com.google.api.services.youtube.YouTube;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideYoutubeServiceFactory implements Factory<YouTube> {
  @Override
  public YouTube get() {
    return provideYoutubeService();
  }

  public static AppModule_ProvideYoutubeServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YouTube provideYoutubeService() {
    // Each call asks the module again; any reuse of one service object depends on the module or on
    // scoping outside this class.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideYoutubeService());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideYoutubeServiceFactory INSTANCE = new AppModule_ProvideYoutubeServiceFactory();
  }
}
