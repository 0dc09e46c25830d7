/*
 * Runs the picture dictionary brand through one scenario. After AppSettings switches the brand and
 * the app launches, the grid must hold one card per dictionary word, and a card click must start
 * an activity carrying the card's index as the idx extra. Typed text must scroll the enclosing
 * ScrollView to the matching card, or hide it when nothing matches. The drawer's
 * serial-registration form must answer the given serial with the enter_serial_blocked message,
 * which arrives from a background activation.
 */
package com.torvibex.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import com.draritia.bildwoerterbuch.view.ReorderGridLayout;
import com.evrivo.dictionaries.DrawerAdapter;
import com.evrivo.dictionaries.DrawerController;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.NavigationDrawerTest;
import com.evrivo.dictionaries.PurchaseTest;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The picture dictionary's cards open their articles, typed text scrolls the grid to its
 * card or hides it when nothing matches, and the register form checks its serial. (A JVM of its own.)
 */
@RunWith(RobolectricTestRunner.class)
public class PictureDictionaryTest {

    @Test
    public void cardsTypedTextAndTheRegisterForm() throws Exception {
        // Set before launching so the activity starts as the picture brand.
        AppSettings.setBrandName("PONS_PICTURE_DICTIONARY");
        WordsActivity activity = (WordsActivity) StartTest.launch();
        // Three seconds of virtual time let the grid add its cards before they are counted.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ReorderGridLayout grid = (ReorderGridLayout) activity.findViewById(R.id.picture_grid);
        assertEquals(activity.dictionarySession.getDictionary().countWords(), grid.getChildCount());
        grid.getChildAt(7).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Clicking card 7 must start an activity whose idx extra is 7, so card order matches item
        // index.
        assertEquals(7, Shadows.shadowOf(activity).getNextStartedActivity().getIntExtra("idx", -1));

        ScrollView cards = (ScrollView) grid.getParent();
        LookUpTest.type(activity, "go");
        assertTrue(cards.getScrollY() > 0);
        // The scroll offset must equal the top of card 10, the card the text "go" leads to.
        assertEquals(grid.getChildAt(10).getTop(), cards.getScrollY());
        LookUpTest.type(activity, "xyzq");
        assertFalse(cards.isShown());

        DrawerController drawer = activity.getDrawer();
        DrawerAdapter adapter = (DrawerAdapter) drawer.drawerList.getExpandableListAdapter();
        // Clicks the drawer entry for FIND_DICTIONARY_SERIAL, whose group is looked up through the
        // drawer's adapter.
        NavigationDrawerTest.click(activity, drawer, NavigationDrawerTest.groupOf(adapter, DrawerItemType.FIND_DICTIONARY_SERIAL), -1);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) form.findViewById(R.id.reg_dlg_serial_choice)).setChecked(true);
        ((EditText) ((android.view.ViewGroup) form.findViewById(R.id.reg_dlg_serial_choice).getParent()).getChildAt(1))
                .setText("A1ENDE-1234");
        // Pressing the positive button submits the serial and starts the activation.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String blocked = activity.getString(R.string.enter_serial_blocked);
        // the activation runs off the main thread; its answer is posted back
        for (int i = 0; i < 100 && !PurchaseTest.shownDialog().contains(blocked); i++) {
            // Up to 100 rounds of a 20 ms real sleep plus one second of looper time, giving the
            // background answer about two seconds of wall time before the final assertion.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(PurchaseTest.shownDialog().contains(blocked));
    }
}
