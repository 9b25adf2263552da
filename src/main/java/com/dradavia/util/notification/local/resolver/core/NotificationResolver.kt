/*
 * Base type for objects that carry out one local notification through a single no-argument resolve
 * call.
 */
package com.dradavia.util.notification.local.resolver.core

abstract class NotificationResolver {

    abstract fun resolve()
}
