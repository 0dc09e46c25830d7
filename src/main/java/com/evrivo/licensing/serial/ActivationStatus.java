/*
 * Turns the server's key=value text into a state and two optional date strings: parse gathers the
 * lines into a map, then builds an immutable status that the getters expose.
 */
package com.evrivo.licensing.serial;

import java.util.HashMap;
import java.util.Map;

/**
 * The licence server's answer to a serial activation: its state and, for the expired states, the
 * dates the server named.
 */
public final class ActivationStatus {
    public enum State {
        ACTIVATED, INVALID, ACTIVATION_PERIOD_EXPIRED, USAGE_PERIOD_EXPIRED, MAX_USERS_EXCEEDED, BLOCKED,
        PLATFORM_NOT_ALLOWED
    }

    private final State state;
    private final String activationDate;
    private final String usageDate;

    public ActivationStatus(State state, String activationDate, String usageDate) {
        this.state = state;
        this.activationDate = activationDate;
        this.usageDate = usageDate;
    }

    /** Reads the server's "key=value" lines (state, activation_date, usage_date). */
    public static ActivationStatus parse(String response) {
        Map<String, String> values = new HashMap<String, String>();
        for (String line : response.split("\n")) {
            int eq = line.indexOf('=');
            // Lines with no '=' or an empty key are skipped, a later duplicate key overwrites an
            // earlier one, and a value keeps any further '=' it contains.
            if (eq > 0) values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        String state = values.get("state");
        // A missing state line gives INVALID; a state that does not exactly match an enum name
        // makes valueOf throw IllegalArgumentException.
        return new ActivationStatus(state == null ? State.INVALID : State.valueOf(state),
                values.get("activation_date"), values.get("usage_date"));
    }

    public State getState() {
        return state;
    }

    public boolean isActivated() {
        return state == State.ACTIVATED;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getUsageDate() {
        return usageDate;
    }
}
