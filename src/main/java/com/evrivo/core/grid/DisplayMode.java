package com.evrivo.core.grid;

/** How an adapter shows its items. */
public enum DisplayMode
{
	Undefined,
	List,
	Grid
}
