/*
 * Returns the default Locale's language code, read on each access, so default changes show.
 */
package com.dradavia.util.locale

import com.dradavia.data.datasource.local.provider.locale.ILocaleProvider
import java.util.Locale
import javax.inject.Inject

class LocaleProvider @Inject constructor() : ILocaleProvider {
    override val currentLocaleLang: String
        get() = Locale.getDefault().language
}
