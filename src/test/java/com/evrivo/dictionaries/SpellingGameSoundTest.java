/*
 * Records a purchase and starts the app against a local catalog server. The spelling game is then
 * opened from the drawer's study group. Building the game shows the missing-sound dialog, and its
 * download button fetches the sound package. The test waits for the file to appear and compares it
 * byte for byte with the served copy.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.android.vending.billing.BillingService;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.spell_game.SpellingGameStartActivity;
import com.evrivo.server.CatalogServer;
import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.LaunchApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The bought app's spelling game, opened from the drawer, offers the missing sounds and downloads them from the server. */
@RunWith(RobolectricTestRunner.class)
public class SpellingGameSoundTest {

    @Test
    public void missingSoundDialogDownloadsTheSoundPackage() throws Exception {
        File served = new File("stubs/com/evrivo/server/sample");
        CatalogServer server = new CatalogServer(served).start();
        // The server is stopped in finally, so a failed assertion does not leave it running.
        try {
            AppSettings.setServerUrl(server.getUrl());
            // The purchase is recorded before the app starts, so the drawer opens the bought app.
            BillingService.recordPurchase("sample_en_de", "order-1");
            ActionBarActivity activity = DialogsTest.start();
            Intent game = NavigationDrawerTest.clickEntry(activity, DrawerItemType.STUDY, DrawerItemType.SPELLING_GAME);
            assertEquals(SpellingGameStartActivity.class.getName(), game.getComponent().getClassName());

            // The sound is not installed yet, so setting up the game shows the dialog read below.
            Robolectric.buildActivity(SpellingGameStartActivity.class, game).setup();
            Dialog missingSound = ShadowDialog.getLatestDialog();
            assertTrue(missingSound instanceof MissingSoundDialog);
            missingSound.findViewById(R.id.go_to_download).performClick();
            // The download's local file for the current product is where the fetched package must
            // land.
            File sound = ProductInfo.findDownload(LaunchApplication.getCurrentProduct(), "sound").getLocalFile();
            // The download runs off the main thread; the loop polls up to 100 times, about 2
            // seconds of sleep, idling the looper each time.
            for (int i = 0; i < 100 && !sound.isFile(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            assertArrayEquals(Files.readAllBytes(new File(served, "files/sample_en_de.sound").toPath()),
                    Files.readAllBytes(sound.toPath()));
        } finally {
            server.stop();
        }
    }
}
