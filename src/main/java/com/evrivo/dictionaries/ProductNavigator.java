/*
 * Routes a drawer entry type to a screen or an action. navigate either runs the action and
 * returns, or builds an intent, which at its end is tagged with the brand's launch mode and
 * started through open. open marks the intent as a navigation so isNavigationIntent can recognise
 * it in the started screen, and may close the source screen. selectItem and isSelected store and
 * compare the drawer selection in DrawerController's preferences. The remaining methods lead into
 * navigate or start a screen directly.
 */
package com.evrivo.dictionaries;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torvibex.ActionBarActivity;
import com.torvibex.ProductLoader;
import com.torvibex.dictionary.FavoritesActivity;
import com.torvibex.dictionary.HistoryActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.dictionary.SettingsActivity;
import com.torvibex.dictionary.WordsActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.branding.LaunchMode;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DictionaryState;
import com.evrivo.dictionaries.dialogs.ButtonDialog;
import com.evrivo.dictionaries.dialogs.DialogButton;
import com.evrivo.dictionaries.dialogs.DialogOptions;
import com.evrivo.dictionaries.dialogs.InfoDialog;
import com.evrivo.dictionaries.flashcard.ui.FCMainActivity;
import com.evrivo.dictionaries.spell_game.SpellingGameStartActivity;
import com.evrivo.dictionaries.util.NetworkUtils;

import java.util.EnumSet;

/**
 * Central navigation: opens the screen or runs the action of a drawer entry, and remembers the
 * drawer selection (preferences "lw" = type key, "lw_data" = the entry's data key).
 */
public final class ProductNavigator {
    static final String EXTRA_NAVIGATION = "drawer_navigation";

    /**
     * Opens what the entry of the given type stands for. controller is null when no drawer asked.
     */
    public static void navigate(DrawerController controller, Activity activity, DrawerItemType type, Object data) {
        Intent intent = null;
        switch (type) {
            case MY_DICTIONARIES_PRODUCT: {
                ProductInfo product = data instanceof ProductInfo ? (ProductInfo) data : LaunchApplication.getCurrentProduct();
                // Only a product passed in data and installed is opened. With data that isn't a
                // ProductInfo, the current product gets its product page even when installed.
                // Example: showPurchaseScreen passes null, so an installed current product still
                // leads to its page, and no current product leads to the catalog.
                if (data instanceof ProductInfo && product.isInstalled()) {
                    ProductLoader.open(product, false);
                    selectItem(type, product.id);
                    // the words screen comes to the front with the newly opened product
                    intent = new Intent(activity, WordsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtras(WordsActivity.createLaunchBundle(product, -1, null)).putExtra("w", com.torvibex.LaunchMode.PRODUCT);
                } else if (product != null) {
                    // not usable here: its product page
                    intent = new Intent(activity, ProductActivity.class).putExtra("product_id", product.id).putExtra("w", com.torvibex.LaunchMode.PRODUCT);
                } else {
                    intent = new Intent(activity, CatalogActivity.class);
                }
                break;
            }
            // Both entries store MY_DICTIONARIES_MANAGE as the selection, so the same drawer row
            // counts as selected, and the catalog learns which view to show from that type's name.
            case MY_DICTIONARIES:
            case MY_DICTIONARIES_MANAGE:
                selectItem(DrawerItemType.MY_DICTIONARIES_MANAGE, null);
                intent = new Intent(activity, CatalogActivity.class).putExtra("drawer_type", DrawerItemType.MY_DICTIONARIES_MANAGE.name());
                break;
            case FIND_DICTIONARY:
            case FIND_DICTIONARY_STATE: {
                // Without a DictionaryState in data, ALL is used; its key is both stored as the
                // selection's data and passed to the catalog as "state".
                DictionaryState state = data instanceof DictionaryState ? (DictionaryState) data : DictionaryState.ALL;
                selectItem(DrawerItemType.FIND_DICTIONARY_STATE, state.key);
                intent = new Intent(activity, CatalogActivity.class).putExtra("drawer_type", DrawerItemType.FIND_DICTIONARY_STATE.name()).putExtra("state", state.key);
                break;
            }
            // Entries that show a dialog or start their own work return here, so they skip the
            // shared launch step at the end.
            case MY_DICTIONARIES_RESTORE:
                DrawerUtils.restorePurchases((ActionBarActivity) activity, true, null);
                return;
            case FIND_DICTIONARY_SERIAL:
                // With a drawer the controller shows its dialog; without one an InfoDialog is
                // shown directly.
                if (controller != null)
                    controller.showDialog((ActionBarActivity) activity);
                else
                    new InfoDialog((ActionBarActivity) activity).show();
                return;
            case IVS_LOGIN:
                showIvsLogin(controller, (ActionBarActivity) activity);
                return;
            case CHOOSE_LANGUAGE:
                // Only a drawer controller handles this entry; without one it does nothing.
                if (controller != null)
                    controller.onContextAttached(activity);
                return;
            case FAVORITES:
                intent = new Intent(activity, FavoritesActivity.class).putExtra("w", com.torvibex.LaunchMode.PRODUCT);
                break;
            case HISTORY:
                intent = new Intent(activity, HistoryActivity.class).putExtra("w", com.torvibex.LaunchMode.PRODUCT);
                break;
            case STUDY:
            case FLASHCARD:
                intent = new Intent(activity, FCMainActivity.class);
                break;
            case SPELLING_GAME:
                intent = new Intent(activity, SpellingGameStartActivity.class);
                break;
            case SETTINGS:
                intent = new Intent(activity, SettingsActivity.class).putExtra("w", com.torvibex.LaunchMode.PRODUCT);
                break;
            case WISSENSWERTES:
                intent = new Intent(activity, WissenwertesActivity.class).putExtra("w", com.torvibex.LaunchMode.PRODUCT);
                break;
            case INFO:
            case INFO_SOFTWARE:
                // An Integer in data is handed to the brand's about intent; any other data gives
                // 0.
                intent = BrandSpecs.forCurrentBrand().createAboutIntent(activity, data instanceof Integer ? ((Integer) data).intValue() : 0);
                break;
            case INFO_EULA:
                // The licence link is the first of the brand's extra URLs.
                intent = viewUrl(BrandSpecs.forCurrentBrand().getExtraUrls()[0]);
                break;
            case INFO_ADDITIONAL_BRAND_WEB:
                intent = viewUrl(AppSettings.getInstance().getBrandWebUrl());
                break;
            case INFO_REPORT_PROBLEM:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + BrandSpecs.forCurrentBrand().getSupportEmail()))
                        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.drawer_title_report_problem));
                break;
            case INFO_RATE_APP:
            case INFO_OALD8_UPGRADE:
                NetworkUtils.openInMarket(activity, activity.getPackageName());
                return;
            case MORE_APPS:
                BrandSpecs.forCurrentBrand().showMoreApps(activity);
                return;
            case INFO_HELP:
                // A help URL from the settings opens in a viewer; a null or empty one falls
                // through to the bundled page, like INFO_PRIVACY_POLICY.
                if (!TextUtils.isEmpty(AppSettings.getInstance().getHelpUrl())) {
                    intent = viewUrl(AppSettings.getInstance().getHelpUrl());
                    break;
                }
                // no help URL: the app's own help page
            case INFO_PRIVACY_POLICY:
            case INFO_NEWS:
            case IRREGULAR_VERBS:
            case INFO_ACKNOWLEDGEMENTS:
                // pages of the app's own information
                intent = new Intent(activity, WebViewInfoActivity.class).putExtra("assets_path", "info/" + type.key + ".html")
                        .putExtra("title", type.getTitle(data).toString());
                break;
            default:
                // games without a screen in this app (PONS games, Hangman, the study games) lead nowhere
                return;
        }
        // Cases that break reach here; the brand's launch mode is looked up with the target class,
        // or Activity.class for an intent without a component such as a web link or mail, and open
        // reads it back.
        open(activity, intent.putExtra("drawer_navigation_method", BrandSpecs.forCurrentBrand().getLaunchMode(type, activity, true,
                intent.getComponent() != null ? classOf(intent) : Activity.class)));
    }

    /**
     * Asks for the IVS account's name and password.
     */
    static void showIvsLogin(DrawerController controller, ActionBarActivity activity) {
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText user = new EditText(activity);
        user.setId(R.id.ivs_user);
        user.setHint(R.string.ivs_user_hint);
        form.addView(user);
        EditText password = new EditText(activity);
        password.setId(R.id.ivs_password);
        password.setHint(R.string.ivs_password_hint);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        form.addView(password);
        // The listener gets the two EditTexts themselves and reads their text only when the
        // positive button is pressed.
        ButtonDialog.create(activity, new DialogOptions().setTitle(activity.getString(R.string.ivs_drawer_login)).setView(form)
                .setCancelable(true, null)
                .setButtons(EnumSet.of(DialogButton.NEGATIVE.withText(null), DialogButton.POSITIVE.withText(activity.getString(R.string.ivs_drawer_login))),
                        new IvsLoginListener(controller, activity, user, password))).show();
    }

    /**
     * Turns the intent's component name into a class for getLaunchMode; a name that cannot be
     * loaded falls back to Activity.class, the same as an intent without a component.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return Activity.class;
        }
    }

    private static Intent viewUrl(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Starts the intent as a navigation; a REPLACE_CURRENT_ACTIVITY navigation closes the source.
     */
    public static void open(Activity activity, Intent intent) {
        activity.startActivity(intent.putExtra(EXTRA_NAVIGATION, true));
        // The mode is read back from the extra set in navigate, so an intent started here without
        // that extra never closes the source. A screen that is the task's root is kept even for
        // REPLACE_CURRENT_ACTIVITY, so the task still holds a screen.
        if (intent.getSerializableExtra("drawer_navigation_method") == LaunchMode.REPLACE_CURRENT_ACTIVITY && !activity.isTaskRoot())
            activity.finish();
    }

    public static boolean isNavigationIntent(Intent intent) {
        return intent != null && intent.getBooleanExtra(EXTRA_NAVIGATION, false);
    }

    /**
     * Remembers the drawer selection, restored by DrawerHelper when the drawer is rebuilt.
     */
    public static void selectItem(DrawerItemType type, String dataKey) {
        // The type key is written each time; the data key is written when given and otherwise
        // removed, so no key from an earlier entry stays behind. apply saves in the background.
        SharedPreferences.Editor editor = DrawerController.preferences.edit().putString("lw", type.key);
        if (dataKey != null)
            editor.putString("lw_data", dataKey);
        else
            editor.remove("lw_data");
        editor.apply();
    }

    /**
     * Opens the store page of the current product.
     */
    public static void showPurchaseScreen(Activity activity) {
        // Null data makes navigate fall back to the current product, so this opens its product
        // page, or the catalog when there is no current product.
        navigate(null, activity, DrawerItemType.MY_DICTIONARIES_PRODUCT, null);
    }

    /**
     * The trial has expired and nothing was bought: the current product's purchase page takes the
     * place of the screen that found it, so Back leaves the page.
     */
    public static void handleInvalidTrial(Activity activity) {
        showPurchaseScreen(activity);
        // As in open, the screen is closed only when it isn't the task's root.
        if (!activity.isTaskRoot())
            activity.finish();
    }

    /**
     * Goes back to the app's start screen, closing the screens above it.
     */
    public static void openStartScreen(Activity activity) {
        // The package's launch intent names the start screen; without one the words screen is
        // used. CLEAR_TOP removes the screens above an existing instance, and this screen finishes
        // either way.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null)
            intent = new Intent(activity, WordsActivity.class);
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("force", true));
        activity.finish();
    }

    static boolean isSelected(DrawerItemType type, String dataKey) {
        // A null dataKey matches any stored data key, so only the type counts; otherwise both must
        // match. Example: after selectItem(FIND_DICTIONARY_STATE, ALL's key), asking with another
        // state's key is false, and asking with null is true.
        return type.key.equals(DrawerController.preferences.getString("lw", null))
                && (dataKey == null || TextUtils.equals(dataKey, DrawerController.preferences.getString("lw_data", null)));
    }
}
