package com.evrivo.dictionaries;

/**
 * A list whose rows a TypefaceProvider sets fonts for.
 */
public interface ListAdapterSource {
}
