package dk.talnotia.eclub.gl.payment;

import javax.ejb.Local;

/**
 * Reads received payment files into payments and agreement changes.
 */
@Local
public interface PaymentFileHandlerService {

	/**
	 * Handles an incoming clearing house delivery.
	 */
	IncomingDeliveryHandlingProgressDTO handleIncomingFile(Integer deliveryId);

	/**
	 * Handles an incoming cash collection delivery, or undoes its handling when reverse is true.
	 */
	void handleIncomingCashCollectionFile(Integer deliveryId, boolean reverse);
}
