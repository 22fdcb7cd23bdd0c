package com.dorviren.clublead.pos.externalpayment;

import com.dorviren.clublead.hardware.device.creditcardterm.SalesLine;

import dk.talnotia.eclub.util.ClubLeadPlugin;

import java.math.BigDecimal;
import java.util.List;

/**
 * Plugin to handle card account payment transactions
 */
public interface ExternalPaymentPlugin extends ClubLeadPlugin
{
	/**
	 * Do a transaction with a service provider
	 * @param orderID
	 * @param salesAmount
	 * @param salesLines
	 */
	ExternalPaymentTransactionResponse doSale(String orderID, BigDecimal salesAmount, List<SalesLine> salesLines);

	/**
	 * Do a reversal with a service provider
	 * @param originalTransactionID
	 * @param reversalAmount
	 */
	ExternalPaymentResponse doReversal(String originalTransactionID, BigDecimal reversalAmount);
}
