package com.torvibex;

/**
 * How a screen is hosted; travels as the Serializable extra "w" and is read back by
 * ActionBarActivity.getLaunchMode(). A missing extra means UNSPECIFIED, the default host.
 */
public enum LaunchMode {
	UNSPECIFIED,
	CONTAINER,
	PRODUCT;

	public final boolean isDefault() {
		return this == UNSPECIFIED;
	}

	public final boolean isAnyOf(LaunchMode... modes) {
		for (LaunchMode mode : modes) {
			if (mode == this) {
				return true;
			}
		}
		return false;
	}
}
