/*
 * Result of a sale as returned by ExternalPaymentPlugin.doSale: the inherited result code, details
 * and outcome enum, plus the provider's transaction id, the card type and the order id. The fields
 * are final and set once in the constructor.
 */
package com.dorviren.clublead.pos.externalpayment;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.io.Serializable;

public class ExternalPaymentTransactionResponse extends ExternalPaymentResponse implements Serializable
{
	private final String transactionId;
	private final CreditCardType creditCardType;
	private final String orderId;

	/**
	 * Passes the first three arguments up to ExternalResponse, so externalPaymentCode becomes what
	 * getExternalResultCode returns; nothing is checked for null.
	 */
	public ExternalPaymentTransactionResponse(final String resultCode, final String resultDetails,
											  final ExternalResultCode externalPaymentCode, final String transactionId,
											  final CreditCardType creditCardType, final String orderId)
	{
		super(resultCode, resultDetails, externalPaymentCode);
		this.transactionId = transactionId;
		this.creditCardType = creditCardType;
		this.orderId = orderId;
	}

	public String getTransactionId()
	{
		return transactionId;
	}

	public CreditCardType getCreditCardType()
	{
		return creditCardType;
	}

	public String getOrderId()
	{
		return orderId;
	}
}
