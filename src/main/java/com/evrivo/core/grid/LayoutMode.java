package com.evrivo.core.grid;

/** Which layout an adapter's item views are made for. */
public enum LayoutMode
{
	UNDEFINED,
	PHONE,
	TABLET
}
