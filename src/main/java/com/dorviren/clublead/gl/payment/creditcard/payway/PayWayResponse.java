/*
 * Immutable holder for a parsed PayWay reply: the HTTP status line plus whichever of a payment,
 * fault or create-customer body was supplied. Any body may be null in the constructor and is
 * exposed through a Guava Optional. Callers therefore test isPresent before get, which throws
 * IllegalStateException when the value is absent; PayWayResponseMessageHandler relies on this when
 * it reads the fault body.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

public class PayWayResponse {

	private final int httpStatusCode;
	private final String httpStatusCodeMessage;
	private final PayWayPaymentResponse paymentResponse;
	private final PayWayFaultResponse faultResponse;
	private final PayWayCreateCustomerResponse createCustomerResponse;

	public PayWayResponse(int httpStatusCode, String httpStatusCodeMessage, PayWayPaymentResponse paymentResponse, 
    			PayWayFaultResponse faultResponse, PayWayCreateCustomerResponse createCustomerResponse) {
		super();
		this.httpStatusCode = httpStatusCode;
		this.httpStatusCodeMessage = httpStatusCodeMessage;
		this.paymentResponse = paymentResponse;
		this.faultResponse = faultResponse;
		this.createCustomerResponse = createCustomerResponse;
	}

	public int getHttpStatusCode() {
		return httpStatusCode;
	}

	public String getHttpStatusCodeMessage() {
		return httpStatusCodeMessage;
	}

	/**
	 * Absent when no payment body was supplied; the two getters below follow the same pattern.
	 */
	public Optional<PayWayPaymentResponse> getPaymentResponse() {
		return Optional.fromNullable(paymentResponse);
	}

	public Optional<PayWayFaultResponse> getFaultResponse() {
		return Optional.fromNullable(faultResponse);
	}

	public Optional<PayWayCreateCustomerResponse> getCreateCustomerResponse() {
		return Optional.fromNullable(createCustomerResponse);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("httpStatusCode", httpStatusCode)
				.add("httpStatusCodeMessage", httpStatusCodeMessage)
				.add("paymentResponse", paymentResponse)
				.add("faultResponse", faultResponse)
				.add("createCustomerResponse", createCustomerResponse)
				.toString();
	}
}
