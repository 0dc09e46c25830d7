package com.evrivo.dictionaries.data;

import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;

import com.evrivo.licensing.serial.SerialActivation;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.vending.PurchaseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Properties;

/**
 * A product (dictionary, or a master pack bundling others) as the settings file or the catalog
 * describes it under "product.&lt;id&gt;.*": name, texts, icon, packages, features and price.
 */
public final class ProductInfo {
    public final String id;
    /** Interface language code of the product ("language"). */
    public final String languageCode;
    /** Id of the product this one belongs to ("parent"), or null. */
    public final String parentId;

    private final Properties props;
    private final List<DownloadInfo> packages = new ArrayList<DownloadInfo>();

    public ProductInfo(String id, Properties props) {
        this.id = id;
        this.props = props;
        this.languageCode = get("language", null);
        this.parentId = get("parent", null);
        for (String key : split(get("packages", null))) {
            packages.add(new DownloadInfo(this, key, props));
        }
    }

    static List<String> split(String value) {
        List<String> result = new ArrayList<String>();
        if (value != null) {
            for (String s : value.split(",")) {
                if (!s.trim().isEmpty()) result.add(s.trim());
            }
        }
        return result;
    }

    String get(String key, String def) {
        String full = "product." + id + "." + key;
        String v = System.getProperty("evrivo.setting." + full, props.getProperty(full));
        return v == null ? def : v.trim();
    }

    private String lines(String key, String sep) {
        return TextUtils.join(sep, splitOn(get(key, ""), "|"));
    }

    private static List<String> splitOn(String value, String sep) {
        List<String> result = new ArrayList<String>();
        if (!value.isEmpty()) Collections.addAll(result, value.split(java.util.regex.Pattern.quote(sep)));
        return result;
    }

    public boolean isMasterPack() {
        return Boolean.parseBoolean(get("master_pack", "false"));
    }

    /** The content kind ("core": DICTIONARY, PHRASEBOOK, ...), null when the product names none. */
    public String getCore() {
        return get("core", null);
    }

    public String getAcronym() {
        return get("acronym", id);
    }

    public String getName() {
        return get("name", id);
    }

    /** The name; the full form adds the subtitle after sep. */
    public String getName(String sep, boolean full) {
        String subtitle = get("subtitle", "");
        return full && !subtitle.isEmpty() ? getName() + sep + subtitle : getName();
    }

    /** The name as HTML: sep may be markup such as a line break. */
    public CharSequence getTitle(String sep, boolean full) {
        return Html.fromHtml(getName(sep, full));
    }

    /** Id of the product's own app title ("title_id"), or null. */
    public String getTitleId() {
        return get("title_id", null);
    }

    public String getDescription() {
        return getDescription("<br>");
    }

    /** The description; its lines ("|" in the settings) joined with sep. */
    public String getDescription(String sep) {
        return lines("description", sep);
    }

    public String getInfoText(String sep) {
        return lines("info", sep);
    }

    public int getSortOrder() {
        return Integer.parseInt(get("sort", "0"));
    }

    /** The product's icon: drawable "icon" (default product_&lt;id&gt;), else the default icon. */
    public int getIconResId(Resources res, String pkg) {
        int icon = res.getIdentifier(get("icon", "product_" + id), "drawable", pkg);
        return icon != 0 ? icon : DictionaryIcons.defaultIcon;
    }

    public int getIcon() {
        LaunchApplication app = LaunchApplication.getInstance();
        return getIconResId(app.getResources(), app.getPackageName());
    }

    public boolean isHidden() {
        return Boolean.parseBoolean(get("hidden", "false"));
    }

    public boolean hasFeature(Feature feature) {
        return getFeatures().contains(feature);
    }

    public EnumSet<Feature> getFeatures() {
        EnumSet<Feature> features = EnumSet.noneOf(Feature.class);
        for (String name : split(get("features", null))) features.add(Feature.valueOf(name));
        if (hasSoundPackage()) features.add(Feature.SOUND);
        return features;
    }

    /** Price in the store stand-in's terms: amount ("price") and currency ("currency"). */
    public double getPrice() {
        return Double.parseDouble(get("price", "0"));
    }

    public String getCurrency() {
        return get("currency", "EUR");
    }

    public boolean hasDiscount() {
        return getDiscount() != null;
    }

    /** The discount ("discount", percent off), or null. */
    public Discount getDiscount() {
        int percent = Integer.parseInt(get("discount", "0"));
        return percent > 0 ? new Discount(percent) : null;
    }

    /** Bought in the store (the store stand-in answers unpaid unless a purchase was recorded). */
    public boolean isPurchased() {
        return PurchaseInfo.find(id) != null;
    }

    /** Activated with a serial number. */
    public boolean isRegistered() {
        return SerialActivation.isActivated(LaunchApplication.getInstance(), this);
    }

    /** Its base data is present, bundled or downloaded. */
    public boolean isInstalled() {
        DownloadInfo base = getBasePackage(false);
        return base != null && base.isInstalled();
    }

    /** It can be opened now: its data is present. */
    public boolean isAvailable() {
        return isInstalled();
    }

    public boolean hasSoundPackage() {
        for (DownloadInfo p : packages) {
            if (p.hasType(AssetType.SOUND)) return true;
        }
        return false;
    }

    /** Its packages; with installedOnly, those present on the device. */
    public Iterable<DownloadInfo> getPackages(boolean installedOnly) {
        List<DownloadInfo> result = new ArrayList<DownloadInfo>();
        for (DownloadInfo p : packages) {
            if (!installedOnly || p.isInstalled()) result.add(p);
        }
        return result;
    }

    /** The dictionary data package: the demo one when asked and present, else the full one. */
    public DownloadInfo getBasePackage(boolean demo) {
        DownloadInfo full = null;
        for (DownloadInfo p : packages) {
            if (p.hasType(AssetType.DICT)) {
                if (p.isDemo() == demo) return p;
                if (!p.isDemo() && full == null) full = p;
            }
        }
        return full;
    }

    public DownloadInfo getFullPackage() {
        return getBasePackage(false);
    }

    /** The package with the direction's data (a package with both directions serves either). */
    public DownloadInfo getDirection(boolean reverse) {
        int dir = reverse ? 1 : 0;
        for (DownloadInfo p : packages) {
            if (p.hasType(AssetType.DICT) && !p.isDemo() && (p.getDirection() == dir || p.getDirection() < 0)) return p;
        }
        return null;
    }

    /** The direction the product opens with ("default_direction", 0 or 1). */
    public DownloadInfo getDefaultDirection() {
        return getDirection("1".equals(get("default_direction", "0")));
    }

    /** Where the product's data is looked for: the demo package when demo is true. */
    public DownloadInfo getStorageLocation(boolean demo) {
        return getBasePackage(demo);
    }

    /** The base package, whose id deep links name. */
    public DownloadInfo getBaseInfo() {
        return getBasePackage(false);
    }

    /** The package of this product with the key, id or content type (e.g. "sound"), or null. */
    public static DownloadInfo findDownload(ProductInfo product, String key) {
        if (product != null) {
            for (DownloadInfo p : product.packages) {
                if (TextUtils.equals(p.key, key) || TextUtils.equals(p.getId(), key)
                        || p.getType().name().equalsIgnoreCase(key)) return p;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProductInfo && ((ProductInfo) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
