/*
 * Keeps the local chat log as one JSON array in Prefs, where each entry has id, ts, dir ("in" or
 * "out") and text, and incoming entries also have read. mergeIncoming appends server messages that
 * are not stored yet and posts a notification. markRead flags unread incoming entries and adds a
 * msg_read event for each one. send appends an outgoing entry and adds a msg event. After writing,
 * markRead and send both start TrackingService with true.
 */
package ro.quarania.tirpin.truck;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Dispatcher chat messages stored locally. */
public final class MessageStore {
    /**
     * There is a single shared instance because the constructor is private; mergeIncoming is
     * static and is called without it.
     */
    public static final MessageStore INSTANCE = new MessageStore();

    private MessageStore() {}

    /**
     * Deduplicates by id, checked only against stored incoming entries, and adds each new id to
     * seen so that a repeat within the batch is skipped too. Example: stored incoming ids {5, 7}
     * and batch ids [7, 8, 8] append only one entry, id 8. A missing id reads as 0, and a batch
     * element that is not an object throws JSONException.
     */
    public static void mergeIncoming(Context ctx, JSONArray incoming) throws JSONException {
        Prefs p = new Prefs(ctx);
        JSONArray msgs = p.getMessages();
        java.util.Set<Long> seen = new HashSet<>();
        for (int i = 0; i < msgs.length(); i++) {
            JSONObject o = msgs.getJSONObject(i);
            if ("in".equals(o.optString("dir"))) seen.add(o.optLong("id"));
        }
        boolean added = false;
        // Stays null until a message is appended, and is read only when added is true.
        String lastShown = null;
        for (int i = 0; i < incoming.length(); i++) {
            JSONObject m = incoming.getJSONObject(i);
            long id = m.optLong("id");
            if (seen.contains(id)) continue;
            // New incoming entries start unread; markRead later sets read to true. A missing text
            // is stored as "".
            msgs.put(new JSONObject().put("id", id).put("ts", m.optLong("ts"))
                    .put("dir", "in").put("text", m.optString("text")).put("read", false));
            seen.add(id);
            added = true;
            lastShown = m.optString("text");
        }
        // When every message in the batch was already stored, nothing is written and no
        // notification is posted.
        if (added) {
            p.setMessages(msgs);
            // The notification shows only the text of the last new message in the batch.
            // FLAG_IMMUTABLE is required when targeting Android 12 or newer. FLAG_UPDATE_CURRENT
            // refreshes the extra on the existing intent under request code 3.
            PendingIntent pi = PendingIntent.getActivity(ctx, 3,
                    new Intent(ctx, MainActivity.class).putExtra("open", "messages"),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager nm = ctx.getSystemService(NotificationManager.class);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, TruckApp.CH_MESSAGES);
            builder.setSmallIcon(ResourceIds.drawable.ic_notify);
            builder.setContentTitle(ctx.getString(ResourceIds.string.notif_msg_title));
            builder.setContentText(lastShown);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(lastShown);
            builder.setStyle(bigText);
            builder.setContentIntent(pi);
            // auto-cancel on tap
            builder.setAutoCancel(true);
            // The notification id is fixed at 3, so each new batch replaces the previous message
            // notification instead of adding another.
            nm.notify(3, builder.build());
        }
    }

    /** Marks incoming messages read and queues a read receipt for each. */
    public final void markRead(Context ctx) {
        // Any Throwable, including JSONException, is rethrown unchanged through sneakyThrow, so
        // the method needs no throws clause.
        try {
            Prefs p = new Prefs(ctx);
            JSONArray msgs = p.getMessages();
            boolean changed = false;
            for (int i = 0; i < msgs.length(); i++) {
                JSONObject o = msgs.getJSONObject(i);
                // Only incoming entries that are still unread are changed. A second call with
                // nothing new therefore adds no events, saves nothing and does not start the
                // service.
                if ("in".equals(o.optString("dir")) && !o.optBoolean("read")) {
                    o.put("read", true);
                    changed = true;
                    // Each event carries the message id and the current time in milliseconds, so
                    // every newly read message produces one receipt.
                    Buffer.Companion.get(ctx).addEvent(new JSONObject().put("type", "msg_read")
                            .put("t", System.currentTimeMillis()).put("id", o.optLong("id")));
                }
            }
            if (changed) {
                p.setMessages(msgs);
                TrackingService.Companion.start(ctx, true);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void send(Context ctx, String text) {
        try {
            Prefs p = new Prefs(ctx);
            long now = System.currentTimeMillis();
            JSONArray msgs = p.getMessages();
            // The id is the negated send time; for example, a send at 1000 ms gets id -1000.
            // Outgoing entries have no read field, and markRead skips them because their dir is
            // "out".
            msgs.put(new JSONObject().put("id", -now).put("ts", now)
                    .put("dir", "out").put("text", text));
            p.setMessages(msgs);
            Buffer.Companion.get(ctx).addEvent(new JSONObject().put("type", "msg")
                    .put("t", now).put("text", text));
            TrackingService.Companion.start(ctx, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked at runtime, so the original Throwable is
        // thrown as it is. The method never returns; its RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
