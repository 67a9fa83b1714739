/*
 * Drives MainActivity with Compose UI tests under Robolectric, finding nodes by the activity's own
 * string resources so the texts match its current locale. The paths cover pairing against a local
 * OfficeServer, home status lines, setup rows, autostart on a Xiaomi build, the location grant,
 * fuel and SOS events, messages, the language menu and the day/night theme. State stored before
 * home() or a recreate is what the activity reads on its next start. tearDown clears the server
 * property and app locales so neither carries into the next test.
 */
package ro.quarania.tirpin.truck

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.location.LocationManager
import androidx.compose.ui.test.onAllNodesWithText
import android.os.PowerManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import ro.quarania.tirpin.truck.server.OfficeServer

/** The screens (jobs 1-7), driven through MainActivity as a driver would. */
@RunWith(AndroidJUnit4::class)
class ScreensTest {
    /**
     * Launches MainActivity for each test; compose.activity and compose.activityRule.scenario both
     * come from this rule.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Resolves a resource through the running activity, so the text compared is the one in its
     * current locale.
     */
    private fun s(id: Int, vararg args: Any): String = compose.activity.getString(id, *args)
    private fun text(id: Int) = compose.onNodeWithText(s(id))
    /** Scrolls the home screen to the button, as a driver would, and taps it. */
    private fun tap(id: Int) = text(id).performScrollTo().performClick()
    /**
     * Returns false instead of throwing when nothing matches, which makes it usable as a waitUntil
     * condition.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * Reads up to 100 queued events from the Buffer as a list of objects.
     */
    private fun events(): List<JSONObject> = Buffer.get(app).takeEvents(100).first.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
    private fun eventsOf(type: String) = events().filter { it.optString("type") == type }

    @Before
    fun setUp() = freshProcess()

    @After
    fun tearDown() {
        System.clearProperty("tirpin.server")
        // The locale chosen in languageMenuSwitchesToRomanian applies app-wide, so it is reset to
        // the system default here.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /** The phone is paired; the app is opened again, so it shows the home screen. */
    private fun home() {
        // The pairing is stored before the recreate, so the new activity instance reads it and
        // opens on home rather than the pair screen.
        pair()
        compose.activityRule.scenario.recreate()
        compose.waitForIdle()
    }

    private fun typePairCode(code: String) {
        // Clears the single text field first so a code typed earlier is not extended.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(code)
        text(R.string.pair_button).performClick()
    }

    @Test
    fun pairWithGoodCodeShowsHomeAndStoresToken() {
        // Registers code 123456 for plate B-777-TIR with a 20 s interval.
        val server = OfficeServer(0).device("123456", "B-777-TIR", "Ana", "Firma", 20).start()
        try {
            System.setProperty("tirpin.server", server.url())
            text(R.string.pair_title).assertExists()
            // The button is disabled while the code is empty.
            text(R.string.pair_button).assertIsNotEnabled()
            typePairCode("123456")
            // Pairing goes over the network, so the test waits up to 10 s for the plate to appear.
            compose.waitUntil(10_000) { shown("B-777-TIR") }
            assertTrue(Prefs(app).token!!.isNotEmpty())
            // The interval from the pairing reply is saved.
            assertEquals(20, Prefs(app).intervalS)
        } finally {
            server.stop()
        }
    }

    @Test
    fun pairWithWrongCodeShowsPairWrong() {
        val server = OfficeServer(0).device("123456", "B-777-TIR", "Ana", "Firma", 20).start()
        try {
            System.setProperty("tirpin.server", server.url())
            typePairCode("999999")
            compose.waitUntil(10_000) { shown(s(R.string.pair_wrong)) }
            // A wrong code leaves no token stored.
            assertEquals(null, Prefs(app).token)
        } finally {
            server.stop()
        }
    }

    @Test
    fun pairWithoutServerShowsNetworkError() {
        // Starting and then stopping the server yields a URL on which nothing listens, so the
        // request fails at the network level, not with an HTTP status.
        val server = OfficeServer(0).start()
        System.setProperty("tirpin.server", server.url())
        server.stop()
        typePairCode("123456")
        compose.waitUntil(20_000) { shown(s(R.string.err_network)) }
        // After the error the pair screen stays shown.
        text(R.string.pair_title).assertExists()
    }

    @Test
    fun homeShowsStatusLinesAndSetupNeeded() {
        // Two queued points make the pending line read points_fmt with 2.
        Buffer.get(app).addPoint(1000, 44.4, 26.1, 0.0, 5.0)
        Buffer.get(app).addPoint(2000, 44.5, 26.2, 0.0, 5.0)
        // GPS is on but no permissions are granted, so the status is needs-setup rather than GPS
        // off.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        home()
        compose.onNodeWithText("B-123-TRK").assertExists()
        compose.onNodeWithText("Ion Popescu").assertExists()
        text(R.string.status_needs_setup).assertExists()
        compose.onNodeWithText(s(R.string.label_pending) + ": " + s(R.string.points_fmt, 2)).assertExists()
        // Nothing has been uploaded or located yet, so both time lines read never.
        compose.onNodeWithText(s(R.string.label_last_sent) + ": " + s(R.string.never)).assertExists()
        compose.onNodeWithText(s(R.string.label_last_fix) + ": " + s(R.string.never)).assertExists()
        text(R.string.lock_note).assertExists()
    }

    @Test
    fun homeShowsGpsOffWhenTheProviderIsOff() {
        // With the provider off, the status reads GPS off and the gps setup row stays open, marked
        // with a bullet rather than a check mark.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        home()
        text(R.string.status_gps_off).assertExists()
        compose.onNodeWithText("• " + s(R.string.setup_gps)).assertExists()
    }

    @Test
    fun homeShowsActiveAndNoSetupWhenEverythingIsDone() {
        // All three permissions, GPS on and battery optimisation ignored complete every step on
        // this build, so the setup section disappears.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
        )
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        home()
        text(R.string.status_active).assertExists()
        text(R.string.setup_title).assertDoesNotExist()
    }

    @Test
    fun setupRowsShowWithoutAutostartOnUnknownBrand() {
        home()
        text(R.string.setup_title).assertExists()
        // Four open rows are shown. Autostart is absent because the default build manufacturer
        // needs none.
        for (row in listOf(R.string.setup_notifications, R.string.setup_location, R.string.setup_background, R.string.setup_battery)) {
            compose.onNodeWithText("• " + s(row)).assertExists()
        }
        text(R.string.setup_background_hint).assertExists()
        compose.onNodeWithText("• " + s(R.string.setup_autostart)).assertDoesNotExist()
        text(R.string.setup_autostart_confirm).assertDoesNotExist()
    }

    @Test
    fun autostartConfirmOnXiaomiSetsAutostartDone() {
        // The manufacturer is set before home(), so the activity sees it when it builds the setup
        // rows.
        ShadowBuild.setManufacturer("Xiaomi")
        home()
        compose.onNodeWithText("• " + s(R.string.setup_autostart)).assertExists()
        text(R.string.setup_autostart_hint).assertExists()
        tap(R.string.setup_autostart_confirm)
        assertTrue(Prefs(app).autostartDone)
        // After confirming, the row turns to a check mark and the confirm button goes away.
        compose.onNodeWithText("✓ " + s(R.string.setup_autostart)).assertExists()
        text(R.string.setup_autostart_confirm).assertDoesNotExist()
    }

    @Test
    fun grantingLocationFromSetupStartsTheService() {
        home()
        // Index 1 is the second setup_open button in the tree; the permission check below confirms
        // that this one asks for fine location.
        compose.onAllNodesWithText(s(R.string.setup_open))[1].performScrollTo().performClick()
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Location is granted to the app before the result is delivered, so the app state agrees
        // with the granted result array.
        grantLocation()
        val granted = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        // The activity callback is invoked on the UI thread, as Android would invoke it.
        compose.runOnUiThread { compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted) }
        compose.onNodeWithText("✓ " + s(R.string.setup_location)).assertExists()
        // Granting location leads to TrackingService being started.
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun fuelRejectsBadLitresThenSavesAFuelEvent() {
        home()
        tap(R.string.action_fuel)
        text(R.string.fuel_title).assertExists()
        // Zero litres is refused with an error message, and no event is queued.
        text(R.string.fuel_liters).performTextInput("0")
        text(R.string.fuel_save).performClick()
        text(R.string.fuel_liters_error).assertExists()
        assertTrue(events().isEmpty())
        text(R.string.fuel_liters).performTextClearance()
        // A comma decimal separator is accepted, so "52,5" is stored as 52.5. The odometer is kept
        // as the string typed.
        text(R.string.fuel_liters).performTextInput("52,5")
        text(R.string.fuel_odometer).performTextInput("123456")
        text(R.string.fuel_save).performClick()
        val fuel = eventsOf("fuel").single()
        assertEquals(52.5, fuel.getDouble("liters"), 0.0)
        assertEquals("123456", fuel.getString("odometer"))
        assertEquals(s(R.string.fuel_saved), ShadowToast.getTextOfLatestToast())
        text(R.string.fuel_title).assertDoesNotExist()
    }

    @Test
    fun sosCancelSendsNothingAndSendQueuesSos() {
        home()
        tap(R.string.action_sos)
        text(R.string.sos_confirm_title).assertExists()
        text(R.string.sos_confirm_text).assertExists()
        // Cancel closes the dialog without queuing anything.
        text(R.string.cancel).performClick()
        text(R.string.sos_confirm_title).assertDoesNotExist()
        assertTrue(events().isEmpty())
        tap(R.string.action_sos)
        // Send queues exactly one sos event, shows the sos_sent toast and closes the dialog.
        text(R.string.sos_send).performClick()
        assertEquals(1, eventsOf("sos").size)
        assertEquals(s(R.string.sos_sent), ShadowToast.getTextOfLatestToast())
        text(R.string.sos_confirm_title).assertDoesNotExist()
    }

    @Test
    fun messagesOpenMarksReadAndSendQueuesMsg() {
        pair()
        // One unread incoming message is stored before the recreate, so home then shows the unread
        // count 1.
        Prefs(app).messages = JSONArray().put(JSONObject().put("id", 7).put("ts", 1).put("dir", "in").put("text", "Go to Cluj").put("read", false))
        compose.activityRule.scenario.recreate()
        compose.onNodeWithText("1").assertExists()
        tap(R.string.action_messages)
        compose.onNodeWithText("Go to Cluj").assertExists()
        // Opening the screen marks the message read in Prefs and queues a msg_read event with its
        // id, 7.
        assertTrue(Prefs(app).messages.getJSONObject(0).getBoolean("read"))
        assertEquals(7L, eventsOf("msg_read").single().getLong("id"))
        // Sending with an empty field adds no message.
        compose.onNodeWithContentDescription(s(R.string.msg_send)).performClick()
        assertEquals(1, Prefs(app).messages.length())
        // The spaces around the text are trimmed, so "  On my way " is stored as the second
        // message, with dir out, and queued as "On my way".
        compose.onNode(hasSetTextAction()).performTextInput("  On my way ")
        compose.onNodeWithContentDescription(s(R.string.msg_send)).performClick()
        val out = Prefs(app).messages.getJSONObject(1)
        assertEquals("out" to "On my way", out.getString("dir") to out.getString("text"))
        assertEquals("On my way", eventsOf("msg").single().getString("text"))
        compose.onNodeWithText("On my way").assertExists()
    }

    @Test
    fun openMessagesExtraOpensTheMessagesScreen() {
        pair()
        compose.activity.finish()
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("open", "messages")).use {
            compose.waitForIdle()
            text(R.string.msg_empty).assertExists()
            text(R.string.msg_title).assertExists()
            // Home actions are absent, which shows that the open=messages extra lands directly on
            // the messages screen.
            text(R.string.action_fuel).assertDoesNotExist()
        }
    }

    @Test
    fun languageMenuSwitchesToRomanian() {
        home()
        // The language button opens a menu that lists languages by their own names.
        text(R.string.language).performClick()
        compose.onNodeWithText("English").assertExists()
        compose.onNodeWithText("Română").performClick()
        // Choosing Română sets the application locales to ro, and the menu closes.
        assertEquals("ro", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        compose.onNodeWithText("Română").assertDoesNotExist()
    }

    /** The theme follows the configuration: Light by day, and Dark once night mode comes in place. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun themeTurnsDarkWhenTheConfigurationTurnsNight() {
        // Draws the decor view into a bitmap and reads the pixel 2 px in from the bottom-left
        // corner.
        fun corner(): Int {
            compose.waitForIdle()
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap.getPixel(2, view.height - 2)
        }
        // The expected ARGB values exceed Int.MAX_VALUE, so they are written as Long literals and
        // converted with toInt.
        assertEquals(4294704124L.toInt(), corner())
        val night = Configuration(compose.activity.resources.configuration)
        night.uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
        // The night configuration is dispatched to the content view without recreating the
        // activity, so the existing composition must react to the new uiMode.
        compose.runOnUiThread { compose.activity.findViewById<View>(android.R.id.content).dispatchConfigurationChanged(night) }
        assertEquals(4279704096L.toInt(), corner())
    }
}
