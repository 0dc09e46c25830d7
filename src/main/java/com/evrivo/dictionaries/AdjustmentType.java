package com.evrivo.dictionaries;

/**
 * Optional settings entries a brand can offer or leave out.
 */
public enum AdjustmentType {
    HIGHLIGHT, GA_ADJUSTMENT, PRIVACY_POLICY_AFTER_GA_ADJUSTMENT
}
