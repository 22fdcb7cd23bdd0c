/*
 * Carries a payment request for collection through a clearing house. The base class holds the
 * fields shared with other request kinds, such as amounts, references, text, invoice and open
 * amount. This class adds the notice flag, request type, clearing house reference, attached
 * document and included overdue amount. All fields are final and set once by the constructor.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;

/**
 * A payment request to be collected through a clearing house.
 */
public class PaymentRequestDO extends BaseRequestDO {

	private static final long serialVersionUID = 1L;

	private final boolean notify;

	private final PaymentRequestType paymentRequestType;

	private final String clearinghousePaymentReference;

	private final MIMEDocument completeMIMEDocument;

	private final BigDecimal includedOverdueAmount;

	/**
	 * @param notify whether the debtor is to be notified of the collection in advance
	 * @param clearinghousePaymentReference the clearing house's reference of the payment, once it has one
	 * @param completeMIMEDocument the invoice document sent with the request, if any
	 * @param includedOverdueAmount the overdue amount of earlier requests that this one also collects
	 */
	public PaymentRequestDO(int center, int id, int subid, SimpleDate requestedPaymentDate, BigDecimal requestedAmount, BigDecimal totalDebt,
			String paymentRequestReference, String paymentRequestFullReference, String paymentRequestSpecificationReference, boolean notify,
			PaymentRequestType paymentRequestType, String text, String clearinghousePaymentReference, InvoiceDO invoice,
			MIMEDocument completeMIMEDocument, BigDecimal includedOverdueAmount, BigDecimal openAmount) {
		// Text, invoice and openAmount sit among this class's own parameters in the signature but
		// belong to the base class; a new parameter must be routed to the right constructor.
		super(center, id, subid, requestedPaymentDate, requestedAmount, totalDebt, paymentRequestReference, paymentRequestFullReference,
				paymentRequestSpecificationReference, text, invoice, openAmount);
		this.notify = notify;
		this.paymentRequestType = paymentRequestType;
		this.clearinghousePaymentReference = clearinghousePaymentReference;
		this.completeMIMEDocument = completeMIMEDocument;
		this.includedOverdueAmount = includedOverdueAmount;
	}

	public boolean getNotify() {
		return notify;
	}

	public PaymentRequestType getPaymentRequestType() {
		return paymentRequestType;
	}

	public String getClearinghousePaymentReference() {
		return clearinghousePaymentReference;
	}

	/**
	 * Returns the same field as getClearinghousePaymentReference; the two differ only in
	 * capitalisation.
	 */
	public String getClearingHousePaymentReference() {
		return clearinghousePaymentReference;
	}

	public MIMEDocument getCompleteMIMEDocument() {
		return completeMIMEDocument;
	}

	/**
	 * May be null, since the constructor stores the argument without checks.
	 */
	public BigDecimal getIncludedOverdueAmount() {
		return includedOverdueAmount;
	}
}
