package com.evrivo.core;

import android.app.Activity;

/** A condition on the activity a brand rule applies to. */
public abstract class ActivityCondition
{
	public abstract boolean isMet(Activity activity);
}
