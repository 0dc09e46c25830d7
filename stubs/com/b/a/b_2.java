// Stand-in for the app's parsed SVG (obfuscated name com.b.a.b_2): a() is its picture, drawn by
// com.caverock:androidsvg.
package com.b.a;

import android.graphics.Picture;

import com.caverock.androidsvg.SVG;

public class b_2
{
	private final SVG svg;
	private Picture picture;

	b_2(SVG svg)
	{
		this.svg = svg;
	}

	public Picture a()
	{
		if (picture == null)
			picture = svg.renderToPicture();
		return picture;
	}
}
