/*
 * Selects the scroll task's position on its grid once the scroll has had time to settle.
 */
package com.evrivo.core.grid;

final class ScrollSettleRunnable implements Runnable {
	
	final ScrollToItemTask owner;
	
	ScrollSettleRunnable(ScrollToItemTask o) {
		owner = o;
	}
	
	@Override public final void run() {
		owner.owner.selectPosition(owner.position);
	}
}
