/*
 * Provides branding for a product with two modes, chosen per activity: phrasebook mode while
 * WordsFragmentPhrasebook is shown, and dictionary mode otherwise. Most overrides call
 * isDictionaryMode and pick between BrandSpecs behaviour and fixed choices. Phrasebook mode gets a
 * 1000-item limit and wildcard-only search, while dictionary mode cuts the menu down to three
 * items. DictionaryModeCheck reaches the same private check through checkDictionaryMode, and
 * createSearchModeCheck hands that check out. getThemes caches a SwitchableLayout in the inherited
 * brandingStyle field and rebuilds it whenever the current product object differs from
 * lastProduct.
 */
package com.evrivo.branding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.dictionary.WordsListener;
import com.torvibex.dictionary.WordsActivity;
import com.torvibex.dictionary.WordsFragment;
import com.torvibex.dictionary.WordsFragmentDictionary;
import com.torvibex.dictionary.WordsFragmentPhrasebook;
import com.evrivo.core.ActivityCondition;
import com.evrivo.core.ProductKind;
import com.evrivo.core.Dictionary;
import com.evrivo.core.Language;
import com.evrivo.core.PhrasebookPresenter;
import com.evrivo.core.MenuState;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.SearchContext;
import com.evrivo.core.WordItem;
import com.evrivo.core.WordsPresenter;
import com.evrivo.core.persistent.KeyUtils;
import com.evrivo.core.persistent.restore.StateRestorer;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.util.ImageUtils;
import com.evrivo.dictionaries.util.ReportUtils;
import com.evrivo.search.SearchMode;
import com.evrivo.search.action.ActionInfo;
import com.evrivo.search.action.SearchAction;
import com.evrivo.search.action.WordListAction;
import com.evrivo.core.LanguagePair;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class PhrasebookBranding extends BrandSpecs {

    /**
     * The same array instance is returned by every getPageIndices call. A caller that writes to it
     * changes it for all later calls.
     */
    private static final int[] DEFAULT_SELECTION = {0, -1};

    // Gives DictionaryModeCheck access to the private mode check
    static boolean checkDictionaryMode(final WordsActivity activity) {
        return isDictionaryMode(activity);
    }

    /**
     * The answer is read fresh on every call, so it follows the phrasebook fragment as it is shown
     * or removed during the activity's life.
     */
    private static boolean isDictionaryMode(final WordsActivity activity) {
        return !WordsFragmentPhrasebook.isShown(activity);
    }

    /**
     * Holds the product the cached theme was built for; getThemes compares it by reference with
     * the current product and rebuilds on any difference.
     */
    private ProductInfo lastProduct;

    @Override
    public final int getPictureSize(final Context context, final WordItem item,
                                   final BitmapFactory.Options options) {
        // A bitmap whose decoded height is exactly 16 gets size 0; any other height gets the base
        // size.
        return (options.outHeight == 16 ? 0 : super.getPictureSize(context, item, options));
    }

    @Override
    public final WordsFragment createFragment(final WordsActivity activity, final Dictionary dictionary) {
        // Dictionary mode always gets a WordsFragmentDictionary, and phrasebook mode lets the base
        // class choose.
        return isDictionaryMode(activity) ? new WordsFragmentDictionary() : super.createFragment(activity, dictionary);
    }

    @Override
    public final int getItemLimit(final WordsActivity activity, final SearchMode mode) {
        // Phrasebook mode caps results at a fixed 1000 whatever the search mode; dictionary mode
        // uses the base limit.
        return isDictionaryMode(activity) ? super.getItemLimit(activity, mode) : 1000;
    }

    @Override
    public final LaunchMode getLaunchMode(final DrawerItemType drawerItemType, final Activity activity, final boolean allowIntent, final Class<?> targetClass) {
        // activity must be a WordsActivity whenever targetClass is a WordsActivity class, or the
        // cast throws. In dictionary mode such targets open as a child activity.
        return WordsActivity.class.isAssignableFrom(targetClass) ? (isDictionaryMode((WordsActivity) activity) ?
                LaunchMode.AS_CHILD_ACTIVITY :
                super.getLaunchMode(drawerItemType, activity, allowIntent, targetClass)) : super.getLaunchMode(drawerItemType, activity, allowIntent, targetClass);
    }

    @Override
    public final MenuState getMenuState(final ActionBarActivity activity, final SearchContext context) {
        // The cast requires a WordsActivity, and any other ActionBarActivity throws
        // ClassCastException. Dictionary mode gets a WordsPresenter and phrasebook mode a
        // PhrasebookPresenter, both built on the same search context.
        return isDictionaryMode((WordsActivity) activity) ? new WordsPresenter(context) : new PhrasebookPresenter(context);
    }

    @Override
    public final boolean isTabBarVisible() {
        return true;
    }

    @Override
    public final Drawable createLogoDrawable(final ActionBarActivity activity) {
        // Insets the logo by 6 dp on the left only, so density 2.0 gives 12 px.
        return new InsetDrawable(activity.getResources().getDrawable(R.drawable.action_bar_logo), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F, activity.getResources().getDisplayMetrics()), 0, 0, 0);
    }

    @Override
    public final boolean isEnabledItem(final WordItem item) {
        return true;
    }

    @Override
    public final void updatePhrasebookMode(final DictionarySession session) {
        super.updatePhrasebookMode(session);
        // Base state is restored first, then StateRestorer runs on the same session.
        StateRestorer.restore(session);
    }

    @Override
    public final String getSearchHint(final Resources resources, final SearchMode mode) {
        // The pair is read from the current dictionary, so the title reflects the current pair.
        final LanguagePair info = LaunchApplication.getInstance().getSession().getDictionary().currentPair();

        // Each name gets its first character upper-cased and the rest kept, so "english" and
        // "german" give "English - German", and a pair with the same language on both sides gives
        // just "English". Both names must be non-empty for charAt(0). The resources and mode
        // arguments are not used.
        final String languageFrom = info.getFrom().displayName;
        final String languageTo = info.getTo().displayName;
        return info.getFrom() == info.getTo() ?
                String.valueOf(languageFrom.charAt(0)).toUpperCase() + languageFrom.substring(1) :
                String.valueOf(languageFrom.charAt(0)).toUpperCase() + languageFrom.substring(1) +
                        " - " +String.valueOf(languageTo.charAt(0)).toUpperCase() + languageTo.substring(1);

    }

    @Override
    public final boolean isDictionaryListEnabled() {
        return false;
    }

    @Override
    public final String getDisplayTitle(final Dictionary dictionary, final Context context) {
        // The title here and the subtitle below both come from the same engine-info table for the
        // UI language and differ only in the index passed.
        return dictionary.getEngineInfo().getString(Language.getUiLanguageId(), 3);
    }

    @Override
    public final BrandingStyle getSettingsRoot() {
        // Returns the theme cached by getThemes, which builds or rebuilds it as needed.
        return getThemes();
    }

    @Override
    public final String getItemSubtitle(final Dictionary dictionary, final Context context, final WordItem item) {
        return dictionary.getEngineInfo().getString(Language.getUiLanguageId(), 7);
    }

    @Override
    public final String getItemKey(final WordItem item) {
        // The key pairs the word with its local index, so the same word at two indexes gives two
        // different keys.
        return KeyUtils.join(new String[]{item.getWord(), String.valueOf(item.getLocalIndex())});
    }

    @Override
    public final String getMainBulletText() {
        return LaunchApplication.getCurrentProduct().getInfoText("<br>");
    }

    public final ActivityCondition createSearchModeCheck() {
        return new DictionaryModeCheck(this);
    }

    @Override
    public final Collection<SearchAction> createItemActions(final WordsActivity activity, final DictionarySession session, final WordsListener searchHelper) {
        // Dictionary mode gets a mutable LinkedList holding a WordListAction and then an
        // ActionInfo, in that order. Phrasebook mode gets Collections.emptyList(), which is
        // immutable, so callers must not add to it.
        final List<SearchAction> handlers = (isDictionaryMode(activity) ? new LinkedList<SearchAction>() : Collections.<SearchAction>emptyList());
        if (isDictionaryMode(activity)) {
            handlers.add(new WordListAction(activity, session));
            handlers.add(new ActionInfo(searchHelper, activity, session));
        }
        return handlers;
    }

    @Override
    public final List<SearchMode> getSupportedTypes(final WordsActivity activity) {
        // Phrasebook mode supports only WILDCARD, and the list from Arrays.asList has a fixed
        // size.
        return (isDictionaryMode(activity) ? super.getSupportedTypes(activity) : Arrays.asList(SearchMode.WILDCARD));
    }

    @Override
    public final boolean isPhrasebookMode(final WordsActivity activity) {
        return !isDictionaryMode(activity);
    }

    @Override
    public final void prepareWordsMenu(final WordsActivity activity, final Menu menu, final DictionarySession session, final MenuState presenter) {
        // The base class builds the menu first. In dictionary mode this loop then forces the
        // direction, favorites and history items visible, whatever the base call set, and hides
        // every other item. Phrasebook mode keeps the base result.
        super.prepareWordsMenu(activity, menu, session, presenter);
        if (isDictionaryMode(activity)) {
            for (int x = 0; x < menu.size(); ++x) {
                MenuItem menuItem = menu.getItem(x);
                switch (menuItem.getItemId()) {
                    case R.id.direction:
                    case R.id.favorites:
                    case R.id.history: {
                        menuItem.setVisible(true);
                        break;
                    }
                    default: {
                        menuItem.setVisible(false);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final boolean isPhrasebookSearchEnabled(final ActionBarActivity activity, final DictionarySession session) {
        return false;
    }

    @Override
    public final boolean isValidItem(DictionarySession session, WordItem current) {
        // A non-phrase item needs only the base check, while a phrase must also be neither a
        // folder nor a morpho item.
        return super.isValidItem(session, current) && (!current.isPhrase() || (!WordItem.isFolder(current) && !current.isMorpho()));
    }

    @Override
    public final boolean usesCustomTitle() {
        return true;
    }

    @Override
    public final boolean isHistoryEnabled() {
        return false;
    }

    @Override
    public final boolean showsHeader() {
        return true;
    }

    @Override
    public final PopupLayout createPopupLayout(final View view) {
        // The popup is 84% wide and 70% (landscape) or 60% (portrait)
        // high. A 1000x600 landscape view gives 840x420.
        final boolean landscape = view.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        final int width = (int) (view.getWidth() * 0.84D);
        final int height = (int) (view.getHeight() * (landscape ? 0.7D : 0.6D));
        return new PopupLayout(false, width, height);
    }

    @Override
    public final String appendReportSubject(final Context context, final String format) {
        // The context is cast to Activity, so it must be one. When ReportUtils finds no product,
        // the subject is built with a null product. Every literal ${report_subject} token in the
        // format is replaced before the result goes to the base method.
        final ProductInfo product = ReportUtils.hasProduct((Activity) context) ? LaunchApplication.getCurrentProduct() : null;
        return super.appendReportSubject(context, format.replaceAll("\\$\\{report_subject\\}", ReportUtils.getReportSubject(context, product)));
    }

    @Override
    public final boolean configureHomeButton(final ActionBarActivity activity) {
        return true;
    }

    @Override
    public final ProductKind getCatalogMode(final ProductInfo product) {
        return ProductKind.PHRASEBOOK;
    }

    @Override
    public final int[] getPageIndices() {
        return DEFAULT_SELECTION;
    }

    @Override
    public final String getFindDictionaryTitle() {
        return ImageUtils.getString(R.string.drawer_item_catalog);
    }

    @Override
    public final boolean isDrawerLocked() {
        return true;
    }

    public final boolean isSupportedOffline() {
        return true;
    }

    public final Boolean isExpandedSearch() {
        return true;
    }

    @Override
    public final boolean isEditable() {
        return false;
    }

    @Override
    public final boolean isDownloadEnabled() {
        return false;
    }

    @Override
    final BrandingStyle getThemes() {
        // Rebuilds when nothing is cached yet or the current product is a different object from
        // lastProduct. The new layout offers a single "default" theme, and load() runs once per
        // rebuild, so later calls for the same product reuse the loaded instance.
        if ((null == brandingStyle) || (LaunchApplication.getCurrentProduct() != lastProduct)) {
            lastProduct = LaunchApplication.getCurrentProduct();
            brandingStyle = new SwitchableLayout(this,
                    new ThemeOption("default", R.string.item_standart, R.color.color_theme_white));
            brandingStyle.load();
        }
        return brandingStyle;
    }
}
