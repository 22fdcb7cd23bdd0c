package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError.ErrorCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.payment.DeductionDayValidationPlugin;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Plugin to determine if a deduction day is too close to today
 *  (must be more than minTime working days from today)
 *  
 * minTime: minimum working days available in payment cycle period 
 * A period is i.e. a month or week depending on Interval type
 * Will only work if paymentCycleConfig.getIntervalType() is either week or month.
 */
public class DeductionDayMinimumTimeWindowPlugin implements DeductionDayValidationPlugin {
	
	private final static Logger log = LoggerFactory.getLogger(DeductionDayMinimumTimeWindowPlugin.class);
	
	private final int minTime;
	protected Clock clock = Clocks.defaultClock();
	
	public DeductionDayMinimumTimeWindowPlugin(final int minTime){
		
		this.minTime = minTime;	
	}

	@Override
	public Optional<DeductionDayValidationError> validate(final IndividualDeductionDay deductionDay, final PaymentAgreement paymentAgreement) {
		
		// The factory supplies the clearing house availability that decides which days count as
		// business days.
		final PaymentCycleFactory cycleFactory = new PaymentCycleFactory(paymentAgreement.getPaymentCycleConfig(), null, paymentAgreement);
		SimpleDate today = new SimpleDate(clock.now(),paymentAgreement.getTimeZone());
		
		// Throws IllegalStateException for a negative minTime, a day id out of range, or an
		// interval type other than MONTH or WEEK.
		checkPreconditions(deductionDay, paymentAgreement);
		
		// Day ids are 1-based within the current period. If the period starts on the 1st, today on
		// the 5th has id 5.
		int dayIdForToday 					= dateToDayId(today,today, paymentAgreement);
		// Counts only business days, so the earliest day can fall past the end of this period. Its
		// id then exceeds the period length.
		SimpleDate earliestPossibleDeductionDay   = today.addBusinessDays(minTime, cycleFactory.getClearingHouseAvailability(), paymentAgreement.getTimeZone());
		int earliestPossibleDeductionDayId 	= dateToDayId(today, earliestPossibleDeductionDay, paymentAgreement);
		
		int dayId = deductionDay.getId();
	
		// calc delta
		if (dayId >= dayIdForToday){
			// deduction day is later this month or (in the future this month)
			if (earliestPossibleDeductionDayId < dayId){
				// DD is ok
				return Optional.absent();
			}
		} else if (dayId < dayIdForToday){
			// deduction day is in next month and requires rollover
			PaymentCycle currentCycle = cycleFactory.getPaymentCycle(today);
			// Id of the current cycle's end date, for example 31 for a 31-day month starting on
			// the 1st.
			int maxDayIdForCurrentCycle = dateToDayId(today, currentCycle.getPaymentCycleEndDate(), paymentAgreement);
			// Moves an earlier day into the next cycle. Day 3 in a 31-day period becomes 34 and is
			// compared with the earliest id counted from this period's start.
			int dayIdRolledOverToNextCycle = dayId + maxDayIdForCurrentCycle;
			if (earliestPossibleDeductionDayId < dayIdRolledOverToNextCycle){
				// DD is ok
				return Optional.absent();
			} 
		}
		
		// if no 'rule' has been described above DD is not ok
		return Optional.of(new DeductionDayValidationError(deductionDay, today, ErrorCode.DEDUCTION_DAY_TOO_CLOSE_TO_TODAY, minTime));
	}


		/**
		 * Create integer that represents a day in the cycle based upon the paymentAgreement and a date to convert,
		 * counted from 1 at the base date of the period containing dateInCycle.
		 * 
		 */
	private Integer dateToDayId(final SimpleDate dateInCycle, final SimpleDate dateToConvertToDayId, final PaymentAgreement paymentAgreement){
		// The base date itself gives id 1; a date ten days later gives 11.
		SimpleDate baseDateForPeriod = PaymentCycleFactory.getBaseDateForPeriod(paymentAgreement.getPaymentCycleConfig(), dateInCycle);
		return baseDateForPeriod.getNumberOfDaysSinceDate(dateToConvertToDayId).intValue()+1;
	}
	
	private void checkPreconditions(IndividualDeductionDay deductionDay, PaymentAgreement paymentAgreement){
		
		TimeUnit intervalType = paymentAgreement.getPaymentCycleConfig().getIntervalType();
		int intervalValue = paymentAgreement.getPaymentCycleConfig().getIntervalValue();
		int dayId = deductionDay.getId();
	
		if (this.minTime < 0)
			throw new IllegalStateException("minTime cannot be less than zero");
		
		// make sure that it is valid day id
		if (intervalType == TimeUnit.MONTH){
			// Bounds are 31 days per month or 7 days per week of the interval, so a two-month
			// interval allows ids 1 to 62.
			if (dayId > 31*intervalValue || dayId < 1)
				throw new IllegalStateException("dayId must be postive and less than " + intervalValue*31);
		} else if (intervalType == TimeUnit.WEEK){
			if (dayId > intervalValue*7 || dayId < 1)
				throw new IllegalStateException("dayId must be postive and less than " + intervalValue*7);
		} else {
			throw new IllegalStateException("This plugin only supports payment cycles with intervals of type MONTH or WEEK");
		}

	}
	
}
