package com.torvibex;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.dictionaries.data.ProductInfo;

/**
 * Switches the app to a product: it becomes the current product, and its session is opened anew
 * on the next LaunchApplication.openSession.
 */
public final class ProductLoader {
	private ProductLoader() {
	}

	/**
	 * With reopen, the session is closed even if product is already the current one; otherwise a
	 * session of the same product is kept.
	 */
	public static void open(ProductInfo product, boolean reopen) {
		boolean changed = !product.equals(LaunchApplication.getCurrentProduct());
		LaunchApplication.switchProduct(product, reopen || changed);
	}
}
