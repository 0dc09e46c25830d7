package com.evrivo.branding;

/**
 * How a drawer target is opened: in place of the current activity, or as a child on top of it.
 */
public enum LaunchMode {
    REPLACE_CURRENT_ACTIVITY,
    AS_CHILD_ACTIVITY
}
