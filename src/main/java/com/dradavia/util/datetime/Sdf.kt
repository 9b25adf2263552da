/*
 * Shared, lazily created formatter for day/month/year and 24-hour time in English.
 */
package com.dradavia.util.datetime

import java.text.SimpleDateFormat
import java.util.Locale

val debugSDF by lazy {
    SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
}
