package com.evrivo.licensing.serial;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.licensing.server.LicenseServer;

import java.util.List;

/**
 * Activates a serial number with the licence server, waiting for its answer; the products of an
 * accepted serial are kept in the "licenses" preferences.
 */
public final class SerialActivation {
    private static final String PREFS = "licenses";

    private SerialActivation() {
    }

    /** Sends the serial for the products; only an ACTIVATED answer is kept. */
    public static ActivationStatus activate(Context context, String serial, List<ProductInfo> products) {
        String[] ids = new String[products.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = products.get(i).id;
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        ActivationStatus status = ActivationStatus.parse(LicenseServer.activate(serial, ids, device, "android"));
        if (status.isActivated()) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
            for (String id : ids) editor.putString("serial_" + id, serial);
            editor.apply();
        }
        return status;
    }

    /** Whether a serial was activated for the product. */
    public static boolean isActivated(Context context, ProductInfo product) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains("serial_" + product.id);
    }
}
