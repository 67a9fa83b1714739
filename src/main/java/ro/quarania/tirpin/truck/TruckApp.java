/*
 * At application start, registers the three notification channels the app posts to and then
 * schedules the Watchdog. The tracking channel has low importance and shows no badge, while the
 * messages and warnings channels have high importance; MessageStore posts to CH_MESSAGES.
 */
package ro.quarania.tirpin.truck;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class TruckApp extends Application {

    public static final String CH_TRACKING = "tracking";
    public static final String CH_WARN = "warnings";
    public static final String CH_MESSAGES = "messages";
    public static final Companion Companion = new Companion();

    @Override
    public void onCreate() {
        super.onCreate();
        // Creating a channel whose id already exists does not reset the importance the user chose
        // for it, so repeating these calls on every start keeps user settings.
        NotificationManager nm = getSystemService(NotificationManager.class);

        NotificationChannel tracking = new NotificationChannel(
            CH_TRACKING, getString(ResourceIds.string.ch_tracking), NotificationManager.IMPORTANCE_LOW);
        tracking.setShowBadge(false);
        nm.createNotificationChannel(tracking);

        nm.createNotificationChannel(new NotificationChannel(
            CH_MESSAGES, getString(ResourceIds.string.ch_messages), NotificationManager.IMPORTANCE_HIGH));

        nm.createNotificationChannel(new NotificationChannel(
            CH_WARN, getString(ResourceIds.string.ch_warnings), NotificationManager.IMPORTANCE_HIGH));

        Watchdog.Companion.schedule(this);
    }

    public static final class Companion {
        private Companion() {}
    }
}
