/*
 * Forwards an external payment transaction event carried in a server request to the shared
 * ExternalPaymentTransactionEventHandler, keyed by the class that the event reports. It returns no
 * response.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.client.payment.ExternalPaymentTransactionEvent;
import com.dorviren.clublead.client.payment.ExternalPaymentTransactionEventHandler;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

public class ExternalPaymentTransactionHandler implements ClientRequestHandler {
	private static final ExternalPaymentTransactionHandler INSTANCE = new ExternalPaymentTransactionHandler();

	@Override
	public ClientResponse handle(String messageId, ServerRequest request) {
		// The request data must be an ExternalPaymentTransactionEvent; any other type throws
		// ClassCastException before anything is fired.
		ExternalPaymentTransactionEvent<?> event = (ExternalPaymentTransactionEvent<?>) request.getData();
		ExternalPaymentTransactionEventHandler.getInstance().fire(event.getCls(), event);
		return null;
	} 

	/**
	 * Gets the instance.
	 *
	 * @return the instance.
	 */
	public static final ExternalPaymentTransactionHandler  getInstance() {
		return INSTANCE;
	}
}
