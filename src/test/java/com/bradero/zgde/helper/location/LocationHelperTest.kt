/*
 * Tests LocationHelper.locate() against Robolectric's shadow LocationManager by setting the
 * network provider's last known position, then clearing it. After each call the main looper is
 * drained so the callback has run before the helper's shared state is read. A recorder listener
 * keeps every (adCode, isError) pair in order, so the test can check both the helper's fields and
 * what listeners were told.
 */
package com.bradero.zgde.helper.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * locate() through the location service: a fix names its city and division code; a failed one is
 * reported as an error and keeps the last good place.
 */
@RunWith(RobolectricTestRunner::class)
class LocationHelperTest {

    /**
     * Keeps each callback's division code and error flag in arrival order, so the test can count
     * the calls and inspect the latest one; it returns false every time.
     */
    private class Recorder : LocationHelper.OnGetLocationListener {
        val calls = ArrayList<Pair<String, Boolean>>()
        override fun onGetLocation(lat: Double, lon: Double, adCode: String, isError: Boolean): Boolean {
            calls.add(adCode to isError)
            return false
        }
    }

    @Test
    fun locateYieldsTheCity() {
        val manager = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 30.28
            longitude = 120.16
        })
        val recorder = Recorder()
        LocationHelper.addOnGetLocationListener(recorder)

        LocationHelper.locate()
        // Runs the tasks queued on the main looper so that locate()'s result has been delivered
        // before the assertions read address, adCode and lat.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("杭州市", LocationHelper.address?.city)
        assertEquals("330100", LocationHelper.adCode)
        assertEquals(30.28, LocationHelper.lat, 1e-9)
        assertEquals("330100" to false, recorder.calls.last())

        // the device has no position any more: an error fix, the last place is kept
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null)
        LocationHelper.locate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(LocationHelper.isLoadError)
        assertEquals("330100", LocationHelper.adCode)
        // Exactly two calls, the fix and then the error, so the same registered listener heard
        // both locate() calls.
        assertEquals(2, recorder.calls.size)
        assertTrue(recorder.calls.last().second)
        // LocationHelper is an object whose listener outlives this test, so the recorder is
        // removed here.
        LocationHelper.removeOnGetLocationListener()
    }
}
