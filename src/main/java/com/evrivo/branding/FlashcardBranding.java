/*
 * Flashcard branding: sets an orange primary color and takes the action bar title from the current
 * product's title id. When the product has no title id it uses the base title instead, and
 * updateActionBar applies that title with no subtitle.
 */
package com.evrivo.branding;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.app.ActionBar;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.core.Dictionary;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;

public final class FlashcardBranding extends BrandSpecs
{
    @Override
    public int getPrimaryColor(Resources resources) 
    { return resources.getColor(R.color.fc_orange); }

    /**
     * The product's title id is read twice; when it is null the title comes from the base class
     * instead of AppSettings.
     */
    @Override
	public String getDisplayTitle(Dictionary dict, Context ctx) 
    { return LaunchApplication.getCurrentProduct().getTitleId() != null ? AppSettings.getInstance().getTitle(LaunchApplication.getCurrentProduct().getTitleId()) : super.getDisplayTitle(dict, ctx); }
    
	@Override
	public boolean usesCustomTitle() 
	{ return true; }
	
	@Override
	public void updateActionBar(Dictionary dict, ActionBar actionBar, Context ctx) 
	{
		actionBar.setTitle(getDisplayTitle(dict, ctx));
		actionBar.setSubtitle(null);
	}
	
}
