package com.evrivo.core;

/**
 * What the words screen's menu needs of the search context: its dictionary, and whether the
 * direction can be switched.
 */
public class MenuState
{
	private final SearchContext context;

	public MenuState(SearchContext context)
	{
		this.context = context;
	}

	public Dictionary getDictionary()
	{
		return context != null ? context.getDictionary() : null;
	}

	/** The dictionary has a reverse-direction list to switch to. */
	public boolean canSwitchDirection()
	{
		final Dictionary dictionary = getDictionary();
		return dictionary != null && dictionary.isBidirectional();
	}
}
