/*
 * Builds an about page for the currently open dictionary and shows it in a WebView inside the
 * drawer layout. onCreate opens a session first. If the session is neither opened nor AVAILABLE,
 * it leaves for the start screen or finishes instead of building anything. Otherwise it fills an
 * HTML template by replacing ${...} placeholders with brand texts, the word count, version strings
 * and per-direction source and software info blocks, and then loads the result. initDrawer and
 * applyBranding run last because applyBranding styles the WebView, which must already be assigned.
 */
package com.torvibex.dictionary;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torvibex.ChildDrawerActivity;
import com.torvibex.LaunchMode;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Dictionary;
import com.evrivo.core.Language;
import com.evrivo.core.LoadState;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.RecentDictionaries;
import com.evrivo.dictionaries.AboutFragment;
import com.evrivo.dictionaries.DrawerHost;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.util.DeviceUtils;
import com.evrivo.dictionaries.util.ReportUtils;
import com.evrivo.dictionaries.util.StringUtils;
import com.evrivo.external.ExternalSource;
import com.evrivo.info.SoftwareInfo;
import com.evrivo.translation.ShddJSEngine;

import java.util.ArrayList;

public class AboutActivity extends ChildDrawerActivity implements DrawerHost {
    private WebView webView;
    private DictionarySession session;

    /**
     * A null source yields an empty string, so the joined info block simply leaves it out;
     * otherwise the brand's about text is followed by two HTML breaks that separate it from the
     * next block.
     */
    private static String formatCopyright(ExternalSource src) {
        if (src == null) {
            return "";
        }
        return BrandSpecs.forCurrentBrand().getAboutText(src) + "<br/><br/>";
    }

    /**
     * Same pattern as formatCopyright: null gives "", anything else gives the brand's software
     * info text plus two breaks.
     */
    private static String formatExtraInfo(SoftwareInfo info){
        if ( info == null) {
            return "";
        }
        return BrandSpecs.forCurrentBrand().getSoftwareInfoText(info)+"<br/><br/>";
    }

    @Override
    protected final void initDrawer(final View view) {
        super.initDrawer(view);
        // The product icon is set only when the brand supplies no custom icon.
        if (BrandSpecs.forCurrentBrand().getCustomIconRes() == null) {
            getSupportActionBar().setIcon(LaunchApplication.getCurrentProduct().getIcon());
        }
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchMode.PRODUCT;
    }

    @Override
    protected final void applyBranding() {
        super.applyBranding();
        // webView stays null until onCreate reaches its content branch, so styling is skipped
        // before then; the applyBranding call at the end of onCreate covers the first layout.
        if (BrandSpecs.forCurrentBrand().getSettingsRoot() != null && webView != null) {
            BrandSpecs.forCurrentBrand().getSettingsRoot().applyStyle(true, webView);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Dimension resources can differ per configuration, so the spacer weight is read again
        // after a change.
        DeviceUtils.applySpacerWeight(this, R.dimen.left_right_spacer_weight_center);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final LaunchApplication application = (LaunchApplication) getApplication();
        session = application.openSession(this);

        // Without an opened or available dictionary there is nothing to describe: a screen opened
        // from a task is finished, any other opens the start screen.
        if ((!session.isOpened()) && (session.getState(false) != LoadState.AVAILABLE)) {
            if (!isOpenedFromTask()) {
                ProductNavigator.openStartScreen(AboutActivity.this);
            } else {
                finish();
            }
        } else {
            final View view = getLayoutInflater().inflate(R.layout.mdrawer_layout, null);

            getLayoutInflater().inflate(R.layout.about_activity,
                    (ViewGroup) view.findViewById(R.id.content_frame),
                    true);
            setContentView(view);

            DeviceUtils.applySpacerWeight(this, R.dimen.left_right_spacer_weight_center);
            webView = (WebView) findViewById(R.id.translate_web);

            // JavaScript is switched on before ShddJSEngine.set binds to this WebView.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new AboutWebViewClient(this));

            ShddJSEngine.set(this, webView);

            final Dictionary dict = session.getDictionary();

            final int dirIndex = RecentDictionaries.getDirection();
            // A negative direction means none was stored, and the dictionary keeps its current
            // list.
            if (dirIndex >= 0) {
                dict.setCurrentList(dirIndex);
            }

            String mAbout = AppSettings.getInstance().getAboutTemplate(LaunchApplication.getCurrentProduct());
            // When the product has no about template of its own, the shared default template is
            // used.
            if(mAbout == null)
                mAbout = AppSettings.getInstance().getDefaultTemplate();
            // The regex escapes "$" and the braces so the literal placeholder matches; replaceAll
            // replaces every occurrence.
            mAbout = mAbout.replaceAll("\\$\\{about_name\\}", BrandSpecs.forCurrentBrand().getMainBulletText());
            mAbout = mAbout.replaceAll("\\$\\{word_number\\}", String.valueOf(dict.marketingWordCount()));
            mAbout = mAbout.replaceAll("\\$\\{product_name\\}", BrandSpecs.forCurrentBrand().getSubtitle(dict));
            mAbout = mAbout.replaceAll("\\$\\{database_version\\}", getString(R.string.database_version));
            mAbout = mAbout.replaceAll("\\$\\{base_version\\}", String.valueOf(dict.engineKeyName()));

            ArrayList<String> infoList = new ArrayList<String>();
            infoList.add(formatCopyright(dict.currentSource()));
            if (BrandSpecs.forCurrentBrand().isAutoCompleteEnabled()) {
                infoList.add(formatExtraInfo(dict.getLanguageInfo()));
            }
            // For a two-way dictionary, also collect the info of the opposite direction, then switch back
            if (dict.isBidirectional()) {
                dict.switchCurrentDirection();
                infoList.add(1, formatCopyright(dict.currentSource()));
                if (BrandSpecs.forCurrentBrand().isAutoCompleteEnabled()) {
                    infoList.add(formatExtraInfo(dict.getLanguageInfo()));
                }
                // The second switch restores the direction chosen earlier so the dictionary is
                // left as it was found.
                dict.switchCurrentDirection();
            }
            StringBuilder dictInfo = new StringBuilder();
            for (String s : infoList) {
                dictInfo.append(s);
            }

            // The joined blocks are passed through StringUtils.escape before they are substituted.
            mAbout = mAbout.replaceAll("\\$\\{dict_info\\}", StringUtils.escape(dictInfo.toString()));
            mAbout = mAbout.replaceAll("\\$\\{product_report_subject\\}",
                    ReportUtils.getReportSubject(this, LaunchApplication.getCurrentProduct()));
            mAbout = mAbout.replaceAll("\\$\\{provided_base_brand\\}",
                    StringUtils.escape(dict.getEngineInfo().getProvidedBy(Language.getCurrent(), 12)));

            mAbout = AboutFragment.prepareHtml(this, mAbout, true);

            webView.loadDataWithBaseURL("about:///", mAbout, "text/html", "UTF-8", null);

            DeviceUtils.applySpacerWeight(this, R.dimen.left_right_spacer_weight_center);

            initDrawer(view);
            applyBranding();
        }
    }

    @Override
    public final DrawerItemType getCurrentItemType() {
        return DrawerItemType.INFO_SOFTWARE;
    }
}
