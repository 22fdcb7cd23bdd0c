/*
 * Computes the dates of one payment cycle from a configuration and a base date. Every date counts
 * 1-based day numbers from the base date, so day N lies N-1 days after it. The collection date
 * drives most of the others: deduction and booking dates move to the next interval when their day
 * comes before the collection day, and the due date counts from the booking or deduction date. The
 * renewal date lies a configured number of days before collection and caps both sign deadlines.
 */
package dk.talnotia.eclub.gl.payment.util;

import com.dorviren.clublead.common.payment.PaymentCycleConfigDataIntf;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class GenericPaymentCycle extends BasePaymentCycle {

	private static final Logger log = LoggerFactory.getLogger(GenericPaymentCycle.class);

	protected final PaymentCycleConfigDataIntf config;
	private final SimpleDate baseDate; 
	private final TimeZone timeZone; 
	private final Availability clearingHouseAvailability; 
	
	GenericPaymentCycle(PaymentCycleConfigDataIntf config, SimpleDate baseDate, TimeZone timeZone, Availability clearingHouseAvailability){
		this.config = config;
		this.baseDate = baseDate;
		this.timeZone = timeZone;
		// Only the clearing-house availability is null-checked; getPaymentDeductionDate needs it.
		this.clearingHouseAvailability = Preconditions.checkNotNull(clearingHouseAvailability);
	}
	
	protected int getDeductionDayInPeriod(){
		return config.getDeductionDayInPeriod() ;
	}
	
	@Override
	public SimpleDate getPaymentDeductionDate(){
    	SimpleDate deductionDate;
    	
    	// Example, monthly: with deduction day 3 and collection day 20, the collection date is
    	// advanced one interval and rounded down, and 2 days are added; deduction day 25 gives the
    	// base plus 24 days. Either result is then moved by getNextAvailableDate using the
    	// clearing-house availability and time zone.
    	if (getDeductionDayInPeriod()  < config.getPaymentCollectionDayInPeriod()) {
    		// Deduction day comes before the collection day, so it falls in the next interval
    		SimpleDate invDate = getPaymentCollectionDate();
    		SimpleDate nextIntervalStartDate = invDate.add(config.getIntervalType(), 1).roundDown(config.getIntervalType());
			deductionDate = nextIntervalStartDate.add(TimeUnit.DAY, getDeductionDayInPeriod() -1);
    		
    	} else {
    		// Deduction day falls in the current interval
    		deductionDate = getBaseDate().add(TimeUnit.DAY, getDeductionDayInPeriod() -1);
    	}
    	
    	return deductionDate.getNextAvailableDate(clearingHouseAvailability, getTimeZone());
    }
    
	@Override
    public SimpleDate getSubscriptionInvoiceBookDate() {
    	// Without a configured booking day, the invoice is booked on the collection date, and
    	// getDueDate then counts from the deduction date instead.
    	if (config.getBookingDateInPeriod() == null) {
    		return getPaymentCollectionDate();
    	}
    	int bookingDateInPeriod = config.getBookingDateInPeriod();
    	
    	if (bookingDateInPeriod < config.getPaymentCollectionDayInPeriod()) {
    		// Booking day comes before the collection day, so it falls in the next interval
    		SimpleDate invDate = getPaymentCollectionDate();
    		SimpleDate nextIntervalStartDate = invDate.add(config.getIntervalType(), 1).roundDown(config.getIntervalType());
    		return nextIntervalStartDate.add(TimeUnit.DAY, bookingDateInPeriod - 1);
    		
    	} else {
    		// Booking day falls in the current interval
    		return getBaseDate().add(TimeUnit.DAY, bookingDateInPeriod - 1);
    	}
    	
    }
    
	@Override
    public SimpleDate getDueDate() {
    	SimpleDate date = null; 
    	if (config.getBookingDateInPeriod() != null) {
    		// Count from the book date
    	   date = getSubscriptionInvoiceBookDate();
    	} else {
    		// Count from the payment deduction date
    		date = getPaymentDeductionDate();
    	}
    	// Example: booking day 5 with 3 days before due gives the base plus 7 days.
    	return date.add(TimeUnit.DAY, config.getDaysBeforeDue());
    }
    
	@Override
    public SimpleDate getSubscriptionRenewalDate(){
    	// Collection day 10 with 3 renewal days renews on day 7, which then bounds both sign
    	// deadlines.
    	return getPaymentCollectionDate().remove(TimeUnit.DAY, config.getRelativeRenewalDays());
    }
    
    /**
     * Returns the configured collection day within the cycle, counted from the base date.
     * For monthly cycles the day is capped at the last day of the month.
     */
	@Override
	public SimpleDate getPaymentCollectionDate(){
        int collectionDateInPeriod = config.getPaymentCollectionDayInPeriod();
    	// The cap applies only to intervals of exactly one month: with collection day 31 in a
    	// 30-day month, the day becomes 30 and the date is the base plus 29 days.
    	if ((config.getIntervalType() == TimeUnit.MONTH) && 
    			Integer.valueOf(1).equals(config.getIntervalValue())) {  // specially for monthly
            int lastDayInMonth = baseDate.roundUp(TimeUnit.MONTH).getDay();
            if (lastDayInMonth < collectionDateInPeriod) {
                collectionDateInPeriod = lastDayInMonth;
            }
    	}
        return getBaseDate().add(TimeUnit.DAY, collectionDateInPeriod - 1);
    }
    
	@Override
    public SimpleDate getCashCollectionDate(){
    	return getDueDate().add(TimeUnit.DAY,  config.getCashCollectionDelay());
    }
    	
    /**
     * Finds the deadline for sign up and returns its corresponding date object.
     */
	@Override
    public SimpleDate getSignUpDeadline(){
    	if(config.getSignUpDeadline()==null){
    		return null;
    	}
    	// Find which month the sign up deadline is in. Is it the previous or current month? Depends on the deadline day and the paymentDate!
    	SimpleDate signUpDeadline;
    	// A deadline day on or after the collection day belongs to the previous cycle, whose base
    	// is found by stepping back one interval and re-aligning with
    	// PaymentCycleFactory.getBaseDateForPeriod. For example, with collection day 10, deadline
    	// day 25 lands on day 25 of the previous cycle and deadline day 5 on day 5 of the current
    	// one.
    	if(config.getSignUpDeadline()>=config.getPaymentCollectionDayInPeriod()){
    		SimpleDate previousBaseDate = getBaseDate().remove(config.getIntervalType(), config.getIntervalValue());
    		previousBaseDate = PaymentCycleFactory.getBaseDateForPeriod(config, previousBaseDate);
    		signUpDeadline = previousBaseDate.add(TimeUnit.DAY, config.getSignUpDeadline() - 1);
    	}
    	else{
    		signUpDeadline = getBaseDate().add(TimeUnit.DAY, config.getSignUpDeadline() - 1);
    	}
    	SimpleDate renewalDate = getSubscriptionRenewalDate();
    	
    	// The deadline must lie before the renewal date; otherwise use the day before renewal
    	if (!signUpDeadline.before(renewalDate)) {
    		signUpDeadline = renewalDate.getPreviousDay();
    	}
    	return signUpDeadline;
    }
    
    /**
     * Returns the sign-off deadline, at the latest the day before the renewal date.
     */
	@Override
    public SimpleDate getSignOffDeadline(){
		SimpleDate signoffDeadline = getBaseDate().add( TimeUnit.DAY, config.getSignOffDeadline() - 1 );
    	SimpleDate renewalDate = getSubscriptionRenewalDate();
    	
    	// The deadline must lie before the renewal date; otherwise use the day before renewal
    	if (!signoffDeadline.before(renewalDate)) {
    		signoffDeadline = renewalDate.getPreviousDay();
    	}
		return signoffDeadline;
    }
    
	@Override
    public boolean isSignUpTooLate(TimeZone timezone) {
		// The early false also keeps getSignUpDeadline, which returns null in this case, from
		// being dereferenced.
		if (config.getSignUpDeadline() == null) {
			return false;
		}
		return getSignUpDeadline().isInThePast(timezone);
    }
    
	@Override
    public boolean isSignOffTooLate(TimeZone timezone){
		return getSignOffDeadline().isInThePast(timezone);
    }
	
	@Override
	public SimpleDate getPaymentCycleStartDate(){	
		return getBaseDate();
	}
	
	@Override
	public SimpleDate getPaymentCycleEndDate(){
		// Example: a one-month cycle starting on the 1st ends on the last day of that month, one
		// day before the next start.
		return getPaymentCycleStartDate()
			.add(config.getIntervalType(), config.getIntervalValue())
			.getPreviousDay();
	}
	
	@Override
	public boolean shouldBePaymentCollectedToday() {
		SimpleDate paymentDate = getPaymentCollectionDate();
		return paymentDate.isToday(config.getTimeZone());
	
	}

	@Override
	public String toString() {
		return "PaymentCycle [config=" + config + ", baseDate=" + getBaseDate() + "]";
	}

	protected SimpleDate getBaseDate() {
		return baseDate;
	}

	TimeZone getTimeZone() {
		return timeZone;
	}

	Availability getClearingHouseAvailability() {
		return clearingHouseAvailability;
	}

}
