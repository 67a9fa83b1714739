/*
 * Wraps the private SharedPreferences file "tirpin" with a typed getter and setter for each key.
 * Setters use apply(), so the in-memory value changes at once and the disk write happens
 * asynchronously. Any Prefs built from a Context reads the same file, so separate instances see
 * each other's writes.
 */
package ro.quarania.tirpin.truck;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/** Persisted device state: token, pairing info, settings, message cache. */
public final class Prefs {

    private final SharedPreferences p;

    public Prefs(Context ctx) {
        this.p = ctx.getSharedPreferences("tirpin", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when no token is stored; unlike the other string getters, it has no ""
     * fallback.
     */
    public final String getToken() { return p.getString("token", null); }

    public final void setToken(String t) { p.edit().putString("token", t).apply(); }
    /**
     * Plate, driver and company read as "" when they are absent, so callers get a non-null string
     * from them.
     */
    public final String getPlate() { String v = p.getString("plate", ""); return v == null ? "" : v; }
    public final void setPlate(String s) { p.edit().putString("plate", s).apply(); }
    public final String getDriver() { String v = p.getString("driver", ""); return v == null ? "" : v; }
    public final void setDriver(String s) { p.edit().putString("driver", s).apply(); }
    public final String getCompany() { String v = p.getString("company", ""); return v == null ? "" : v; }
    public final void setCompany(String s) { p.edit().putString("company", s).apply(); }
    /** Interval in seconds. */
    public final int getIntervalS() { return p.getInt("interval", 15); }
    public final void setIntervalS(int s) { p.edit().putInt("interval", s).apply(); }
    /**
     * Both timestamps read as 0 when nothing has been recorded yet.
     */
    public final long getLastFix() { return p.getLong("last_fix", 0); }
    public final void setLastFix(long t) { p.edit().putLong("last_fix", t).apply(); }
    public final long getLastSent() { return p.getLong("last_sent", 0); }
    public final void setLastSent(long t) { p.edit().putLong("last_sent", t).apply(); }

    public final String getLastError() { String v = p.getString("last_error", ""); return v == null ? "" : v; }
    public final void setLastError(String e) { p.edit().putString("last_error", e).apply(); }

    /** Whether the GPS-off notification was already shown. */
    public final boolean getGpsOffNotified() { return p.getBoolean("gps_off_n", false); }
    public final void setGpsOffNotified(boolean b) { p.edit().putBoolean("gps_off_n", b).apply(); }

    /** Whether autostart setup was confirmed. */
    public final boolean getAutostartDone() { return p.getBoolean("autostart_done", false); }
    public final void setAutostartDone(boolean b) { p.edit().putBoolean("autostart_done", b).apply(); }

    /** Clears pairing data and cached messages. */
    public final void clearPairing() {
        // Removes all five keys in one edit and one apply. Interval, last_fix, last_sent,
        // last_error, gps_off_n and autostart_done are kept.
        p.edit().remove("token").remove("plate").remove("driver").remove("company")
                .remove("messages").apply();
    }

    /** Chat messages, stored as a JSON array. */
    public final JSONArray getMessages() throws JSONException {
        // An absent key parses as an empty array. Stored text that is not a JSON array throws
        // JSONException.
        return new JSONArray(p.getString("messages", "[]"));
    }
    /**
     * Replaces the whole stored array with its serialized text, so callers read the full list,
     * change it and write all of it back.
     */
    public final void setMessages(JSONArray a) { p.edit().putString("messages", a.toString()).apply(); }
}
