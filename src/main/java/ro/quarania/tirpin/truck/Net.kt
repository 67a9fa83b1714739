/*
 * Sends a JSON body by HTTP POST to the server base URL plus a path, optionally with a bearer
 * token. Returns the parsed JSON reply on a 2xx code and throws HttpError otherwise.
 */
package ro.quarania.tirpin.truck

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

object Net {
    fun post(path: String, body: JSONObject, token: String? = null): JSONObject {
        // The "tirpin.server" system property, when set, overrides the build-time server URL.
        val connection = URL(System.getProperty("tirpin.server", BuildConfig.SERVER_URL) + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            // errorStream can be null; a missing or unparseable body both become an empty
            // JSONObject.
            val text = stream?.bufferedReader()?.use { it.readText() } ?: "{}"
            val json = try { JSONObject(text) } catch (e: Throwable) { JSONObject() }
            // The message comes from the body's "error" field, else, for example, "http 503".
            if (code !in 200..299) throw HttpError(code, json.optString("error", "http $code"))
            return json
        } finally {
            // Runs on both return and throw.
            connection.disconnect()
        }
    }
}
