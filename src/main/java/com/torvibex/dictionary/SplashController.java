package com.torvibex.dictionary;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.Callback;
import com.evrivo.widget.ImageViewDrawNotify;

/**
 * Shows the brand's splash until it has been drawn once, then lets WordsActivity finish its
 * creation. An app without a default dictionary opens the catalog after the splash.
 */
final class SplashController {
	private final WordsActivity activity;

	SplashController(WordsActivity activity) {
		this.activity = activity;
	}

	void waitForDraw(ImageViewDrawNotify splashView, final Callback<Boolean, Void> onDone) {
		splashView.setOnDrawListener(new Runnable() {
			@Override
			public void run() {
				if (!activity.isFinishing()) {
					onDone.call(Boolean.valueOf(!BrandSpecs.forCurrentBrand().hasDefaultDictionary()));
				}
			}
		});
		splashView.invalidate();
	}
}
