/*
 * Branding for an app with a splash screen and a fixed action bar look. It sets a padded logo as
 * both the logo and the icon, shows the full app name with no subtitle, hides the search bar and
 * blanks item subtitles. The splash image is looked up by resource name at runtime, and the
 * catalog mode is always AEB.
 */
package com.evrivo.branding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v7.app.ActionBar;
import android.util.TypedValue;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.core.ProductKind;
import com.evrivo.core.Dictionary;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.ProductInfo;

/** Splash screen branding personalization, also controls the state of action bar. */
public final class SplashBranding extends BrandSpecs 
{
    /**
     * A null subtitle is returned for every item, so no subtitle text comes from this branding.
     */
    @Override
    public String getItemSubtitle(Dictionary dictionary, Context ctx, WordItem wordItem) 
    { return null; }

    @Override
    public boolean configureHomeButton(ActionBarActivity activity) 
    {
        // Each createLogoDrawable call builds a new InsetDrawable, so the logo and icon do not
        // share one instance.
        final ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setLogo(createLogoDrawable(activity));
        actionBar.setIcon(createLogoDrawable(activity));
        return true;
    }

    @Override
    public Drawable createLogoDrawable(ActionBarActivity ctx) 
    {
        // The left inset is 4 dp in whole pixels and the right inset is half of that, e.g. 8 px
        // and 4 px at density 2.0.
        int inset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, ctx.getResources().getDisplayMetrics()));
        return new InsetDrawable(ctx.getResources().getDrawable(R.drawable.action_bar_logo), inset, 0, inset >> 1, 0);
    }

    /**
     * The splash drawable is looked up by name in the app's own package; Resources.getIdentifier
     * returns 0 when no drawable has that name.
     */
    @Override
    public int getSplashDrawableId() 
    { return LaunchApplication.getRes().getIdentifier("splash_l", "drawable", LaunchApplication.getInstance().getPackageName()); }

	@Override
	public boolean hasSearchBar() 
	{ return false; }	

	@Override
	public void onActionBarReady(ActionBarActivity activity) 
	{
        final ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayUseLogoEnabled(true);
        // Title and subtitle are set here with no reference to the current dictionary, so the bar
        // shows the same full app name on every screen.
        actionBar.setLogo(createLogoDrawable(activity));
        actionBar.setTitle(activity.getString(R.string.mapp_name_full));
        actionBar.setSubtitle(null);
	}

    /**
     * The product argument is ignored; every product is treated as AEB.
     */
    @Override
	public ProductKind getCatalogMode(ProductInfo product) 
    { return ProductKind.AEB; }	
	
	@Override
    public boolean isEnabledItem(WordItem item)
    { return true; }	
}
