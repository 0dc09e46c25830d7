package com.torvibex.dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.config.FeatureFlags;
import com.evrivo.core.persistent.PersistentSettings;
import com.evrivo.dictionaries.AdjustmentType;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.SettingsItem;

import java.util.EnumSet;

/**
 * The app's settings, opened by the drawer's SETTINGS item: the brand's preview page at the chosen
 * text size, the text size (a percentage kept in the preferences "settings" under "text_size") that
 * the article page follows, the adjustments the brand offers and the hide-blocks settings, in the
 * brand's theme.
 */
public class SettingsActivity extends ActionBarActivity implements SeekBar.OnSeekBarChangeListener {
	public static final String PREFS = "settings";
	public static final String KEY_TEXT_SIZE = "text_size";
	/** The script interface the preview page reports its height to. */
	static final String PREVIEW_CALLBACK = "SettingsPreview";
	/** The text sizes offered, in percent. */
	static final int MIN_TEXT_SIZE = 50;
	static final int MAX_TEXT_SIZE = 200;

	private WebView preview;

	/** The text size the user chose, in percent; 100 until one is chosen. */
	public static int getTextSize(Context context) {
		return Integer.parseInt(context.getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY_TEXT_SIZE, "100"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_activity);
		final BrandSpecs brand = BrandSpecs.forCurrentBrand();

		preview = (WebView) findViewById(R.id.settings_preview);
		preview.getSettings().setJavaScriptEnabled(true);
		preview.addJavascriptInterface(new PreviewCallback(), PREVIEW_CALLBACK);
		final int chosen = getTextSize(this);
		final SeekBar textSize = (SeekBar) findViewById(R.id.settings_text_size);
		textSize.setMax(MAX_TEXT_SIZE - MIN_TEXT_SIZE);
		textSize.setProgress(chosen - MIN_TEXT_SIZE);
		textSize.setOnSeekBarChangeListener(this);
		showPreview(chosen);

		final EnumSet<AdjustmentType> adjustments = brand.getAdjustments();
		final ViewGroup items = (ViewGroup) findViewById(R.id.settings_items);
		if (adjustments.contains(AdjustmentType.GA_ADJUSTMENT)) {
			final CheckBox analytics = (CheckBox) findViewById(R.id.settings_ga_adjustment);
			analytics.setVisibility(CheckBox.VISIBLE);
			analytics.setChecked(FeatureFlags.isEnabled("ga_adjustment", true));
			analytics.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					// Analytics reads the flag again when its trackers are made anew
					FeatureFlags.getPreferences().edit().putBoolean("ga_adjustment", checked).apply();
					LaunchApplication.getInstance().getAnalytics().init();
				}
			});
		}
		if (adjustments.contains(AdjustmentType.PRIVACY_POLICY_AFTER_GA_ADJUSTMENT)) {
			new SettingsItem(getString(R.string.drawer_title_privacy_policy), "", getLayoutInflater(), new Runnable() {
				@Override
				public void run() {
					ProductNavigator.navigate(null, SettingsActivity.this, DrawerItemType.INFO_PRIVACY_POLICY, null);
				}
			}).withDivider().build().addTo(items);
		}
		new SettingsItem(getString(R.string.hide_blocks_settings), getString(R.string.hide_blocks_settings_description),
				getLayoutInflater(), new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(SettingsActivity.this, SettingsHideBlocksActivity.class)
						.putExtra("w", com.torvibex.LaunchMode.PRODUCT));
			}
		}).build().addTo(items);

		brand.applyTheme(this, findViewById(R.id.settings_root));
	}

	private void showPreview(int textSize) {
		preview.loadDataWithBaseURL("file:///android_asset/",
				BrandSpecs.forCurrentBrand().getSettingsPreviewHtml(PREVIEW_CALLBACK, textSize), "text/html", "utf-8", null);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		final int textSize = progress + MIN_TEXT_SIZE;
		BrandSpecs.forCurrentBrand().applySettings(this,
				new PersistentSettings(this, PREFS).put(KEY_TEXT_SIZE, String.valueOf(textSize)));
		showPreview(textSize);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/** The preview page reports its content height; the preview takes that height. */
	final class PreviewCallback {
		@JavascriptInterface
		public void onresize(final int height) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					final ViewGroup.LayoutParams params = preview.getLayoutParams();
					params.height = Math.round(height * getResources().getDisplayMetrics().density);
					preview.setLayoutParams(params);
				}
			});
		}
	}
}
