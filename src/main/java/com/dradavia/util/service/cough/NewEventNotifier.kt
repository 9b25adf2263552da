/*
 * Wraps one event and hands it to any listener it is called with, always answering true.
 */
package com.dradavia.util.service.cough

class NewEventNotifier(private val event: CoughTrackingService.EventListener.Event) :
    (CoughTrackingService.EventListener) -> Boolean {
    override fun invoke(listener: CoughTrackingService.EventListener): Boolean {
        listener.onNevEvent(event)
        return true
    }
}
