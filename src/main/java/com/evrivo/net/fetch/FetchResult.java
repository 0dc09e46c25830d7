package com.evrivo.net.fetch;

/**
 * The outcome of a fetch: the parser holding the parsed answer, or an error code (1 network or
 * URL, 2 status, empty body, format or other).
 */
public final class FetchResult {
    private ResponseParser parser;
    private int error;

    void setParser(ResponseParser parser) {
        this.parser = parser;
    }

    void setError(int error) {
        this.error = error;
    }

    public ResponseParser getParser() {
        return parser;
    }

    public boolean isOk() {
        return error == 0 && parser != null;
    }
}
