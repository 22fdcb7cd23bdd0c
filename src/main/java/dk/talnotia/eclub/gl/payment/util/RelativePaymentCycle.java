/*
 * Builds a payment cycle whose deduction falls on a fixed day within a one-month or
 * one-to-two-week period. That day comes from the individual deduction day or, failing that, from
 * a default based on today's server date. The deduction date is then moved to the next date the
 * clearing house is available, and it may be pushed later by the agreement's creation date. The
 * collection date and sign-up deadline count back business days from the deduction date, while the
 * due date adds calendar days.
 */
package dk.talnotia.eclub.gl.payment.util;

import com.dorviren.clublead.common.payment.PaymentCycleConfigDataIntf;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class RelativePaymentCycle extends GenericPaymentCycle {
	private final static Logger log = LoggerFactory.getLogger(RelativePaymentCycle.class);

	private final int deductionDayInPeriod;
	private final SimpleDate agreementCreationDate;
	private final boolean isValidAgreementChange;

	RelativePaymentCycle(PaymentCycleConfigDataIntf config, SimpleDate baseDate, Integer individualDeductionDayInPeriod,
		SimpleDate agreementCreationDate, boolean isValidAgreementChange, TimeZone timeZone, Availability clearingHouseAvailability) {
		super(config, baseDate, timeZone, clearingHouseAvailability);
		// The check runs after super because the superclass call must come first; a 2-month or
		// 3-week interval throws here.
		boolean allowedIntervals = config.getIntervalType() == TimeUnit.MONTH && config.getIntervalValue() == 1
				|| config.getIntervalType() == TimeUnit.WEEK && config.getIntervalValue() < 3 && config.getIntervalValue() > 0;
		if (!allowedIntervals) {
			throw new IllegalArgumentException("Relative payment cycle only support 1 MONTH or 1-2 WEEKS intervals");
		}
		this.agreementCreationDate = agreementCreationDate;
		this.isValidAgreementChange = isValidAgreementChange;

		if (individualDeductionDayInPeriod != null) {
			this.deductionDayInPeriod = individualDeductionDayInPeriod;
		}
		else {
			// The default depends on the server clock, so the same inputs can give a different day
			// on another date.
			SimpleDate today = new SimpleDate(ServerTimeSource.getDate());
			this.deductionDayInPeriod = PaymentCycleConfigDTO.getDefaultIndividualDeductionDay(today, config).getId();
		}
	}

	@Override
	protected int getDeductionDayInPeriod() {
		return deductionDayInPeriod;
	}

	@Override
	public SimpleDate getPaymentDeductionDate() {
		SimpleDate deductionDate = getNormalDeductionDate();
		if (agreementCreationDate != null) {
			// The first possible deduction is the creation date plus the sign-up deadline, counted
			// in clearing-house business days.
			int delayFirstDeduction = getFirstDeductionDelay();
			SimpleDate firstDeduction = agreementCreationDate.addBusinessDays(delayFirstDeduction, getClearingHouseAvailability(),
				getTimeZone());

			// A new agreement is never deducted before that first date; for a valid change, only a
			// deduction date between creation and that first date is pushed, and an earlier one is
			// kept.
			if (!isValidAgreementChange) {
				if (firstDeduction.after(deductionDate)) {
					deductionDate = firstDeduction;
				}
			}
			else {
				if (deductionDate.before(firstDeduction) && deductionDate.after(agreementCreationDate)) {
					deductionDate = firstDeduction;
				}
			}
		}
		return deductionDate.getNextAvailableDate(getClearingHouseAvailability(), getTimeZone());
	}

	private int getFirstDeductionDelay() {
		// No delay when the sign-up deadline is null or the extra collection is skipped.
		return config.getSignUpDeadline() != null && !config.isSkipExtraCollection() ?
			config.getSignUpDeadline() : 0;
	}

	private SimpleDate getNormalDeductionDate() {
		return getNormalDeductionDate(getBaseDate());
	}

	private SimpleDate getNormalDeductionDate(SimpleDate baseDate) {
		int deductionDayInPeriod = getDeductionDayInPeriod();

		if (config.getIntervalType() == TimeUnit.MONTH) {
			int lastDayInMonth = baseDate.roundUp(TimeUnit.MONTH).getDay();
			// With day 31 in a 28-day February, the day becomes 28, giving base date plus 27 days,
			// the last day of the month.
			if (lastDayInMonth < deductionDayInPeriod) {
				// if month is shorter than deduction day; use last day of month period for deduction
				deductionDayInPeriod = lastDayInMonth;
			}
		}

		// Day 1 is the base date itself.
		return baseDate.add(TimeUnit.DAY, deductionDayInPeriod - 1);
	}

	@Override
	public SimpleDate getSubscriptionInvoiceBookDate() {
		if (config.getBookingDateInPeriod() == null) {
			return getNormalDeductionDate();
		}
		else {
			// The offset starts from the unadjusted deduction date, not the availability-shifted
			// one.
			return getNormalDeductionDate().add(TimeUnit.DAY, config.getBookingDateInPeriod());
		}
	}

	@Override
	public SimpleDate getPaymentCollectionDate() {
		return getPaymentDeductionDate().removeBusinessDays(config.getPaymentCollectionDayInPeriod(), getClearingHouseAvailability(), getTimeZone());
	}

	@Override
	public SimpleDate getDueDate() {
		return getPaymentDeductionDate().add(TimeUnit.DAY, config.getDaysBeforeDue());
	}

	@Override
	public SimpleDate getSignUpDeadline() {
		int signUpDeadlineDays = config.getSignUpDeadline() != null ? config.getSignUpDeadline() : 0;
		// With a null deadline this is the day before the deduction date.
		return getPaymentDeductionDate().removeBusinessDays(signUpDeadlineDays, getClearingHouseAvailability(), getTimeZone()).getPreviousDay();
	}

	@Override
	public boolean isTypeRelative() {
		return true;
	}
}
