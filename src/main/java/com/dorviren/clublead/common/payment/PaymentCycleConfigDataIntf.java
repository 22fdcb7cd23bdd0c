/*
 * A read-only view of one payment cycle's settings. Deduction day logic such as
 * IndividualDeductionDayToUseProvider and DefaultIndividualDeductionDayProvider receives it. The
 * boxed Integer getters can return null, so callers must check them before unboxing, while the int
 * and boolean getters always give a value.
 */
package com.dorviren.clublead.common.payment;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.IndividualDeductionDay;

import java.util.List;
import java.util.TimeZone;

/**
 * The settings of a payment cycle that the payment cycle calculations read: how periods are
 * placed and how long they are, the days in a period on which money is collected, deducted and
 * booked, the deadlines, and the policies of collection and renewal.
 */
public interface PaymentCycleConfigDataIntf {

    PaymentCycleType getType();

    TimeUnit getIntervalType();

    Integer getIntervalValue();

    /**
     * The collection, deduction and booking positions, the due, sign-up and sign-off values and
     * collect-future-days are Integers and may be null.
     */
    Integer getPaymentCollectionDayInPeriod();

    Integer getDeductionDayInPeriod();

    Integer getBookingDateInPeriod();

    Integer getDaysBeforeDue();

    Integer getSignUpDeadline();

    Integer getSignOffDeadline();

    int getCashCollectionDelay();

    int getRelativeRenewalDays();

    Integer getCollectFutureDays();

    boolean getRecollectAccountBalance();

    boolean isSkipExtraCollection();

    TimeZone getTimeZone();

    PaymentCollectionPolicyType getPaymentCollectionPolicyType();

    EFTRenewalPolicyType getRenewalPolicyType();

    RefundsEnablementMode getRefundsEnablementMode();

    /**
     * @return the individual deduction days a payer may choose; empty when any day is allowed
     */
    List<IndividualDeductionDay> getDeductionDaysAllowed();

    /**
     * IndividualDeductionDayToUseProvider calls this to decide whether a day already chosen is
     * kept. A false answer makes it fall back to the default day.
     */
    boolean isDeductionDayAllowed(IndividualDeductionDay individualDeductionDay);
}
