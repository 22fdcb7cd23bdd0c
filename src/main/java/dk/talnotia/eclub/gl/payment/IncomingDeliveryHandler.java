package dk.talnotia.eclub.gl.payment;

/**
 * <p>
 * Represents the interface to be implement by beans handling delivery from different clearing houses
 * </p>
 * 
 */
public interface IncomingDeliveryHandler {

	/**
	 * Checks if received Incoming delivery contains match to what was requested, i.e. check content of the delivery.
	 */
	void verifyIncomingDelivery(ClearingIn clearingIn);

	/**
	 * Confirms the incoming delivery.
	 */
	void confirmIncomingDelivery(ClearingIn clearingIn);

	/**
	 * Handles all the records of the incoming delivery.
	 */
	void handleIncomingDelivery(ClearingIn clearingIn);

	/**
     * Handles only part of the records of the incoming delivery and returns the progress.
     */
	IncomingDeliveryHandlingProgressDTO handleIncomingDeliveryPartially(ClearingIn clearingIn, int lineNoFrom);
}
