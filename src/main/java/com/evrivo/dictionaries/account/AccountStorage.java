package com.evrivo.dictionaries.account;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IVS account kept on the device ("account" preferences): the session token the sign-in
 * service handed out.
 */
public final class AccountStorage {
    private final SharedPreferences prefs;

    public AccountStorage(Context context) {
        prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return prefs.getString("token", null);
    }
}
