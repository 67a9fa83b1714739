/*
 * Draws a message's "text" field with inner padding inside the bubble from MessageItem; a missing
 * field shows nothing.
 */
package ro.quarania.tirpin.truck

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

@Composable
fun messageTextContent(message: JSONObject) {
    Text(message.optString("text"), Modifier.padding(horizontal = 14.dp, vertical = 10.dp))
}
