/*
 * Checks analytics hits by scanning the log lines the analytics library writes in dry-run mode. A
 * local catalog server supplies the catalog. The flow waits until the pocket dictionary is known,
 * then opens the catalog from the drawer and waits for its screen-view hit. It then buys the
 * product through an approved purchase, waits for the purchase hit, and checks that the button now
 * offers download.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;

import com.android.vending.billing.BillingService;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.server.CatalogServer;
import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.StartTest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The analytics hits (kept on the device): a screen with the current product, and a purchase. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Keeps each dry-run hit line and appends a comma, so the last field ends with a comma like
     * every other.
     */
    static List<String> hits() {
        List<String> hits = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.msg.startsWith("Dry run enabled. Would have sent hit: "))
                hits.add(item.msg + ",");
        return hits;
    }

    /**
     * True when a single hit holds every part. Each part must appear between a space and a comma,
     * so "pr1id=sample_en_de" matches only that exact field and not a longer value that begins
     * with it.
     */
    static boolean sent(String... parts) throws Exception {
        for (String hit : hits()) {
            boolean all = true;
            for (String part : parts)
                all &= hit.contains(" " + part + ",");
            if (all)
                return true;
        }
        return false;
    }

    @Test
    public void screenWithProductAndPurchaseHits() throws Exception {
        CatalogServer server = new CatalogServer(new File("stubs/com/evrivo/server/sample")).start();
        AppSettings.setServerUrl(server.getUrl());
        Activity words = StartTest.launch();
        // The catalog arrives from background work; the product is only known once it has.
        CatalogUpdateTest.await(() -> AppSettings.getInstance().findDictionary("sample_de_en_pocket") != null);
        ProductInfo pocket = AppSettings.getInstance().findDictionary("sample_de_en_pocket");
        server.stop();
        DrawerController drawer = ((MainNavDrawerActivity) words).getDrawer();
        int find = NavigationDrawerTest.groupOf((DrawerAdapter) drawer.drawerList.getExpandableListAdapter(), DrawerItemType.FIND_DICTIONARY);
        drawer.drawerList.expandGroup(find);
        CatalogActivity catalog = CatalogUpdateTest.open(CatalogActivity.class, NavigationDrawerTest.click(words, drawer, find, 0));
        // Opening the catalog must send a screen view named CatalogActivity that carries a
        // product-detail action for sample_en_de.
        CatalogUpdateTest.await(() -> sent("t=screenview", "cd=CatalogActivity", "pa=detail", "pr1id=sample_en_de"));

        ((ListView) catalog.findViewById(R.id.catalog_list)).performItemClick(null, catalog.products.indexOf(pocket), 0);
        ActivityController<ProductActivity> page = Robolectric.buildActivity(ProductActivity.class,
                Shadows.shadowOf(catalog).getNextStartedActivity()).setup();
        // Without this approval the store reports the purchase as not paid (see
        // CatalogUpdateTest).
        BillingService.approveNextPurchase(pocket.id);
        page.get().findViewById(R.id.product_action).performClick();
        // The purchase hit carries the product id, a price of 2.99, the currency EUR and the
        // store's order id order-1.
        CatalogUpdateTest.await(() -> sent("pa=purchase", "pr1id=sample_de_en_pocket", "pr1pr=2.99", "cu=EUR", "ti=order-1"));
        ShadowLooper.idleMainLooper();
        // Once bought, the product page's action button reads "download".
        assertEquals(page.get().getString(R.string.download),
                ((Button) page.get().findViewById(R.id.product_action)).getText().toString());
    }
}
