package com.evrivo.dictionaries.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.torvibex.dictionary.LaunchApplication;

import java.util.Locale;

/**
 * Looks up the app's resources by name: strings, drawables, layouts, ids, dimens, language names
 * ("lang_&lt;code&gt;") and language flags ("flag_&lt;code&gt;").
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    private static int getIdentifier(String name, String type) {
        LaunchApplication app = LaunchApplication.getInstance();
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    public static int getStringId(String name) {
        return getIdentifier(name, "string");
    }

    public static int getDrawableId(String name) {
        return getIdentifier(name, "drawable");
    }

    public static int getLayout(String name) {
        return getIdentifier(name, "layout");
    }

    public static int getId(String name) {
        return getIdentifier(name, "id");
    }

    public static int getDimenId(String name) {
        return getIdentifier(name, "dimen");
    }

    public static String getString(int resId) {
        return LaunchApplication.getInstance().getString(resId);
    }

    /** The string named name, in the current language. */
    public static String getLocalizedString(String name) {
        return getString(getStringId(name));
    }

    public static Drawable getDrawable(Resources res, int resId) {
        return res.getDrawable(resId);
    }

    /** The drawable when the resources hold it, else the theme's up indicator; never 0. */
    public static int resolveDrawable(Context context, int drawableRes) {
        if (drawableRes != 0 && "drawable".equals(context.getResources().getResourceTypeName(drawableRes))) {
            return drawableRes;
        }
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        try {
            return a.getResourceId(0, android.R.drawable.ic_menu_more);
        } finally {
            a.recycle();
        }
    }

    /** Two-letter code of an engine language code (ASCII packed big-endian, "en" = 0x656E). */
    private static String code(int language) {
        return new String(new char[]{(char) ((language >> 8) & 0xFF), (char) (language & 0xFF)}).toLowerCase(Locale.US);
    }

    /** The flag of an engine language ("flag_&lt;code&gt;"), else the plain flag. */
    public static int getFlagRes(Resources res, int language) {
        int id = res.getIdentifier("flag_" + code(language), "drawable", LaunchApplication.getInstance().getPackageName());
        return id != 0 ? id : res.getIdentifier("flag_default", "drawable", LaunchApplication.getInstance().getPackageName());
    }

    /** The string resource naming the language ("lang_&lt;code&gt;"), 0 when there is none. */
    public static int getLanguageNameRes(Resources res, String code) {
        return res.getIdentifier("lang_" + code.toLowerCase(Locale.US), "string", LaunchApplication.getInstance().getPackageName());
    }

    /** The name of the language code, in the app's strings or else in the language uiLang. */
    public static String getLanguageName(String code, String uiLang) {
        int id = getLanguageNameRes(LaunchApplication.getInstance().getResources(), code);
        return id != 0 ? getString(id) : new Locale(code).getDisplayLanguage(new Locale(uiLang == null ? "en" : uiLang));
    }
}
