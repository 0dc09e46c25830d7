/*
 * Follows a new catalog entry from its offer to use. A local catalog server supplies the catalog,
 * and the launcher's offer dialog opens the catalog screen. The pocket dictionary's page first
 * refuses an unapproved purchase, then buys it, downloads it and waits for the install. Manage in
 * the drawer then opens it. await and open are shared with the other tests in this package.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.android.vending.billing.BillingService;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.server.CatalogServer;
import com.torvibex.MainNavDrawerActivity;
import com.torvibex.dictionary.StartTest;
import com.torvibex.dictionary.WordsActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A catalog update offers its new dictionary; bought, it downloads and opens from Manage. */
@RunWith(RobolectricTestRunner.class)
public class CatalogUpdateTest {

    /** Lets background work (fetches, downloads) finish until the condition holds. */
    static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Polls up to 100 times, sleeping 50 ms and then running one second of main-looper time on
        // each pass, so results that background threads post to the main thread get delivered. The
        // final assert fails the test if the condition never holds.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(done.call());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the create, start and resume steps; idling then runs the work those steps
        // posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void newDictionaryOfferedBoughtDownloadedAndOpened() throws Exception {
        CatalogServer server = new CatalogServer(new File("stubs/com/evrivo/server/sample")).start();
        AppSettings.setServerUrl(server.getUrl());
        Activity words = StartTest.launch();
        // The new-dictionary offer appears only after the catalog fetch, so this waits for an
        // AlertDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the offer starts the catalog screen, which is built from the
        // recorded intent.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CatalogActivity catalog = open(CatalogActivity.class, Shadows.shadowOf(words).getNextStartedActivity());

        ListView list = (ListView) catalog.findViewById(R.id.catalog_list);
        ProductInfo pocket = AppSettings.getInstance().findDictionary("sample_de_en_pocket");
        list.performItemClick(null, catalog.products.indexOf(pocket), 0);
        ActivityController<ProductActivity> pageController = Robolectric.buildActivity(ProductActivity.class,
                Shadows.shadowOf(catalog).getNextStartedActivity()).setup();
        ProductActivity page = pageController.get();
        Button action = (Button) page.findViewById(R.id.product_action);
        assertEquals(page.getString(R.string.product_buy), action.getText().toString());
        // No approval is pending, so the store refuses and the page shows a not-bought dialog.
        action.performClick();
        assertTrue(TrialNoticesTest.dialogsShowing(page.getString(R.string.product_not_bought)) > 0);

        BillingService.approveNextPurchase(pocket.id);
        action.performClick();
        // Lets the purchase result reach the page before the button's label is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        action = (Button) pageController.get().findViewById(R.id.product_action);
        assertEquals(page.getString(R.string.download), action.getText().toString());
        action.performClick();
        // The download runs in the background; this polls until the product reports itself
        // installed.
        await(pocket::isInstalled);
        server.stop();

        // Manage lists it and opens it with its own headwords
        DrawerController drawer = ((MainNavDrawerActivity) words).getDrawer();
        DrawerAdapter adapter = (DrawerAdapter) drawer.drawerList.getExpandableListAdapter();
        int mine = NavigationDrawerTest.groupOf(adapter, DrawerItemType.MY_DICTIONARIES);
        drawer.drawerList.expandGroup(mine);
        // Manage is the second-to-last child of My dictionaries; Restore is the last (see
        // NavigationDrawerTest).
        assertEquals(DrawerItemType.MY_DICTIONARIES_MANAGE, adapter.getChildItem(mine, adapter.getChildrenCount(mine) - 2).type);
        CatalogActivity manage = open(CatalogActivity.class,
                NavigationDrawerTest.click(words, drawer, mine, adapter.getChildrenCount(mine) - 2));
        ((ListView) manage.findViewById(R.id.catalog_list)).performItemClick(null, manage.products.indexOf(pocket), 0);
        WordsActivity pocketWords = open(WordsActivity.class, Shadows.shadowOf(manage).getNextStartedActivity());
        // The first row must be the pocket dictionary's own first headword, "Abend", which shows
        // the installed dictionary was opened.
        assertEquals("Abend", StartTest.row((ListView) pocketWords.findViewById(R.id.words_list), 0));
    }
}
