/*
 * Maps numeric rejection reason codes and their text to constants. Each constant carries two
 * flags: whether to cancel the payment agreement and whether to apply a rejection fee. Lookup by
 * id or by text scans the constants in declaration order and falls back to UNKNOWN when nothing
 * matches.
 */
package com.dorviren.clublead.gl.payment.eft.au.bai.in;

public enum RejectionReasonCode {
	
	INVALID_BSB(1, "INVALID BSB NUMBER", true, true),
	PAYMENT_STOPPED(2, "PAYMENT STOPPED", true, true),
	ACCOUNT_CLOSED(3, "ACCOUNT CLOSED", true, true),
	CUSTOMER_DECEASED(4, "CUSTOMER DECEASED", true, false),
	NO_ACCOUNT_OR_INCORRECT_ACCOUNT(5, "NO ACCOUNT OR INCORRECT ACCOUNT NUMBER", true, true),
	REFER_TO_CUSTOMER(6, "REFER TO CUSTOMER", false, true),
	DELETED(7, "[DELETED]", true, false),  
	INVALID_USER_ID(8, "INVALID USER ID NUMBER", true, true), 
	TECHNICALLY_INVALID(9, "TECHNICALLY INVALID", true, true), 
	UNKNOWN(0, "", true, true);
	
	
	private final int id;
	private final String text;
	/**
	 * The cancel flag is false only for REFER_TO_CUSTOMER, and the fee flag is false only for
	 * CUSTOMER_DECEASED and DELETED.
	 */
	private final boolean cancelPaymentAgreement;
	private final boolean applyRejectionFee; 

	
	private RejectionReasonCode(final int id, final String text, final boolean cancelPaymentAgreement,
			final boolean applyRejectionFee) {
		this.id = id;
		this.text = text;
		this.cancelPaymentAgreement = cancelPaymentAgreement;
		this.applyRejectionFee = applyRejectionFee;
	}
	
	public int getId() {
		return id;
	}
	
	public String getText() {
		return text;
	}

	public boolean isCancelPaymentAgreement() {
		return cancelPaymentAgreement;
	}

	public boolean isApplyRejectionFee() {
		return applyRejectionFee;
	}

	/**
	 * Matches when a constant's text contains the argument, so partial text is accepted and the
	 * first constant in declaration order wins: "ACCOUNT" returns ACCOUNT_CLOSED, not
	 * NO_ACCOUNT_OR_INCORRECT_ACCOUNT.
	 */
	public static RejectionReasonCode getFromText(final String text) {
		for (RejectionReasonCode recordType : values()) {
			if(recordType.getText().contains(text)) return recordType;
		}
		return UNKNOWN;
	}

	/**
	 * Needs an exact id match, and any id other than 1 to 9 ends at UNKNOWN.
	 */
	public static RejectionReasonCode getFromId(final int id) {
		for (RejectionReasonCode recordType : values()) {
			if(recordType.getId()==id) return recordType;
		}
		return UNKNOWN;
	}
}
