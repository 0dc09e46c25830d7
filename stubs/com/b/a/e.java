// Stand-in for the app's SVG parse exception (obfuscated name com.b.a.e).
package com.b.a;

public class e extends Exception
{
	public e(Throwable cause)
	{
		super(cause);
	}
}
