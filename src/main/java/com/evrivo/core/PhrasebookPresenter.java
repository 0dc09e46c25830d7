package com.evrivo.core;

/** The menu state in phrasebook mode: phrase categories have no direction to switch. */
public class PhrasebookPresenter extends WordsPresenter
{
	public PhrasebookPresenter(SearchContext context)
	{
		super(context);
	}

	@Override
	public boolean canSwitchDirection()
	{
		return false;
	}
}
