package com.dorviren.clublead.common.payment;

import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Gives the individual deduction day a new agreement of a payment cycle gets when none is chosen.
 */
public interface DefaultIndividualDeductionDayProvider {

    /**
     * @param deductionDate the date counted from, normally today
     */
    IndividualDeductionDay getDefault(SimpleDate deductionDate, PaymentCycleConfigDataIntf cycleConfig);
}
