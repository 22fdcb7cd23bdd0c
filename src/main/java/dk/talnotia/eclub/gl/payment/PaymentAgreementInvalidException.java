/*
 * Carries the agreement key, the reference and the ValidationState that made a payment agreement
 * invalid, and optionally an external refusal reason and error code. The superclass message embeds
 * all of these values. getResourceKeyArguments turns the reference, key and state into two
 * arguments for a localized message.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementValidator.ValidationState;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class PaymentAgreementInvalidException extends ClientException {

	private final FederatedIntegerSubKey key;
	private final String ref;
	private final ValidationState state;
	
	private final String externalRefusalReason;
	private final String externalErrorCode;
	/**
	 * In this shorter form both external fields stay null, so null from their getters means they
	 * were not supplied. state must be non-null because state.name() is called while the message
	 * is built.
	 */
	public PaymentAgreementInvalidException(FederatedIntegerSubKey key, String ref,ValidationState state) {
		super("Invalid payment agreement details: " + key + ", " + state.name() + ", " + ref);
		this.key = key;
		this.state = state;
		this.ref=ref;
		this.externalRefusalReason = null;
		this.externalErrorCode = null;
	}
	
	public PaymentAgreementInvalidException(FederatedIntegerSubKey key, String ref,ValidationState state,String externalRefusalReason, String externalErrorCode) {
		// Each value in this message is labelled, and a null external value appears as the text
		// "null" through string concatenation.
		super("Invalid payment agreement details: " + key + ", " + state.name() + ", ref:" + ref +", ExternalErrorCode:" + externalErrorCode+", ExternalRefusalReason:" + externalRefusalReason);
		this.key = key;
		this.state = state;
		this.ref=ref;
		this.externalRefusalReason = externalRefusalReason;
		this.externalErrorCode = externalErrorCode;
	}
	
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Argument 0 joins the reference with the key's payment-agreement login name, so ref "A12"
		// gives "A12 (<login name>)". Argument 1 is the localized text for the validation state.
		return new Object[] {ref + " (" + key.toLoginName(SubLoginNameType.PAYMENT_AGREEMENT) + ")", formatter.getGeneralBundle().getText(state)};
	}

	public ValidationState getState() {
		return state;
	}

	public String getExternalRefusalReason() {
		return externalRefusalReason;
	}

	public String getExternalErrorCode() {
		return externalErrorCode;
	}

}
