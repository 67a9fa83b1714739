/*
 * Sends the entered pairing code and, on success, replaces the stored token and truck details in
 * Prefs, clears Buffer and saved messages, calls onPaired, then starts TrackingService. On failure
 * it sets a user-facing error text.
 */
package ro.quarania.tirpin.truck

import android.content.Context
import androidx.compose.runtime.MutableState
import org.json.JSONArray

suspend fun pairDevice(
    code: MutableState<String>,
    busy: MutableState<Boolean>,
    context: Context,
    onPaired: () -> Unit,
    errWrong: String,
    errNet: String,
    error: MutableState<String>,
) {
    val result = pairRequest(code.value)
    // busy is reset before either outcome is handled.
    busy.value = false
    result.onSuccess { response ->
        val prefs = Prefs(context)
        Buffer.get(context).clear()
        prefs.token = response.getString("token")
        prefs.plate = response.optString("plate")
        prefs.driver = response.optString("driver")
        prefs.company = response.optString("company")
        // Falls back to 15 when the reply has no interval_s.
        prefs.intervalS = response.optInt("interval_s", 15)
        prefs.messages = JSONArray()
        onPaired()
        TrackingService.start(context)
    }
    result.onFailure {
        // Only HTTP 404 shows errWrong; every other failure, including network exceptions, shows
        // errNet.
        error.value = if (it is HttpError && it.code == 404) errWrong else errNet
    }
}
