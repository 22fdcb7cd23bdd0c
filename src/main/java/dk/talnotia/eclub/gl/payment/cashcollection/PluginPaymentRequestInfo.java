package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;

/**
 * What a cash collection plugin may send about the payment request a debt came from.
 */
public interface PluginPaymentRequestInfo {

	/**
	 * The kind of clearing house the debt was first requested through.
	 */
	ClearingHouseType getClearingHouseType();
}
