/*
 * Invoices subscription periods and credits them back. periodLine is the one place a period line
 * is priced, through PriceCalculator at the member's full amount, so payout invoices, prepayment
 * basket items and sold periods all share one price. sellPeriod turns such a line into a period
 * part, sells it on the owner's payment account and moves the billed-until date forward, and
 * cancelAndRebill credits period parts and then calls sellPeriod again. These methods read the
 * subscription's bill-from and billed-until dates and change them, so the order of those updates
 * matters. getLastDayPaidFor finds how far an amount reaches by probing prices through isOver,
 * first doubling and then halving.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.gl.InvoiceLineFactory;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.ic.PrepaySubscriptionInfoDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionInvoiceService}. The {@code invoiceUpTo} overloads with a sales type or without a
 * first day refuse with an {@link EJBException} naming them: nothing calls them (the payout policy calls the one with an
 * optional first day); the others give the plain answer.
 * <p>
 * A payout invoice ({@code invoiceUpTo}) is made, not saved nor sold: one line of the days not billed yet up to the
 * date, priced as a sale bills them. A prepayment (the person's subscription screen) offers the days the amount pays
 * for from the day the subscription is billed from (with the day the amount runs out in, when rounded up; within its
 * end date, or ten years), or the given count of periods, as one basket item of the period product: a period part line
 * for the subscription, at the price of its days.
 * <p>
 * Invoicing up to the end (a stop that includes what is owed, a cash collection case) sells the days not billed yet up
 * to the subscription's end as one period part (see {@code sellPeriod}); a buyout sells them up to the end of its
 * binding. Cancelling back to a date credits in full, at the owner's account, each invoice line of the period parts
 * that start after it or run over it, bills the days of a period running over it up to the date again, and bills the
 * subscription up to that date; re-invoicing up to a date cancels back to it or sells the days up to it.
 */
@Stateless
public class SubscriptionInvoiceServiceBean implements SubscriptionInvoiceService {

	/**
	 * Sells the period invoices built by sellPeriod on the owner's payment account.
	 */
	@EJB
	private SalesPerformerService salesPerformerService;

	/**
	 * Finds a subscription's active period parts for crediting and creates the part each sold
	 * period belongs to.
	 */
	@EJB
	private SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService;

	/**
	 * Issues the credit notes that cancelAndRebill makes for each invoice line.
	 */
	@EJB
	private CancelSalesPerformerService cancelSalesPerformerService;

	/**
	 * Reloads the invoice of each credited line so that the credited line can be reported.
	 */
	@EJB
	private ARTransactionDAO arTransactionDAO;

	@Override
	public SubscriptionCancellationResult cancelBackTo(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate cancellationDate, SubscriptionChangeType subscriptionChangeType) throws ClientException {
		// Only the cancellation half of the result is returned; the invoice billed again for a
		// period that runs over the date is not passed to the caller.
		return cancelAndRebill(forSubscription, activeCashRegister, cancellationDate).getCancelationResult();
	}

	/** What {@link #cancelBackTo} does, with the invoice of the days of a period running over the date billed again. */
	private SubscriptionInvoiceResult cancelAndRebill(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate cancellationDate) throws ClientException {
		// The result collects the credited invoice lines and the credit note keys; sellPeriod
		// supplies the invoice billed again.
		SubscriptionCancellationResult result = new SubscriptionCancellationResult();
		SimpleDate billedUntil = forSubscription.getBilledUntilDate();
		// Nothing is done when nothing is billed, or nothing is billed after the date; a
		// billed-until date equal to the cancellation date also counts as nothing to cancel.
		if (billedUntil == null || !billedUntil.after(cancellationDate)) {
			return new SubscriptionInvoiceResult(result, null);
		}
		// Parts that start after the date, and parts that run over it (start on or before it, end
		// after it), are credited; parts ending on or before the date stay. runningFrom becomes
		// the earliest start among the parts that run over the date.
		List<SubscriptionPeriodPart> after = new ArrayList<>();
		SimpleDate runningFrom = null;
		for (SubscriptionPeriodPart part : subscriptionPeriodPartEntityService.findActiveBySubscription(forSubscription.getSubscriptionKey())) {
			if (part.getInterval().getFromDate().after(cancellationDate)) {
				after.add(part);
			} else if (part.getInterval().getToDate().after(cancellationDate)) {
				after.add(part);
				if (runningFrom == null || part.getInterval().getFromDate().before(runningFrom)) {
					runningFrom = part.getInterval().getFromDate();
				}
			}
		}
		// Each invoice line gets its own credit note, so a part sold on two lines gives two notes;
		// the notes are refunded to the customer's account.
		List<FederatedIntegerKey> creditNotes = new ArrayList<>();
		for (SubscriptionPeriodPart part : after) {
			for (FederatedIntegerSubKey lineKey : part.getInvoiceLines()) {
				CreateCreditLineDTO creditLine = new CreateCreditLineDTO(lineKey, CreditNoteReasonType.PRODUCT_RETURNED, ARLineReasonType.PRODUCT_RETURNED,
						CreditType.REFUND, (String) null);
				// Credit notes are made in the subscription's center with the active cash
				// register, and only each note's id is kept.
				creditNotes.add(cancelSalesPerformerService.createCreditNote(forSubscription.getCenterKey().toInt(), activeCashRegister, null,
						new CreateCreditNoteDTO(null, null, new CreateCreditLineDTO[] { creditLine }, false, null,
								PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT), Optional.<FederatedIntegerSubKey> absent()))
						.getCreditNote().getId());
				// The line's invoice is loaded again for every line, and only the line whose id
				// equals the credited key is recorded against its period part.
				for (InvoiceLine line : arTransactionDAO.getInvoice(new FederatedIntegerKey(lineKey)).getLines()) {
					if (lineKey.equals(line.getId())) {
						result.addPeriodPartInvoiceLine(line, part.getKey());
					}
				}
			}
		}
		result.setCreditNoteKeys(creditNotes);
		Invoice rebilled = null;
		if (runningFrom != null) {
			// the days of the period running over the date that stay are billed again
			forSubscription.setBilledUntilDate(runningFrom.getPreviousDay());
			rebilled = sellPeriod(forSubscription, activeCashRegister, cancellationDate);
		}
		// This runs whether or not anything was billed again, so the subscription always ends up
		// billed exactly up to the cancellation date.
		forSubscription.setBilledUntilDate(cancellationDate);
		return new SubscriptionInvoiceResult(result, rebilled);
	}

	@Override
	public SubscriptionInvoiceResult reinvoice(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType Subscription) throws ClientException {
		return null;
	}

	@Override
	public SubscriptionInvoiceResult reinvoiceUpTo(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeType, @Nullable SubscriptionRealizationInfo realizationInfo) throws ClientException {
		return null;
	}

	@Override
	public SubscriptionChangePriceDTO getInvoiceUpToPrice(Subscription forSubscription, SimpleDate payExtrasDate, ReducedPeriodIntervalResolver reducedPeriodIntervalResolver, boolean isDowngrade, SubscriptionKey changedToSubscriptionKey) {
		return null;
	}

	@Override
	public SubscriptionChangePriceDTO getInvoiceUpToPrice(Subscription forSubscription, SimpleDate currentDate, SimpleDate activeSubscription, ReducedPeriodIntervalResolver reducedPeriodIntervalResolver, boolean isDowngrade, SubscriptionKey changedToSubscriptionKey) {
		return null;
	}

	@Override
	public SubscriptionChangePriceDTO getInvoicePrice(Subscription forSubscription, SimpleDateInterval pastPeriod, ReducedPeriodIntervalResolver reducedPeriodIntervalResolver, SubscriptionKey changedToSubscriptionKey) {
		return null;
	}

	@Override
	public Invoice invoiceAndSellUpTo(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType Subscription, long personKey, SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo) throws ClientException {
		return null;
	}

	@Override
	public void sellInvoice(Subscription forSubscription, CashRegister cashRegister, Invoice invoice) throws ClientException {
	}

	@Override
	public Invoice invoiceUpTo(Subscription forSubscription, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeTyp, long personKey, SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo) {
		throw new EJBException("SubscriptionInvoiceService.invoiceUpTo is not written yet");
	}

	/**
	 * The invoice (not saved) of the days not billed yet, from the given first day when it is later, up to the date;
	 * null when none is left.
	 */
	@Override
	public Invoice invoiceUpTo(Subscription forSubscription, Optional<SimpleDate> untilDate, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeType, long personKey) {
		// The later of the bill-from date and the given first day is used, so a given day earlier
		// than the bill-from date has no effect.
		SimpleDate from = forSubscription.getBillFromDate();
		if (untilDate.isPresent() && (from == null || untilDate.get().after(from))) {
			from = untilDate.get();
		}
		// A first day equal to the date still gives a one-day invoice; null is returned when there
		// is no first day or no date, or when the first day is after the date.
		if (from == null || payExtrasDate == null || from.after(payExtrasDate)) {
			return null;
		}
		// The invoice exists only in memory: it is not sold, no period part is made and the
		// billed-until date is left as it was.
		return new Invoice(ServerTimeSource.getMillis(), callerEmployee(), forSubscription.getSubscriptionType().getProduct().getName(),
				new InvoiceLine[] { periodLine(forSubscription, new SimpleDateInterval(from, payExtrasDate)) });
	}

	@Override
	public Invoice invoiceUpTo(Subscription forSubscription, SimpleDate payExtrasDate, SalesType salesType, SubscriptionChangeType subscriptionChangeType, long personKey, SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo) {
		throw new EJBException("SubscriptionInvoiceService.invoiceUpTo is not written yet");
	}

	@Override
	public Invoice invoiceUpTo(Subscription forSubscription, Optional<SimpleDate> untilDate, SimpleDate payExtrasDate, SalesType salesType, SubscriptionChangeType subscriptionChangeType, long personKey, @Nullable SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo) {
		throw new EJBException("SubscriptionInvoiceService.invoiceUpTo is not written yet");
	}

	@Override
	public SubscriptionInvoiceResult invoiceUpToOrEndAndSell(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeType, long personKey) throws ClientException {
		return null;
	}

	@Override
	public SubscriptionInvoiceResult invoiceUpToEnd(Subscription forSubscription, CashRegister activeCashRegister, SubscriptionChangeType subscriptionChangeType, long personKey) throws ClientException {
		// With no end date, or when already billed to the end, sellPeriod returns null and the
		// result carries no invoice.
		return new SubscriptionInvoiceResult(null, sellPeriod(forSubscription, activeCashRegister, forSubscription.getEndDate()));
	}

	@Override
	public SubscriptionInvoiceResult invoiceUpToEndAndSell(Subscription forSubscription, CashRegister activeCashRegister, SubscriptionChangeType subscriptionChangeType, long personKey) throws ClientException {
		return null;
	}

	/**
	 * The days the amount pays for from the day the subscription is billed from: up to the last day whose price, with
	 * the days before it, is not above the amount, or (rounded up) up to the day the amount runs out in.
	 */
	@Override
	public @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForEFTSubscription(@NonNull Subscription subscription, @NonNull BigDecimal originalPrice, boolean applyDiscount) {
		// Without a bill-from date the last day is not searched for, and the info has no items.
		SimpleDate from = subscription.getBillFromDate();
		return prepaymentInfo(subscription, from, from == null ? null : getLastDayPaidFor(subscription, from, originalPrice, applyDiscount));
	}

	/** The given count of periods (of the subscription's type) from the day the subscription is billed from. */
	@Override
	public @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForRecurringClipCard(@NonNull Subscription subscription, int originalPrice) {
		SimpleDate from = subscription.getBillFromDate();
		// The count is read from originalPrice; zero, a negative count or no bill-from date gives
		// info with no items.
		if (from == null || originalPrice <= 0) {
			return prepaymentInfo(subscription, from, null);
		}
		SimpleDate to = from;
		// Each pass adds one period span; for example three monthly periods from day 1 end on the
		// day before day 1, three months later.
		for (int i = 0; i < originalPrice; i++) {
			to = to.add(subscription.getSubscriptionType().getPeriodSpan());
		}
		return prepaymentInfo(subscription, from, to.getPreviousDay());
	}

	/**
	 * The basket item of the days from the first to the last day (none without a last day, or when it is before the
	 * first): the period product for the owner at the price of those days, fixed, with the period part to make for the
	 * subscription. No payout invoices.
	 */
	private PrepaySubscriptionInfoDTO prepaymentInfo(Subscription subscription, @Nullable SimpleDate from, @Nullable SimpleDate last) {
		List<ShoppingBasketItemDTO> items = new ArrayList<>();
		// When the last day is before the first there is no item, so an amount that pays for no
		// day offers nothing.
		if (from != null && last != null && !from.after(last)) {
			InvoiceLine line = periodLine(subscription, new SimpleDateInterval(from, last));
			PersonKey owner = subscription.getOwnerKey();
			// The item's price is the line's total, so it matches what periodLine prices; an owner
			// without a key gives a null account key.
			items.add(new ShoppingBasketItemDTO(subscription.getSubscriptionType().getProduct().getSimpleDTO(), new ShoppingBasketItemPrice(line.getTotalAmount()),
					true, line.getProductInfoTO(), 1, owner == null ? null : owner.toFederatedIntegerKey(), ARLineReasonType.DEFAULT, owner));
		}
		// The list of invoices is always empty.
		return new PrepaySubscriptionInfoDTO(new ArrayList<InvoiceDTO>(), items);
	}

	/**
	 * The last day the amount pays for from the first day (see {@link #getPrepaymentInfoForEFTSubscription}), at most
	 * the subscription's end date (ten years from the first day without one); null when it pays for no day.
	 */
	SimpleDate getLastDayPaidFor(Subscription subscription, SimpleDate from, BigDecimal amount, boolean roundUp) {
		// Without an end date the search stops ten years after the first day; an end before the
		// first day pays for nothing.
		SimpleDate end = subscription.getEndDate() != null ? subscription.getEndDate() : from.add(TimeUnit.YEAR, 10);
		if (end.before(from)) {
			return null;
		}
		// cap bounds the offset from the first day that is probed; if the amount still covers the
		// days at the cap, the end date is returned.
		int cap = new SimpleDateInterval(from, end).getDays() - 1;
		// the fewest days past the first that the amount does not pay for (reaches, rounded up): found by doubling, then halving
		int paid = -1;
		int over = 0;
		// The probes go 0, 1, 3, 7, 15 and so on, kept at the cap, until one costs more than the
		// amount; each probe prices the whole interval again.
		while (!isOver(subscription, from, over, amount, roundUp)) {
			paid = over;
			if (over >= cap) {
				return end;
			}
			over = Math.min(cap, over * 2 + 1);
		}
		// Binary search keeps paid covered and over not covered until they are next to each other,
		// which relies on a longer interval never costing less.
		while (over - paid > 1) {
			int mid = (paid + over) / 2;
			if (isOver(subscription, from, mid, amount, roundUp)) {
				over = mid;
			} else {
				paid = mid;
			}
		}
		// Example at 10 a day with 25: offsets 1 (20) and 2 (30) end the search at paid 1 and over
		// 2, so two days are paid, or three when rounded up.
		int last = roundUp ? over : over - 1;
		// Without rounding, a first day that already costs more than the amount gives -1, so null
		// is returned.
		return last < 0 ? null : from.add(TimeUnit.DAY, last);
	}

	/** Whether the days from the first up to the given count past it cost more than the amount (at least it, rounded up). */
	private boolean isOver(Subscription subscription, SimpleDate from, int days, BigDecimal amount, boolean roundUp) {
		// The interval runs from the first day through the day the given count of days later, so a
		// count of 0 prices the first day alone.
		int compared = getPeriodPrices(subscription, new SimpleDateInterval(from, from.add(TimeUnit.DAY, days))).getCustomer().getResolved().getFullAmount()
				.compareTo(amount);
		// Rounding up treats an exact match as reached, so an amount equal to the price of a day
		// also ends the search on that day.
		return roundUp ? compared >= 0 : compared > 0;
	}

	@Override
	/**
	 * What the given count of periods (of the subscription's type) after the day it is billed until cost at the member's
	 * prices, pro rata as a sale bills them; zero for no periods.
	 */
	public @NonNull BigDecimal getPriceForSubsequentSubscriptionPeriods(@NonNull Subscription subscription, int originalPrice) {
		// The periods are counted from the bill-from date; a count of zero or less, or no
		// bill-from date, costs zero.
		SimpleDate from = subscription.getBillFromDate();
		if (originalPrice <= 0 || from == null) {
			return BigDecimal.ZERO;
		}
		SimpleDate to = from;
		for (int i = 0; i < originalPrice; i++) {
			to = to.add(subscription.getSubscriptionType().getPeriodSpan());
		}
		// Only the member's share is returned; any sponsor's part of the price is not included.
		return getPeriodPrices(subscription, new SimpleDateInterval(from, to.getPreviousDay())).getCustomer().getResolved().getFullAmount();
	}

	@Override
	public SimpleDate getMaxBilledUntilDate(Subscription subscription, BigDecimal amountToUse, SimpleDate startDate, SimpleDate endDate, boolean includePriceLevels, boolean includeAddons, boolean includeFrozenPeriod) {
		return null;
	}

	@Override
	/**
	 * The subscription is billed up to the date from now on: what is billed after it is credited (see
	 * {@link #cancelBackTo}), or the days not billed yet up to it are sold; nothing when it is billed up to that day.
	 */
	public SubscriptionInvoiceResult reinvoiceAndSellUpTo(Subscription srcSubscription, CashRegister cashRegister, SimpleDate changeDate, SubscriptionChangeType changeType, @Nullable SubscriptionRealizationInfo realizationInfo) throws ClientException {
		// When billing already reaches past the date, everything after it is credited and billed
		// again through cancelAndRebill; otherwise the days up to the date are sold, which gives
		// no invoice when nothing is left to bill.
		SimpleDate billedUntil = srcSubscription.getBilledUntilDate();
		if (billedUntil != null && billedUntil.after(changeDate)) {
			return cancelAndRebill(srcSubscription, cashRegister, changeDate);
		}
		return new SubscriptionInvoiceResult(null, sellPeriod(srcSubscription, cashRegister, changeDate));
	}

	@Override
	public Optional<SubscriptionInvoiceResult> invoiceForBuyoutAndStop(Subscription subscription, SubscriptionChangeType changeType, SimpleDate changeDate, long personKey) throws ClientException {
		// The sale uses no cash register; no binding end, or billing already past it, makes
		// sellPeriod return null and the result absent.
		Invoice invoice = sellPeriod(subscription, null, subscription.getBindingEndDate());
		return invoice == null ? Optional.<SubscriptionInvoiceResult> absent() : Optional.of(new SubscriptionInvoiceResult(null, invoice));
	}

	@Override
	public SubscriptionCancellationResult cancelEverythingExceptCreationFee(Subscription subscription, CashRegister cashRegister, SubscriptionChangeType changeType) throws ClientException {
		return null;
	}

	@Override
	public SubscriptionCancellationResult cancelCreationFeeAndAdminFee(Subscription subscription, CashRegister cashRegister, SubscriptionChangeType changeType) throws ClientException {
		return null;
	}

	@Override
	public @Nullable SubscriptionRealizationInfo getSubscriptionRealizationInfo(SubscriptionKey subscriptionKey) {
		return null;
	}

	/**
	 * Sells the days of the subscription not billed yet up to the given day (none when that is null or billed already)
	 * as one period part of its period product, priced pro rata at the member's price, on the payment account of its
	 * owner (with its payment agreement), and bills the subscription up to that day.
	 */
	private @Nullable Invoice sellPeriod(Subscription subscription, @Nullable CashRegister cashRegister, @Nullable SimpleDate until) throws ClientException {
		// Nothing is created or changed when there is no day to bill.
		SimpleDate from = subscription.getBillFromDate();
		if (until == null || from == null || from.after(until)) {
			return null;
		}
		SimpleDateInterval interval = new SimpleDateInterval(from, until);
		// The period part is created from the line and its key is written back into the line's
		// info before the sale, so the sold line refers to its part; the cast holds because
		// periodLine always builds a SubscriptionPeriodPartInfoTO.
		InvoiceLine line = periodLine(subscription, interval);
		((SubscriptionPeriodPartInfoTO) line.getProductInfoTO()).setSubscriptionPeriodPartKey(
				subscriptionPeriodPartEntityService.create(subscription, SubscriptionPeriodPartType.NORMAL, interval, from, line, Optional.<ProratedPeriodSessions> absent()).getKey());
		// The same employee, which may be null, is put on the invoice and passed to the sale.
		FederatedIntegerKey employee = callerEmployee();
		Invoice invoice = new Invoice(ServerTimeSource.getMillis(), employee, subscription.getSubscriptionType().getProduct().getName(), new InvoiceLine[] { line });
		// The sale is made in the subscription's center, on the owner's payment account, with the
		// subscription's payment agreement.
		SalesResult result = salesPerformerService.sellOnPaymentAccount(subscription.getCenterKey().toInt(), cashRegister, invoice, null, employee, null,
				subscription.getPaymentAgreementToUse());
		// The billed-until date moves only after the sale returns without an exception.
		subscription.setBilledUntilDate(until);
		return result.getInvoice();
	}

	/**
	 * The invoice line (not saved) of one period part of the subscription's period product for its owner over the
	 * interval, priced pro rata at the member's price.
	 */
	private InvoiceLine periodLine(Subscription subscription, SimpleDateInterval interval) {
		// The customer's resolved full amount is used both as the line price and as the price in
		// the period part info.
		BigDecimal price = getPeriodPrices(subscription, interval).getCustomer().getResolved().getFullAmount();
		SubscriptionPeriodPartInfoTO info = new SubscriptionPeriodPartInfoTO(SubscriptionPeriodPartType.NORMAL, interval, interval.getFromDate(), price,
				BigDecimal.ZERO, subscription.getKey(), subscription.getSubscriptionType().getSubscriptionTypeKey().toFederatedIntegerKey(),
				Optional.<Integer> absent(), Optional.<ProratedPeriodSessions> absent());
		return createLine(subscription.getSubscriptionType().getProduct(), subscription.getOwnerKey(), price, info);
	}

	private static @Nullable FederatedIntegerKey callerEmployee() {
		// Outside a security context there is no checker, and the employee is null.
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		return checker == null ? null : checker.getCallerEmployeeKey();
	}

	/** What the subscription costs for the days of the interval, pro rata, the member's and the sponsor's part. */
	BothSubscriptionPrices getPeriodPrices(Subscription subscription, SimpleDateInterval interval) {
		// Every period price in this bean comes from here, with the member's and the sponsor's
		// shares kept apart.
		return PriceCalculator.getFullSubscriptionPeriodPrice(subscription, interval);
	}

	/** The invoice line of one period of the product for the payer, at the given price. */
	InvoiceLine createLine(Product product, PersonKey payer, BigDecimal price, SubscriptionPeriodPartInfoTO info) {
		// Each line has a quantity of one: a single period part at the given price.
		return InvoiceLineFactory.createInvoiceLine(product, 1, null, payer, price, info);
	}

}
