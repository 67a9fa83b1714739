/*
 * Keeps a local SQLite queue of timed location points and JSON events until they are taken and
 * deleted. One shared instance comes from Companion.get. Callers add rows with addPoint and
 * addEvent. To drain a table, call takePoints or takeEvents to read the oldest batch and its last
 * key, then pass that key to deletePointsUpTo or deleteEventsUpTo. clear empties both tables.
 */
package ro.quarania.tirpin.truck;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Buffer extends SQLiteOpenHelper {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Volatile so that the unlocked first read in Companion.get sees a fully built instance
     * published by another thread.
     */
    private static volatile Buffer inst;

    /**
     * The marker is ignored; this constructor only lets Companion reach the private one.
     */
    public /* synthetic */ Buffer(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    private Buffer(Context context) {
        // The schema is version 1 in the file buffer.db. onCreate runs only when that file does
        // not yet exist, so schema changes need a new version number.
        super(context, "buffer.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Because t is an INTEGER PRIMARY KEY it is the rowid, so there is at most one row per
        // time value.
        db.execSQL("CREATE TABLE points(t INTEGER PRIMARY KEY, la REAL, lo REAL, s REAL, a REAL)");
        // AUTOINCREMENT ids are never reused, so ids only grow and a later event never gets an id
        // at or below one already taken.
        db.execSQL("CREATE TABLE events(id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing is migrated; with the version fixed at 1 this is not reached.
        Intrinsics.checkNotNullParameter(db, "db");
    }

    // Points are keyed by time; a point with an existing time replaces the old one.
    public final void addPoint(long time, double latitude, double longitude, double speed, double accuracy) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("t", Long.valueOf(time));
        contentValues.put("la", Double.valueOf(latitude));
        contentValues.put("lo", Double.valueOf(longitude));
        contentValues.put("s", Double.valueOf(speed));
        contentValues.put("a", Double.valueOf(accuracy));
        // With CONFLICT_IGNORE a point whose t already exists is dropped and the stored row kept.
        writableDatabase.insertWithOnConflict("points", null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public final void addEvent(JSONObject o) {
        Intrinsics.checkNotNullParameter(o, "o");
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The event is stored as its text form and parsed back in takeEvents.
        contentValues.put("json", o.toString());
        writableDatabase.insert("events", null, contentValues);
    }

    public final long pointCount() {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        return readableDatabase.compileStatement("SELECT COUNT(*) FROM points").simpleQueryForLong();
    }

    // Returns the oldest points and the time of the last one taken, or -1 if there were none.
    public final Pair<JSONArray, Long> takePoints(int limit) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        Long last = -1L;
        // Ascending order gives the oldest first. For example, with t values 10, 20, 30 and 40 and
        // a limit of 3, the batch holds 10, 20 and 30, and last is 30. In SQLite a negative LIMIT
        // means no limit.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT t, la, lo, s, a FROM points ORDER BY t LIMIT " + limit, null);

        try {
            while (cursor.moveToNext()) {
                last = Long.valueOf(cursor.getLong(0));
                array.put(new JSONObject().put("t", cursor.getLong(0)).put("la", cursor.getDouble(1)).put("lo", cursor.getDouble(2)).put("s", cursor.getDouble(3)).put("a", cursor.getDouble(4)));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                CloseableKt.closeFinally(cursor, error);
                throw rethrown;
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return new Pair<>(array, last);
    }

    // Returns the oldest events and the id of the last one taken, or -1 if there were none.
    public final Pair<JSONArray, Long> takeEvents(int limit) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        Long last = -1L;
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, json FROM events ORDER BY id LIMIT " + limit, null);

        try {
            while (cursor.moveToNext()) {
                last = Long.valueOf(cursor.getLong(0));
                // A stored string that fails to parse throws JSONException, which takes the
                // closing path above.
                array.put(new JSONObject(cursor.getString(1)));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                CloseableKt.closeFinally(cursor, error);
                throw rethrown;
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return new Pair<>(array, last);
    }

    public final void deletePointsUpTo(long time) {
        // Every point with t up to and including time is removed. Passing the last value from
        // takePoints removes that batch, plus any point with a time that low stored since then.
        getWritableDatabase().delete("points", "t<=?", new String[]{String.valueOf(time)});
    }

    public final void deleteEventsUpTo(long id) {
        // With ids that only grow, the last id from takeEvents removes exactly the events read in
        // that batch.
        getWritableDatabase().delete("events", "id<=?", new String[]{String.valueOf(id)});
    }

    public final void clear() {
        // The two deletes run separately, not inside one transaction.
        getWritableDatabase().delete("points", null, null);
        getWritableDatabase().delete("events", null, null);
    }

    public static Buffer get(Context context) {
        return Companion.get(context);
    }

    public static final class Companion {

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Buffer get(Context context) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Buffer buffer = Buffer.inst;
            if (buffer == null) {
                // The second check under the lock stops two threads that both saw null from
                // building two instances.
                synchronized (this) {
                    buffer = Buffer.inst;
                    if (buffer == null) {
                        // The application context is kept so the shared instance does not hold on
                        // to a shorter-lived context.
                        buffer = new Buffer(context.getApplicationContext(), null);
                        Buffer.inst = buffer;
                    }
                }
            }
            return buffer;
        }
    }
}
