/*
 * Groups payment request states into the state filter options shown on the search screen, each
 * with a resource key built from its name. The controller sends the chosen group's getStates() to
 * the search, except for ALL, which sends null. Groups can overlap: PS_SENT is in both SENT and
 * OPEN.
 */
package com.dorviren.clublead.client.gl.ar;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;

import java.util.Arrays;
import java.util.List;

public enum PaymentRequestStateGroup implements Localizable {
	ALL(PaymentRequestState.getPaymentRequestState()), // All states
	REQUIRE_APPROVAL(PaymentRequestState.PS_REQUIRE_APPROVAL), NEW(PaymentRequestState.PS_NEW), SENT(PaymentRequestState.PS_SENT),
	OPEN(PaymentRequestState.PS_DONE_PARTIAL, PaymentRequestState.PS_SENT), CLOSED(PaymentRequestState.PS_DONE, PaymentRequestState.PS_DONE_MANUAL),
	CANCELLED(PaymentRequestState.PS_CANCELLED), REJECTED(PaymentRequestState.PS_FAIL_REJ_BANK, PaymentRequestState.PS_FAIL_REJ_CH,
			PaymentRequestState.PS_FAIL_REJ_DEB, PaymentRequestState.PS_FAIL_REJ_DEB_REVOKED), FAILED(PaymentRequestState.PS_FAIL_NO_CREDITOR);

	PaymentRequestState[] states;

	private PaymentRequestStateGroup(PaymentRequestState... states) {
		this.states = states;
	}

	public List<PaymentRequestState> getStates() {
		return Arrays.asList(this.states);
	}

	@Override
	public String getResourceKeyName() {
		// For example, OPEN gives the key PaymentRequestStateGroup.OPEN.
		return "PaymentRequestStateGroup." + name();
	}
}
