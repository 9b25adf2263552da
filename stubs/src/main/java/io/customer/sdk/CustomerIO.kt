// Stand-in for the Customer.io SDK (not served): the instance the app builds, keeping the identified
// profile and the tracked events in memory instead of sending them.
package io.customer.sdk

import android.app.Application

class CustomerIO private constructor() {
    var identifier: String? = null
        private set
    val profileAttributes = LinkedHashMap<String, Any?>()
    val trackedEvents = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Synchronized
    fun identify(identifier: String, attributes: Map<String, Any?> = emptyMap()) {
        if (identifier != this.identifier) profileAttributes.clear()
        this.identifier = identifier
        profileAttributes += attributes
    }

    @Synchronized
    fun track(name: String, attributes: Map<String, Any?>) {
        trackedEvents += name to attributes.toMap()
    }

    @Synchronized
    fun clearIdentify() {
        identifier = null
        profileAttributes.clear()
    }

    /** Site id, key and screen-view tracking only matter to the real service. */
    @Suppress("UNUSED_PARAMETER")
    class Builder(siteId: String, apiKey: String, appContext: Application) {
        fun autoTrackScreenViews(enabled: Boolean) = this

        fun build() = CustomerIO().also { instance = it }
    }

    companion object {
        @Volatile
        private var instance: CustomerIO? = null

        @JvmStatic
        fun instance(): CustomerIO = instance ?: throw IllegalStateException("CustomerIO is not initialized; build it first")
    }
}
