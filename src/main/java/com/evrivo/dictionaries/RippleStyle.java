package com.evrivo.dictionaries;

/**
 * How a drawer row shows a touch: child rows are drawn a shade darker while pressed.
 */
public enum RippleStyle {
    CHILD(0.85f);

    final float pressedShade;

    RippleStyle(float pressedShade) {
        this.pressedShade = pressedShade;
    }
}
