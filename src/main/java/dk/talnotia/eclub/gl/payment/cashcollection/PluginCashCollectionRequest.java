/*
 * Read-only view of one collection request a plugin writes out. Its sub key is what the callback's
 * request lookups take.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * A request to a cash collection service to collect a debt, as a plugin sees it.
 */
public interface PluginCashCollectionRequest {

	FederatedIntegerSubKey getPrimaryKey();

	/**
	 * The debtor.
	 */
	FederatedIntegerKey getPersonId();

	String getRef();

	BigDecimal getRequestedAmount();

	SimpleDate getRequestDate();

	SimpleDate getDueDate();

	SimpleDate getDeductionDate();

	/**
	 * Cancelled and paid are separate flags, so a request may report either, both or neither.
	 */
	boolean isCancelled();

	boolean isPaid();
}
