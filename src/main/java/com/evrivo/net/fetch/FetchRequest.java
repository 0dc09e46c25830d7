package com.evrivo.net.fetch;

/**
 * What to fetch: the URL and the catalog format version its answer is parsed with.
 */
public final class FetchRequest {
    private final String url;
    private final FormatVersion version;

    public FetchRequest(String url, FormatVersion version) {
        this.url = url;
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public FormatVersion getVersion() {
        return version;
    }
}
