/*
 * Sets the updateTotalTimeTracked field of an UpdateTotalTrackedTimeWorker. injectMembers pulls a
 * fresh value from the held provider. The static injectUpdateTotalTimeTracked takes a value the
 * caller already has, and the worker factory uses it that way. Both paths end in the same direct
 * field write.
 */
package com.dradavia.util.work.achievements;

import com.dradavia.domain.usecase.achievements.UpdateTotalTrackedTimeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateTotalTrackedTimeWorker_MembersInjector implements MembersInjector<UpdateTotalTrackedTimeWorker> {
  private final Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedProvider;

  public UpdateTotalTrackedTimeWorker_MembersInjector(
      Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedProvider) {
    this.updateTotalTimeTrackedProvider = updateTotalTimeTrackedProvider;
  }

  public static MembersInjector<UpdateTotalTrackedTimeWorker> create(
      Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedProvider) {
    return new UpdateTotalTrackedTimeWorker_MembersInjector(updateTotalTimeTrackedProvider);
  }

  @Override
  public void injectMembers(UpdateTotalTrackedTimeWorker instance) {
    // Queries the provider on every call, so injecting one worker twice overwrites the field with
    // the second value.
    injectUpdateTotalTimeTracked(instance, updateTotalTimeTrackedProvider.get());
  }

  // Writes the field directly, so it must be visible from this package. No null check is made, so
  // a null argument is stored as is.
  public static void injectUpdateTotalTimeTracked(UpdateTotalTrackedTimeWorker instance,
      UpdateTotalTrackedTimeUseCase updateTotalTimeTracked) {
    instance.updateTotalTimeTracked = updateTotalTimeTracked;
  }
}
