package com.evrivo.net.fetch;

/**
 * Version 3 catalog: one "id TAB name" line per product.
 */
final class ParserV3 extends ResponseParser {
    @Override
    protected FormatVersion getVersion() {
        return FormatVersion.V3;
    }

    @Override
    protected void parseLine(String line) {
        String[] f = fields(line, 2);
        addProduct(f[0], f[1]);
    }
}
