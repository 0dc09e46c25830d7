package com.evrivo.translation.mode;

/**
 * Whether a part of an article is translated in full or left out.
 */
public enum TranslationMode {
    FULL,
    NONE
}
