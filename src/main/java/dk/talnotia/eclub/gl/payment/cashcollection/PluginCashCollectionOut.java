/*
 * Read-only view of a delivery written for a service, with its count of requests and their total
 * amount.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import java.math.BigDecimal;

/**
 * An outgoing delivery to a cash collection service, as a plugin sees it.
 */
public interface PluginCashCollectionOut {

	byte[] getUnzippedDeliveryData();

	String getFileName();

	int getNumberOfRequests();

	BigDecimal getTotalAmountRequested();
}
