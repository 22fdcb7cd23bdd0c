/*
 * Single-field bean filled by Gson from the redirect object. The url is text as sent and null when
 * the key is missing.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;

/**
 * The redirect block of a HyperPay answer, for a payment the shopper must complete elsewhere (3-D Secure).
 * Read by Gson; keys match the field names.
 */
public class HyperPayRedirectDTO {

	/**
	 * Where the shopper's browser goes next; nothing here checks that it is a valid URL.
	 */
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("url", url).toString();
	}
}
