/*
 * Supplies an EventsDao by pulling the Database from its provider on every get and passing it to
 * the module's provideEventsDao, so the database must be resolvable first.
 */
package com.dradavia.di.modules;

import com.dradavia.data.datasource.local.dao.EventsDao;
import com.dradavia.data.datasource.local.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEventsDaoFactory implements Factory<EventsDao> {
  private final Provider<Database> databaseProvider;

  public AppModule_ProvideEventsDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventsDao get() {
    return provideEventsDao(databaseProvider.get());
  }

  public static AppModule_ProvideEventsDaoFactory create(Provider<Database> databaseProvider) {
    return new AppModule_ProvideEventsDaoFactory(databaseProvider);
  }

  public static EventsDao provideEventsDao(Database database) {
    // A null DAO from the module fails here with NullPointerException rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEventsDao(database));
  }
}
