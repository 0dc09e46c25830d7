package com.evrivo.core.grid;

/** Told of a grid's scrolling: state 1 scrolling, 0 idle, and the position scrolled to. */
public interface ScrollCallback
{
	void onScrollChanged(int state);

	void onScrollTo(int position);
}
