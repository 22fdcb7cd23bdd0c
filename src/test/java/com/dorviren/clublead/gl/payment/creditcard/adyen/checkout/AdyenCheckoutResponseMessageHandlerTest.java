/*
 * Checks how the reason for a refused checkout payment is chosen and that a received refund
 * produces no message. Each case builds a handler with the raw-reason flag set, and a
 * PaymentsResponse whose additional data may carry the raw acquirer reason under
 * REFUSAL_REASON_RAW.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.adyen.model.checkout.PaymentsResponse;
import com.adyen.model.modification.ModificationResult;
import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AdyenCheckoutResponseMessageHandlerTest {

	/**
	 * Collaborators are null or empty, and only adoptRawReason varies between cases.
	 */
	private static AdyenCheckoutResponseMessageHandler handler(final boolean adoptRawReason) {
		return new AdyenCheckoutResponseMessageHandler(null, 1, 1, BigDecimal.TEN, null, ReasonCodeMapper.empty(), RejectionFeeChecker.empty(),
				AgreementCancellationChecker.empty(), adoptRawReason);
	}

	private static PaymentsResponse refused(final String reason, final String rawReason) {
		PaymentsResponse response = new PaymentsResponse();
		response.setRefusalReason(reason);
		Map<String, String> additionalData = new HashMap<>();
		// Leaving the key out, rather than storing null, models a reply with no raw reason at all.
		if (rawReason != null) {
			additionalData.put(AdyenCheckoutResponseMessageHandler.REFUSAL_REASON_RAW, rawReason);
		}
		response.setAdditionalData(additionalData);
		return response;
	}

	@Test
	void theRawAcquirerReasonIsUsedOnlyWhenAdoptedAndPresent() {
		assertEquals("05 : Do not honor", handler(true).reasonOf(refused("Refused", "05 : Do not honor")));
		assertEquals("Refused", handler(false).reasonOf(refused("Refused", "05 : Do not honor")));
		// A blank raw reason counts as absent, so the plain refusal reason is kept even though
		// adoption is on.
		assertEquals("Refused", handler(true).reasonOf(refused("Refused", "  ")));
	}

	@Test
	void aReceivedRefundGivesNoMessage() {
		ModificationResult received = new ModificationResult();
		received.setResponse(AdyenCheckoutResponseMessageHandler.REFUND_RECEIVED);
		// A response of REFUND_RECEIVED makes handleRefundResponse return null, so no message is
		// built for it.
		assertNull(handler(false).handleRefundResponse(received));
	}
}
