package com.sytevio.wq.modules.qr;

/**
 * The source of the intent.
 */
public enum IntentSource {
	/**
	 * Where a scan request came from; NONE when no source applies.
	 */
	NATIVE_APP_INTENT, PRODUCT_SEARCH_LINK, ZXING_LINK, NONE
}
