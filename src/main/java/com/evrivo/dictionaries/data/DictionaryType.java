package com.evrivo.dictionaries.data;

/**
 * Kind of a product: a dictionary, or a master pack bundling others.
 */
public enum DictionaryType {
    DICTIONARY, MASTER_PACK
}
