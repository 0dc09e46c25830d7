/*
 * Delivers evrivodict links as VIEW intents to the activity the manifest resolves them to. Every
 * activity each screen starts is then built, until one starts nothing, and the last screen is
 * returned. With a purchase recorded, the links reach the word list, a word, a search and an
 * article. Without one, they end on the product page, and a link naming an unknown base stays on
 * the handler.
 */
package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;
import com.android.vending.billing.BillingService;
import com.evrivo.dictionaries.ProductActivity;
import com.evrivo.dictionaries.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

/** The evrivodict links, delivered as Android would, reach the word list, search and article; unbought, the product page. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** Delivers the link to the activity that the manifest resolves it to and follows each screen it hands on to. */
    static Activity open(String link) throws Exception {
        // The target is found through the package manager, as Android would, and must be
        // DeepLinkHandler.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        assertEquals(DeepLinkHandler.class.getName(), intent.getComponent().getClassName());
        Activity shown = null;
        // Each screen is built and idled for 2 seconds; its next started activity becomes the next
        // screen, and the loop ends when it started none.
        while (intent != null) {
            shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            intent = Shadows.shadowOf(shown).getNextStartedActivity();
        }
        return shown;
    }

    /**
     * Returns the text of the first visible row, which is the word the list was positioned on.
     */
    static String shownWord(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.words_list);
        return StartTest.row(list, list.getFirstVisiblePosition());
    }

    @Test
    public void boughtLinksReachTheWordListTheSearchAndTheArticle() throws Exception {
        // The purchase is recorded before any link is opened, so the links reach the bought
        // content.
        BillingService.recordPurchase("sample_en_de", "order-1");
        // a tapped link leaves the phone in touch mode, where the list keeps a position set before its first layout
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);

        Activity words = open("evrivodict://wordlist?base=sample_en_de");
        assertTrue(words instanceof WordsActivity);
        assertEquals("apple", shownWord(words));
        // A word link positions the list on that word.
        assertEquals("house", shownWord(open("evrivodict://open?base=sample_en_de&word=house")));
        // A search link carries no base and still positions the list on the found word.
        assertEquals("cat", shownWord(open("evrivodict://search?query=cat")));

        // List 0, path 7 is the dog entry's article.
        Activity article = open("evrivodict://article?base=sample_en_de&list=0&path=7");
        assertTrue(article instanceof ArticleActivity);
        assertTrue(LookUpTest.article((WebView) article.findViewById(R.id.translate_web)).contains("der Hund"));
    }

    @Test
    public void unboughtLinksEndOnTheProductPageAndABadLinkStartsNothing() throws Exception {
        // Clears recorded purchases, so the same links meet an unbought product.
        BillingService.clear();
        assertTrue(open("evrivodict://wordlist?base=sample_en_de") instanceof ProductActivity);
        assertTrue(open("evrivodict://open?base=sample_en_de&word=house") instanceof ProductActivity);
        assertTrue(open("evrivodict://article?base=sample_en_de&list=0&path=7") instanceof ProductActivity);

        // A link with an unknown base starts nothing, so the handler itself is the last screen.
        assertTrue(open("evrivodict://wordlist?base=nothing") instanceof DeepLinkHandler);
    }
}
