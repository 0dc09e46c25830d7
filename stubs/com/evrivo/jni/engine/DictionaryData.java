// Stand-in for the data side of the native dictionary engine: reads one plain-text dictionary file
// (format: header of src/main/assets/sample_en_de.dict) into word lists, entries, articles, pictures and word forms.
package com.evrivo.jni.engine;

import com.evrivo.wrappers.engine.JNIEngine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DictionaryData
{
	/** One row of a list; a link row (search results, union lists) points at a real entry. */
	public static final class Entry
	{
		public final Map<Integer, String> fields = new HashMap<Integer, String>();
		public int article = -1, picture = -1, sound = -1;
		public final List<Entry> children = new ArrayList<Entry>();
		public Entry parent;
		public int global = -1;
		public Entry real;
		public int realList = -1;
		public boolean expanded;
		/** For a sub-entry shown in a result list: the result it was uncovered under. */
		public Entry shownBy;
		String pictureName;

		public String headword() { return fields.get(0); }
		public Entry target() { return real != null ? real : this; }
	}

	public static final class WordList
	{
		public JNIEngine.eWordListType type;
		public int from, to;
		public boolean sorted, mixed;
		public final List<Integer> types = new ArrayList<Integer>();
		public final List<Entry> top = new ArrayList<Entry>();
		public final List<Entry> flat = new ArrayList<Entry>();
		public final Map<String, String> labels = new HashMap<String, String>();
		String[] linkSources;
		/** A search result list that was removed; it keeps its slot so later lists keep their index. */
		public boolean removed;

		/** Numbers the entries in display order (parents before their children). */
		public void index()
		{
			flat.clear();
			addAll(top);
		}

		private void addAll(List<Entry> level)
		{
			for (Entry e : level)
			{
				e.global = flat.size();
				flat.add(e);
				addAll(e.children);
			}
		}
	}

	public int id, brand, major, minor, dataVersion;
	public final List<WordList> lists = new ArrayList<WordList>();
	public final List<String> articles = new ArrayList<String>();
	public final List<byte[]> pictures = new ArrayList<byte[]>();
	public final List<Integer> localizations = new ArrayList<Integer>();
	public final Map<String, String> info = new LinkedHashMap<String, String>();
	public final List<int[]> styles = new ArrayList<int[]>();
	/** language code -> (massString(word) -> {base form, other forms...}) */
	public final Map<Integer, Map<String, List<String[]>>> morphology = new HashMap<Integer, Map<String, List<String[]>>>();
	/** morphology language code -> (UI language code -> title) */
	public final Map<Integer, Map<Integer, String>> morphologyTitles = new HashMap<Integer, Map<Integer, String>>();
	/** Info articles (about, abbreviations...): {language code, title, HTML} */
	public final List<Object[]> infoArticles = new ArrayList<Object[]>();
	public String script = "";

	/** "en" -> 0x656E: the two ASCII letters packed big-endian. */
	public static int code(String iso)
	{
		return (Character.toLowerCase(iso.charAt(0)) << 8) | Character.toLowerCase(iso.charAt(1));
	}

	public static String iso(int code)
	{
		return "" + (char) ((code >> 8) & 0xFF) + (char) (code & 0xFF);
	}

	/** Loose form for comparing: lower case, accents dropped, ß as ss, only letters, digits and single spaces. */
	public static String mass(String text)
	{
		if (text == null)
			return "";
		final String d = Normalizer.normalize(text.toLowerCase().replace("ß", "ss").replace("æ", "ae").replace("œ", "oe"), Normalizer.Form.NFD);
		final StringBuilder b = new StringBuilder(d.length());
		for (int i = 0; i < d.length(); i++)
		{
			final char c = d.charAt(i);
			if (Character.isLetterOrDigit(c))
				b.append(c);
			else if (Character.isWhitespace(c) || c == '-')
			{
				if (b.length() > 0 && b.charAt(b.length() - 1) != ' ')
					b.append(' ');
			}
		}
		return b.toString().trim();
	}

	/** Collation order: loose form first, exact text breaks ties. */
	public static final Comparator<Entry> ORDER = new Comparator<Entry>() {
		@Override
		public int compare(Entry a, Entry b)
		{
			final int r = mass(a.headword()).compareTo(mass(b.headword()));
			return r != 0 ? r : String.valueOf(a.headword()).compareTo(String.valueOf(b.headword()));
		}
	};

	public static DictionaryData read(InputStream in) throws IOException
	{
		final DictionaryData data = new DictionaryData();
		final BufferedReader reader = new BufferedReader(new InputStreamReader(in, Charset.forName("UTF-8")));
		final Map<String, Integer> pictureNames = new HashMap<String, Integer>();
		WordList list = null;
		StringBuilder block = null;
		String blockName = null;
		Map<String, List<String[]>> forms = null;
		Map<Integer, String> morphologyTitles = null;
		String line;
		while ((line = reader.readLine()) != null)
		{
			if (block != null && !line.startsWith("@"))
			{
				block.append(line).append('\n');
				continue;
			}
			if (block != null)
			{
				data.endBlock(blockName, block.toString(), pictureNames);
				block = null;
			}
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			if (line.startsWith("@"))
			{
				final String[] parts = line.substring(1).split(" ", 4);
				final String key = parts[0];
				if (!key.equals("title"))
					forms = null;
				if (key.equals("dictionary"))
				{
					data.id = Integer.parseInt(parts[1]);
					data.brand = Integer.parseInt(parts[2]);
					final String[] version = parts[3].split(" ");
					data.major = Integer.parseInt(version[0]);
					data.minor = Integer.parseInt(version[1]);
					data.dataVersion = Integer.parseInt(version[2]);
				}
				else if (key.equals("info"))
					data.info.put(code(parts[1]) + "/" + parts[2], parts[3]);
				else if (key.equals("localization"))
					data.localizations.add(code(parts[1]));
				else if (key.equals("style"))
					data.styles.add(new int[] {Integer.parseInt(parts[1]), (int) Long.parseLong(parts[2].substring(1), 16), Integer.parseInt(parts[3])});
				else if (key.equals("morphology"))
				{
					forms = new HashMap<String, List<String[]>>();
					data.morphology.put(code(parts[1]), forms);
					data.morphologyTitles.put(code(parts[1]), morphologyTitles = new HashMap<Integer, String>());
				}
				else if (key.equals("title"))
					morphologyTitles.put(code(parts[1]), line.substring(10).trim());
				else if (key.equals("list"))
				{
					list = new WordList();
					list.type = JNIEngine.eWordListType.valueOf(parts[1]);
					list.from = code(parts[2]);
					list.to = code(parts[3].substring(0, 2));
					list.sorted = parts[3].contains("sorted") && !parts[3].contains("unsorted");
					list.mixed = parts[3].contains("mixed");
					data.lists.add(list);
				}
				else if (key.equals("label"))
					list.labels.put(code(parts[1]) + "/" + parts[2], parts[3]);
				else if (key.equals("columns"))
				{
					for (String c : line.substring(9).trim().split(" "))
						list.types.add(c.equals("article") ? -1 : c.equals("picture") ? -2 : c.equals("sound") ? -3 : Integer.parseInt(c));
				}
				else if (key.equals("links"))
					list.linkSources = line.substring(7).trim().split(" ");
				else
				{
					block = new StringBuilder();
					blockName = line.substring(1);
				}
			}
			else if (forms != null)
			{
				// base<TAB>form form ...: each form (and the base itself) maps to the whole row
				final String[] row = line.split("\t");
				final String[] all = (row[0] + " " + (row.length > 1 ? row[1] : "")).trim().split(" +");
				for (String f : all)
				{
					List<String[]> rows = forms.get(mass(f));
					if (rows == null)
						forms.put(mass(f), rows = new ArrayList<String[]>());
					rows.add(all);
				}
			}
			else
				data.addEntry(list, line);
		}
		if (block != null)
			data.endBlock(blockName, block.toString(), pictureNames);
		for (WordList l : data.lists)
		{
			if (l.linkSources != null)
				continue;
			data.finishList(l);
			for (Entry e : l.flat)
				if (e.pictureName != null && pictureNames.containsKey(e.pictureName))
					e.picture = pictureNames.get(e.pictureName);
		}
		for (WordList l : data.lists)
			if (l.linkSources != null)
				data.link(l, l.linkSources);
		return data;
	}

	private void endBlock(String name, String text, Map<String, Integer> pictureNames)
	{
		if (name.startsWith("picture "))
		{
			pictureNames.put(name.substring(8).trim(), pictures.size());
			pictures.add(text.getBytes(Charset.forName("UTF-8")));
		}
		else if (name.equals("script"))
			script = text;
		else if (name.startsWith("infoarticle "))
			infoArticles.add(new Object[] {code(name.substring(12, 14)), name.substring(14).trim(), text});
	}

	private void addEntry(WordList list, String line)
	{
		int depth = 0;
		while (depth < line.length() && line.charAt(depth) == '>')
			depth++;
		final String[] cols = line.substring(depth).split("\t", -1);
		final Entry e = new Entry();
		for (int i = 0; i < cols.length && i < list.types.size(); i++)
		{
			final String v = cols[i].trim();
			final int t = list.types.get(i);
			if (v.isEmpty())
				continue;
			if (t == -1)
			{
				e.article = articles.size();
				articles.add(v);
			}
			else if (t == -2)
				e.pictureName = v;
			else if (t == -3)
				e.sound = Integer.parseInt(v);
			else
				e.fields.put(t, v);
		}
		List<Entry> level = list.top;
		for (int d = 0; d < depth && !level.isEmpty(); d++)
		{
			e.parent = level.get(level.size() - 1);
			level = e.parent.children;
		}
		level.add(e);
	}

	/** Sorts every level of a sorted list and renumbers it. */
	public void finishList(WordList list)
	{
		if (list.sorted)
			sortLevel(list.top);
		list.index();
	}

	private static void sortLevel(List<Entry> level)
	{
		Collections.sort(level, ORDER);
		for (Entry e : level)
			sortLevel(e.children);
	}

	/** A union list: links to every leaf of the given lists, each carrying its language (variant 6). */
	private void link(WordList list, String[] sources)
	{
		for (String s : sources)
		{
			final int src = Integer.parseInt(s);
			final WordList from = lists.get(src);
			for (int t : from.types)
				if (t >= 0 && !list.types.contains(t))
					list.types.add(t);
			for (Entry e : from.flat)
				if (e.children.isEmpty())
					list.top.add(linkTo(src, e, from.from));
		}
		if (!list.types.contains(6))
			list.types.add(6);
		finishList(list);
	}

	/** [form, Short type, ...] for a word: type 0 = base form, 1 = another form of it; null if unknown. */
	public static Object[] formPairs(Map<String, List<String[]>> table, String word)
	{
		final List<String[]> rows = table == null || word == null ? null : table.get(mass(word));
		if (rows == null)
			return null;
		final List<Object> result = new ArrayList<Object>();
		final List<String> seen = new ArrayList<String>();
		for (int pass = 0; pass < 2; pass++)
			for (String[] row : rows)
				for (int i = pass == 0 ? 0 : 1; i < (pass == 0 ? 1 : row.length); i++)
					if (!seen.contains(row[i]))
					{
						seen.add(row[i]);
						result.add(row[i]);
						result.add(Short.valueOf((short) pass));
					}
		return result.toArray();
	}

	public static Entry linkTo(int listIndex, Entry e, int language)
	{
		final Entry l = new Entry();
		l.real = e.target();
		l.realList = e.real != null ? e.realList : listIndex;
		l.fields.putAll(e.fields);
		if (language != 0)
			l.fields.put(6, iso(language));
		l.article = l.real.article;
		l.picture = l.real.picture;
		l.sound = l.real.sound;
		return l;
	}
}
