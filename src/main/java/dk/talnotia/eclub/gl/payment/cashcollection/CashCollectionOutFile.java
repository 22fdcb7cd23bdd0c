/*
 * A writer for an outgoing delivery: call init, add each request, call end, then read the bytes,
 * the total debt and the number of requests written.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import java.math.BigDecimal;

/**
 * An outgoing delivery to a cash collection service while it is written: started, filled with
 * requests, ended, then read as bytes.
 */
public interface CashCollectionOutFile {

	void init();

	/**
	 * @return whether the request was written to the delivery
	 */
	boolean addCashCollectionRequest(PluginCashCollectionRequest cashCollectionRequest);

	void end();

	byte[] getBytes();

	BigDecimal getTotalDebt();

	int getNumberOfRequests();
}
