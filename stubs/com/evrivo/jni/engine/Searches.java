// Stand-in for the native dictionary engine's searches: each search walks the entries of the
// data file and adds a result list (type REGULAR_SEARCH) of links to the entries it found; the
// result is the new list's index, or -1.
package com.evrivo.jni.engine;

import com.evrivo.jni.engine.DictionaryData.Entry;
import com.evrivo.jni.engine.DictionaryData.WordList;
import com.evrivo.morphology.jni.Native;
import com.evrivo.wrappers.engine.JNIEngine;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

final class Searches
{
	private final NativeDictionary engine;

	Searches(NativeDictionary engine)
	{
		this.engine = engine;
	}

	private static String mass(String s)
	{
		return DictionaryData.mass(s);
	}

	/** Adds a result list of links to the found entries (found in list `source`). */
	private int result(int source, List<Entry> found)
	{
		final WordList src = engine.list(source);
		final WordList l = new WordList();
		l.type = JNIEngine.eWordListType.REGULAR_SEARCH;
		l.from = src.from;
		l.to = src.to;
		final Set<Integer> types = new TreeSet<Integer>();
		for (Entry e : found)
		{
			final Entry link = DictionaryData.linkTo(source, e, 0);
			types.addAll(link.fields.keySet());
			l.top.add(link);
		}
		l.types.addAll(types);
		l.index();
		engine.data.lists.add(l);
		return engine.data.lists.size() - 1;
	}

	private List<Entry> entries(int list)
	{
		final WordList l = engine.list(list);
		return l == null ? Collections.<Entry>emptyList() : l.flat;
	}

	/** The word and, with a morphology, its base and other forms, all in loose form. */
	private static Set<String> alternatives(String word, Native ext)
	{
		final Set<String> result = new HashSet<String>();
		result.add(mass(word));
		final Object[] pairs = ext == null ? null : ext.pairs(word);
		for (int i = 0; pairs != null && i < pairs.length; i += 2)
			result.add(mass((String) pairs[i]));
		return result;
	}

	// ---- full text: the query is "<list>\t<token|form|...> <token|...> ..."

	String fullTextQuery(String text, int list, Native ext, HashSet<String> stopList)
	{
		final StringBuilder query = new StringBuilder().append(list).append('\t');
		for (String token : engine.tokenizeStringByDatabaseDelims(engine.getId(), text))
		{
			if (stopList != null && (stopList.contains(token) || stopList.contains(mass(token))))
				continue;
			final StringBuilder group = new StringBuilder();
			for (String a : alternatives(token, ext))
				group.append(group.length() > 0 ? "|" : "").append(a.replace(' ', '_'));
			query.append(group).append(' ');
		}
		return query.toString().trim();
	}

	int fullText(String query, int max)
	{
		final String[] q = query == null ? new String[0] : query.split("\t", 2);
		if (q.length < 2 || q[1].isEmpty() || engine.list(Integer.parseInt(q[0])) == null)
			return -1;
		final int list = Integer.parseInt(q[0]);
		final List<Entry> found = new ArrayList<Entry>();
		for (Entry e : entries(list))
		{
			final String article = engine.article(e.article);
			if (article == null)
				continue;
			final Set<String> words = new HashSet<String>(Arrays.asList(mass(article.replaceAll("<[^>]*>", " ")).split(" ")));
			boolean all = true;
			for (String group : q[1].split(" "))
				all &= !Collections.disjoint(words, Arrays.asList(group.replace('_', ' ').split("\\|")));
			if (all && found.size() < max)
				found.add(e);
		}
		return result(list, found);
	}

	// ---- headword searches

	private List<Entry> headwordMatches(int list, String query, Native ext)
	{
		final String m = mass(query);
		final Set<String> forms = alternatives(query, ext);
		final List<Entry> found = new ArrayList<Entry>();
		for (Entry e : entries(list))
		{
			final String h = mass(e.headword());
			if (m.length() > 0 && (h.startsWith(m) || forms.contains(h)))
				found.add(e);
		}
		return found;
	}

	int headword(String query, int list, Native ext)
	{
		return engine.list(list) == null ? -1 : result(list, headwordMatches(list, query, ext));
	}

	/** Searches the first DICTIONARY_FOR_SEARCH list; the result list becomes current. */
	int dictionaryForSearch(String query, Native ext)
	{
		for (int i = 0; i < engine.baseListCount; i++)
			if (engine.list(i).type == JNIEngine.eWordListType.DICTIONARY_FOR_SEARCH)
			{
				engine.switchTo(result(i, headwordMatches(i, query, ext)));
				return SearchResultCode.SUCCESS;
			}
		return SearchResultCode.NO_SEARCH_LIST;
	}

	int auxiliary(String query, int list, int variantType)
	{
		if (engine.list(list) == null)
			return -1;
		final List<Entry> found = new ArrayList<Entry>();
		for (Entry e : entries(list))
			if (mass(e.target().fields.get(variantType < 0 ? 0 : variantType)).contains(mass(query)))
				found.add(e);
		return result(list, found);
	}

	/** Multi-word headwords of the current list holding every word of the text (or a form of it); becomes current. */
	int collocations(String text, int limit, Native ext)
	{
		final List<Set<String>> words = new ArrayList<Set<String>>();
		for (String token : engine.tokenizeStringByDatabaseDelims(engine.getId(), text))
			words.add(alternatives(token, ext));
		final List<Entry> found = new ArrayList<Entry>();
		for (Entry e : entries(engine.currentList))
		{
			final List<String> tokens = Arrays.asList(mass(e.headword()).split(" "));
			boolean all = tokens.size() > 1 && !words.isEmpty();
			for (Set<String> w : words)
				all &= !Collections.disjoint(tokens, w);
			if (all && (limit <= 0 || found.size() < limit))
				found.add(e);
		}
		final int result = result(engine.currentList, found);
		engine.switchTo(result);
		return result;
	}

	int wildcard(int list, String text, int max, boolean whole)
	{
		if (list < 0)
			list = engine.currentList;
		if (engine.list(list) == null || text == null)
			return -1;
		String p = Normalizer.normalize(text.toLowerCase().replace("ß", "ss"), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		if (p.indexOf('*') < 0 && p.indexOf('?') < 0)
			p += "*";
		final StringBuilder regex = new StringBuilder();
		for (String part : p.split("((?<=[*?])|(?=[*?]))"))
			regex.append(part.equals("*") ? ".*" : part.equals("?") ? "." : Pattern.quote(part));
		final Pattern pattern = Pattern.compile(whole ? regex.toString() : ".*" + regex + ".*");
		final List<Entry> found = new ArrayList<Entry>();
		for (Entry e : entries(list))
			if (found.size() < max && pattern.matcher(mass(e.headword())).matches())
				found.add(e);
		return result(list, found);
	}

	private static int distance(String a, String b)
	{
		final int[] row = new int[b.length() + 1];
		for (int j = 0; j <= b.length(); j++)
			row[j] = j;
		for (int i = 1; i <= a.length(); i++)
		{
			int diag = row[0];
			row[0] = i;
			for (int j = 1; j <= b.length(); j++)
			{
				final int up = row[j];
				row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), diag + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
				diag = up;
			}
		}
		return row[b.length()];
	}

	/** Current-list headwords within maxDistance edits, nearest first. */
	private int byDistance(final String text, int maxDistance, int max)
	{
		final String m = mass(text);
		final List<Entry> found = new ArrayList<Entry>();
		for (Entry e : entries(engine.currentList))
			if (m.length() > 0 && distance(m, mass(e.headword())) <= maxDistance)
				found.add(e);
		Collections.sort(found, new Comparator<Entry>() {
			@Override
			public int compare(Entry a, Entry b)
			{
				return distance(m, mass(a.headword())) - distance(m, mass(b.headword()));
			}
		});
		return result(engine.currentList, found.size() > max ? found.subList(0, max) : found);
	}

	int fuzzy(String text, int max, int maxDistance)
	{
		return byDistance(text, maxDistance > 0 ? maxDistance : Math.max(1, mass(text).length() / 3), max);
	}

	int spelling(String text)
	{
		return byDistance(text, 2, 50);
	}

	private static String letters(String s)
	{
		final char[] c = mass(s).replace(" ", "").toCharArray();
		Arrays.sort(c);
		return new String(c);
	}

	int anagram(String text)
	{
		final String key = letters(text);
		final List<Entry> found = new ArrayList<Entry>();
		for (Entry e : entries(engine.currentList))
			if (key.length() > 0 && key.equals(letters(e.headword())))
				found.add(e);
		return result(engine.currentList, found);
	}

	// ---- result lists

	int group(int list)
	{
		final WordList l = engine.list(list);
		if (l == null)
			return -1;
		final Set<String> seen = new HashSet<String>();
		final List<Entry> found = new ArrayList<Entry>();
		for (Entry e : l.flat)
			if (seen.add(mass(e.headword())))
				found.add(e);
		return result(list, found);
	}

	/** Exact matches, then forms of the query, then headwords starting with it, then the rest. */
	int sortRelevant(int list, String text, Object[] formsPairs, final int sourceWordCount)
	{
		final WordList l = engine.list(list);
		if (l == null)
			return -1;
		final String m = mass(text);
		final Set<String> forms = new HashSet<String>();
		for (int i = 0; formsPairs != null && i + 1 < formsPairs.length; i += 2)
			if (formsPairs[i] instanceof String)
				forms.add(mass((String) formsPairs[i]));
		Collections.sort(l.top, new Comparator<Entry>() {
			private int rank(Entry e)
			{
				final String h = mass(e.headword());
				final int words = Math.abs(h.split(" ").length - sourceWordCount);
				return (h.equals(m) ? 0 : forms.contains(h) ? 1 : h.startsWith(m) ? 2 : 3) * 100 + Math.min(words, 99);
			}

			@Override
			public int compare(Entry a, Entry b)
			{
				return rank(a) - rank(b);
			}
		});
		l.index();
		return list;
	}

	int sortByVariant(int list, final int variantType)
	{
		final WordList l = engine.list(list);
		if (l == null)
			return -1;
		Collections.sort(l.top, new Comparator<Entry>() {
			@Override
			public int compare(Entry a, Entry b)
			{
				final String x = a.fields.get(variantType), y = b.fields.get(variantType);
				return x == null ? (y == null ? 0 : 1) : y == null ? -1 : mass(x).compareTo(mass(y));
			}
		});
		l.index();
		return list;
	}

	Object[] sortingForms(String query, Map<String, List<String[]>> table)
	{
		final List<Object> result = new ArrayList<Object>();
		for (String token : engine.tokenizeStringByDatabaseDelims(engine.getId(), query))
		{
			final Object[] pairs = DictionaryData.formPairs(table, token);
			if (pairs != null)
				result.addAll(Arrays.asList(pairs));
			else
				result.addAll(Arrays.asList(token, Short.valueOf((short) 0)));
		}
		return result.toArray();
	}

	/** Shows (or hides again) the sub-entries of a result that has children, right below it. */
	int uncover(int list, int pos)
	{
		final WordList l = engine.list(list);
		if (l == null || pos < 0 || pos >= l.top.size() || l.top.get(pos).target().children.isEmpty())
			return -1;
		final Entry e = l.top.get(pos);
		if (e.expanded)
		{
			while (pos + 1 < l.top.size() && within(l.top.get(pos + 1), e))
				l.top.remove(pos + 1);
		}
		else
		{
			int at = pos + 1;
			for (Entry child : e.target().children)
			{
				final Entry link = DictionaryData.linkTo(e.realList, child, 0);
				link.shownBy = e;
				l.top.add(at++, link);
			}
		}
		e.expanded = !e.expanded;
		l.index();
		return 0;
	}

	private static boolean within(Entry e, Entry ancestor)
	{
		for (Entry p = e.shownBy; p != null; p = p.shownBy)
			if (p == ancestor)
				return true;
		return false;
	}
}
