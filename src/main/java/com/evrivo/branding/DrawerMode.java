package com.evrivo.branding;

/**
 * The words screen's drawers: one on the left, or one on each side.
 */
public enum DrawerMode {
    SINGLE,
    LEFT_RIGHT
}
