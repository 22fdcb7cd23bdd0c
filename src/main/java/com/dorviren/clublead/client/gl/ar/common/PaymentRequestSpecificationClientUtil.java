/*
 * Wraps four blocking calls to the payment request facade so that callers get either the facade's
 * result or a neutral default. Each method obtains the facade through FacadeClient.blocking and
 * forwards the federated key. On an EJBException the exception goes to the shared
 * SystemExceptionHandler instead of being rethrown, so callers must read null, or false, as a
 * failed call. The class holds no state, so calls can come in any order.
 */
package com.dorviren.clublead.client.gl.ar.common;

import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

public class PaymentRequestSpecificationClientUtil {

    /**
     * Fetches the specification through the facade's without-document call, so the result carries
     * no attached document. Returns null when the call throws an EJBException.
     */
    public PaymentRequestSpecificationDTO getPaymentRequestSpecificationWithTransactions(FederatedIntegerSubKey paymentRequestKey) {
        PaymentRequestSpecificationDTO specificationDTO = null;
        try {
            specificationDTO = FacadeClient.blocking(PaymentRequestFacade.class)
                                          .getPaymentRequestSpecificationWithoutDocument(paymentRequestKey);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        return specificationDTO;
    }
    
    /**
     * Returns null when the facade throws an EJBException, after the handler has run.
     */
    public SimplePaymentRequestSpecificationDTO getSimplePaymentRequestSpecification(FederatedIntegerSubKey paymentRequestKey) {
        SimplePaymentRequestSpecificationDTO specificationDTO = null;
        try {
            specificationDTO = FacadeClient.blocking(PaymentRequestFacade.class)
                                          .getSimplePaymentRequestSpecification(paymentRequestKey);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        return specificationDTO;
    }

	public MIMEDocument getFormattedSpecification(FederatedIntegerSubKey paymentRequestKey) {
		MIMEDocument mimeDocument = null;
		try {
			// The facade takes a PaymentRequestKey here, so the federated key is converted with
			// PaymentRequestKey.from before the call.
			mimeDocument = FacadeClient.blocking(PaymentRequestFacade.class)
                                          .getFormattedPaymentRequestSpecificationWithInvoiceNumber(PaymentRequestKey.from(paymentRequestKey));
        } catch (EJBException e) {
                SystemExceptionHandler.getSingleton().handle(e);
        }
        return mimeDocument;
	}
	
	public boolean markPaymentRequestAsSent(FederatedIntegerSubKey paymentRequestKey) {
		// Starts as false, so a failed call reads as not marked. Otherwise the flag comes straight
		// from the facade.
		boolean wasMarked = false;
		try {
			wasMarked = FacadeClient.blocking(PaymentRequestFacade.class).markPaymentRequestSpecificationAsSent(paymentRequestKey);
        } catch (EJBException e) {
                SystemExceptionHandler.getSingleton().handle(e);
        }
		return wasMarked;
	}
	
	
}
