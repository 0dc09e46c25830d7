package com.evrivo.translation;

import com.evrivo.core.Language;
import com.evrivo.core.WordItem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Articles that do not come from the engine but are registered per language (headword to HTML).
 * BrandSpecs.hasArticle asks here first for the languages registered.
 */
public final class SpecialArticles {
    private static final SpecialArticles INSTANCE = new SpecialArticles();

    private final Map<Language, Map<String, String>> articles = new HashMap<Language, Map<String, String>>();

    public static SpecialArticles getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Language language, String headword, String html) {
        Map<String, String> byWord = articles.get(language);
        if (byWord == null) {
            byWord = new HashMap<String, String>();
            articles.put(language, byWord);
        }
        byWord.put(headword, html);
    }

    public synchronized boolean supports(Language language) {
        return articles.containsKey(language);
    }

    public synchronized boolean hasArticle(WordItem item) {
        final Map<String, String> byWord = articles.get(languageOf(item));
        return byWord != null && byWord.containsKey(item.getWord());
    }

    /** The registered article of the item, or null. */
    public synchronized String getArticle(WordItem item) {
        final Map<String, String> byWord = articles.get(languageOf(item));
        return byWord == null ? null : byWord.get(item.getWord());
    }

    private static Language languageOf(WordItem item) {
        return item.getLanguagePair() != null ? item.getLanguagePair().getFrom() : null;
    }
}
