package com.evrivo.translation;

/**
 * What to play for a word: the word and the text the sound is looked up by
 * (CollocationsBranding.getSoundQuery).
 */
public final class SoundQuery {
    public final String word;
    public final String text;

    public SoundQuery(String word, String text) {
        this.word = word;
        this.text = text;
    }
}
