/*
 * Lists the aggregation levels with the strings sent as query values.
 */
package com.dradavia.data.datasource.remote.remote.event

enum class Aggregation(val type: String) {
    HOURLY("hourly"),
    DAILY("daily"),
    MONTHLY("monthly");


    companion object {
        private val map = values().associateBy(Aggregation::type)
        /**
         * Unrecognised strings fall back to HOURLY instead of throwing.
         */
        fun from(value: String): Aggregation = map.getOrDefault(value, HOURLY)
    }
}
