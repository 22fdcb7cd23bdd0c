/*
 * Joins an agreement message and a payment message that come from one record. The combined message
 * takes its record number, reference, account and info text from the payment part. The setters
 * pass their values down to the parts, so both parts stay in step with the combined message.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

/**
 * One record that reports on a payment and on its agreement at once, for instance a payment
 * rejected because the debtor ended the agreement.
 */
public class AgreementPaymentMessageDO extends BaseMessageDO {

	private static final long serialVersionUID = 1L;

	private final AgreementMessageDO agreementMessage;

	private final PaymentMessageDO paymentMessage;

	public AgreementPaymentMessageDO(AgreementMessageDO agreementMessage, PaymentMessageDO paymentMessage) {
		// The payment message must not be null, since its getters fill the base fields. The
		// agreement part's own record number and reference are not used here.
		super(paymentMessage.getRecordNumber(), paymentMessage.getFullPaymentReference(), paymentMessage.getClearingHouseAccount(),
				paymentMessage.getInfoMessage());
		this.agreementMessage = agreementMessage;
		this.paymentMessage = paymentMessage;
	}

	public AgreementMessageDO getAgreementMessage() {
		return agreementMessage;
	}

	public PaymentMessageDO getPaymentMessage() {
		return paymentMessage;
	}

	/**
	 * Sets the clearing house's id of the payment on the payment part.
	 */
	public void setExternalPaymentId(String externalPaymentId) {
		// Goes only to the payment part, since the agreement message has no payment id.
		paymentMessage.setExternalPaymentId(externalPaymentId);
	}

	/**
	 * Sets the clearing house identifier on both parts.
	 */
	@Override
	public void setClearingHouseIdentifier(String clearingHouseIdentifier) {
		// The combined message and both parts are set together, so all three report the same
		// clearing house identifier; setting one part directly would break that.
		super.setClearingHouseIdentifier(clearingHouseIdentifier);
		agreementMessage.setClearingHouseIdentifier(clearingHouseIdentifier);
		paymentMessage.setClearingHouseIdentifier(clearingHouseIdentifier);
	}
}
