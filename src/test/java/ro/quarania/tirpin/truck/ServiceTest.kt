/*
 * Exercises TrackingService, BootReceiver, Watchdog and app start under Robolectric through the
 * entry points Android calls. The upload test talks to a local OfficeServer, so its results arrive
 * from another thread. waitFor polls for them while idling the main looper, letting work posted
 * there, such as notifications, run between checks.
 */
package ro.quarania.tirpin.truck

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ro.quarania.tirpin.truck.server.OfficeServer

/** Jobs 8–10: the tracking service, the restarts and the app start, through the classes Android calls. */
@RunWith(AndroidJUnit4::class)
class ServiceTest {
    /**
     * A getter, so each use looks up the NotificationManager afresh.
     */
    private val nm get() = app.getSystemService(NotificationManager::class.java)

    @Before fun setUp() = freshProcess()

    /** Polls [cond] for up to 15 s while the upload loop runs on Dispatchers.IO. */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            // Fails with the awaited description once 15 s have passed.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Runs anything posted to the main thread before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Active notifications of one channel, such as messages or warnings.
     */
    private fun posted(channel: String) = nm.activeNotifications.map { it.notification }.filter { it.channelId == channel }

    @Test fun serviceUploadsBatchAppliesReplyAndUnpairsOn401() {
        // Registers device 4242 with a 42 s interval and one queued message, id 7.
        val server = OfficeServer(0).device("4242", "B-9-XYZ", "Ana Ionescu", "Quarania Freight", 42)
            .message(7, "Come to the depot").start()
        val before = System.getProperty("tirpin.server")
        System.setProperty("tirpin.server", server.url())
        try {
            // Pairs through the real request, so the stored token is one the server knows;
            // revokeAll later invalidates it.
            pair(runBlocking { pairRequest("4242") }.getOrThrow().getString("token"))
            grantLocation()
            val buf = Buffer.get(app)
            buf.addPoint(1_000L, 44.43, 26.10, 50.0, 5.0)
            buf.addEvent(JSONObject().put("type", "sos").put("t", 1_000L))
            val prefs = Prefs(app)
            // create followed by startCommand runs the service as a start request would, which
            // begins the upload.
            val ctl = Robolectric.buildService(TrackingService::class.java).create().startCommand(0, 1)

            // After the message notification appears, checks that the server got the single point
            // and sos event, that the buffer is empty, and that the reply's interval, plate and
            // message were stored.
            waitFor("message notification") { posted("messages").isNotEmpty() }
            assertEquals(1_000L, server.points().single().getLong("t"))
            assertEquals("sos", server.events().single().getString("type"))
            assertEquals(0L, buf.pointCount())
            assertEquals(42, prefs.intervalS)
            assertEquals("B-9-XYZ", prefs.plate)
            assertEquals(7L, prefs.messages.getJSONObject(0).getLong("id"))
            assertEquals("Come to the depot", posted("messages").single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())

            // With every token revoked, a flush request makes the service clear the stored token
            // and post a warning titled notif_unpaired_title.
            server.revokeAll()
            ctl.withIntent(Intent(app, TrackingService::class.java).setAction(TrackingService.ACTION_FLUSH)).startCommand(0, 2)
            waitFor("unpaired warning") { posted("warnings").isNotEmpty() }
            assertNull(prefs.token)
            assertEquals(app.getString(R.string.notif_unpaired_title),
                posted("warnings").single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            ctl.destroy()
        } finally {
            server.stop()
            if (before == null) System.clearProperty("tirpin.server") else System.setProperty("tirpin.server", before)
        }
    }

    @Test fun bootWatchdogAndSwipingAwayRestartTheService() {
        val shadowApp = shadowOf(app)
        // Boot while unpaired starts nothing, yet it still queues a boot event, which is why two
        // boot events appear after the second boot.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull("unpaired: no start", shadowApp.nextStartedService)
        pair(); grantLocation()
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(listOf("boot", "boot"), Buffer.get(app).takeEvents(10).first.let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("type") } })
        assertEquals(TrackingService::class.java.name, shadowApp.nextStartedService.component!!.className)

        // Boot left exactly one alarm, and it targets Watchdog.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        val operation = alarm.operation!!
        assertEquals(Watchdog::class.java.name, shadowOf(operation).savedIntent.component!!.className)
        // Firing the alarm while the service is not running starts it; once running is set, firing
        // again starts nothing.
        operation.send(); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TrackingService::class.java.name, shadowApp.nextStartedService.component!!.className)
        TrackingService.running = true
        operation.send(); shadowOf(Looper.getMainLooper()).idle()
        assertNull("already running: no start", shadowApp.nextStartedService)

        val service = Robolectric.buildService(TrackingService::class.java).create()
        // Removing the task adds an alarm that targets TrackingService, next to the watchdog
        // alarm.
        service.get().onTaskRemoved(null)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { shadowOf(it.operation!!).savedIntent.component!!.className }
        assertEquals(setOf(Watchdog::class.java.name, TrackingService::class.java.name), alarms.toSet())
        service.destroy()
    }

    @Test fun appStartCreatesTheThreeChannels() {
        // No test code creates these channels, so their presence shows that app start made them:
        // tracking at low importance, warnings at high, and messages named from ch_messages.
        val channels = nm.notificationChannels.associateBy { it.id }
        assertEquals(setOf("tracking", "messages", "warnings"), channels.keys)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channels.getValue("tracking").importance)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channels.getValue("warnings").importance)
        assertEquals(app.getString(R.string.ch_messages), channels.getValue("messages").name)
    }
}
