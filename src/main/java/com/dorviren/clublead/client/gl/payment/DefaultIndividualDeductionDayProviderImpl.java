/*
 * Supplies the default individual deduction day for a deduction date and a payment cycle
 * configuration. It delegates to the static rule in PaymentCycleConfigDTO so that client code can
 * reach that rule through the common provider interface.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.common.payment.DefaultIndividualDeductionDayProvider;
import com.dorviren.clublead.common.payment.PaymentCycleConfigDataIntf;

import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;

public final class DefaultIndividualDeductionDayProviderImpl implements DefaultIndividualDeductionDayProvider {

    @Override
	public IndividualDeductionDay getDefault(SimpleDate deductionDate, PaymentCycleConfigDataIntf cycleConfig) {
        return PaymentCycleConfigDTO.getDefaultIndividualDeductionDay(deductionDate, cycleConfig);
        
    }

}
