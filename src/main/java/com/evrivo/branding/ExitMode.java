package com.evrivo.branding;

/**
 * The warning on leaving the app with Back: none, once ever, or again after a few seconds.
 */
public final class ExitMode {
    public static final int NO_WARNING = 0;
    public static final int WARN_ONCE = 1;
    public static final int WARN_TIMED = 2;

    private ExitMode() {
    }
}
