package com.evrivo.search.action;

import com.evrivo.core.Dictionary;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.DictionaryManager;
import com.evrivo.dictionaries.DrawerUtils;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.translation.ArticleChecker;
import com.torvibex.dictionary.WordsActivity;
import com.torvibex.dictionary.WordsListener;

/**
 * A tapped entry with an article shows it: in the translation pane beside the list when the layout
 * has one, else on the article screen. The listener then marks the entry as the one shown.
 */
public final class ActionInfo extends SearchAction {
    /** Request code of the article screen started from the word list. */
    public static final int REQUEST_ARTICLE = 0x5101;

    private final WordsListener listener;
    private final WordsActivity words;
    private final DictionarySession session;

    public ActionInfo(WordsListener listener, WordsActivity words, DictionarySession session) {
        this.listener = listener;
        this.words = words;
        this.session = session;
    }

    @Override
    public boolean perform(int event, WordItem item) {
        final Dictionary dict = session.getDictionary();
        if (event != ITEM_CLICK || item == null || !ArticleChecker.hasArticle(dict, item)) {
            return false;
        }
        if (words.translationFragment != null) {
            words.translationFragment.showArticle(item);
        } else {
            words.startActivityForResult(DrawerUtils.createArticleIntent(words, dict,
                    item.getRealListIndex(), item.getRealGlobalIndex()), REQUEST_ARTICLE);
        }
        listener.select(item);
        return true;
    }

    /**
     * Asks for the product's sound package to be fetched.
     */
    public static void requestSound(ProductInfo product) {
        DictionaryManager.getInstance().requestSound(product);
    }
}
