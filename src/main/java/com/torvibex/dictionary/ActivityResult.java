package com.torvibex.dictionary;

import android.content.Intent;

/** An activity result kept by WordsActivity until its fragments can take it. */
final class ActivityResult {
	final int requestCode;
	final int resultCode;
	final Intent data;

	ActivityResult(int requestCode, int resultCode, Intent data) {
		this.requestCode = requestCode;
		this.resultCode = resultCode;
		this.data = data;
	}
}
