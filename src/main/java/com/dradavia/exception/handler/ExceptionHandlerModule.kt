/*
 * Tells Dagger to supply MainExceptionHandler wherever IExceptionHandler is injected, as one
 * scoped instance.
 */
package com.dradavia.exception.handler

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ExceptionHandlerModule {

    @Singleton
    @Binds
    abstract fun bindExceptionHandler(
        handler: MainExceptionHandler
    ): IExceptionHandler
}
