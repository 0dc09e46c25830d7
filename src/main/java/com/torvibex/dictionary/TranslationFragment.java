package com.torvibex.dictionary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Dictionary;
import com.evrivo.core.DictionaryState;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.util.DeviceUtils;
import com.evrivo.dictionaries.util.FontLoader;
import com.evrivo.translation.AccentStyle;
import com.evrivo.translation.ArticleChecker;
import com.evrivo.translation.ShddJSEngine;
import com.evrivo.translation.SpecialArticles;
import com.evrivo.translation.TranslationSettings;
import com.evrivo.wrappers.engine.JNIEngine;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

/**
 * Shows an entry's article: the engine's article text, with the entry's picture under it, in a web
 * view; an entry without an article shows the no-article text. It sits beside the word list on
 * the two-pane words screen and fills the article screen.
 */
public class TranslationFragment extends Fragment {
    private static final String ENTRY_LINK = "entry:";
    /** The article screen has no word list whose row a link could mark. */
    private static final WordsListener NO_LIST = new WordsListener() {
        @Override
        public void select(WordItem item) {
        }
    };
    private WebView webView;
    private TextView noArticle;
    /** The entry shown, kept until the view exists and for reloading. */
    private WordItem item;
    /** The page last loaded. */
    private String page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.translation_fragment, container, false);
        webView = (WebView) view.findViewById(R.id.translate_web);
        noArticle = (TextView) view.findViewById(R.id.no_article);
        ShddJSEngine.set(getActivity(), webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openLink(url);
            }
        });
        if (item != null) {
            render();
        }
        return view;
    }

    public void showArticle(WordItem item) {
        this.item = item;
        if (webView != null) {
            render();
        }
    }

    private void render() {
        final DictionarySession session = LaunchApplication.getInstance().getSession();
        final Dictionary dict = session.getDictionary();
        final String article = articleOf(dict, item);
        if (article == null) {
            page = null;
            webView.setVisibility(View.GONE);
            noArticle.setVisibility(View.VISIBLE);
            return;
        }
        page = buildPage(dict, article);
        noArticle.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "utf-8", null);
        BrandSpecs.forCurrentBrand().onTranslationOpened(session, this, item, null);
    }

    /**
     * A special article registered for the entry's language wins; otherwise the engine translates
     * the entry's article. Null when there is none.
     */
    private static String articleOf(Dictionary dict, WordItem item) {
        final SpecialArticles special = SpecialArticles.getInstance();
        if (item.getLanguagePair() != null && special.supports(item.getLanguagePair().getFrom())
                && special.hasArticle(item)) {
            return special.getArticle(item);
        }
        if (!ArticleChecker.hasArticle(dict, item)) {
            return null;
        }
        final JNIEngine engine = dict.getEngine();
        synchronized (engine) {
            final DictionaryState saved = DictionaryState.save(dict);
            String html = null;
            if (dict.translateWordIndex(item.getArticleIndex()) >= 0) {
                html = engine.jni.getTranslationHtml(engine.jni.getId());
            }
            saved.restore();
            return html;
        }
    }

    /**
     * The article in a page with the brand's text style, accent styles and CSS, the hidden blocks
     * left out, the dictionary's article script, the entry's picture after the text and the
     * brand's footer.
     */
    private String buildPage(Dictionary dict, String article) {
        final BrandSpecs brand = BrandSpecs.forCurrentBrand();
        final StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"/><style>\n");
        html.append("body{font-size:").append(brand.getBaseFontSize()
                * brand.scaleFontSize(DeviceUtils.isTablet(), SettingsActivity.getTextSize(getActivity()))).append("px;line-height:")
                .append(brand.getLineHeightPercent()).append("%;color:")
                .append(brand.getDefaultTextColor(false)).append(";}\n");
        // The brand's article font, named as the flashcard page names it (BrandSpecs.buildCardHtml).
        html.append(FontLoader.getFontFaceCss(TranslationSettings.getFont()).replace("}", "\tfont-family: customFont;}\n"))
                .append("body{font-family:customFont;}\n");
        for (AccentStyle accent : brand.buildAccentStyles().values()) {
            html.append(accent.getCss());
        }
        // Text of the styles hidden in the hide-blocks settings is left out.
        for (String style : getActivity().getSharedPreferences(SettingsHideBlocksActivity.PREFS, Context.MODE_PRIVATE)
                .getStringSet(SettingsHideBlocksActivity.KEY_HIDDEN, Collections.<String>emptySet())) {
            html.append(".s").append(style).append("{display:none;}\n");
        }
        html.append(brand.getCustomCss()).append(brand.getExtraStyle()).append("</style>");
        final String script = dict.articlesScript();
        if (!TextUtils.isEmpty(script)) {
            html.append("<script type=\"text/javascript\">").append(script).append("</script>");
        }
        html.append("</head><body>").append(article);
        final Bitmap picture = dict.getPicture(item);
        if (picture != null) {
            final ByteArrayOutputStream png = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            html.append("<p><img alt=\"\" src=\"data:image/png;base64,")
                    .append(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
                    .append("\"/></p>");
        }
        return html.append(brand.getFooterHtml()).append("</body></html>").toString();
    }

    /**
     * A link to another entry of the article's list ("entry:" and its headword) goes to the
     * brand, with the linked entry, which refers to that headword; other links load as pages.
     */
    private boolean openLink(String url) {
        if (!url.startsWith(ENTRY_LINK)) {
            return false;
        }
        final String headword = Uri.decode(url.substring(ENTRY_LINK.length()));
        final Dictionary dict = LaunchApplication.getInstance().getSession().getDictionary();
        dict.setCurrentList(item.getRealListIndex());
        final WordItem target = dict.itemByText(headword, -1, false);
        if (target != null) {
            target.setReference(headword);
            final WordsFragment words = getActivity() instanceof WordsActivity ? ((WordsActivity) getActivity()).wordsFragment : null;
            BrandSpecs.forCurrentBrand().onLinkClicked(words != null ? words : NO_LIST, this, target, item);
        }
        return true;
    }

    /** Back goes back through the links followed inside the article. */
    public boolean handleKeyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Search on the article shows the find-on-page bar. */
    public boolean handleSearchRequest() {
        return webView != null && page != null && webView.showFindDialog(null, true);
    }

    /**
     * A screen opened from the words screen (settings, hidden blocks) may have changed how
     * articles look: the article shown is built again.
     */
    public void handleActivityResult(WordsActivity activity, int requestCode, int resultCode, Intent data) {
        if (item != null && webView != null) {
            render();
        }
    }
}
