package com.evrivo.core;

/** Formats a raw engine field (e.g. a transcription) for display. */
public interface TextFormatter
{
	String format(String text);
}
