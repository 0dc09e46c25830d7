// Stand-in for the native dictionary engine's Java wrapper. open(InputStream) reads a plain-text
// dictionary file (format: header of src/main/assets/sample_en_de.dict); the work is done in Java by
// com.evrivo.jni.engine.NativeDictionary, reached through the `jni` field like the native binding.
package com.evrivo.wrappers.engine;

import com.evrivo.core.Language;
import com.evrivo.jni.engine.DictionaryData;
import com.evrivo.jni.engine.DictionaryData.Entry;
import com.evrivo.jni.engine.DictionaryData.WordList;
import com.evrivo.jni.engine.ListItemTypes;
import com.evrivo.jni.engine.NativeDictionary;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class JNIEngine
{
	public enum eWordListType
	{
		DICTIONARY, DICTIONARY_FOR_SEARCH, CUSTOM, REGULAR_SEARCH, FULL_TEXT_AUXILIARY, INTERACTIVE_INFO, CATALOG,
		POPUP_ARTICLES, MORPHOLOGY_BASE_FORM, MORPHOLOGY_INFLECTION_FORM
	}

	/** Alphabets written with one shared script (Chinese characters are also Japanese). */
	public static final Iterable<List<AlphabetType>> alphabetGroups = Arrays.asList(
			Arrays.asList(AlphabetType.CHINESE, AlphabetType.JAPANESE));

	public static final Collection<Language> rightToLeftLanguages = new ArrayList<Language>();
	static
	{
		for (String code : new String[] {"ar", "he", "fa", "ur", "yi"})
			if (Language.fromCode(code) != null)
				rightToLeftLanguages.add(Language.fromCode(code));
	}

	public String dictionaryName;
	public NativeDictionary jni;

	public JNIEngine()
	{
	}

	/** Reads a dictionary file; 0 = opened, -1 = unreadable. The caller closes the stream. */
	public int open(InputStream in)
	{
		try {
			jni = new NativeDictionary(DictionaryData.read(in));
			return 0;
		} catch (IOException | RuntimeException e) {
			jni = null;
			return -1;
		}
	}

	public boolean isOpen()
	{
		return jni != null;
	}

	public void close()
	{
		jni = null;
	}

	/** Switches to the given list; a negative mode (ListMode.DEFAULT - 1) to the default list, the first DICTIONARY list. */
	public void setListMode(int list)
	{
		for (int i = 0; list < 0 && i < getListCount(); i++)
			if (jni.list(i).type == eWordListType.DICTIONARY)
				list = i;
		switchList(list);
	}

	public int getListCount()
	{
		return jni.data.lists.size();
	}

	public int getCurrentListIndex()
	{
		return jni.currentList;
	}

	public void switchList(int list)
	{
		jni.switchTo(list);
	}

	public WordListInfo getListInfo(int list)
	{
		return jni.list(list) == null ? null : new WordListInfo(jni.list(list), this);
	}

	public AlphabetType getAlphabetType(int list)
	{
		final StringBuilder starts = new StringBuilder();
		if (jni.list(list) != null)
			for (Entry e : jni.list(list).top)
				if (e.headword() != null && e.headword().length() > 0)
					starts.append(e.headword().charAt(0));
		return AlphabetType.of(starts.toString());
	}

	/** The engine field index of a variant type in the current list, -1 if the list has no such field. */
	public int getVariantIndex(int variantType)
	{
		return variantType < 0 ? -1 : jni.list(jni.currentList).types.indexOf(variantType);
	}

	public int getWordCount()
	{
		return jni.level().size();
	}

	public String getWordField(int pos, int fieldIndex)
	{
		final Entry e = jni.read(pos);
		final List<Integer> types = jni.list(jni.currentList).types;
		return e == null || fieldIndex < 0 || fieldIndex >= types.size() ? null : e.fields.get(types.get(fieldIndex));
	}

	public boolean isHierarchy(int pos)
	{
		final Entry e = jni.at(pos);
		return e != null && !e.children.isEmpty();
	}

	/** -1 goes back to the top level; otherwise enters the children of pos. 0 = done, -1 = pos has none. */
	public int selectIndex(int pos)
	{
		if (pos == -1)
		{
			jni.cursor.clear();
			return 0;
		}
		if (!isHierarchy(pos))
			return -1;
		jni.cursor.add(pos);
		return 0;
	}

	public LinkedList<Integer> getPath(int global)
	{
		return jni.getPathsByGlobalIndexAndList(jni.getId(), jni.currentList, global);
	}

	public int getCurrentGlobalIndex()
	{
		return jni.current == null ? -1 : jni.current.global;
	}

	public int getCurrentArticleIndex()
	{
		return jni.current == null ? -1 : jni.current.article;
	}

	public int getCurrentSoundIndex()
	{
		return jni.current == null ? -1 : jni.current.sound;
	}

	public int getCurrentPictureIndex()
	{
		return jni.current == null ? -1 : jni.current.picture;
	}

	/** ListItemTypes flags of entry pos of the current level. */
	public int getItemType(int pos)
	{
		final Entry e = jni.at(pos);
		if (e == null || e.target().children.isEmpty())
			return ListItemTypes.WORD;
		if (e.real != null)
			return ListItemTypes.ROOT;
		return jni.cursor.isEmpty() ? ListItemTypes.CATEGORY | ListItemTypes.TOP_LEVEL : ListItemTypes.CATEGORY;
	}

	/** Key of entry idx (global index) of the current list: real list, real global index, headword. */
	public byte[] getEngineBytes(int idx)
	{
		return getWordBytes(jni.currentList, idx);
	}

	public byte[] getWordBytes(int list, int idx)
	{
		final WordList l = jni.list(list);
		return l == null || idx < 0 || idx >= l.flat.size() ? null : NativeDictionary.key(list, l.flat.get(idx));
	}

	public int findWord(String text)
	{
		return jni.find(text, true);
	}

	public int searchWord(String text)
	{
		return jni.find(text, true);
	}

	public int compare(String a, String b)
	{
		return DictionaryData.mass(a).compareTo(DictionaryData.mass(b));
	}

	public int compareStrict(String a, String b)
	{
		return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
	}

	public int compareIndices(int a, int b)
	{
		return a < b ? -1 : a == b ? 0 : 1;
	}

	/**
	 * Position of the first entry of the current level whose fields (by variant type) match the
	 * values; a null value matches anything. loose: case and accents are ignored, else exact.
	 */
	public int searchByFields(int[] variantTypes, String[] values, boolean loose)
	{
		final List<Entry> level = jni.level();
		for (int i = 0; i < level.size(); i++)
		{
			boolean match = true;
			for (int k = 0; k < variantTypes.length && match; k++)
			{
				final String v = level.get(i).fields.get(variantTypes[k]);
				match = values[k] == null || (loose ? v != null && compare(v, values[k]) == 0 : values[k].equals(v));
			}
			if (match)
			{
				jni.current = level.get(i);
				return i;
			}
		}
		return -1;
	}

	/** Forgets the last translation; the current word stays. */
	public void resetState()
	{
		jni.resetTranslation();
	}

	public void clearCustomLists()
	{
		for (int i = jni.data.lists.size() - 1; i >= jni.baseListCount; i--)
			jni.removeCustomList(jni.getId(), i);
	}

	public int getMajorVersion()
	{
		return jni.data.major;
	}

	public int getMinorVersion()
	{
		return jni.data.minor;
	}

	public int getDataVersion()
	{
		return jni.data.dataVersion;
	}

	/** Named anchors (<a name=...>) in the articles. */
	public int getAnchorCount()
	{
		int count = 0;
		for (String article : jni.data.articles)
			count += article.split("<a name=", -1).length - 1;
		return count;
	}

	public EngineInfo getInfo()
	{
		return new EngineInfo(this);
	}
}
