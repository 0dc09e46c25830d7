package com.evrivo.core;

import com.evrivo.wrappers.engine.JNIEngine;

/** A flashcard side as Dictionary builds it from a list entry. */
public class CardItem
{
	private int listIndex = -1;
	private String word;
	private int localIndex = -1;
	private boolean custom;
	private String secondaryText;
	private String transcription;
	private JNIEngine.eWordListType listType;
	private int realGlobalIndex = -1;
	private int realListIndex = -1;
	private LanguagePair languagePair;

	public void setListIndex(int listIndex) { this.listIndex = listIndex; }
	public int getListIndex() { return listIndex; }
	public void setWord(String word) { this.word = word; }
	public String getWord() { return word; }
	public void setLocalIndex(int localIndex) { this.localIndex = localIndex; }
	public int getLocalIndex() { return localIndex; }
	public void setCustom(boolean custom) { this.custom = custom; }
	public boolean isCustom() { return custom; }
	public void setSecondaryText(String secondaryText) { this.secondaryText = secondaryText; }
	public String getSecondaryText() { return secondaryText; }
	public void setTranscription(String transcription) { this.transcription = transcription; }
	public String getTranscription() { return transcription; }
	public void setListType(JNIEngine.eWordListType listType) { this.listType = listType; }
	public JNIEngine.eWordListType getListType() { return listType; }
	public void setRealGlobalIndex(int realGlobalIndex) { this.realGlobalIndex = realGlobalIndex; }
	public int getRealGlobalIndex() { return realGlobalIndex; }
	public void setRealListIndex(int realListIndex) { this.realListIndex = realListIndex; }
	public int getRealListIndex() { return realListIndex; }
	public void setLanguagePair(LanguagePair languagePair) { this.languagePair = languagePair; }
	public LanguagePair getLanguagePair() { return languagePair; }
}
