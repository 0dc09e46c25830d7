/*
 * Adapts the shared branding behavior to a phrasebook app that also has a regular dictionary
 * screen. Most overrides branch on isNotPhrasebook, which is true whenever
 * WordsFragmentPhrasebook.isShown reports the phrasebook fragment absent for the activity. In that
 * case the class falls back to dictionary behavior: the base limits, search types, a dictionary
 * fragment, a WordsPresenter and word-list actions. When the phrasebook is shown it uses
 * phrasebook values instead: a 1000-item cap, wildcard-only search, a PhrasebookPresenter and no
 * item actions. The rest fixes the action bar logo and title, popup sizing, item keys and
 * validity, and report subjects.
 */
package com.evrivo.branding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v7.app.ActionBar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.dictionary.WordsActivity;
import com.torvibex.dictionary.WordsFragment;
import com.torvibex.dictionary.WordsFragmentDictionary;
import com.torvibex.dictionary.WordsFragmentPhrasebook;
import com.torvibex.dictionary.WordsListener;
import com.evrivo.core.ProductKind;
import com.evrivo.core.Dictionary;
import com.evrivo.core.Language;
import com.evrivo.core.MenuState;
import com.evrivo.core.PhrasebookPresenter;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.SearchContext;
import com.evrivo.core.ActivityCondition;
import com.evrivo.core.WordItem;
import com.evrivo.core.WordsPresenter;
import com.evrivo.core.persistent.KeyUtils;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.util.ImageUtils;
import com.evrivo.dictionaries.util.ReportUtils;
import com.evrivo.search.SearchMode;
import com.evrivo.search.action.SearchAction;
import com.evrivo.search.action.ActionInfo;
import com.evrivo.search.action.WordListAction;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Customization data for Phrasebook apps.
 */
public final class AlternativePhrasebookBranding extends BrandSpecs 
{
    /**
     * Shared by every caller of getPageIndices; changing an element changes the result for all
     * later calls.
     */
    private static final int filterIds[] = {0, -1};

    /** no spacing for 16-pixel-high images */
    @Override
    public int getPictureSize(Context context, WordItem item, BitmapFactory.Options options) 
    {
        // options must be non-null; only an exact height of 16 drops the spacing, and other
        // heights use the base value.
        if(options.outHeight == 16)
            return 0;
        return super.getPictureSize(context, item, options);
    }    

    /**
     * Static and package-private so PhrasebookDrawerRule can reuse the same test; every mode
     * switch in this class depends on it.
     */
    static boolean isNotPhrasebook(WordsActivity activity) 
    { return !WordsFragmentPhrasebook.isShown(activity); }
    
    @Override
    public int getItemLimit(WordsActivity activity, SearchMode type) 
    {
    	// Only the phrasebook screen gets a fixed cap of 1000; the dictionary screen keeps the
    	// base limit for the given search mode.
    	if(isNotPhrasebook(activity))
            return super.getItemLimit(activity, type);
        return 1000;
    }

    /**
     * The condition is inverted relative to the other overrides: the dictionary screen gets
     * WordsFragmentDictionary, while the phrasebook screen takes whatever the base class creates.
     */
    @Override
    public WordsFragment createFragment(WordsActivity activity, Dictionary dictionary) 
    { return isNotPhrasebook(activity) ? new WordsFragmentDictionary() : super.createFragment(activity, dictionary); }

    @Override
    public LaunchMode getLaunchMode(DrawerItemType item, Activity activity, boolean allowIntent, Class<?> targetClass) 
    {
        // The && short-circuits, so activity is cast only when targetClass is WordsActivity or a
        // subclass; in that case the caller must pass a WordsActivity or the cast throws.
        if(WordsActivity.class.isAssignableFrom(targetClass) && isNotPhrasebook((WordsActivity)activity))
            return LaunchMode.AS_CHILD_ACTIVITY;
        return super.getLaunchMode(item, activity, allowIntent, targetClass);
    }

    @Override
    public MenuState getMenuState(ActionBarActivity activity, SearchContext context) 
    {
    	// activity must be a WordsActivity; this cast runs on every call.
    	if(isNotPhrasebook((WordsActivity)activity))
    		return new WordsPresenter(context); 
    	return new PhrasebookPresenter(context);
    }

    /**
     * Reads word field 3 of the current list info for the current interface language;
     * currentListInfo() must not return null.
     */
    @SuppressWarnings("deprecation")
	@Override
    public String getDisplayTitle(Dictionary dictionary, Context ctx) 
    { return dictionary.currentListInfo().getWordField(Language.getCurrent().id, 3); }

    /**
     * Same lookup as the title but with field 7; wordItem and ctx are ignored, so every item in a
     * list gets the same subtitle.
     */
    @SuppressWarnings("deprecation")
	@Override
    public String getItemSubtitle(Dictionary dictionary, Context ctx, WordItem wordItem) 
    { return dictionary.currentListInfo().getWordField(Language.getCurrent().id, 7); }

    protected boolean hasCustomLogo() 
    { return true; }

    @Override
    public Drawable createLogoDrawable(ActionBarActivity ctx) 
    {
        // Converts 4 dp to whole pixels, e.g. density 2.0 gives 8 px; the shift halves it for the
        // right edge, so the logo gets 8 px on the left, 4 px on the right, and none above or
        // below.
        int inset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, ctx.getResources().getDisplayMetrics()));
        return new InsetDrawable(ctx.getResources().getDrawable(R.drawable.action_bar_logo), inset, 0, inset >> 1, 0);
    }
    
    /**
     * Pairs the word with its lexic language, so the same spelling in two languages yields two
     * distinct keys.
     */
    @Override
    public String getItemKey(WordItem wi) 
    { return KeyUtils.join(new String[] { wi.getWord(), String.valueOf(wi.getLexic().getLanguage()) }); }

    public boolean isAlternativePhrasebook() 
    { return true; }

    @Override
    public List<SearchMode> getSupportedTypes(WordsActivity activity) 
    {
    	if(isNotPhrasebook(activity))
    		return super.getSupportedTypes(activity);
    	// In phrasebook mode WILDCARD is the only search mode offered; Arrays.asList gives a
    	// fixed-size list, so callers cannot add to it.
    	return Arrays.asList(new SearchMode[] {SearchMode.WILDCARD});
    }

    @Override
    public void prepareWordsMenu(WordsActivity activity, Menu menu, DictionarySession session, MenuState helper) 
    {
        // The base class runs first; the loop below overrides its visibility only for non-kept
        // items, and favorites and history keep whatever visibility the base class set.
        super.prepareWordsMenu(activity, menu, session, helper);
        
    	if(isNotPhrasebook(activity)) // hide everything except favorites and history
    		for(int i = 0; i < menu.size(); ++i)
    		{
    			MenuItem item = menu.getItem(i);
    			switch(item.getItemId())
    			{
    			case R.id.favorites:
    			case R.id.history: continue; // keep
    			default:
    				item.setVisible(false);
    			}
    		}
    }

    @Override
    public Collection<SearchAction> createItemActions(WordsActivity activity, DictionarySession session, WordsListener listener) 
    {
    	Collection<SearchAction> result;
    	if(isNotPhrasebook(activity))
    	{
    		// Order matters to callers that iterate: the word-list action comes before the info
    		// action.
    		result = new LinkedList<SearchAction>();
    		result.add(new WordListAction(activity, session));
    		result.add(new ActionInfo(listener, activity, session));		
    	} else result = Collections.emptyList();
    	return result;
    }
    
    /**
     * Non-folder items only need the base check; folders pass only if they are neither
     * hierarchical nor carry a path.
     */
    @Override
    public boolean isValidItem(DictionarySession session, WordItem wordItem) 
    { return super.isValidItem(session, wordItem) && 
    	(!WordItem.isFolder(wordItem) || (!wordItem.isHierarchy() && !wordItem.hasPath())); }

    public boolean isTitleVisible() 
    { return true; }

    @Override
    public boolean isHomeAsUpEnabled(ActionBarActivity activity) 
    { return false; }

    @Override
    public PopupLayout createPopupLayout(View view) 
    {
    	// The popup is 84% of the view width, and 70% of the height in landscape or 60% otherwise,
    	// with the casts truncating; e.g. a 1000x600 portrait view gives 840x360.
    	boolean isLandscape = view.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    	return new PopupLayout(false, (int)(view.getWidth() * 0.84), 
    		(int)(view.getHeight() * (isLandscape ? 0.7 : 0.6)));
    }

    /**
     * context must be an Activity; product info is passed only when ReportUtils reports it
     * present.
     */
    @Override
    public String appendReportSubject(Context context, String subject) 
    { return super.appendReportSubject(context, subject.replaceAll("\\$\\{report_subject\\}", ReportUtils.getReportSubject(context, ReportUtils.hasProduct((Activity)context) ? LaunchApplication.getCurrentProduct() : null))); }

    /**
     * The returned rule holds true exactly when isNotPhrasebook does for the tested activity.
     */
    public ActivityCondition createSearchIndexSpec() 
    { return new PhrasebookDrawerRule(this); }

    @Override
    public int[] getPageIndices() 
    { return filterIds; }

    public Boolean isExpandedSearch() 
    { return true; }

    @Override
	public boolean isRegistrationEnabled() 
    { return false; }

	public boolean showsProgress() 
	{ return false; }	

	@Override
	public boolean configureHomeButton(ActionBarActivity activity) 
	{
        // createLogoDrawable is called twice, so the logo and the icon each get their own
        // InsetDrawable instance.
        final ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setLogo(createLogoDrawable(activity));
        actionBar.setIcon(createLogoDrawable(activity));
        return true;
	}
		
	@Override
    public boolean isEnabledItem(WordItem item)
    { return true; }
	
	/**
	 * Passes "<br>" to getDescription; a current product must already be set, or this dereferences
	 * null.
	 */
	@Override
	public String getMainBulletText() 
	{ return LaunchApplication.getCurrentProduct().getDescription("<br>"); }	
		
	@Override
	public void onActionBarReady(ActionBarActivity activity) 
	{
        // Enables logo display, sets the full app name as the title and clears any subtitle,
        // whatever the current dictionary is.
        final ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(createLogoDrawable(activity));
        actionBar.setTitle(activity.getString(R.string.mapp_name_full));
        actionBar.setSubtitle(null);
	}

	@Override
	public boolean isPhrasebookMode(WordsActivity activity) 
	{ return !isNotPhrasebook(activity); }	

    @Override
	public ProductKind getCatalogMode(ProductInfo product) 
    { return ProductKind.PHRASEBOOK; }
	
	@Override
	public String getFindDictionaryTitle() 
    { return ImageUtils.getString(R.string.drawer_item_catalog); }	
}
