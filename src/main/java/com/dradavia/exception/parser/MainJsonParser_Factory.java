/*
 * Supplies MainJsonParser, which needs no dependencies, so one shared factory instance sits in a
 * lazily initialised holder class while every get() constructs a new parser.
 */
package com.dradavia.exception.parser;

import dagger.internal.Factory;

public final class MainJsonParser_Factory implements Factory<MainJsonParser> {
  @Override
  public MainJsonParser get() {
    return newInstance();
  }

  public static MainJsonParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainJsonParser newInstance() {
    return new MainJsonParser();
  }

  private static final class InstanceHolder {
    private static final MainJsonParser_Factory INSTANCE = new MainJsonParser_Factory();
  }
}
