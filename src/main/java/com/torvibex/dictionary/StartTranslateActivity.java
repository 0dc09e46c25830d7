package com.torvibex.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.data.ProductInfo;

/**
 * Look-up request from a link or another app (extras "client", "query", "value"): the word
 * ("value") is opened in the current product's word list (the brand's default before any). Shows
 * nothing itself.
 */
public class StartTranslateActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ProductInfo product = LaunchApplication.getCurrentProduct() != null
				? LaunchApplication.getCurrentProduct() : BrandSpecs.forCurrentBrand().getDefaultDictionary();
		final String word = getIntent().getStringExtra("value");
		if (product != null) {
			startActivity(new Intent(this, WordsActivity.class)
					.putExtras(WordsActivity.createLaunchBundle(product, -1, word))
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		finish();
	}
}
