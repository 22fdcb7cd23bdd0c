/*
 * Supplies two defaults for payment cycles: the cycle period is built from the subclass's start
 * and end dates, and a cycle is not relative.
 */
package dk.talnotia.eclub.gl.payment.util;

import dk.talnotia.eclub.time.SimpleDateInterval;

/**
 * Base Payment Cycle. Anyone involved in Payment calculation should
 * only access any payment cycle through a {@link PaymentCycle} object.
 **/

abstract class BasePaymentCycle implements PaymentCycle {

	@Override
	public SimpleDateInterval getPaymentCyclePeriod() {
		return new SimpleDateInterval(getPaymentCycleStartDate(), getPaymentCycleEndDate());
	}

	@Override
	public boolean isTypeRelative() {
		return false;
	}
}
