package com.torvibex.security.trial;

/**
 * Registered with TrialManager by each screen; the manager asks it whether a trial is required
 * and tells it when the trial has expired or the IVS account cannot be reached.
 */
public interface TrialListener {
	boolean isTrialRequired();

	void showTrialExpired();

	void showIvsAccountInaccessible();
}
