/*
 * Turns a cough detector prediction into a cough Event that is marked ready to send.
 */
package com.dradavia.util.service

import com.zalreza.coughdetector.tracker.model.Prediction
import com.dradavia.domain.model.event.Event
import com.dradavia.domain.model.event.Metric

/**
 * value2 holds the peak's span, end minus start, with the end turned into a Float first; for
 * example, 1500 and 1200 give 300.0.
 */
fun Prediction.toEvent(): Event {
    return Event(
        timestamp = peakTimestamp,
        metric = Metric.COUGH,
        value1 = predictionScore,
        value2 = peakEndMillis.toFloat() - peakStartMillis,
        readyToSend = true
    )
}
