/*
 * addObserver records the observer and queues its onObserve call on the single-thread executor, so
 * the calls run in order of registration. shutdown interrupts that thread, drops queued calls, and
 * then calls onShutdown for every recorded observer on the caller's thread, including any whose
 * onObserve never ran.
 */
package com.evrivo.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a Dictionary's observers one after another on its own thread; shutdown() tells them and
 * stops the thread.
 */
public final class ObserverDispatcher
{
	private final Dictionary dictionary;
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	private final List<DictionaryObserver> observers = new ArrayList<DictionaryObserver>();

	public ObserverDispatcher(Dictionary dictionary)
	{
		this.dictionary = dictionary;
	}

	public synchronized void addObserver(final DictionaryObserver observer)
	{
		// After shutdown the executor would reject new tasks, so a late observer is dropped
		// without ever being called.
		if (executor.isShutdown())
			return;
		observers.add(observer);
		executor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				observer.onObserve(dictionary);
			}
		});
	}

	public synchronized void shutdown()
	{
		executor.shutdownNow();
		for (DictionaryObserver observer : observers)
		{
			observer.onShutdown();
		}
		observers.clear();
	}
}
