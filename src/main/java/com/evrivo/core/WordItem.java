package com.evrivo.core;

import android.util.SparseArray;

import com.evrivo.wrappers.engine.JNIEngine;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * One entry of a word list as Dictionary builds it: its place (list, level, real list and global
 * index, path) and the fields read from the engine.
 */
public class WordItem
{
	/** Whether the item's article and translations are offered. */
	public static final class DisplayOptions
	{
		private boolean enabled = true;

		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		public boolean isEnabled()
		{
			return enabled;
		}
	}

	/** The dictionary side an item belongs to: its dictionary id and source language. */
	public static final class Lexic
	{
		public final int dictionaryId;
		private final Language language;

		public Lexic(int dictionaryId, Language language)
		{
			this.dictionaryId = dictionaryId;
			this.language = language;
		}

		public Language getLanguage()
		{
			return language;
		}

		public String getName()
		{
			return language != null ? language.getName() : null;
		}

		@Override
		public boolean equals(Object o)
		{
			return o instanceof Lexic && ((Lexic) o).dictionaryId == dictionaryId && ((Lexic) o).language == language;
		}

		@Override
		public int hashCode()
		{
			return dictionaryId * 31 + (language != null ? language.hashCode() : 0);
		}
	}

	private int dictionaryId;
	private String engineKey;
	private int listIndex = -1;
	private String word;
	private int localIndex = -1;
	private boolean custom;
	private String translation;
	private String label;
	private String reference;
	private String secondaryText;
	private String transcription;
	private String languageCode;
	private String extraKey;
	private String soundKey;
	private String articleKey;
	private int soundIndex = -1;
	private int pictureIndex = -1;
	private boolean hierarchy;
	private int translationCount;
	private int sourceLanguage;
	private final String[] customFields = new String[9];
	private final SparseArray<Object[]> stylizedVariants = new SparseArray<Object[]>();
	private boolean additional;
	private JNIEngine.eWordListType listType;
	private int realListIndex = -1;
	private int realGlobalIndex = -1;
	private byte[] engineBytes;
	private LinkedList<Integer> path = new LinkedList<Integer>();
	private String pathText;
	private LanguagePair languagePair;
	private boolean rightToLeft;
	private List<InteractiveInfoLink> interactiveLinks;
	private WordForms wordForms;
	private int articleIndex = -1;
	private Object historyPayload;
	public boolean linked = true;
	private final DisplayOptions displayOptions = new DisplayOptions();

	public void setDictionaryId(int dictionaryId) { this.dictionaryId = dictionaryId; }
	public int getDictionaryId() { return dictionaryId; }
	public void setEngineKey(String engineKey) { this.engineKey = engineKey; }
	public void setListIndex(int listIndex) { this.listIndex = listIndex; }
	public int getListIndex() { return listIndex; }
	public void setWord(String word) { this.word = word; }
	public String getWord() { return word; }
	public void setLocalIndex(int localIndex) { this.localIndex = localIndex; }
	public int getLocalIndex() { return localIndex; }
	public void setCustom(boolean custom) { this.custom = custom; }
	public boolean isCustom() { return custom; }
	public void setTranslation(String translation) { this.translation = translation; }
	public String getTranslation() { return translation; }
	/** The translation field (variant 3) the card lists are matched on. */
	public String getTranslationKey() { return translation; }
	public void setLabel(String label) { this.label = label; }
	public String getLabel() { return label; }
	public void setReference(String reference) { this.reference = reference; }
	public String getReference() { return reference; }
	public void setSecondaryText(String secondaryText) { this.secondaryText = secondaryText; }
	public String getSecondaryText() { return secondaryText; }
	public void setTranscription(String transcription) { this.transcription = transcription; }
	public String getTranscription() { return transcription; }
	public void setLanguageCode(String languageCode) { this.languageCode = languageCode; }
	public String getLanguageCode() { return languageCode; }
	public void setExtraKey(String extraKey) { this.extraKey = extraKey; }
	public void setSoundKey(String soundKey) { this.soundKey = soundKey; }
	public void setArticleKey(String articleKey) { this.articleKey = articleKey; }
	public void setSoundIndex(int soundIndex) { this.soundIndex = soundIndex; }
	public void resetSound() { soundIndex = -1; soundKey = null; }
	public void setPictureIndex(int pictureIndex) { this.pictureIndex = pictureIndex; }
	public int getPictureIndex() { return pictureIndex; }
	public void resetPicture() { pictureIndex = -1; }
	public void setHierarchy(boolean hierarchy) { this.hierarchy = hierarchy; }
	public boolean isHierarchy() { return hierarchy; }
	public void clearHierarchy() { hierarchy = false; path = new LinkedList<Integer>(); pathText = null; }
	public void setTranslationCount(int translationCount) { this.translationCount = translationCount; }
	public int getTranslationCount() { return translationCount; }
	public void clearTranslations() { translation = null; translationCount = 0; }
	public void setSourceLanguage(int sourceLanguage) { this.sourceLanguage = sourceLanguage; }
	public int getSourceLanguage() { return sourceLanguage; }
	public void setCustomField(int index, String value) { customFields[index] = value; }
	public void setStylizedVariant(int type, Object[] parts) { stylizedVariants.put(type, parts); }
	public void setAdditional(boolean additional) { this.additional = additional; }
	public void setListType(JNIEngine.eWordListType listType) { this.listType = listType; }
	public JNIEngine.eWordListType getListType() { return listType; }
	public void setRealListIndex(int realListIndex) { this.realListIndex = realListIndex; }
	public int getRealListIndex() { return realListIndex; }
	public void setRealGlobalIndex(int realGlobalIndex) { this.realGlobalIndex = realGlobalIndex; }
	public int getRealGlobalIndex() { return realGlobalIndex; }
	public void setEngineBytes(byte[] engineBytes) { this.engineBytes = engineBytes; }
	public byte[] getEngineBytes() { return engineBytes; }
	public void setPath(LinkedList<Integer> path) { this.path = path != null ? path : new LinkedList<Integer>(); }
	public LinkedList<Integer> getPath() { return path; }
	public boolean hasPath() { return !path.isEmpty(); }
	public void setPathText(String pathText) { this.pathText = pathText; }
	public String getPathText() { return pathText; }
	public void setLanguagePair(LanguagePair languagePair) { this.languagePair = languagePair; }
	public LanguagePair getLanguagePair() { return languagePair; }
	public void setRightToLeft() { rightToLeft = true; }
	public void setInteractiveLinks(List<InteractiveInfoLink> links) { this.interactiveLinks = links; }
	public void setWordForms(WordForms wordForms) { this.wordForms = wordForms; }
	public WordForms getWordForms() { return wordForms; }
	public void setArticleIndex(int articleIndex) { this.articleIndex = articleIndex; }
	public int getArticleIndex() { return articleIndex; }
	public void setHistoryPayload(Object payload) { this.historyPayload = payload; }
	public void setLinked(boolean linked) { this.linked = linked; }
	public DisplayOptions getDisplayOptions() { return displayOptions; }

	/** The item's dictionary and the source language of its direction; null before the pair is known. */
	public Lexic getLexic()
	{
		return languagePair != null ? new Lexic(dictionaryId, languagePair.getFrom()) : null;
	}

	/** What can be done with the item: open an article, show translations. */
	public final class Attributes
	{
		public boolean hasArticle()
		{
			return articleIndex >= 0;
		}

		public boolean isTranslatable()
		{
			return translationCount > 0;
		}

		/** A phrase: the headword holds more than one word. */
		public boolean isPhrase()
		{
			return word != null && word.trim().matches(".*\\s.*");
		}
	}

	public boolean isPhrase()
	{
		return getAttributes().isPhrase();
	}

	/** The collocation the entry stands for: its headword where that holds more than one word, as the collocations search finds them; else null. */
	public String getCollocation()
	{
		return isPhrase() ? word : null;
	}

	public Attributes getAttributes()
	{
		return new Attributes();
	}

	/** The text of a variant type as buildWordItem read it (0 headword, 1 secondary, 2 reference, 3 translation, 4 label, 6 language code, 7 sound key, 9 transcription, 11 extra key, 15 article key, 17..25 custom fields). */
	public String getVariant(int type)
	{
		switch (type)
		{
			case 0: return word;
			case 1: return secondaryText;
			case 2: return reference;
			case 3: return translation;
			case 4: return label;
			case 6: return languageCode;
			case 7: return soundKey;
			case 9: return transcription;
			case 11: return extraKey;
			case 15: return articleKey;
			default: return type >= 17 && type <= 25 ? customFields[type - 17] : null;
		}
	}

	/** Parts of a stylized variant: the engine gives alternating text (String) and style index (Number). */
	public int getPartCount(int type)
	{
		final Object[] parts = stylizedVariants.get(type);
		return parts != null ? parts.length / 2 : 0;
	}

	public String getPartText(int type, int part)
	{
		return (String) stylizedVariants.get(type)[part * 2];
	}

	public int getPartStyle(int type, int part)
	{
		return ((Number) stylizedVariants.get(type)[part * 2 + 1]).intValue();
	}

	/** An entry that only refers to another headword: a reference and no translations. */
	public boolean isReference()
	{
		return reference != null && reference.length() > 0 && translationCount == 0;
	}

	public boolean isEmptyArticle()
	{
		return articleIndex < 0;
	}

	/** Found through morphology: an entry of a morphology list, or an item whose word forms were looked up. */
	public boolean isMorpho()
	{
		return listType == JNIEngine.eWordListType.MORPHOLOGY_BASE_FORM || listType == JNIEngine.eWordListType.MORPHOLOGY_INFLECTION_FORM
				|| wordForms != null;
	}

	/** An entry of an additional (not main) list. */
	public boolean isAuxiliary()
	{
		return additional;
	}

	/** A hierarchy node (folder) item. */
	public static boolean isFolder(Object o)
	{
		return o instanceof WordItem && ((WordItem) o).isHierarchy();
	}

	/** An item that stands for an entry: a word or reference at a real position. */
	public static boolean isValid(WordItem item)
	{
		return item != null && (item.word != null || item.reference != null) && item.realListIndex >= 0 && item.localIndex >= 0;
	}

	/** A result of a search list or a custom list (it points into another list). */
	public boolean isSearchResult()
	{
		return listType == JNIEngine.eWordListType.REGULAR_SEARCH || custom;
	}

	/** Same entry: same dictionary, real list and real global index, same word. */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof WordItem))
			return false;
		final WordItem other = (WordItem) o;
		return dictionaryId == other.dictionaryId && realListIndex == other.realListIndex
				&& realGlobalIndex == other.realGlobalIndex && localIndex == other.localIndex
				&& (word == null ? other.word == null : word.equals(other.word));
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new Object[] { dictionaryId, realListIndex, realGlobalIndex, localIndex, word });
	}

	@Override
	public String toString()
	{
		return word + " [" + listIndex + ":" + localIndex + " -> " + realListIndex + ":" + realGlobalIndex + "]";
	}
}
