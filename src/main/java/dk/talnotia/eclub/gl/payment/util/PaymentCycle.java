/*
 * Declares the serializable contract for one payment cycle's dates and deadlines.
 * GenericPaymentCycle derives them from a base date and configuration, and BasePaymentCycle
 * supplies the period and relative-type defaults.
 */
package dk.talnotia.eclub.gl.payment.util;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.TimeZone;

/**
 * Payment Cycle. Anyone involved in Payment calculation should
 * only access any payment cycle through this interface.
 **/

public interface PaymentCycle extends Serializable {

	public SimpleDate getPaymentDeductionDate();

	public SimpleDate getSubscriptionInvoiceBookDate();

	public SimpleDate getDueDate();

	public SimpleDate getSubscriptionRenewalDate();

	/**
	 * Returns the date within the cycle on which the payment is collected. Depends on configuration.
	 */
	public abstract SimpleDate getPaymentCollectionDate();

	public SimpleDate getCashCollectionDate();

	/**
	 * Finds the deadline for sign up and returns its corresponding date object.
	 */
	public SimpleDate getSignUpDeadline();

	/**
	 * Returns the sign-off deadline.
	 */
	public SimpleDate getSignOffDeadline();

	/**
	 * Both too-late checks take the zone in which the present is judged; in GenericPaymentCycle a
	 * missing sign-up deadline is never too late.
	 */
	public boolean isSignUpTooLate(TimeZone timezone);

	public boolean isSignOffTooLate(TimeZone timezone);

	public SimpleDate getPaymentCycleStartDate();

	public SimpleDate getPaymentCycleEndDate();

	/**
	 * In BasePaymentCycle the period runs from getPaymentCycleStartDate to getPaymentCycleEndDate
	 * inclusive of both.
	 */
	public SimpleDateInterval getPaymentCyclePeriod();

	public boolean shouldBePaymentCollectedToday();

	public boolean isTypeRelative();

}
