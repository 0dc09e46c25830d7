package com.evrivo.dictionaries.flashcard;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Dictionary;
import com.evrivo.dictionaries.flashcard.data.FlashCardItem;
import com.torvibex.dictionary.LaunchApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the card pages (BrandSpecs.buildCardHtml) of the items a screen shows, in the background,
 * so a tapped card shows at once; stop() ends the work for the items handed in last.
 */
public final class FlashCardManager {
    private static FlashCardManager instance;
    private Thread worker;

    public static synchronized FlashCardManager getInstance() {
        if (instance == null) instance = new FlashCardManager();
        return instance;
    }

    public synchronized void setItems(List<FlashCardItem> items) {
        stop();
        final List<FlashCardItem> pending = new ArrayList<FlashCardItem>(items);
        final Dictionary dictionary = LaunchApplication.getInstance().getSession().getDictionary();
        worker = new Thread("flashcard-pages") {
            @Override
            public void run() {
                for (FlashCardItem item : pending) {
                    if (isInterrupted()) return;
                    render(item, dictionary);
                }
            }
        };
        worker.start();
    }

    public synchronized void stop() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    /** The item's page, made now if the worker has not made it yet. */
    public static String render(FlashCardItem item) {
        return render(item, LaunchApplication.getInstance().getSession().getDictionary());
    }

    private static String render(FlashCardItem item, Dictionary dictionary) {
        synchronized (item) {
            if (item.getHtml() == null) {
                BrandSpecs brand = BrandSpecs.forCurrentBrand();
                brand.ensureFlashcardStrings(LaunchApplication.getInstance());
                item.setHtml(brand.buildCardHtml(item, dictionary));
            }
            return item.getHtml();
        }
    }
}
