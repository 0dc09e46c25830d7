/*
 * Runs the first start's sound offer against a local catalog server and checks that failed catalog
 * updates offer nothing. AsyncTask work is run on the calling thread, and the server URL is
 * switched between updates. The sequence is: a server that is gone, one without a catalog, and
 * finally the full sample. Offers are counted over every dialog shown so far.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.evrivo.dictionaries.catalog.DictionaryEvents;
import com.evrivo.dictionaries.catalog.SingleDictionaryDialog;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.server.CatalogServer;
import com.torvibex.dictionary.StartTest;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Jobs 15 and 17: the sound offer at the first start downloads the sound package; catalog updates
 * that fail (error 1: no server, error 2: no catalog) offer nothing and leave the update to be retried.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundOfferAndFetchTest {

    /**
     * Counts every SingleDictionaryDialog shown since the test began, whether or not it is still
     * showing.
     */
    static int offers() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            count += dialog instanceof SingleDictionaryDialog ? 1 : 0;
        return count;
    }

    @Test
    public void soundOfferDownloadsAndFailedUpdatesAreRetried() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // a fetch runs at once
        System.setProperty("evrivo.setting.sound_offer", "true");
        // This one is rooted at the files folder, so it has no catalog to serve.
        CatalogServer sample = new CatalogServer(new File("stubs/com/evrivo/server/sample")).start();
        CatalogServer noCatalog = new CatalogServer(new File("stubs/com/evrivo/server/sample/files")).start();
        CatalogServer gone = new CatalogServer(new File("stubs")).start();
        String goneUrl = gone.getUrl();
        // The server is stopped right after its URL is taken, so nothing listens there.
        gone.stop();

        AppSettings.setServerUrl(goneUrl); // error 1 at the first start's update
        Activity words = StartTest.launch();
        AppSettings.setServerUrl(noCatalog.getUrl()); // error 2
        DictionaryEvents.requestUpdate(words, false);
        ShadowLooper.idleMainLooper();
        // Neither failed update may offer anything.
        assertEquals(0, offers());

        AppSettings.setServerUrl(sample.getUrl());
        ProductInfo product = AppSettings.getInstance().getDictionaries().get(0);
        // The sound package must not be installed yet, so the download below is what installs it.
        assertFalse(ProductInfo.findDownload(product, "sound").isInstalled());
        // Accepts the download offer by pressing the yes button of the showing dialog with the
        // offer text.
        DialogsTest.button(TrialNoticesTest.dialogWith(words.getString(R.string.offer_download)), words.getString(R.string.yes_offer)).performClick();
        CatalogUpdateTest.await(() -> ProductInfo.findDownload(product, "sound").isInstalled());

        DictionaryEvents.requestUpdate(words, false);
        ShadowLooper.idleMainLooper();
        // The count covers all dialogs shown earlier as well, so 1 means that only this retried
        // update made an offer.
        assertEquals(1, offers());
        sample.stop();
        noCatalog.stop();
    }
}
