package ro.quarania.tirpin.truck

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * The core: a foreground service that
 *  - listens to location fixes and buffers them locally,
 *  - uploads the buffer to the server, at a rate that depends on whether the
 *    truck is moving,
 *  - watches GPS power, and alerts the driver when it is turned off.
 */
class TrackingService : Service(), LocationListener {

    private lateinit var prefs: Prefs
    private lateinit var locationManager: LocationManager
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * CONFLATED means several wake-ups sent during one wait collapse into one, so the loop skips
     * at most one wait per burst.
     */
    private val wake = Channel<Unit>(Channel.CONFLATED)

    // the fix the speed is computed from
    private var prevLoc: Location? = null
    private var fastMode = true              // currently in high-frequency mode
    private var lastMoveAt = SystemClock.elapsedRealtime()
    private var currentIntervalMs = 0L
    private var lastGpsFixAt = 0L            // when we last got a GPS fix (not network)

    // GPS power watchdog
    private var gpsWasOn = true

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        prefs = Prefs(this)
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        running = true
        // A service started with startForegroundService must call startForeground promptly, so
        // this happens before any other setup work.
        startAsForeground()

        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        ContextCompat.registerReceiver(this, providerReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        requestUpdates(prefs.intervalS * 1000L)
        scope.launch { uploadLoop() }
    }

    /**
     * (Re)requests GPS position updates at the given interval. A different
     * interval removes and re-adds the provider; the same interval is a no-op.
     */
    private fun requestUpdates(intervalMs: Long) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED) return
        // currentIntervalMs starts at 0, so the first call always registers. A call that fails the
        // permission check leaves it unchanged, so a later call with the same interval still
        // registers.
        if (intervalMs == currentIntervalMs) return
        currentIntervalMs = intervalMs
        try {
            // Both providers share this listener, so this drops the GPS and network requests
            // together; both are re-added below.
            locationManager.removeUpdates(this)
        } catch (t: Throwable) { }
        // GPS: the real signal (needs a fix — in a tunnel, it simply stops)
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, intervalMs, 0f, this, Looper.getMainLooper())
        } catch (t: Throwable) { }
        // Network: WiFi/cell fallback so we keep getting points even when GPS
        // is silent; its jumps are filtered by the speed check in onLocationChanged.
        try {
            if (locationManager.allProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                // The network rate is a fixed 60 s in both fast and slow mode; only the GPS
                // interval follows the mode.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L, 0f, this, Looper.getMainLooper())
            }
        } catch (t: Throwable) { }
    }

    // ---- foreground notification ------------------------------------------

    private fun buildNotification(): Notification {
        val pendingOpen = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val title = getString(if (isGpsOn()) R.string.status_active else R.string.status_gps_off)
        val lastSync = if (prefs.lastSent > 0)
            java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(java.util.Date(prefs.lastSent))
        else getString(R.string.never)
        return NotificationCompat.Builder(this, TruckApp.CH_TRACKING)
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(title)
            .setContentText(getString(R.string.notif_tracking_text, prefs.plate, lastSync))
            .setContentIntent(pendingOpen)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    private fun startAsForeground() {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION else 0
        ServiceCompat.startForeground(this, NOTIF_ID, buildNotification(), type)
    }

    private fun refreshNotification() {
        getSystemService(NotificationManager::class.java).notify(NOTIF_ID, buildNotification())
    }

    // ---- GPS power watchdog ------------------------------------------------

    private val providerReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, i: Intent) {
            checkGps()
            // Wakes the upload loop so a gps_off event goes out without waiting for the next
            // interval.
            wake.trySend(Unit)
        }
    }

    private fun isGpsOn(): Boolean = try {
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (t: Throwable) { false }

    private fun checkGps() {
        val on = isGpsOn()
        if (!on && gpsWasOn) {
            // the GPS was just turned off -> record it and warn the driver
            Buffer.get(this).addEvent(
                JSONObject().put("type", "gps_off").put("t", System.currentTimeMillis())
            )
            warnDriver(
                getString(R.string.status_gps_off),
                getString(R.string.notif_gps_off_text)
            )
        }
        if (on && !gpsWasOn) {
            // GPS is back -> clear the warning
            getSystemService(NotificationManager::class.java).cancel(WARN_ID)
        }
        // Warnings fire only on an on/off transition, not on every provider broadcast.
        gpsWasOn = on
        refreshNotification()
        LiveState.changed()
    }

    @Deprecated("for older API levels")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderEnabled(provider: String) = checkGps()
    override fun onProviderDisabled(provider: String) = checkGps()

    // ---- GPS fixes ---------------------------------------------------------

    override fun onLocationChanged(loc: Location) {
        val nowElapsed = SystemClock.elapsedRealtime()
        // Prefer the GPS fixes. We also accept the "network" (WiFi/cell)
        // fallback location, but only if the GPS has been silent for 2 minutes,
        // e.g. in a tunnel.
        if (loc.provider == LocationManager.GPS_PROVIDER) {
            lastGpsFixAt = nowElapsed
        } else if (nowElapsed - lastGpsFixAt < 120_000) {
            return
        }
        // discard very inaccurate ones (> 200 m): noise, not route
        if (loc.hasAccuracy() && loc.accuracy > 200f) return
        // The speed is the reported one, or distance/time from the previous
        // location as a fallback when the provider doesn't report it.
        val prev = prevLoc
        val speedKmh = when {
            loc.hasSpeed() && loc.speed > 0f -> loc.speed * 3.6
            // The time check rules out dividing by zero and fixes that arrive out of order.
            prev != null && loc.time > prev.time -> {
                val dtSec = (loc.time - prev.time) / 1000.0
                // Example: 500 m in 30 s is 16.7 m/s, which is 60 km/h. A result under 3 km/h is
                // treated as standing still, and one over 200 km/h is treated as a jump; both
                // become 0.
                val calculated = prev.distanceTo(loc) / dtSec * 3.6
                // discard jumps that would require a teleport
                if (calculated in 3.0..200.0) calculated else 0.0
            }
            loc.hasSpeed() -> 0.0
            else -> 0.0
        }
        // This is updated even when the computed speed was rejected, so the next fix is measured
        // from this one.
        prevLoc = loc
        val buf = Buffer.get(this)
        // When the fix has no accuracy, 0.0 is stored.
        buf.addPoint(loc.time, loc.latitude, loc.longitude, speedKmh, if (loc.hasAccuracy()) loc.accuracy.toDouble() else 0.0)
        prefs.lastFix = System.currentTimeMillis()

        // High frequency if it was moving recently; slow on pause/park.
        if (speedKmh >= 5.0) lastMoveAt = nowElapsed
        // lastMoveAt is set when the service is created, so the first 3 minutes count as moving.
        // This matches fastMode starting true.
        val nowFast = nowElapsed - lastMoveAt < 180_000 // moved <3min -> "moving"
        if (nowFast != fastMode) synchronized(this) {
            fastMode = nowFast
            // requestUpdates is a no-op if the interval is unchanged, for example when intervalS
            // equals SLOW_MS / 1000.
            requestUpdates(if (fastMode) prefs.intervalS * 1000L else SLOW_MS)
            if (fastMode) wake.trySend(Unit) // back to "moving" -> fire the upload
        }
        LiveState.changed()
    }

    // ---- upload loop -------------------------------------------------------

    /** Uploads the buffer in a loop until the service is unpaired or stopped. */
    private suspend fun uploadLoop() {
        delay(2_000) // small delay: let the first fix arrive
        while (true) {
            val ok = try {
                uploadOnce()
            } catch (e: Throwable) {
                prefs.lastError = e.message ?: e.javaClass.simpleName
                false
            }
            // This is checked after every attempt, including the 401 path, which clears the token
            // and then rethrows. The loop records the error first and then stops the service.
            if (prefs.token == null) { // we were unpaired -> stop
                stopSelf()
                return
            }
            LiveState.changed()
            val wait = when {
                // Here "not ok" covers failures and successful partial batches alike. Example:
                // intervalS 5 gives a 10 s wait, and intervalS 30 gives 30 s.
                !ok -> if (fastMode) maxOf(10_000L, prefs.intervalS * 1000L) else SLOW_MS
                else -> 1_000L // there is probably more to send: continue soon
            }
            // waits until it is time, or until something wakes it up early
            withTimeoutOrNull(wait) { wake.receive() }
        }
    }

    /** Sends one batch. Returns true if a full batch was sent, so more may be pending. */
    private fun uploadOnce(): Boolean {
        val token = prefs.token ?: return false
        val buf = Buffer.get(this)
        val points = buf.takePoints(300)
        val events = buf.takeEvents(3)

        val batIntent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = batIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        // Example: level 45 with scale 50 gives 90. A missing level gives null, and "bat" is then
        // left out of the body.
        val battery = if (level >= 0) level * 100 / scale else null
        val charging = (batIntent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0

        val body = JSONObject()
            .put("points", points.first)
            .put("events", events.first)
            .put("chg", charging)
            .put("ver", "1.0")
            .put("model", CoreKt.phoneModel())
            .put("gps_on", isGpsOn())
        if (battery != null) body.put("bat", battery)

        val res = try {
            Net.post("/api/track", body, token)
        } catch (e: HttpError) {
            if (e.code == 401) {
                // token revoked -> unpair
                prefs.clearPairing()
                // Once the token is cleared there is nothing to upload with, so buffered points
                // are dropped.
                buf.clear()
                warnDriver(getString(R.string.notif_unpaired_title), getString(R.string.notif_unpaired_text))
            }
            throw e
        }

        // Delete only what was confirmed on the server.
        if (points.second >= 0) buf.deletePointsUpTo(points.second)
        if (events.second >= 0) buf.deleteEventsUpTo(events.second)

        prefs.lastSent = System.currentTimeMillis()
        prefs.lastError = ""
        // optString falls back to the current value, so a reply without these keys leaves them
        // unchanged.
        prefs.plate = res.optString("plate", prefs.plate)
        prefs.driver = res.optString("driver", prefs.driver)
        val newInterval = res.optInt("interval_s", prefs.intervalS)
        if (newInterval != prefs.intervalS) synchronized(this) {
            prefs.intervalS = newInterval
            // In slow mode the new interval is only stored; it takes effect when the service
            // switches back to fast mode.
            if (fastMode) requestUpdates(newInterval * 1000L)
        }
        // messages sent by the office
        res.optJSONArray("messages")?.let { MessageStore.mergeIncoming(this, it) }
        refreshNotification()
        // A batch exactly at the 300/3 limit counts as full, so the loop retries after 1 s. A
        // smaller batch means the buffer is drained, and the loop falls back to the long wait.
        return points.first.length() >= 300 || events.first.length() >= 3
    }

    // ---- warnings ----------------------------------------------------------

    private fun warnDriver(title: String, text: String) {
        val open = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val n = NotificationCompat.Builder(this, TruckApp.CH_WARN)
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(title).setContentText(text)
            .setContentIntent(open).setAutoCancel(true)
            .build()
        // All warnings share WARN_ID, so a newer one replaces the older one. The GPS-back cancel
        // in checkGps also removes any warning shown under this id.
        getSystemService(NotificationManager::class.java).notify(WARN_ID, n)
    }

    // ---- lifecycle ---------------------------------------------------------

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (prefs.token == null) { // not paired -> nothing to do
            stopSelf()
            return START_NOT_STICKY
        }
        // START_STICKY lets the system recreate the service after it is killed. A flush only wakes
        // the loop early.
        if (intent?.action == ACTION_FLUSH) wake.trySend(Unit)
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // The app was swiped away: schedule a restart of the service in 5 seconds.
        val restart = PendingIntent.getForegroundService(
            this, 1, Intent(this, TrackingService::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val am = getSystemService(ALARM_SERVICE) as AlarmManager
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5_000, restart)
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        running = false
        try { locationManager.removeUpdates(this) } catch (t: Throwable) { }
        try { unregisterReceiver(providerReceiver) } catch (t: Throwable) { }
        scope.cancel()
        LiveState.changed()
        super.onDestroy()
    }

    companion object {
        const val NOTIF_ID = 1
        const val WARN_ID = 2
        const val SLOW_MS = 60_000L
        const val ACTION_FLUSH = "flush"

        @Volatile
        var running = false

        fun start(ctx: Context, flush: Boolean = false) {
            // These are the same preconditions that onStartCommand and requestUpdates enforce,
            // checked here so an unpaired or unpermitted start never launches the service.
            if (Prefs(ctx).token == null) return
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) return
            val i = Intent(ctx, TrackingService::class.java)
            if (flush) i.action = ACTION_FLUSH
            try {
                ctx.startForegroundService(i)
            } catch (t: Throwable) { }
        }
    }
}
