package ro.quarania.tirpin.truck

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf

/** The app Robolectric made for this test. */
val app: Application get() = ApplicationProvider.getApplicationContext()

/** Robolectric gives every test a new app and data folder; the process-wide singletons start over too. */
fun freshProcess() {
    Buffer::class.java.getDeclaredField("inst").apply { isAccessible = true }.set(null, null)
    TrackingService.running = false
}

fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

/** Stores a pairing as pairDevice does after a good code. */
fun pair(token: String = "t0k3n") {
    Prefs(app).apply { this.token = token; plate = "B-123-TRK"; driver = "Ion Popescu"; company = "Quarania Freight" }
}
