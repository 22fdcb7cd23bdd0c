package dk.talnotia.eclub.gl.payment.eft.interfaces;

/**
 * How a new payment agreement reaches the clearing house.
 */
public enum AgreementSignupSendType {
	/** The clearing house needs no signup. */
	NONE,
	/** In an outgoing agreement file. */
	FILE,
	/** Through the clearing house's API. */
	API,
	/** On a paper form the debtor signs. */
	PAPER,
	/** By capturing the card at a terminal or on a payment page. */
	CARD_CAPTURE,
	/** By the debtor on the clearing house's web page. */
	WEB
}
