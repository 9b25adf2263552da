/*
 * Dagger factory for FacebookAuthUiClient, which takes no dependencies, so one shared factory
 * instance serves every request.
 */
package com.dradavia.presentation.main.fragments.auth;

import dagger.internal.Factory;

public final class FacebookAuthUiClient_Factory implements Factory<FacebookAuthUiClient> {
  @Override
  public FacebookAuthUiClient get() {
    return newInstance();
  }

  public static FacebookAuthUiClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookAuthUiClient newInstance() {
    return new FacebookAuthUiClient();
  }

  /**
   * Only the factory is shared; each get still constructs a new client.
   */
  private static final class InstanceHolder {
    private static final FacebookAuthUiClient_Factory INSTANCE = new FacebookAuthUiClient_Factory();
  }
}
