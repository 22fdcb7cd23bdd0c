/*
 * Carries one transaction result, which the service builds with Gson from a successful payment
 * response body. Gson fills the private fields by matching their names to JSON keys, so renaming a
 * field changes what is read from the reply.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

public class PayWayPaymentResponse {

	public PayWayPaymentResponse(String transactionId, String status, String responseCode, String responseText, PayWayCreditCardResponse creditCard) {
		super();
		this.transactionId = transactionId;
		this.status = status;
		this.responseCode = responseCode;
		this.responseText = responseText;
		this.creditCard = creditCard;
	}

	private String transactionId;
	private String status;
	private String responseCode;
	private String responseText;
	private PayWayCreditCardResponse creditCard;
	
	
	public String getTransactionId() {
		return transactionId;
	}
	public String getStatus() {
		return status;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public String getResponseText() {
		return responseText;
	}
	public PayWayCreditCardResponse getCreditCard() {
		return creditCard;
	}
	
	/**
	 * The literal is on the left, so a null status gives false instead of throwing. The match is
	 * case-sensitive, so "Approved" or any other spelling does not count as success.
	 */
	public boolean isSuccess() {
		return "approved".equals(this.getStatus());
	}
	
	@Override
	public String toString() {
		return "PayWayPaymentResponse [transactionId=" + transactionId + ", status=" + status + ", responseCode="
				+ responseCode + ", responseText=" + responseText + ", creditCard=" + creditCard + "]";
	}
	
	
}
