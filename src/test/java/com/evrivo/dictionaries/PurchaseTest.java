/*
 * Drives the drawer's serial entry and restore entry, reading what each dialog says by walking the
 * latest dialog's view tree. A serial is typed into the serial dialog and confirmed, then the test
 * polls until the refusal text arrives from the background activation. Next, the last entry of the
 * my-dictionaries group is clicked twice, once before and once after a purchase is recorded with
 * the billing stub, so the two restore dialogs can be compared.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.torvibex.ActionBarActivity;
import com.torvibex.MainNavDrawerActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** From the drawer, the licence server refuses a blocked serial; restore reports nothing bought, then the bought product. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Collects the text of every TextView in the subtree, depth first and one per line, so a
     * contains check matches text in any nested view; other views add nothing of their own.
     */
    static String texts(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /**
     * Only the most recently shown dialog is searched; text in an older dialog that is still open
     * is not seen.
     */
    public static String shownDialog() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void blockedSerialIsRefusedAndRestoreListsTheBoughtProduct() throws Exception {
        ActionBarActivity activity = DialogsTest.start();
        DrawerController drawer = ((MainNavDrawerActivity) activity).getDrawer();
        DrawerAdapter adapter = (DrawerAdapter) drawer.drawerList.getExpandableListAdapter();

        NavigationDrawerTest.click(activity, drawer, NavigationDrawerTest.groupOf(adapter, DrawerItemType.FIND_DICTIONARY_SERIAL), -1);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.serial)).setText("A1ENDE-1234");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        String blocked = activity.getString(R.string.enter_serial_blocked);
        // the activation runs off the main thread; its answer is posted back
        for (int i = 0; i < 100 && !shownDialog().contains(blocked); i++) {
            // Sleeping lets the background work move on and idling runs what it posted; after 100
            // rounds (about 2 seconds of sleep) the loop gives up and the assertion below fails.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(shownDialog().contains(blocked));

        int mine = NavigationDrawerTest.groupOf(adapter, DrawerItemType.MY_DICTIONARIES);
        drawer.drawerList.expandGroup(mine);
        // The test relies on the last child of the expanded group being the restore entry, which
        // is why the group is expanded first.
        NavigationDrawerTest.click(activity, drawer, mine, adapter.getChildrenCount(mine) - 1);
        assertTrue(shownDialog().contains(activity.getString(R.string.drawer_restore_none)));
        // The purchase is recorded between the two restore clicks, so only the second restore has
        // a product to list.
        BillingService.recordPurchase("sample_en_de", "order-1");
        NavigationDrawerTest.click(activity, drawer, mine, adapter.getChildrenCount(mine) - 1);
        assertTrue(shownDialog().contains("English-German Dictionary"));
    }
}
