/*
 * Stand-in for the IVS account sign-in service's client. The service cannot be reached from
 * here: nobody is signed in, and every sign-in is refused, so no session ever starts.
 */
package com.torvibex.component.ivs.auth;

import com.evrivo.dictionaries.prefs.AppPreferences;

public final class IvsClient {
    /** The refusal a sign-in gets. */
    public static final int ERROR_ACCOUNT_INACCESSIBLE = 403;

    private String session;

    private IvsClient() {
    }

    /** A client for the app; the service holds no session for it. */
    public static IvsClient from(AppPreferences preferences) {
        return new IvsClient();
    }

    public boolean isLoggedIn() {
        return session != null;
    }

    /** Asks the service to sign the user in; it refuses, so 403 comes back and no session starts. */
    public int signIn(String user, String password) {
        session = null;
        return ERROR_ACCOUNT_INACCESSIBLE;
    }
}
