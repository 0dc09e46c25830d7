// Stand-in for the morphology engine's word form: a form of a word and its tags ("base" for a base form).
package com.evrivo.morphology;

public class MorphologyWordForm
{
	public String form;
	public String[] tags;

	public MorphologyWordForm()
	{
	}
}
