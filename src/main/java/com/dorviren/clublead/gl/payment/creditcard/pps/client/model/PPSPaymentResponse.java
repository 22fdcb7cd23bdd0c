/*
 * Mutable bean that Gson fills from a PPS answer, with a nested CardAccount for the card block.
 * All values stay text as sent, so a missing key leaves null and nothing is parsed or checked
 * here. Setters let code or tests build one by hand, and both toString methods print every field
 * for logging.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps.client.model;

/**
 * The answer of PPS to a payment or refund, read from JSON by Gson: the transaction id, whether it
 * was a payment or a "return" (refund), its status and authorisation, the client reference that was
 * sent, and for card payments the card account with its card type.
 */
public class PPSPaymentResponse {

	private String id;
	/**
	 * A missing key leaves null, which by the getter's rule counts as a payment.
	 */
	private String type;
	/**
	 * The status as PPS sends it; nothing here checks it against a set of allowed values.
	 */
	private String status;
	private String authCode;
	private String authMessage;
	/**
	 * The client reference sent with the request and echoed back, so the answer can be matched to
	 * a local payment.
	 */
	private String reference;
	/**
	 * Gson maps the nested card object onto CardAccount.
	 */
	private CardAccount cardAccount;

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * "return" for a refund; anything else is a payment.
	 */
	public String getType() {
		return type;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(final String authCode) {
		this.authCode = authCode;
	}

	/**
	 * The acquirer's text; a refusal reason is looked up in it.
	 */
	public String getAuthMessage() {
		return authMessage;
	}

	public void setAuthMessage(final String authMessage) {
		this.authMessage = authMessage;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(final String reference) {
		this.reference = reference;
	}

	/**
	 * Null for a bank (ACH) payment.
	 */
	public CardAccount getCardAccount() {
		return cardAccount;
	}

	public void setCardAccount(final CardAccount cardAccount) {
		this.cardAccount = cardAccount;
	}

	@Override
	public String toString() {
		return "PPSPaymentResponse [id=" + id + ", type=" + type + ", status=" + status + ", authCode=" + authCode + ", authMessage="
				+ authMessage + ", reference=" + reference + ", cardAccount=" + cardAccount + "]";
	}

	/**
	 * The card that paid, as PPS reports it.
	 */
	public static class CardAccount {

		private String cardType;
		/**
		 * Text, so a value such as "0042" keeps its leading zeros.
		 */
		private String last4;

		public String getCardType() {
			return cardType;
		}

		public void setCardType(final String cardType) {
			this.cardType = cardType;
		}

		public String getLast4() {
			return last4;
		}

		public void setLast4(final String last4) {
			this.last4 = last4;
		}

		@Override
		public String toString() {
			return "CardAccount [cardType=" + cardType + ", last4=" + last4 + "]";
		}
	}
}
