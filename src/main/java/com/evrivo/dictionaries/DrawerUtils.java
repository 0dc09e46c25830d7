package com.evrivo.dictionaries;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.ArticleActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.vending.PurchaseInfo;
import com.evrivo.core.Dictionary;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;

/**
 * Helpers for the drawer's rows and entries.
 */
public final class DrawerUtils {

    /**
     * The colour, shaded by the ripple style while the row is pressed.
     */
    public static Drawable createStyledBackground(Context context, int color, RippleStyle style) {
        StateListDrawable drawable = new StateListDrawable();
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= style.pressedShade;
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.HSVToColor(Color.alpha(color), hsv)));
        drawable.addState(new int[0], new ColorDrawable(color));
        return drawable;
    }

    public static Drawable createBackground(Context context, int color) {
        return new ColorDrawable(color);
    }

    public static CharSequence getRestoreTitle(Context context) {
        return context.getString(R.string.drawer_title_restore);
    }

    /**
     * Favourites and history need the current product's word lists to be open.
     */
    public static boolean isWordListAvailable() {
        DictionarySession session = LaunchApplication.getInstance().getSession();
        return session != null && session.isOpened();
    }

    /**
     * The irregular verbs entry shows the app's page of them, so it needs that page.
     */
    public static boolean isIrregularVerbsSupported() {
        try {
            LaunchApplication.getInstance().getAssets().open("info/" + DrawerItemType.IRREGULAR_VERBS.key + ".html").close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Restores the store's purchases and lists the restored dictionaries; with none, says so only
     * when reportNothing. onDone, when given, runs afterwards.
     */
    public static void restorePurchases(ActionBarActivity activity, boolean reportNothing, Runnable onDone) {
        ArrayList<String> names = new ArrayList<String>();
        for (PurchaseInfo purchase : PurchaseInfo.restore()) {
            ProductInfo product = AppSettings.getInstance().findDictionary(purchase.productId);
            names.add(product != null ? product.getTitle(" ", false).toString() : purchase.productId);
        }
        if (!names.isEmpty())
            DialogHelper.showMoreInstructionPurchase(activity, R.string.drawer_restore_done, names);
        else if (reportNothing)
            DialogHelper.showMessage(activity, activity.getString(R.string.drawer_restore_none), null);
        if (onDone != null)
            onDone.run();
    }

    /**
     * The text size factor the user chose for the device.
     */
    public static float getFontScale() {
        return LaunchApplication.getInstance().getResources().getConfiguration().fontScale;
    }

    /**
     * The current product's price in its currency.
     */
    public static String getPriceText(Context context) {
        PriceInfo price = PriceCache.getPrice(LaunchApplication.getCurrentProduct());
        NumberFormat format = NumberFormat.getCurrencyInstance();
        if (price.info.currency != null)
            format.setCurrency(Currency.getInstance(price.info.currency));
        return format.format(price.info.amount);
    }

    /**
     * The full entry (word, picture, sound) at the item's place in the current dictionary.
     */
    public static WordItem toArticleItem(WordItem item) {
        Dictionary dictionary = LaunchApplication.getInstance().getSession().getDictionary();
        WordItem full = dictionary.itemByGlobalIndex(item.getRealListIndex(), item.getRealGlobalIndex(), true);
        return full != null ? full : item;
    }

    /**
     * The article screen for the entry at list and index: it finds the list by its type and its
     * number among the lists of that type.
     */
    public static Intent createArticleIntent(Context context, Dictionary dictionary, int list, int index) {
        String listType = dictionary.listAt(list).getType().toString();
        int listNum = 0;
        for (int j = 0; j < list; j++)
            if (dictionary.listAt(j).getType().toString().equals(listType))
                listNum++;
        return new Intent(context, ArticleActivity.class).putExtra("list_type", listType).putExtra("list_num", listNum)
                .putExtra("idx", index).putExtra("drawer_type", DrawerItemType.MY_DICTIONARIES_PRODUCT.name());
    }

    /**
     * The article screen for the entry whose headword is the reference in the current list, with
     * the given extras (e.g. "flags").
     */
    public static Intent createArticleIntent(String reference, Bundle extras) {
        Dictionary dictionary = LaunchApplication.getInstance().getSession().getDictionary();
        Intent intent = createArticleIntent(LaunchApplication.getInstance(), dictionary, dictionary.currentList(), dictionary.findWordFromText(reference));
        return extras != null ? intent.putExtras(extras) : intent;
    }

    public static void openArticle(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Opens the item's article.
     */
    public static void openItem(Activity activity, WordItem item) {
        Dictionary dictionary = LaunchApplication.getInstance().getSession().getDictionary();
        openArticle(activity, createArticleIntent(activity, dictionary, item.getRealListIndex(), item.getRealGlobalIndex()));
    }
}
