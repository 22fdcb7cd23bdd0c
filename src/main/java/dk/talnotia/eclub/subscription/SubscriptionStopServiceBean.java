/*
 * Ends subscriptions early and prices such ends, passing invoicing to the subscription invoice
 * service and termination to a policy chosen per subscription. The stop path changes the end date,
 * logs it and fires the end-date event before it invoices or credits anything, so invoicing
 * already sees the new end. The stop price comes only from the billed-until and bill-from dates,
 * priced pro rata through PriceCalculator and mapped into a change-price DTO.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.policy.TerminationPolicy;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import dk.talnotia.eclub.subscription.price.SingleSubscriptionPrices;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean for {@link SubscriptionStopService}. A subscription stopped on a date ends on it (logged as an END_DATE
 * change): what it owes up to its end is invoiced when the stop includes it, else the days billed after the stop are
 * credited. The stop price is what the days after the stop that are billed already give back (negative), or what the
 * days up to the stop that are not billed yet cost. A termination ends it by its termination policy, with the buyout
 * invoice when it is bought out. The stop price with delayed payments or the buyout refuses with an
 * {@link EJBException}: its callers (BuyoutFeeServiceBean, CashChangePolicy, SubscriptionChangeServiceBean) ask for
 * neither.
 */
@Stateless
public class SubscriptionStopServiceBean implements SubscriptionStopService {

	@EJB
	private SubscriptionInvoiceService subscriptionInvoiceService;

	@EJB
	private SubscriptionChangeService subscriptionChangeService;

	@EJB
	private SubscriptionService subscriptionService;

	@Override
	public Invoice[] stopSubscription(CenterInfo geo, CashRegister cr, Subscription subscription, SimpleDate stopDate, boolean includeOutstanding, SubscriptionChangeType subscriptionChangeType, UserInterfaceType userInterfaceType) throws ClientException {
		// The old end date is read before it is overwritten, because the end-date-changed event
		// needs both the old and the new value.
		SimpleDate originalEndDate = subscription.getEndDate();
		subscription.setEndDate(stopDate);
		subscriptionChangeService.createNew(subscription.getSubscriptionKey(), null, SubscriptionChangeLogType.END_DATE, stopDate);
		subscriptionService.triggerSubscriptionEndDateChangedEvent(subscription, originalEndDate, stopDate);
		// With includeOutstanding, the invoice covers up to the new end date, stamped with the
		// current server time. The result is null rather than an empty array when nothing was
		// invoiced, unlike terminateSubscription.
		if (includeOutstanding) {
			Invoice invoice = subscriptionInvoiceService.invoiceUpToEnd(subscription, cr, subscriptionChangeType, ServerTimeSource.getMillis()).getInvoice();
			return invoice == null ? null : new Invoice[] { invoice };
		}
		// Otherwise billing beyond stopDate is cancelled back to it, and null is returned.
		subscriptionInvoiceService.cancelBackTo(subscription, cr, stopDate, subscriptionChangeType);
		return null;
	}

	@Override
	public SubscriptionChangePriceDTO getStopPrice(Subscription subscription, SimpleDate stopDate, boolean includeDelayedPayments, boolean includeBuyout) {
		if (includeDelayedPayments || includeBuyout) {
			throw new EJBException("SubscriptionStopService.getStopPrice is not written yet with delayed payments or the buyout");
		}
		// Three cases, chosen by where the stop falls. Billed until 31 March with a stop on 20
		// March: 21 to 31 March is priced and negated, giving a refund. Nothing billed after the
		// stop, bill-from 1 April, stop 15 April: 1 to 15 April is priced as a positive amount.
		// Anything else gives zero.
		SimpleDate billedUntil = subscription.getBilledUntilDate();
		if (billedUntil != null && billedUntil.after(stopDate)) {
			return toChangePrice(getPeriodPrices(subscription, new SimpleDateInterval(stopDate.getNextDay(), billedUntil)).negate());
		}
		SimpleDate billFrom = subscription.getBillFromDate();
		if (billFrom != null && !stopDate.before(billFrom)) {
			return toChangePrice(getPeriodPrices(subscription, new SimpleDateInterval(billFrom, stopDate)));
		}
		// The stop is before billing starts, or neither billing date is set. The member's amounts
		// are zero and the sponsor's are null, following the argument order used in toChangePrice.
		return new SubscriptionChangePriceDTO(AmountWithVAT.zero(), null, BigDecimal.ZERO, null);
	}

	@Override
	public Invoice[] terminateSubscription(CenterInfo geo, CashRegister cr, Subscription subscription, SimpleDate date, UserInterfaceType uiType, boolean buyout) throws ClientException {
		// The policy ends the subscription first, passing false for dropping clip cards. The
		// buyout invoice is made only afterwards, for a STOP change on the termination date.
		getTerminationPolicy(subscription).perform(geo, cr, subscription, date, uiType, false);
		Optional<SubscriptionInvoiceResult> result = buyout
				? subscriptionInvoiceService.invoiceForBuyoutAndStop(subscription, SubscriptionChangeType.STOP, date, ServerTimeSource.getMillis())
				: Optional.<SubscriptionInvoiceResult> absent();
		// An array is always returned here; it is empty when there was no buyout or the buyout
		// produced no invoice.
		return result.isPresent() && result.get().getInvoice() != null ? new Invoice[] { result.get().getInvoice() } : new Invoice[0];
	}

	/** The termination policy of the subscription, by its kind and the center's choice of variant. */
	TerminationPolicy getTerminationPolicy(Subscription subscription) {
		return SubscriptionPolicyFactory.getInstance().getTerminationPolicy(subscription);
	}

	/** What the subscription costs for the days of the interval, pro rata, the member's and the sponsor's part. */
	BothSubscriptionPrices getPeriodPrices(Subscription subscription, SimpleDateInterval interval) {
		return PriceCalculator.getFullSubscriptionPeriodPrice(subscription, interval);
	}

	/**
	 * The DTO takes its values in this order: member resolved, sponsor resolved, member normal,
	 * sponsor normal. A missing company part gives null for both sponsor values.
	 */
	private static SubscriptionChangePriceDTO toChangePrice(BothSubscriptionPrices prices) {
		SingleSubscriptionPrices sponsor = prices.getCompany();
		return new SubscriptionChangePriceDTO(prices.getCustomer().getResolved(), sponsor == null ? null : sponsor.getResolved(),
				prices.getCustomer().getNormal(), sponsor == null ? null : sponsor.getNormal());
	}
}
