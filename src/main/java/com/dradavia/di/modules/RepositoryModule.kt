/*
 * Maps each domain repository interface to its data-layer implementation for Hilt, in the
 * singleton component. Each @Binds method only aliases the interface to the class, so Dagger needs
 * an injectable constructor or another binding for each implementation. @Singleton makes every
 * consumer of an interface share one instance. Removing a binding leaves injections of that
 * interface unsatisfied, and the build fails.
 */
package com.dradavia.di.modules

import com.dradavia.data.repository.application.updates.AppUpdatesRepository
import com.dradavia.data.repository.auth.AuthRepository
import com.dradavia.data.repository.configs.GeneralConfigsRepository
import com.dradavia.data.repository.configs.ManagedConfigsRepository
import com.dradavia.data.repository.events.EventsRepository
import com.dradavia.data.repository.subscription.SubscriptionRepository
import com.dradavia.data.repository.user.UserRepository
import com.dradavia.domain.repository.IAppUpdatesRepository
import com.dradavia.domain.repository.IAuthRepository
import com.dradavia.domain.repository.IConfigsRepository
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.repository.IManagedConfigsRepository
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.repository.IUserRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * The trailing comma after the parameter is legal Kotlin and changes nothing.
     */
    @Binds
    @Singleton
    abstract fun bindAuthRepository(
        repo: AuthRepository,
    ): IAuthRepository

    /**
     * GeneralConfigsRepository backs IConfigsRepository, while managed configs use the separate
     * interface and class bound below.
     */
    @Binds
    @Singleton
    abstract fun bindConfigRepository(
        repo: GeneralConfigsRepository
    ): IConfigsRepository

    @Binds
    @Singleton
    abstract fun bindAppUpdatesRepository(
        repo: AppUpdatesRepository
    ): IAppUpdatesRepository

    @Binds
    @Singleton
    abstract fun bindUserRepository(
        repo: UserRepository
    ): IUserRepository

    @Binds
    @Singleton
    abstract fun bindSubsRepository(
        repo: SubscriptionRepository
    ): ISubscriptionRepository

    @Binds
    @Singleton
    abstract fun bindEventsRepository(
        repo: EventsRepository
    ): IEventsRepository

    /**
     * Code asking for IConfigsRepository gets GeneralConfigsRepository, never this class.
     */
    @Binds
    @Singleton
    abstract fun bindManagedConfigsRepository(
        repo: ManagedConfigsRepository
    ): IManagedConfigsRepository
}
