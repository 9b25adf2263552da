/*
 * Builds UpdateTotalTrackedTimeWorker instances in two steps. newInstance calls the constructor
 * with the Context and WorkerParameters supplied at run time. get then fills the worker's
 * updateTotalTimeTracked field from the held provider, so the use case arrives by field injection
 * after construction rather than through the constructor.
 */
package com.dradavia.util.work.achievements;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dradavia.domain.usecase.achievements.UpdateTotalTrackedTimeUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateTotalTrackedTimeWorker_Factory {
  private final Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedProvider;

  public UpdateTotalTrackedTimeWorker_Factory(
      Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedProvider) {
    this.updateTotalTimeTrackedProvider = updateTotalTimeTrackedProvider;
  }

  public UpdateTotalTrackedTimeWorker get(Context appContext, WorkerParameters params) {
    UpdateTotalTrackedTimeWorker instance = newInstance(appContext, params);
    // The provider is queried once per worker, so whether workers share a use case depends on that
    // provider's scoping. The field is set only after the constructor returns, so the constructor
    // cannot use it.
    UpdateTotalTrackedTimeWorker_MembersInjector.injectUpdateTotalTimeTracked(instance, updateTotalTimeTrackedProvider.get());
    return instance;
  }

  public static UpdateTotalTrackedTimeWorker_Factory create(
      Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedProvider) {
    return new UpdateTotalTrackedTimeWorker_Factory(updateTotalTimeTrackedProvider);
  }

  // Construction only: get calls this first and then injects the use case, so a worker made here
  // alone has that field unset.
  public static UpdateTotalTrackedTimeWorker newInstance(Context appContext,
      WorkerParameters params) {
    return new UpdateTotalTrackedTimeWorker(appContext, params);
  }
}
