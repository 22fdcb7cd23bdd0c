package com.dorviren.clublead.hardware.device.vending;

import java.math.BigDecimal;

/**
 * releaseSlide returns nothing and declares no checked exception, so a failed release cannot be
 * reported through a result.
 */
public interface RemoteVending {
	/**
	 * Performs a product release on the given slide.
	 *
	 * @param  slideId The id of the slide that is to be released
	 * @param  expectedVendedPrice The expected endsum for this purchase
	 * @param  quantity The number of products to release
	 **/
	public void releaseSlide(final String slideId, final BigDecimal expectedVendedPrice, final int quantity);
}
