/*
 * Produces MainExceptionHandler instances for Dagger by resolving an Android Context and an
 * IJsonParser from their providers on each get() and forwarding them to the constructor.
 */
package com.dradavia.exception.handler;

import android.content.Context;

import com.dradavia.exception.parser.IJsonParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainExceptionHandler_Factory implements Factory<MainExceptionHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<IJsonParser> jsonParserProvider;

  public MainExceptionHandler_Factory(Provider<Context> contextProvider,
      Provider<IJsonParser> jsonParserProvider) {
    this.contextProvider = contextProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public MainExceptionHandler get() {
    // Which Context arrives here is decided by the Context binding supplied to create, not by this
    // factory.
    return newInstance(contextProvider.get(), jsonParserProvider.get());
  }

  public static MainExceptionHandler_Factory create(Provider<Context> contextProvider,
      Provider<IJsonParser> jsonParserProvider) {
    return new MainExceptionHandler_Factory(contextProvider, jsonParserProvider);
  }

  public static MainExceptionHandler newInstance(Context context, IJsonParser jsonParser) {
    return new MainExceptionHandler(context, jsonParser);
  }
}
