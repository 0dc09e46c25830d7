package com.evrivo.dictionaries.data;

import java.util.EnumSet;
import java.util.Set;

/**
 * Features of the app ("features" in the settings) and of products ("product.&lt;id&gt;.features").
 */
public enum Feature {
    SHOW_SETTINGS, SOUND;

    /** The app-wide features the settings switch on. */
    public static Set<Feature> getEnabled() {
        EnumSet<Feature> features = EnumSet.noneOf(Feature.class);
        for (String name : AppSettings.getInstance().list("features")) features.add(valueOf(name));
        return features;
    }
}
