/*
 * Dialog builder with an integer state that starts at 0 and is set to 2 by markComplete.
 */
package com.evrivo.branding.dialog;

import com.evrivo.dictionaries.dialogs.DialogBuilder;

public final class StateDialog extends DialogBuilder {

	public StateDialog() {
		super();
		state = 0;
	}

	int state;

	public final void markComplete() {
		state = 2;
	}

}
