/*
 * Checks that fee handlers built for different merchants each keep their own client. Each handler
 * wraps a stub client that returns a fixed fees object. The test asserts that the first handler
 * still returns its own fees after a second handler has been created.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientConfig;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCustomerPaidFees;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.DynamicTransactionFeeDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;

public class EzypayFeeHandlerTest {

	@Test
	public void eachHandlerGetsTheFeesOfItsOwnMerchant() throws Exception {
		EzypayCustomerPaidFees harbourFees = new EzypayCustomerPaidFees();
		EzypayFeeHandler harbour = handler(client("fee-handler-harbour", harbourFees));
		// Built after the first handler and then dropped; it is there so the assertion can show
		// that creating it leaves the first handler's fees unchanged.
		handler(client("fee-handler-hilltop", new EzypayCustomerPaidFees()));

		// assertSame checks identity, so an equal but different fees object fails.
		assertSame(harbourFees, harbour.retrieveFee().get());
	}

	private static EzypayClient client(String merchantId, EzypayCustomerPaidFees fees) {
		// Only the merchant id is set in the config, and the override returns the given fees
		// directly.
		return new EzypayClient(new EzypayClientConfig(null, merchantId, null, null, null, null, null), null) {
			@Override
			public EzypayCustomerPaidFees getCustomerPaidFees() {
				return fees;
			}
		};
	}

	private static EzypayFeeHandler handler(EzypayClient client) {
		return new EzypayFeeHandler(client) {
			// Stubbed to return an empty fee; the test never reads it.
			@Override
			public DynamicTransactionFeeDO getTransactionFee(BigDecimal amount, PaymentAgreementDO agreement) {
				return DynamicTransactionFeeDO.empty();
			}
		};
	}
}
