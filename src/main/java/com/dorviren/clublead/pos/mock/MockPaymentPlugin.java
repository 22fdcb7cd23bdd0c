/*
 * Answers external payment calls locally, building fixed declined responses without contacting
 * anything.
 */
package com.dorviren.clublead.pos.mock;

import com.dorviren.clublead.hardware.device.creditcardterm.SalesLine;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentResponse;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentTransactionResponse;
import com.dorviren.clublead.pos.externalpayment.ExternalResultCode;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

/**
 * External payment plugin without a payment service behind it: it takes no money, so every sale
 * and every reversal is answered as declined (TRANSACTION_ERROR). Each sale still gets its own
 * transaction id, so the declined transaction can be recorded and found.
 */
public class MockPaymentPlugin implements ExternalPaymentPlugin {

	/**
	 * Status text shared by the sale and reversal responses.
	 */
	static final String DECLINED = "DECLINED";

	@Override
	public ExternalPaymentTransactionResponse doSale(String orderID, BigDecimal salesAmount, List<SalesLine> salesLines) {
		// The id is MOCK- plus a random UUID, so two sales of the same orderID still get distinct
		// ids. The amount only appears in the message: 12.50 gives "sale of 12.50 not paid".
		// salesLines is not read.
		return new ExternalPaymentTransactionResponse(DECLINED, "No payment service: sale of " + salesAmount + " not paid",
				ExternalResultCode.TRANSACTION_ERROR, "MOCK-" + UUID.randomUUID(), null, orderID);
	}

	@Override
	public ExternalPaymentResponse doReversal(String originalTransactionID, BigDecimal reversalAmount) {
		// reversalAmount is not used; only the original transaction id appears in the message.
		return new ExternalPaymentResponse(DECLINED, "No payment service: transaction " + originalTransactionID + " not reversed",
				ExternalResultCode.TRANSACTION_ERROR);
	}
}
