package com.evrivo.dictionaries;

/**
 * Something to run later with a value, giving back a result.
 */
public interface Callback<P, R> {
    R call(P value);
}
