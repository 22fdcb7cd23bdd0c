/*
 * Tests that AbstractCamiExecutor.getPaymentMethods adds up a sale's cash register transactions
 * per payment method and keys each sum by the method type's external name. The executor is made
 * concrete with stub overrides, since the summing needs neither event types nor a request.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.hook.cami.event.model.request.CamiRequest;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;

import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AbstractCamiExecutorTest {

	/**
	 * Builds a credit card transaction with only its type and amount set; every other field is
	 * null.
	 */
	private static CashRegisterTransactionTO card(String amount) {
		return new CashRegisterTransactionTO(null, CashRegisterTransactionType.CREDITCARD, null, null, null, null, null, null, null, null, null, null,
				new BigDecimal(amount), null, null, null);
	}

	/** A sale paid with two card payments reports the sum of both under the card's name. */
	@Test
	void twoPaymentsOfOneMethodAreAddedTogether() {
		AbstractCamiExecutor executor = new AbstractCamiExecutor(null) {
			@Override
			protected EventTypesForHook[] getRequiredEventTypes() {
				return new EventTypesForHook[0];
			}

			@Override
			protected CamiRequest getRequest(EventData eventData) {
				return null;
			}
		};

		Map<String, BigDecimal> methods = executor.getPaymentMethods(List.of(card("60.00"), card("40.00")), 100);

		// 60.00 plus 40.00 gives one entry of 100.00; map equality uses BigDecimal.equals, which
		// compares scale too, so the sum must keep two decimals to pass.
		assertEquals(Map.of(CashRegisterTransactionType.CREDITCARD.getExternalName(), new BigDecimal("100.00")), methods);
	}
}
