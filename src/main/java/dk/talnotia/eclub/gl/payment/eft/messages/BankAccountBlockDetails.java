/*
 * Immutable pair of the bank's reason code and reason text for an account block, stored as given
 * and attached to a PaymentAgreementChangeInfo through its setter.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import java.io.Serializable;

/**
 * Why the bank blocked an account for direct debit: the bank's reason code and text.
 */
public class BankAccountBlockDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String reasonCode;

	private final String reasonText;

	public BankAccountBlockDetails(String reasonCode, String reasonText) {
		this.reasonCode = reasonCode;
		this.reasonText = reasonText;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public String getReasonText() {
		return reasonText;
	}
}
