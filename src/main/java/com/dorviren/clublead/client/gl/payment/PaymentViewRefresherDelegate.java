/*
 * Callback interface with one no-argument refresh() method and no result.
 */
package com.dorviren.clublead.client.gl.payment;

public interface PaymentViewRefresherDelegate {
	void refresh();
}
