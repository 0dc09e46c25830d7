package com.evrivo.net.fetch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Parses a catalog answer into products, written the way the app settings write them:
 * "products" (the ids) and "product.&lt;id&gt;.*" / "package.&lt;key&gt;.*" values. The first line
 * names the format version; a wrong version or a malformed line is a format error
 * (IllegalArgumentException).
 */
public abstract class ResponseParser {
    protected final Properties values = new Properties();
    protected final List<String> productIds = new ArrayList<String>();

    protected abstract FormatVersion getVersion();

    /** Reads one line after the header. */
    protected abstract void parseLine(String line);

    public void parse(InputStream content) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(content, "UTF-8"));
        String header = reader.readLine();
        if (header == null || !header.trim().equals("EVRIVO-CATALOG " + getVersion().number)) {
            throw new IllegalArgumentException("Not a version " + getVersion().number + " catalog: " + header);
        }
        String line;
        while ((line = reader.readLine()) != null) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) parseLine(line);
        }
        values.setProperty("products", android.text.TextUtils.join(",", productIds));
    }

    protected final String[] fields(String line, int count) {
        String[] f = line.split("\t");
        if (f.length < count) throw new IllegalArgumentException("Malformed catalog line: " + line);
        return f;
    }

    protected final void addProduct(String id, String name) {
        productIds.add(id);
        values.setProperty("product." + id + ".name", name);
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public Properties getValues() {
        return values;
    }
}
