/*
 * An immutable, serializable snapshot of the eight dates produced when a payment cycle is
 * simulated. Instances are usually made by applying funcPaymentCycleIntoSimulationDatesDTO to a
 * PaymentCycle, which copies each date from the cycle. The only exception is the cash collection
 * date, which is stored as the day after. After that, the getters simply hand back what the
 * constructor received.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.function.Function;

/**
 * Contains the dates that are calculated during the simulation.
 */
public final class PaymentCycleSimulationDatesDTO implements Serializable
{
	private final SimpleDate subscriptionRenewalDate;
	private final SimpleDate paymentCollectionDate;
	private final SimpleDate subscriptionInvoiceBookDate;
	private final SimpleDate paymentDeductionDate;
	private final SimpleDate dueDate;
	/**
	 * Holds the day after the cash collection date, not the cash collection date itself.
	 */
	private final SimpleDate dayAfterCashCollection;
	private final SimpleDate signupDeadline;
	private final SimpleDate signOffDeadline;

	/**
	 * Seven dates are copied as they are. The sixth argument is the cycle's cash collection date
	 * moved one day forward, so a cash collection on day D is stored as D+1. The cycle's cash
	 * collection date must be non-null, because getNextDay is called on it.
	 */
	public static final Function<PaymentCycle, PaymentCycleSimulationDatesDTO> funcPaymentCycleIntoSimulationDatesDTO = p -> new PaymentCycleSimulationDatesDTO(//
			p.getSubscriptionRenewalDate(), //
			p.getPaymentCollectionDate(), //
			p.getSubscriptionInvoiceBookDate(), //
			p.getPaymentDeductionDate(), //
			p.getDueDate(), //
			p.getCashCollectionDate().getNextDay(), //
			p.getSignUpDeadline(), //
			p.getSignOffDeadline());

	/**
	 * All eight parameters are SimpleDate, so swapping two arguments still compiles. The function
	 * above depends on this exact order.
	 */
	public PaymentCycleSimulationDatesDTO(final SimpleDate subscriptionRenewalDate, //
			final SimpleDate paymentCollectionDate, //
			final SimpleDate subscriptionInvoiceBookDate, //
			final SimpleDate paymentDeductionDate, //
			final SimpleDate dueDate, //
			final SimpleDate dayAfterCashCollection, //
			final SimpleDate signupDeadline, //
			final SimpleDate signOffDeadline)
	{
		this.subscriptionRenewalDate = subscriptionRenewalDate;
		this.paymentCollectionDate = paymentCollectionDate;
		this.subscriptionInvoiceBookDate = subscriptionInvoiceBookDate;
		this.paymentDeductionDate = paymentDeductionDate;
		this.dueDate = dueDate;
		this.dayAfterCashCollection = dayAfterCashCollection;
		this.signupDeadline = signupDeadline;
		this.signOffDeadline = signOffDeadline;
	}

	public SimpleDate getSubscriptionRenewalDate()
	{
		return subscriptionRenewalDate;
	}

	public SimpleDate getPaymentCollectionDate()
	{
		return paymentCollectionDate;
	}

	public SimpleDate getSubscriptionInvoiceBookDate()
	{
		return subscriptionInvoiceBookDate;
	}

	public SimpleDate getPaymentDeductionDate()
	{
		return paymentDeductionDate;
	}

	public SimpleDate getDueDate()
	{
		return dueDate;
	}

	public SimpleDate getDayAfterCashCollection()
	{
		return dayAfterCashCollection;
	}

	public SimpleDate getSignupDeadline()
	{
		return signupDeadline;
	}

	public SimpleDate getSignOffDeadline()
	{
		return signOffDeadline;
	}
}
