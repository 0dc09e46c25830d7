/*
 * Stand-in for the licence / serial-activation server the real build contacts. It cannot be
 * reached from here, and no serial is valid for it: every activation request is refused. The
 * answer has the server's form, "state=<STATE>" lines with the dates the state names.
 */
package com.evrivo.licensing.server;

public final class LicenseServer {
    private LicenseServer() {
    }

    /**
     * Asks to activate the serial for the products on this device. A serial whose form the server
     * does not know is INVALID; any other is refused as BLOCKED, since the stand-in activates none.
     */
    public static String activate(String serial, String[] productIds, String deviceId, String platform) {
        if (serial == null || !serial.matches("[A-Z0-9]{2}[A-Z0-9]{4}[A-Z0-9-]{2,}")) {
            return "state=INVALID";
        }
        return "state=BLOCKED";
    }
}
