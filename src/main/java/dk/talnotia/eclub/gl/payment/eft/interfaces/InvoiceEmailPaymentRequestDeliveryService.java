/*
 * Marks the delivery service that sends payment requests as e-mailed invoices, adding the single
 * send call to the marker interface.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;

/**
 * Delivers payment requests as invoices sent by e-mail.
 */
public interface InvoiceEmailPaymentRequestDeliveryService extends PaymentRequestDeliveryService {

	/**
	 * Declares no checked exception, so a failed delivery can only come out unchecked.
	 */
	void sendInvoiceByEmail(PaymentAgreementDO agreement, PaymentRequestDO paymentRequest, PersonDO person);
}
