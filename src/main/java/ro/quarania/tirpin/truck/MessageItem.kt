/*
 * Renders one chat message from a list as a bubble, right-aligned with primary colors when
 * outgoing and left-aligned with surface colors otherwise, followed by a sender label and
 * timestamp. The entry is read as a JSONObject whose "dir" field picks alignment and colors; the
 * body text is drawn by messageTextContent, and "ts" is formatted as a short date and time.
 */
package ro.quarania.tirpin.truck

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import java.text.DateFormat
import java.util.Date

@Composable
fun LazyItemScope.MessageItem(items: List<Any>, index: Int) {
    // The cast throws ClassCastException if the entry at this index is not a JSONObject.
    val message = items[index] as JSONObject
    // Only the exact value "out" counts as outgoing, so a missing or different "dir" shows the
    // message as incoming.
    val out = message.optString("dir") == "out"
    Column(Modifier.fillMaxWidth(), horizontalAlignment = if (out) Alignment.End else Alignment.Start) {
        Surface(
            Modifier.width(300.dp),
            shape = RoundedCornerShape(14.dp),
            color = if (out) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
            contentColor = if (out) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
        ) {
            messageTextContent(message)
        }
        val from = stringResource(if (out) R.string.msg_you else R.string.msg_from_dispatcher)
        // optLong gives 0 when "ts" is missing, so such messages show the epoch in the device's
        // time zone.
        val time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(message.optLong("ts")))
        Text(
            "$from  $time",
            Modifier.padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
