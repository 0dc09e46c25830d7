package com.evrivo.core;

/** The menu state of the words screen in dictionary mode. */
public class WordsPresenter extends MenuState
{
	public WordsPresenter(SearchContext context)
	{
		super(context);
	}
}
