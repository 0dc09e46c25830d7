/*
 * Supplies the look and behaviour of the dictionary screens: how list rows are drawn (headword
 * spans, subtitles, backgrounds, text colours), the HTML fragments for translations and contents,
 * font choices, search tabs, menus and the drawer. Several methods depend on two list ids read
 * from the session dictionary's additional lists and on its style list. ensureFieldIds and
 * ensureStyleInfos load these lazily and must run before those fields are read. The cache is keyed
 * on the current language and dictionary instance, so a change of either reloads on next use.
 * bindListItem drives row drawing through buildHeadwordSpans and buildSubtitle.
 */
package com.evrivo.branding;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.StateSet;
import android.view.Menu;
import android.view.View;

import com.torvibex.ActionBarActivity;
import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.dictionary.SortOrder;
import com.torvibex.dictionary.WordsActivity;
import com.torvibex.dictionary.WordsFragment;
import com.evrivo.core.SearchContext;
import com.evrivo.branding.drawer.LanguageDrawer;
import com.evrivo.branding.wordsfragments.WordsFragmentOxfordGrammar;
import com.evrivo.core.Dictionary;
import com.evrivo.core.MenuState;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.WordItem;
import com.evrivo.core.grid.ItemViewHolder;
import com.evrivo.core.grid.GridItemOptions;
import com.evrivo.core.grid.WordAdapter;
import com.evrivo.core.persistent.PersistentStorage;
import com.evrivo.dictionaries.DialogHelper;
import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.DrawerUtils;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.util.DeviceUtils;
import com.evrivo.dictionaries.util.FontFamily;
import com.evrivo.dictionaries.util.FontLoader;
import com.evrivo.dictionaries.util.FontSpec;
import com.evrivo.dictionaries.util.ImageUtils;
import com.evrivo.search.SearchMode;
import com.evrivo.search.tabs.SearchTab;
import com.evrivo.translation.FontType;
import com.evrivo.translation.SldStyleInfo;
import com.evrivo.translation.TranslationPair;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class OxfordBranding extends BaseBranding {
    /**
     * Created on first use by applyFontSizes and shared by all instances; English symbols keep the
     * decimal separator a dot in any locale, and the pattern prints at most two decimals with no
     * trailing zeros.
     */
    private static DecimalFormat numberFormat;
    /**
     * Holds part ids 0 and 20, the same two field ids buildContentsHtml reads;
     * getStylizedVariantTypes hands out this set itself, not a copy.
     */
    final Set<Integer> visibleFieldTypes;
    /**
     * Paired by index with stateColorStates in getTextColorStates; rgb(48,56,128) is #303880, the
     * colour buildContentsHtml gives italic parts.
     */
    private final int[] stateColors;
    private final int[][] stateColorStates;
    /**
     * The language and dictionary instance the cached ids and styles were read for, compared in
     * invalidateCacheIfChanged.
     */
    private Dictionary currentDictionary;
    private String currentLanguage;
    /**
     * -1 means not loaded; ensureFieldIds fills this and contentsFieldId from the first and second
     * additional list ids.
     */
    private int headwordFieldId;
    private int contentsFieldId;
    /**
     * Indexed by a part's style number in buildHeadwordSpans and buildContentsHtml; null means not
     * loaded.
     */
    private List<SldStyleInfo> styleInfos;

    public OxfordBranding() {
        super();
        this.headwordFieldId = -1;
        this.contentsFieldId = -1;
        this.styleInfos = null;
        this.currentLanguage = null;
        this.currentDictionary = null;
        // ColorStateList takes the first entry that matches and the empty state set matches every
        // state, so the activated entry has to come first.
        this.stateColorStates = new int[][] { { android.R.attr.state_activated }, new int[0] };
        // Items that are not activated are opaque black.
        this.stateColors = new int[] { Color.rgb(48, 56, 128), Color.BLACK };
        this.visibleFieldTypes = new TreeSet<Integer>();
        this.visibleFieldTypes.add(0);
        this.visibleFieldTypes.add(20);
    }

    /**
     * Returns a font element naming the bold Source Sans Pro face, with the text inside bold tags
     * and also italic tags when italic is set; the colour attribute is left out when color is null
     * or empty. The text is HTML-encoded, so "a<b" is written with the less-than sign as an
     * entity.
     */
    private static String wrapInFont(final String text, final boolean italic, final String color) {
        final StringBuilder builder = new StringBuilder(100);
        builder.append("<font face='").append(FontLoader.load(FontFamily.SOURCE_SANS_PRO.id, true, italic, true).faceName);
        if (!TextUtils.isEmpty(color)) builder.append("' color='").append(color);
        builder.append("'><b>");
        if (italic) builder.append("<i>");
        builder.append(TextUtils.htmlEncode(text));
        if (italic) builder.append("</i>");
        builder.append("</b></font>");
        return builder.toString();
    }

    // Cached list ids and styles belong to the language and dictionary they were read for.
    private void invalidateCacheIfChanged() {
        final String language = LaunchApplication.getCurrentLanguage();
        final Dictionary dictionary = LaunchApplication.getInstance().getSession().getDictionary();
        // TextUtils.equals accepts nulls. The dictionary is compared by identity, so a new
        // Dictionary instance resets the cache even if it holds the same data.
        if (!TextUtils.equals(this.currentLanguage, language) || this.currentDictionary != dictionary) {
            this.contentsFieldId = -1;
            this.headwordFieldId = -1;
            this.styleInfos = null;
            this.currentLanguage = language;
            this.currentDictionary = dictionary;
        }
    }

    /**
     * Reloads both ids when either is still -1, after first dropping them if the language or
     * dictionary changed. The config must list at least two additional lists, the first used as
     * the headword list and the second as the contents list; with fewer, List.get throws.
     */
    private void ensureFieldIds() {
        this.invalidateCacheIfChanged();
        if (this.headwordFieldId < 0 || this.contentsFieldId < 0) {
            final List<Integer> oxfordFields = LaunchApplication.getInstance().getSession().getDictionary().getConfig().getAdditionalLists();
            this.headwordFieldId = oxfordFields.get(0);
            this.contentsFieldId = oxfordFields.get(1);
        }
    }

    /**
     * Same pattern as ensureFieldIds: the style list is fetched once per language and dictionary
     * instance.
     */
    private void ensureStyleInfos() {
        this.invalidateCacheIfChanged();
        if (this.styleInfos == null) this.styleInfos = LaunchApplication.getInstance().getSession().getDictionary().styleInfoList();
    }

    @Override
    public final String getBackgroundColorHex() {
        return "#e4e4dd";
    }

    @Override
    public final float scaleFontSize(final boolean isTablet, final int userTextSize) {
        // The user size is a percentage: 100 gives 1.0 on a phone and 1.2 on a tablet, 150 gives
        // 1.5 and 1.8.
        final float multiplier = isTablet ? 1.2f : 1.0f;
        return (userTextSize * multiplier) / 100.0f;
    }

    @Override
    public final int getItemLimit(final WordsActivity activity, final SearchMode mode) {
        // Tablets list up to 1000 items; other devices keep the base limit.
        return DeviceUtils.isTablet() ? 1000 : super.getItemLimit(activity, mode);
    }

    @Override
    public final int findNearestIndex(final Dictionary dict, final String term) {
        return dict.findWordExtended(term, 1);
    }

    @Override
    public final boolean isAudioSupported() {
        return false;
    }

    @Override
    public final Drawable createItemBackground(final WordItem item, final Context context, final Dictionary dict, final int position) {
        // Loads contentsFieldId for the comparison below.
        this.ensureFieldIds();
        Drawable background;
        // Contents-list items with no prefix get a flat fill matching getBackgroundColorHex
        // (#e4e4dd is rgb 228,228,221) and have no pressed look.
        if (item.getRealListIndex() == this.contentsFieldId && TextUtils.isEmpty(item.getLabel())) {
            background = new ColorDrawable(Color.rgb(228, 228, 221));
        } else {
            // Other rows show list_item_interactive while pressed and are transparent otherwise;
            // the wildcard state matches any state, so it must be added after the pressed one.
            background = new StateListDrawable();
            ((StateListDrawable)background).addState(new int[] { android.R.attr.state_pressed }, context.getResources().getDrawable(R.drawable.list_item_interactive));
            ((StateListDrawable)background).addState(StateSet.WILD_CARD, new ColorDrawable(Color.TRANSPARENT));
        }
        return background;
    }

    @Override
    public final WordsFragment createFragment(final WordsActivity activity, final Dictionary selectedDictionary) {
        return new WordsFragmentOxfordGrammar();
    }

    @Override
    public final LaunchMode getLaunchMode(final DrawerItemType itemType, final Activity parentActivity, final boolean allowIntent, final Class<?> targetClass) {
        LaunchMode mode;
        // Settings always open as a child activity.
        if (itemType == DrawerItemType.SETTINGS) mode = LaunchMode.AS_CHILD_ACTIVITY;
        else mode = super.getLaunchMode(itemType, parentActivity, allowIntent, targetClass);
        return mode;
    }

    @Override
    public final DrawerController createDrawerController(final MainNavDrawerActivity activity, final View drawerHost) {
        return new LanguageDrawer(activity, drawerHost);
    }

    @Override
    public final boolean isExpandable(final WordItem item) {
        return true;
    }

    @Override
    public final FontSpec getTypeface(final int fontUsageType, final boolean isBold, final boolean isItalic, final boolean fallback) {
        FontSpec style;
        // Transcription and phonetic text use the Charis SIL family with the requested bold and
        // italic; every other usage type keeps the base typeface.
        if (fontUsageType == FontType.TRANSCRIPTION || fontUsageType == FontType.PHONETIC) {
            style = FontLoader.load(FontFamily.CHARIS_SIL.id, isBold, isItalic, fallback);
        } else {
            style = super.getTypeface(fontUsageType, isBold, isItalic, fallback);
        }
        return style;
    }

    public final boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public final TranslationPair buildTranslation(final WordItem result, WordItem translationSource, final Boolean isTranslationResult) {
        // A null flag makes result its own source, and in the headword-list case only a null flag
        // shows variant 4.
        if (isTranslationResult == null) translationSource = result;
        String content = "";
        if (translationSource != null) {
            this.ensureFieldIds();
            // Headword-list sources show variant 4 only when the flag is null; with TRUE or FALSE
            // they show nothing.
            if (translationSource.getListIndex() == this.headwordFieldId) {
                if (isTranslationResult == null) content = translationSource.getVariant(4);
            } else {
                // Other lists show the source's label, except that a phrase result with a non-null
                // flag shows nothing: a phrase result, flag FALSE and a source on the contents
                // list leave content empty.
                final boolean isPhrase = result != null && result.getAttributes().isPhrase();
                if (!isPhrase || isTranslationResult == null) {
                    content = translationSource.getLabel();
                }
            }
        }
        // Every path ends here, so empty content still yields a bold font element with no text;
        // the pair's second member is always null.
        return new TranslationPair(wrapInFont(content, false, null), null);
    }

    @Override
    public final CharSequence buildHeadwordSpans(final WordItem item, final Context context) {
        this.ensureStyleInfos();
        this.ensureFieldIds();
        final SpannableStringBuilder headwords = new SpannableStringBuilder();
        // Joins every part of field 0 in order, skipping null texts; each part takes italic, bold
        // and colour from the styleInfos entry its part style number indexes.
        for (int nameSpans = item.getPartCount(0), i = 0; i < nameSpans; ++i) {
            final String name = item.getPartText(0, i);
            if (name != null) {
                final SldStyleInfo lp = this.styleInfos.get(item.getPartStyle(0, i));
                final SpannableString str = new SpannableString(name);
                WordAdapter.createStyledText(str, context, lp.isItalic(), lp.isBold());
                // Setting the alpha byte makes the style colour opaque: 0x303880 becomes
                // 0xFF303880.
                final int color = lp.getColor() | 0xFF000000;
                str.setSpan(new ForegroundColorSpan(color), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                headwords.append(str);
            }
        }
        // On contents-list rows with a label, the label and a space are put in front in bold grey,
        // so label L before headword H reads "L H".
        if (item.getRealListIndex() == this.contentsFieldId) {
            final String part = item.getLabel();
            if (!TextUtils.isEmpty(part)) {
                final SpannableString spannablePart = new SpannableString(part + " ");
                WordAdapter.createStyledText(spannablePart, context, false, true);
                spannablePart.setSpan(new ForegroundColorSpan(Color.rgb(165, 165, 165)), 0, spannablePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                headwords.insert(0, spannablePart);
            }
        }
        return headwords;
    }

    @Override
    public final String getItemTitle(final WordItem item) {
        return item.getWord();
    }

    @Override
    public final String getSettingsPreviewHtml(final String callbackName, final int fontSize) {
        String settingsHtml = null;
        final Resources res = LaunchApplication.getRes();
        // Also stores the page in the inherited htmlTemplate field. The script passes the scroll
        // height of div c to callbackName.onresize on load and on each resize, so callbackName
        // must name an object the page can call; fontSize is a percent applied to the sample
        // paragraph, whose colour and text come from resources.
        settingsHtml = htmlTemplate = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'>" + "<style>html{-webkit-text-size-adjust:none;} " + "body,div{margin:0;padding:0;offset:0;outline:0;}" + "@font-face {\tfont-family: 'Source Sans Pro';\tsrc: url('file:///android_asset/fonts/SourceSansPro.ttf');\tfont-weight: normal;\tfont-style: normal;\tfont-variant: normal;}\n\t  " + "@font-face {\tfont-family: 'Source Sans Pro';\tsrc: url('file:///android_asset/fonts/SourceSansPro-It.ttf');\tfont-weight: normal;\tfont-style: italic;\tfont-variant: normal;}\n\t  " + "@font-face {\tfont-family: 'Source Sans Pro';\tsrc: url('file:///android_asset/fonts/SourceSansPro-Bold.ttf');\tfont-weight: bold;\tfont-style: normal;\tfont-variant: normal;}\n\t  " + "@font-face {\tfont-family: 'Source Sans Pro';\tsrc: url('file:///android_asset/fonts/SourceSansPro-BoldIt.ttf');\tfont-weight: bold;\tfont-style: italic;\tfont-variant: normal;}" + "body {font-size: 21px;font-family: 'Source Sans Pro',Droid, sanserif, sans;}</style>" + "<script>window.onresize = function(e) { " + callbackName + ".onresize(document.getElementById('c').scrollHeight); };" + "window.onload = window.onresize;</script></head><body>" + "<div id='c'><p style='font-size:" + Integer.toString(fontSize) + "%;color:" + res.getString(R.string.colorP) + ";'>" + res.getString(R.string.settings_example_text) + "</p></div></body></html>";

        return settingsHtml;
    }

    @Override
    public final String getDefaultTextColor(final boolean requiresContrast) {
        String accentColor;
        // #E66000 is rgb(230,96,0), the colour buildSubtitle gives variant 2.
        if (requiresContrast) accentColor = "#E66000";
        else accentColor = "black";
        return accentColor;
    }

    public final int getFieldLimit() {
        return 21;
    }

    public final boolean isSearchEnabled() {
        return true;
    }

    @Override
    public final boolean isHistoryEnabled() {
        // History is off on tablets and on for other devices.
        return DeviceUtils.isTablet() ? false : true;
    }

    @Override
    public final boolean isTabBarVisible() {
        return true;
    }

    @Override
    public final int getDefaultTabIndex() {
        return 1;
    }

    public final Collection<SearchTab> filterResults(final WordsActivity activity, final DictionarySession session, final SearchContext searchContext) {
        // Makes one tab per supported type, each on the dictionary's current list, then drops
        // BUFFER tabs; with getSupportedTypes giving HEADWORD and CONTENTS, the result is those
        // two tabs in that order.
        final Collection<SearchTab> items = new ArrayList<SearchTab>();
        for (final SearchMode mode : getSupportedTypes(activity)) items.add(new SearchTab(mode, session.getDictionary().currentList()));
        final Collection<SearchTab> newItems = new ArrayList<SearchTab>(items.size());
        for (final SearchTab item : items) {
            if (item.getType() != SearchMode.BUFFER) {
                newItems.add(item);
            }
        }
        return newItems;
    }

    @Override
    public final List<SearchMode> getSupportedTypes(final WordsActivity activity) {
        return Arrays.asList(SearchMode.HEADWORD, SearchMode.CONTENTS);
    }

    public final int getSearchLimit() {
        return 100;
    }

    @Override
    public final void onBrandingReady(final Context context) {}

    @Override
    public final int getHeaderOffset() {
        return 45;
    }

    @Override
    public final ColorStateList getTextColorStates() {
        // A new ColorStateList is built on each call from the shared arrays: activated rows get
        // #303880, all others black.
        return new ColorStateList(this.stateColorStates, this.stateColors);
    }

    @Override
    public final CharSequence buildSubtitle(final WordItem item, final Context context) {
        SpannableStringBuilder subtitle = null;
        // Variant 3 is read only when the item has it. Returns null when both texts are
        // empty, which callers treat as having no subtitle.
        final String weakStress = item.getVariant(2);
        String pastParticiple;
        if (item.getVariant(3) != null) pastParticiple = item.getVariant(3);
        else pastParticiple = null;
        if (!TextUtils.isEmpty(weakStress) || !TextUtils.isEmpty(pastParticiple)) {
            subtitle = new SpannableStringBuilder();
            // Variant 2 is bold and orange rgb(230,96,0); the span starts at 0 because the builder
            // is still empty here.
            if (!TextUtils.isEmpty(weakStress)) {
                subtitle.append(WordAdapter.createStyledText(weakStress, context, false, true));
                subtitle.setSpan(new ForegroundColorSpan(Color.rgb(230, 96, 0)), 0, subtitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A bold space separates the two texts only when both are present: variants "x" and
            // "y" give "x y", with the space outside both colour spans.
            if (!TextUtils.isEmpty(weakStress) && !TextUtils.isEmpty(pastParticiple)) {
                subtitle.append(WordAdapter.createStyledText(" ", context, false, true));
            }
            if (!TextUtils.isEmpty(pastParticiple)) {
                // Variant 3 is brown rgb(159,82,26) and, unlike variant 2, gets no bold styling.
                final int pastParticipleStart = subtitle.length();
                subtitle.append(pastParticiple);
                subtitle.setSpan(new ForegroundColorSpan(Color.rgb(159, 82, 26)), pastParticipleStart, subtitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return subtitle;
    }

    public final boolean isTranslationVisible() {
        return true;
    }

    public final String buildContentsHtml(final WordItem item) {
        this.ensureFieldIds();
        this.ensureStyleInfos();
        // Headword-list items render field 20 and all others field 0, the two ids held in
        // visibleFieldTypes.
        final int fieldId = (item.getListIndex() == this.headwordFieldId) ? 20 : 0;
        final int nameSpans = item.getPartCount(fieldId);
        final StringBuilder contentsBuilder = new StringBuilder(100);
        for (int i = 0; i < nameSpans; ++i) {
            final String name = item.getPartText(fieldId, i);
            // Italic parts are coloured #303880 and upright parts keep the default colour;
            // wrapInFont makes every part bold.
            final boolean italic = this.styleInfos.get(item.getPartStyle(fieldId, i)).isItalic();
            final String color = italic ? "#303880" : null;
            contentsBuilder.append(wrapInFont(name, italic, color));
        }
        return contentsBuilder.toString();
    }

    @Override
    public final Set<Integer> getStylizedVariantTypes() {
        return this.visibleFieldTypes;
    }

    @Override
    public final Map<String, Integer> getIconMap(final Context context) {
        // A TreeMap keeps the placeholder keys sorted; a new map is built on each call.
        final Map<String, Integer> iconMap = new TreeMap<String, Integer>();
        iconMap.put("[icon_abc]", R.drawable.icn_search_headword);
        iconMap.put("[icon_contents]", R.drawable.contents);
        iconMap.put("[icon_history]", R.drawable.drawer_history);
        return iconMap;
    }

    @Override
    public final boolean isSortSupported() {
        return true;
    }

    @Override
    public final String[] getExcludedPackages() {
        // A new array is returned on each call.
        return new String[] { "com.oup.elt.oald9", "com.oxford.oald.common.gp", "com.oxford.oald.common.ac", "com.evrivo.oald", "jp.ne.biglobe.oald8.az", "jp.ne.biglobe.oald8.gp", "com.evrivo.reg.oald" };
    }

    @Override
    public final boolean isCompactList() {
        return false;
    }

    public final boolean isOfflineOnly() {
        return false;
    }

    public final String applyFontSizes(String html) {
        // Each placeholder is replaced at every occurrence with its base point size times the
        // drawer font scale; a factor of 1.25 gives normal 20, H1 32.5, H2 22.5, H3 20 and menu
        // 17.5.
        final double factor = DrawerUtils.getFontScale();
        if (OxfordBranding.numberFormat == null) OxfordBranding.numberFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.ENGLISH));
        html = html.replace("%FONT_SIZE_NORMAL_PT%", OxfordBranding.numberFormat.format(16.0 * factor));
        html = html.replace("%FONT_SIZE_H1_PT%", OxfordBranding.numberFormat.format(26.0 * factor));
        html = html.replace("%FONT_SIZE_H2_PT%", OxfordBranding.numberFormat.format(18.0 * factor));
        html = html.replace("%FONT_SIZE_H3_PT%", OxfordBranding.numberFormat.format(16.0 * factor));
        html = html.replace("%FONT_SIZE_MENU_PT%", OxfordBranding.numberFormat.format(14.0 * factor));
        return html;
    }

    @Override
    public final SortOrder getDefaultSortOrder() {
        return SortOrder.ALPHABET_SORT_ASC;
    }

    public final SearchMode getDefaultSearchType() {
        return SearchMode.WORDFORM;
    }

    @Override
    public final int[] getPageIndices() {
        return new int[] { 0 };
    }

    public final Boolean isEnabled() {
        return true;
    }

    @Override
    public final float getScaledFontSize() {
        return 42.0f;
    }

    @Override
    public final float getSecondaryFontSize() {
        return 9.45f;
    }

    public final int getMaxItemCount() {
        return 200;
    }

    @Override
    public final int getGridColumns() {
        return 3;
    }

    public final int getMinFontSize() {
        return 21;
    }

    @Override
    public final void onClearHistoryRequested(final ActionBarActivity activity, final PersistentStorage history) {
        // Shows a yes/no message with localized header and text, handing it a ResetHistoryTask for
        // this storage and activity.
        DialogHelper.showYesNoMessage(activity, ImageUtils.getLocalizedString("history_clear_dialog_msg_header"), ImageUtils.getLocalizedString("history_clear_dialog_msg_all"), new ResetHistoryTask(history, activity));
    }

    @Override
    public final void prepareWordsMenu(final WordsActivity activity, final Menu menu, final DictionarySession session, final MenuState menuState) {
        // The base menu setup runs first, so hiding the direction item afterwards is not undone by
        // it; the menu must contain R.id.direction, since setVisible is called on what findItem
        // returns.
        super.prepareWordsMenu(activity, menu, session, menuState);
        menu.findItem(R.id.direction).setVisible(false);
    }

    @Override
    public final void bindListItem(final ItemViewHolder holder, final WordItem item, final GridItemOptions options) {
        // A reused row keeps its old visibility, so every view is either hidden here or shown
        // below.
        View[] viewsToHide = { holder.folderText, holder.dividerView, holder.actionView, holder.icon };
        final View[] noItemView = { holder.titleText, holder.dividerView, holder.subtitleText, holder.detailsView, holder.actionView };
        // Folder rows hide title, divider, subtitle, details and action; word rows hide folder
        // text, divider, action and icon.
        if (WordItem.isFolder(item)) viewsToHide = noItemView;
        for (final View currentView : viewsToHide) {
            currentView.setVisibility(View.GONE);
        }
        if (!WordItem.isFolder(item)) {
            holder.titleText.setText(this.buildHeadwordSpans(item, options.context));
            holder.titleText.setVisibility(View.VISIBLE);
            final CharSequence subtitleText = this.buildSubtitle(item, options.context);
            // buildSubtitle returns null when both variants are empty, and TextUtils.isEmpty
            // treats null as empty, so the subtitle is hidden.
            if (!TextUtils.isEmpty(subtitleText)) {
                holder.subtitleText.setText(subtitleText);
                holder.subtitleText.setVisibility(View.VISIBLE);
            }
            else {
                holder.subtitleText.setVisibility(View.GONE);
            }
            holder.detailsView.setVisibility(View.GONE);
        }
        else {
            // Folder rows show the item's word as folder text with the grey folder icon.
            holder.folderText.setText(this.getItemTitle(item));
            holder.folderText.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.drawable.icn_gray_folder);
            holder.icon.setVisibility(View.VISIBLE);
        }
    }

    public final boolean isConfigurationSupported(final Configuration config) {
        return true;
    }

    @Override
    public final boolean canShowPairedItems(final WordItem item, final Pair<WordItem, WordItem> groupBounds, final DictionarySession session) {
        // An item is visible only on a list of the session's search context and when it is not
        // hidden. (The app has no search filter and no per-item exclusion flag.)
        return (session.getSearchContext().getMainLists().contains(item.getListIndex()) || session.getSearchContext().getExtraLists().contains(item.getListIndex())) && item.getDisplayOptions().isEnabled();
    }
}
