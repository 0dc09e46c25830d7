package com.evrivo.dictionaries;

/**
 * An action a tap in an article runs; true when it left the tap to the caller.
 */
public interface TranslationAction {
    boolean perform();
}
