/*
 * Turns incoming deep links into navigation without any UI of its own, and always finishes
 * afterwards. onCreate passes the launch intent to onNewIntent, which dispatches on the link host
 * (wordlist, open, search or article) or on an action equal to the package name. Products are
 * looked up by their base id. An inaccessible product leads to its description screen, and
 * PendingAction carries a product or article path on to the next screen instead of intent extras.
 */
package com.torvibex.dictionary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvibex.ProductLoader;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.remote.RemoteSettings;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.PendingAction;
import com.evrivo.dictionaries.ProductAccess;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DictionaryState;
import com.evrivo.translation.ArticlePath;

public class DeepLinkHandler extends Activity {

    /**
     * This is a linear scan that returns the first product whose base id equals base, or null.
     * TextUtils.equals treats two nulls as equal, so a missing base parameter matches a product
     * whose base id is null.
     */
    private static ProductInfo findProductByBase(final String base) {
        for (final ProductInfo product : AppSettings.getInstance().getProducts()) {
            if (TextUtils.equals(product.getBaseInfo().getId(), base)) {
                return product;
            }
        }
        return null;
    }

    private void openProductDescription(final ProductInfo product) {
        // The product travels through the pending action; the navigation itself only selects the
        // find-dictionary screen with state ALL.
        PendingAction.schedule(PendingAction.OPEN_PRODUCT_DESCRIPTION, product);
        ProductNavigator.navigate(null, this, DrawerItemType.FIND_DICTIONARY_STATE, DictionaryState.ALL);
    }

    private void openWordFromLink(final ProductInfo product, final String word) {
        // A null product does nothing. A product that is available and accessible is opened and
        // translated, and any other product goes to its description.
        if (product != null) {
            if ((product.isAvailable()) && (ProductAccess.isAccessible(product))) {
                RemoteSettings.setEnabled(true);
                ProductLoader.open(product, true);
                final Intent intent = new Intent(this, StartTranslateActivity.class);
                intent.putExtra("client", getString(R.string.mapp_name));
                intent.putExtra("query", "look_elsewhere");
                intent.putExtra("value", Uri.decode(word));
                // NEW_TASK together with CLEAR_TASK makes the translate screen the root of a fresh
                // task, dropping the existing back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    startActivity(intent);
                }
                catch (final ActivityNotFoundException e) {
                    // If the translate screen cannot be started, the word is sent to ShareActivity
                    // together with the product id.
                    startActivity(new Intent(this, ShareActivity.class)
                    .putExtra(Intent.EXTRA_TEXT, Uri.decode(word)).putExtra("PRODUCT_ID", product.id));
                }
            } else {
                openProductDescription(product);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first launch and later deliveries share one path through onNewIntent.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        final String action = intent.getAction();
        final String data = intent.getDataString();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            final Uri link = Uri.parse(data);
            final String host = link.getHost();
            if (TextUtils.equals(host, "wordlist")) {
                ProductInfo dict = findProductByBase(link.getQueryParameter("base"));
                if (dict != null) {
                    if (ProductAccess.isAccessible(dict)) {
                        // A wordlist link opens the app's own launch intent in a cleared task,
                        // with a WordsActivity bundle at position 0.
                        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName())
                                .putExtras(WordsActivity.createLaunchBundle(dict, 0, null)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else {
                        openProductDescription(dict);
                    }
                }
            } else if (TextUtils.equals(host, "open")) {
                final String base = link.getQueryParameter("base");
                final String word = link.getQueryParameter("word");
                final ProductInfo product = findProductByBase(base);
                openWordFromLink(product, word);
            } else if (TextUtils.equals(host, "search")) {
                final String query = link.getQueryParameter("query");
                // A search link needs no product; the decoded query goes straight to
                // ShareActivity.
                startActivity(new Intent(this, ShareActivity.class)
                .putExtra(Intent.EXTRA_TEXT, Uri.decode(query)));
            }  else if (TextUtils.equals(host, "article")) {
                final String base = link.getQueryParameter("base");
                final ArticlePath path = ArticlePath.fromUri(link);
                // A link that ArticlePath cannot parse, or whose base matches no product, is
                // ignored.
                if (path != null) {
                    final ProductInfo product = findProductByBase(base);
                    if (product != null) {
                        if (ProductAccess.isAccessible(product)) {
                            // The path must be scheduled before the launch so that it is already
                            // pending when the app starts.
                            PendingAction.schedule(PendingAction.OPEN_PATH, path);
                            // The extras name the link's product and the path's position. The
                            // path itself travels through the pending action.
                            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName())
                                    .putExtras(WordsActivity.createLaunchBundle(product, path.position, null)));
                        } else {
                            openProductDescription(product);
                        }
                    }
                }
            }
        } else if (LaunchApplication.getAppContext().getPackageName().equals(action) && intent.hasExtra("dict")) {
            final String[] dict = intent.getStringArrayExtra("dict");
            // Only a two-element array is accepted, and only its first element is used, as the
            // word to open in the brand's default dictionary.
            if (dict != null && dict.length == 2) {
                openWordFromLink(BrandSpecs.forCurrentBrand().getDefaultDictionary(), dict[0]);
            }
        }
        // The handler finishes on every intent, including links that match no host, so it never
        // stays on the back stack.
        finish();
    }
}
