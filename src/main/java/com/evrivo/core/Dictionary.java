/*
 * Wraps one opened native dictionary engine and presents it to the app as word lists, headwords
 * and WordItem objects. Most methods lock the engine. Many also move its shared cursor (current
 * list, path and selected index), so code that must keep the user's position saves it with
 * DictionaryState and restores it afterwards. Lookups go from text or indices through
 * findHeadwordIndex or path selection into itemByText and buildWordItem, which read each field
 * through cachedEngineIndex and wordTextAt. Searches create result lists whose ids are kept in
 * customListIds until clearCustomLists removes them. Morphology comes either from the engine's own
 * base-form and inflection lists or from a linked external module.
 */
package com.evrivo.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.persistent.HistoryEntry;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.flashcard.model.FlashcardEntry;
import com.evrivo.dictionaries.util.DictionaryUtils;
import com.evrivo.external.ExternalSource;
import com.evrivo.external.ExternalSources;
import com.evrivo.jni.engine.SearchResultCode;
import com.evrivo.jni.engine.SubwordsState;
import com.evrivo.jni.engine.TMetadataExtKey;
import com.evrivo.morphobase.MorphoBaseInfo;
import com.evrivo.morphology.MorphologyWordForm;
import com.evrivo.morphology.jni.Native;
import com.evrivo.translation.SldStyleInfo;
import com.evrivo.translation.cards.CardPointers;
import com.evrivo.wrappers.engine.AlphabetType;
import com.evrivo.wrappers.engine.EngineInfo;
import com.evrivo.wrappers.engine.JNIEngine;
import com.evrivo.wrappers.engine.WordListInfo;
import com.evrivo.wrappers.engine.WordPointer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.apache.http.util.EncodingUtils;

public class Dictionary
{
	/**
	 * When true, findHeadwordIndex accepts a candidate only if it equals the query under the
	 * engine's strict comparison rather than the looser word comparison.
	 */
	private boolean caseSensitive;
	
	public final String name;

	/**
	 * Taken from the current brand; when it is null, transcriptions are stored as read, without
	 * formatting.
	 */
	private TextFormatter textFormatter;

	/**
	 * The native engine; its monitor guards each engine call and the caches tied to it:
	 * variantIndexCache, bidirectional, styleInfos and customListIds.
	 */
	final JNIEngine engine;
	/**
	 * Optional chain of external morphology modules, may be null; activeLinkedDictionary picks a
	 * link only when its language matches the current source language.
	 */
	private final LinkedMorphology linkedDictionary;
	private final DictionaryConfig dictionaryConfig;
	/**
	 * Numeric form of the engine's dictionary id, read once in the constructor and stamped on each
	 * WordItem that buildWordItem creates.
	 */
	private final int dictionaryId;
	/**
	 * Major.minor engine version text, also stamped on each built WordItem.
	 */
	public final String engineKey; 
	private Context context;

	/**
	 * Receives onDictionaryClosed when releaseResources closes the engine.
	 */
	private final HashSet<DictionaryListener> listeners = new HashSet<DictionaryListener>();

	/**
	 * Per-language and per-list external translators; guarded by this object's monitor, not the
	 * engine's.
	 */
	private ExternalSources translationSource;
		
	public final void addListener(DictionaryListener listener)
	{
		listeners.add(listener);
	}
	
	/**
	 * Created lazily in helperDictionaryGetter under this object's monitor.
	 */
	private MetadataExtension helperDictionary;

	private Pattern tabPattern;

	/**
	 * Ids of lists the engine built for search results, kept sorted. isInSearchSet uses them to
	 * mark items as custom, they gate the subword and hierarchy calls, and clearCustomLists
	 * removes them from the engine.
	 */
	private Set<Integer> customListIds = new TreeSet<Integer>();
		
	/**
	 * Synchronized on this object, so concurrent first calls still create a single extension.
	 */
	public final synchronized MetadataExtension helperDictionaryGetter()
	{
		if (helperDictionary == null)
		{
			helperDictionary = new DictionaryMetadataExtension(this);
		}
		return helperDictionary;
	}
	
	
	public final void addObserver(DictionaryObserver observer)
	{
		// The dispatcher is created with the first observer and is shut down in releaseResources.
		if (observerHolder == null) 
		{
			observerHolder = new ObserverDispatcher(this);
		}
		observerHolder.addObserver(observer);
	}
	
	private ObserverDispatcher observerHolder;

	/**
	 * The first value is the list the cached indexes belong to (-1 for none); the second maps a
	 * variant type to the engine's field index in that list.
	 */
	private Pair<Integer, SparseIntArray> variantIndexCache = new Pair<Integer, SparseIntArray>(-1, null);

	// Engine variant indexes are cached per list and reset when the current list changes
	public final int cachedEngineIndex(int type)
	{
		// Runs under the engine lock so the current list cannot change between reading its index
		// and using the cache.
		synchronized (engine) {
			int currentList = engine.getCurrentListIndex();
			// Example: after a switch from list 0 to list 2 the map is replaced, so a type that
			// had field 5 in list 0 is asked of the engine again for list 2. After
			// clearCustomLists the key is -1 and the map is null, and this branch rebuilds the map
			// whenever the current list index is not -1.
			if (variantIndexCache.first != currentList)
			{
				variantIndexCache = new Pair<Integer, SparseIntArray>(currentList, new SparseIntArray());
			}

			int result;
			// get(type, -1) returns -1 both for an absent key and for a stored -1, so a variant
			// that the list lacks is queried from the engine again on every call.
			if (variantIndexCache.second.get(type, -1) != -1)
			{
				result = variantIndexCache.second.get(type);
			}
			else
			{
				result = engine.getVariantIndex(type);
				variantIndexCache.second.put(type, result);
			}
			
			return result;
		}
	}

	public Dictionary(Context context, JNIEngine engine)
	{
		// Passes no morphology, no config and the name "unknown". Methods that read
		// dictionaryConfig directly, such as switchToDefaultList, buildCardPairs,
		// currentListForText and metadataFor, need the full constructor.
		this(context, engine, null, null, "unknown");
	}
	
	public Dictionary(Context context, JNIEngine engine, LinkedMorphology ld, DictionaryConfig dictionaryConfig, String name)
	{
		super();
		
		// Fails before any field is set, so a closed engine never yields a partly built
		// Dictionary.
		if (!engine.isOpen())
		{
			throw new IllegalStateException("The dictionary is supposed to work with an opened engine.");
		}

		this.context = context;
		this.engine = engine;
        tabPattern = Pattern.compile("\t");
		this.linkedDictionary = ld;
		this.dictionaryConfig = dictionaryConfig;
		this.textFormatter = BrandSpecs.forCurrentBrand().getTextFormatter();
		
			// Initially switch to default list if possible
		final int listIndex = ListMode.DEFAULT - 1;
		synchronized (this.engine) {
			this.engine.setListMode(listIndex);
		}
		
		// Read after the list switch; the name is also written onto the engine so both report the
		// same dictionary name.
		dictionaryId = currentDictionaryId();
		this.engineKey = engineKeyName();
		this.name = name;
		engine.dictionaryName = this.name;
	}

	public final MorphoBaseInfo getLanguageInfo()
	{
		// Null when no linked module matches the current list's source language.
		final LinkedMorphology linkedDictionary = activeLinkedDictionary();
		return linkedDictionary != null ? linkedDictionary.getModule().getInfo() : null;
	}

	public final LinkedMorphology activeLinkedDictionary()
	{
		// Only the first link and its immediate next are checked, and the first link must be
		// active for either one to be chosen; modules further down the chain are never returned.
		if (linkedDictionary != null && linkedDictionary.isActive())
		{
			if (DictionaryUtils.toId(linkedDictionary.getModule().getInfo().getLanguageCode()) == currentSourceLanguage())
				return linkedDictionary;
			if (linkedDictionary.getNext() != null && linkedDictionary.getNext().isActive() && DictionaryUtils.toId(linkedDictionary.getNext().getModule().getInfo().getLanguageCode()) == currentSourceLanguage())
				return linkedDictionary.getNext();
		}
		return null;
	}

	private Native getMorphology()
	{
		final LinkedMorphology linkedDictionary = activeLinkedDictionary();
		// Null when no link matches or the matching link has no module; collocationsSearch, the
		// search methods and fullTextQuery pass this value straight to the engine.
		return linkedDictionary != null && linkedDictionary.getModule() != null ? linkedDictionary.getModule().getNative() : null;
	}
	
	public final boolean isSeparator(int index)
	{
		synchronized (engine) {
			return engine.jni.isSeparator(engine.jni.getId(), index);
		}
	}

	// Returns a list whose alphabet belongs to the same script group as the given alphabet
	public final int alphabetGroupIndex(AlphabetType alphabetType) {
		// Scans each group that contains the given type and returns the index of the first list
		// that uses another member of that group. The given type itself is skipped. Example: for
		// the group [A, B, C] and input A it tries B, then C, and returns -1 if no list uses
		// either.
		for (List<AlphabetType> group : JNIEngine.alphabetGroups) 
		{
			if(group.contains(alphabetType))
			{
				for (int i=0; i<group.size();i++)
				{
					if(group.get(i) != alphabetType)
					{
						if(alphabetIndex(group.get(i)) != -1)
						{
							return alphabetIndex(group.get(i));
						}
					}
				}
			}
		}
		return -1;
	}

	private int alphabetIndex(AlphabetType alphabetType)
	{
		// Linear scan in list order, locking the engine per step, so for a given type the lowest
		// list index wins.
		for (int i = 0; i < listCount(); i++)
		{
			if (alphabetTypeAt(i) == alphabetType)
			{
				return i;
			}
		}
		return -1;
	}

	public final AlphabetType alphabetTypeAt(int listIndex)
	{
		synchronized (engine) {
			return engine.getAlphabetType(listIndex);
		}
	}
	
	// Interface functions
	public final synchronized ExternalSource currentSource() {
		// Chooses the translator by the current list's source language id; null when no sources
		// have been set.
		return translationSource != null ? translationSource.forLanguage(currentSourceLanguage()) : null;
	}

	public final synchronized ExternalSource translatorFor(final Language l)
	{
		return translationSource == null ?
				null : translationSource.forLanguage(l.id);
	}

	/**
	 * Looks the translator up by list index rather than by language.
	 */
	public final synchronized ExternalSource translationSource(int list)
	{
		return translationSource != null ?
				translationSource.forList(list) : null;
	}

	/**
	 * Written under this object's monitor, matching the synchronized readers above.
	 */
	public final void setTranslationSource(ExternalSources translationSource)
	{
		synchronized (this) {
			this.translationSource = translationSource;
		}
	}

	/**
	 * Takes effect on the next findHeadwordIndex call.
	 */
	public final void setCaseSensitive(boolean caseSensitive)
	{
		this.caseSensitive = caseSensitive;
	}
	public final boolean isBidirectional()
	{
		synchronized (engine) {
			// Computed on the first call and reused afterwards, so later list changes are not
			// reflected in the answer.
			if (bidirectional == null)
			{
				WordListInfo list = null;
				final int total = listCount();
				int i = 0;
				// Finds the first DICTIONARY list, then looks only at the lists after it for a
				// DICTIONARY list with the languages swapped. Example: lists [en-de, en-fr, de-en]
				// give true; [en-de, fr-en] give false.
				for (i=0; i<total; i++)
				{
					list = listAt(i);
					if (list.getType() == JNIEngine.eWordListType.DICTIONARY)
						break;
				}
				if (i < total)
				{
					final int l1 = list.getLanguageFrom(), l2 = list.getLanguageTo();
					int i2 = i + 1;
					for (; i2 < total; i2++)
					{
						list = listAt(i2);
						if (list.getType() == JNIEngine.eWordListType.DICTIONARY && list.getLanguageFrom() == l2 && list.getLanguageTo() == l1)
							break;
					}
					bidirectional = i2 < total;
				}
				else
				{
					bidirectional = false;
				}
			}
			return bidirectional;
		}
	}
	/**
	 * Null until isBidirectional first runs; read and written under the engine lock.
	 */
	private Boolean bidirectional = null;
	
	public final void setSpeexBuffer(byte[] speexBuffer, int bufferSize) {
		synchronized (engine) {
			engine.jni.setSpeexBuffer(speexBuffer, bufferSize);
		}
	}

	/** A list that translates from one language into another (source and target differ). */
	public final boolean isSourceList(int listIndex)
	{
		synchronized (engine) {
			final WordListInfo info = listAt(listIndex);
			return info.getLanguageFrom() != info.getLanguageTo();
		}
	}

	/** Some list holds the headwords of both directions together (a mixed list). */
	public final boolean isMerged()
	{
		synchronized (engine) {
			for (int i = 0; i < listCount(); i++)
			{
				if (isMixedList(i))
					return true;
			}
			return false;
		}
	}

	/** A one-language dictionary: no DICTIONARY list translates into another language. */
	public final boolean isStandalone()
	{
		synchronized (engine) {
			for (int i = 0; i < listCount(); i++)
			{
				// A DICTIONARY list whose source and target languages are equal does not count, so
				// a same-language dictionary still reports standalone.
				if (listAt(i).getType() == JNIEngine.eWordListType.DICTIONARY && isSourceList(i))
					return false;
			}
			return true;
		}
	}

	/**
	 * The current direction by its languages' own names, e.g. "English - Deutsch" (the same in
	 * every UI language).
	 */
	public final String getDirectionName(int uiLanguageId)
	{
		final LanguagePair pair = currentPair();
		// A side without a Language shows as "?", for example "English - ?".
		return (pair.getFrom() != null ? pair.getFrom().getName() : "?") + " - " + (pair.getTo() != null ? pair.getTo().getName() : "?");
	}

	/** Switches the localization to that language id; false when the dictionary has none for it. */
	public final boolean selectLanguage(int languageId)
	{
		synchronized (engine) {
			// The first localization whose code maps to the id wins; each localizationCode call is
			// a separate engine query.
			for (int i = 0; i < localizationTotal(); i++)
			{
				if (DictionaryUtils.toId(localizationCode(i)) == languageId)
				{
					setLocalization(i);
					return true;
				}
			}
			return false;
		}
	}

	/** Info articles (about the dictionary) in the current localization. */
	public final int getInfoArticleCount()
	{
		synchronized (engine) {
			return engine.jni.getNumberOfInfoArticles(engine.jni.getId());
		}
	}

	public final String getInfoArticleTitle(int index)
	{
		synchronized (engine) {
			return engine.jni.getInfoArticleTitle(engine.jni.getId(), index);
		}
	}

	public final boolean isEqualPair()
	{
		// Calls equals on the source side, so the current list's source language must resolve to a
		// non-null Language.
		final LanguagePair pair = languagePairAt(currentList());
		return pair.getFrom().equals(pair.getTo());
	}
	
	public final int currentSourceLanguage()
	{
        return sourceLanguageOf(currentList());
	}
	
	/**
	 * Called once from the constructor; the engine's dictionary id is converted with
	 * DictionaryUtils.toId.
	 */
	private int currentDictionaryId()
	{
		synchronized (engine) {
        	return DictionaryUtils.toId(engine.jni.getDictionaryID(engine.jni.getId()));
		}
	}
	
	private int sourceLanguageOf(int listIndex)
	{
		synchronized (engine) {
			return DictionaryUtils.toId(engine.getListInfo(listIndex).getLanguageFrom());
		}
	}
	public final LanguagePair currentPair()
	{
		synchronized (engine) {
			return languagePairAt(currentList());
		}
	}
	public final int findWordFromText(String text)
	{
		synchronized (engine) {
			// findHeadwordIndex tries this lookup, and then findWordByText, when its extended
			// lookup misses.
			return engine.findWord(text);
		}
	}
	public final int findWordByText(String text)
	{
		synchronized (engine) {
			return engine.jni.getWordByText(engine.jni.getId(), text);
		}
	}
	public final int findWordExtended(String text, int mode)
	{
		synchronized (engine) {
			// Passes false for the extra flag together with the caller's mode; findHeadwordIndex
			// uses mode 0.
			return engine.jni.getWordByTextExtended(engine.jni.getId(), text, false, mode);
		}
	}
	/**
	 * Returns the readable path of an entry; buildWordItem calls it with " / " as the delimiter.
	 */
	private String pathByGlobalIndex(int listIndex, int globalIndex, String delimiter)
	{
		synchronized (engine) {
			return engine.jni.getPathByGlobalIndexAndList(engine.jni.getId(), listIndex, globalIndex, delimiter, -1);
		}
	}
	public final int localizationCode(int index)
	{
		synchronized (engine) {
			return engine.jni.getLocalizationCodeByIndex(engine.jni.getId(), index);
		}
	}

	public final WordItem lookupAndSwitch(final String t)
	{
		synchronized (engine) {
			// Empty or null text returns null before any engine call.
			if (TextUtils.isEmpty(t))
				return null;
			// The engine is asked to pick the direction for this text first, so the item is built
			// from whichever list is current after the switch.
			switchDirection(t);
			final WordItem wordItem = itemByText(t, -1, false);
			return wordItem;
		}
	}

	public final void prepareWordItem(WordItem wordItem)
	{
		synchronized (engine) {
			int listIndex = -1, index = -1;
	
			// findPointer may move the engine, so the cursor is saved and restored around that
			// call only. The later list switches in this method are not undone here;
			// prepareAndRestore undoes them for callers that need it.
			final DictionaryState savedState = DictionaryState.save(this);
			WordPointer entry = DictionarySession.findPointer(this, wordItem);
			savedState.restore();
			// A found pointer supplies the list and local index; otherwise the item's own real
			// list and real global index are used.
			if (entry != null) {
				listIndex = entry.listIndex;
				index = entry.localIndex;
			} else {
				listIndex = wordItem.getRealListIndex();
				index = wordItem.getRealGlobalIndex();
			}
	
			setCurrentList(listIndex);
			resetCursor();
	
			// headwordsOfPath leaves the entry's parent path selected, so currentArticleIndex then
			// reads the engine's article index for that position; an empty or null headword gives
			// -1.
			if (!TextUtils.isEmpty(headwordsOfPath(index))) {
				index = currentArticleIndex();
			} else {
				index = -1;
			}
	
				// Search in the opposite direction
			Integer secondary = null;
			// Runs only when nothing has been found yet. For a search-result item whose list is
			// not a main list, the word is looked up by text in the main list for the same
			// language pair, and the previous list is then made current again.
			if (entry == null && index < 0) {
				if (dictionaryConfig != null && wordItem.getListType() == JNIEngine.eWordListType.REGULAR_SEARCH && !dictionaryConfig.getMainLists().contains(wordItem.getRealListIndex())) {
					secondary = dictionaryConfig.findListForPair(wordItem.getLanguagePair());
					if (secondary != null && dictionaryConfig.getMainLists().contains(secondary)) {
						int savedList = currentList();
						setCurrentList(secondary);
						findWordFromText(wordItem.getWord());
						index = currentArticleIndex();
						setCurrentList(savedList);
					}
				}
			}
	
				// Default search
			if (index == -1) {
				// findWordIndex asks the external translator of the current source language and
				// returns -1 when the pair's source differs or no translator exists.
				index = findWordIndex(wordItem, wordItem.getWord());
			}
	
				// If not found, search the word in secondary list
			List<Integer> secondaryDicts = dictionaryConfig != null ? dictionaryConfig.getAdditionalLists() : null;
			// Last attempt, used when the item's list is not an additional list: the translator
			// lookup is retried in the main list for the item's pair. secondary is reused when the
			// earlier step already resolved it, and this branch leaves that list current.
			if (index == -1 && secondaryDicts != null && !secondaryDicts.contains(wordItem.getRealListIndex())) {
				if (secondary == null) { secondary = dictionaryConfig.findListForPair(wordItem.getLanguagePair()); }
				if (secondary != null && dictionaryConfig.getMainLists().contains(secondary)) {
					setCurrentList(secondary);
					index = findWordIndex(wordItem, wordItem.getWord());
				}
			}
	
			// Stores -1 when every step failed.
			wordItem.setArticleIndex(index);
		}
	}
	private int findWordIndex(final WordItem item, final String text)
	{
		int index = -1;
		
			// The translator is consulted only when the item's source language equals the current
			// list's source language; a null pair gives -1.
			if (item.getLanguagePair() != null && currentSourceLanguage() == item.getLanguagePair().getFrom().id)
			{
				final ExternalSource translator = currentSource();
				if (translator != null)
					index = translator.findWordIndex(item, text);
			}
		return index;
	}

	public final int findHeadwordIndex(String text)
	{
		boolean isFound = false;
		int result;
		synchronized (engine) {
			// For an unsorted list the brand's nearest-index lookup is used, and its hit is kept
			// only if compareWords reports it equal to the text.
			if (!isSorted(currentList()))
			{
				result = findNearestIndex(text);
				if (result < 0 || compareWords(text, headwordAt(result)) != 0)
					result = -1;
			}
			else
			{
				// For a sorted list the extended hit counts only when the massString forms of
				// headword and text compare equal under strict comparison.
				result = findWordExtended(text, 0);
				final String resultHeadword = headwordAt(result);
				if (result == -1 || resultHeadword == null || text == null || 
					compareStrings(massString(resultHeadword), massString(text)) != 0)
				{
						result = -1;
				}
	
				if (result == -1)
				{
					// Fallbacks in order: findWordFromText, then findWordByText. If both give -1
					// the method returns -1 at once.
					result = findWordFromText(text);
					if (result == -1) {
						result = findWordByText(text);
						if (result == -1) {
							return -1;
						}
					}
				}
	
				String result_headword = headwordAt(result);
				// caseSensitive selects strict or word comparison for accepting the candidate; a
				// mismatch ends with -1 below.
				final int comparison = caseSensitive ?
						compareStrings(text, result_headword) :
							compareWords(text, result_headword);
				if (comparison == 0)
				{
					// Prefer an exact (case-sensitive) match among the equal headwords that follow
					int index = result;
					// Scans forward over the run of headwords that compareWords calls equal to the
					// text and stops at the first exact String match. Example, if compareWords
					// equates the two spellings: text "apple" with "Apple" at 10 and "apple" at 11
					// returns 11, while with only "Apple" at 10 it returns 10.
					do
					{
						if (result_headword != null && result_headword.equals(text))
						{
							isFound = true;
							break;
						}	
						
						index++;
						if (index >= countWords())
							break;
						result_headword = headwordAt(index);
					} while  (compareWords(result_headword, text) == 0);
	
					if (isFound)
						result = index;
					return result;
				}
				result = -1;
			}
		}
		return result;
	}
	public final int findNearestIndex(String text)
	{
		synchronized (engine) {
			return BrandSpecs.forCurrentBrand().findNearestIndex(this, text);
		}
	}
	
	/**
	 * A null compares as the empty string, so null and "" are equal here; compareStrings passes
	 * its arguments to the engine as given.
	 */
	public final int compareWords(String s1, String s2) {
		synchronized (engine) {
			if (s1 == null)
				s1 = "";
			if (s2 == null)
				s2 = "";
			return engine.compare(s1, s2);
		}
	}

	public final int compareStrings(String s1, String s2) {
		synchronized (engine) {
			return engine.compareStrict(s1, s2);
		}
	}
	
	public final int compareIndices(int idx1, int idx2) {
		synchronized (engine) {
			return engine.compareIndices(idx1, idx2);
		}
	}
	
	private int searchWordIndex(String text)
	{
		synchronized (engine) {
			return engine.searchWord(text);
		}
	}

	public final int findWordPosition(final String searchWord, final String originalWord)
	{
		synchronized (engine) {
			// The engine search for searchWord comes first; if it fails, a field search on
			// originalWord is the fallback.
			int result = searchWordIndex(searchWord);
			if (result < 0)
			{
				result = searchByTwoFieldsFlag(originalWord, null, false);
				if (result == -1) return -1;
			}
			final int wordCount = countWords();
			// headwordAt and wordTextAt(..., 0) read the same variant, so w1 and w2 hold the same
			// text. The walk continues while the entry just read equals searchWord and returns the
			// first entry whose headword equals originalWord. Example: entries 5 and 6 both equal
			// searchWord and 6 equals originalWord, so the result is 6.
			String w1, w2;
			do
			{
				w1 = headwordAt(result);
				w2 = wordTextAt(result, 0);
				if (compareWords(w1, originalWord) == 0)
				{
					return result;
				}
				result++;
			} while (result < wordCount && compareWords(w2, searchWord) == 0);
			return -1;
		}
	}
	
	
	
	public final void resetSearchState()
	{
		synchronized (engine) {
			engine.resetState();
		}
	}
	
	public final String wordTextAt(int index, int variantType)
	{
		synchronized (engine) {
			// Maps the variant type to this list's field index through cachedEngineIndex; -1 there
			// means the list lacks the variant and the result is null. In this class type 0 is
			// read as headword, 1 as secondary text, 2 as reference, 3 as translation, 4 as label,
			// 6 as language code, 7 as sound key, 9 as transcription, 11 as extra key and 15 as
			// article key.
			final int engineIndex = cachedEngineIndex(variantType);
			String value;
			if (engineIndex == -1)
			{
				value = null;
			}
			else
			{
				value = engine.getWordField(index, engineIndex);
				value = trimOrNull(value);
			}
			return value;
		}
	}

	public final WordItem itemAtPath(int listIndex, List<Integer> path, int localId)
	{
		synchronized (engine) {
			// The item is built inside the given path with the caller's cursor saved; itemByText
			// prepares the item, which can switch lists, and the restore covers that too.
			final DictionaryState savedState = DictionaryState.save(this);
			setCurrentList(listIndex);
			resetCursor();
			setCurrentPath(path);
			final WordItem item = itemByText(null, localId, false);
			savedState.restore();
			return item;
		}
	}

	public final WordItem itemByGlobalIndex(int listIndex, int globalIndex, boolean prepare)
	{
		synchronized (engine) {
			final DictionaryState savedState = DictionaryState.save(this);
			// The last path element is the entry's own local index and the rest is its parent
			// path. Example: [3, 7, 2] selects 3 and then 7, and builds the item at 2.
			final LinkedList<Integer> path = pathsByGlobalIndex(listIndex, globalIndex);
			if (path.isEmpty())
				throw new IllegalArgumentException("Cant get path by globalIndex:" + globalIndex);
			final WordItem item = itemAtPath(listIndex, path, path.removeLast());
			// prepareWordItem runs before the restore, so its list switches are undone as well.
			if (prepare)
				prepareWordItem(item);
			savedState.restore();
			return item;
		}
	}

	public final WordItem itemFromHistory(HistoryEntry entry)
	{
		synchronized (engine) {
			// The engine jumps to the stored position and its return value is used as the local
			// index; the cursor is left where the jump put it.
			final int index = goToGlobalIndex(entry.getListIndex(), entry.getGlobalIndex());
			final WordItem item = buildWordItem(entry.getWord(), index, false, false);
			item.setHistoryPayload(entry.getPayload());
			return item;
		}
	}

	public final WordItem itemFromFlashcard(FlashcardEntry entry)
	{
		synchronized (engine) {
			setCurrentList(entry.listIndex);
			resetCursor();
			// The stored link id is turned into a local index in the card's list. The item is
			// built without preparation and then stripped of translations, hierarchy, article,
			// sound, picture and display options, so it keeps little more than its word and
			// position.
			final WordItem item = itemByText(entry.word, idByLink(entry.listIndex, entry.linkId), false, false);
			item.setLinked(false);
			item.clearTranslations();
			item.clearHierarchy();
			item.setArticleIndex(-1);
			item.resetSound();
			item.resetPicture();
			item.getDisplayOptions().setEnabled(false);
			return item;
		}
	}
	
	public final int realGlobalIndex(int index)
	{
		synchronized (engine) {
			return engine.jni.getRealGlobalIndex(engine.jni.getId(), index);
		}
	}
	private int realListIndex(int index)
	{
		synchronized (engine) {
			return engine.jni.getRealListIndex(engine.jni.getId(), index);
		}
	}

	public final WordPointer realIndexes(int listIndex, int localIndex)
	{
		synchronized (engine) {
			final int[] realIndexes = engine.jni.getRealIndexes(engine.jni.getId(), listIndex, localIndex);
			// The first two elements of the engine's array become the WordPointer's arguments, in
			// that order.
			return new WordPointer(realIndexes[0], realIndexes[1]);
		}
	}

	private static String trimOrNull(String value)
	{
		return value != null ? value.trim() : value;
	}
	public final int localizationTotal()
	{
		synchronized (engine) {
			return engine.jni.getNumberOfLocalization(engine.jni.getId());
		}
	}
	
	public final int countWords()
	{
		synchronized (engine) {
			return engine.getWordCount();
		}
	}
	
	public final HashSet<String> expandedTokens(String queryString, HashSet<String> extra)
	{
		HashSet<String> result = new HashSet<String>();
		
		// Non-empty extra forms replace the morphology step and are returned as given, without the
		// query's own tokens. With no extra forms and no morphology at all, the result is empty.
		if (extra != null && !extra.isEmpty())
		{
			result.addAll(extra);
		}
		else
			if (hasMorphologyPair(null) || activeLinkedDictionary() != null)
			{
				List<String> words = tokenize(queryString);
				for (Iterator<String> iter = words.iterator(); iter.hasNext(); )
				{
					final String word = iter.next();
					if (!TextUtils.isEmpty(word))
					{
						result.add(word);
						// The engine's own base-form and inflection lists are preferred; the
						// linked module is used only when the engine has no such pair for the
						// current source language.
						final Object[] forms = hasMorphologyPair(null) ? wordFormsInternal(word) : 
							wordFormsMorpho(word, activeLinkedDictionary().getModule().getNative());
						if (forms != null)
						{
							// The forms array alternates form and type, so only the even slots are
							// read. Example: 6 entries give forms at 0, 2 and 4. Empty forms are
							// dropped.
							for (int i = 0; i < forms.length >> 1; i++)
							{
								final Object formBytes = forms[i << 1];
								if (formBytes instanceof String)
								{
									final String form = (String)formBytes;
									if (form.length() > 0)
									{
										result.add(form);
									}
								}
							}
						}
					}
				}
			}

		return result;
	}
	
	public final ArrayList<WordItem> hierarchyItems(int listIndex, int index)
	{
		// The path for the global index is resolved with the cursor saved; itemsForPath then
		// returns the hierarchy nodes above the entry.
		DictionaryState savedState = DictionaryState.save(this);

		final List<Integer> path = pathsByGlobalIndex(listIndex, index);
		savedState.restore();

		if (path == null || path.isEmpty())
			throw new IllegalArgumentException("Cant get path for global index:"+index);
		
		return itemsForPath(listIndex, path);
	}

	public final ArrayList<WordItem> itemsForPath(int listIndex, List<Integer> path)
	{
		final DictionaryState savedState = DictionaryState.save(this);
		ArrayList<WordItem> result;
		if (path.isEmpty())
		{
			result = new ArrayList<WordItem>();
		}
		else
		{
			result = new ArrayList<WordItem>(path.size());
			setCurrentList(listIndex);
			resetCursor();
			// Walks the path from the root. Each element is built, the walk stops at the first
			// element that is not a hierarchy node, and otherwise it descends by selecting that
			// element. Example: for [3, 7, 2] where 3 and 7 are nodes, the items for 3 and 7 are
			// returned.
			for (int i=0;i<path.size();i++)
			{
				final Integer localId = path.get(i);
				DictionaryState savedState1 = DictionaryState.save(this);
				final WordItem item = itemByText(null, localId, false);
				if (item == null)
				{
					// The snapshot taken just before this element goes into the message when the
					// element cannot be built.
					throw new IllegalStateException("Cant fill item. localId: "+localId + ". Dict state before fill: "+savedState1);
				}
				if (!item.isHierarchy())
				{
					break;
				}
				result.add(item);
				selectIndex(localId);
			}
			savedState.restore();
		}
		return result;
	}
	public final int findFirstMatching(String word, boolean forward)
	{
		synchronized (engine) {
			// Steps from the brand's nearest index in the chosen direction until the headword no
			// longer equals word, then steps back one. Going forward this gives the last equal
			// entry, going back the first. Example: equal headwords at 4 to 6 and a nearest index
			// of 5 give 6 forward and 4 backward.
			int result = BrandSpecs.forCurrentBrand().findNearestIndex(this, word);
			final int step = forward ? 1 : -1;
			
			final int wordCount = countWords();
			String w1;
			do
			{
				result += step;
				if (result < 0 || result >= wordCount) break;
				w1 = headwordAt(result);
			} while (compareWords(w1, word) == 0);
			result -= step;
			return result;
		}
	}
	
	public final List<CardPointers> buildCardPairs(List<CardPointers> matches, WordItem wordItem)
	{
		String searchWord = wordItem.getWord();
		boolean okMatches = true;
		
		// Each given match must end with its front in a front-card list and its back in a
		// back-card list. A pointer already placed that way is kept. Otherwise a side may be taken
		// from the other slot when that list is of the right kind and its headword equals the
		// searched word, which swaps front and back.
		if (dictionaryConfig.hasCards()) {
			for (Iterator<CardPointers> iterator = matches.iterator(); iterator.hasNext();)
			{
				CardPointers wordPointers = iterator.next();
				
				if (dictionaryConfig.getFrontCardLists().contains(wordPointers.frontList) && 
					dictionaryConfig.getBackCardLists().contains(wordPointers.backList))
				{
					continue;
				} else {
					int word1list = -1;
					int word1index = -1;
					if (dictionaryConfig.getFrontCardLists().contains(wordPointers.frontList)) {
						word1list = wordPointers.frontList;
						word1index = wordPointers.frontIndex;
					} else if (dictionaryConfig.getFrontCardLists().contains(wordPointers.backList)) {
						final String word1text = setCurrentList(wordPointers.backList).headwordAt(wordPointers.backIndex);
						if (compareWords(word1text, searchWord) == 0) {
							word1list = wordPointers.backList;
							word1index = wordPointers.backIndex;
						}
					}
					
					int word2list = -1;
					int word2index = -1;
					if (dictionaryConfig.getBackCardLists().contains(wordPointers.backList)) {
						word2list = wordPointers.backList;
						word2index = wordPointers.backIndex;
					} else if (dictionaryConfig.getBackCardLists().contains(wordPointers.frontList)) {
						final String word2text = setCurrentList(wordPointers.frontList).headwordAt(wordPointers.frontIndex);
						if (compareWords(word2text, searchWord) == 0) {
							word2list = wordPointers.frontList;
							word2index = wordPointers.frontIndex;
						}
					}
					
					if (word1list != -1 && word2list != -1 && word1index != -1 && word2index != -1) {
						wordPointers.frontList = word1list;
						wordPointers.frontIndex = word1index;						
						wordPointers.backList = word2list;
						wordPointers.backIndex = word2index;
					} else {
						okMatches = false;
						break;
					}
				}
			}
		}
		
		// One match that cannot be placed discards the whole list, which then triggers a rebuild
		// below.
		if (!okMatches) {
			matches.clear();
		}
		
		// With no usable matches, pairs are rebuilt from the front-card and back-card lists whose
		// language pair equals the item's. The i-th front is joined with the i-th back, so both
		// sides must yield the same count. If they do not, the exception is caught and logged and
		// matches stays empty; the current list has already been restored by then.
		if (matches.isEmpty()) {
            try {
			List<CardPointers> otherMatches = new ArrayList<CardPointers>();
			if (dictionaryConfig.hasCards())
			{
				final int currentList = currentList();
				
				final LanguagePair pair = wordItem.getLanguagePair();
			
				final List<Pair<Integer, Integer>> fronts = new ArrayList<Pair<Integer, Integer>>();
				
				for (int dictList : dictionaryConfig.getFrontCardLists())
				{
					setCurrentList(dictList);
					if (pair.equals(currentPair()))
					{
						fronts.addAll(cardPairs(dictList, wordItem));
					}
				}
				List<Pair<Integer, Integer>> backs = new ArrayList<Pair<Integer, Integer>>();
				for (int dictList : dictionaryConfig.getBackCardLists())
				{
					setCurrentList(dictList);
					if (pair.equals(currentPair()))
					{
						backs.addAll(cardPairs(dictList, wordItem));
					}
				}
				
				setCurrentList(currentList);
				
				
				if (backs.size() != fronts.size())
				{
					throw new IllegalStateException("We should have the same number of back and front cards");
				}
				else
				{
					for (int i = 0; i < fronts.size(); i++)
					{
						final Pair<Integer, Integer> front = fronts.get(i);
						final Pair<Integer, Integer> back = backs.get(i);
						final CardPointers tempWordPointers = new CardPointers(
								front.first, front.second, back.first, back.second);
						otherMatches.add(tempWordPointers);
					}
				}
				
			}

			matches.addAll(otherMatches);
		} catch (IllegalStateException e) {
			e.printStackTrace();
			
		}
            }
		// Sorting happens in every case, with a comparator that uses this dictionary.
		Collections.sort(matches, new CardPointersComparator(this));

		return matches;
	}

	private List<Pair<Integer, Integer>> cardPairs(int dictList, WordItem wordItem)
	{			
		// Starts at the field search hit for the word and its translation key. The first hit is
		// taken as is; after that, entries are added while the headword equals the word and the
		// translation (variant 3) equals the key, exactly or under compareWords. Example: a hit at
		// 20, a match at 21 and a mismatch at 22 give [(list, 20), (list, 21)].
		int startIdx = searchByTwoFieldsFlag(wordItem.getWord(), wordItem.getTranslationKey(), true);
		
		List<Pair<Integer, Integer>> indexes = new ArrayList<Pair<Integer, Integer>>();
		if (startIdx >= 0 )
		{
			int index = startIdx;
			do 
			{
				indexes.add(new Pair<Integer, Integer>(dictList, index));
				index++;
				
				if (index < countWords())
				{
					String currentHeadword = headwordAt(index);
					String currentTranslation = wordTextAt(index, 3);
					
					final int headwordCompareResult = compareWords(wordItem.getWord(), currentHeadword);
					if (headwordCompareResult == 0)
					{
						final String wordTranslationText = wordItem.getTranslationKey();
						final boolean isSameTranslation = TextUtils.equals(wordTranslationText, currentTranslation) || 
								compareWords(wordTranslationText, currentTranslation) == 0;
						if (isSameTranslation)
						{
							continue;
						}
					}
				}
				break;
			} while (true);
		}
		return indexes;
	}
	
	public final void prepareAndRestore(WordItem item)
	{
		synchronized (engine) {
			// Remembers the list and path, prepares the item (which may switch lists), returns to
			// the list, and then re-walks the path after selectIndex(-1), the same call
			// resetCursor uses.
			final int currentList = currentList();
			final List<Integer> currentPath = currentPath();
			
			setCurrentList(item.getRealListIndex());
			prepareWordItem(item);
			setCurrentList(currentList);
			
			selectIndex(-1);
			selectPath(currentPath);
		}
	}
	
	public final Dictionary selectPath(List<Integer> ids)
	{
		synchronized (engine) {
			// Each id is selected in turn without a reset first, so the path is applied from
			// wherever the cursor is now; unlike setCurrentPath, the engine's return value is
			// ignored.
			if (ids != null)
			{
				for (Iterator<Integer> iter = ids.iterator(); iter.hasNext(); )
				{
					selectIndex(iter.next());
				}
			}
		}
		return this;
	}

	public final void removeListener(DictionaryListener listener)
	{
		listeners.remove(listener);
	}

	public final int totalWordCount(int listIndex)
	{
		synchronized (engine) {
			return engine.jni.getTotalWordCount(engine.jni.getId(), listIndex);
		}
	}

	public final int collocationsSearch(String text, int limit)
	{
		synchronized (engine) {
			final Native extObject = getMorphology();
			int result = engine.jni.collocationsSearch(engine.jni.getId(), text, limit, extObject);
			// A result within the list range counts as success, and the id recorded is the list
			// current after the search; any other value is logged as an error and returned
			// unchanged.
			if (result >= 0 && result < listCount())
			{
				customListIds.add(currentList());
			}
			else
			{
				Log.e("shdd", "collocationsSearch return error: "+result);
			}
			return result;
		}
	}
	/**
	 * The number of lists; countWords gives the number of words in the current list.
	 */
	public final int listCount()
	{
		synchronized (engine) {
			return engine.getListCount();
		}
	}
	
	public final int currentList()
	{
		synchronized (engine) {
			return engine.getCurrentListIndex();
		}
	}
	
	public final WordListInfo listAt(int index)
	{
		synchronized (engine) {
			return engine.getListInfo(index);
		}
	}

	public final WordListInfo currentListInfo()
	{
		synchronized (engine) {
			return engine.getListInfo(currentList());
		}
	}
	
	public int strWCMP(String s1, String s2) 
	{
		// Lowercases with the default locale, so the order can depend on the device locale; a null
		// argument throws NullPointerException.
		return s1.toLowerCase().compareTo(s2.toLowerCase());
	}
	
	public final LinkedList<Integer> pathAt(int realIndex)
	{
		synchronized (engine) {
			return engine.getPath(realIndex);
		}
	}
	
	public final LinkedList<Integer> currentPath()
	{
		synchronized (engine) {
			return engine.jni.getCurrentPath(engine.jni.getId());
		}
	}
	
	private int currentWordIndex()
	{
		synchronized (engine) {
			return engine.getCurrentGlobalIndex();
		}
	}

	public final String headwordAt(int index)
	{
		synchronized (engine) {
			return wordTextAt(index, 0);
		}
	}
	
	public final LinkedList<String> tokenize(String text)
	{
		synchronized (engine) {
			// Null text gives an empty list without calling the engine.
			return text == null ? new LinkedList<String>() :
				engine.jni.tokenizeStringByDatabaseDelims(engine.jni.getId(), text);
		}
	}
	
	public final int goToGlobalIndex(int listIndex, int globalIndex)
	{
		synchronized (engine) {
			return engine.jni.goToByGlobalIndex(engine.jni.getId(), listIndex, globalIndex);
		}
	}
	
	public final boolean isHierarchy(int index)
	{
		synchronized (engine) {
			return engine.isHierarchy(index);
		}
	}

	public final boolean isSorted(int listIndex)
	{
		synchronized (engine) {
			return engine.jni.isListSorted(engine.jni.getId(), listIndex);
		}
	}
	public final AlphabetType alphabetOf(String text)
	{
		synchronized (engine) {
			return AlphabetType.fromValue(engine.jni.getAlphabetTypeByText(engine.jni.getId(), text));
		}
	}

	// Advanced search functionality
	
	public final String fullTextQuery(String text, int listIndex, boolean useMorpho, HashSet<String> stopList) {
		synchronized (engine) {
			// With useMorpho, the matching linked module is passed, or null if none matches;
			// without it, null is passed.
			final Native extObject = useMorpho ? getMorphology() : null;
			return engine.jni.prepareQueryForFullTextSearch(engine.jni.getId(), text, listIndex, extObject, stopList);
		}
	}
	
	public final int fullTextCount(final String query) {
		synchronized (engine) {
			return engine.jni.doFullTextSearch(engine.jni.getId(), query, 1024);
		}
	}
	
	public final int advancedHeadwordSearch(final String query, int listIndex) {
		synchronized (engine) {
			final Native extObject = getMorphology();
			final int result = engine.jni.advancedHeadwordSearch(engine.jni.getId(), query, listIndex, extObject);
			// The returned list id is recorded only when it lies within the engine's list count.
			if (result >= 0 && result < engine.getListCount())
				customListIds.add(result);
			return result;
		}
	}
	
	public final int searchDictionary(final String query) {
		synchronized (engine) {
			final Native extObject = getMorphology();
			final int result = engine.jni.searchByDictionaryForSearchList(engine.jni.getId(), query, extObject);
			// Success is judged by SearchResultCode.SUCCESS, and the list current afterwards is
			// recorded as the result list.
			if (SearchResultCode.SUCCESS == result)
				customListIds.add(currentList());
			return result;
		}
	}

	public final int searchAuxiliaryList(final String query, int dictionary, int tagIndex)
	{
		synchronized (engine) {
			final int result = engine.jni.searchByAuxiliarySearchList(engine.jni.getId(), query, dictionary, tagIndex, 0);
			if (result >= 0 && result < engine.getListCount())
				customListIds.add(result);
			return result;
		}
	}
	
	public final int sortSearchRelevant(int list, String text, Object[] formsPAirs, int sourceWordCount) {
		synchronized (engine) {
			return engine.jni.sortSearchListRelevant(engine.jni.getId(), list, text, formsPAirs, sourceWordCount);
		}
	}

	public final int sortByVariantType(int list) {
		synchronized (engine) {
			return engine.jni.sortResultByVariantType(engine.jni.getId(), list, 22);
		}
	}

	public final int wildcardSearch(int listIndex, String text) {
		synchronized (engine) {
			return engine.jni.prepareQueryAndDoWildCardSearch(engine.jni.getId(), listIndex, text, 200, true, null);
		}
	}
	
	public final int spellingSearch(final String query)
	{
		synchronized (engine) {
			return engine.jni.doSpellingSearch(engine.jni.getId(), query);	
		}
	}
	
	public final int fuzzySearch(String text)
	{
		synchronized (engine) {
			return engine.jni.doFuzzySearch(engine.jni.getId(), text, 200, 0);
		}
	}
	
	public final int anagramSearch(final String query)
	{
		synchronized (engine) {
			return engine.jni.doAnagramSearch(engine.jni.getId(), query);
		}
	}
	
	public final Object[] sortingResults(String queryString, boolean useMorpho)
	{
		synchronized (engine) {
			Object[] result;
			// With morphology the linked module, possibly null, is passed; otherwise the current
			// list's source language code is passed to the engine's other overload.
			if (useMorpho) {
				result = engine.jni.prepareQueryForSortingSearchResults(engine.jni.getId(), queryString, getMorphology());
			} else {
				final int currentList = engine.getCurrentListIndex();
				final WordListInfo list = engine.getListInfo(currentList);
				result = engine.jni.prepareQueryForSortingSearchResults(engine.jni.getId(), queryString, list.getLanguageFrom());
			}
			return result;
		}
	}
	
	private Object[] wordFormsMorpho(String text, Native morphology) 
	{
		synchronized (engine) {
			return engine.jni.getWordFormsExternalMorpho(engine.jni.getId(), text, morphology);
		}
	}
	
	public final int checkHistoryElement(byte[] itemBytes)
	{
		synchronized (engine) {
			return engine.jni.checkHistoryElementRaw(engine.jni.getId(), itemBytes);
		}
	}

	public final String getWordTextAt(int languageId)
	{
		return getWordText(languageId);
	}

	private String getWordText(int languageId)
	{
		synchronized (engine) {
			// Reads word field 4 of the current list's info for that language id; empty or null
			// text falls back to the pair's display name.
			String text = engine.getListInfo(currentList()).getWordField(languageId, 4);
			if (TextUtils.isEmpty(text))
			{
				text = currentPair().getDisplayName();
			}
			return text;
		}
	}
	public final Dictionary resetCursor()
	{
		synchronized (engine) {
			// Used before setCurrentPath throughout this class so that a path is walked from the
			// list's top level.
			engine.selectIndex(-1);
			return this;
		}
	}

	public final Dictionary selectIndex(int localIndex)
	{
		synchronized (engine) {
			engine.selectIndex(localIndex);
			return this;
		}
	}

	public final byte[] engineBytes(int index)
	{
		synchronized (engine) {
			return engine.getEngineBytes(index);
		}
	}

	public final List<SldStyleInfo> styleInfoList()
	{
		synchronized (engine) {
			// Fetched on the first call and kept for the life of this object.
			if (styleInfos == null)
				styleInfos = engine.jni.getStyleInfo(engine.jni.getId());
			return styleInfos;
		}
	}

	private ArrayList<SldStyleInfo> styleInfos;

	public final int currentListForText(String relatedText)
	{
		synchronized (engine) {
			// A dictionary that is not bidirectional keeps its current list. Otherwise the default
			// list is made current and kept if its source code equals relatedText; if not, the
			// reverse list is made current. Both of these branches leave the engine switched.
			if (!isBidirectional() || TextUtils.equals(relatedText, switchToDefaultList().currentPair().getFrom().code))
				return currentList();
			setCurrentList(dictionaryConfig.getReverseList());
			return currentList();
		}
	}

	public final Dictionary switchToDefaultList()
	{
		setCurrentList(dictionaryConfig.getDefaultList());
		return this;
	}

	public final Dictionary setCurrentList(final int index)
	{
		synchronized (engine) {
			// switchList is called only on a real change, so asking for the list that is already
			// current leaves the engine untouched.
			if (engine.getCurrentListIndex() != index)
				engine.switchList(index);
			return this;
		}
	}

	public final CardItem buildCardItem(String word, int index)
	{
		// A lighter form of buildWordItem with no morphology, path or media fields. The real
		// global index is the engine's current one, so the engine must already be on the entry.
		final CardItem result = new CardItem();
		result.setListIndex(currentList());
		result.setWord(word);				
		result.setLocalIndex(index);
		
		JNIEngine.eWordListType listType = currentListType();

		result.setCustom(listType == JNIEngine.eWordListType.CUSTOM && isInSearchSet(result.getListIndex()));
		
		wordTextAt(result.getLocalIndex(), 2);
		result.setSecondaryText(wordTextAt(result.getLocalIndex(), 1));

		if (textFormatter == null)
		{
			result.setTranscription(wordTextAt(result.getLocalIndex(), 9));
		}
		else
		{
			result.setTranscription(textFormatter.format(wordTextAt(result.getLocalIndex(), 9)));
		}
		result.setListType(listType);
		result.setRealGlobalIndex(currentWordIndex());
		result.setRealListIndex(currentList());
		LanguagePair currentMixedPair = null;
		int wordListIndex = result.getRealListIndex();
		// In a mixed list the pair is rebuilt from the word's own language code, with that
		// language first.
		if (isMixedList(wordListIndex))
			currentMixedPair = mixedLanguagePair(wordListIndex, result.getRealGlobalIndex());
			
		result.setLanguagePair(currentMixedPair == null ? new LanguagePair(sourceLanguageOf(wordListIndex), targetLanguageOf(wordListIndex)) : currentMixedPair);
		
		return result;
	}
	
	
   // Looks up the same pair of words in the list of the related alphabet
   public final WordItem resolveCounterpart(WordItem source) {
       // The caller's list is made current again before returning.
       final int initialList = currentList();
       final int inverseIndex = alphabetGroupIndex(alphabetTypeAt(source.getRealListIndex()));
       WordItem target = source;
       // Looks up the translation in the first list of a related alphabet and accepts an entry
       // whose word and translation are the source's swapped. Only the found entry and the one
       // right after it are checked. Example: for source word A with translation B, the entry
       // found for B must have translation A; otherwise the next index is tried, and if that fails
       // too the source itself is returned.
       if (inverseIndex != -1 && inverseIndex != source.getRealListIndex()) {
           WordItem temp = setCurrentList(inverseIndex).itemByText(source.getTranslation(), -1, false);
           boolean apparent = TextUtils.equals(temp.getWord(), source.getTranslation()) && TextUtils.equals(temp.getTranslation(), source.getWord());
           if (!apparent) {
               WordItem next = setCurrentList(inverseIndex).itemByText(source.getTranslation(), temp.getRealGlobalIndex() + 1, false);
               apparent = TextUtils.equals(next.getWord(), source.getTranslation()) && TextUtils.equals(next.getTranslation(), source.getWord());
               target = apparent ? next : source;
           } else {
               target = temp;
           }
       }
       setCurrentList(initialList);
       return target;
   }
	/**
	 * Returns the entry at position 0 one level below the given hierarchy item.
	 */
	public final WordItem firstChildItem(WordItem item) {
		synchronized (engine) {
			if (!item.isHierarchy())
				throw new IllegalArgumentException("WordItem in params should be hierarchy item");

			// Selecting the node's own index after its path descends into it, so index 0 then
			// refers to its first child.
			final DictionaryState savedState = DictionaryState.save(this);
			resetCursor();
			setCurrentPath(item.getPath());
			selectIndex(item.getLocalIndex());
			WordItem result = itemByText(null, 0, false);
			savedState.restore();
			return result;
		}
	}
	public final int childCount(WordItem item)
	{
		synchronized (engine) {
			if (!item.isHierarchy())
				throw new IllegalArgumentException("WordItem in params should be hierarchy item");
			
			final DictionaryState savedState = DictionaryState.save(this);
			setCurrentList(item.getListIndex());
			resetCursor();
			setCurrentPath(item.getPath());
			selectIndex(item.getLocalIndex());
			// After descending into the node, countWords gives its number of children; the
			// caller's state is then restored.
			final int result = countWords();
			savedState.restore();
			return result;
		}
	}
	public final Bitmap getPicture(final WordItem item)
	{
	if (item.getPictureIndex() == -1)
		return null;
		
	synchronized (engine) {
		Bitmap result = null;		
		byte[] imageData = engine.jni.getWordPicture(engine.jni.getId(), item.getPictureIndex(), 0);
		// Data starting with '<' is treated as SVG markup and rasterized to PNG at the picture's
		// own size before decoding.
		if (imageData != null && imageData.length > 0 && imageData[0] == '<')
			imageData = svgToPng(imageData, 0, 0);
		if (imageData != null)
		{
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
			// The first decode supplies the source size through outWidth and outHeight.
			final int bitmapWidth = options.outWidth;
			final int bitmapHeight = options.outHeight;
            if (bitmapWidth > 0 && bitmapHeight > 0)
            {
                // A positive brand size is applied to the longer side and the aspect ratio is
                // kept. Example: a 400x200 image with size 100 becomes 100x50, and a 200x400 image
                // becomes 50x100; the long cast keeps the products from overflowing int.
                int width = BrandSpecs.forCurrentBrand().getPictureSize(context, item, options);
                int height;
                if (width > 0)
                {
                    if (bitmapWidth > bitmapHeight) {
						height = (int)(width * (long)bitmapHeight / bitmapWidth);
					} else {
						height = width;
						width = (int)(width * (long)bitmapWidth / bitmapHeight);
					}
                }
                else
                {
                    // Without a brand size the image is scaled by display density. Example: 120x80
                    // at density 2.0 becomes 240x160.
                    final float scaledDensity = context.getResources().getDisplayMetrics().density;
                    width = Math.round(bitmapWidth * scaledDensity);
                    height = Math.round(bitmapHeight * scaledDensity);
                }

                if (width > 0 && height > 0)
                {
                    int scale = 1;
                    // The sample size doubles while half the source, divided by the current scale,
                    // still exceeds the target on both sides. Example: 1600x1200 to 200x150 goes 1
                    // to 2 to 4 and stops (200 is not above 200), so about 400x300 is decoded
                    // before the final resize.
                    while (bitmapWidth / 2 / scale > width && bitmapHeight / 2 / scale > height)
                        scale *= 2;
					options.inJustDecodeBounds = false;
					options.inSampleSize = scale;
					Bitmap scaledBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
                    if (scaledBitmap != null)
                    {
                    	// createScaledBitmap can return its input when no resize is needed, so the
                    	// intermediate bitmap is recycled only when a new one was made.
                    	final Bitmap newBitmap = Bitmap.createScaledBitmap(scaledBitmap, width, height, true);
	        				if (scaledBitmap != newBitmap) {
						        scaledBitmap.recycle();
						    } 
						    result = newBitmap;
						}
                    }
                }
		}
		return result;
	}
	}

	public static byte[] svgToPng(byte[] data, int width, int height)
	{
		final String svgText = EncodingUtils.getString(data, "utf-8");
		Picture picture;
		// A parse failure returns the input bytes unchanged, and getPicture then decodes them as
		// they are.
		try
		{
			picture = SVG.getFromString(svgText).renderToPicture();
		}
		catch (SVGParseException e)
		{
			return data;
		}
		if (picture != null)
		{
			// A non-positive width or height is replaced by the picture's own; if that is still
			// not positive, the input is returned unchanged.
			if (width <= 0 || height <= 0)
			{
				if (width <= 0)
					width = picture.getWidth();
				if (height <= 0)
					height = picture.getHeight();
				if (width <= 0 || height <= 0)
					return data;
			}
			final float density = LaunchApplication.getRes().getDisplayMetrics().density;
			final int scaledHeight = Math.round(height * density);
			int scaledWidth;
			// Height is scaled by display density. Width either follows the picture's aspect ratio
			// or is the given width times density, depending on the brand. Example: a 100x50
			// picture with height 50 at density 2 gives height 100 and, with the ratio kept, width
			// 200.
			if (BrandSpecs.forCurrentBrand().keepsSvgAspectRatio())
			{
				scaledWidth = (int) Math.round(scaledHeight * ((double) picture.getWidth() / picture.getHeight()));
			}
			else
			{
				scaledWidth = Math.round(density * width);
			}
			final Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
			new Canvas(bitmap).drawPicture(picture, new Rect(0, 0, scaledWidth, scaledHeight));
			if (bitmap != null)
			{
				final ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// The rendered bitmap is encoded as PNG, and those bytes replace the input.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				data = stream.toByteArray();
			}
		}
		return data;
	}
	
	// Returns false if the engine failed to descend into one of the path elements
	public final boolean setCurrentPath(List<Integer> ids)
	{
		synchronized (engine) {
			boolean result = true;
			if (ids != null)
			{
				for (Iterator<Integer> iter = ids.iterator(); iter.hasNext(); )
				{
					// A non-zero return from selectIndex stops the walk at once, leaving the
					// cursor at the last level reached; null ids succeed without moving it.
					if (engine.selectIndex(iter.next()) != 0)
					{
						result = false;
						break;
					}
				}
			}
			return result;
		}
	}
	public final char[] currentAlphabet(int listIndex)
	{
		synchronized (engine) {
			return engine.jni.getCurrentAlphabetForList(engine.jni.getId(), listIndex);
		}
	}

	public final boolean switchCurrentDirection()
	{
		synchronized (engine) {
			return engine.jni.switchCurrentDirection(engine.jni.getId());
		}
	}
	
	public final boolean hasTranslation(int index) {
		synchronized (engine) {
			return engine.jni.hasTranslation(engine.jni.getId(), index);
		}
	}

	public final int translationCount(int index) {
		synchronized (engine) {
			return engine.jni.getNumberOfTranslations(engine.jni.getId(), index);
		}
	}
	
	public final int marketingWordCount() {
		synchronized (engine) {
			return engine.jni.getMarketingTotalWordsCount(engine.jni.getId());
		}
	}
	
	private int currentArticleIndex()
	{
		synchronized (engine) {
			return engine.getCurrentArticleIndex();		
		}
	}
	

	public final String headwordsOfPath(int localIndex) {
		synchronized (engine) {
			String result = null;
			// Selects the entry's parent path from the current cursor and returns the headword at
			// the path's last element; an empty path gives null. The selection stays in place,
			// which prepareWordItem uses before reading the article index.
			List<Integer> path = pathAt(localIndex);
			if (path.size() > 0) 
			{
				final List<Integer> subpath = path.subList(0, path.size() - 1);
				selectPath(subpath);
				result = headwordAt(path.get(path.size() - 1));
			}
			return result;			
		}
	}

	public final int anchorCount() {
		synchronized (engine) {
			return engine.getAnchorCount();
		}
	}

	public final int dataVersion() {
		synchronized (engine) {
			return engine.getDataVersion();
		}
	}

	public final boolean isMixedList(int listIndex)
	{
		synchronized (engine) {
			return engine.jni.isMixedList(engine.jni.getId(), listIndex);
		}
	}

	public final int targetLanguageOf(int listIndex)
	{
		synchronized (engine) {
			return DictionaryUtils.toId(engine.getListInfo(listIndex).getLanguageTo());
		}
	}

	public final LanguagePair languagePairAt(int listIndex)
	{
		synchronized (engine) {
			return new LanguagePair(DictionaryUtils.toId(engine.getListInfo(listIndex).getLanguageFrom()),
					DictionaryUtils.toId(engine.getListInfo(listIndex).getLanguageTo()));
		}
	}

	private LanguagePair mixedLanguagePair(int listIndex, int localIndex)
	{
		// The first side is the word's own language and the second is the other language of the
		// list's mixed pair. Example: a list mixing X and Y with a word in Y gives (Y, X). Null
		// when either code is missing.
		LanguagePair result = null;
		String languageCode = wordLanguageCode(listIndex, localIndex);
		String mixedLanguages = mixedLanguages(listIndex);
		
		if (languageCode != null && mixedLanguages != null)
		{
			final LanguagePair mixedPair = new LanguagePair(mixedLanguages(listIndex));
			final Language wordLang = Language.fromCode(languageCode);
			Language second = mixedPair.getFrom() == wordLang ? mixedPair.getTo() : mixedPair.getFrom();
			result = new LanguagePair(wordLang, second);
		}
		
		return result;
	}

	private String mixedLanguages(int listIndex) {
		synchronized (engine) {
			return engine.jni.getMixedLanguages(engine.jni.getId(), listIndex);
		}
	}
	
	private String wordLanguageCode(int listIndex, int localIndex)
	{
		synchronized (engine) {
			String result = null;
			// The field index is the one of the list read, which need not be the current list.
			final DictionaryState state = listIndex == currentList() ? null : DictionaryState.save(this);
			// The cursor is saved only when another list must be made current to find its field
			// index; it is restored before the engine read, which takes the list index directly.
			final int engineIndex = setCurrentList(listIndex).cachedEngineIndex(6);
			if (state != null) state.restore();
			if (engineIndex != -1)
			{
				result = engine.jni.getWordByIndexByListIndex(engine.jni.getId(), listIndex, localIndex, engineIndex);
				result = trimOrNull(result);
			}
			return result;
		}
	}

	public final boolean isInSearchSet(int index)
	{
		synchronized (engine) {
			return customListIds.contains(index);
		}
	}


	public final void clearCustomLists()
	{
		synchronized (engine)
		{
			// After the engine clears its lists, each recorded id is removed, the set is emptied,
			// and the variant cache is reset, which cachedEngineIndex rebuilds on its next use.
			engine.clearCustomLists();
			for (Iterator<Integer> iter = customListIds.iterator(); iter.hasNext(); )
			{
				final Integer customListId = iter.next();
				engine.jni.removeCustomList(engine.jni.getId(), customListId);
			}
			customListIds.clear();
			variantIndexCache = new Pair<Integer, SparseIntArray>(-1, null);
		}		
	}

	public final String massString(String text)
	{
		synchronized (engine) {
			return engine.jni.getStrOfMass(engine.jni.getId(), text, 1, 1);
		}
	}
	
	public final int groupByHeadwords(int list) {
		synchronized (engine) {
			final int result = engine.jni.groupSearchResultByHeadwords(engine.jni.getId(), list);
			if (result >= 0) {
				customListIds.add(result);
			}
			return result;
		}	
	}

	private int subwordsCount(int index) {
		synchronized (engine) {
			int result;
			final int listIndex = engine.getCurrentListIndex();
			// This method, subwordState and uncoverHierarchy act only on lists recorded as search
			// results; any other current list gives -1 without an engine call.
			if (!customListIds.contains(listIndex))
			{
				result = -1;
			}
			else
			{
				result = engine.jni.getSubWordsCount(engine.jni.getId(), listIndex, index);
			}
			return result;
		}
	}

	public final int subwordState(int index) {
		synchronized (engine) {
			int result;
			final int listIndex = engine.getCurrentListIndex();
			if (!customListIds.contains(listIndex))
			{
				result = -1;
			}
			else if (subwordsCount(index) <= 0)
			{
				result = SubwordsState.NONE;
			}
			else 
			{
				result = engine.jni.checkSubwordsState(engine.jni.getId(), listIndex, index);
			}
			return result;
		}
	}
	
	public final int uncoverHierarchy(int index) {
		synchronized (engine) {
			int result;
			final int listIndex = engine.getCurrentListIndex();
			if (!customListIds.contains(listIndex))
			{
				result = -1;
			}
			else
			{
				result = engine.jni.uncoverHierarchy(engine.jni.getId(), listIndex, index);
			}
			return result;
		}
	}
	
	public final boolean matchesPrefix(String word, String prefix)
	{
		if (!TextUtils.isEmpty(word))
		{
			// An empty word never matches, and an empty prefix matches any non-empty word;
			// otherwise the word must equal the prefix or have a non-zero commonPrefixLength.
			return TextUtils.isEmpty(prefix) || 
				(word.equals(prefix) || 
						commonPrefixLength(word, prefix) > 0);
		}
		return false;
	}

	public final int commonPrefixLength(final String word2, final String prefixStr)
	{
		// Returns the whole length when the words compare equal. Otherwise it returns the length
		// of the shortest leading part of word2 that compares equal to prefixStr, or 0. Example:
		// "house" with "ho" tries "h" and then "ho" and returns 2; with "x" it returns 0.
		int result = 0;
		if (!TextUtils.isEmpty(word2) && prefixStr != null && !TextUtils.isEmpty(prefixStr))
		{
			if (compareWords(word2, prefixStr) == 0)
			{
				result = word2.length();
			}
			else
			{
				final int wordLength = word2.length();
				int i;
				for (i=1; i<wordLength; i++)
				{
					final String part = word2.substring(0, i);
					if (compareWords(part, prefixStr) == 0)
					{
						break;
					}
				}
				if (i != wordLength)
					result = i;
			}
		}
		return result;
	}

	public final String engineKeyName()
	{
		synchronized (engine) {
			// Joins major and minor version with a dot; for example 3 and 12 give "3.12".
			return engine.getMajorVersion()
					+ "."
					+ engine.getMinorVersion();
		}
	}

	public final String articlesScript()
	{
		synchronized (engine) {
			return engine.jni.getArticlesJavaScript(engine.jni.getId());
		}
	}
	
	public final DictionaryConfig getConfig()
	{
		return dictionaryConfig;
	}

	public final int idByLink(int listIndex, int localOffset)
	{
		synchronized (engine) {
			// itemFromFlashcard uses this to turn a stored link id into a local index in that
			// list.
			return engine.jni.getIdByLink(engine.jni.getId(), listIndex, localOffset, 0);
		}
	}

	public final boolean switchDirection(String text)
	{
		synchronized (engine) {
			return engine.jni.switchDirection(engine.jni.getId(), text);
		}
	}

	public final WordItem itemByText(String word, int localIndex, boolean resolveBaseForm)
	{
		// Defaults to preparing the item, which runs prepareAndRestore.
		return itemByText(word, localIndex, resolveBaseForm, true);
	}

	public final WordItem itemByText(String word, int localIndex, boolean resolveBaseForm, boolean prepare)
	{
		WordItem result;
		synchronized (engine) {
			final WordItem item = new WordItem();
			item.setLocalIndex(localIndex);
			// With text and no index, the index comes from findHeadwordIndex; with an index, the
			// headword read there replaces the text.
			if (word != null)
			{
				item.setWord(word);
				if (-1 == localIndex)
				{
					item.setLocalIndex(findHeadwordIndex(word));
				}
			}
			if (item.getLocalIndex() != -1)
			{
				if (item.getLocalIndex() == 0 && item.getWord() != null && engine.compareStrict(item.getWord(), "") == 0
						&& item.getWord().equalsIgnoreCase(word))
				{
					item.setLocalIndex(-1);
				}
				item.setWord(headwordAt(item.getLocalIndex()));
				item.setReference(wordTextAt(item.getLocalIndex(), 2));
			}
			// Null only when there is no text and the index gives neither headword nor reference.
			// Text that was not found still yields an item with local index -1, which
			// buildWordItem may resolve through morphology.
			result = item.getWord() == null && item.getReference() == null ? null
					: buildWordItem(item.getWord(), item.getLocalIndex(), resolveBaseForm, prepare);
		}
		return result;
	}

	public final MetadataExtension metadataFor(TMetadataExtKey ext)
	{
		return dictionaryConfig.getMetadataExtensions().get(ext.name.toLowerCase());
	}

	private WordItem buildWordItem(String word, int localIndex, boolean resolveBaseForm, boolean prepare)
	{
		WordItem item = new WordItem();
        item.setDictionaryId(dictionaryId);
        item.setEngineKey(engineKey);
		item.setListIndex(currentList());
		item.setWord(word);				
		item.setLocalIndex(localIndex);

        JNIEngine.eWordListType listType = currentListType();
		// An item is custom only when its list has CUSTOM type and was created by one of this
		// dictionary's searches.
		item.setCustom(listType == JNIEngine.eWordListType.CUSTOM && isInSearchSet(item.getListIndex()));
		// Search results and custom lists refer to words of another list
		final boolean isRedirected = listType == JNIEngine.eWordListType.REGULAR_SEARCH || item.isCustom();

		if (resolveBaseForm)
		{
			// With the engine's own base-form and inflection lists, a word not found directly
			// takes the first base form (type 0) that a field search locates. Example: the forms
			// [w1, 1, w2, 0] skip w1 and search for w2.
			if (hasMorphologyPair(null))
			{
				if (item.getLocalIndex() < 0)
				{
					final Object[] forms = wordFormsInternal(item.getWord());
					if (forms != null)
					{
						for (int i = 0; i < forms.length / 2; i++)
						{
							Object formBytes = forms[i * 2];
							Object formType = forms[i * 2 + 1];
							if (formBytes instanceof String && formType instanceof Short)
							{
								String form = (String)formBytes;
								if ((Short)formType == 0)
								{
									final int index = searchByTwoFieldsFlag(form, null, true);
									if (index >= 0)
									{
										item.setLocalIndex(index);
										item.setWord(headwordAt(index));
										break;
									}
								}
							}
						}
					}
				}
			}
			else {
                // Otherwise the linked module's forms are stored; when the word was not found and
                // they name a headword index, that headword is used. A failure here is logged and
                // the item is built without forms.
                try
                {
                    item.setWordForms(externalMorphologyForms(item.getWord()));
                    if (item.getLocalIndex() == -1 && item.getWordForms() != null && item.getWordForms().headwordIndex != -1) {
                        item.setLocalIndex(item.getWordForms().headwordIndex);
                        item.setWord(headwordAt(item.getLocalIndex()));
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
			}
		}

		
		item.setTranslation(wordTextAt(item.getLocalIndex(), 3));
		item.setLabel(wordTextAt(item.getLocalIndex(), 4));
		item.setReference(wordTextAt(item.getLocalIndex(), 2));

		item.setSecondaryText(wordTextAt(item.getLocalIndex(), 1));
		if (textFormatter == null)
		{
			item.setTranscription(wordTextAt(item.getLocalIndex(), 9));
		}
		else
		{
			item.setTranscription(textFormatter.format(wordTextAt(item.getLocalIndex(), 9)));
		}
		item.setLanguageCode(wordTextAt(item.getLocalIndex(), 6));
		item.setExtraKey(wordTextAt(item.getLocalIndex(), 11));

		// soundIndexAt reads the entry before taking the engine's sound index; the picture index
		// is read right after, from the same engine position.
		item.setSoundIndex(soundIndexAt(item.getLocalIndex()));
		item.setPictureIndex(engine.getCurrentPictureIndex());
		item.setHierarchy(isHierarchy(item.getLocalIndex()));
		
		item.setSoundKey(wordTextAt(item.getLocalIndex(), 7));
		
		item.setTranslationCount(translationCount(item.getLocalIndex()));
		item.setSourceLanguage(sourceLanguageOf(item.getListIndex()));
		item.setArticleKey(wordTextAt(item.getLocalIndex(), 15));

		// Variant types 17 to 25 fill custom slots 0 to 8.
		for (int i = 17; i <= 25; i++) 
		{
			item.setCustomField(i - 17, wordTextAt(item.getLocalIndex(), i));
		}

		// Retrieve all stylized data
		for (Integer variantType : BrandSpecs.forCurrentBrand().getStylizedVariantTypes())
		{
			// Stylized variants are read only for types that have a field in the current list
			// (index >= 0), and the field index, not the type, is passed on.
			final int idx = cachedEngineIndex(variantType);
			if (idx >= 0)
			{
				item.setStylizedVariant(variantType,
						stylizedVariants(idx));
			}
		}

		item.setAdditional(dictionaryConfig != null ? dictionaryConfig.getAdditionalLists().contains(item.getListIndex()) : false);
		
		item.setListType(listType);
		
		LinkedList<Integer> path;
		// For search-result and custom items the real list and global index come from the engine.
		// The path is rebuilt in the real list and its last element becomes the local index; for
		// example [4, 9] gives local index 9 under the parent [4]. If no path comes back, the
		// current path is used.
		if (isRedirected)
		{
			item.setRealListIndex(realListIndex(item.getLocalIndex()));
			item.setRealGlobalIndex(realGlobalIndex(item.getLocalIndex()));
			if (BrandSpecs.forCurrentBrand().storesCustomListEngineBytes())
			{
				item.setEngineBytes(engineBytes(item.getLocalIndex()));
			}
			path = pathsByGlobalIndex(item.getRealListIndex(), item.getRealGlobalIndex());
			if (path != null && !path.isEmpty())
			{
				item.setLocalIndex(path.removeLast());
			}
			else
			{
				path = currentPath();
			}
		}
		else
		{
			item.setRealGlobalIndex(currentWordIndex());
			item.setRealListIndex(currentList());
			item.setEngineBytes(engineBytes(item.getRealGlobalIndex()));
			path = currentPath();
		}
        item.setPath(path);

		// The path text is built only for items with a path, from their real list and global
		// index.
		if (item.hasPath())
		{
			item.setPathText(pathByGlobalIndex(item.getRealListIndex(), item.getRealGlobalIndex(), " / "));
		}
		
		final int listIndex = item.getRealListIndex();
		LanguagePair mixedPair = null;
		if (isMixedList(listIndex))
			mixedPair = mixedLanguagePair(listIndex, item.getRealGlobalIndex());
		item.setLanguagePair(mixedPair == null ? 
            new LanguagePair(sourceLanguageOf(listIndex), targetLanguageOf(listIndex)) : mixedPair);


        // prepareAndRestore prepares the item and restores the current list and path afterwards.
        if (prepare)
            prepareAndRestore(item);

		// Right-to-left is decided by the source language of the list that is current at this
		// point.
		if (JNIEngine.rightToLeftLanguages.contains(Language.fromId(DictionaryUtils.toId(listAt(currentList()).getLanguageFrom()))))
		{
			item.setRightToLeft();
		}
		
		
		// When the brand supports it, each INTERACTIVE_INFO list is searched for the item's
		// reference text. A hit is linked only when its reference field equals that text exactly,
		// and the cursor is saved and restored around these list switches.
		if (BrandSpecs.forCurrentBrand().supportsInteractiveInfo() && dictionaryConfig != null && !TextUtils.isEmpty(item.getReference())) {
			final String headword = item.getReference();
			final List<InteractiveInfoLink> result = new ArrayList<InteractiveInfoLink>();
			DictionaryState state = DictionaryState.save(this);
			for (Integer dictIndex : dictionaryConfig.getListsOfType(JNIEngine.eWordListType.INTERACTIVE_INFO))
			{
				setCurrentList(dictIndex);
				int index = findWordFromText(headword);
				if (index >= 0 && headword.equals(wordTextAt(index, 2)))
				{
					result.add(new InteractiveInfoLink(dictIndex, index));
				}
			}
			item.setInteractiveLinks(result);
			
			state.restore();
		}
		
		return item;
	}
	private int soundIndexAt(int i) {
		synchronized (engine) {
			// Reads entry i first so that the engine's current sound index refers to it; the text
			// itself is not used.
			headwordAt(i);
			return engine.getCurrentSoundIndex();
		}
	}

	public final String brandName(Context context) {
		// The engine's brand number indexes the brand_names array; a number outside the array
		// throws.
		return context.getResources().getStringArray(R.array.brand_names)[engine.jni.getBrand(engine.jni.getId())];
	}
	
	public static WordItem createWordItem(int listIndex, int localIndex) {
		// Builds a placeholder without touching the engine. The list and real list are equal, as
		// are the local and real global index; it has no article, sound, picture, hierarchy or
		// translations, display is off, and it is marked as additional.
		WordItem empty = new WordItem();
		empty.setListIndex(listIndex);
		empty.setRealListIndex(listIndex);
		empty.setLocalIndex(localIndex);
		empty.setRealGlobalIndex(localIndex);
		empty.setArticleIndex(-1);
		empty.resetSound();
		empty.resetPicture();
        empty.getDisplayOptions().setEnabled(false);
		empty.setAdditional(true);
		empty.clearHierarchy();
		empty.clearTranslations();
		return empty;
	}

	public final int translateWordIndex(int foundIndex) {
		int result = 0;
		synchronized (engine) {
			// The engine's search state is reset before the index is translated.
			engine.resetState();
			result = engine.jni.translateWord(engine.jni.getId(), foundIndex);
		}
		return result;
	}


	
	public final void releaseResources()
	{
		// Observers are shut down first. The engine is then closed, and a copy of the listeners is
		// notified under its lock, so a listener that removes itself does not disturb the loop.
		if (observerHolder != null)
		{
			observerHolder.shutdown();
		}
		
		if (engine != null) {
			synchronized (engine) {
				engine.close();
				final List<DictionaryListener> localListeners = new ArrayList<DictionaryListener>();
				localListeners.addAll(listeners);
				
				for (DictionaryListener l : localListeners)
				{
					l.onDictionaryClosed();
				}
			}
		}
	}

    private Object[] stylizedVariants(int index) {
		final Object[] result;
        synchronized (engine) {
            // The engine state is reset before the stylized variant of that field index is read.
            engine.resetState();
            result = engine.jni.getCurrentWordStylizedVariant(engine.jni.getId(), index);
        }
		return result;
    }

	/**
	 * Returns the previous or next entry in display order, or null at an end. At a level boundary,
	 * and only when the brand allows crossing levels, it rebuilds the parent entry one level up
	 * and recurses from there. Within a level, a hierarchy node is never returned. Going back, it
	 * descends into the node's last entry; going forward, firstChildItem yields the entry at position
	 * 0 one level below. This repeats until a leaf is reached.
	 */
	private WordItem neighbourItem(WordItem wordItem, boolean prev)
	{
		// Null when the item is null, at a boundary the brand does not allow crossing, or at a
		// boundary of an item without a path.
		WordItem result = null;
		if (wordItem != null)
		{
			final DictionaryState saved = DictionaryState.save(this);
			setCurrentList(wordItem.getRealListIndex());
			resetCursor();
			this.setCurrentPath(wordItem.getPath());
			int index = wordItem.getLocalIndex();
			// At the first entry going back, or the last going forward, the level boundary is
			// reached. Example: with 5 entries, index 0 going back or index 4 going forward.
			if (prev ? (index - 1) < 0 : index >= countWords() - 1) {
				if (wordItem.hasPath() && BrandSpecs.forCurrentBrand().allowsCrossHierarchyNavigation()) {
					LinkedList<Integer> path = wordItem.getPath();
					if (path.isEmpty())
					{
						throw new IllegalArgumentException("Only WordItem with path available");
					}
					final DictionaryState localSaved = DictionaryState.save(this);
					setCurrentList(wordItem.getListIndex());
					this.setCurrentPath(wordItem.getPath());
					// The path's last element is the parent node's index within its own level, and
					// the rest of the path leads to that level.
					int localIndex = path.getLast();
					final List<Integer> truncatedPath = path.subList(0, path.size() - 1);
					if (!truncatedPath.isEmpty())
					{
						resetCursor();
						this.setCurrentPath(truncatedPath);
					} else {
						resetCursor();	
					}

					final WordItem wordItem2 = itemByText(null, localIndex, false);
					
					localSaved.restore();
					
					result = neighbourItem(wordItem2, prev);
				}
			} else {
				WordItem temp = itemByText(null, (prev ? -1 : 1) + index, false);
				while (temp.isHierarchy()) {
					if (prev)
					{
					if (temp.isHierarchy())
					{
						DictionaryState savedState = DictionaryState.save(this);
						resetCursor();
						setCurrentPath(temp.getPath());
						selectIndex(temp.getLocalIndex());
						
						temp = itemByText(null, countWords() - 1, false);
						savedState.restore();
					}
					else
					{
						throw new IllegalArgumentException("WordItem in params should be hierarchy item");
					}

					}
					else
					{
						temp = firstChildItem(temp);
					}
				}
				result = temp;
			}
			// The caller's cursor is restored whichever branch ran.
			saved.restore();
		}
		return result;
	}
	
	public final Pair<WordItem, WordItem> neighbourPair(WordItem wordItem)
	{
		synchronized (engine) {
			Pair<WordItem, WordItem> result = null;
			
			if (wordItem != null)
			{
				WordItem prev = neighbourItem(wordItem, true);
				
				// Neighbours without translations are skipped on both sides, and each side becomes
				// null once an end is reached. Example: if the next entry has no translations and
				// the one after it has two, next is the latter.
				while (prev != null && prev.getTranslationCount() <= 0) {
					prev = neighbourItem(prev, true);
				}
				WordItem next = wordItem;
				do {
					next = neighbourItem(next, false);
				} while (next != null && next.getTranslationCount() <= 0);
				result = new Pair<WordItem, WordItem>(prev, next);
			}
			return result;
		}
	}

	public final LinkedList<Integer> pathsByGlobalIndex(int listIndex, int localIndex)
	{
		synchronized (engine) {
			return engine.jni.getPathsByGlobalIndexAndList(engine.jni.getId(), listIndex, localIndex);
		}
	}

	public final WordForms externalMorphologyForms(String word)
	{
		synchronized (engine) {
			final LinkedMorphology linkedDictionary = activeLinkedDictionary();
			if (linkedDictionary == null)
				return null;
			resetCursor();
			// Words longer than 64 characters are cut to their first 64 before the linked module
			// searches for forms.
			return linkedDictionary.findForms(word.length() > 64 ? word.substring(0, 64) : word, this);
		}
	}
	
	public final WordForms morphologyForms(String word) 
	{
		synchronized (engine) {
			if (!hasMorphologyPair(null))
				return null;
			final Object[] morphoResult = wordFormsInternal(word);
			if (morphoResult == null)
				return null;
			// Keeps only non-empty base forms (type 0), each with a single empty tag. Returns null
			// when none remain, when the engine has no morphology pair, or when no forms come
			// back.
			final List<MorphologyWordForm> mi = new ArrayList<MorphologyWordForm>(morphoResult.length / 2);
			for (int i=0; i<morphoResult.length / 2; i++)
			{
				final Object form = morphoResult[i * 2];
				final Object type = morphoResult[i * 2 + 1];
				if (form instanceof String && type instanceof Short && 
					(Short)type == 0)
				{
					String formString = (String)form;
					MorphologyWordForm morphologyWordForm = new MorphologyWordForm();
					morphologyWordForm.form = formString;
					if (TextUtils.isEmpty(morphologyWordForm.form))
						continue;
					morphologyWordForm.tags = new String[1];
					morphologyWordForm.tags[0] = "";
					mi.add(morphologyWordForm);
				}
			}
			return mi.size() == 0 ? null :
				WordFormsFactory.create(
						word, this, 
						mi.toArray(new MorphologyWordForm[mi.size()]));
		}
	}
	
	public final boolean matchesForms(
			final String word, final String text, final Set<String> morphoForms)
	{
		// True when word equals text. For a one-token word, any form equal to the whole text also
		// matches. For a longer word, text must have the same token count and every one of its
		// distinct tokens must match some form. Example, assuming the engine splits on spaces:
		// "big dogs" against "big dog" with forms {big, dog} is true, while "dog dog" matches only
		// one distinct token and fails.
		final int morphoMatchResult = compareWords(word, text);
		if (morphoMatchResult == 0)
			return true;
		
		final LinkedList<String> wps = tokenize(word);
		
		if (wps.size() == 1)
		{
			for (Iterator<String> iter = morphoForms.iterator(); iter.hasNext(); )
			{
				String morphoWord = iter.next();
				if (compareWords(morphoWord, text) == 0)
					return true;
			}
		}
		
		final LinkedList<String> cps = tokenize(text);
		if (wps.size() > 1 && cps.size() == wps.size())
		{
			Set<String> matchedWordForms = new HashSet<String>(cps.size());
			for (Iterator<String> iter = cps.iterator(); iter.hasNext(); )
			{
				final String textWord = iter.next();
				for (Iterator<String> iter1 = morphoForms.iterator(); iter1.hasNext(); )
				{
					String morphoWord = iter1.next();
					if (compareWords(morphoWord, textWord) == 0)
						matchedWordForms.add(textWord);
				}
			}
			if (matchedWordForms.size() == wps.size())
				return true;
		}
		
		return false;
	}
	
	public final boolean hasMorphologyPair(Integer listIndex)
	{
		synchronized (engine) {
			// Null means the current list. True only when the lists sharing its source language,
			// the list itself included, contain both a base-form list and an inflection-form list.
			if (listIndex == null)
			{
				listIndex = engine.getCurrentListIndex();
			}
			boolean baseForm = false;
			boolean inflForm = false;

			final int sourceLanguage = engine.getListInfo(listIndex).getLanguageFrom();
			final int listCount = engine.getListCount();
			for (int i = 0; i < listCount; i++)
			{
				final WordListInfo listAt = engine.getListInfo(i);
				final JNIEngine.eWordListType listType = listAt.getType();
				if (listAt.getLanguageFrom() == sourceLanguage)
				{
					if (listType == JNIEngine.eWordListType.MORPHOLOGY_BASE_FORM)
						baseForm = true;
					else if (listType == JNIEngine.eWordListType.MORPHOLOGY_INFLECTION_FORM)
						inflForm = true;
				}
				if (baseForm && inflForm)
					return true;
			}
			return false;
		}
	}

	public final int setLocalization(int index) {
		synchronized (engine) {
			return engine.jni.setLocalizationByIndex(engine.jni.getId(), index);
		}
	}
	
	public final Object[] wordFormsInternal(String word)
	{
		synchronized (engine) {
			final int currentList = engine.getCurrentListIndex();
			final WordListInfo listAt = engine.getListInfo(currentList);
			// Returns the engine's flat array of alternating form and type for the current list's
			// source language.
			return engine.jni.getWordFormsInternalMorpho(engine.jni.getId(), word, listAt.getLanguageFrom());
		}
	}
	public final EngineInfo getEngineInfo()
	{
		synchronized (engine) {
			return engine.getInfo();
		}
	}
	public final JNIEngine getEngine()
	{
		return engine;
	}
	public final int searchByTwoFields(String field1, String field2) {
		synchronized (engine) {
			// Searches fields 0 and 1 with the later flag set to true.
			return engine.searchByFields(new int[]{0,1}, new String[]{field1, field2}, true);
		}
	}
	
	public final int searchByThreeFields(String field1, String field2, String field3, boolean later) {
		synchronized (engine) {
			// Fields 0, 3 and 11 are searched together; searchByTwoFieldsFlag passes null for
			// field 11.
			return engine.searchByFields(new int[] {0, 3, 11}, new String[]{field1, field2, field3}, later);
		}
	}
	public final int searchByTwoFieldsFlag(String field1, String field2, boolean later) {
		return searchByThreeFields(field1, field2, null, later);
	}
	public final int searchByFieldsArray(int[] fieldsNumbers, String[] stringArray, boolean later) {
		synchronized (engine) {
			return engine.searchByFields(fieldsNumbers, stringArray, later);
		}
	} 
	
	public final byte[] wordBytes(int listIndex, int localIndex) {
		synchronized (engine) {
			return engine.getWordBytes(listIndex, localIndex);
		}
	}
	
	private JNIEngine.eWordListType currentListType() {
		synchronized (engine) {
			return listTypeAt(currentList());
		}
	}
	
	private JNIEngine.eWordListType listTypeAt(int listIndex) {
		synchronized (engine) {
			return engine.getListInfo(listIndex).getType();
		}
	}

}
