/*
 * Bean with one text field, filled by Gson from the authentication object. The setter lets code
 * build one by hand, and toString prints the entity id.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;

/**
 * The authentication block of a HyperPay answer; the entity id names the merchant channel the payment went through.
 * Read by Gson; keys match the field names.
 */
public class HyperPayAuthenticationDTO {

	/**
	 * Null when the answer has no entityId key.
	 */
	private String entityId;

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(final String entityId) {
		this.entityId = entityId;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("entityId", entityId).toString();
	}
}
