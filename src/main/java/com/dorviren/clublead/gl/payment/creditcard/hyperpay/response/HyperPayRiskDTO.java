/*
 * One-field bean holding the risk score as HyperPay sends it.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;

/**
 * The risk block of a HyperPay answer: the risk score.
 * Read by Gson; keys match the field names.
 */
public class HyperPayRiskDTO {

	/**
	 * Text, not a number, so a missing key gives null instead of 0 and no parsing can fail here.
	 */
	private String score;

	public String getScore() {
		return score;
	}

	public void setScore(final String score) {
		this.score = score;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("score", score).toString();
	}
}
