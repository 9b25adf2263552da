/*
 * Each call builds a fresh SingleEventManager for lifecycle events.
 */
package com.dradavia.util.service.cough

val LifecycleEventManagerFactory =
    { CoughTrackingService.SingleEventManager<CoughTrackingService.EventListener.Event.LifecycleEvent>() }
