package com.evrivo.net.fetch;

/**
 * Versions of the catalog format; the response's first line must be "EVRIVO-CATALOG &lt;number&gt;".
 */
public enum FormatVersion {
    V3(3), V4(4), V5(5);

    public final int number;

    FormatVersion(int number) {
        this.number = number;
    }
}
