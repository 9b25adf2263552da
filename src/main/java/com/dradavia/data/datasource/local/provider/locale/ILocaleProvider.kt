package com.dradavia.data.datasource.local.provider.locale

/**
 * A contract that defines getter for current device locale.
 */
interface ILocaleProvider {
    /**
     * Only the language, not the full locale with region.
     */
    val currentLocaleLang: String
}
