package ro.quarania.tirpin.truck;

import A2.f_2;

import android.os.Build;

public final class CoreKt {
    public static final String phoneModel() {
        // Manufacturer and model are joined with exactly one space before c0 is applied with 60.
        // The result is fixed for a given device.
        String model = f_2.c0(60, Build.MANUFACTURER + " " + Build.MODEL);
        return model;
    }
}
