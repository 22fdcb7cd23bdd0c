package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.Invoice;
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
 * Session bean for {@link SubscriptionInvoiceService}. The members nothing reaches refuse with an {@link EJBException}
 * naming them: {@code invoiceUpTo} (its only caller, the payout policy, is asked for by nothing) and the prepayment
 * infos (no client calls the facade members over them); the others give the plain answer.
 * <p>
 * Invoicing up to the end (a stop that includes what is owed, a cash collection case) sells the days not billed yet up
 * to the subscription's end as one period part (see {@code sellPeriod}); a buyout sells them up to the end of its
 * binding. Cancelling back to a date credits in full, at the owner's account, each invoice line of the period parts
 * that start after it or run over it, bills the days of a period running over it up to the date again, and bills the
 * subscription up to that date; re-invoicing up to a date cancels back to it or sells the days up to it.
 */
@Stateless
public class SubscriptionInvoiceServiceBean implements SubscriptionInvoiceService {

	@EJB
	private SalesPerformerService salesPerformerService;

	@EJB
	private SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService;

	@EJB
	private CancelSalesPerformerService cancelSalesPerformerService;

	@EJB
	private ARTransactionDAO arTransactionDAO;

	@Override
	public SubscriptionCancellationResult cancelBackTo(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate cancellationDate, SubscriptionChangeType subscriptionChangeType) throws ClientException {
		return cancelAndRebill(forSubscription, activeCashRegister, cancellationDate).getCancelationResult();
	}

	/** What {@link #cancelBackTo} does, with the invoice of the days of a period running over the date billed again. */
	private SubscriptionInvoiceResult cancelAndRebill(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate cancellationDate) throws ClientException {
		SubscriptionCancellationResult result = new SubscriptionCancellationResult();
		SimpleDate billedUntil = forSubscription.getBilledUntilDate();
		if (billedUntil == null || !billedUntil.after(cancellationDate)) {
			return new SubscriptionInvoiceResult(result, null);
		}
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
		List<FederatedIntegerKey> creditNotes = new ArrayList<>();
		for (SubscriptionPeriodPart part : after) {
			for (FederatedIntegerSubKey lineKey : part.getInvoiceLines()) {
				CreateCreditLineDTO creditLine = new CreateCreditLineDTO(lineKey, CreditNoteReasonType.PRODUCT_RETURNED, ARLineReasonType.PRODUCT_RETURNED,
						CreditType.REFUND, (String) null);
				creditNotes.add(cancelSalesPerformerService.createCreditNote(forSubscription.getCenterKey().toInt(), activeCashRegister, null,
						new CreateCreditNoteDTO(null, null, new CreateCreditLineDTO[] { creditLine }, false, null,
								PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT), Optional.<FederatedIntegerSubKey> absent()))
						.getCreditNote().getId());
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

	@Override
	public Invoice invoiceUpTo(Subscription forSubscription, Optional<SimpleDate> untilDate, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeType, long personKey) {
		throw new EJBException("SubscriptionInvoiceService.invoiceUpTo is not written yet");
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
		return new SubscriptionInvoiceResult(null, sellPeriod(forSubscription, activeCashRegister, forSubscription.getEndDate()));
	}

	@Override
	public SubscriptionInvoiceResult invoiceUpToEndAndSell(Subscription forSubscription, CashRegister activeCashRegister, SubscriptionChangeType subscriptionChangeType, long personKey) throws ClientException {
		return null;
	}

	@Override
	public @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForEFTSubscription(@NonNull Subscription subscription, @NonNull BigDecimal originalPrice, boolean applyDiscount) {
		throw new EJBException("SubscriptionInvoiceService.getPrepaymentInfoForEFTSubscription is not written yet");
	}

	@Override
	public @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForRecurringClipCard(@NonNull Subscription subscription, int originalPrice) {
		throw new EJBException("SubscriptionInvoiceService.getPrepaymentInfoForRecurringClipCard is not written yet");
	}

	@Override
	/**
	 * What the given count of periods (of the subscription's type) after the day it is billed until cost at the member's
	 * prices, pro rata as a sale bills them; zero for no periods.
	 */
	public @NonNull BigDecimal getPriceForSubsequentSubscriptionPeriods(@NonNull Subscription subscription, int originalPrice) {
		SimpleDate from = subscription.getBillFromDate();
		if (originalPrice <= 0 || from == null) {
			return BigDecimal.ZERO;
		}
		SimpleDate to = from;
		for (int i = 0; i < originalPrice; i++) {
			to = to.add(subscription.getSubscriptionType().getPeriodSpan());
		}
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
		SimpleDate billedUntil = srcSubscription.getBilledUntilDate();
		if (billedUntil != null && billedUntil.after(changeDate)) {
			return cancelAndRebill(srcSubscription, cashRegister, changeDate);
		}
		return new SubscriptionInvoiceResult(null, sellPeriod(srcSubscription, cashRegister, changeDate));
	}

	@Override
	public Optional<SubscriptionInvoiceResult> invoiceForBuyoutAndStop(Subscription subscription, SubscriptionChangeType changeType, SimpleDate changeDate, long personKey) throws ClientException {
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
		SimpleDate from = subscription.getBillFromDate();
		if (until == null || from == null || from.after(until)) {
			return null;
		}
		SimpleDateInterval interval = new SimpleDateInterval(from, until);
		BigDecimal price = getPeriodPrices(subscription, interval).getCustomer().getResolved().getFullAmount();
		SubscriptionPeriodPartInfoTO info = new SubscriptionPeriodPartInfoTO(SubscriptionPeriodPartType.NORMAL, interval, from, price, BigDecimal.ZERO,
				subscription.getSubscriptionType().getSubscriptionTypeKey().toFederatedIntegerKey(), Optional.<Integer> absent());
		InvoiceLine line = createLine(subscription.getSubscriptionType().getProduct(), subscription.getOwnerKey(), price, info);
		info.setSubscriptionPeriodPartKey(
				subscriptionPeriodPartEntityService.create(subscription, SubscriptionPeriodPartType.NORMAL, interval, from, line, Optional.<ProratedPeriodSessions> absent()).getKey());
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		FederatedIntegerKey employee = checker == null ? null : checker.getCallerEmployeeKey();
		Invoice invoice = new Invoice(ServerTimeSource.getMillis(), employee, subscription.getSubscriptionType().getProduct().getName(), new InvoiceLine[] { line });
		SalesResult result = salesPerformerService.sellOnPaymentAccount(subscription.getCenterKey().toInt(), cashRegister, invoice, null, employee, null,
				subscription.getPaymentAgreementToUse());
		subscription.setBilledUntilDate(until);
		return result.getInvoice();
	}

	/** What the subscription costs for the days of the interval, pro rata, the member's and the sponsor's part. */
	BothSubscriptionPrices getPeriodPrices(Subscription subscription, SimpleDateInterval interval) {
		return PriceCalculator.getFullSubscriptionPeriodPrice(subscription, interval);
	}

	/** The invoice line of one period of the product for the payer, at the given price. */
	InvoiceLine createLine(Product product, PersonKey payer, BigDecimal price, SubscriptionPeriodPartInfoTO info) {
		return InvoiceLineFactory.createInvoiceLine(product, 1, null, payer, price, info);
	}

}
