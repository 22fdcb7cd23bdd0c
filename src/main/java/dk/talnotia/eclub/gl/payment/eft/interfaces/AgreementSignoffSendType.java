package dk.talnotia.eclub.gl.payment.eft.interfaces;

/**
 * How the ending of a payment agreement reaches the clearing house.
 */
public enum AgreementSignoffSendType {
	/** The clearing house is not told. */
	NONE,
	/** In an outgoing agreement file. */
	FILE,
	/** Through the clearing house's API. */
	API,
	/** By the debtor on the clearing house's web page. */
	WEB_CAPTURE
}
