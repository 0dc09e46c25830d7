package com.evrivo.dictionaries.data;

import com.torvibex.security.trial.TrialManager;

import java.util.EnumSet;

/**
 * The app's licence: its flags, IVS sign-in and the trial's days left.
 */
public final class LicenseManager {
    private LicenseManager() {
    }

    /** Days left of the trial, as text; "0" once it has ended. */
    public static String getTrialDaysLeft(ProductInfo product) {
        return String.valueOf(TrialManager.getInstance().getDaysLeft());
    }

    /** Whether IVS account sign-in is offered ("ivs" in the settings). */
    public static boolean isIvsEnabled() {
        return AppSettings.getInstance().getBoolean("ivs", false);
    }

    /** The licence flags ("flags" in the settings). */
    public static EnumSet<AppFlag> getFlags() {
        EnumSet<AppFlag> flags = EnumSet.noneOf(AppFlag.class);
        for (String name : AppSettings.getInstance().list("flags")) flags.add(AppFlag.valueOf(name));
        return flags;
    }
}
