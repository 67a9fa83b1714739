package ro.quarania.tirpin.truck

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock

/** Periodic alarm that restarts the tracking service when it is no longer running. */
class Watchdog : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!TrackingService.running) TrackingService.start(context)
    }

    companion object {
        private const val PERIOD_MS = 15 * 60_000L

        /** Inexact and repeating; the same PendingIntent replaces an earlier schedule. */
        fun schedule(context: Context) {
            val pending = PendingIntent.getBroadcast(
                context, 2, Intent(context, Watchdog::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            am.setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + PERIOD_MS, PERIOD_MS, pending
            )
        }
    }
}
