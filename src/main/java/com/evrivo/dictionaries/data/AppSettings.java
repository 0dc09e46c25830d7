package com.evrivo.dictionaries.data;

import android.content.Context;
import android.text.TextUtils;

import com.torvibex.dictionary.LaunchApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
 * The application settings: brand, titles, flags and the products this build ships. They are read
 * once from the plain file assets/settings.properties (another asset, or a file on disk, can be
 * named by the system property "evrivo.settings"); a run or test overrides a key with the system
 * property "evrivo.setting.&lt;key&gt;"; the brand can be picked through the system property "evrivo.brand"
 * or {@link #setBrandName(String)}, the catalog server through "evrivo.server" or
 * {@link #setServerUrl(String)}.
 */
public final class AppSettings {
    public static final String SETTINGS_ASSET = "settings.properties";

    private static AppSettings instance;
    private static String brandOverride;
    private static String serverOverride;

    private final Properties props;
    private Properties shippedProps;
    private final List<ProductInfo> products = new ArrayList<ProductInfo>();

    AppSettings(Properties props) {
        this.props = props;
        for (String id : list("products")) {
            products.add(new ProductInfo(id, props));
        }
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(load(LaunchApplication.getInstance()));
        }
        return instance;
    }

    private static Properties load(Context context) {
        return load(context, System.getProperty("evrivo.settings", SETTINGS_ASSET));
    }

    private static Properties load(Context context, String name) {
        Properties p = new Properties();
        try {
            // A path to a file on disk is read from there, anything else from the assets.
            InputStream in = new java.io.File(name).isFile() ? new java.io.FileInputStream(name) : context.getAssets().open(name);
            try {
                Reader reader = new InputStreamReader(in, "UTF-8");
                p.load(reader);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("App settings " + name + " cannot be read", e);
        }
        return p;
    }

    /**
     * Picks another brand (a BrandId name) for this process; null goes back to the file's brand.
     * It must be set before BrandSpecs is first used, since the brand is fixed then.
     */
    public static void setBrandName(String brandName) {
        brandOverride = brandName;
    }

    /**
     * Points the catalog and download URLs at another server, e.g. http://127.0.0.1:8080/; null
     * goes back to the file's server.
     */
    public static void setServerUrl(String url) {
        serverOverride = url;
    }

    /** A value of the settings: the system property "evrivo.setting.&lt;key&gt;", else the file's. */
    String get(String key, String def) {
        String v = System.getProperty("evrivo.setting." + key, props.getProperty(key));
        return v == null ? def : v.trim();
    }

    /** A plain value of the settings file, empty when it is not set. */
    public String getString(String key) {
        return get(key, "");
    }

    boolean getBoolean(String key, boolean def) {
        return Boolean.parseBoolean(get(key, String.valueOf(def)));
    }

    List<String> list(String key) {
        return ProductInfo.split(get(key, null));
    }

    public String getBrandName() {
        if (brandOverride != null) return brandOverride;
        return System.getProperty("evrivo.brand", get("brand", ""));
    }

    /** The brand reported to analytics; the same as the brand name. */
    public String getBrand() {
        return getBrandName();
    }

    public String getTitle() {
        return get("title", "");
    }

    /** A title named by a product's title id ("title.<id>"), or the app title when there is none. */
    public String getTitle(String titleId) {
        return get("title." + titleId, getTitle());
    }

    public String getUsageText() {
        return get("usage_text", "");
    }

    public String getHelpUrl() {
        return get("help_url", "");
    }

    public String getBrandWebUrl() {
        return get("brand_web_url", "");
    }

    /** Base URL of the catalog / download server, ending in "/". */
    public String getServerUrl() {
        String url = serverOverride != null ? serverOverride : System.getProperty("evrivo.server", get("server_url", ""));
        return url.endsWith("/") || url.isEmpty() ? url : url + "/";
    }

    /** URL of the dictionary catalog on the server (empty when no server is set). */
    public String getCatalogUrl() {
        String server = getServerUrl();
        return server.isEmpty() ? "" : server + get("catalog_path", "catalog");
    }

    public boolean requiresBasePackage() {
        return getBoolean("requires_base_package", true);
    }

    public boolean isPurchaseEnabled() {
        return getBoolean("purchase_enabled", false);
    }

    public boolean isSoundOfferEnabled() {
        return getBoolean("sound_offer", false);
    }

    public boolean useAlternativeDrawer() {
        return getBoolean("alternative_drawer", false);
    }

    public boolean hasIrregularVerbs() {
        return getBoolean("irregular_verbs", false);
    }

    /**
     * Trial length in days counted from the first start; 0 when the build has no such trial. A run's
     * setting may give a trial or shorten the shipped one, never lift it.
     */
    public int getTrialDays() {
        int shipped = Integer.parseInt(shipped("trial_days", "0"));
        int set = Integer.parseInt(get("trial_days", "0"));
        return shipped > 0 && (set <= 0 || set > shipped) ? shipped : set;
    }

    /** Fixed trial end "yyyy-MM-dd", or empty; as with the days, never later than the shipped one. */
    public String getTrialEnd() {
        String shipped = shipped("trial_end", "");
        String set = get("trial_end", "");
        return !shipped.isEmpty() && (set.isEmpty() || set.compareTo(shipped) > 0) ? shipped : set;
    }

    /** A value of the settings file the build ships (the trial's terms), whatever a run sets. */
    private String shipped(String key, String def) {
        if (shippedProps == null) {
            shippedProps = load(LaunchApplication.getInstance(), SETTINGS_ASSET);
        }
        return shippedProps.getProperty(key, def).trim();
    }

    /** The games this build offers ("games" list of GameType names). */
    public EnumSet<GameType> getGameOptions() {
        EnumSet<GameType> games = EnumSet.noneOf(GameType.class);
        for (String name : list("games")) {
            games.add(GameType.valueOf(name));
        }
        return games;
    }

    /** The About page template of the product ("about" of the product, else none). */
    public String getAboutTemplate(ProductInfo product) {
        String asset = product == null ? null : product.get("about", null);
        return asset == null ? null : readAsset(asset);
    }

    public String getDefaultTemplate() {
        return readAsset(get("about_template", "about.html"));
    }

    private static String readAsset(String name) {
        try {
            InputStream in = LaunchApplication.getInstance().getAssets().open(name);
            try {
                StringBuilder sb = new StringBuilder();
                Reader reader = new InputStreamReader(in, "UTF-8");
                char[] buf = new char[4096];
                int n;
                while ((n = reader.read(buf)) > 0) sb.append(buf, 0, n);
                return sb.toString();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** All products of this build, in the order of the settings file. */
    public List<ProductInfo> getProducts() {
        return products;
    }

    /** The products that are dictionaries (master packs left out). */
    public List<ProductInfo> getDictionaries() {
        List<ProductInfo> result = new ArrayList<ProductInfo>();
        for (ProductInfo p : products) {
            if (!p.isMasterPack()) result.add(p);
        }
        return result;
    }

    /** The products whose base package ships inside the app. */
    public List<ProductInfo> getBundledProducts() {
        List<ProductInfo> result = new ArrayList<ProductInfo>();
        for (ProductInfo p : getDictionaries()) {
            DownloadInfo base = p.getBasePackage(false);
            if (base != null && base.isBundled()) result.add(p);
        }
        return result;
    }

    /** Products that bundle other products. */
    public static List<ProductInfo> getMasterPacks() {
        List<ProductInfo> result = new ArrayList<ProductInfo>();
        for (ProductInfo p : getInstance().products) {
            if (p.isMasterPack()) result.add(p);
        }
        return result;
    }

    /** True when the app is built around one product ("single_product"). */
    public static boolean isSingleProduct() {
        return getInstance().getBoolean("single_product", false);
    }

    public static boolean hasProducts() {
        return !getInstance().getDictionaries().isEmpty();
    }

    public static LinkedList<ProductInfo> getInstalledDictionaries() {
        LinkedList<ProductInfo> result = new LinkedList<ProductInfo>();
        for (ProductInfo p : getInstance().getDictionaries()) {
            if (p.isInstalled()) result.add(p);
        }
        return result;
    }

    /** The product with this id, or null. */
    public ProductInfo findDictionary(String id) {
        for (ProductInfo p : products) {
            if (TextUtils.equals(p.id, id)) return p;
        }
        return null;
    }

    /** The dictionaries with this acronym (or id), in settings order. */
    public LinkedList<ProductInfo> findDictionaries(String acronym) {
        LinkedList<ProductInfo> result = new LinkedList<ProductInfo>();
        for (ProductInfo p : getDictionaries()) {
            if (TextUtils.equals(p.getAcronym(), acronym)) result.add(p);
        }
        return result;
    }

    /** Adds a product learnt from the catalog server; a known id is not added twice. */
    public synchronized boolean addProduct(ProductInfo product) {
        if (findDictionary(product.id) != null) return false;
        products.add(product);
        return true;
    }
}
