package com.evrivo.core;

/** Where a QuizState's dictionary stands. */
public enum LoadState
{
	CLOSED,
	LOADING,
	AVAILABLE,
	ERROR
}
