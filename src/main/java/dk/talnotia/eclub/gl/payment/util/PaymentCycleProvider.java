/*
 * Lets callers step through payment cycles by date: find the cycle for a date, move one cycle
 * forward or back, find the next collection cycle for a center or the next deduction date, and
 * read the agreement, which may be null.
 */
package dk.talnotia.eclub.gl.payment.util;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.time.SimpleDate;

public interface PaymentCycleProvider {

	PaymentCycle getCycle(SimpleDate date);

	PaymentCycle getNextPaymentCycle(PaymentCycle cycle);

	PaymentCycle getNextPaymentCollectionCycle(SimpleDate collectAfterThisDate, CenterKey centerKey);

	PaymentCycle getPreviousPaymentCycle(PaymentCycle cycle);

	PaymentAgreement getAgreement();

	SimpleDate getNextPaymentDeductionDate(SimpleDate afterDate);
}
