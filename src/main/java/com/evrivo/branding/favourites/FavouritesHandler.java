/*
 * SAX callbacks that turn a topic file into favourites. startElement records the current topic
 * name and opens an item, characters collects text only while inside an item, and endElement trims
 * that text, looks up its headword index and hands the found item and the topic to the import. The
 * topic stays set until its element closes, so items outside any topic go out with a null topic,
 * which CollocationsFavouritesImport stores as an empty topic.
 */
package com.evrivo.branding.favourites;

import com.evrivo.branding.FavouritesImport;
import com.evrivo.core.Dictionary;
import com.evrivo.core.WordItem;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads TopicSearch.xml: &lt;topic name="..."&gt; elements holding &lt;item&gt;headword&lt;/item&gt;
 * elements. Each headword found in the dictionary's current list is handed to the import under its
 * topic; headwords the dictionary lacks are skipped.
 */
public final class FavouritesHandler extends DefaultHandler {
    private final FavouritesImport callback;
    private final Dictionary dictionary;
    private final StringBuilder text = new StringBuilder();
    private String topic;
    private boolean inItem;

    public FavouritesHandler(FavouritesImport callback, Dictionary dictionary) {
        this.callback = callback;
        this.dictionary = dictionary;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Without namespace processing, SAX leaves localName empty, so the qualified name is used
        // instead.
        String name = localName.length() > 0 ? localName : qName;
        if ("topic".equals(name)) {
            topic = attributes.getValue("name");
        } else if ("item".equals(name)) {
            inItem = true;
            text.setLength(0);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // A parser may split one element's text over several calls, so the chunks are appended
        // rather than replaced.
        if (inItem) {
            text.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String name = localName.length() > 0 ? localName : qName;
        if ("item".equals(name)) {
            inItem = false;
            // Trimming drops the indentation and line breaks around the headword, e.g. "  take a
            // break " becomes "take a break".
            String word = text.toString().trim();
            int index = dictionary.findHeadwordIndex(word);
            if (index >= 0) {
                WordItem item = dictionary.itemByText(word, index, false);
                if (item != null) {
                    callback.onFavourite(topic, item);
                }
            }
        } else if ("topic".equals(name)) {
            topic = null;
        }
    }
}
