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
    public int getAccentColor(Resources resources) 
    { return resources.getColor(R.color.fc_orange); }

    /**
     * Uses the product's own title when it has a title id; otherwise falls back to the base title.
     */
    @Override
	public String getTitleText(Dictionary dict, Context ctx) 
    { return LaunchApplication.getProduct().getTitleId() != null ? AppSettings.getInstance().getTitle(LaunchApplication.getProduct().getTitleId()) : super.getTitleText(dict, ctx); }
    
	@Override
	public boolean hasCustomTitle() 
	{ return true; }
	
	@Override
	public void applyTitle(Dictionary dict, ActionBar actionBar, Context ctx) 
	{
		// Subtitle is cleared so only the title shows.
		actionBar.setTitle(getTitleText(dict, ctx));
		actionBar.setSubtitle(null);
	}
	
}
