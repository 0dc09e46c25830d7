/*
 * Parses version 5 catalog lines as key=value pairs: a name line registers its product through
 * addProduct, and every other product or package key is copied into the shared values.
 */
package com.evrivo.net.fetch;

/**
 * Version 5 catalog: "key=value" lines in the settings' own form ("product.&lt;id&gt;.*",
 * "package.&lt;key&gt;.*"); a product is listed by its "product.&lt;id&gt;.name" line.
 */
final class ParserV5 extends ResponseParser {
    @Override
    protected FormatVersion getVersion() {
        return FormatVersion.V5;
    }

    @Override
    protected void parseLine(String line) {
        int eq = line.indexOf('=');
        // A line with no '=' or an empty key is a format error.
        if (eq <= 0) throw new IllegalArgumentException("Malformed catalog line: " + line);
        String key = line.substring(0, eq).trim();
        String value = line.substring(eq + 1).trim();
        if (!key.startsWith("product.") && !key.startsWith("package.")) {
            throw new IllegalArgumentException("Unknown catalog key: " + key);
        }
        if (key.startsWith("product.") && key.endsWith(".name")) {
            // Stripping the prefix and suffix turns "product.en_de.name" into the id "en_de";
            // addProduct then stores the name under its key.
            addProduct(key.substring("product.".length(), key.length() - ".name".length()), value);
        } else {
            values.setProperty(key, value);
        }
    }
}
