/*
 * Rejects a deduction day change when the agreement's last deduction day change is too recent. The
 * earliest allowed change date is the last change date plus the configured span plus one day,
 * evaluated in the agreement's time zone. No recorded change, or a change made today, passes.
 */
package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError.ErrorCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.DeductionDayValidationPlugin;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.TimeZone;

/**
 * Validates time since last date change
 * 
 *
 */
public class DeductionDayMaxChangeFrequencyPlugin implements DeductionDayValidationPlugin{

	private TimeSpan timeBetweenChanges;
	
	public DeductionDayMaxChangeFrequencyPlugin(TimeSpan timeBetweenChanges){
		this.timeBetweenChanges = timeBetweenChanges;
	}
	
	@Override
	public Optional<DeductionDayValidationError> validate(IndividualDeductionDay deductionDay, PaymentAgreement paymentAgreement) {
		
		SimpleDate deductionDayLastChanged = paymentAgreement.getIndividualDeductionDayChanged();
		TimeZone timeZone = paymentAgreement.getTimeZone();
		
		if (deductionDayLastChanged != null){
			// if payment day is changed today we don't show any error
			if (deductionDayLastChanged.isToday(timeZone)){
				return Optional.absent();
			}

			// Example: last changed 1 March with a 30 day span gives 31 March plus one day, 1
			// April; the change stays blocked while 1 April is in the future.
			SimpleDate firstPossibleDateOfChange = deductionDayLastChanged.add(this.timeBetweenChanges).add(TimeSpan.ONE_DAY);
			if (firstPossibleDateOfChange.isInTheFuture(timeZone)){
				// The last change date and the first possible date are passed as message
				// parameters, in that order.
				return Optional.of(new DeductionDayValidationError(deductionDay, firstPossibleDateOfChange, ErrorCode.MAX_CHANGE_FRQUENCY_REACHED, 
						deductionDayLastChanged, firstPossibleDateOfChange));
			}
			
		}
			
		return Optional.absent();
	}
}
