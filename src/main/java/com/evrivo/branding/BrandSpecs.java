package com.evrivo.branding;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvibex.ActionBarActivity;
import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.dictionary.SortOrder;
import com.torvibex.dictionary.TranslationFragment;
import com.torvibex.dictionary.TranslationMorphoActivity;
import com.torvibex.dictionary.WordsActivity;
import com.torvibex.dictionary.WordsFragment;
import com.torvibex.dictionary.WordsFragmentDictionary;
import com.torvibex.dictionary.WordsFragmentPhrasebook;
import com.torvibex.dictionary.WordsFragmentVerbtabellen;
import com.torvibex.dictionary.WordsListener;
import com.evrivo.about.AboutInfo;
import com.evrivo.branding.settings.BrandSettingsHolder;
import com.evrivo.branding.wordsfragments.WordsFragmentGrammar;
import com.evrivo.core.ProductKind;
import com.evrivo.core.ListMode;
import com.evrivo.core.Dictionary;
import com.evrivo.core.HeadwordLabel;
import com.evrivo.core.ItemViewFactory;
import com.evrivo.core.Language;
import com.evrivo.core.LinkHandler;
import com.evrivo.core.MenuState;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.SearchContext;
import com.evrivo.core.SearchKeys;
import com.evrivo.core.SearchPrefKeys;
import com.evrivo.core.TextFormatter;
import com.evrivo.core.WordItem;
import com.evrivo.core.grid.BaseGridSelection;
import com.evrivo.core.grid.GridCursorAdapter;
import com.evrivo.core.grid.GridItemOptions;
import com.evrivo.core.grid.ItemViewHolder;
import com.evrivo.core.persistent.PersistentHelper;
import com.evrivo.core.persistent.PersistentItem;
import com.evrivo.core.persistent.PersistentSettings;
import com.evrivo.core.persistent.PersistentStorage;
import com.evrivo.dictionaries.AboutActivity;
import com.evrivo.dictionaries.AdjustmentType;
import com.evrivo.dictionaries.BannerType;
import com.evrivo.dictionaries.ColorUtils;
import com.evrivo.dictionaries.DialogHelper;
import com.evrivo.dictionaries.DictionaryManager;
import com.evrivo.dictionaries.DictionarySource;
import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.DrawerItem;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.DrawerUtils;
import com.evrivo.dictionaries.FlashcardStringKey;
import com.evrivo.dictionaries.FlashcardStrings;
import com.evrivo.dictionaries.LicenseType;
import com.evrivo.dictionaries.ListAdapterSource;
import com.evrivo.dictionaries.ListEntry;
import com.evrivo.dictionaries.PrefsHelper;
import com.evrivo.dictionaries.PriceInfo;
import com.evrivo.dictionaries.PriceType;
import com.evrivo.dictionaries.ProductFilter;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.SettingsItem;
import com.evrivo.dictionaries.TranslationHint;
import com.evrivo.dictionaries.TypefaceProvider;
import com.evrivo.dictionaries.dialogs.CommonDialogText;
import com.evrivo.dictionaries.dialogs.DialogTag;
import com.evrivo.dictionaries.flashcard.data.FlashCardItem;
import com.evrivo.dictionaries.flashcard.model.Flashcard;
import com.evrivo.dictionaries.flashcard.model.eFlashcardMode;
import com.evrivo.dictionaries.flashcard.ui.CardViewMode;
import com.evrivo.dictionaries.flashcard.ui.FCMainActivity;
import com.evrivo.dictionaries.flashcard.ui.FlashcardScreen;
import com.evrivo.dictionaries.flashcard.ui.QuizConstants;
import com.evrivo.dictionaries.flashcard.ui.holder.FlashcardViewHolder;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.AssetType;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DictionaryIcons;
import com.evrivo.dictionaries.data.DictionaryState;
import com.evrivo.dictionaries.data.DictionaryType;
import com.evrivo.dictionaries.data.DownloadInfo;
import com.evrivo.dictionaries.data.Feature;
import com.evrivo.dictionaries.util.DeviceUtils;
import com.evrivo.dictionaries.util.DictionaryUtils;
import com.evrivo.dictionaries.util.FontFamily;
import com.evrivo.dictionaries.util.FontLoader;
import com.evrivo.dictionaries.util.FontSpan;
import com.evrivo.dictionaries.util.FontSpec;
import com.evrivo.dictionaries.util.HtmlFormat;
import com.evrivo.dictionaries.util.ImageUtils;
import com.evrivo.dictionaries.util.ViewUtils;
import com.evrivo.info.SoftwareInfo;
import com.evrivo.licensing.serial.ActivationStatus;
import com.evrivo.search.SearchMode;
import com.evrivo.search.action.ActionInfo;
import com.evrivo.search.action.BrowseAction;
import com.evrivo.search.action.SearchAction;
import com.evrivo.search.action.SelectionReset;
import com.evrivo.search.action.WordListAction;
import com.evrivo.translation.AccentStyle;
import com.evrivo.translation.ArticleChecker;
import com.evrivo.translation.SpecialArticles;
import com.evrivo.translation.TranslationPair;
import com.evrivo.translation.TranslationSettings;
import com.evrivo.translation.mode.TranslationMode;
import com.evrivo.translation.mode.TranslationModes;
import com.evrivo.translation.model.CardTranslation;
import com.evrivo.translation.model.TransitionType;
import com.evrivo.translation.model.TranslationItem;
import com.evrivo.translation.model.TranslationTag;
import com.evrivo.wrappers.engine.EngineInfo;
import com.evrivo.wrappers.engine.JNIEngine;
import com.evrivo.wrappers.engine.WordPointer;
import com.evrivo.wrappers.paging.PagedDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.http.conn.scheme.SocketFactory;
import org.json.JSONArray;
import org.json.JSONObject;

public class BrandSpecs {

    /**
     * Maps a part-of-speech name to the abbreviated labels counted as that part; it is filled once
     * in the static block and only read afterwards, and its lists are fixed-size, so callers can't
     * add or remove labels.
     */
    private static final HashMap<String, List<String>> partOfSpeechLabels;

    /**
     * Theme set built by getThemes on first call and reused after that; it stays null until then,
     * and code in this package can read it directly.
     */
    BrandingStyle brandingStyle;

    /**
     * Copied from the search context by updatePhrasebookMode and read by isCoreEnabledFor; it
     * stays false until the first update.
     */
    private boolean phrasebookMode;

    /**
     * Wordlist entries cached for the language they were built with
     */
    private Pair<Language, List<ListEntry>> cachedItems;
    /**
     * Brand id resolved by the first forCurrentBrand call; it is written only on that call and
     * stays null before it.
     */
    private static BrandId brand;

    /**
     * Null means the launcher shortcut permission has not been checked yet; prepareWordsMenu
     * assigns it before it unboxes it, so the null state is never unboxed.
     */
    private Boolean hasShortcutPermission;

    /**
     * One holder per brand instance; getSettingsHolder is final, so every caller gets this same
     * object.
     */
    private BrandSettingsHolder settingsHolder = new BrandSettingsHolder();

    /**
     * Null until getListItemHeight first runs; afterwards it holds either the resolved pixel
     * height or -1.
     */
    private Integer listItemHeight = null;

    /**
     * A TreeSet keeps the types in ascending order. getStylizedVariantTypes hands out this same set,
     * so callers' changes are shared.
     */
    private Set<Integer> stylizedVariantTypes = new TreeSet<Integer>();

    /**
     * Built as a 1:1 pair by getImageRatio on demand; notifyAdapterChanged sets it back to null,
     * so the next call creates a fresh pair.
     */
    private Pair<Integer, Integer> imageRatio = null;

    static {
        // Runs once when the class loads; it fills the part-of-speech table and then calls
        // forCurrentBrand, so the brand singleton is created during class loading, from whatever
        // brand name AppSettings reports at that moment.
        partOfSpeechLabels = new HashMap<String, List<String>>();
        // The "Verb" group holds eight labels, covering single and combined verb abbreviations;
        // every other group holds exactly one label.
        partOfSpeechLabels.put(
                "Verb", Arrays.asList("vi, vt", "vi", "vt", "vt, vi", "vt, vi, aux vb", "aux vb", "vr", "vpr"));
        partOfSpeechLabels.put("Noun", Collections.singletonList("n"));
        partOfSpeechLabels.put("Adverb", Collections.singletonList("adv"));
        partOfSpeechLabels.put("Adjective", Collections.singletonList("adj"));
        partOfSpeechLabels.put("Interjection", Collections.singletonList("interj"));

        // The highlight colour is parsed once from the brand's hex string, for example "#FFDE18"
        // by default; Color.parseColor throws IllegalArgumentException on text it can't parse, and
        // that would surface here as a class initialisation failure.
        highlightColor = Color.parseColor(forCurrentBrand().getHighlightColorHex());
    }

    /**
     * Builds text + space + labelText and applies every style only to the label; for example text
     * "Haus", space " " and label "n" give "Haus n" with the styles on the final "n".
     */
    protected static Spannable buildSuffixSpan(CharSequence text, String labelText, String space, CharacterStyle... styles) {
        Spannable res = new SpannableStringBuilder(text)
                .append(space)
                .append(labelText);
        // The label always sits at the very end, so its range is taken back from the total length;
        // in the "Haus n" example end is 6, start is 5, and the separator stays unstyled.
        int end = res.length();
        int start = end - labelText.length();
        // Each style object is attached once, and EXCLUSIVE_EXCLUSIVE keeps text typed later at
        // either edge of the label from picking up the styles.
        for (CharacterStyle style : styles) {
            res.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return res;
    }

    /**
     * A null or empty translation list gives one card per article; any translation at all gives
     * one card per translation.
     */
    public static eFlashcardMode cardModeFor(List<CardTranslation> translations) {
        if (translations == null || translations.isEmpty()) {
            return eFlashcardMode.ONE_CARD_FOR_ARTICLE;
        }
        return eFlashcardMode.MANY_CARDS_FOR_ARTICLE;
    }

    /**
     * The language's own id is mapped through DictionaryUtils.toLanguage first, because the engine
     * info is keyed by that converted id, and field 2 of the engine strings is read for it.
     */
    protected static String languageLabel(Dictionary dict, Language lang) {
        return dict.getEngineInfo().getString(DictionaryUtils.toLanguage(lang.id), 2);
    }

    /**
     * Returns altTxt only when it is present and differs from main: ("Haus", "house") gives
     * "house", while ("Haus", "Haus") or ("Haus", null) give "".
     */
    private static String diffOrEmpty(String main, String altTxt) {
        return altTxt == null || TextUtils.equals(main, altTxt) ? "" : altTxt;
    }

    /**
     * Styled text is turned into HTML markup so that its spans survive; plain sequences are
     * returned as their plain string.
     */
    protected static String toHtmlText(CharSequence s) {
        return s instanceof Spanned ? Html.toHtml((Spanned) s) : s.toString();
    }

    /**
     * Collects the given item and the following items that have the same headword text.
     *
     * @param count number of following items to check.
     */
    public static List<WordItem> collectNearbyItems(Dictionary dictionary, WordItem from, int count) {
        // The dictionary cursor is shared, so the current list and path are saved here and put
        // back at the end, leaving callers where they were.
        int savedList = dictionary.currentList();
        LinkedList<Integer> savedPath = dictionary.currentPath();
        // The cursor is moved to the list and path that hold the starting item, because itemByText
        // below reads positions relative to them.
        dictionary.resetCursor();
        dictionary.setCurrentList(from.getListIndex());
        dictionary.setCurrentPath(from.getPath());

        List<WordItem> items = new ArrayList<WordItem>();
        items.add(from);
        // Scanning starts right after the given item; with a local index of 4 and count 3,
        // positions 5, 6 and 7 are checked.
        int start = from.getLocalIndex() + 1;
        for (int i = start; i < start + count; i++) {
            // A null text with exact set to false fetches the item at position i of the current
            // list.
            WordItem curItem = dictionary.itemByText(null, i, false);

            boolean sameWord = false;
            // A missing item or a missing word on either side counts as a different word, which
            // ends the scan.
            if (from != null && curItem != null) {
                if (from.getWord() != null && curItem.getWord() != null) {
                    // Words are trimmed and compared by the dictionary's own ordering, so a zero
                    // result means same headword in the dictionary's own sense rather than plain
                    // string equality.
                    sameWord = dictionary.compareWords(from.getWord().trim(),
                            curItem.getWord().trim()) == 0;
                }
            }
            if (sameWord) {
                items.add(curItem);
            } else {
                // Only an unbroken run is collected: the first item with a different word stops
                // the loop, so the result holds between 1 and count + 1 items, with the given item
                // always first.
                break;
            }
        }

        // The saved list is restored before the cursor reset and the saved path, so the path
        // applies within the right list.
        dictionary.setCurrentList(savedList);
        dictionary.resetCursor();
        dictionary.setCurrentPath(savedPath);

        return items;
    }

    /**
     * Returns the label list for a part name such as "Noun", or null for a name that isn't in the
     * table.
     */
    public static List<String> getPartOfSpeechGroup(String part) {
        return partOfSpeechLabels.get(part);
    }

    /**
     * Drops the wordlist entry cache of the singleton only if it already exists; this does not
     * create the singleton, and the next getCachedEntries call rebuilds the list.
     */
    public static void resetCachedItems() {
        if (instance != null) {
            instance.cachedItems = null;
        }
    }

    /**
     * The icon is shown only if the brand allows it and the row holds a shortcut index (-1 means
     * none); the items carry no shortcut data of their own.
     */
    public static void bindHomeIcon(WordItem item, ItemViewHolder holder) {
        if (holder.homeIcon != null) {
            int visibility = forCurrentBrand().isHomeIconShown() &&
                    holder.shortcutIndex != -1 ? View.VISIBLE : View.GONE;
            holder.homeIcon.setVisibility(visibility);
        }
    }

    /**
     * A sound request is made only for a dictionary product whose asset is not yet installed and
     * passes the hasType check for the DICT and SOUND asset types.
     */
    public static void trackSoundDownload(ProductInfo product, DownloadInfo currentItem) {
        if (ProductKind.of(product) == ProductKind.DICTIONARY
                && !currentItem.isInstalled()
                && currentItem.hasType(AssetType.DICT, AssetType.SOUND)) {
            ActionInfo.requestSound(product);
        }
    }

    /**
     * A null product never needs activation.
     */
    public static boolean needsActivation(Activity activity, ProductInfo product) {
        if (product == null) return false;
        // When the configuration requires a base package, activation is considered only if that
        // base package is present from assets or a download; otherwise this first condition holds.
        boolean requiresBase = AppSettings.getInstance().requiresBasePackage();
        boolean needsActivation = requiresBase ?
                DictionaryManager.getInstance().getSource(product, product.getBasePackage(false))
                        .isOneOf(DictionarySource.ASSETS, DictionarySource.DOWNLOADED) : true;
        // In addition the activity must have been started with an activation intent, and the full
        // package must also come from assets or a download; all three conditions must hold.
        return needsActivation && DictionaryManager.isActivationIntent(activity.getIntent())
                && DictionaryManager.getInstance().getSource(product, product.getFullPackage())
                        .isOneOf(DictionarySource.ASSETS, DictionarySource.DOWNLOADED);
    }

    /**
     * Set once from the brand's hex colour in the static block and used by highlightRange as the
     * background of highlighted text.
     */
    static int highlightColor;

    /**
     * Lazily created singleton; resetCachedItems reads it without creating it.
     */
    private static BrandSpecs instance;

    /**
     * Returns the existing singleton if there is one; otherwise it builds the brand class for the
     * configured name, stores it and returns it, so every later call gets the same object.
     */
    public static BrandSpecs forCurrentBrand() {
        if (instance != null) {
            return instance;
        }
        // The brand name is read from AppSettings only on this first call, so a name that changes
        // later has no effect on the chosen class.
        brand = BrandId.fromName(AppSettings.getInstance().getBrandName());
        BrandSpecs brandSpecs;
        // Several brand ids share one class, and an id not listed falls to the default case and
        // gets this base class itself.
        switch (brand) {
            case DUDEN:
                brandSpecs = new DudenBranding();
                break;
            case WAHRIG:
                brandSpecs = new WahrigBranding();
                break;
            case LANGENSCHEIDT:
            case BERLITZ:
            case MONDADORI:
                brandSpecs = new BasicBranding();
                break;
            case PONS:
                brandSpecs = new VocabTrainerBranding();
                break;
            case CAMBRIDGE:
                brandSpecs = new CambridgeBranding();
                break;
            case CAMBRIDGE_RU_PL_TR:
                brandSpecs = new CambridgeRuPlTrBranding();
                break;
            case REDHOUSE:
                brandSpecs = new RedHouseBranding();
                break;
            case OLDAE:
                brandSpecs = new BaseBranding();
                break;
            case DROFA:
            case ZORKO_CANESTRI:
                brandSpecs = new DrofaBranding();
                break;
            case OLT:
                brandSpecs = new OltBranding();
                break;
            case VAN_DALE:
                brandSpecs = new VanDaleBranding();
                break;
            case OXFORD_GRAMMAR:
                brandSpecs = new OxfordBranding();
                break;
            case KUZNETSOV:
                brandSpecs = new KuznetsovBranding();
                break;
            case EVRIVO:
                brandSpecs = new EvrivoDefaultBranding();
                break;
            case EVRIVO_PHRASEBOOK:
                brandSpecs = new EvrivoPhrasebookBranding();
                break;
            case INSIGHT_GUIDES:
                brandSpecs = new PhrasebookBranding();
                break;
            case MYJMK:
                brandSpecs = new FlashcardBranding();
                break;
            case OALD9:
                brandSpecs = new Oald9Branding();
                break;
            case KOSCIUSZKO:
                brandSpecs = new HtmlTableBranding();
                break;
            case PONS_PICTURE_DICTIONARY:
                brandSpecs = new PonsPictureBranding();
                break;
            case ECOVIT_KIADO:
                brandSpecs = new EcovitBranding();
                break;
            case LANGENSCHEIDT_PICTURE_TALK:
                brandSpecs = new SplashBranding();
                break;
            case LANGENSCHEIDT_PHRASEBOOKS:
                brandSpecs = new AlternativePhrasebookBranding();
                break;
            case VAN_DALE_GROTE:
                brandSpecs = new DirectionIconBranding();
                break;
            case SLOVARI_XXI_VEKA:
                brandSpecs = new SlovariXxiVekaBranding();
                break;
            case COLLOCATIONS:
                brandSpecs = new CollocationsBranding();
                break;
            case MALAYIN:
                brandSpecs = new PaddedSourceSansBranding();
                break;
            case LIBRAIRIE_ORIENTALE:
                brandSpecs = new SourceSansProBranding();
                break;
            default:
                brandSpecs = new BrandSpecs();
                break;
        }
        // The singleton is stored only after the constructor has finished, so the early return
        // above never hands out a partly built object.
        instance = brandSpecs;
        return brandSpecs;
    }

    public static String getSoftwareInfo(Context context) {
        return context.getString(R.string.drawer_software_info);
    }

    public static SearchMode getPrimaryDisplayType() {
        return SearchMode.HEADWORD;
    }

    /**
     * An extended search context gets the long HTML info text, and any other context gets the
     * short one.
     */
    public static int getFlashcardSettingsInfoRes() {
        return LaunchApplication.getInstance().getSession().getSearchContext().isExtended()
                ? R.string.flashcard_settings_info_html : R.string.flashcard_settings_info_html_short;
    }

    /**
     * Collects installed products that have content and are of the dictionary kind, in the order
     * AppSettings lists them; a new list is built on every call.
     */
    public static LinkedList<ProductInfo> getDictionariesWithContent() {
        ProductKind supportedCore[] = {ProductKind.DICTIONARY};
        LinkedList<ProductInfo> reqDict = new LinkedList<ProductInfo>();
        AppSettings config = AppSettings.getInstance();
        for (ProductInfo p : config.getProducts()) {
            if (p.isInstalled() && ProductFilter.hasContent(p) && ProductKind.of(p).isOneOf(supportedCore)) {
                reqDict.add(p);
            }
        }
        return reqDict;
    }

    public static void onAppStart() {
        // nothing by default
    }

    /**
     * Gives 17 copies of one value; buildBlockState pairs it with createBlockStates, which has the
     * same length.
     */
    protected static int[] createIntArray(int value) {
        int out[] = new int[17];
        Arrays.fill(out, value);
        return out;
    }

    /**
     * Only field index 15 has an input type ("radio"); every other index gives null.
     */
    public static String getInputTypeName(int fieldIndex) {
        return fieldIndex == 15 ? "radio" : null;
    }

    public static String getMorphoIconUrl() {
        return "file:///android_asset/icons/morpho.png";
    }

    /**
     * An item counts as simple only if it is neither a search result nor a reference and its
     * attributes mark it as translatable.
     */
    public static boolean isSimpleItem(WordItem item) {
        return !item.isSearchResult() && !item.isReference() && item.getAttributes().isTranslatable();
    }

    /**
     * By default an item is displayed as it is; a brand class can return a different item.
     */
    public static WordItem toDisplayItem(WordItem item) {
        return item;
    }

    public static boolean isFeatureLocked() {
        return false;
    }

    public boolean isDownloadSupported() {
        return true;
    }

    public boolean isLandscapeOnly() {
        return false;
    }

    public String getBackyardUrl() {
        return "https://backyard.example/application/";
    }

    public String getSerialPrefix() {
        return "serial";
    }

    public boolean isAboutEnabled() {
        return true;
    }

    public String getFontPackName() {
        return "psg.shdd";
    }

    public String getDictionaryTitle() {
        return AppSettings.getInstance().getTitle();
    }

    public int getFlashcardSettingsItemLayout() {
        return R.layout.mflashcard_settings_item;
    }

    public int getFlashcardInfoRes() {
        return R.string.translation_select_flashcard_info;
    }

    public boolean hasExtraSettings() {
        return false;
    }

    public String getTextAlignment() {
        return "center";
    }

    public boolean isCompactHeader() {
        return false;
    }

    public boolean supportsInteractiveInfo() {
        return false;
    }

    public String getCustomCss() {
        return "";
    }

    public Map<String, String> getCustomFontMap() {
        return Collections.emptyMap();
    }

    public boolean isPairSearchEnabled() {
        return false;
    }

    public String getDefaultFontSize() {
        return "12pt";
    }

    public String getBackgroundColorHex() {
        return "#ffffff";
    }

    public boolean isTitleBarHidden() {
        return false;
    }

    public boolean isSearchBarShown() {
        return true;
    }

    public boolean isFavoritesShown() {
        return true;
    }

    public boolean isFullscreen() {
        return false;
    }

    public int getMinimumZoom() {
        return 0;
    }

    /**
     * True only when getDefaultDictionary gives null, which in this class means the app is not
     * configured as a single product.
     */
    public boolean hasNoBackground() {
        return getDefaultDictionary() == null;
    }

    public boolean isItemSelectable() {
        return true;
    }

    public boolean isCustomTabs() {
        return false;
    }

    // styled text is scaled up by 20%
    public float scaleFontSize(boolean styled, int densityDpi) {
        // The scale is density divided by getLayoutWidth, raised 20% for styled text; at 320 dpi
        // and the default width of 124, styled text gives 1.2 × 320 / 124 ≈ 3.10 and plain text
        // 320 / 124 ≈ 2.58.
        return (styled ? 1.2f : 1.f) * densityDpi / getLayoutWidth();
    }

    /**
     * Ignores the item and the decode options and returns the platform's app icon size in pixels.
     */
    public int getPictureSize(Context ctx, WordItem item, BitmapFactory.Options options) {
        return ctx.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
    }

    /**
     * The main item gets the "download" wording and any other item the "downloaded" wording; the
     * context and product are not used here.
     */
    public int getDownloadStringRes(Context ctx, boolean mainItem, ProductInfo product) {
        return mainItem ? R.string.download_dictionary : R.string.downloaded_dictionary;
    }

    public int getPrimaryColor(Resources res) {
        return res.getColor(R.color.brand_color_primary);
    }

    /**
     * @return a drawable resource Id or 0 if no specific icon is defined
     */
    public int getProductIconRes(Resources res, String pkgName, String normalizedName) {
        // Looks up a drawable named "product_" followed by the normalised name in the given
        // package; getIdentifier gives 0 when no such drawable exists, which is the documented "no
        // icon" value.
        return res.getIdentifier("product_" + normalizedName, "drawable", pkgName);
    }

    /**
     * Headword, contents and full-text searches are capped at 200 items, and every other search
     * mode at 300.
     */
    public int getItemLimit(WordsActivity activity, SearchMode displayType) {
        int limit;
        switch (displayType) {
            case HEADWORD:
            case CONTENTS:
            case FULLTEXT:
                limit = 200;
                break;
            default:
                limit = 300;
                break;
        }
        return limit;
    }

    public int findNearestIndex(Dictionary dict, String text) {
        // In a list of dictionary type an exact text match is tried first and the extended search
        // only when that gives a negative index; other list types go straight to the extended
        // search with argument 1.
        if ((dict.listAt(dict.currentList()).getType() == JNIEngine.eWordListType.DICTIONARY)) {
            int index = dict.findWordFromText(text);
            if (index < 0) {
                index = dict.findWordExtended(text, 1);
            }
            return index;
        } else {
            return dict.findWordExtended(text, 1);
        }
    }

    public int getStateDrawableRes(DictionaryState state) {
        return DictionaryIcons.defaultIcon;
    }

    public int getLaunchAppRes(ProductInfo product) {
        return R.string.launch_app;
    }

    public Intent createAboutIntent(Context ctx, int viewType) {
        // The drawer preferences key "lw" records the drawer section last shown; when it names the
        // my-dictionaries section, the product-level About screen is used.
        SharedPreferences uiPrefs = PrefsHelper.getPreferences(LaunchApplication.getInstance(), PrefsHelper.Drawer);
        boolean myDictsShown = DrawerItemType.MY_DICTIONARIES_PRODUCT.key.
                equals(uiPrefs.getString("lw", null));
        // && binds tighter than ||, so this is true either for a single-product premium app, or
        // for an action bar activity not launched in container mode while a current product is
        // set.
        boolean productContext = AppSettings.getInstance().isSingleProduct()
                && LaunchApplication.getInstance().isPremium()
                || ctx instanceof ActionBarActivity
                && ((ActionBarActivity) ctx).getLaunchMode() != com.torvibex.LaunchMode.CONTAINER
                && LaunchApplication.getCurrentProduct() != null;

        // The generic About screen is chosen only when neither the my-dictionaries section is
        // shown nor a product context applies.
        Intent intent = !myDictsShown && !productContext ? new Intent(ctx, AboutActivity.class)
                : new Intent(ctx, com.torvibex.dictionary.AboutActivity.class);

        return intent;
    }

    public Intent createMailIntent(Context ctx, String email) {
        // The argument is parsed as the whole URI, not wrapped in a scheme, so any scheme the
        // SENDTO intent needs must already be in the string.
        Uri emailUri = Uri.parse(email);

        return new Intent(Intent.ACTION_SENDTO, emailUri);
    }

    /**
     * reverse picks the dictionary's source language and otherwise the target language;
     * createFlagSwitchDrawable uses true for the "from" layer and false for the "to" layer.
     */
    protected Drawable getFlagDrawable(Resources r, Dictionary dict, boolean reverse) {
        EngineInfo info = dict.getEngineInfo();
        return r.getDrawable(ImageUtils.getFlagRes(r,
                reverse ? info.getSourceLanguage() : info.getTargetLanguage()));
    }

    public final Drawable createFlagSwitchDrawable(Dictionary dict, Resources r) {
        // The cast throws ClassCastException if the resource is not a layer drawable, and the
        // explicit check turns a null result into IllegalStateException.
        LayerDrawable layer = (LayerDrawable) r.getDrawable(R.drawable.flags_switch_button);
        if (layer == null) {
            throw new IllegalStateException("There should be LayerDrawable object");
        }

        // mutate gives this drawable its own state, so swapping the flag layers doesn't change
        // other users of the same resource.
        LayerDrawable mutatedLayer = (LayerDrawable) layer.mutate();
        mutatedLayer.setDrawableByLayerId(R.id.flag_from, getFlagDrawable(r, dict, true));
        mutatedLayer.setDrawableByLayerId(R.id.flag_to, getFlagDrawable(r, dict, false));

        return mutatedLayer;
    }

    /**
     * Item layout background (pressed and selection states)
     */
    public Drawable createItemBackground(
            WordItem item, Context c, Dictionary dict, int translatedLangId) {
        // A StateListDrawable uses the first state set that matches, so pressed wins over
        // activated, half-selected activated is checked before fully activated, and the wildcard
        // transparent entry catches every other state last.
        final StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed},
                c.getResources().getDrawable(R.drawable.list_item_interactive));
        background.addState(new int[]{android.R.attr.state_activated,
                        R.attr.state_half_selection},
                                   c.getResources().getDrawable(R.color.list_item_sel_half));
        background.addState(new int[]{android.R.attr.state_activated},
                c.getResources().getDrawable(R.color.list_item_sel_full));
        background.addState(StateSet.WILD_CARD, new ColorDrawable(0x00000000));
        return background;
    }

    /**
     * A default-type price shows the localised "buy" string and every other type shows the label
     * carried by its price type.
     */
    public Spannable getPriceLabel(Context context, PriceInfo info) {
        return new SpannableString(info.type == PriceType.DEFAULT
                ? context.getString(R.string.in_app_buy)
                : info.type.label);
    }

    /**
     * Adds the superscript with no separator, at 70% size and in the part-of-speech colour; for
     * example "Bank" with "1" becomes "Bank1" with a small raised "1".
     */
    protected Spannable styleSuperscript(Context context, CharSequence text, String superScript) {
        return buildSuffixSpan(text, superScript, "",
                new ForegroundColorSpan(context.getResources().getColor(R.color.part_of_speech_in_list)),
                new RelativeSizeSpan(0.70f),
                new SuperscriptSpan());
    }

    /**
     * The given subtitle language becomes the title and the subtitle is null; the products are not
     * used here.
     */
    public Pair<String, String> getTitleAndSubtitle(Context ctx, String subtitleLang, ProductInfo... products) {
        return new Pair<String, String>(subtitleLang, null);
    }

    public ImageView getIconView(ItemViewHolder holder) {
        return holder.sideIcon;
    }

    /**
     * Verb table and AEB products share one fragment class, grammar and phrasebook products each
     * get their own, and dictionary and every other kind fall to the dictionary fragment.
     */
    public WordsFragment createFragment(WordsActivity activity, Dictionary dict) {
        WordsFragment wf;

        switch (ProductKind.getCurrent()) {
        case VERBTABELLEN:
        case AEB:
            wf = new WordsFragmentVerbtabellen();
            break;
        case GRAMMATIK:
            wf = new WordsFragmentGrammar();
            break;
        case PHRASEBOOK:
            wf = new WordsFragmentPhrasebook();
            break;
        case DICTIONARY:
        default:
            wf = new WordsFragmentDictionary();
            break;
        }

        return wf;
    }

    protected BlockState buildBlockState(JSONObject obj, int enforcedState, int collapsedState) {
        // Both the "blocks" and the "controls" arrays of the JSON object are read, and they are
        // treated as one sequence below.
        JSONArray[] list = new JSONArray[] {
                obj.optJSONArray("blocks"),
                obj.optJSONArray("controls")
        };

        // Block switching is offered only if at least one of the two arrays has an entry; with
        // both empty the result is the disabled state with no icon, no id and no arrays.
        boolean blocksHidden = true;
        for (int i = 0; i < list.length; i++) {
            if (list[i].length() > 0) {
                blocksHidden = false;
                break;
            }
        }
        if (!blocksHidden) {
            for (int a = 0; a < list.length; a++) {
                for (int i = 0; i < list[a].length(); i++) {
                    // If any entry already has the enforced state, the expand icon is returned
                    // with every one of the 17 states set to collapsedState; with
                    // getBlockStateList's values (0, 1), one entry in state 0 gives the expand
                    // icon and seventeen 1s.
                    if (list[a].optJSONObject(i).optInt("state") == enforcedState) {
                        return new BlockState(true, R.drawable.icn_hideblock_expand, R.id.switchblock_expand,
                                createIntArray(collapsedState), createBlockStates());
                    }
                }
            }

            // No entry had the enforced state, so the collapse icon is returned with all states
            // set to the enforced value.
            return new BlockState(true, R.drawable.icn_hideblock_collapse, R.id.switchblock_collapse,
                    createIntArray(enforcedState), createBlockStates());
        }

        return new BlockState(false, 0, 0, null, null);
    }

    public LaunchMode getLaunchMode(DrawerItemType itemType, Activity sourceActivity,
            boolean allowIntent, Class<?> targetClass) {
        // A target class that is WordsActivity or a subclass of it replaces the current activity;
        // any other target opens as a child; the drawer item, source activity and intent flag are
        // not used here.
        return WordsActivity.class.isAssignableFrom(targetClass)
               ? LaunchMode.REPLACE_CURRENT_ACTIVITY : LaunchMode.AS_CHILD_ACTIVITY;
    }

    public WordItem findItemAt(Dictionary dictionary, String text, int index, int wordlistId) {
        // Switches the dictionary's current list and leaves it switched, so later cursor-based
        // calls work on this wordlist.
        dictionary.setCurrentList(wordlistId);
        return dictionary.itemByText(text, index, true);
    }

    /**
     * Finds an item that corresponds to a given item but is in one of the wordlists
     * of the given language
     * @param item current active item being displayed
     */
    public WordItem findSiblingItem(SearchContext context, WordItem item,
                      int languageId, DictionarySession session) {
        // The current list is remembered so it can be put back on both exits; the current path is
        // not touched.
        Dictionary dict = context.getDictionary();
        int originalWordlistId = dict.currentList();
        List<Integer> wordlists = context.getWordlistsFor(DictionaryUtils.toLanguage(languageId));
        // The wordlists for the language are copied into a queue and tried in order; the first
        // list where the word, secondary text and label search gives a position other than -1
        // wins.
        LinkedList<Integer> matchingWordlists = new LinkedList<Integer>(wordlists);
        while (!matchingWordlists.isEmpty()) {
            int wordlistId = matchingWordlists.remove();
            dict.setCurrentList(wordlistId);
            int matchingPosition = dict.searchByThreeFields(item.getWord(),
                                          item.getSecondaryText(), item.getLabel(), true);
            if (matchingPosition != -1) {
                // The item is fetched while its list is still current, and only then is the
                // original list restored.
                WordItem matchingItem = dict.itemByText(item.getWord(), matchingPosition, true);
                dict.setCurrentList(originalWordlistId);
                return matchingItem;
            }
        }

        // No wordlist of that language held a match, so null is returned after the original list
        // is restored.
        dict.setCurrentList(originalWordlistId);
        return null;
    }

    public GridCursorAdapter createCursorAdapter(ActionBarActivity activity,
            Dictionary dict, Cursor searchCursor, SortOrder sortOrder) {
        return new GridCursorAdapter(activity, dict, searchCursor, sortOrder);
    }

    public MenuState getMenuState(ActionBarActivity activity, SearchContext context) {
        return new MenuState(context);
    }

    public DrawerController createDrawerController(MainNavDrawerActivity activity,
            View rootView) {
        return DrawerController.create(activity, rootView);
    }

    public FontSpec getTypeface(int lang, boolean bold, boolean italic, boolean fallback) {
        // Every language, fallback flag and style goes to the same font family; the lang argument
        // is not used here.
        return FontLoader.load(FontFamily.DEJA_VU_SANS.fileName, bold, italic, fallback);
    }

    public TypefaceProvider createTypefaceProvider(Context context, ListAdapterSource adapter) {
        // The application context is passed on rather than the caller's context.
        return new TypefaceProvider(context.getApplicationContext(), adapter);
    }

    public TranslationHint getTranslationHint(TranslationFragment translationFragment,
            WordItem headword) {
        return null;
    }

    protected ListEntry buildListEntry(int wlId, Dictionary dict, Language lang) {
        // A dictionary with exactly one list that is not a source list is stand-alone: its entry
        // is not grouped and takes field 4 of that list as its title; any other dictionary gives a
        // grouped entry titled with the language label.
        boolean standAlone = dict.listCount() == 1
                && !dict.isSourceList(0);
        return new ListEntry(!standAlone, wlId,
                standAlone ? dict.listAt(0).getWordField(Language.getUiLanguageId(), 4) : languageLabel(dict, lang));
    }

    public TranslationPair buildTranslation(WordItem headword, WordItem other, Boolean alt) {
        // The other item's secondary text is kept only when both items have the same word and the
        // text is not empty; for "bank" and "bank" with "river" the pair is ("bank", "river"), and
        // for different words the comment becomes "".
        String otherComment = other.getSecondaryText();
        // headword.getWord() is called for equals, so the headword must carry a word here or a
        // NullPointerException is thrown.
        boolean sameWord = headword.getWord().equals(other.getWord()) && !TextUtils.isEmpty(otherComment);
        return new TranslationPair(other.getWord(),
            sameWord ? otherComment : "");
    }

    /**
     * Message for an empty list of items
     */
    public CharSequence getNoMatchText(WordsActivity activity, SearchMode displayType, String query) {
        return activity.getString(R.string.no_match);
    }

    /**
     * Adds the label as superscript and the comment after the headword
     */
    public CharSequence buildHeadwordSpans(WordItem item, Context context) {
        // Morpho items show the bare word; other items get the label as superscript first and then
        // the secondary text, so "bank" with label "1" and comment "finance" becomes "bank1
        // finance " with a raised "1" and an italic, coloured comment.
        Spannable text = new SpannableStringBuilder(item.getWord());
        if (!item.isMorpho()) {
            if (!TextUtils.isEmpty(item.getLabel())) {
                text = styleSuperscript(context, text, item.getLabel());
            }
            if (!TextUtils.isEmpty(item.getSecondaryText())) {
                // A trailing space is added to the comment before it is styled, so the space is
                // part of the coloured italic range.
                text = styleSpanWithSeparator(context, text, item.getSecondaryText() + " ");
            }
        }
        return text;
    }

    /**
     * Subtitle label is different for phrasebook
     */
    protected CharSequence getSubtitleText(WordItem item, Dictionary dict) {
        String s;
        // The phrasebook subtitle applies only when the product is a phrasebook and the search
        // context is in phrasebook mode; any other case falls back to the item's path text.
        if (ProductKind.getCurrent() == ProductKind.PHRASEBOOK && LaunchApplication.getInstance().getSession().getSearchContext().isPhrasebook()) {
            if (item.getListType() == JNIEngine.eWordListType.DICTIONARY) {
                s = ImageUtils.getString(R.string.shdd_menu_dict);
                // The dictionary direction is added only for merged dictionaries that are not
                // stand-alone, so it is left out when there is a single direction.
                if (dict.isMerged() && !dict.isStandalone()) {
                    s+= " " + dict.getDirectionName(Language.getUiLanguageId());
                }
            } else {
                s = ImageUtils.getString(R.string.shdd_menu_phrasebook);
                // An empty path adds nothing, so phrasebook items at the top level show only the
                // phrasebook label.
                if (!TextUtils.isEmpty(item.getPathText())) {
                    s+= " (" + item.getPathText() + ")";
                }
            }
        } else {
            s = item.getPathText(); // regular subtitle mode
        }
        return s;
    }

    public CharSequence getDrawerItemTitle(DictionaryState state, DrawerItem item) {
        // Items in the ALL state get no title (null); any other state uses the item's own title.
        return state == DictionaryState.ALL ? null : item.title;
    }

    public Integer getPreferredIconRes(DictionarySession session, ProductInfo product) {
        return null;
    }

    /**
     * Returns the key for the given page, the unchanged prefix for the single default page,
     * or null if the page is not known
     */
    public final String formatBrandedValue(int pageId, String prefix) {
        // With the default single page {0}, page 0 keeps the prefix unchanged.
        int[] pages = getPageIndices();
        if (pageId == 0 && 1 == pages.length && pages[0] == 0) {
            return prefix;
        }

        // The page's position in the array decides the key: position 0 gets the default key, and
        // any later position p gets the key for p. With pages {0, 3, 5}, page 3 sits at position 1
        // and gets getKey(prefix, 1), and page 4 gives null.
        for (int p = 0; p < pages.length; p++) {
            if (pages[p] == pageId) {
                if (p == 0) {
                    prefix = PersistentHelper.getDefaultKey(prefix);
                } else {
                    prefix = PersistentHelper.getKey(prefix, p);
                }

                return prefix;
            }
        }

        return null;
    }

    @SuppressLint("StringFormatInvalid")
    public String getBuyInfoText(Activity activity) {
        // The first part is formatted with the localised "buy" label, and the second part follows
        // after one space.
        return activity.getString(R.string.demo_entry_buy_info_part1,
                activity.getString(R.string.in_app_buy))
                + " " +
                activity.getString(R.string.demo_entry_buy_info_part2);
    }

    public String getTranslateMorphTitle(Context context, AboutInfo source) {
        String lang = source.getTitle(Language.getUiLanguageId());
        String code;
        // A language id of -1 means the language is known only by its title text, so the code is
        // derived from that text; otherwise it comes from the converted id.
        if (source.getLanguageId() == -1) {
            code = Language.fromCode(lang).code;
        } else {
            code = Language.fromId(DictionaryUtils.toLanguage(source.getLanguageId())).code;
        }
        return context.getString(R.string.shdd_translate_morph_title,
                ImageUtils.getLanguageName(code, lang));
    }

    public String getStateLabel(Context ctx, DictionaryState st) {
        Resources res = ctx.getResources();
        // The string resource is looked up by the name "state_" plus the state's key; if no such
        // resource exists, the id is 0 and getString throws Resources.NotFoundException.
        int stateLabelRes = res.getIdentifier("state_" + st.key, "string", ctx.getPackageName());
        return ctx.getString(stateLabelRes);
    }

    public String getSerialAcceptedText(Context ctx, String enteredSerial, List<ProductInfo> products) {
        // An empty serial means permanent acceptance; a non-empty serial is shown inside the
        // temporary acceptance message.
        return TextUtils.isEmpty(enteredSerial)
                ? ctx.getString(R.string.enter_serial_accepted_permanently)
                : ctx.getString(R.string.enter_serial_accepted_temporary, enteredSerial);
    }

    public String getFindOnPageText(Context context, boolean menuExpanded) {
        return context.getString(R.string.find_on_page);
    }

    public String getSearchHint(Resources res, SearchMode currentType) {
        String searchHint;
        // Only headword search gets the dictionary-specific hint, and every other mode the generic
        // one.
        switch (currentType) {
            case HEADWORD:
                searchHint = res.getString(R.string.search_dict_hint);
                break;
            default:
                searchHint = res.getString(R.string.search_hint);
                break;
        }
        return searchHint;
    }

    public String getAboutText(AboutInfo aboutInfo) {
        return getTranslateMorphTitle(LaunchApplication.getInstance(), aboutInfo) + "<br/>\u00A9 Example Corp, 2017";
    }

    public String getDisplayTitle(Dictionary dict, Context context) {
        String title;
        // A single-product app always shows its full app name; otherwise engine string field 5 for
        // the UI language is used, falling back to the dictionary's name when that field is empty.
        if (AppSettings.getInstance().isSingleProduct()) {
            title = context.getString(R.string.mapp_name_full);
        } else {
            title = dict.getEngineInfo().getString(Language.getUiLanguageId(), 5);
            title = TextUtils.isEmpty(title) ? dict.name : title;
        }

        return title;
    }

    public String getItemSubtitle(Dictionary dict, Context context, @Nullable WordItem item) {
        int lang = Language.getUiLanguageId();
        String displayName;
        // A stand-alone dictionary that is not merged reads field 10 and any other dictionary
        // reads field 4; the item argument is not used here.
        if (!dict.isMerged() && dict.isStandalone()) {
            displayName = dict.getEngineInfo().getString(lang, 10);
        } else {
            displayName = dict.getEngineInfo().getString(lang, 4);
        }
        return displayName;
    }

    public String getHeaderLabel(Dictionary dict, HeadwordLabel label) {
        return label.text;
    }

    public String getItemKey(WordItem item) {
        return item.getWord();
    }

    public String getLanguageCode(Language language, String symbol) {
        return language.getName();
    }

    public String getDownloadLabel(DownloadInfo item) {
        Resources res = LaunchApplication.getRes();

        String lang;
        // The item's language code is first normalised through Language.fromCode, then its name
        // string resource is looked up; the result is the language name alone.
        String abbr = Language.fromCode(item.getLanguage()).code;
        int strCode = ImageUtils.getLanguageNameRes(res, abbr);
        lang = res.getString(strCode);

        return lang;
    }

    public String getFlashcardHeader(FlashCardItem item, Dictionary dict) {
        // The front text goes into the markup as it is, without escaping, so tags inside it are
        // rendered as HTML.
        String word = item.getCard().getFront();
        return "<h2 align=\"center\">" + word + "</h2>";
    }

    public String getSoftwareInfoText(SoftwareInfo info) {
        // The title is taken from the info's map under the current UI language's id.
        String title = info.getTitles().get(Language.getCurrent().id);
        return title + "<br/>\u00A9 Example Corp, 2017";
    }

    public String getTranslationCaption(TranslationItem info, boolean other) {
        return "";
    }

    /**
     * Builds the settings preview page. The script calls onresize of the given
     * JavaScript interface with the content height; $fs is replaced by the font size percentage.
     */
    public String getSettingsPreviewHtml(
            String showSettingsCallback, int fontSize) {
        Resources res = LaunchApplication.getRes();
        String html;
        // The template is built once per instance on the first call, so the callback name and base
        // font size of that first call stay in it; later calls only change the font size.
        if (htmlTemplate == null) {
            html =
                    "<html>" +
                            "<head>" +
                            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" +
                            "<style>" +
                            "html{-webkit-text-size-adjust:none;}body,div{margin:0;padding:0;offset:0;outline:0;}body{font-size:" +
                            this.getBaseFontSize() + "px;}" +
                            "@font-face {font-family:'DejaVu Sans'; src:url('file:///android_asset/fonts/DejaVuSans.ttf'); font-weight:normal; font-style:normal; font-variant:normal;}" +
                            "body{font-size:" + this.getBaseFontSize() + "px;font-family:'DejaVu Sans';}" +
                            "</style>" +
                            "<script>window.onresize = function(e) { " + showSettingsCallback + ".onresize(document.getElementById('c').scrollHeight); };window.onload = window.onresize;</script>" +
                            "</head>" +
                            "<body>" +
                            "<div id='c'>" +
                            "<h1 style='font-size:" + "$fs%" + ";color:" + res.getString(R.string.colorH) + ";'>" +
                            res.getString(R.string.settings_example_header) +
                            "</h1>" +
                            "<div style='font-size:" + "$fs%" + ";color:" + res.getString(R.string.colorP) + ";'>" +
                            res.getString(R.string.settings_example_text) +
                            "</div>" +
                            "</div>" +
                            "</body>" +
                            "</html>";
            htmlTemplate = html;
        }

        // replaceAll treats "\\$fs" as a literal "$fs" and replaces both occurrences, so a
        // fontSize of 120 makes the header and the text "font-size:120%".
        html = htmlTemplate.replaceAll("\\$fs", String.valueOf(fontSize));
        return html;
    }

    /**
     * Cache of getSettingsPreviewHtml's markup with the "$fs" placeholder still in place; it stays
     * null until the first preview is built.
     */
    protected String htmlTemplate;

    public String getSoundIconUrl(String fragId, int flagRedId,
            Context context) {
        return "file:///android_asset/sound/sound.png";
    }

    public String getSearchText(String searchQuery, String separator) {
        return searchQuery;
    }

    public String getDefaultTextColor(boolean requiresContrast) {
        return "#000000";
    }

    public String getFontName(boolean bold, boolean italic) {
        FontSpec font = FontLoader.load(
                FontFamily.DEJA_VU_SANS.fileName, bold, italic, false);
        // Null when the font loader finds nothing for that weight and style.
        return font != null ? font.name : null;
    }

    public ArrayList<SettingsItem> buildFlashcardMenuItems(
            Context context, LinearLayout parent, FlashcardScreen menu) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Three rows are added in a fixed order: start, settings, delete all; each row gets its
        // own listener that holds this brand and the screen.
        SettingsItem pStart = new SettingsItem(
                ImageUtils.getString(R.string.flashcard_main_start),
                ImageUtils.getString(R.string.flashcard_main_start_description),
                inflater, new RefreshTask(this, menu));
        // The first two rows carry a divider and get an extra divider layout inflated after them,
        // while the last row gets neither, so no line follows the final row.
        pStart.withDivider().build().addTo(parent);
        inflater.inflate(R.layout.divider_settings, parent);
        SettingsItem pSettings = new SettingsItem(
                ImageUtils.getString(R.string.flashcard_main_settings),
                ImageUtils.getString(R.string.flashcard_main_settings_description),
                inflater, new OpenSettingsListener(this, menu));
        pSettings.withDivider().build().addTo(parent);
        inflater.inflate(R.layout.divider_settings, parent);
        SettingsItem pDeleteAll = new SettingsItem(
            ImageUtils.getString(R.string.flashcard_main_delete_all),
            ImageUtils.getString(R.string.flashcard_main_delete_all_description),
                inflater, new DeleteAllListener(this, menu));
        pDeleteAll.build().addTo(parent);

        // The returned list keeps the rows in the same order as they were added to the parent.
        ArrayList<SettingsItem> items = new ArrayList<SettingsItem>();
        items.add(pStart);
        items.add(pSettings);
        items.add(pDeleteAll);
        return items;
    }

    public Collection<SearchAction> createItemActions(WordsActivity words,
            DictionarySession session, WordsListener listener) {
        // The four actions are returned in a fixed order: word list, info, selection reset,
        // browse.
        LinkedList<SearchAction> items = new LinkedList<SearchAction>();
        items.add(new WordListAction(words, session));
        items.add(new ActionInfo(listener, words, session));
        items.add(new SelectionReset(words));
        items.add(new BrowseAction(words));
        return items;
    }

    public List<DictionaryType> filterGameTypes(Activity activity, List<DictionaryType> types) {
        return types;
    }

    public List<SearchMode> getSupportedTypes(WordsActivity activity) {
        // Five search modes in a fixed order, with headword first; a new list is built on every
        // call.
        List<SearchMode> displayTypes = new ArrayList<SearchMode>(5);
        displayTypes.add(SearchMode.HEADWORD);
        displayTypes.add(SearchMode.FULLTEXT);
        displayTypes.add(SearchMode.WILDCARD);
        displayTypes.add(SearchMode.SIMILAR);
        displayTypes.add(SearchMode.ANAGRAM);
        return displayTypes;
    }

    public List<ListEntry> getCachedEntries(DictionarySession session) {
        Language lang = Language.getCurrent();
        List<ListEntry> listEntries;
        // The cache is reused only if it was built for the same Language object, compared by
        // reference; a change of UI language rebuilds it.
        if (cachedItems != null && cachedItems.first == lang) {
            listEntries = cachedItems.second;
        } else {
            LinkedList<ListEntry> items = new LinkedList<ListEntry>();
            // One entry is built per wordlist id of the current search context, each with the
            // dictionary that owns that wordlist.
            for (Integer wlId : session.getSearchContext().getWordlists()) {
                int id = wlId;
                items.add(buildListEntry(id, session.getDictionary(id), lang));
            }

            // The cached list is wrapped as unmodifiable, so callers share it but can't change it.
            cachedItems = new Pair<Language, List<ListEntry>>(
                    lang, Collections.unmodifiableList(items));
            listEntries = cachedItems.second;
        }
        return listEntries;
    }

    public List<BlockState> getBlockStateList(JSONObject json) {
        // One block state built with enforced state 0 and collapsed state 1.
        BlockState state = buildBlockState(json, 0, 1);
        List<BlockState> states = new ArrayList<BlockState>(1);
        states.add(state);
        return states;
    }

    public void openItem(Activity context, WordItem item, String url) {
        DrawerUtils.openItem(context, item);
    }

    public void onSelectionChanged(
            Activity context, BaseGridSelection selection) {
    }

    public void runOrDefer(Activity activity, Runnable runnable) {
        // By default the task runs at once on the calling thread.
        runnable.run();
    }

    public void ensureFlashcardStrings(Context context) {
        // Flashcard strings are loaded only once, when they report that they still need loading.
        if (FlashcardStrings.needsLoading()) {
            FlashcardStrings.load(context);
        }
    }

    public void onBindFlashcard(Context context, FlashcardViewHolder holder, Flashcard card,
            Dictionary activeDictionary, CardViewMode viewMode, int position,
            View.OnClickListener onShowTranslationsClicked) {
        TextView uiRecallText = holder.frontText;
        // From KitKat on the front text is set as it is; older versions parse it as HTML first.
        uiRecallText.setText((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ?
                card.getFront() :
                HtmlFormat.fromHtml(card.getFront(), false));
        // An empty back hides the back view, and any back text shows it again, since a recycled
        // holder may still show an earlier card's state.
        if (TextUtils.isEmpty(card.getBack())) {
            holder.backText.setVisibility(View.GONE);
        } else {
            holder.backText.setVisibility(View.VISIBLE);
            holder.backText.setText((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ?
                    card.getBack() :
                    HtmlFormat.fromHtml(card.getBack(), false));
        }

        // The holder is reset after the texts are set and before overlay, mark, state and button
        // are set, so those are applied to a reset holder.
        holder.reset();

        // The selection overlay appears in every mode except NORMAL, and the mark icon only for a
        // marked card in NORMAL mode.
        holder.selectionOverlay.setVisibility(viewMode == CardViewMode.NORMAL ? View.INVISIBLE : View.VISIBLE);
        holder.markIcon.setVisibility(card.isMarked() && viewMode == CardViewMode.NORMAL ? View.VISIBLE : View.INVISIBLE);

        Context dpContext = holder.rootView.getContext();
        holder.stateText.setTextColor(ColorUtils.resolveColor(dpContext, card.getState()));
        holder.stateText.setText(card.getStateName());

        eFlashcardMode mode = holder.mode;
        // The translations button is touched only in many-cards mode; the list position is stored
        // as its tag so the shared click listener can tell which card was clicked.
        if (eFlashcardMode.MANY_CARDS_FOR_ARTICLE.equals(mode)) {
            if (viewMode == CardViewMode.NORMAL) {
                holder.translationsButton.setVisibility(View.VISIBLE);
                holder.translationsButton.setTag(position);
                holder.translationsButton.setOnClickListener(onShowTranslationsClicked);
            } else {
                holder.translationsButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void highlightRange(SpannableString text, int start, int end) {
        // The range end is exclusive, so start 2 and end 5 highlight three characters.
        text.setSpan(new BackgroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void applyBuyInfoText(View layout) {
        Typeface typeface = FontLoader.getTypeface(layout.getContext());
        Context context = layout.getContext();
        // The text view is looked up by the resource name "message3"; a layout without that id, or
        // with a view that is not a TextView, is left unchanged.
        int textViewId = LaunchApplication.getRes().getIdentifier(
                "message3", "id", LaunchApplication.getInstance().getPackageName());
        if (textViewId != 0) {
            View view = layout.findViewById(textViewId);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText(context.getString(R.string.demo_entry_buy_info_part3,
                        DrawerUtils.getPriceText(context)));
                ViewUtils.setTypeface(textView, typeface);
            }
        }
    }

    /**
     * Puts the article into a framed paper view
     */
    public final void applyPaperFrame(View view, boolean force) {
        // The frame is applied only for brands with a paper view, and on tablets only when forced.
        if (isPaperView() && (force || !DeviceUtils.isTablet())) {
            view.findViewById(R.id.paper_container).setBackgroundResource(R.color.empty_space_fill_color);
            View paper = view.findViewById(R.id.paper_view);
            paper.setBackgroundResource(R.drawable.article_frame_background);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) paper.getLayoutParams();
            // A 6 dp margin is set on the left, right and top; the bottom margin is left as the
            // layout defines it.
            int margin = DeviceUtils.dpToPx(view.getContext(), 6);
            layoutParams.rightMargin = margin;
            layoutParams.leftMargin = margin;
            layoutParams.topMargin = margin;
        }
    }

    public void styleButton(Button button) {
    }

    public void applySettings(ActionBarActivity activity, PersistentSettings settings) {
        // Settings are applied before the orientation is set, so the orientation logic sees the
        // new settings.
        settings.apply();
        DeviceUtils.applyOrientation(activity);
    }

    public void showMessage(ActionBarActivity activity, String message, Runnable onClose) {
        DialogHelper.showMessage(activity, message, onClose);
    }

    public void onMorphoActivityCreated(TranslationMorphoActivity activity) {
    }

    @TargetApi(19)
    public void prepareWordsMenu(WordsActivity activity, Menu menu, DictionarySession session, MenuState menuState) {
        Resources resources = activity.getResources();
        // A phone in portrait gets the regular words menu, and landscape or any tablet gets the
        // menu with always-visible items.
        activity.getMenuInflater().inflate(
                resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                        && !DeviceUtils.isTablet() ? R.menu.words : R.menu.words_always, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            switch (item.getItemId()) {
                case R.id.dictionary:
                    item.setVisible(isPhrasebookMode(activity));
                    break;
                case R.id.direction:
                    // The direction item shows only with a session whose core type has directions
                    // and a menu state that allows switching; the break inside the if skips the
                    // hide below.
                    if (session != null && session.getCoreType().hasDirections() && menuState.canSwitchDirection()) {
                        item.setVisible(true);
                        if (isFlagSwitchIcon()) {
                            item.setIcon(createFlagSwitchDrawable(menuState.getDictionary(), activity.getResources()));
                        }
                        break;
                    }
                    item.setVisible(false);
                    break;
                case R.id.favorites:
                    item.setVisible(true);
                    break;
                case R.id.home_screen_shortcut:
                    // The shortcut item is never hidden here: it is made visible only for
                    // multi-product apps with the install-shortcut permission granted, and
                    // otherwise keeps the visibility the menu resource gives it.
                    if (!AppSettings.getInstance().isSingleProduct()) {
                        // The permission is checked once per instance and cached.
                        if (hasShortcutPermission == null) {
                            hasShortcutPermission = ContextCompat.checkSelfPermission(activity,
                                    "com.android.launcher.permission.INSTALL_SHORTCUT") == PackageManager.PERMISSION_GRANTED;
                        }
                        if (hasShortcutPermission) {
                            item.setVisible(true);
                        }
                    }
                    break;
                case R.id.history:
                    item.setVisible(true);
                    break;
                case R.id.hide_settings:
                    // The item is shown only if the brand enables it and knows the session's
                    // search context; its title is looked up by the resource name
                    // "hide_blocks_settings".
                    if (isHideSettingsEnabled() && session != null && hasSearchContext(session.getSearchContext())) {
                        item.setVisible(true).setTitle(activity.getString(resources.getIdentifier(
                                "hide_blocks_settings", "string", activity.getPackageName())));
                    }
                    break;
                case R.id.wissenwertes:
                    // Without a session an empty list is used, so the item is not made visible.
                    List<ListEntry> entries = session != null ? getCachedEntries(session) : Collections.<ListEntry>emptyList();
                    if (isWissenswertesVisible() && !entries.isEmpty()) {
                        // A single ungrouped entry puts its own title on the item; several
                        // entries, or a grouped one, use the generic title.
                        item.setVisible(true).setTitle(entries.size() == 1 && !entries.get(0).grouped
                                ? entries.get(0).title
                                : activity.getString(R.string.wissenwertes));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void onDictionaryChanged(Dictionary dictionary) {
    }

    public void updateActionBar(Dictionary dict, ActionBar bar, Context context) {
        // A single-product app with a dictionary that is not merged shows only the app name with
        // no subtitle; any other case takes title and subtitle from getDisplayTitle and
        // getItemSubtitle.
        if (AppSettings.getInstance().isSingleProduct() && !dict.isMerged()) {
            bar.setTitle(R.string.mapp_name_full);
            bar.setSubtitle(null);
        } else {
            bar.setTitle(getDisplayTitle(dict, context));
            bar.setSubtitle(getItemSubtitle(dict, context, null));
        }
    }

    public Drawable createLogoDrawable(ActionBarActivity activity) {
        TypedValue value = new TypedValue();
        // The logo resource is resolved with references followed; a zero data value means no logo
        // is set, and null is returned.
        activity.getResources().getValue(R.drawable.action_bar_logo, value, true);
        return value.data != 0
                ? activity.getResources().getDrawable(value.resourceId)
                : null;
    }

    public void updatePhrasebookMode(DictionarySession session) {
        // Called when the session changes so that isCoreEnabledFor reflects the new search
        // context.
        phrasebookMode = session.getSearchContext().isPhrasebook();
    }

    public boolean isSectionVisible(int position) {
        return true;
    }

    public boolean isSectionCollapsed(int position) {
        return false;
    }

    public boolean isSearchTypeEnabled(int newType) {
        return true;
    }

    public int getLabelColor(Context context) {
        return context.getResources().getColor(R.color.words_list_label_color);
    }

    public boolean isEnabledItem(WordItem item) {
        // Reads the item's enabled flag from its display options.
        return item.getDisplayOptions().isEnabled();
    }

    /** A hidden item's row can't be picked: by default, an item the brand does not enable. */
    public boolean isItemHidden(WordItem item, DictionarySession session) {
        return !isEnabledItem(item);
    }

    public String getImageStub() {
        // Brands that use image stubs must override this, since the default throws
        // IllegalStateException.
        throw new IllegalStateException("By default image stub is not supported");
    }

    public SpannableStringBuilder createEmptyFlashcardsText(Activity context) {
        // The "%icon%" placeholder in the message is replaced with the add-flashcard icon.
        return HtmlFormat.withIcons(context,
                context.getString(R.string.flashcard_does_not_exist),
                new Pair<String, Integer>("%icon%", R.drawable.empty_flashcards_add_icn));
    }

    public void onBrandingReady(Context context) {
    }

    public void onAppResumed(Context context) {
    }

    public boolean isPurchasable(WordItem item) {
        DictionarySession session = LaunchApplication.getInstance().getSession();
        // resolveItem may move the dictionary cursor while it maps a search result to its wordlist
        // entry.
        WordItem resolvedItem = resolveItem(item);
        // The enabled flag and the lock are checked on the original item, while availability is
        // checked on the dictionary of the resolved item.
        return item.getDisplayOptions().isEnabled() &&
                !session.isLocked(item.getDictionaryId()) &&
                session.isAvailable(resolvedItem.getDictionaryId());
    }

    public float getDefaultItemSpacing() {
        return 28.f;
    }

    public int getHeaderStyle(Context context) {
        return ActionBarType.DEFAULT;
    }

    public String getItemHint(WordItem item) {
        return null;
    }

    public void bindSearchItem(ItemViewHolder holder, WordItem item, Context context, DictionarySession session,
            ItemViewFactory factory, CharSequence subtitle, CharSequence title) {
        holder.dictionaryId = item.getDictionaryId();
        holder.lexic = item.getLexic();
        holder.titleText.setText(item.getWord());
        bindHomeIcon(item, holder);
        // The holder is bound through the factory only if the search context has a dictionary for
        // the item's lexic.
        if (session.getSearchContext().findDictionary(item.getLexic()) != null) {
            holder.bind(factory, item);
        }
        // With a subtitle, the subtitle and (when present) the comment are shown; without one both
        // are hidden, and a given title replaces the word set above.
        if (subtitle != null) {
            holder.subtitleText.setVisibility(View.VISIBLE);
            holder.subtitleText.setText(subtitle);
            if (!TextUtils.isEmpty(item.getSecondaryText())) {
                holder.commentText.setVisibility(View.VISIBLE);
                holder.commentText.setText(item.getSecondaryText());
            } else {
                holder.commentText.setVisibility(View.GONE);
            }
        } else {
            holder.subtitleText.setVisibility(View.GONE);
            holder.commentText.setVisibility(View.GONE);
            if (title != null) {
                holder.titleText.setText(title);
            }
        }
    }

    public void bindCatalogItem(ItemViewHolder holder, WordItem item, Dictionary dict) {
        holder.dictionaryId = item.getDictionaryId();
        holder.lexic = item.getLexic();
        bindHomeIcon(item, holder);
        // The holder is bound without a factory.
        holder.bind(null, item);
        // The icon starts hidden and the first matching case shows it: a picture, then a lock for
        // an empty article in the demo, then a folder for a hierarchy item; other items keep no
        // icon.
        holder.icon.setVisibility(View.GONE);
        if (item.getPictureIndex() != -1) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageBitmap(dict.getPicture(item));
        } else if (LaunchApplication.isDemo() && item.isEmptyArticle()) {
            holder.icon.setImageResource(R.drawable.lock);
            holder.icon.setVisibility(View.VISIBLE);
        } else if (item.isHierarchy()) {
            holder.icon.setImageResource(R.drawable.folder);
            holder.icon.setVisibility(View.VISIBLE);
        }
        holder.titleText.setText(item.getWord());
    }

    public void bindListItem(ItemViewHolder holder, WordItem item, GridItemOptions o) {
        // Folder rows show only the folder text and folder icon; every other row view is hidden
        // for them.
        if (!WordItem.isFolder(item)) {
            holder.folderText.setVisibility(View.GONE);
            CharSequence subtitleCharSequence = getSubtitleText(item, o.getDictionary());
            // The source line is shown only when getSubtitleText gives non-empty text.
            holder.sourceText.setVisibility(TextUtils.isEmpty(subtitleCharSequence)
                    ? View.GONE : View.VISIBLE);
            if (holder.sourceText.getVisibility() == View.VISIBLE) {
                holder.sourceText.setText(subtitleCharSequence);
            }

            Context context = LaunchApplication.getInstance().getApplicationContext();
            // A brand's state colour list takes priority; null falls back to the single label
            // colour.
            ColorStateList stateColor = getTextColorStates();
            if (stateColor != null) {
                holder.titleText.setTextColor(stateColor);
            } else {
                holder.titleText.setTextColor(getLabelColor(context));
            }
            holder.titleText.setText(buildHeadwordSpans(item, context));
            holder.titleText.setVisibility(View.VISIBLE);

            bindSubtitle(holder, item, context);

            holder.languageText.setVisibility(View.GONE);

            bindExtraFields(holder, item, context);

            // The side icon and the icon's view bounds are reset first because the holder may be
            // recycled; bindItemIcon then decides the icon.
            holder.sideIcon.setVisibility(View.GONE);
            holder.icon.setAdjustViewBounds(false);
            bindItemIcon(holder, item, o.getDictionary());
            // The language marker shows only when the options ask for it and the item has a lexic:
            // either a flag drawable or the lexic name as text.
            if (o.showLanguage && item.getLexic() != null) {
                if (isFlagMode()) {
                    ImageView iconView = getIconView(holder);
                    Resources resources = LaunchApplication.getRes();
                    // The flag is looked up by the name "flag_history_" plus the language code;
                    // with no such drawable the id is 0 and the view is left empty.
                    String icon = "flag_history_" + item.getLexic().getLanguage().code;
                    iconView.setImageResource(resources.getIdentifier(icon, "drawable",
                            LaunchApplication.getInstance().getPackageName()));
                    iconView.setContentDescription(item.getLexic().getName());
                    iconView.setVisibility(View.VISIBLE);
                } else {
                    holder.languageText.setText(item.getLexic().getName());
                    holder.languageText.setContentDescription(item.getLexic().getName());
                    holder.languageText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.folderText.setText(item.getWord());
            holder.folderText.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.drawable.icn_gray_folder);
            holder.icon.setVisibility(View.VISIBLE);
            holder.titleText.setVisibility(View.GONE);
            holder.sourceText.setVisibility(View.GONE);
            holder.languageText.setVisibility(View.GONE);
            holder.subtitleText.setVisibility(View.GONE);
            holder.sideIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Hook for brands with extra row fields; the default adds nothing.
     */
    protected void bindExtraFields(ItemViewHolder holder, WordItem item, Context context) {

    }

    public void bindItemDetails(ItemViewHolder holder, WordItem item, ItemViewFactory factory, Dictionary dict) {
        holder.dictionaryId = item.getDictionaryId();
        holder.lexic = item.getLexic();

        bindHomeIcon(item, holder);
        holder.bind(factory, item);

        // Holders for this binder may lack some views, so every optional view is checked for null
        // before use.
        if (holder.extraIcon != null) {
            holder.extraIcon.setVisibility(View.GONE);
            holder.extraIcon.setAdjustViewBounds(false);
        }

        if (holder.icon != null) {
            holder.icon.setVisibility(View.GONE);
            holder.icon.setAdjustViewBounds(false);
            // Morpho items get the fixed morpho icon, and other items their picture if they have
            // one.
            if (item.isMorpho()) {
                bindMorphoIcon(holder);
            } else {
                bindItemIcon(holder, item, dict);
            }
        }

        Context context = LaunchApplication.getInstance().getApplicationContext();
        if (holder.titleText != null) {
            ColorStateList stateColor = getTextColorStates();
            if (stateColor != null) {
                holder.titleText.setTextColor(stateColor);
            } else {
                holder.titleText.setTextColor(getLabelColor(context));
            }
        }

        // Morpho rows show only the styled word and hide the language and subtitle lines; other
        // rows also get extra fields and a subtitle.
        if (!item.isMorpho()) {
            if (holder.titleText != null) {
                holder.titleText.setText(buildHeadwordSpans(item, context));
            }

            bindExtraFields(holder, item, context);
            bindSubtitle(holder, item, context);
        } else {
            if (holder.titleText != null) {
                holder.titleText.setText(buildHeadwordSpans(item, context));
            }
            if (holder.languageText != null) {
                holder.languageText.setVisibility(View.GONE);
            }
            if (holder.subtitleText != null) {
                holder.subtitleText.setVisibility(View.GONE);
            }
        }

        // The chevron is set last and follows only whether the item is a hierarchy node.
        bindChevron(holder, item);
    }

    public void onSelectionItem(BaseGridSelection selection, int position) {
    }

    public void onTranslationOpened(DictionarySession session, TranslationFragment fragment, WordItem item, WordItem other) {
        // By default opening a translation only opens the item in the session; the fragment and
        // the other item are not used here.
        session.openItem(item);
    }

    protected void bindSubtitle(ItemViewHolder holder, WordItem item, Context context) {
        if (holder.subtitleText != null) {
            CharSequence subtitleText = buildSubtitle(item, context);
            // An empty or null subtitle hides the line, so a recycled row keeps no stale subtitle.
            if (!TextUtils.isEmpty(subtitleText)) {
                holder.subtitleText.setText(subtitleText);
                holder.subtitleText.setVisibility(View.VISIBLE);
            } else {
                holder.subtitleText.setVisibility(View.GONE);
            }
        }
    }

    public CharSequence buildSubtitle(WordItem item, Context context) {
        // By default the subtitle is the item's translation.
        return item.getTranslation();
    }

    protected void bindChevron(ItemViewHolder holder, WordItem item) {
        if (holder.sideIcon != null) {
            if (item.isHierarchy()) {
                holder.sideIcon.setImageResource(R.drawable.ic_chevron_right_grey600_36dp);
                holder.sideIcon.setVisibility(View.VISIBLE);
            } else {
                holder.sideIcon.setVisibility(View.GONE);
            }
        }
    }

    protected void bindMorphoIcon(ItemViewHolder holder) {
        holder.icon.setImageDrawable(LaunchApplication.getRes().getDrawable(R.drawable.morpho));
        holder.icon.setVisibility(View.VISIBLE);
    }

    protected void bindItemIcon(ItemViewHolder holder, WordItem item, Dictionary dict) {
        // A picture index of -1 means no picture, and the icon is hidden.
        if (item.getPictureIndex() != -1) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageBitmap(dict.getPicture(item));
            if (isIconScaled()) {
                holder.icon.setAdjustViewBounds(true);
                // Scaled icons are capped at 1.1 times the title's text size, rounded down; a 40
                // px title gives a 44 px maximum height.
                holder.icon.setMaxHeight((int) Math.floor(holder.titleText.getTextSize() * 1.1));
            }
        } else {
            holder.icon.setVisibility(View.GONE);
        }
    }

    public void bindItemFooter(ItemViewHolder holder, WordItem item, ItemViewFactory factory, Dictionary dict) {
        holder.dictionaryId = item.getDictionaryId();
        holder.lexic = item.getLexic();

        bindHomeIcon(item, holder);
        holder.bind(factory, item);
        bindItemIcon(holder, item, dict);

        Context context = LaunchApplication.getInstance().getApplicationContext();
        // The source line is touched only for brands that show sources, which this class does not.
        if (isSourceShown()) {
            String subtitle = item.getPathText();
            holder.sourceText.setVisibility(TextUtils.isEmpty(subtitle) ?
                    View.GONE : View.VISIBLE);
            if (holder.sourceText.getVisibility() == View.VISIBLE) {
                holder.sourceText.setText(subtitle);
            }
        }

        ColorStateList stateColor = getTextColorStates();
        if (stateColor != null) {
            holder.titleText.setTextColor(stateColor);
        } else {
            holder.titleText.setTextColor(getLabelColor(context));
        }
        holder.titleText.setText(buildHeadwordSpans(item, context));

        bindExtraFields(holder, item, context);

        bindSubtitle(holder, item, context);

        bindChevron(holder, item);
    }

    public String getItemTitle(WordItem item) {
        // The translation is shown only when it differs from the word; otherwise the title is "".
        return diffOrEmpty(item.getWord(), item.getTranslation());
    }

    public final String buildCardHtml(FlashCardItem item, Dictionary dict) {
        StringBuilder html = new StringBuilder("<html>");
        html.append("<head>\n");
        html.append("<style type=\"text/css\">\n");
        html.append("h2,h3 { text-align:center; }\n");
        html.append("p { margin-top: 0px; margin-bottom: 0px; }");
        // A brand-defined front style replaces the built-in font CSS; without it the CSS of the
        // translation font is used.
        if (FlashcardStrings.has(
                FlashcardStringKey.FLASHCARDS_FRONT_BODY)) {
            html.append(FlashcardStrings.getStyle(FlashcardStringKey.FLASHCARDS_FRONT_BODY))
                    .append(FlashcardStrings.format(FlashcardStringKey.FLASHCARDS_FRONT_BODY))
                    .append("\n");
        } else {
            // String.replace changes every "}" in the font-face CSS, so each rule in it gets the
            // customFont family appended.
            String pFace = FontLoader.getFontFaceCss(TranslationSettings.getFont())
                    .replace("}", "\tfont-family: customFont;}\n");
            html.append(pFace);
            html.append("h2,h3 { font-family:customFont; }\n");
        }
        html.append("</style>\n");
        html.append("</head>");
        html.append("<body>");
        html.append(getFlashcardHeader(item, dict));
        // The back is added as a centred subheading only when it is not empty.
        if (!TextUtils.isEmpty(item.getCard().getBack())) {
            html.append("<h3 align=\"center\">");
            html.append(item.getCard().getBack());
            html.append("</h3>");
        }

        html.append("<p>").append(getRecallTitle()).append("</p>");
        html.append("</body></html>");

        return html.toString();
    }

    protected String getRecallTitle() {
        Context context = LaunchApplication.getInstance();
        Resources r = context.getResources();
        return r.getString(R.string.flashcard_quiz_recall_translation);
    }

    public int getFlashcardLayout() {
        return QuizConstants.DEFAULT_LAYOUT;
    }

    public boolean hasFlashcardSets() {
        // True when the quiz holds at least one card.
        return !LaunchApplication.getInstance().getFlashcards().getQuiz().getCards().isEmpty();
    }

    public String getDisplayString(String text) {
        return text;
    }

    public boolean allowsCrossHierarchyNavigation() {
        return true;
    }

    public String getVerbIconHtml() {
        return "";
    }

    protected HeaderHolder createHeaderHolder(Context context, Dictionary activeDict) {
        return null;
    }

    public StartTab getDefaultTab() {
        ProductKind mode = ProductKind.getCurrent();
        boolean showInfo = ProductKind.DICTIONARY == mode;
        // Dictionary products start on the additional info tab, and every other kind on the
        // catalogs tab.
        return showInfo ? StartTab.ADDITIONAL_INFO : StartTab.CATALOGS;
    }

    /**
     * Shows the product fragment when the only master pack has a downloaded package
     */
    public EnumSet<FragmentType> getPromotedProducts() {
        EnumSet<FragmentType> promo = EnumSet.noneOf(FragmentType.class);
        // Promotion happens only for a single-product setup with exactly one master pack;
        // otherwise the result is an empty set.
        if (getDefaultDictionary() != null) {
            List<ProductInfo> bundles = AppSettings.getMasterPacks();
            if (bundles.size() == 1) {
                ProductInfo masterPack = bundles.get(0);
                for (DownloadInfo pack : masterPack.getPackages(false)) {
                    // One downloaded package of the master pack is enough to promote the product
                    // fragment.
                    if (DictionarySource.DOWNLOADED == DictionaryManager.getInstance().getSource(masterPack, pack)) {
                        promo = EnumSet.of(FragmentType.PRODUCT_FRGM);
                        break;
                    }
                }
            }
        }
        return promo;
    }

    public boolean isSplashSkipped() {
        return false;
    }

    public boolean isAnimated() {
        return true;
    }

    public boolean isPromoEnabled() {
        return true;
    }

    public boolean isBookmarkEnabled() {
        return false;
    }

    public boolean isPurchaseAvailable() {
        return AppSettings.getInstance().isPurchaseEnabled();
    }

    public boolean isDictionaryEditable() {
        return true;
    }

    public boolean isHomeAsUpEnabled(ActionBarActivity activity) {
        return true;
    }

    public boolean configureHomeButton(ActionBarActivity context) {
        return false;
    }

    public int getFlashcardMenuRes(Activity activity) {
        return R.menu.flashcard_settings;
    }

    public boolean isAudioSupported() {
        return false;
    }

    public boolean isPhrasebookMode(WordsActivity activity) {
        return false;
    }

    public boolean isSlideshow() {
        return false;
    }

    public boolean isHistoryEnabled() {
        return true;
    }

    public int getMaxTitleLines() {
        return 2;
    }

    public boolean isPhrasebookSearchEnabled(ActionBarActivity context, DictionarySession session) {
        // All four conditions must hold: a phrasebook core, a tablet, a WordsActivity caller, and
        // a two-pane phrasebook layout.
        return session.getCoreType() == ProductKind.PHRASEBOOK
               && DeviceUtils.isTablet()
               && context instanceof WordsActivity
               && WordsFragmentPhrasebook.isTwoPane((WordsActivity) context);
    }

    public int getWordsLayoutRes(Dictionary dict) {
        return DeviceUtils.isTablet() ?
                R.layout.words_activity_twopanes : R.layout.words_activity;
    }

    /**
     * Appends the label after a space, colored and in italic
     */
    protected Spannable styleSpanWithSeparator(Context context, CharSequence text, String label) {
        // A null text or null label gives an empty string, not the unchanged text; otherwise the
        // label follows a space and is coloured, set in the italic font and styled italic.
        return text != null && label != null
                ? buildSuffixSpan(text, label, " ",
                new ForegroundColorSpan(context.getResources().getColor(R.color.part_of_speech_in_list)),
                new FontSpan(FontLoader.getTypeface(context, false, true)),
                new StyleSpan(Typeface.ITALIC))
                : new SpannableString("");
    }

    public void onItemClicked(WordItem target) {

    }

    public boolean isMFVCMode(TranslationFragment translationFragment, WordItem focusedItem) {
        return false;
    }

    public boolean isTabletLayout() {
        return false;
    }

    public PopupLayout createPopupLayout(View host) {
        Context ctx = host.getContext();
        // A 300 × 150 dp popup, converted to pixels for the host's display.
        return new PopupLayout(true,
                DeviceUtils.dpToPx(ctx, 300), DeviceUtils.dpToPx(ctx, 150));
    }

    public String appendReportSubject(Context context, String emailSubject) {
        return emailSubject;
    }

    @SuppressLint("StringFormatMatches")
    public String getFreeUntilSpecText(Resources resources, Calendar calendar) {
        String spec = "";
        try {
            // The month name is taken from the month string array, indexed by Calendar.MONTH,
            // which counts from 0 for January.
            spec = resources.getString(R.string.free_until_spec,
                    calendar.get(Calendar.DATE),
                    resources.getStringArray(R.array.month)[calendar.get(Calendar.MONTH)],
                    calendar.get(Calendar.YEAR));
        } catch (MissingFormatArgumentException mfa) {
            spec = resources.getString(R.string.free_until_spec,
                    calendar.get(Calendar.DATE),
                    resources.getStringArray(R.array.month)[calendar.get(Calendar.MONTH)]);
        }
        return spec;
    }

    @SuppressLint("StringFormatMatches")
    public String[] getFreeUntilLines(Resources resources, Calendar calendar) {
        String spec = "";
        try {
            spec = resources.getString(R.string.free_until,
                    calendar.get(Calendar.DATE),
                    resources.getStringArray(R.array.month)[calendar.get(Calendar.MONTH)],
                    calendar.get(Calendar.YEAR));
        } catch (MissingFormatArgumentException mfa) {
            spec = resources.getString(R.string.free_until,
                    calendar.get(Calendar.DATE),
                    resources.getStringArray(R.array.month)[calendar.get(Calendar.MONTH)]);
        }

        // The formatted text is split at line breaks, and each line becomes one array element.
        return spec.split("\n");
    }

    public String getCurrentLanguageName(Dictionary dict, Context context) {
        int lang = Language.getUiLanguageId();
        // Engine string field 2 for the UI language.
        String currentLang = dict.getEngineInfo().getString(lang, 2);
        return currentLang;
    }

    public String getMainLanguageCode(DictionarySession session) {
        // Reads the language code of the session's current item; the item and its lexic must be
        // present.
        return session.getCurrentItem().getLexic().getLanguage().code;
    }

    public boolean isAutoPlay() {
        return false;
    }

    public boolean isNetworkAllowed() {
        return true;
    }

    public int getBaseFontSize() {
        return 16;
    }

    public int getLayoutWidth() {
        return 124;
    }

    public int getBodyFontPercent() {
        return 45;
    }

    public int getLineHeightPercent() {
        return 200;
    }

    public int getHeaderFontSize() {
        return 22;
    }

    public float getScaledFontSize() {
        // Base size times the body percentage: 16 × 45 / 100 = 7.2 by default.
        return getBaseFontSize() * (getBodyFontPercent() / 100f);
    }

    public float getSecondaryFontSize() {
        // Base size times the line height percentage: 16 × 200 / 100 = 32 by default.
        return getBaseFontSize() * (getLineHeightPercent() / 100f);
    }

    public int getGridColumns() {
        return 2;
    }

    public boolean isGridCompact() {
        return false;
    }

    public final BrandSettingsHolder getSettingsHolder() {
        return settingsHolder;
    }

    protected Dictionary getActiveDictionary() {
        return null;
    }

    public boolean isSplitView() {
        return true;
    }

    public String getExtraStyle() {
        return "";
    }

    public boolean isFontScalable() {
        return true;
    }

    public String getVerticalAlignCss() {
        return "\tvertical-align: super;\n";
    }

    public boolean isBoldHeader() {
        return false;
    }

    public boolean isTitleUppercase() {
        return false;
    }

    public boolean isListExpandable() {
        return false;
    }

    public boolean usesCustomTitle() {
        return false;
    }

    public boolean hasWordsFilter() {
        return true;
    }

    public DrawerItemType getInfoSoftwareSource() {
        return DrawerItemType.INFO_SOFTWARE;
    }

    public boolean isTabBarVisible() {
        return true;
    }

    public boolean isToolbarVisible() {
        return true;
    }

    public boolean isFlashcardEnabled() {
        return false;
    }

    public boolean isRecentsEnabled() {
        return true;
    }

    public EnumSet<AdjustmentType> getAdjustments() {
        // Adjustment is offered only when the SHOW_SETTINGS feature is enabled; otherwise the set
        // is empty.
        return Feature.getEnabled().contains(Feature.SHOW_SETTINGS)
               ? EnumSet.of(AdjustmentType.GA_ADJUSTMENT)
               : EnumSet.noneOf(AdjustmentType.class);
    }

    public JNIEngine.eWordListType getWordListType() {
        ProductKind core = ProductKind.getCurrent();
        // Phrasebook, verb table, AEB and grammar products use catalog lists, and every other kind
        // uses dictionary lists.
        return (core == ProductKind.PHRASEBOOK
          || core == ProductKind.VERBTABELLEN
          || core == ProductKind.AEB
          || core == ProductKind.GRAMMATIK)
         ? JNIEngine.eWordListType.CATALOG
         : JNIEngine.eWordListType.DICTIONARY;
    }

    public boolean isMultiSelect() {
        return false;
    }

    public boolean isDrawerLocked() {
        return false;
    }

    public boolean isSortEnabled() {
        return true;
    }

    public ColorStateList getTextColorStates() {
        return null;
    }

    public boolean showsHeader() {
        return false;
    }

    public boolean showsHeaderAlways() {
        // By default a header is shown always exactly when it is shown at all.
        return showsHeader();
    }

    public boolean canLaunchProduct(ProductInfo product) {
        boolean result = false;
        // Only a single-product setup can launch a product here; it also needs the full version, a
        // known license type, and a base package present from assets or a download.
        if (getDefaultDictionary() != null) {
            boolean known = LicenseType.of(product) != LicenseType.UNKNOWN;
            DictionarySource source = DictionaryManager.getInstance()
                    .getSource(product, product.getBasePackage(false));
            if (LaunchApplication.isFullVersion() && known
                    && (source == DictionarySource.ASSETS || source == DictionarySource.DOWNLOADED)) {
                result = true;
            }
        }
        return result;
    }

    public boolean canOpenSettings(FCMainActivity activity) {
        return true;
    }

    public String getMyDictionariesTitle() {
        return ImageUtils.getString(R.string.drawer_my_dictionaries);
    }

    public String getFindDictionaryTitle() {
        return ImageUtils.getString(R.string.drawer_find_dictionary);
    }

    public boolean isDictionaryListHidden() {
        return false;
    }

    public int getDefaultSortMode() {
        return SortOrderType.DEFAULT;
    }

    public Comparator<? super Flashcard> getFlashcardComparator() {
        // A new comparator is made on each call, and each one holds a reference to this brand.
        return new FlashcardComparator(this);
    }

    public FontSpec getCustomFont() {
        return null;
    }

    public String getHighlightColorHex() {
        return "#FFDE18";
    }

    public boolean isRegistrationEnabled() {
        return true;
    }

    public int getEnterSerialRes() {
        return R.string.enter_serial;
    }

    public String getSerialHelpUrl() {
        return null;
    }

    public int getRegisterLayoutRes() {
        return R.layout.register_dialog;
    }

    public boolean isDictionaryListEnabled() {
        return true;
    }

    public int getMorphoFormsRes() {
        return R.string.shdd_morphoforms;
    }

    protected boolean[] createBlockStates() {
        // Seventeen flags, all true, matching the length of createIntArray.
        boolean out[] = new boolean[17];
        Arrays.fill(out, true);
        return out;
    }

    public int getHeaderOffset() {
        return 0;
    }

    public int getDefaultViewMode() {
        return ViewMode.DEFAULT;
    }

    public boolean isUnderlined() {
        return false;
    }

    public boolean isSelectableText() {
        return false;
    }

    public List<String> getSearchSeparators() {
        return Collections.singletonList("~");
    }

    public Set<Integer> getStylizedVariantTypes() {
        // The same mutable set is returned on every call.
        return stylizedVariantTypes;
    }

    public boolean isSearchOnline() {
        return false;
    }

    public String[] getExtraLabels() {
        return new String[0];
    }

    public boolean isPagerEnabled() {
        return true;
    }

    public boolean isBackEnabled() {
        return true;
    }

    public boolean isMultiDictionary() {
        return false;
    }

    public Pair<BannerType, String> getBannerInfo() {
        return null;
    }

    public void onStartFlashcards() {
    }

    public void onResumeFlashcards() {
    }

    public void onStopFlashcards() {
    }

    public TranslationMode getFlashcardTranslationMode() {
        return TranslationModes.DEFAULT;
    }

    public boolean isSplashEnabled() {
        return false;
    }

    public String getFooterHtml() {
        return "";
    }

    public boolean hasDefaultDictionary() {
        // True only when getDefaultDictionary gives a product.
        return getDefaultDictionary() != null;
    }

    public ListStyle getListStyle() {
        return ListStyle.AsHtmlList;
    }

    public int getDefaultTabIndex() {
        return 0;
    }

    protected boolean isSourceShown() {
        return false;
    }

    public boolean isAlphabetVisible() {
        return true;
    }

    public boolean isHideSettingsEnabled() {
        return true;
    }

    public boolean isWissenswertesVisible() {
        return true;
    }

    public boolean isWordsCountShown() {
        return false;
    }

    public boolean isFlashcardFront() {
        return false;
    }

    public String[] getExtraUrls() {
        return new String[0];
    }

    public String[] getExcludedPackages() {
        return new String[0];
    }

    public int getDefaultListMode() {
        return ListMode.DEFAULT;
    }

    public boolean isPrimaryTabShown() {
        return true;
    }

    public boolean isAutoCompleteEnabled() {
        return true;
    }

    public ProductInfo getDefaultDictionary() {
        AppSettings config = AppSettings.getInstance();
        // A single-product app uses its first bundled product, so the bundled list must not be
        // empty; a multi-product app has none (null).
        return config.isSingleProduct() ? config.getBundledProducts().get(0) : null;
    }

    public SocketFactory getSocketFactory() {
        return null;
    }

    public boolean isSocketEnabled() {
        return true;
    }

    public String getDownloadingText(Context context) {
        return context.getString(R.string.downloading);
    }

    public String getWordlistSubtitle(Dictionary dict) {
        // Compares fields 4 and 1 of the default wordlist for the UI language and gives field 1
        // only when it differs from field 4, else "".
        return diffOrEmpty(dict.listAt(dict.getConfig().getDefaultList()).getWordField(Language.getUiLanguageId(), 4),
                dict.listAt(dict.getConfig().getDefaultList()).getWordField(Language.getUiLanguageId(), 1));
    }

    public String normalizeQuery(String query) {
        return query;
    }

    public void onDictionaryLoaded(Context context, Dictionary activeDict) {
    }

    public boolean isMenuEnabled() {
        return true;
    }

    public boolean isSelectable(WordItem item) {
        return true;
    }

    public boolean isDownloadingMode(ProductInfo product) {
        return false;
    }

    public boolean isLinkable() {
        return true;
    }

    public String getMainBulletText() {
        // Every "$BREAK_LINE$" marker is turned into an HTML line break; the dollar signs are
        // escaped because replaceAll reads a regular expression.
        return AppSettings.getInstance().getUsageText().replaceAll("\\$BREAK_LINE\\$", "<br>");
    }

    public SearchKeys createSearchKeys() {
        // The three preference key names under which the search word, the active search type and
        // the active full-text list name are stored.
        return new SearchPrefKeys("SearchWord", "activeSearchType", "activeFTSListName");
    }

    public int getFlashcardImportErrorRes() {
        return R.string.flashcard_import_error_another_container;
    }

    public Map<Character, String> getCharacterLabels() {
        return Collections.emptyMap();
    }

    public boolean isAlphabetIndexed() {
        return false;
    }

    public PagedDataSource getPagedDataSource() {
        return null;
    }

    public boolean isGrouped() {
        return false;
    }

    public boolean isPreviewEnabled() {
        return false;
    }

    public int getSplashDrawableId() {
        Resources resources = LaunchApplication.getRes();
        String name = "splash";
        // Looks up a drawable named "splash" in the app's package; 0 when there is none.
        int id = resources.getIdentifier(name, "drawable", LaunchApplication.getInstance().getPackageName());
        return id;
    }

    public boolean isFullscreenSplash() {
        return false;
    }

    public Integer getCustomIconRes() {
        return null;
    }

    public boolean isCompactCards() {
        return false;
    }

    public boolean isSortSupported() {
        return true;
    }

    public SortOrder getDefaultSortOrder() {
        return SortOrder.ALPHABET_SORT_ASC;
    }

    public boolean isFlagSwitchIcon() {
        return false;
    }

    public boolean isFlagListMode() {
        return false;
    }

    public boolean isCategoryTabsVisible() {
        return true;
    }

    public boolean isCategoryChooser() {
        return false;
    }

    public boolean isBottomBarVisible() {
        return true;
    }

    public boolean isSearchHidden() {
        return false;
    }

    public boolean isMenuHidden() {
        return false;
    }

    public boolean isDownloadEnabled() {
        return true;
    }

    public DrawerItemType getMyDictionariesSource() {
        return DrawerItemType.MY_DICTIONARIES_PRODUCT;
    }

    public FlashcardStrings getFlashcardStrings() {
        return null;
    }

    public boolean isRtl() {
        return false;
    }

    public ProductInfo getCurrentProduct() {
        return LaunchApplication.getCurrentProduct();
    }

    public boolean isPaperView() {
        return false;
    }

    public AssetType getDefaultContentType() {
        return AssetType.MORPHO;
    }

    public boolean hasSearchBar() {
        return true;
    }

    public int getMaxHistorySize() {
        return 18;
    }

    /**
     * CSS replacements for combining accents, separately for lower and upper case letters
     */
    public HashMap<Character, AccentStyle> buildAccentStyles() {
        // A new map is built on each call, keyed by a combining mark; each AccentStyle gets a
        // lower-case and an upper-case pair of CSS class name and rule that draws a replacement
        // glyph over the base letter.
        HashMap<Character, AccentStyle> map = new HashMap<Character, AccentStyle>();
        // Only this entry uses a :before rule; every other entry uses :after.
        map.put('\u0300', new AccentStyle(
                new Pair<String, String>("accent_0300_replace_lc",
                        ".accent_0300_replace_lc:before {" +
                                "content:'`';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "top:0;" +
                                "text-align:center;" +
                                "}"
                )
        ,
                new Pair<String, String>("accent_0300_replace_uc",
                        ".accent_0300_replace_uc:before {" +
                                "content:'`';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "top:-20%;" +
                                "text-align:center;}"
                )));

        // Marks drawn above the letter sit at top 0 for lower case and are raised to top -20% for
        // upper case, which is taller.
        map.put('\u0301', new AccentStyle(
                new Pair<String, String>("accent_0301_replace_lc",
                        ".accent_0301_replace_lc:after {" +
                                "content:'\u00B4';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "top:0;" +
                                "text-align:center;" +
                                "}"
                ),
                new Pair<String, String>("accent_0301_replace_uc",
                        ".accent_0301_replace_uc:after {" +
                                "content:'\u00B4';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "top:-20%;" +
                                "text-align:center;" +
                                "}"
                )));
        map.put('\u0302', new AccentStyle(
                new Pair<String, String>("accent_0302_replace_lc",
                        ".accent_0302_replace_lc:after {" +
                                "content:'\u02C6';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "top:0;" +
                                "text-align:center;" +
                                "}"
                ),
                new Pair<String, String>("accent_0302_replace_uc",
                        ".accent_0302_replace_uc:after {" +
                                "content:'\u02C6';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "top:-20%;" +
                                "text-align:center;" +
                                "}"
                )));
        map.put('\u0303', new AccentStyle(
                new Pair<String, String>("accent_0303_replace_lc",
                        ".accent_0303_replace_lc:after {" +
                                "content:'\u02DC';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "top:0;" +
                                "text-align:center;" +
                                "}"
                ),
                new Pair<String, String>("accent_0303_replace_uc",
                        ".accent_0303_replace_uc:after {" +
                                "content:'\u02DC';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "top:-20%;" +
                                "text-align:center;" +
                                "}"
                )));
        // Marks drawn below the letter use the same bottom offset for both cases, since capitals
        // don't change the baseline.
        map.put('\u0323', new AccentStyle(
                new Pair<String, String>("accent_0323_replace_lc",
                        ".accent_0323_replace_lc:after {" +
                                "content:'\u00B7';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-43%;" +
                                "text-align:center;" +
                                "}"
                ),
                new Pair<String, String>("accent_0323_replace_uc",
                        ".accent_0323_replace_uc:after {" +
                                "content:'\u00B7';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-43%;" +
                                "text-align:center;" +
                                "}"
                )));
        map.put('\u0324', new AccentStyle(
                new Pair<String, String>("accent_0324_replace_lc",
                        ".accent_0324_replace_lc:after {" +
                                "content:'\u00A8';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-75%;" +
                                "text-align:center;" +
                                "}"
                ),
                new Pair<String, String>("accent_0324_replace_uc",
                        ".accent_0324_replace_uc:after {" +
                                "content:'\u00A8';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-75%;" +
                                "text-align:center;" +
                                "}"
                )));
        map.put('\u0329', new AccentStyle(
                new Pair<String, String>("accent_0329_replace_lc",
                        ".accent_0329_replace_lc:after {" +
                                "content:'\u02CC';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-15%;" +
                                "text-align:center;" +
                                "}"
                ),
                new Pair<String, String>("accent_0329_replace_uc",
                        ".accent_0329_replace_uc:after {" +
                                "content:'\u02CC';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-15%;" +
                                "text-align:center;" +
                                "}"
                )));
        // This entry sets no vertical offset, so the glyph keeps its default position in both
        // cases.
        map.put('\u0331', new AccentStyle(
                new Pair<String, String>("accent_0331_replace_lc",
                        ".accent_0331_replace_lc:after {" +
                                "content:'\u02CD';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "text-align:center;" +
                                "}"
                ),
                new Pair<String, String>("accent_0331_replace_uc",
                        ".accent_0331_replace_uc:after {" +
                                "content:'\u02CD';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "text-align:center;" +
                                "}"
                )));
        map.put('\u032C', new AccentStyle(
                new Pair<String, String>("accent_032C_replace_lc",
                        ".accent_032C_replace_lc:after {" +
                                "content:'\u02C7';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-75%;" +
                                "text-align:center;" +
                                "}"
                ),
                new Pair<String, String>("accent_032C_replace_uc",
                        ".accent_032C_replace_uc:after {" +
                                "content:'\u02C7';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-75%;" +
                                "text-align:center;" +
                                "}"
                )));
        // Both variants are mirrored vertically with scaleY(-1).
        map.put('\u032F', new AccentStyle(
                new Pair<String, String>("accent_032F_replace_lc",
                        ".accent_032F_replace_lc:after {" +
                                "content:'\u02D8';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-10%;" +
                                "text-align:center;" +
                                "-webkit-transform:scaleY(-1);" +
                                "}"
                ),
                new Pair<String, String>("accent_032F_replace_uc",
                        ".accent_032F_replace_uc:after {" +
                                "content:'\u02D8';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-10%;" +
                                "text-align:center;" +
                                "-webkit-transform:scaleY(-1);" +
                                "}"
                )));

        map.put('\u0342', new AccentStyle(
                new Pair<String, String>("accent_0342_replace_lc",
                        ".accent_0342_replace_lc:after {" +
                                "content:'\u1FC0';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "top:0;" +
                                "text-align:center;" +
                                "}"
                ),
                new Pair<String, String>("accent_0342_replace_uc",
                        ".accent_0342_replace_uc:after {" +
                                "content:'\u1FC0';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "top:-20%;" +
                                "text-align:center;" +
                                "}"
                )));
        // Both variants are squashed to half height and aligned left instead of centred.
        map.put('\u035C', new AccentStyle(
                new Pair<String, String>("accent_035C_replace_lc",
                        ".accent_035C_replace_lc:after {" +
                                "content:'\u25E1';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-30%;" +
                                "text-align:left;" +
                                "-webkit-transform:scaleY(0.5);" +
                                "}"
                ),
                new Pair<String, String>("accent_035C_replace_uc",
                        ".accent_035C_replace_uc:after {" +
                                "content:'\u25E1';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:0;" +
                                "right:0;" +
                                "bottom:-30%;" +
                                "text-align:left;" +
                                "-webkit-transform:scaleY(0.5);" +
                                "}"
                )));
        // This entry is offset left by 40% and raised 50%, with no text alignment, the same for
        // both cases.
        map.put('\u0360', new AccentStyle(
                new Pair<String, String>("accent_0360_replace_lc",
                        ".accent_0360_replace_lc:after {" +
                                "content:'~';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:40%;" +
                                "right:0;" +
                                "top:-50%;" +
                                "}"
                ),
                new Pair<String, String>("accent_0360_replace_uc",
                        ".accent_0360_replace_uc:after {" +
                                "content:'~';" +
                                "position:absolute;" +
                                "text-indent:0;" +
                                "left:40%;" +
                                "right:0;" +
                                "top:-50%;" +
                                "}"
                )));
        return map;
    }

    public FontMode getFontMode() {
        return FontMode.DEFAULT;
    }

    public LinkHandler getLinkHandler() {
        return null;
    }

    public boolean isEditable() {
        return true;
    }

    public boolean isMenuCustomized() {
        return false;
    }

    public boolean isSettingsVisible() {
        return true;
    }

    public void onSettingsOpened() {
    }

    public BrandingStyle getSettingsRoot() {
        return null;
    }

    public CharSequence getProductDescription(ProductInfo product) {
        // The product description is read as HTML.
        return Html.fromHtml(product.getDescription());
    }

    public String getIvsLabel(Context context) {
        // The "%brand%" placeholder is replaced with the configured brand name.
        return context.getString(R.string.ivs_my)
                .replace("%brand%", AppSettings.getInstance().getBrandName());
    }

    public String getSubtitle(Dictionary dict) {
        // A single-product app reads engine string field 12; otherwise the current product's name
        // is built with a space separator.
        return AppSettings.getInstance().isSingleProduct()
                ? dict.getEngineInfo().getString(Language.getUiLanguageId(), 12)
                : LaunchApplication.getCurrentProduct().getName(" ", true);
    }

    public void showMoreApps(Activity activity) {
        // Only logs an error; nothing is shown to the user.
        Log.e("shdd", "BrandSpecs.moreApps not supported for brand " +
                AppSettings.getInstance().getBrandName());
    }

    public void clearTitle(ActionBarActivity activity) {
        // With a brand logo the action bar shows only the logo; without one it shows the app icon
        // with the full app name; the subtitle is cleared in both cases.
        Drawable logoDrawable = createLogoDrawable(activity);
        if (logoDrawable != null) {
            activity.getSupportActionBar().setDisplayUseLogoEnabled(true);
            activity.getSupportActionBar().setLogo(logoDrawable);
            activity.getSupportActionBar().setTitle(null);
            activity.getSupportActionBar().setSubtitle(null);
        } else {
            activity.getSupportActionBar().setDisplayUseLogoEnabled(true);
            activity.getSupportActionBar().setLogo(R.drawable.icon);
            activity.getSupportActionBar().setTitle(
                    activity.getString(R.string.mapp_name_full));
            activity.getSupportActionBar().setSubtitle(null);
        }
    }

    public boolean hasSubentries(WordItem item) {
        return false;
    }

    public boolean isValidQuery(String str) {
        return false;
    }

    public ProductKind getCatalogMode(ProductInfo product) {
        return ProductKind.DICTIONARY;
    }

    BrandingStyle getThemes() {
        // Built on the first call with two options, white and sepia, and then reused.
        BrandingStyle themes;
        if (brandingStyle != null) {
            themes = brandingStyle;
        } else {
            themes = new BrandingStyle(new ThemeOption("white", R.string.item_white, R.color.color_theme_white),
                    new ThemeOption("sepia", R.string.item_sepia, R.color.color_theme_sepia));
            brandingStyle = themes;
        }
        return themes;
    }

    public String getPlainText(String formattedItem) {
        return formattedItem;
    }

    public void onActionBarReady(ActionBarActivity activity) {
    }

    public boolean isFlashcardUnlocked(Activity activity) {
        return false;
    }

    public boolean isExpandable(WordItem item) {
        return false;
    }

    /**
     * Resolves a search result item to the corresponding item of its wordlist
     */
    public WordItem resolveItem(WordItem item) {
        if (item == null) {
            item = null;
        } else {
            DictionarySession session = LaunchApplication.getInstance().getSession();
            // Only items from a regular search or full-text auxiliary list, or items marked
            // auxiliary, need resolving; every other item is returned unchanged.
            JNIEngine.eWordListType type = item.getListType();
            if (type != JNIEngine.eWordListType.REGULAR_SEARCH &&
                    type != JNIEngine.eWordListType.FULL_TEXT_AUXILIARY &&
                    !item.isAuxiliary()) {
                return item;
            }

            Dictionary dict = session.getDictionary();
            // When the engine can point to the item, its path is split into parents and index: a
            // path [2, 5, 7] makes [2, 5] the current path and fetches position 7.
            WordPointer match = DictionarySession.findPointer(dict, item);
            if (match != null) {
                dict.setCurrentList(match.listIndex);
                dict.resetCursor();
                List<Integer> path = dict.pathAt(match.localIndex);
                if (path.size() > 0) {
                    List<Integer> subList = path.subList(0, path.size() - 1);
                    dict.setCurrentPath(subList);
                    int idx = path.get(path.size() - 1);
                    item = dict.itemByText(null, idx, false);
                    return item;
                }
            }

            // Without a pointer, the item's wordlist is searched; dictionary-type lists try the
            // word, translation and label first, then the position of the translation near the
            // word.
            int wordlist = session.getWordlistFor(item);
            dict.setCurrentList(wordlist);
            int idx = -1;
            if ((dict.listAt(wordlist).getType() == JNIEngine.eWordListType.DICTIONARY)) {
                idx = dict.searchByThreeFields(item.getWord(), item.getTranslation(),
                        item.getLabel(), true);
                if (idx < 0 && !TextUtils.isEmpty(item.getTranslation())) {
                    idx = dict.findWordPosition(item.getTranslation(), item.getWord());
                }
            }
            // The last fallback is the headword index, and whichever index was found is used to
            // fetch the item; the cursor is left on that wordlist.
            if (idx < 0) {
                idx = dict.findHeadwordIndex(item.getWord());
            }
            item = dict.itemByText(item.getWord(), idx, false);
        }

        return item;
    }

    public String getAppFullName(Context context) {
        return context.getString(R.string.mapp_name_full);
    }

    public boolean isStandalone() {
        return false;
    }

    public String[] getNoNetworkErrors(Activity activity) {
        // A single-element array with the no-network message.
        String messages[] = new String[1];
        messages[0] = activity.getString(R.string.enter_serial_no_network_connection);
        return messages;
    }

    public boolean isTabletSplit() {
        return false;
    }

    /**
     * This is computed once per instance, so the first context's theme and display decide it for
     * all later callers. -1 means the theme attribute was missing or was not a dimension.
     */
    public int getListItemHeight(Context context) {
        if (listItemHeight == null) {
            listItemHeight = -1;
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, value, true)
                    && value.type == TypedValue.TYPE_DIMENSION) {
                // The dimension is converted to pixels with the default display's metrics.
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                listItemHeight = (int) value.getDimension(metrics);
            }
        }
        return listItemHeight;
    }

    public Boolean isSoundAutoplay() {
        return false;
    }

    public Map<String, Integer> getIconMap(Context context) {
        return new TreeMap<String, Integer>();
    }

    public int getItemLevel(WordItem item) {
        return 0;
    }

    public boolean isHomeIconShown() {
        return true;
    }

    public Pair<Integer, Integer> getImageRatio(WordItem item) {
        // The same 1:1 pair is returned until notifyAdapterChanged clears it; the item is not used
        // here.
        if (imageRatio == null) {
            imageRatio = new Pair<Integer, Integer>(1, 1);
        }
        return imageRatio;
    }

    public boolean isIconScaled() {
        return false;
    }

    public Boolean isAutoScroll() {
        return false;
    }

    public boolean isFlagMode() {
        return false;
    }

    public int[] getPageIndices() {
        // A single default page; formatBrandedValue then keeps its prefix unchanged for page 0.
        return new int[]{0};
    }

    public boolean isShareEnabled() {
        return true;
    }

    public boolean isCopyEnabled() {
        return true;
    }

    public boolean isZoomEnabled() {
        return true;
    }

    public String getNewTagLabel() {
        return ImageUtils.getString(R.string.tag_new);
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    public boolean isHeaderSticky() {
        return false;
    }

    public TransitionType getTransitionType() {
        return TransitionType.Close;
    }

    public boolean isCompactList() {
        return false;
    }

    public boolean isMorphoEnabled() {
        return true;
    }

    public boolean isDictionaryVisible(Context context, Dictionary dictionary) {
        return false;
    }

    public boolean shouldShowPreference(
            SharedPreferences uiPrefs, ProductInfo product, String selectedWordlist) {
        return false;
    }

    public boolean isLandscape(Configuration configuration) {
        // Compares only the configuration's orientation with landscape.
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean onMenuItemSelected(MenuItem item) {
        return true;
    }

    public boolean isItemInContext(Dictionary dict, PersistentItem item) {
        // An item without a word is never in context; otherwise its wordlist must be one of the
        // current search context's main or extra lists.
        if (item.getWord() != null) {
            SearchContext context = LaunchApplication.getInstance().getSession().getSearchContext();
            int wordlistId = item.getWordlistId();
            if (context.getMainLists().contains(wordlistId) || context.getExtraLists().contains(wordlistId)) {
                return true;
            }
        }
        return false;
    }

    public boolean handleLink(Dictionary dict, String link, WordItem item) {
        return false;
    }

    public boolean canShowPairedItems(WordItem item, Pair<WordItem, WordItem> pair, DictionarySession session) {
        // With this class's isPairSearchEnabled the result is false before anything else is
        // checked; a brand that enables it also needs a pair with at least one item, an available
        // dictionary, and a non-reference, non-empty, unlinked, translatable item with an article.
        return isPairSearchEnabled() && pair != null && (pair.first != null || pair.second != null)
                && session.isAvailable(item.getDictionaryId()) && !item.isReference() && !item.isEmptyArticle()
                && !item.linked && item.getAttributes().hasArticle() && item.getAttributes().isTranslatable();
    }

    public boolean isSameItem(WordItem item, WordItem item2) {
        return true;
    }

    public boolean hasArticle(WordItem item, DictionarySession session) {
        boolean result;
        // Languages the special-article handler supports are checked there, and all others through
        // ArticleChecker with the item's dictionary.
        if (SpecialArticles.getInstance().supports(item.getLexic().getLanguage())) {
            result = SpecialArticles.getInstance().hasArticle(item);
        } else {
            result = ArticleChecker.hasArticle(session.getDictionary(item), item);
        }
        return result;
    }

    public boolean isValidItem(DictionarySession session, WordItem item) {
        return WordItem.isValid(item);
    }

    public final boolean isCoreEnabledFor(ProductKind core) {
        // The dictionary core is always enabled, the phrasebook core follows phrasebookMode, and
        // any other core is off.
        return ProductKind.DICTIONARY == core ? true :
                ProductKind.PHRASEBOOK == core ? phrasebookMode : false;
    }

    public boolean hasSearchContext(SearchContext context) {
        return false;
    }

    public boolean isPurchaseRequired(ProductInfo dict, ActionBarActivity activity) {
        return false;
    }

    public boolean canStartQuiz(FCMainActivity context) {
        // With no enabled cards a dialog explains why and the quiz does not start.
        if (!LaunchApplication.getInstance().getFlashcards().hasEnabledCards()) {
            CommonDialogText.show(context,
                    ImageUtils.getString(R.string.flashcard_main_all_quiz_cards_disabled),
                    DialogTag.TAG_FLASHCARDS_DIALOG_CANT_START_QUIZ);
            return false;
        }
        return true;
    }

    public boolean isTranslationRequired(TranslationTag tag, WordItem headword, DictionarySession session) {
        // Depends only on the tag's value; the headword and session are not used here.
        return TranslationModes.isTranslatable(tag.value);
    }

    public boolean isDifferentForm(String langId, String headwordId, WordItem headword) {
        // A headword with no word counts as null text, which never equals a non-empty id.
        String headwordText = headword.getWord() == null ? null : headword.getWord().trim();
        // An empty id is never a different form; otherwise the trimmed id is compared with the
        // trimmed headword, and langId is parsed only when the texts match. " bank " with "bank"
        // and langId "5" against language id 5 gives false.
        return !TextUtils.isEmpty(headwordId) && (
                !headwordId.trim().equals(headwordText)
                || headword.getLexic().getLanguage().id != Integer.parseInt(langId));
    }

    public String[] getSerialErrors(Activity activity, ActivationStatus errorStatus) {
        String[] messages;
        // Each known error state maps to one message, the two expiry states including their date;
        // any other state throws IllegalArgumentException.
        switch (errorStatus.getState()) {
        case INVALID:
            messages = new String[]{activity.getString(R.string.enter_serial_invalid)};
            break;
        case ACTIVATION_PERIOD_EXPIRED:
            messages = new String[]{activity.getString(R.string.enter_serial_activation_period_expired,
                errorStatus.getActivationDate())};
            break;
        case USAGE_PERIOD_EXPIRED:
            messages = new String[]{activity.getString(R.string.enter_serial_usage_period_expired,
                errorStatus.getUsageDate())};
            break;
        case MAX_USERS_EXCEEDED:
            messages = new String[]{activity.getString(R.string.enter_serial_max_users_exceeded)};
            break;
        case BLOCKED:
            messages = new String[]{activity.getString(R.string.enter_serial_blocked)};
            break;
        case PLATFORM_NOT_ALLOWED:
            messages = new String[]{activity.getString(R.string.enter_serial_platform_not_allowed)};
            break;
        default:
            throw new IllegalArgumentException();
        }

        return messages;
    }

    public List<DownloadInfo> filterDownloads(List<DownloadInfo> items) {
        return items;
    }

    public DrawerMode getDrawerMode() {
        return DrawerMode.SINGLE;
    }

    /**
     * Favourites open as a dialog over the words screen instead of their own screen: where the
     * brand has topic favourites.
     */
    public boolean useFavoritesDialog() {
        return hasTopicFavourites();
    }

    public boolean hasTopicFavourites() {
        return false;
    }

    /**
     * A link in item's article to the entry selected: the linked entry's article shows and
     * its row is marked.
     */
    public void onLinkClicked(WordsListener listener, TranslationFragment fragment, WordItem selected, WordItem item) {
        // The article is shown before the row is selected.
        fragment.showArticle(selected);
        listener.select(selected);
    }

    /**
     * null means the words screen keeps its plain background.
     */
    public BackgroundDecorator getBackgroundDecorator() {
        return null;
    }

    public boolean decorateActivityContent() {
        // Content is decorated exactly when the brand supplies a background decorator.
        return getBackgroundDecorator() != null;
    }

    /**
     * Gives the activity (or the given root view) the colour of the chosen theme; brands without
     * themes leave it as it is.
     */
    public void applyTheme(Activity activity, View root) {
        BrandingStyle style = getSettingsRoot();
        if (style != null) {
            // The style is loaded before it is applied, so the saved theme choice is used.
            style.load();
            if (root != null) {
                style.applyStyle(true, root);
            } else {
                // the window background, so the decor is not built before the activity's onCreate
                activity.getWindow().setBackgroundDrawableResource(style.getActionBarColor());
            }
        }
    }

    public String getSupportEmail() {
        return LaunchApplication.getRes().getString(R.string.support_email);
    }

    /** The Back warning the app settings' "exit_mode" names: NO_WARNING, WARN_ONCE or WARN_TIMED. */
    public int getExitMode() {
        String mode = AppSettings.getInstance().getString("exit_mode");
        // Matching is case-sensitive; a missing or unknown value means no warning.
        return "WARN_ONCE".equals(mode) ? ExitMode.WARN_ONCE : "WARN_TIMED".equals(mode) ? ExitMode.WARN_TIMED : ExitMode.NO_WARNING;
    }

    /**
     * Whether the software entry comes first in the drawer's info group instead of last.
     */
    public boolean softwareInfoFirst() {
        return false;
    }

    /**
     * The first button closes the dialog. Without an error and with exactly one product, the
     * second button opens it; otherwise there is none (null).
     */
    public Pair<String, String> getPurchasedDialogButtons(Activity activity, String error, ProductInfo... products) {
        // A null products array is allowed and gives no second button; with one product its launch
        // label comes from getLaunchAppRes.
        String second = TextUtils.isEmpty(error) && products != null && products.length == 1
                ? activity.getString(getLaunchAppRes(products[0])) : null;
        return new Pair<String, String>(activity.getString(android.R.string.ok), second);
    }

    /**
     * Formats transcriptions and similar engine fields; null shows them as the engine gives them.
     */
    public TextFormatter getTextFormatter() {
        return null;
    }

    /**
     * SVG pictures keep their width-to-height ratio when scaled to the display.
     */
    public boolean keepsSvgAspectRatio() {
        return true;
    }

    /**
     * Word items found through a redirected list keep the engine's bytes for the entry.
     */
    public boolean storesCustomListEngineBytes() {
        return false;
    }

    /**
     * A new grid adapter starts with freshly computed picture spans.
     */
    public void notifyAdapterChanged() {
        imageRatio = null;
    }

    /**
     * The history screen's "clear" action: asks Yes/No, then clears the history.
     */
    public void onClearHistoryRequested(ActionBarActivity activity, PersistentStorage history) {
        // Both strings are looked up by resource name, and the clearing runs only through
        // ResetHistoryTask when the user answers Yes.
        DialogHelper.showYesNoMessage(activity, ImageUtils.getLocalizedString("history_clear_dialog_msg_header"),
                ImageUtils.getLocalizedString("history_clear_dialog_msg_all"), new ResetHistoryTask(history, activity));
    }
}
