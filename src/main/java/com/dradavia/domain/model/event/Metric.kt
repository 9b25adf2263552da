/*
 * Enumerates event metrics, each carrying a lowercase string type.
 */
package com.dradavia.domain.model.event

enum class Metric(val type: String){
    COUGH("cough"),
    HEARTBEAT("heartbeat"),
    BURST("burst")
}
