package com.evrivo.dictionaries;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DictionaryState;

/**
 * The kinds of drawer entries: each has a title, an optional icon, its row views and what a click
 * on it does. key is the value saved as the drawer selection (preference "lw").
 */
public enum DrawerItemType {
    MY_DICTIONARIES(R.string.drawer_my_dictionaries, R.drawable.drawer_manage),
    MY_DICTIONARIES_PRODUCT(0, 0),
    MY_DICTIONARIES_MANAGE(R.string.drawer_title_manage, 0),
    MY_DICTIONARIES_RESTORE(R.string.drawer_title_restore, 0),
    FAVORITES(R.string.drawer_title_favorites, R.drawable.drawer_favourites),
    HISTORY(R.string.drawer_title_history, R.drawable.drawer_history),
    STUDY(R.string.drawer_study, R.drawable.drawer_study),
    FLASHCARD(R.string.drawer_flashcard, 0),
    PONS_GAMES(R.string.drawer_title_pons_games, 0),
    HANGMAN(R.string.drawer_title_hangman, 0),
    SPELLING_GAME(R.string.drawer_title_spelling_game, 0),
    GAMES_HUNGMAN(R.string.drawer_title_hangman, 0),
    GAMES_WORDQUIZ(R.string.drawer_title_word_quiz, 0),
    GAMES_PICTUREQUIZ(R.string.drawer_title_picture_quiz, 0),
    GAMES_WORD_OF_THE_DAY(R.string.drawer_title_word_of_the_day, 0),
    WISSENSWERTES(R.string.drawer_title_wissenswertes, 0),
    FIND_DICTIONARY(R.string.drawer_find_dictionary, R.drawable.drawer_manage),
    FIND_DICTIONARY_STATE(0, 0),
    FIND_DICTIONARY_SERIAL(R.string.drawer_title_serial, 0),
    IVS_LOGIN(R.string.ivs_drawer_login, 0),
    CHOOSE_LANGUAGE(R.string.drawer_title_choose_language, 0),
    SETTINGS(R.string.drawer_settings, R.drawable.drawer_settings),
    INFO(R.string.drawer_info, R.drawable.drawer_info),
    INFO_PRIVACY_POLICY(R.string.drawer_title_privacy_policy, 0),
    INFO_EULA(R.string.drawer_title_eula, 0),
    INFO_HELP(R.string.drawer_title_help, 0),
    IRREGULAR_VERBS(R.string.drawer_title_irregular_verbs, 0),
    INFO_NEWS(R.string.drawer_title_news, R.drawable.drawer_news_icon),
    INFO_REPORT_PROBLEM(R.string.drawer_title_report_problem, 0),
    INFO_RATE_APP(R.string.drawer_title_rate_app, 0),
    INFO_ADDITIONAL_BRAND_WEB(R.string.drawer_title_brand_web, 0),
    INFO_ACKNOWLEDGEMENTS(R.string.drawer_title_acknowledgements, 0),
    INFO_OALD8_UPGRADE(R.string.drawer_title_upgrade, R.drawable.drawer_info_exclamation),
    MORE_APPS(R.string.drawer_title_more_apps, R.drawable.drawer_info_more_apps),
    INFO_SOFTWARE(R.string.drawer_software_info, 0);

    public final String key;
    final int titleRes;
    final int iconRes;

    DrawerItemType(int titleRes, int iconRes) {
        this.key = name().toLowerCase(java.util.Locale.US);
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    /**
     * Groups that open and close their children instead of navigating.
     */
    boolean isGroup() {
        return this == MY_DICTIONARIES || this == STUDY || this == FIND_DICTIONARY || this == INFO;
    }

    /**
     * The product's own icon for a product entry, else the type's icon; null for none.
     */
    public Integer getIcon(Object... data) {
        Object value = data.length > 0 ? data[0] : null;
        if (this == MY_DICTIONARIES_PRODUCT && value instanceof ProductInfo) {
            Integer icon = BrandSpecs.forCurrentBrand().getPreferredIconRes(LaunchApplication.getInstance().getSession(), (ProductInfo) value);
            return icon != null ? icon : Integer.valueOf(((ProductInfo) value).getIcon());
        }
        return iconRes != 0 ? Integer.valueOf(iconRes) : null;
    }

    /**
     * A product entry is titled by its product, a state entry by the state's label, the rest by
     * their brand or string titles.
     */
    public CharSequence getTitle(Object... data) {
        Object value = data.length > 0 ? data[0] : null;
        LaunchApplication app = LaunchApplication.getInstance();
        switch (this) {
            case MY_DICTIONARIES_PRODUCT:
                return value instanceof ProductInfo ? ((ProductInfo) value).getName() : app.getString(R.string.drawer_my_dictionaries);
            case FIND_DICTIONARY_STATE:
                return value instanceof DictionaryState ? BrandSpecs.forCurrentBrand().getStateLabel(app, (DictionaryState) value) : app.getString(R.string.drawer_find_dictionary);
            case MY_DICTIONARIES:
                return BrandSpecs.forCurrentBrand().getMyDictionariesTitle();
            case FIND_DICTIONARY:
                return BrandSpecs.forCurrentBrand().getFindDictionaryTitle();
            case INFO_SOFTWARE:
                return BrandSpecs.getSoftwareInfo(app);
            default:
                return app.getString(titleRes);
        }
    }

    public CharSequence getContentDescription(Object data) {
        return getTitle(data);
    }

    public View createGroupView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : inflater.inflate(R.layout.drawer_group_item, parent, false);
    }

    public View createChildView(LayoutInflater inflater, View convertView, ViewGroup parent, DrawerItem item) {
        return convertView != null ? convertView : inflater.inflate(R.layout.drawer_child_item, parent, false);
    }

    /**
     * A group with children only opens or closes. Any other entry becomes the selection and
     * navigates once the open drawer has closed (the Runnable left as the list's tag), or at once
     * when the drawer is not open.
     */
    public void onItemClick(DrawerController controller, DrawerItem item) {
        if (isGroup() && item.hasChildren())
            return;
        controller.selectedItem = item;
        Runnable navigation = new DrawerNavigation(controller, item);
        if (controller.isDrawerOpen())
            controller.drawerList.setTag(navigation);
        else
            navigation.run();
    }

    // all child rows share the one child layout
    static int getChildTypeCount() {
        return 1;
    }

    static int getChildType(DrawerItemType type) {
        return 0;
    }

    // true when the type is one of the given types
    static boolean isOneOf(DrawerItemType type, DrawerItemType[] types) {
        for (DrawerItemType t : types)
            if (t == type)
                return true;
        return false;
    }

    /**
     * Runs the navigation of a clicked entry after the drawer has closed.
     */
    static final class DrawerNavigation implements Runnable {
        final DrawerController controller;
        final DrawerItem item;

        DrawerNavigation(DrawerController controller, DrawerItem item) {
            this.controller = controller;
            this.item = item;
        }

        @Override
        public void run() {
            ProductNavigator.navigate(controller, controller.activity, item.type, item.data != null ? item.data : item.flags != 0 ? Integer.valueOf(item.flags) : null);
        }
    }
}
