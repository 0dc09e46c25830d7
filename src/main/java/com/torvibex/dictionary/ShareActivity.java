package com.torvibex.dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvibex.ActionBarActivity;
import com.torvibex.ProductLoader;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;

/**
 * Text shared with the app (EXTRA_TEXT, optionally "PRODUCT_ID" naming the dictionary) is looked
 * up in the word list of that dictionary, or of the current one (the brand's default before any).
 */
public class ShareActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Intent intent = getIntent();
		final String text = intent.getStringExtra(Intent.EXTRA_TEXT);
		final String productId = intent.getStringExtra("PRODUCT_ID");
		ProductInfo product = productId != null ? AppSettings.getInstance().findDictionary(productId) : null;
		if (product != null) {
			ProductLoader.open(product, false);
		} else {
			product = LaunchApplication.getCurrentProduct() != null
					? LaunchApplication.getCurrentProduct() : BrandSpecs.forCurrentBrand().getDefaultDictionary();
		}
		if (product != null && !TextUtils.isEmpty(text)) {
			startActivity(new Intent(this, WordsActivity.class)
					.putExtras(WordsActivity.createLaunchBundle(product, -1, text.trim()))
					.putExtra("dont_reopen_engine", true));
		}
		finish();
	}
}
