package com.torvibex.security.trial;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrivo.dictionaries.catalog.DictionaryEvents;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.torvibex.dictionary.LaunchApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The trial of a build whose settings give one: "trial_days" counted from the first start
 * (saved as "start" in the "trial" preferences) or a fixed "trial_end" date. Once the trial is
 * over the app is valid only when a product was bought or activated.
 */
public final class TrialManager {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static TrialManager instance;

    private final List<TrialListener> listeners = new ArrayList<TrialListener>();

    private TrialManager() {
    }

    public static synchronized TrialManager getInstance() {
        if (instance == null) instance = new TrialManager();
        return instance;
    }

    private static SharedPreferences prefs() {
        return LaunchApplication.getInstance().getSharedPreferences("trial", Context.MODE_PRIVATE);
    }

    /** Whether this build has a trial at all. */
    public boolean hasTrial() {
        return AppSettings.getInstance().getTrialDays() > 0 || !AppSettings.getInstance().getTrialEnd().isEmpty();
    }

    /** The end of the trial, or null without one; a trial given both ways ends at the earlier date. */
    public Calendar getExpiryDate() {
        AppSettings settings = AppSettings.getInstance();
        Calendar end = null;
        if (!settings.getTrialEnd().isEmpty()) {
            end = Calendar.getInstance();
            try {
                end.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(settings.getTrialEnd()));
            } catch (ParseException e) {
                throw new IllegalStateException("trial_end must be yyyy-MM-dd", e);
            }
        }
        if (settings.getTrialDays() > 0) {
            SharedPreferences prefs = prefs();
            if (!prefs.contains("start")) prefs.edit().putLong("start", System.currentTimeMillis()).commit();
            long daysEnd = prefs.getLong("start", 0) + settings.getTrialDays() * DAY;
            if (end == null || daysEnd < end.getTimeInMillis()) {
                end = Calendar.getInstance();
                end.setTimeInMillis(daysEnd);
            }
        }
        return end;
    }

    /** Whole days until the trial ends (a started day counts), 0 once it has ended or without one. */
    public int getDaysLeft() {
        Calendar end = getExpiryDate();
        if (end == null) return 0;
        long left = end.getTimeInMillis() - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    private static boolean isBought() {
        for (ProductInfo p : AppSettings.getInstance().getDictionaries()) {
            if (p.isPurchased() || p.isRegistered()) return true;
        }
        return false;
    }

    /** A trial counted in days is running and nothing was bought. */
    public boolean hasDaysLeft() {
        return AppSettings.getInstance().getTrialDays() > 0 && AppSettings.getInstance().getTrialEnd().isEmpty()
                && !isBought() && getDaysLeft() > 0;
    }

    /** A trial with a fixed end date is running and nothing was bought. */
    public boolean hasExpiryDate() {
        return !AppSettings.getInstance().getTrialEnd().isEmpty() && !isBought() && getDaysLeft() > 0;
    }

    /** The trial is over and nothing was bought. */
    public boolean isTrialExpired() {
        return hasTrial() && getDaysLeft() == 0 && !isBought();
    }

    /**
     * Valid unless the trial expired. When notify is set and it expired, the active dictionary can't
     * be used (not bought, no trial left): the registered screens are asked to show its state.
     */
    public boolean isTrialValid(boolean notify) {
        boolean valid = !isTrialExpired();
        if (!valid && notify) {
            DictionaryEvents.getInstance().requestDictionaryState();
        }
        return valid;
    }

    public boolean isValid() {
        return isTrialValid(false);
    }

    /** A listener whose screen requires the trial is told at once when it has expired. */
    public void registerListener(TrialListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        if (listener.isTrialRequired() && isTrialExpired()) listener.showTrialExpired();
    }

    public void unregisterListener(TrialListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners that the IVS account could not be reached. */
    public void notifyIvsAccountInaccessible() {
        for (TrialListener l : new ArrayList<TrialListener>(listeners)) l.showIvsAccountInaccessible();
    }
}
