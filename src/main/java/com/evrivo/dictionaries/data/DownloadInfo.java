package com.evrivo.dictionaries.data;

import com.torvibex.dictionary.LaunchApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * One package of a product ("package.&lt;key&gt;.*"): its content type, the file it is stored in,
 * whether it ships in the app's assets ("bundled") or is downloaded from the catalog server, and
 * for dictionary data the direction it holds (0, 1, or -1 for both).
 */
public final class DownloadInfo {
    /** Folder under the app's files dir that downloaded packages are stored in. */
    public static final String DOWNLOAD_DIR = "dictionaries";

    public final ProductInfo product;
    public final String key;
    private final Properties props;

    DownloadInfo(ProductInfo product, String key, Properties props) {
        this.product = product;
        this.key = key;
        this.props = props;
    }

    private String get(String name, String def) {
        String full = "package." + key + "." + name;
        String v = System.getProperty("evrivo.setting." + full, props.getProperty(full));
        return v == null ? def : v.trim();
    }

    /** The package's id ("id", default its key); deep links name the base package by it. */
    public String getId() {
        return get("id", key);
    }

    public AssetType getType() {
        return AssetType.valueOf(get("type", "DICT"));
    }

    public boolean hasType(AssetType... types) {
        AssetType type = getType();
        for (AssetType t : types) {
            if (t == type) return true;
        }
        return false;
    }

    public boolean isDemo() {
        return Boolean.parseBoolean(get("demo", "false"));
    }

    public int getDirection() {
        return Integer.parseInt(get("direction", "-1"));
    }

    /** Language code of the package's content ("language", default the product's). */
    public String getLanguage() {
        return get("language", product.languageCode);
    }

    public String getFileName() {
        return get("file", key);
    }

    /** Where it is downloaded from: "url", or the file under the catalog server's "files/". */
    public String getUrl() {
        String url = get("url", null);
        if (url != null) return url;
        String server = AppSettings.getInstance().getServerUrl();
        return server.isEmpty() ? null : server + "files/" + getFileName();
    }

    /** Shipped inside the app's assets. */
    public boolean isBundled() {
        return "assets".equals(get("source", "download"));
    }

    /** The file a download of this package is stored in. */
    public File getLocalFile() {
        return new File(new File(LaunchApplication.getInstance().getFilesDir(), DOWNLOAD_DIR), getFileName());
    }

    /** Bundled and found in the assets, or downloaded. */
    public boolean isInstalled() {
        if (isBundled()) {
            try {
                InputStream in = LaunchApplication.getInstance().getAssets().open(getFileName());
                in.close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return getLocalFile().isFile();
    }

    /** Opens the package's data, from the assets or the downloaded file. */
    public InputStream open() throws IOException {
        return isBundled() ? LaunchApplication.getInstance().getAssets().open(getFileName())
                : new java.io.FileInputStream(getLocalFile());
    }

    @Override
    public String toString() {
        return key;
    }
}
