package com.evrivo.dictionaries.data;

/**
 * Content type of a product package: dictionary data, sound, morphology data, or word forms.
 */
public enum AssetType {
    DICT, SOUND, MORPHO, WORDFORM
}
