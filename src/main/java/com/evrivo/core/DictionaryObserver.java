package com.evrivo.core;

/**
 * Observes one Dictionary; the ObserverDispatcher hands it the dictionary on a background thread
 * and tells it when the dictionary shuts down.
 */
public interface DictionaryObserver
{
	void onObserve(Dictionary dictionary);

	void onShutdown();
}
