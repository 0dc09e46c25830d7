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
import com.torvibex.dictionary.DictionarySpinner;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.dictionary.WordsActivity;
import com.torvibex.dictionary.WordsFragment;
import com.torvibex.dictionary.WordsFragmentDictionary;
import com.torvibex.dictionary.WordsFragmentPhrasebook;
import com.evrivo.core.ActionBarHelper;
import com.evrivo.core.ActionBarItems;
import com.evrivo.core.CoreManager;
import com.evrivo.core.Dictionary;
import com.evrivo.core.Language;
import com.evrivo.core.PhrasebookActionBarHelper;
import com.evrivo.core.QuizState;
import com.evrivo.core.SearchIndexSpec;
import com.evrivo.core.WordItem;
import com.evrivo.core.persistent.KeyBuilder;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.Dictionary2;
import com.evrivo.dictionaries.util.ImageUtils;
import com.evrivo.dictionaries.util.ReportHelper;
import com.evrivo.search.SearchType;
import com.evrivo.search.action.ItemAction;
import com.evrivo.search.action.SpinnerItemAction;
import com.evrivo.search.action.WordItemAction;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Customization data for Phrasebook apps.
 */
public final class PhrasebookBranding2 extends BrandSpecs 
{
    /**
     * Shared by every caller of getSearchTypes; changing an element changes the result for all
     * later calls.
     */
    private static final int filterIds[] = {0, -1};

    /** no spacing for 16-pixel-high images */
    @Override
    public int getItemSpacing(Context context, WordItem item, BitmapFactory.Options audioInfo) 
    {
        // audioInfo must be non-null; only an exact height of 16 drops the spacing, and other
        // heights use the base value.
        if(audioInfo.outHeight == 16)
            return 0;
        return super.getItemSpacing(context, item, audioInfo);
    }    

    /**
     * Most overrides below branch on this check, so it decides phrasebook or plain behaviour for
     * each activity.
     */
    static boolean isNotPhrasebook(WordsActivity activity) 
    { return !WordsFragmentPhrasebook.isActive(activity); }
    
    @Override
    public int getResultLimit(WordsActivity activity, SearchType type) 
    {
    	if(isNotPhrasebook(activity))
            return super.getResultLimit(activity, type);
        // Phrasebook lists are capped at 1000 results whatever the search type.
        return 1000;
    }

    @Override
    public WordsFragment createFragment(WordsActivity activity, Dictionary dictionary) 
    { return isNotPhrasebook(activity) ? new WordsFragmentDictionary() : super.createFragment(activity, dictionary); }

    @Override
    public LaunchMode resolveLaunchMode(DrawerItemType item, Activity activity, boolean fromRoot, Class<?> to) 
    {
        // The cast runs only when the target is a WordsActivity class, so the calling activity is
        // then expected to be one too.
        if(WordsActivity.class.isAssignableFrom(to) && isNotPhrasebook((WordsActivity)activity))
            return LaunchMode.AS_CHILD_ACTIVITY;
        return super.resolveLaunchMode(item, activity, fromRoot, to);
    }

    @Override
    public ActionBarHelper createActionBarHelper(ActionBarActivity ref, ActionBarItems items) 
    {
    	// ref must be a WordsActivity; this cast runs on every call.
    	if(isNotPhrasebook((WordsActivity)ref))
    		return new ActionBarHelper(items); 
    	return new PhrasebookActionBarHelper(items);
    }

    @SuppressWarnings("deprecation")
	@Override
    public String getTitleText(Dictionary dictionary, Context ctx) 
    { return dictionary.currentListObject().getLabel(Language.getCurrent(), 3); }

    @SuppressWarnings("deprecation")
	@Override
    public String getItemHeaderText(Dictionary dictionary, Context ctx, WordItem wordItem) 
    { return dictionary.currentListObject().getLabel(Language.getCurrent(), 7); }

    @Override
    protected boolean hasCustomLogo() 
    { return true; }

    @Override
    public Drawable createLogoDrawable(ActionBarActivity ctx) 
    {
        // Example: at density 2.0 the 4dp inset is 8px on the left and 8 >> 1 = 4px on the right;
        // odd insets round down, so 3 gives 1.
        int inset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, ctx.getResources().getDisplayMetrics()));
        return new InsetDrawable(ctx.getResources().getDrawable(R.drawable.action_bar_logo), inset, 0, inset >> 1, 0);
    }
    
    /**
     * Word plus language, so the same spelling in two languages gives two distinct keys.
     */
    @Override
    public String getItemKey(WordItem wi) 
    { return KeyBuilder.join(new String[] { wi.getWord(), String.valueOf(wi.getLanguage()) }); }

    @Override
    public boolean isAlternativePhrasebook() 
    { return true; }

    @Override
    public List<SearchType> getSupportedTypes(WordsActivity activity) 
    {
    	if(isNotPhrasebook(activity))
    		return super.getSupportedTypes(activity);
    	// Phrasebook mode offers wildcard search only; the returned list is fixed-size.
    	return Arrays.asList(new SearchType[] {SearchType.WILDCARD});
    }

    @Override
    public void filterMenuItems(WordsActivity activity, Menu menu, QuizState state, ActionBarHelper helper) 
    {
        // Base filtering runs first, so the hiding below is applied on top of it.
        super.filterMenuItems(activity, menu, state, helper);
        
    	if(isNotPhrasebook(activity)) // hide everything except favorites and history
    		for(int i = 0; i < menu.size(); ++i)
    		{
    			MenuItem item = menu.getItem(i);
    			switch(item.getItemId())
    			{
    			case R.id.favorites:
    			// continue skips setVisible, leaving these items as the base filter set them
    			// rather than forcing them visible.
    			case R.id.history: continue; // keep
    			default:
    				item.setVisible(false);
    			}
    		}
    }

    @Override
    public Collection<ItemAction> createItemActions(WordsActivity fa, QuizState state, DictionarySpinner spinner) 
    {
    	Collection<ItemAction> result;
    	if(isNotPhrasebook(fa))
    	{
    		result = new LinkedList<ItemAction>();
    		result.add(new WordItemAction(fa, state));
    		result.add(new SpinnerItemAction(spinner, fa, state));		
    	} else result = Collections.emptyList();
    	return result;
    }
    
    /**
     * A group is shown only if it has no nested items and is not nested itself; non-group items
     * follow the base rule alone.
     */
    @Override
    public boolean isItemVisible(QuizState state, WordItem wordItem) 
    { return super.isItemVisible(state, wordItem) && 
    	(!wordItem.isGroup() || (!wordItem.hasNestedItems() && !wordItem.isNested())); }

    @Override
    public boolean isTitleVisible() 
    { return true; }

    @Override
    public boolean isHomeEnabled() 
    { return false; }

    @Override
    public PopupLayout createPopupLayout(View view) 
    {
    	// Example: a 1000x1800 portrait view gives an 840x1080 popup; a 1800x1000 landscape view
    	// gives 1512x700.
    	boolean isLandscape = view.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    	return new PopupLayout(false, (int)(view.getWidth() * 0.84), 
    		(int)(view.getHeight() * (isLandscape ? 0.7 : 0.6)));
    }

    /**
     * context must be an Activity; product info is passed only when ReportHelper reports it
     * present.
     */
    @Override
    public String replaceReportSubject(Context context, String subject) 
    { return super.replaceReportSubject(context, subject.replaceAll("\\$\\{report_subject\\}", ReportHelper.buildSubject(context, ReportHelper.hasProductInfo((Activity)context) ? LaunchApplication.getProduct() : null))); }

    @Override
    public SearchIndexSpec createSearchIndexSpec() 
    { return new PhrasebookDrawerRule(this); }

    @Override
    public int[] getSearchTypes() 
    { return filterIds; }

    @Override
    public Boolean isExpandedSearch() 
    { return true; }

    @Override
	public boolean isRegistrationEnabled() 
    { return false; }

	@Override
	public boolean showsProgress() 
	{ return false; }	

	@Override
	public boolean applyActionBarLogo(ActionBarActivity activity) 
	{
        final ActionBar actionBar = ((ActionBarActivity) activity).getSupportActionBar();
        // Logo and icon each get their own drawable instance from separate calls.
        actionBar.setLogo(createLogoDrawable(activity));
        actionBar.setIcon(createLogoDrawable(activity));
        return true;
	}
		
	@Override
    public boolean isItemEnabled(WordItem shedule)
    { return true; }
	
	@Override
	public String getMainBulletText() 
	{ return LaunchApplication.getProduct().getDescription("<br>"); }	
		
	@Override
	public void setupActionBar(ActionBarActivity activity) 
	{
        final ActionBar actionBar = ((ActionBarActivity) activity).getSupportActionBar();
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(createLogoDrawable(activity));
        actionBar.setTitle(activity.getString(R.string.mapp_name_full));
        actionBar.setSubtitle(null);
	}

	@Override
	public boolean isPhrasebookMode(WordsActivity activity) 
	{ return !isNotPhrasebook(activity); }	

    @Override
	public CoreManager getBookType(Dictionary2 d) 
    { return CoreManager.PHRASEBOOK; }
	
	@Override
	public String getFindDictionaryLabel() 
    { return ImageUtils.getString(R.string.drawer_item_catalog); }	
}
