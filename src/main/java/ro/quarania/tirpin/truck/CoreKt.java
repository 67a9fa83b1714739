package ro.quarania.tirpin.truck;

import android.os.Build;

public final class CoreKt {
    public static final String phoneModel() {
        // Manufacturer and model are joined with exactly one space before take keeps the first 60.
        // The result is fixed for a given device.
        return kotlin.text.StringsKt.take(Build.MANUFACTURER + " " + Build.MODEL, 60);
    }
}
