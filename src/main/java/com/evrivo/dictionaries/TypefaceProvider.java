package com.evrivo.dictionaries;

import android.content.Context;

/**
 * Fonts for the rows of a list, chosen by each row's language.
 */
public final class TypefaceProvider {
    final Context context;
    final ListAdapterSource source;

    public TypefaceProvider(Context context, ListAdapterSource source) {
        this.context = context;
        this.source = source;
    }
}
