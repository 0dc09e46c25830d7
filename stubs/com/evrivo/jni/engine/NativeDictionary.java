// Stand-in for the native dictionary engine's JNI binding (the `jni` object of JNIEngine): a small
// working engine in Java over a DictionaryData file. It keeps the engine state (current list, cursor
// of entered ids, current word); searches build result lists (see Searches). Each call takes the handle
// from getId() first, like the native API did.
package com.evrivo.jni.engine;

import com.evrivo.jni.engine.DictionaryData.Entry;
import com.evrivo.jni.engine.DictionaryData.WordList;
import com.evrivo.morphology.jni.Native;
import com.evrivo.translation.SldStyleInfo;
import com.evrivo.wrappers.engine.AlphabetType;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public final class NativeDictionary
{
	private static int nextId = 1;

	public final DictionaryData data;
	private final int id;
	public int currentList;
	public final LinkedList<Integer> cursor = new LinkedList<Integer>();
	public Entry current;
	public int baseListCount;
	private int localization;
	private int translation = -1;
	private byte[] speexBuffer;
	private final Searches searches = new Searches(this);

	public NativeDictionary(DictionaryData data)
	{
		this.data = data;
		this.baseListCount = data.lists.size();
		synchronized (NativeDictionary.class) {
			id = nextId++;
		}
	}

	public int getId()
	{
		return id;
	}

	// ---- engine state helpers (used by JNIEngine and Searches)

	public WordList list(int index)
	{
		return index >= 0 && index < data.lists.size() ? data.lists.get(index) : null;
	}

	public List<Entry> level()
	{
		final WordList list = list(currentList);
		if (list == null)
			return new ArrayList<Entry>();
		List<Entry> level = list.top;
		for (int i : cursor)
			level = level.get(i).children;
		return level;
	}

	/** The entry at a position of the current level, or null (position -1 or past the end). */
	public Entry at(int pos)
	{
		final List<Entry> level = level();
		return pos >= 0 && pos < level.size() ? level.get(pos) : null;
	}

	public Entry read(int pos)
	{
		current = at(pos);
		return current;
	}

	public void switchTo(int index)
	{
		if (list(index) != null)
		{
			currentList = index;
			cursor.clear();
			current = null;
		}
	}

	public static LinkedList<Integer> pathOf(WordList list, Entry e)
	{
		final LinkedList<Integer> path = new LinkedList<Integer>();
		for (; e != null; e = e.parent)
			path.addFirst((e.parent != null ? e.parent.children : list.top).indexOf(e));
		return path;
	}

	private Entry inList(int list, int global)
	{
		final WordList l = list(list);
		return l != null && global >= 0 && global < l.flat.size() ? l.flat.get(global) : null;
	}

	public static byte[] key(int list, Entry e)
	{
		final Entry t = e.target();
		return ((e.real != null ? e.realList : list) + "\t" + t.global + "\t" + t.headword()).getBytes(Charset.forName("UTF-8"));
	}

	/** Position of the first entry of the current level whose headword equals text (loosely or exactly). */
	public int find(String text, boolean loose)
	{
		final List<Entry> level = level();
		final String m = DictionaryData.mass(text);
		for (int i = 0; i < level.size(); i++)
		{
			final String h = level.get(i).headword();
			if (loose ? m.equals(DictionaryData.mass(h)) : text != null && text.equals(h))
			{
				current = level.get(i);
				return i;
			}
		}
		return -1;
	}

	/** Nearest position: the first headword not before text in a sorted list, else the longest common start. */
	public int nearest(String text)
	{
		final List<Entry> level = level();
		if (level.isEmpty())
			return -1;
		final String m = DictionaryData.mass(text);
		int best = 0;
		if (list(currentList).sorted)
		{
			while (best < level.size() - 1 && DictionaryData.mass(level.get(best).headword()).compareTo(m) < 0)
				best++;
		}
		else
		{
			int bestLength = -1;
			for (int i = 0; i < level.size(); i++)
			{
				final String h = DictionaryData.mass(level.get(i).headword());
				int n = 0;
				while (n < h.length() && n < m.length() && h.charAt(n) == m.charAt(n))
					n++;
				if (n > bestLength)
				{
					bestLength = n;
					best = i;
				}
			}
		}
		current = level.get(best);
		return best;
	}

	// ---- dictionary, localization, info

	public int getDictionaryID(int id) { return data.id; }

	public int getBrand(int id) { return data.brand; }

	public int getNumberOfLocalization(int id) { return data.localizations.size(); }

	public int getLocalizationCodeByIndex(int id, int index)
	{
		return index >= 0 && index < data.localizations.size() ? data.localizations.get(index) : -1;
	}

	public int setLocalizationByIndex(int id, int index)
	{
		if (index < 0 || index >= data.localizations.size())
			return -1;
		localization = index;
		return 0;
	}

	public int currentLocalization()
	{
		return data.localizations.isEmpty() ? 0 : data.localizations.get(localization);
	}

	public int getMarketingTotalWordsCount(int id)
	{
		int count = 0;
		for (WordList l : data.lists)
			if (l.type == com.evrivo.wrappers.engine.JNIEngine.eWordListType.DICTIONARY)
				for (Entry e : l.flat)
					if (e.children.isEmpty())
						count++;
		return count;
	}

	public String getArticlesJavaScript(int id) { return data.script; }

	public ArrayList<SldStyleInfo> getStyleInfo(int id)
	{
		final ArrayList<SldStyleInfo> result = new ArrayList<SldStyleInfo>();
		for (int[] s : data.styles)
		{
			final SldStyleInfo info = new SldStyleInfo();
			info.setBold(s[0]);
			info.setColor(s[1]);
			info.setColorAlpha(s[2]);
			result.add(info);
		}
		return result;
	}

	/** Keeps the caller's buffer for sound decoding. */
	public void setSpeexBuffer(byte[] buffer, int size)
	{
		speexBuffer = buffer != null && size < buffer.length ? java.util.Arrays.copyOf(buffer, size) : buffer;
	}

	/** The info articles in the current localization's language (all of them when none is in it). */
	private List<Object[]> infoArticles()
	{
		final List<Object[]> result = new ArrayList<Object[]>();
		for (Object[] infoArticle : data.infoArticles)
			if ((Integer) infoArticle[0] == currentLocalization())
				result.add(infoArticle);
		return result.isEmpty() ? data.infoArticles : result;
	}

	public int getNumberOfInfoArticles(int id) { return infoArticles().size(); }

	public String getInfoArticleTitle(int id, int index)
	{
		return index >= 0 && index < infoArticles().size() ? (String) infoArticles().get(index)[1] : null;
	}

	// ---- lists

	public boolean isListSorted(int id, int list) { return list(list) != null && list(list).sorted; }

	public boolean isMixedList(int id, int list) { return list(list) != null && list(list).mixed; }

	public String getMixedLanguages(int id, int list)
	{
		final WordList l = list(list);
		return l == null ? null : DictionaryData.iso(l.from) + " " + DictionaryData.iso(l.to);
	}

	public int getTotalWordCount(int id, int list) { return list(list) == null ? 0 : list(list).flat.size(); }

	public char[] getCurrentAlphabetForList(int id, int list)
	{
		final StringBuilder letters = new StringBuilder();
		if (list(list) != null)
			for (Entry e : list(list).top)
			{
				final String m = DictionaryData.mass(e.headword());
				if (m.length() > 0 && letters.indexOf(m.substring(0, 1).toUpperCase()) < 0)
					letters.append(m.substring(0, 1).toUpperCase());
			}
		return letters.toString().toCharArray();
	}

	public int getAlphabetTypeByText(int id, String text)
	{
		return AlphabetType.of(text).value;
	}

	public boolean switchCurrentDirection(int id)
	{
		final WordList l = list(currentList);
		for (int i = 0; l != null && i < baseListCount; i++)
		{
			final WordList m = data.lists.get(i);
			if (i != currentList && m.type == com.evrivo.wrappers.engine.JNIEngine.eWordListType.DICTIONARY && m.from == l.to && m.to == l.from)
			{
				switchTo(i);
				return true;
			}
		}
		return false;
	}

	/** Goes to the dictionary list whose headwords hold the text; false when no list does. */
	public boolean switchDirection(int id, String text)
	{
		final int saved = currentList;
		final LinkedList<Integer> savedCursor = new LinkedList<Integer>(cursor);
		for (int i = -1; i < baseListCount; i++)
		{
			final int candidate = i < 0 ? saved : i;
			if (list(candidate) == null || list(candidate).type != com.evrivo.wrappers.engine.JNIEngine.eWordListType.DICTIONARY)
				continue;
			switchTo(candidate);
			if (find(text, true) >= 0)
				return true;
		}
		switchTo(saved);
		cursor.addAll(savedCursor);
		return false;
	}

	public boolean isSeparator(int id, int pos)
	{
		final Entry e = at(pos);
		return e != null && e.children.isEmpty() && (e.headword() == null || e.headword().trim().isEmpty());
	}

	// ---- paths and real indices

	public LinkedList<Integer> getCurrentPath(int id) { return new LinkedList<Integer>(cursor); }

	public LinkedList<Integer> getPathsByGlobalIndexAndList(int id, int list, int global)
	{
		final Entry e = inList(list, global);
		return e == null ? new LinkedList<Integer>() : pathOf(list(list), e);
	}

	public String getPathByGlobalIndexAndList(int id, int list, int global, String delimiter, int depth)
	{
		final Entry e = inList(list, global);
		final LinkedList<String> names = new LinkedList<String>();
		for (Entry p = e == null ? null : e.parent; p != null && (depth < 0 || names.size() < depth); p = p.parent)
			names.addFirst(p.headword());
		final StringBuilder b = new StringBuilder();
		for (String n : names)
			b.append(b.length() > 0 ? delimiter : "").append(n);
		return b.toString();
	}

	public int goToByGlobalIndex(int id, int list, int global)
	{
		final Entry e = inList(list, global);
		if (e == null)
			return -1;
		currentList = list;
		cursor.clear();
		cursor.addAll(pathOf(list(list), e));
		final int local = cursor.removeLast();
		current = e;
		return local;
	}

	public int getRealListIndex(int id, int pos)
	{
		final Entry e = at(pos);
		return e == null ? -1 : e.real != null ? e.realList : currentList;
	}

	public int getRealGlobalIndex(int id, int pos)
	{
		final Entry e = at(pos);
		return e == null ? -1 : e.target().global;
	}

	public int[] getRealIndexes(int id, int list, int index)
	{
		final Entry e = inList(list, index);
		return e == null ? new int[] {-1, -1} : new int[] {e.real != null ? e.realList : list, e.target().global};
	}

	public int getIdByLink(int id, int list, int global, int unused)
	{
		final Entry e = inList(list, global);
		return e == null ? -1 : pathOf(list(list), e).getLast();
	}

	public int checkHistoryElementRaw(int id, byte[] key)
	{
		if (key == null)
			return -1;
		final String[] k = new String(key, Charset.forName("UTF-8")).split("\t", 3);
		try {
			final Entry e = inList(Integer.parseInt(k[0]), Integer.parseInt(k[1]));
			return e != null && k.length == 3 && k[2].equals(String.valueOf(e.headword())) ? e.global : -1;
		} catch (NumberFormatException ex) {
			return -1;
		}
	}

	// ---- words

	public int getWordByText(int id, String text) { return find(text, false); }

	/** mode 0: the first entry equal after normalising; mode 1: the nearest entry. */
	public int getWordByTextExtended(int id, String text, boolean unused, int mode)
	{
		return mode == 0 ? find(text, true) : nearest(text);
	}

	public String getWordByIndexByListIndex(int id, int list, int index, int fieldIndex)
	{
		final Entry e = inList(list, index);
		final WordList l = list(list);
		return e == null || fieldIndex < 0 || fieldIndex >= l.types.size() ? null : e.fields.get(l.types.get(fieldIndex));
	}

	public String getStrOfMass(int id, String text, int a, int b) { return DictionaryData.mass(text); }

	public LinkedList<String> tokenizeStringByDatabaseDelims(int id, String text)
	{
		final LinkedList<String> result = new LinkedList<String>();
		for (String t : text.split("[^\\p{L}\\p{N}']+"))
			if (t.length() > 0)
				result.add(t);
		return result;
	}

	public int getNumberOfTranslations(int id, int pos)
	{
		final Entry e = at(pos);
		if (e == null)
			return 0;
		final String t = e.target().fields.get(3);
		if (t != null)
			return t.split("[;,]").length;
		return e.article >= 0 && e.children.isEmpty() ? 1 : 0;
	}

	public boolean hasTranslation(int id, int pos) { return getNumberOfTranslations(id, pos) > 0; }

	/** Renders article `article` for getTranslationHtml: 0 = done, -1 = no such article. */
	public int translateWord(int id, int article)
	{
		translation = article(article) != null ? article : -1;
		return translation < 0 ? -1 : 0;
	}

	/** The HTML of the article translateWord rendered last, null after resetState or without one. */
	public String getTranslationHtml(int id)
	{
		return article(translation);
	}

	public void resetTranslation()
	{
		translation = -1;
	}

	String article(int article)
	{
		return article >= 0 && article < data.articles.size() ? data.articles.get(article) : null;
	}

	public Object[] getCurrentWordStylizedVariant(int id, int fieldIndex)
	{
		final WordList l = list(currentList);
		final String text = current == null || l == null || fieldIndex < 0 || fieldIndex >= l.types.size() ? null
				: current.fields.get(l.types.get(fieldIndex));
		if (text == null)
			return null;
		// "*...*" marks emphasised parts: {text, style index (into getStyleInfo), ...}; 0 emphasis, 1 plain
		final List<Object> parts = new ArrayList<Object>();
		final String[] pieces = text.split("\\*", -1);
		for (int i = 0; i < pieces.length; i++)
			if (pieces[i].length() > 0)
			{
				parts.add(pieces[i]);
				parts.add(Integer.valueOf(i % 2 == 1 ? 0 : 1));
			}
		return parts.toArray();
	}

	public byte[] getWordPicture(int id, int picture, int unused)
	{
		return picture >= 0 && picture < data.pictures.size() ? data.pictures.get(picture) : null;
	}

	// ---- morphology

	public Object[] getWordFormsInternalMorpho(int id, String word, int language)
	{
		return DictionaryData.formPairs(data.morphology.get(language), word);
	}

	public Object[] getWordFormsExternalMorpho(int id, String word, Native morphology)
	{
		return morphology == null ? null : morphology.pairs(word);
	}

	// ---- searches (Searches builds the result lists)

	public String prepareQueryForFullTextSearch(int id, String text, int list, Native ext, HashSet<String> stopList)
	{
		return searches.fullTextQuery(text, list, ext, stopList);
	}

	public int doFullTextSearch(int id, String query, int max) { return searches.fullText(query, max); }

	public int advancedHeadwordSearch(int id, String query, int list, Native ext) { return searches.headword(query, list, ext); }

	public int searchByDictionaryForSearchList(int id, String query, Native ext) { return searches.dictionaryForSearch(query, ext); }

	public int searchByAuxiliarySearchList(int id, String query, int list, int variantType, int unused)
	{
		return searches.auxiliary(query, list, variantType);
	}

	public int collocationsSearch(int id, String text, int limit, Native ext) { return searches.collocations(text, limit, ext); }

	public int groupSearchResultByHeadwords(int id, int list) { return searches.group(list); }

	public int sortSearchListRelevant(int id, int list, String text, Object[] formsPairs, int sourceWordCount)
	{
		return searches.sortRelevant(list, text, formsPairs, sourceWordCount);
	}

	public int sortResultByVariantType(int id, int list, int variantType) { return searches.sortByVariant(list, variantType); }

	public int prepareQueryAndDoWildCardSearch(int id, int list, String text, int max, boolean whole, Native ext)
	{
		return searches.wildcard(list, text, max, whole);
	}

	public int doFuzzySearch(int id, String text, int max, int distance) { return searches.fuzzy(text, max, distance); }

	public int doAnagramSearch(int id, String text) { return searches.anagram(text); }

	public int doSpellingSearch(int id, String text) { return searches.spelling(text); }

	public Object[] prepareQueryForSortingSearchResults(int id, String query, Native ext)
	{
		return searches.sortingForms(query, ext == null ? null : ext.table());
	}

	public Object[] prepareQueryForSortingSearchResults(int id, String query, int language)
	{
		return searches.sortingForms(query, data.morphology.get(language));
	}

	public int removeCustomList(int id, int list)
	{
		if (list < baseListCount || list(list) == null || list(list).removed)
			return -1;
		final WordList gone = new WordList();
		gone.type = com.evrivo.wrappers.engine.JNIEngine.eWordListType.CUSTOM;
		gone.from = list(list).from;
		gone.to = list(list).to;
		gone.removed = true;
		data.lists.set(list, gone);
		while (data.lists.size() > baseListCount && data.lists.get(data.lists.size() - 1).removed)
			data.lists.remove(data.lists.size() - 1);
		if (list(currentList) == null || list(currentList).removed)
			switchTo(0);
		return 0;
	}

	public int getSubWordsCount(int id, int list, int pos)
	{
		final Entry e = inList(list, pos);
		return e == null ? -1 : e.target().children.size();
	}

	public int checkSubwordsState(int id, int list, int pos)
	{
		final Entry e = inList(list, pos);
		return e == null || e.target().children.isEmpty() ? SubwordsState.NONE : e.expanded ? SubwordsState.EXPANDED : SubwordsState.COLLAPSED;
	}

	public int uncoverHierarchy(int id, int list, int pos)
	{
		return searches.uncover(list, pos);
	}
}
