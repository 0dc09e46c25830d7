/*
 * Checks the Dictionary look-up rules on the sample English-German dictionary, opened through a
 * real JNIEngine whose getWordField is wrapped to record every position it reads. openSample runs
 * before each test, so each test starts with list 0 selected and an empty record. The tests cover
 * nearest-headword lookup, the headword and anagram searches, where findWordPosition stops, and
 * the article index of a search result that has no entry.
 */
package com.evrivo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrivo.search.SearchMode;
import com.evrivo.wrappers.engine.JNIEngine;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The look-up rules jobs 2 and 3 rest on, over the sample dictionary's English-German list. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryRulesTest {

    /**
     * Filled by the wrapped getWordField and read back to prove that findWordPosition never asks
     * for a position at or past countWords.
     */
    private final List<Integer> positionsRead = new ArrayList<Integer>();
    private Dictionary dictionary;

    @Before
    public void openSample() throws Exception {
        JNIEngine engine = new JNIEngine() {
            @Override
            public String getWordField(int pos, int fieldIndex) {
                positionsRead.add(pos);
                return super.getWordField(pos, fieldIndex);
            }
        };
        try (InputStream data = RuntimeEnvironment.getApplication().getAssets().open("sample_en_de.dict")) {
            // open returns 0 on success, and try-with-resources closes the asset stream once the
            // engine has read it.
            assertEquals(0, engine.open(data));
        }
        dictionary = new Dictionary(RuntimeEnvironment.getApplication(), engine);
        dictionary.setCurrentList(0);
    }

    @Test
    public void nearestHeadwordIsTheFirstAtOrAfterTheText() {
        // The index is that of the first headword at or after the text: "bp" lands on "bread", and
        // "Dog" lands on "dog", so case is ignored. "zz" sorts after every headword and still
        // yields a headword, "window".
        assertEquals("house", dictionary.headwordAt(dictionary.findNearestIndex("hou")));
        assertEquals("bread", dictionary.headwordAt(dictionary.findNearestIndex("bp")));
        assertEquals("dog", dictionary.headwordAt(dictionary.findNearestIndex("Dog")));
        assertEquals("window", dictionary.headwordAt(dictionary.findNearestIndex("zz")));
    }

    @Test
    public void textThatBeginsNoHeadwordMatchesNothing() {
        assertEquals(dictionary.findNearestIndex("hou"), SearchMode.HEADWORD.find(dictionary, "hou"));
        // HEADWORD.find gives the nearest index only when a headword begins with the text, so
        // "xyzq" gets -1. ANAGRAM.search also gets -1 for "zzzz".
        assertEquals(-1, SearchMode.HEADWORD.find(dictionary, "xyzq"));
        assertEquals(-1, SearchMode.ANAGRAM.search(dictionary, "zzzz", 100));
        // The searches must leave the selected list unchanged.
        assertEquals(0, dictionary.currentList());
    }

    @Test
    public void findWordPositionStopsAtTheEndOfTheList() {
        int count = dictionary.countWords();
        String last = dictionary.headwordAt(count - 1);
        // Cleared so that only the reads made by findWordPosition are checked.
        positionsRead.clear();

        assertEquals(-1, dictionary.findWordPosition(last, "zzz"));
        // Searching forward from the last headword for a word that is not there must give up
        // before position count.
        assertTrue(Collections.max(positionsRead) < count);
        assertEquals(count - 1, dictionary.findWordPosition(last, last));
    }

    @Test
    public void searchResultWithoutAnEntryHasNoArticleInADictionaryWithoutConfig() {
        // A search item with article index -1; in a dictionary without config, prepareWordItem
        // must leave that index at -1.
        WordItem item = Dictionary.createWordItem(0, -1);
        item.setListType(JNIEngine.eWordListType.REGULAR_SEARCH);
        item.setWord("zzz");

        dictionary.prepareWordItem(item);
        assertEquals(-1, item.getArticleIndex());
    }
}
