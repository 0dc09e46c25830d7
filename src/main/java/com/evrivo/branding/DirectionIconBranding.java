/*
 * Supplies branding choices for list backgrounds, menus, the action bar, popups, history clearing
 * and fonts. A static map from language code to string resource id is filled once when the class
 * loads. getFlagDrawable reads that map through directionIconName to build semi-transparent
 * DirectionDrawable icons. prepareWordsMenu and configureHomeButton set menu and action-bar state
 * by activity type. onClearHistoryRequested hands a ClearHistoryTask to a yes/no dialog, and
 * getTypeface picks fonts through FontTypeSwitchMap before falling back to the base class.
 */
package com.evrivo.branding;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.StateSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.torvibex.ActionBarActivity;
import com.torvibex.ChildDrawerActivity;
import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.dictionary.ShareActivity;
import com.torvibex.dictionary.WordsActivity;
import com.evrivo.branding.drawer.FlashcardDrawer;
import com.evrivo.core.Dictionary;
import com.evrivo.core.Language;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.WordItem;
import com.evrivo.core.MenuState;
import com.evrivo.core.persistent.PersistentStorage;
import com.evrivo.dictionaries.CatalogActivity;
import com.evrivo.dictionaries.DialogHelper;
import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.ProductActivity;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.ScreenUtils;
import com.evrivo.dictionaries.data.Feature;
import com.evrivo.dictionaries.util.DeviceUtils;
import com.evrivo.dictionaries.util.FontFamily;
import com.evrivo.dictionaries.util.FontSpec;
import com.evrivo.dictionaries.util.FontLoader;
import com.evrivo.dictionaries.util.ImageUtils;
import com.evrivo.widget.DirectionDrawable;

import java.util.HashMap;

public final class DirectionIconBranding extends BrandSpecs {

	/**
	 * Maps a Language code to the string resource id found for its icon key, and holds entries for
	 * the five languages registered in the static block below. The field initializer sits above
	 * that block, so the map exists before putDirectionIcon runs; moving the declaration below the
	 * block would make the block throw a NullPointerException.
	 */
	private static HashMap<String, Integer> directionIcons = new HashMap<String, Integer>();

	static {
		putDirectionIcon(Language.English, "grote_direction_english");
		putDirectionIcon(Language.Dutch, "grote_direction_dutch");
		putDirectionIcon(Language.German, "grote_direction_german");
		putDirectionIcon(Language.French, "grote_direction_french");
		putDirectionIcon(Language.Spanish, "grote_direction_spanish");
	}

	private static void setActionBarIcon(ActionBarActivity activity, int id) {
		activity.getSupportActionBar().setIcon(ImageUtils.getDrawable(activity.getResources(), id));
	}

	private static void putDirectionIcon(final Language language, final String key) {
		directionIcons.put(language.code, ImageUtils.getStringId(key));
	}

	/**
	 * Resolves a dictionary language id to an icon name in four steps: id to Language, Language to
	 * its code, code to the stored resource id, and that id to its string. It depends on the
	 * language having an entry in directionIcons.
	 */
	private static String directionIconName(final int dictionaryKey) {
		return ImageUtils.getString(directionIcons.get(Language.fromId(dictionaryKey).code));
	}

	@Override
	public final Integer getCustomIconRes() {
		return R.drawable.drawer_study;
	}

	@Override
	public final int findNearestIndex(Dictionary currentDictionary, String searchQuery) {
		return currentDictionary.findWordExtended(searchQuery, 1);
	}

	@Override
	protected final Drawable getFlagDrawable(
			final Resources resources, final Dictionary dictionary,
			final boolean wide) {
		// The wide icon uses the current source language at alpha 220 of 255. The narrow icon
		// uses the current list's target language at alpha 100, so it is fainter.
		if (wide) {
			DirectionDrawable icon = new DirectionDrawable(directionIconName(dictionary.currentSourceLanguage()));
			icon.setAlpha(220);
			return icon;
		} else {
			DirectionDrawable icon = new DirectionDrawable(directionIconName(dictionary.targetLanguageOf(dictionary.currentList())));
			icon.setAlpha(100);
			return icon;
		}
	}

	public final boolean supportsConfiguration(Configuration config) {
		return true;
	}

	public final Boolean isExpandedSearch() {
		return true;
	}

	/**
	 * The collapse, expand and morpho items count as expand items; every other item id gives
	 * false.
	 */
	public final boolean isExpandMenuItem(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.switchblock_collapse:
			case R.id.switchblock_expand:
			case R.id.morpho: {
				return true;
			}
			default: {
				return false;
			}
		}
	}

	@Override
	public final Drawable createItemBackground(final WordItem item, final Context context, final Dictionary dictionary, final int position) {
		// StateListDrawable uses the first entry whose state set matches, so the order matters.
		// Pressed wins over activated, and the activated-plus-half-selection entry must come
		// before plain activated or it would never be picked. The transparent WILD_CARD entry
		// matches any state, so it has to stay last. The item, dictionary and position arguments
		// are not used.
		final StateListDrawable stateListDrawable = new StateListDrawable();

		stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, context.getResources().getDrawable(R.drawable.list_item_interactive));
		stateListDrawable.addState(new int[]{android.R.attr.state_activated, R.attr.state_half_selection}, context.getResources().getDrawable(R.color.list_item_sel_half));
		stateListDrawable.addState(new int[]{android.R.attr.state_activated}, context.getResources().getDrawable(R.color.list_item_sel_full));
		stateListDrawable.addState(new int[]{android.R.attr.state_focused}, context.getResources().getDrawable(R.drawable.list_item_interactive));
		stateListDrawable.addState(StateSet.WILD_CARD, new ColorDrawable(Color.TRANSPARENT));
		return stateListDrawable;
	}

	@Override
	public final boolean isHomeAsUpEnabled(final ActionBarActivity activity) {
		// Only ShareActivity shows home-as-up, which matches the branch in configureHomeButton
		// that enables it for that same activity.
		return activity instanceof ShareActivity;
	}

	@Override
	public final void prepareWordsMenu(final WordsActivity activity, final Menu menu, final DictionarySession session, final MenuState presenter) {
		final MenuInflater menuInflater = activity.getMenuInflater();
		// A phone in portrait gets R.menu.words; landscape orientation or any tablet gets
		// R.menu.words_always.
		menuInflater.inflate(activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE && !DeviceUtils.isTablet() ? R.menu.words : R.menu.words_always, menu);

		final MenuItem directionsMenuItem = menu.findItem(R.id.direction);
		// The direction item is shown only when both the session and the presenter allow
		// switching.
		if (!session.getCoreType().hasDirections() || !presenter.canSwitchDirection()) {
			directionsMenuItem.setVisible(false);
		} else {
			directionsMenuItem.setVisible(true);
			// The icon is rebuilt from the presenter's dictionary on every menu preparation, so it
			// follows the current direction.
			directionsMenuItem.setIcon(createFlagSwitchDrawable(presenter.getDictionary(), activity.getResources()));
		}

		// A product whose id equals its own parentId gets an empty action-bar title.
		if (LaunchApplication.getCurrentProduct().id.equals(LaunchApplication.getCurrentProduct().parentId)) {
			activity.getSupportActionBar().setTitle("");
		}
	}

	@Override
	public final boolean usesCustomTitle() {
		return true;
	}

	@Override
	public final boolean isRegistrationEnabled() {
		return true;
	}

	public final boolean usesTableLayout() {
		return true;
	}

	@Override
	public final void clearTitle(final ActionBarActivity activity) {
		activity.getSupportActionBar().setTitle("");
	}

	public final String getVerbIconStyle() {
		return " style='vertical-align: -30%;' ";
	}

	@Override
	public final String getVerbIconHtml() {
		final StringBuilder builder = new StringBuilder();
		// The icon edge in pixels is floor(screen scale × default item spacing × 0.8). A scale of
		// 2.0 with a spacing of 20 gives floor(32.0) = 32. The same value is written as width and
		// height, so the icon is square.
		final int size = (int) Math.floor(ScreenUtils.getScale() * getDefaultItemSpacing() * 0.8F);

		// The inline style repeats the literal that getVerbIconStyle returns instead of calling
		// it, so a change to one does not reach the other.
		builder.append("<img src='file:///android_asset/icons/verb.svg' width=\"").append(size).append("\" " +
				"height=\"").append(size).append("\" style='vertical-align: -30%;' />");

		return builder.toString();
	}

	@Override
	public final boolean isGrouped() {
		// Items are grouped only when the current product lacks the SOUND feature.
		return !LaunchApplication.getCurrentProduct().hasFeature(Feature.SOUND);
	}

	@Override
	public final String getAppFullName(final Context context) {
		return "";
	}

	public final int getLayoutMode() {
		return 1;
	}

	@Override
	public final boolean showsHeader() {
		return true;
	}

	@Override
	public final PopupLayout createPopupLayout(final View view) {
		// The popup takes 75% of the view width and 50% of its height, each rounded; a 1000x600
		// view gives 750x300.
		final int width = Math.round(view.getWidth() * 0.75F);
		final int height = Math.round(view.getHeight() * 0.5F);
		return new PopupLayout(true, width, height);
	}

	@Override
	protected final Spannable styleSuperscript(final Context context, final CharSequence text, final String toStyle) {
		// Passes the text, the part to style, an empty string, a 70% RelativeSizeSpan and a
		// SuperscriptSpan to buildSuffixSpan; the context is not used.
		return buildSuffixSpan(text, toStyle, "", new RelativeSizeSpan(0.7F), new SuperscriptSpan());
	}

	@Override
	public final DrawerController createDrawerController(final MainNavDrawerActivity activity, final View view) {
		return new FlashcardDrawer(activity, view);
	}

	@Override
	public final String getDisplayTitle(final Dictionary dictionary, final Context context) {
		return "";
	}

	@Override
	public final String getItemSubtitle(final Dictionary dictionary, final Context context, @Nullable final WordItem item) {
		return "";
	}

	@Override
	public final boolean isItemHidden(final WordItem item, final DictionarySession session) {
		return false;
	}

	@Override
	public final boolean configureHomeButton(final ActionBarActivity activity) {
		// The checks run in order, and later ones override both the icon and the result set by
		// earlier ones. A task-root activity that is not a ChildDrawerActivity starts as
		// unhandled. WordsActivity and CatalogActivity get ab_dvd_icon, and the rest get
		// appbar_back. A ProductActivity then picks its icon by whether it was opened from the
		// catalog. A ShareActivity gets the back icon with home-as-up on. Both of these report
		// true even when they are the task root.
		boolean handled;
		if (!(activity instanceof ChildDrawerActivity) && activity.isTaskRoot()) {
			handled = false;
		} else if (activity instanceof WordsActivity || activity instanceof CatalogActivity) {
			setActionBarIcon(activity, ImageUtils.getDrawableId("ab_dvd_icon"));
			// The transparent drawable replaces the up indicator, so only the icon set just above
			// is visible.
			activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.transparent);
			handled = true;
		} else {
			setActionBarIcon(activity, R.drawable.appbar_back);
			activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.transparent);
			handled = true;
		}
		if (activity instanceof ProductActivity) {
			if (((ProductActivity) activity).isOpenedFromCatalog()) {
				setActionBarIcon(activity, R.drawable.appbar_back);
			} else {
				setActionBarIcon(activity, ImageUtils.getDrawableId("ab_dvd_icon"));
			}
			handled = true;
		}
		if (activity instanceof ShareActivity) {
			setActionBarIcon(activity, R.drawable.appbar_back);
			activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.transparent);
			activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			handled = true;
		}
		return handled;
	}

	@Override
	public final void onClearHistoryRequested(final ActionBarActivity activity, final PersistentStorage history) {
		// The dialog receives a ClearHistoryTask that, once run, clears the given storage and then
		// restarts the activity; nothing is cleared before the task runs.
		DialogHelper.showYesNoMessage(activity, ImageUtils.getLocalizedString("history_clear_dialog_msg_header"), ImageUtils.getLocalizedString("history_clear_dialog_msg_all"), new ClearHistoryTask(this, history, activity));
	}

	@Override
	public final FontSpec getTypeface(final int fontType, final boolean bold, final boolean italic, final boolean fallback) {
		// A fontType of 0 skips the table and goes to the base class. Any other value indexes
		// FontTypeSwitchMap.cases at fontType - 1, so it must lie between 1 and the length of that
		// array. A slot holding none of 1 to 4 also falls through to the base class.
		if (0 != fontType) {
			switch (FontTypeSwitchMap.cases[fontType - 1]) {
				case 1: {
					return FontLoader.load(FontFamily.MERRIWEATHER.fileName, bold, italic, fallback);
				}
				case 2: {
					return FontLoader.load(FontFamily.MERRIWEATHER_SANS.fileName, bold, italic, fallback);
				}
				case 3: {
					return FontLoader.load(FontFamily.COMBINUMERALS_LTD.fileName, bold, italic, fallback);
				}
				case 4: {
					return FontLoader.load(FontFamily.NOTO_SANS.fileName, bold, italic, fallback);
				}
				default: {
					break;
				}
			}
		}
		return super.getTypeface(fontType, bold, italic, fallback);
	}

}
