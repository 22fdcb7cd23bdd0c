/*
 * Takes each registration request off the queue as an ObjectMessage and passes it to
 * FiscalReferenceSQSProviderImpl.registerFiscalReference.
 */
package com.dorviren.clublead.server.jms.mdb;

import com.dorviren.clublead.gl.InvalidFiscalReferenceRegistrationException;
import com.dorviren.clublead.server.fiscal.FiscalReferenceRegistrationRequest;
import com.dorviren.clublead.server.fiscal.FiscalReferenceSQSProviderImpl;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.EJBException;
import javax.ejb.MessageDriven;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers the fiscal references that FiscalReferenceSQSProviderImpl reads from SQS and puts on
 * queue/fiscalReferenceQueue. A registration the invoice service rejects is logged and not retried.
 */
@MessageDriven(activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationLookup", propertyValue = "queue/fiscalReferenceQueue"),
		@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue") })
public class FiscalReferenceListenerBean implements MessageListener {

	private static final Logger log = LoggerFactory.getLogger(FiscalReferenceListenerBean.class);

	@Override
	public void onMessage(final Message message) {
		final FiscalReferenceRegistrationRequest request;
		try {
			// A message that is not an ObjectMessage of this type fails with a ClassCastException.
			request = (FiscalReferenceRegistrationRequest) ((ObjectMessage) message).getObject();
		} catch (JMSException e) {
			// Wrapped because onMessage cannot throw checked exceptions, so a message that cannot
			// be read fails the delivery.
			throw new EJBException(e);
		}
		try {
			FiscalReferenceSQSProviderImpl.registerFiscalReference(request);
		} catch (InvalidFiscalReferenceRegistrationException e) {
			// Only a rejection is caught, so the message counts as handled; any other exception
			// still leaves onMessage.
			log.warn("Fiscal reference registration {} rejected", request, e);
		}
	}
}
