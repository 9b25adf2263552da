/*
 * Tells Dagger to supply MainJsonParser as the scoped IJsonParser instance.
 */
package com.dradavia.exception.parser

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class JsonParserModule {

    @Singleton
    @Binds
    abstract fun bindJsonParser(
        manager: MainJsonParser
    ): IJsonParser
}
