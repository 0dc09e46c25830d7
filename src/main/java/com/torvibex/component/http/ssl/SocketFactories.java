package com.torvibex.component.http.ssl;

import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Socket factories for the HTTP client.
 */
public final class SocketFactories {
    private SocketFactories() {
    }

    /** A TLS socket factory that checks the server's certificate and host name. */
    @SuppressWarnings("deprecation")
    public static SocketFactory create() {
        return SSLSocketFactory.getSocketFactory();
    }
}
