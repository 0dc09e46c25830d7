// Stand-in for the app's SVG parser builder (obfuscated name com.b.a.c): a(svgText) reads the text,
// a() parses it. Hands on to com.caverock:androidsvg.
package com.b.a;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class c
{
	private String text;

	public c a(String svgText)
	{
		text = svgText;
		return this;
	}

	public b_2 a() throws e
	{
		try {
			return new b_2(SVG.getFromString(text));
		} catch (SVGParseException | RuntimeException ex) {
			throw new e(ex);
		}
	}
}
