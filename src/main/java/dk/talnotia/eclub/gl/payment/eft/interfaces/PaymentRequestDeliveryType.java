package dk.talnotia.eclub.gl.payment.eft.interfaces;

/**
 * How payment requests reach the clearing house.
 */
public enum PaymentRequestDeliveryType {
	/** In an outgoing file. */
	FILE,
	/** Through the clearing house's API. */
	API
}
