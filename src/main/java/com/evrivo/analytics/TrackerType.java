package com.evrivo.analytics;

import android.app.Application;
import android.content.Context;

import com.evrivo.dictionaries.data.AppSettings;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The two Google Analytics trackers: the app's and the purchases'. Their property ids come from
 * the settings ("ga_app_id", "ga_purchases_id"); a process that makes a tracker counts as a launch.
 */
public enum TrackerType {
    APP("ga_app_id"),
    PURCHASES("ga_purchases_id");

    private final String settingsKey;
    /** Launches counted before this process made the tracker, -1 until it did. */
    private int earlierLaunches = -1;

    TrackerType(String settingsKey) {
        this.settingsKey = settingsKey;
    }

    public Tracker createTracker(Application application, GoogleAnalytics analytics) {
        // Hits are kept on the device: this build sends nothing to the Google Analytics servers.
        analytics.setDryRun(true);
        Tracker tracker = analytics.newTracker(AppSettings.getInstance().getString(settingsKey));
        if (earlierLaunches < 0) {
            // The first tracker of this process counts the launch; trackers made again later do not.
            android.content.SharedPreferences prefs = application.getSharedPreferences("analytics", Context.MODE_PRIVATE);
            earlierLaunches = prefs.getInt("launches_" + name(), 0);
            prefs.edit().putInt("launches_" + name(), earlierLaunches + 1).apply();
        }
        return tracker;
    }

    /** How many earlier app launches made this tracker (the running launch not counted). */
    public int getLaunchCount(Context context) {
        return earlierLaunches >= 0 ? earlierLaunches
                : context.getSharedPreferences("analytics", Context.MODE_PRIVATE).getInt("launches_" + name(), 0);
    }
}
