package com.evrivo.translation;

import com.evrivo.core.Dictionary;
import com.evrivo.core.DictionaryState;
import com.evrivo.core.WordItem;

/**
 * Tells whether an entry has an article in the engine: an item whose article index is not known yet
 * is prepared on its dictionary, which is left on the list and path it was on before.
 */
public final class ArticleChecker {
    private ArticleChecker() {
    }

    public static boolean hasArticle(Dictionary dict, WordItem item) {
        if (item == null || dict == null) {
            return false;
        }
        if (item.getArticleIndex() < 0) {
            final DictionaryState saved = DictionaryState.save(dict);
            dict.prepareWordItem(item);
            saved.restore();
        }
        return item.getArticleIndex() >= 0;
    }
}
