// Stand-in for FirebaseUI Auth's sign-in method picker (its POM can't be resolved): shows the picker
// layout the app gave in its theme; the result is set by whoever drives it (a test), as the user would.
package com.firebase.ui.auth.ui.idp

import android.app.Activity
import android.os.Bundle

class AuthMethodPickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getIntExtra(EXTRA_THEME, 0).takeIf { it != 0 }?.let { setTheme(it) }
        super.onCreate(savedInstanceState)
        // With layout 0 it shows nothing; the real picker shows its own.
        intent.getIntExtra(EXTRA_LAYOUT, 0).takeIf { it != 0 }?.let { setContentView(it) }
    }

    companion object {
        const val EXTRA_LAYOUT = "picker_layout"
        const val EXTRA_THEME = "picker_theme"
    }
}
