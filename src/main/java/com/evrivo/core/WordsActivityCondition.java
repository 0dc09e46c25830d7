package com.evrivo.core;

import android.app.Activity;

import com.torvibex.dictionary.WordsActivity;

/** A condition that holds only for a WordsActivity passing test(). */
public abstract class WordsActivityCondition extends ActivityCondition
{
	@Override
	public final boolean isMet(Activity activity)
	{
		return activity instanceof WordsActivity && test((WordsActivity) activity);
	}

	protected abstract boolean test(WordsActivity activity);
}
