/*
 * Adapts the shared dictionary screens to a collocations product by overriding BaseBranding hooks.
 * The hooks choose fonts, row backgrounds, headword and subtitle spans, search modes, item
 * actions, drawer and fragment types, and fixed sizes. It also imports topic favourites in the
 * background. onBrandingReady calls loadFavourites, which builds a separate Dictionary over the
 * current product and starts a FavouritesLoader; that loader parses with the handler from
 * createFavouritesHandler. The loader field is the state that loadFavourites, isLoading and
 * cancelLoading share. HTML strings get their %FONT_SIZE_*_PT% placeholders filled from
 * fontSizeTokens, scaled by a factor that depends on the caller.
 */
package com.evrivo.branding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.View;

import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.dictionary.TranslationFragment;
import com.torvibex.dictionary.WordsActivity;
import com.torvibex.dictionary.WordsFragment;
import com.torvibex.dictionary.WordsListener;
import com.evrivo.branding.drawer.ManageDrawer;
import com.evrivo.branding.favourites.CollocationsFavouritesImport;
import com.evrivo.branding.favourites.Favourites;
import com.evrivo.branding.favourites.FavouritesHandler;
import com.evrivo.branding.wordsfragments.WordsFragmentCollocations;
import com.evrivo.core.Dictionary;
import com.evrivo.core.DictionaryState;
import com.evrivo.core.WordBase;
import com.evrivo.core.WordBaseUtils;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.WordItem;
import com.evrivo.core.grid.ItemViewHolder;
import com.evrivo.core.grid.WordItemFormatter;
import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.DrawerUtils;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.AdjustmentType;
import com.evrivo.dictionaries.TranslationAction;
import com.evrivo.dictionaries.data.AppFlag;
import com.evrivo.dictionaries.data.AssetType;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.LicenseManager;
import com.evrivo.dictionaries.util.DeviceUtils;
import com.evrivo.dictionaries.util.FontFamily;
import com.evrivo.dictionaries.util.FontLoader;
import com.evrivo.dictionaries.util.FontSpec;
import com.evrivo.jni.engine.ListItemTypes;
import com.evrivo.jni.engine.SubwordsState;
import com.evrivo.search.SearchMode;
import com.evrivo.search.action.ActionInfo;
import com.evrivo.search.action.BrowseAction;
import com.evrivo.search.action.SearchAction;
import com.evrivo.search.action.WordListAction;
import com.evrivo.translation.SldStyleInfo;
import com.evrivo.translation.SoundQuery;
import com.evrivo.translation.FontType;
import com.evrivo.wrappers.engine.JNIEngine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Specific workflow for collocations dictionaries and their favourites.
 *
 */
public final class CollocationsBranding extends BaseBranding{
	/**
	 * Row background colours; createItemBackground uses them for category rows.
	 */
	public static final int lightGray = Color.rgb(235, 235, 235);		
	public static final int gray = Color.rgb(220, 220, 220);
	public static final int darkGray = Color.rgb(170, 170, 170);
	/**
	 * Style for the "Headwords" and "More Collocations" rows in buildHeadwordSpans; the static
	 * block below sets it once, at class load, to bold, black and fully opaque.
	 */
	public static final SldStyleInfo boldBlackStyle = new SldStyleInfo();

	static {
		boldBlackStyle.setBold(1);
		boldBlackStyle.setColor(Color.BLACK);
		boldBlackStyle.setColorAlpha(255);
	}

	/**
	 * Returned as-is by getStylizedVariantTypes. The TreeSet keeps the values in ascending order.
	 */
	Set<Integer> supportedTypes;
	/**
	 * Set by loadFavourites and cleared by cancelLoading. The field still holds the thread after
	 * the thread finishes, so isLoading checks isAlive as well as null.
	 */
	private Thread loader;
	/**
	 * Maps each placeholder to its base size in points; scaledFontSizes reads it and never changes
	 * it.
	 */
	private HashMap<String, Integer> fontSizeTokens = new HashMap<String, Integer>();

	public CollocationsBranding() {
		super();
		fontSizeTokens.put("%FONT_SIZE_H1_PT%", 16);
		fontSizeTokens.put("%FONT_SIZE_H2_PT%", 14);
		fontSizeTokens.put("%FONT_SIZE_H3_PT%", 12);
		fontSizeTokens.put("%FONT_SIZE_NORMAL_PT%", 10);
		fontSizeTokens.put("%FONT_SIZE_MENU_PT%", 9);		
		// These are the variant numbers this class passes to WordItemFormatter and getVariant: 9,
		// 0 and 3 in buildHeadwordSpans, 1 and 11 in bindSubtitle, and 11 in getSoundQuery.
		supportedTypes = new TreeSet<Integer>();
		supportedTypes.add(0);
		supportedTypes.add(3);
		supportedTypes.add(11);
		supportedTypes.add(1);
		supportedTypes.add(9);
	}
	
	/**
	 * Builds a new map of placeholder to size string, with each base size multiplied by factor and
	 * then truncated by the int cast. For example, factor 1.2 turns H1 16 into 19.2 and then "19",
	 * and turns NORMAL 10 into "12".
	 */
	private Map<String, String> scaledFontSizes(float factor) {
		HashMap<String,String> scaled = new HashMap<String, String>();
		for (String key : fontSizeTokens.keySet()) {
			String value = String.valueOf((int)(fontSizeTokens.get(key) * factor));
			scaled.put(key, value);
		}
		return scaled;
	}
	
	public final FavouritesImport createFavouritesImport(Context context, Dictionary dictionary) {
		return new CollocationsFavouritesImport(context, dictionary);
	}

	public final TranslationAction getTranslationAction(TranslationFragment fragment, WordItem wordItem){
		return new FavouriteClickHandler(this, wordItem, fragment);
	}

	@Override
	public final FontSpec getTypeface(int fontType, boolean bold, boolean italic, boolean fallback) {
		// Only the AUGEAN font type gets the Augean family. Every other type, including unknown
		// ones, gets Source Sans Pro with the same bold, italic and fallback flags.
		FontSpec fontSpec;
		if (fontType == FontType.AUGEAN_FONT)
			fontSpec = FontLoader.load(FontFamily.AUGEAN.fileName, bold, italic, fallback);
		else
			fontSpec = FontLoader.load(FontFamily.SOURCE_SANS_PRO.fileName, bold, italic, fallback);
		return fontSpec;
	}

	@Override
	public final int[] getPageIndices(){
		return new int[]{
				0
		};
	}
	
	/**
	 * The query is built from w alone; selection and doSound are not read. The second argument is
	 * the transcription, followed by a space and variant 11 when that variant is non-empty.
	 */
	public final SoundQuery getSoundQuery(WordItem selection, WordItem w, Boolean doSound) {
		SoundQuery query = null;
		String transcription = w.getTranscription();
		String suffix = !TextUtils.isEmpty(w.getVariant(11)) ? " " + w.getVariant(11) : "";
		String word = w.getWord();
		query = new SoundQuery(word, transcription + suffix);

		return query;
	}
	
	@Override
	public final float scaleFontSize(boolean isTablet, int textSize) {
		// textSize is read as a percentage. For example, 150 gives 1.5 and 120 gives 1.2.
		return (float)textSize/100;
	}

	@Override
	public final int findNearestIndex(Dictionary d, String query) {
		// Sorted lists allow a direct text lookup; unsorted lists fall back to the extended search
		// with mode 1.
		return d.isSorted(d.currentList())
				? d.findWordFromText(query)
				: d.findWordExtended(query, 1);
	}

	@Override
	public final Drawable createItemBackground(WordItem wordItem, Context context, Dictionary d, int position) {
		// The engine's item type and whether the row's subwords are expanded together pick one of
		// three backgrounds.
		int type = d.getEngine().getItemType(position);
		boolean expanded = d.subwordState(position) == SubwordsState.EXPANDED;
		Drawable background;
		StateListDrawable states;
		// Top-level category rows are gray when pressed and light gray otherwise. The wildcard
		// state is added last because StateListDrawable uses the first state that matches.
		if (ListItemTypes.isCategory(type) && ListItemTypes.isTopLevel(type)) {
			states = new StateListDrawable();
			background = states;
			states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(gray));
			states.addState(StateSet.WILD_CARD, new ColorDrawable(lightGray));
		} else if (ListItemTypes.isCategory(type) && ListItemTypes.ROOT == type && !expanded) {
			states = new StateListDrawable();
			background = states;
			states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(darkGray));
			states.addState(StateSet.WILD_CARD, new ColorDrawable(darkGray));
		} else {
			background = super.createItemBackground(wordItem, context, d, position);
		}
		return background;
	}

	@Override
	public final WordsFragment createFragment(WordsActivity activity, Dictionary dictionary) {
		return new WordsFragmentCollocations();
	}

	@Override
	public final DrawerController createDrawerController(MainNavDrawerActivity activity, View view) {
		return new ManageDrawer(activity, view);
	}

	@Override
	public final CharSequence buildHeadwordSpans(WordItem wordItem, Context context) {
		// Rows with a collocation are formatted as variant 9. Otherwise variant 0 is used, and
		// when that gives nothing the plain word is shown, in bold black for the two section
		// titles. A non-empty transcription is then appended as variant 3 after a space. Any
		// exception, such as one from a null word, is logged and gives an empty builder, so the
		// row never fails to bind.
		SpannableStringBuilder item = null;
		WordItemFormatter formatter = null;
		try {
			formatter = new WordItemFormatter();
			if (!TextUtils.isEmpty(wordItem.getCollocation())) {
				item = formatter.format(wordItem, 9);
			}  else {
				item = formatter.format(wordItem, 0);
				if (TextUtils.isEmpty( item )) {
					if (wordItem.getWord().equals("Headwords") || wordItem.getWord().equals("More Collocations"))
						item = formatter.formatWithStyle(boldBlackStyle, wordItem.getWord());
					else 
						item = new SpannableStringBuilder().append(wordItem.getWord());
				}
			}
			if(!TextUtils.isEmpty(wordItem.getTranscription()))
				item.append(" ").append(formatter.format(wordItem, 3));
		} catch (Exception e) {
			e.printStackTrace();
			item = new SpannableStringBuilder("");
		} 

		return item;
	}

	@Override
	public final void onLinkClicked(WordsListener listener, TranslationFragment fragment,
			WordItem selected, WordItem w) {

		// References are selected at once. Any other link goes through FavouriteClickHandler, and
		// select is called only when perform returns true. The handler is built from selected, not
		// from w.
		if (w.isReference()) {
			listener.select(selected);
		} else {
			TranslationAction favoriteAction = getTranslationAction(fragment, selected);
			if (favoriteAction.perform()) {
				listener.select(selected);
			}
		}
	}

	public final boolean isLinkEnabled(String link, String target, WordItem wordItem) {
		// A link is active only when its target is non-empty; link and wordItem are not read.
		return !TextUtils.isEmpty(target);
	}

	@Override
	protected final CharSequence getSubtitleText(WordItem wordItem, Dictionary dictionary) {
		// Returns no subtitle text; bindSubtitle below fills the subtitle view itself.
		return null;
	}
	
	@Override
	protected final void bindSubtitle(ItemViewHolder components, WordItem item, Context context) {
		// The view is hidden when there is no secondary text, even though the text shown otherwise
		// comes from variants. Variant 1 is shown, preceded by variant 11 and a space when variant
		// 11 is non-empty.
		if (TextUtils.isEmpty(item.getSecondaryText())) 	
			components.subtitleText.setVisibility(View.GONE);
		else {
			CharSequence seq;
			WordItemFormatter formatter = new WordItemFormatter();

			SpannableStringBuilder transcription = formatter.format(item, 1);

			if (!TextUtils.isEmpty(item.getVariant(11))) {
				SpannableStringBuilder v = formatter.format(item, 11);
				seq = v.append(" ").append(transcription);
			} else
				seq = transcription;

			components.subtitleText.setText(seq);
			components.subtitleText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final boolean isRegistrationEnabled() {
		return false;
	}

	@Override
	public final List<SearchMode> getSupportedTypes(WordsActivity wordsActivity) {
		// Exactly two modes, in this order: headword search, then collocations full-text search.
		List<SearchMode> res = new ArrayList<SearchMode>(2);
		res.add(SearchMode.HEADWORD);
		res.add(SearchMode.COLLOCATIONS_FTS);
		return res;
	}	

	@Override
	public final int getLineHeightPercent() {
		return 200;
	}
	
	public final boolean isDictionarySwitchEnabled() {
		return false;
	}

	@Override
	public final AssetType getDefaultContentType() {
		return AssetType.WORDFORM;
	}

	@Override
	public final boolean isAudioSupported() {
		return false;
	}

	@Override
	public final LaunchMode getLaunchMode(DrawerItemType item, Activity activity, boolean allowIntent, Class<?> targetClass) {
		// Settings open as a child activity; every other drawer item keeps the base launch mode.
		if (DrawerItemType.SETTINGS == item)
			return LaunchMode.AS_CHILD_ACTIVITY;
		return super.getLaunchMode(item, activity, allowIntent, targetClass);
	}
	
	@Override
	public final int getDefaultListMode() {
		return 2;
	}

	@Override
	public final WordItem findItemAt(Dictionary d, String query, int wordIndex, int originalId) {
		WordItem wordItem;
		// The base lookup is used only when wordIndex is not negative and originalId lies in 0 to
		// listCount()-1.
		if (wordIndex >= 0 && originalId >= 0 && originalId < d.listCount() ) {
			wordItem = super.findItemAt(d, query, wordIndex, originalId);
		} else {
			// Otherwise the query is looked up in the popup-articles list. That list's index comes
			// from the session dictionary's config, not from d, and the config must list exactly
			// one such list.
			List<Integer> lists = LaunchApplication.getInstance().getSession().getDictionary().getConfig().getListsOfType(JNIEngine.eWordListType.POPUP_ARTICLES);
			if (lists.size() == 1) {
				// d's state is saved before setCurrentList switches d to the popup list.
				DictionaryState.save(d);
				d.setCurrentList(lists.get(0));
				// Passes -1 and true, so the item is searched by its text in the popup list.
				wordItem = d.itemByText(query, -1, true);
			} else {
				throw new IllegalStateException("Collocations base must contains ONE list with popups");
			}
		}
		return wordItem;
	}
	
	@Override
	public final EnumSet<AdjustmentType> getAdjustments() {
		// HIGHLIGHT is always excluded. When the license flags include SHOW_SETTINGS, the GA
		// adjustment and the privacy policy step after it are excluded too; without that flag the
		// set holds only HIGHLIGHT.
		EnumSet<AdjustmentType> toExclude = EnumSet.of(AdjustmentType.HIGHLIGHT);
		EnumSet<AppFlag> mainFlags = LicenseManager.getFlags();
		if (!mainFlags.contains(AppFlag.SHOW_SETTINGS)) {
		} else {
			toExclude.add(AdjustmentType.GA_ADJUSTMENT);
			toExclude.add(AdjustmentType.PRIVACY_POLICY_AFTER_GA_ADJUSTMENT);
		}
		return toExclude;
	}

	@Override
	public final int getBaseFontSize() {
		return 14;
	}

	@Override
	public final int getBodyFontPercent() {
		return 50;
	}

	public final Dictionary createFavouritesDictionary() {
		// Throws unless a default dictionary exists. It then opens a new JNIEngine on the current
		// product, and a false result or any exception from open becomes an IllegalStateException
		// naming the product id. A WordBase is loaded only if the product has one; otherwise the
		// Dictionary gets a null word base handle. FavouritesLoader releases the dictionary's
		// resources after parsing.
		if (getDefaultDictionary() == null)
			throw new IllegalStateException("Cant init dictionary for favourites import if ProductForEveryAutoStart unavailable ");
		ProductInfo product = LaunchApplication.getCurrentProduct();
		LaunchApplication application = LaunchApplication.getInstance();
		JNIEngine jni = new JNIEngine();
		try {
			if (!WordBaseUtils.open(application, LaunchApplication.getCurrentProduct(), true, null, jni))
				throw new IllegalStateException();
		} catch (Exception e) {
			throw new IllegalStateException("Cant open word base : " + LaunchApplication.getCurrentProduct().id, e);
		}
		WordBase wordBase = null;
		if (WordBaseUtils.hasWordBase(product)) {
			wordBase = new WordBase(application, product);
			wordBase.load();
		}
		return new Dictionary(application, jni, wordBase == null ? null : wordBase.getHandle(), null, "collocations fav");
	}

	
	@Override
	public final float getScaledFontSize() {
		return 7;
	}

	@Override
	public final void onBrandingReady(Context context) {
		loadFavourites(context);
	}

	public final void loadFavourites(Context context) {
		// Nothing happens if favourites were imported before, or if a loader thread is still
		// alive, so a second call during an import starts no new thread.
		if (Favourites.isImported(context)) {
			return;
		}
		
		if (isLoading()) {
			return;
		}
		
		Dictionary languageSpecificFavourites = createFavouritesDictionary();
		FavouritesImport callback = createFavouritesImport(context, languageSpecificFavourites);
		// onStart runs on the calling thread, before the loader thread exists.
		callback.onStart();

		loader = new FavouritesLoader(this, callback);
		loader.start();
	}

	public final void cancelLoading() {
		// Interrupts a live loader and clears the field, so isLoading returns false at once.
		if (isLoading()) {
			loader.interrupt();
			loader = null;
		}
	}

	@Override
	public final String getItemTitle(WordItem wordItem) {
		return wordItem.getWord();
	}

	@Override
	public final int getHeaderFontSize() {
		// 16 on phones, 17 on tablets.
		return 16 + (DeviceUtils.isTablet() ? 1 : 0);
	}

	@Override
	public final int getLayoutWidth() {
		// 114 on phones; tablets add 8, for 122.
		int widthWithoutFavouriteButton = 114;
		if (DeviceUtils.isTablet())
			widthWithoutFavouriteButton += 8;
		return widthWithoutFavouriteButton;
	}
	
	@Override
	public final float getSecondaryFontSize() {
		return 28;
	}
	
	@Override
	public final String getBackgroundColorHex() {
		return "#f2f7fb";
	}

	@Override
	public final String getSettingsPreviewHtml(String callbackName, int fontSize){
		Resources res = LaunchApplication.getRes();
		// callbackName must name a JavaScript object with onresize(height). It receives the content
		// height on load and on every resize. %FONT_SIZE_NORMAL_PT% is replaced below.
		htmlTemplate = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'>" +
				"<style>" +
				"html{-webkit-text-size-adjust:none;}" +
				" body,div,p{margin:0;padding:0;offset:0;outline:0;}"
				+ "@font-face {\tfont-family: 'Source Sans Pro';\tsrc: url('file:///android_asset/fonts/SourceSansPro.ttf');\tfont-weight: normal;\tfont-style: normal;\tfont-variant: normal;}\n\t  "
				+ "@font-face {\tfont-family: 'Source Sans Pro';\tsrc: url('file:///android_asset/fonts/SourceSansPro-It.ttf');\tfont-weight: normal;\tfont-style: italic;\tfont-variant: normal;}\n\t  "
				+ "@font-face {\tfont-family: 'Source Sans Pro';\tsrc: url('file:///android_asset/fonts/SourceSansPro-Bold.ttf');\tfont-weight: bold;\tfont-style: normal;\tfont-variant: normal;}\n\t  "
				+ "@font-face {\tfont-family: 'Source Sans Pro';\tsrc: url('file:///android_asset/fonts/SourceSansPro-BoldIt.ttf');\tfont-weight: bold;\tfont-style: italic;\tfont-variant: normal;}"
				+ "body {font-size: 8pt;font-family: 'Source Sans Pro',Droid, sanserif, sans;}</style>"+
				"<script>window.onresize = function(e) { "+callbackName+
				".onresize(document.getElementById('c').scrollHeight); };window.onload = window.onresize;</script></head>" +
				"<body><div id='c'><p style='font-size:%FONT_SIZE_NORMAL_PT%pt;" + 
				"color:" + res.getString(R.string.colorP) + ";" + "'>" +
				res.getString(R.string.settings_example_text) + "</p>"
				+ "</div></body></html>";
		
		// When this branding is current, fontSize acts as a percentage. For example, 120
		// turns the 10pt normal size into 12.
		Map<String, String> tokens = scaledFontSizes(BrandSpecs.forCurrentBrand().scaleFontSize(false, fontSize));

		// replaceAll reads each key as a regular expression, but %, letters and underscores have
		// no special meaning there, so the keys match literally. The replacements are plain
		// digits. Only %FONT_SIZE_NORMAL_PT% occurs in this template.
		for (String key : tokens.keySet()) {
			htmlTemplate = htmlTemplate.replaceAll(key, tokens.get(key));
		}
		return htmlTemplate;
	}
		
		@Override
		public final boolean hasTopicFavourites() {
			return true;
		}

	public final boolean isLoading() {
		return loader != null && loader.isAlive();
	}

	public final String applyFontSizes(String s) {
		String string = s;
		// Placeholders are scaled by the drawer's text scale, not by scaleFontSize.
		Map<String, String> tokens = scaledFontSizes(DrawerUtils.getFontScale());
		// Every placeholder in s is replaced; a string without placeholders comes back unchanged.
		for (String key : tokens.keySet())
			string = string.replaceAll(key, tokens.get(key));
		return string;
	}

	@Override
	public final Set<Integer> getStylizedVariantTypes() {
		// Returns the set itself, not a copy, so changing the returned set changes this branding's
		// set.
		return supportedTypes;
	}
	
	/**
	 * FavouritesLoader calls this on its own thread to get the SAX handler that imports into dic
	 * and reports to callback.
	 */
	protected final DefaultHandler createFavouritesHandler(FavouritesImport callback, Dictionary dic) {
		return new FavouritesHandler(callback, dic);
	}

	@Override
	public final Collection<SearchAction> createItemActions(WordsActivity activity, DictionarySession session, WordsListener wordsProvider) {
		// Three actions, in list order: word list, info and browse.
		Collection<SearchAction> plugins = new LinkedList<SearchAction>();
		plugins.add(new WordListAction(activity, session));
		plugins.add(new ActionInfo(wordsProvider, activity, session));
		plugins.add(new BrowseAction(activity));
		return plugins;
	}
}
