/*
 * Posts the pairing code and phone model to /api/pair on the IO dispatcher, returning any
 * exception as a failed Result.
 */
package ro.quarania.tirpin.truck

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun pairRequest(code: String) = withContext(Dispatchers.IO) {
    runCatching {
        val body = JSONObject().put("code", code).put("model", CoreKt.phoneModel())
        Net.post("/api/pair", body)
    }
}
