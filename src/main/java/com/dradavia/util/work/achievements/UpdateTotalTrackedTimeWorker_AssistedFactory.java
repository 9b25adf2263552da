/*
 * Declares the factory type that builds an UpdateTotalTrackedTimeWorker from a Context and
 * WorkerParameters.
 */
package com.dradavia.util.work.achievements;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateTotalTrackedTimeWorker_AssistedFactory extends WorkerAssistedFactory<UpdateTotalTrackedTimeWorker> {}
