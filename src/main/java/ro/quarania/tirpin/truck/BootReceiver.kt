package ro.quarania.tirpin.truck

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import org.json.JSONObject

/** Repornire dispozitiv → re-pornește foreground service-ul de tracking. */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Records the boot as a timestamped event in the buffer before tracking restarts.
        Buffer.get(context).addEvent(JSONObject().put("type", "boot").put("t", System.currentTimeMillis()))
        TrackingService.start(context)
    }
}
