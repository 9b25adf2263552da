package com.dradavia.di.modules

import com.dradavia.domain.NavigationHandler
import com.dradavia.presentation.core.navigation.MainNavigationHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module // informs Hilt how to provide instances of that type, so that it can satisfy their dependencies in other classes.
@InstallIn(SingletonComponent::class)
abstract class NavigationModule {

    /**
     * Every NavigationHandler injection gets the same MainNavigationHandler instance, so
     * navigation state is shared app-wide.
     */
    @Binds
    @Singleton
    abstract fun bindNavHandler(handler: MainNavigationHandler): NavigationHandler
}
