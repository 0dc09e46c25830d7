package com.evrivo.core.grid;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * Delayed execution task that invokes an operation on a grid view,
 * holding the view only through a weak reference.
 * 
 *
 */
abstract class DelayedTask implements Runnable {

	/**
	 * One Handler shared by all tasks, created on the thread of the first schedule call. Cancel
	 * before any schedule does nothing.
	 */
	private static Handler handler = null;
	
	WeakReference<WordGridView> owner;
	
	protected DelayedTask(WeakReference<WordGridView> view) {
		owner = view;
	}
	
	public final void cancel() {
		if (handler != null) {
			handler.removeCallbacks(this);
		}
	}
	
	public final void schedule(long delayMillis) {
		if (handler == null)
			handler = new Handler();
		// Scheduling again without cancel queues a second run.
		handler.postDelayed(this, delayMillis);
	}
	
	protected abstract void runWithView(WordGridView view);
	
	@Override
	public void run() {
		WordGridView view = owner.get();
		// Does nothing once the grid has been collected.
		if (view != null) {
			runWithView(view);
		}
	}

}
