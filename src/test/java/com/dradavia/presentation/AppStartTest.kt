package com.dradavia.presentation

import android.content.RestrictionsManager
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.dradavia.R
import com.dradavia.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun aNewUserIsLedFromTheLoadingScreenToSignIn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // a device without managed configurations answers an empty bundle
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val destination = activity.findNavController(R.id.fMainActivityNavHost).currentDestination
        assertEquals(R.id.authFragment, destination?.id)
    }
}
