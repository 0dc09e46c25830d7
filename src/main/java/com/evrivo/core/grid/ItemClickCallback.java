package com.evrivo.core.grid;

/** Told when an item of a grid is tapped. */
public interface ItemClickCallback
{
	void onItemClick(BaseGridSelection selection, int position);
}
