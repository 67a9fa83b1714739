/*
 * Robolectric checks of the rules the app's background work rests on: the point and event Buffer,
 * location filtering in TrackingService, duplicate-free message merging with notifications, and
 * Net's mapping of failed HTTP replies to HttpError. It also covers setup completeness, resource
 * ids and photo scaling. Each test starts from freshProcess() in setUp. The network test points
 * the tirpin.server system property at local servers and restores the earlier value afterwards.
 */
package ro.quarania.tirpin.truck

import android.app.Notification
import android.graphics.Bitmap
import android.app.NotificationManager
import android.location.Location
import android.location.LocationManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import ro.quarania.tirpin.truck.server.OfficeServer
import java.net.InetSocketAddress

/** The rules and error paths the service, restart and app-start jobs rest on. */
@RunWith(AndroidJUnit4::class)
class RulesTest {
    @Before fun setUp() = freshProcess()

    /**
     * Collects one field from each object of a JSONArray, in order; all("la") on the two points
     * taken below gives [1.0, 2.0].
     */
    private fun JSONArray.all(key: String) = (0 until length()).map { getJSONObject(it).get(key) }

    @Test fun bufferKeepsFirstPointPerTimeDeletesUpToLastTakenAndKeepsEventOrder() {
        val b = Buffer.get(app)
        // An empty buffer reports -1 as the last taken key, for points and for events alike.
        assertEquals(-1L, b.takePoints(10).second)
        assertEquals(-1L, b.takeEvents(10).second)
        // Points arrive out of time order but are taken sorted by time. The second point at t=100
        // is dropped, so taking 2 yields t=100 (la 1.0) and t=200 (la 2.0), with 200 as the last
        // time.
        b.addPoint(300, 3.0, 3.0, 0.0, 0.0)
        b.addPoint(100, 1.0, 1.0, 0.0, 0.0)
        b.addPoint(100, 9.0, 9.0, 0.0, 0.0) // same time: ignored
        b.addPoint(200, 2.0, 2.0, 0.0, 0.0)
        val (pts, last) = b.takePoints(2)
        assertEquals(listOf(1.0, 2.0), pts.all("la"))
        assertEquals(200L, last)
        // Deleting up to 200 removes both taken points and leaves only t=300.
        b.deletePointsUpTo(last)
        assertEquals(listOf(300L), b.takePoints(10).first.all("t").map { (it as Number).toLong() })
        // Events come back in insertion order, not sorted by any field.
        listOf("boot", "sos", "fuel").forEach { b.addEvent(JSONObject().put("type", it)) }
        assertEquals(listOf("boot", "sos", "fuel"), b.takeEvents(10).first.all("type"))
    }

    /**
     * Builds a Location at longitude 26.0. Speed is set only when given, so passing none leaves
     * the service to derive speed from distance over time.
     */
    private fun fix(provider: String, time: Long, lat: Double, acc: Float, speed: Float? = null) = Location(provider).apply {
        this.time = time; latitude = lat; longitude = 26.0; accuracy = acc
        speed?.let { this.speed = it }
    }

    /**
     * Four locations go straight to onLocationChanged; only the second and the fourth reach the
     * buffer.
     */
    @Test fun serviceFiltersFixesAndFallsBackToDistanceOverTime() {
        val ctl = Robolectric.buildService(TrackingService::class.java).create()
        val service = ctl.get()
        val gps = LocationManager.GPS_PROVIDER
        service.onLocationChanged(fix(gps, 1_000, 44.0, 500f, 20f))               // > 200 m: dropped
        service.onLocationChanged(fix(gps, 2_000, 44.0, 10f, 20f))                // kept, 72 km/h
        service.onLocationChanged(fix(LocationManager.NETWORK_PROVIDER, 3_000, 44.001, 50f)) // GPS spoke < 2 min ago
        val far = fix(gps, 32_000, 44.0045, 10f)                                   // ~500 m in 30 s, no speed
        service.onLocationChanged(far)
        val pts = Buffer.get(app).takePoints(10).first
        assertEquals(listOf(2_000L, 32_000L), pts.all("t").map { (it as Number).toLong() })
        // A reported 20 m/s is stored as 72 km/h (20 × 3.6).
        assertEquals(72.0, pts.getJSONObject(0).getDouble("s"), 0.01)
        // Derived speed is the distance from the kept 2 s point to the 32 s point over the 30 s
        // gap, times 3.6. Latitude 44.0 to 44.0045 is about 500 m, so about 500 / 30 × 3.6 ≈ 60
        // km/h.
        val expected = fix(gps, 2_000, 44.0, 10f).distanceTo(far) / 30.0 * 3.6
        assertEquals(expected, pts.getJSONObject(1).getDouble("s"), 0.01)
        assertTrue(expected in 50.0..70.0)
        ctl.destroy()
    }

    @Test fun mergeIncomingSkipsDuplicatesAndPostsOncePerNewBatch() {
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Both ids are new, yet only one notification is posted, and it carries the latest text,
        // b.
        MessageStore.mergeIncoming(app, JSONArray("""[{"id":1,"text":"a"},{"id":2,"text":"b"}]"""))
        assertEquals(1, nm.size())
        assertEquals("b", nm.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Clearing notifications makes the next size check count only what the next merge posts.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // Id 2 is already stored, so only 3 is added. The stored list becomes 1, 2, 3, and one
        // notification is posted.
        MessageStore.mergeIncoming(app, JSONArray("""[{"id":2,"text":"b"},{"id":3,"text":"c"}]"""))
        assertEquals(listOf(1L, 2L, 3L), Prefs(app).messages.all("id").map { (it as Number).toLong() })
        assertEquals(1, nm.size())
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // A batch of only known ids posts nothing and stores nothing.
        MessageStore.mergeIncoming(app, JSONArray("""[{"id":3,"text":"c"}]"""))
        assertEquals(0, nm.size())
        assertEquals(3, Prefs(app).messages.length())
    }

    /**
     * Points Net at base through the tirpin.server property and returns the HttpError the post
     * throws; a post that succeeds fails the test.
     */
    private fun postError(base: String, path: String): HttpError {
        System.setProperty("tirpin.server", base)
        return try { Net.post(path, JSONObject().put("code", "nope")); throw AssertionError("no error") } catch (e: HttpError) { e }
    }

    @Test fun netTurnsNon2xxIntoHttpErrorWithBodyErrorOrStatus() {
        val before = System.getProperty("tirpin.server")
        val office = OfficeServer(0).start()
        val raw = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex -> val b = "oops".toByteArray(); ex.sendResponseHeaders(500, b.size.toLong()); ex.responseBody.use { it.write(b) } }
            start()
        }
        try {
            // An unknown pairing code makes the office server answer 404, and the message is the
            // error text from its body. The raw server's plain 500 body "oops" yields only "http
            // 500".
            postError(office.url(), "/api/pair").let { assertEquals(404, it.code); assertEquals("unknown code", it.message) }
            postError("http://127.0.0.1:${raw.address.port}", "/api/track").let { assertEquals(500, it.code); assertEquals("http 500", it.message) }
        } finally {
            office.stop(); raw.stop(0)
            // Restores the property exactly as found, clearing it when it was unset.
            if (before == null) System.clearProperty("tirpin.server") else System.setProperty("tirpin.server", before)
        }
    }

    @Test fun setupCompleteNeedsEveryStepAndAutostartOnlyWhereABrandNeedsIt() {
        // All five steps done with no autostart brand counts as complete. Naming a brand also
        // requires autostartDone, and turning any single step off makes setup incomplete.
        val all = SetupState(fine = true, background = true, notifications = true, battery = true, gps = true, autostartBrand = null, autostartDone = false)
        assertTrue(all.complete)
        assertFalse(all.copy(autostartBrand = "xiaomi").complete)
        assertTrue(all.copy(autostartBrand = "xiaomi", autostartDone = true).complete)
        listOf(all.copy(fine = false), all.copy(background = false), all.copy(notifications = false),
            all.copy(battery = false), all.copy(gps = false)).forEach { assertFalse(it.toString(), it.complete) }
    }

    @Test fun everyResourceIdEqualsR() {
        var checked = 0
        // Reflects over ResourceIds' nested classes and compares each int field with the
        // same-named field of the R inner class that has the same simple name.
        for (group in ResourceIds::class.java.declaredClasses) {
            val r = Class.forName("${R::class.java.name}\$${group.simpleName}")
            for (f in group.declaredFields.filter { it.type == Int::class.javaPrimitiveType }) {
                assertEquals("${group.simpleName}.${f.name}", r.getField(f.name).getInt(null), f.getInt(null))
                checked++
            }
        }
        // Guards against a vacuous pass if reflection finds no groups or fields.
        assertTrue("no ids found", checked > 0)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fuelPhotoIsDecodedScaledDownOrNotAtAll() {
        val file = File(app.cacheDir, "receipt.jpg")
        // A 4000×3000 JPEG loaded with limit 1600 comes back 1000×750, each side divided by 4, not
        // scaled to exactly 1600×1200.
        file.outputStream().use { Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        val photo = loadScaled(file, 1600)!!
        assertEquals(1000 to 750, photo.width to photo.height)
        // Unreadable contents yield null rather than an exception.
        file.writeText("not an image")
        assertNull(loadScaled(file, 1600))
    }
}
