package com.evrivo.core;

import com.evrivo.dictionaries.data.ProductInfo;
import com.torvibex.dictionary.LaunchApplication;

/**
 * The content kind ("core") of a product: dictionary, phrasebook, verb tables, AEB, grammar.
 * A product names it in its "core" setting; DICTIONARY when it names none.
 */
public enum ProductKind
{
	DICTIONARY(true, true),
	PHRASEBOOK(true, true),
	VERBTABELLEN(false, false),
	AEB(false, false),
	GRAMMATIK(false, false);

	private final boolean directions;
	private final boolean studyContent;

	ProductKind(boolean directions, boolean studyContent)
	{
		this.directions = directions;
		this.studyContent = studyContent;
	}

	public static ProductKind of(ProductInfo product)
	{
		final String core = product != null ? product.getCore() : null;
		return core == null || core.length() == 0 ? DICTIONARY : valueOf(core);
	}

	/** The core of the current product. */
	public static ProductKind getCurrent()
	{
		return of(LaunchApplication.getCurrentProduct());
	}

	public boolean isOneOf(ProductKind... cores)
	{
		for (ProductKind core : cores)
		{
			if (core == this)
				return true;
		}
		return false;
	}

	/** Its dictionaries have two directions to switch between. */
	public boolean hasDirections()
	{
		return directions;
	}

	/** Its words can be studied as flashcards. */
	public boolean hasStudyContent()
	{
		return studyContent;
	}
}
