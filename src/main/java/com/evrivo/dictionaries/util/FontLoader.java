package com.evrivo.dictionaries.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.torvibex.dictionary.LaunchApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds font files in assets/fonts ("&lt;family&gt;.ttf", "-Bold", "-It", "-BoldIt", e.g. SourceSansPro-It.ttf)
 * and loads them as typefaces, each file once.
 */
public final class FontLoader {
    public static final String FONT_DIR = "fonts/";
    private static final Map<String, Typeface> cache = new HashMap<String, Typeface>();

    private FontLoader() {
    }

    private static boolean exists(AssetManager assets, String path) {
        try {
            InputStream in = assets.open(path);
            in.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String style(boolean bold, boolean italic) {
        return bold ? (italic ? "-BoldIt" : "-Bold") : (italic ? "-It" : "");
    }

    /**
     * The family's font of that style: the styled file, else (with fallback) its regular file;
     * null when the family has no such file.
     */
    public static FontSpec load(String family, boolean bold, boolean italic, boolean fallback) {
        AssetManager assets = LaunchApplication.getInstance().getAssets();
        String styled = FONT_DIR + family + style(bold, italic) + ".ttf";
        String path = exists(assets, styled) ? styled
                : fallback && exists(assets, FONT_DIR + family + ".ttf") ? FONT_DIR + family + ".ttf" : null;
        return path == null ? null : new FontSpec(family, family + style(bold, italic), path);
    }

    /** The typeface of the asset file, null when there is none. */
    public static synchronized Typeface load(AssetManager assets, String path) {
        if (path == null) return null;
        Typeface t = cache.get(path);
        if (t == null && exists(assets, path)) {
            t = Typeface.createFromAsset(assets, path);
            cache.put(path, t);
        }
        return t;
    }

    /** The app's text typeface. */
    public static Typeface getTypeface(Context context) {
        return getTypeface(context, false, false);
    }

    /** The app's text typeface in the style: the settings' "font" family, else the system's. */
    public static Typeface getTypeface(Context context, boolean bold, boolean italic) {
        String family = com.evrivo.dictionaries.data.AppSettings.getInstance().getString("font");
        FontSpec spec = family.isEmpty() ? null : load(family, bold, italic, true);
        Typeface t = spec == null ? null : load(context.getAssets(), spec.path);
        int style = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL);
        return t != null ? Typeface.create(t, style) : Typeface.defaultFromStyle(style);
    }

    /** A CSS @font-face rule for the font, naming it by its faceName; empty without a font. */
    public static String getFontFaceCss(FontSpec font) {
        if (font == null) return "";
        return "@font-face { font-family: '" + font.faceName + "'; src: url('file:///android_asset/" + font.path + "'); }";
    }
}
