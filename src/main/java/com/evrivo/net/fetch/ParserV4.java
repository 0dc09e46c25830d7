package com.evrivo.net.fetch;

/**
 * Version 4 catalog: "id TAB name TAB file" lines; each product gets one downloadable
 * dictionary package (key "&lt;id&gt;_base") with that file, fetched from the server's files/.
 */
final class ParserV4 extends ResponseParser {
    @Override
    protected FormatVersion getVersion() {
        return FormatVersion.V4;
    }

    @Override
    protected void parseLine(String line) {
        String[] f = fields(line, 3);
        addProduct(f[0], f[1]);
        String key = f[0] + "_base";
        values.setProperty("product." + f[0] + ".packages", key);
        values.setProperty("package." + key + ".type", "DICT");
        values.setProperty("package." + key + ".file", f[2]);
    }
}
