package com.evrivo.core.grid;

/** Told when an item of a grid is long-pressed; returns whether it used the press. */
public interface ItemLongClickCallback
{
	boolean onItemLongClick(BaseGridSelection selection, int position);
}
