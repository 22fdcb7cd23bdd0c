/*
 * Read-only facts about the payment request behind a debt, returned as the callback's
 * getRequestPaymentRequestInfo Optional.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * What a cash collection plugin may send about the payment request a debt came from.
 */
public interface PluginPaymentRequestInfo {

	/**
	 * The kind of clearing house the debt was first requested through.
	 */
	ClearingHouseType getClearingHouseType();

	/**
	 * The configuration of the clearing house the payment request went through.
	 */
	IClearingHouseConfiguration getClearingHouseConfiguration();

	/**
	 * The full reference the payment request was sent with.
	 */
	String getFullPaymentReference();

	/**
	 * The date the payment was asked to be taken.
	 */
	SimpleDate getRequestedDate();

	/**
	 * Kept beside getRequestedDate, so the original due date and the requested date are reported
	 * separately.
	 */
	SimpleDate getOriginalDueDate();

	/**
	 * The amount first requested, before any part of it was paid or credited.
	 */
	BigDecimal getOriginalRequestedAmount();
}
