/*
 * Implements the subscription service as a stateless session bean: each call loads the
 * subscription, type, price rows, freezes or clip cards it needs through injected entity services,
 * then either reads them into DTOs or calls setters on the loaded entity. Rules that vary by kind
 * of subscription (renewal and payment cycle, termination, regret, cancellation) come from the
 * SubscriptionPolicyFactory singleton, and pro rata money comes from PriceCalculator. The
 * deduction methods share one walk over billing periods, and the termination, buyout and
 * contract-value methods build on the same period pricing. All available-product overloads end in
 * the cache service, and clip card buyouts are grouped and handed to the clip card service. No
 * state is kept between calls beyond the injected services.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.booking.course.CourseAndBookingKey;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionDetailsDTO;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.dorviren.server.subscription.freeze.SubscriptionFreezeService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.cr.PayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculatorImpl;
import dk.talnotia.eclub.gl.gl.VATRateFactory;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPricePeriod;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.SubscriptionInWrongStateException;
import dk.talnotia.eclub.person.SubscriptionOfWrongTypeException;
import dk.talnotia.eclub.person.SubscriptionTypeBlockedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeChangedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeLocalTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeNotFoundTransferException;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;
import dk.talnotia.eclub.subscription.CancelUsageType;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardInfoDTO;
import dk.talnotia.eclub.subscription.ReducedPeriodIntervalResolver;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionCancelTerminationDTO;
import dk.talnotia.eclub.subscription.SubscriptionChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionChangeService;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTOExtendedData;
import dk.talnotia.eclub.subscription.SubscriptionCancellationResult;
import dk.talnotia.eclub.subscription.SubscriptionEntity;
import dk.talnotia.eclub.subscription.SubscriptionInvoiceService;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPrice;
import dk.talnotia.eclub.subscription.SubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceInfoDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.subscription.SubscriptionPriceType;
import dk.talnotia.eclub.subscription.SubscriptionSalesEntityService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionStoppedForRenewal;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTerminationDTO;
import dk.talnotia.eclub.subscription.SubscriptionTerminationResultDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.SubscriptionChangePriceDTO;
import dk.talnotia.eclub.subscription.policy.CancelationPolicy;
import dk.talnotia.eclub.subscription.policy.RegretPolicy;
import dk.talnotia.eclub.subscription.policy.RenewalAndCycleInfo;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.policy.TerminationPolicy;
import dk.talnotia.eclub.subscription.policy.info.CreationInfo;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.subscription.policy.info.LimitedSubscriptionInfo;
import dk.talnotia.eclub.subscription.policy.termination.BasicTerminationPolicy;
import dk.talnotia.eclub.subscription.policy.termination.BindingTerminationRule;
import dk.talnotia.eclub.subscription.policy.termination.TerminationValidity;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import dk.talnotia.eclub.subscription.price.SingleSubscriptionPrices;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionService}. Viewing subscriptions works from the subscription entities (a
 * subscription's DTO is the entity's, without the optional enrichments), with their active freeze and free periods
 * (from today on, or all of them with the history); states, the stop request and the assigned staff are set on the
 * entity. A subscription is created through the subscription entity service with its first price row (a fixed
 * price is an individual one); its prices and period parts are read from their entity services; the caller may stop
 * a membership within its binding when it holds either stop right in the center; a subscription moves to the new
 * center's type of the same global product id. A subscription is stopped by its termination policy (see
 * {@link #terminateSubscription}) and a stop is taken back by {@link #cancelStopDate}; a subscription's next deduction,
 * the last deduction of a stop and the buyout fee of a stop within the binding are worked out from its payment cycle
 * and prices; the first deduction of a new subscription from the sale's payment cycle and price periods. Viewing also
 * gives a subscription's add-ons, clip cards and freeze options (from the freeze service) and whether its member may
 * operate on it around the deduction date. A subscription is cancelled fully by crediting all it billed; its start
 * date, payment agreement and add-ons are changed on the entities; contract values are the price over the binding;
 * clip cards are bought out through the clip card service. Members that nothing in the tree calls refuse with an
 * {@link EJBException} naming them: the status update, the deduction with freezes and next period, the course
 * participation stop (its callers call BookingProgramParticipationService's) and the buyout info of a clip card
 * (SubscriptionFacadeBean works it out itself); the others give the plain answer.
 */
@Stateless
public class SubscriptionServiceBean implements SubscriptionService {

	/**
	 * Loads subscriptions by key, by owner or by member and state; almost every method starts from
	 * an entity it returns, and changes are made by calling setters on that returned entity.
	 */
	@EJB private SubscriptionEntityService subscriptionEntityService;
	/**
	 * Price rows of a subscription: read from a day on for the price views and the details view,
	 * cancelled and re-created when a start date moves, and written once as the first row when a
	 * subscription is created.
	 */
	@EJB private SubscriptionPriceService subscriptionPriceService;
	@EJB private SubscriptionTypeEntityService subscriptionTypeEntityService;
	@EJB private SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService;
	/**
	 * Every available-product lookup ends here, through one of its two fetch methods; the
	 * overloads below differ only in which arguments they fill and which they leave null or empty.
	 */
	@EJB private SubscriptionCacheService subscriptionCacheService;
	/**
	 * Queried by subscription and a not-before SQL date; used by the details view, the freeze
	 * list, the planned freeze days and the check that decides whether freezes must be stopped on
	 * termination.
	 */
	@EJB private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;
	/**
	 * Source of the free (reduced) periods listed by getFreePeriods, queried the same way as the
	 * freezes.
	 */
	@EJB private SubscriptionReducedPeriodEntityService subscriptionReducedPeriodEntityService;
	/**
	 * Used only when a stop is taken back: it cancels the last END_DATE and the last TERMINATION
	 * change of the subscription.
	 */
	@EJB private SubscriptionChangeService subscriptionChangeService;
	/**
	 * Used by termination to terminate the subscription's latest sale before freezes are stopped
	 * and the policy ends it.
	 */
	@EJB private SubscriptionSalesEntityService subscriptionSalesEntityService;
	/**
	 * Stops freezes for both a full cancellation and a termination, in each case with the last day
	 * that is kept.
	 */
	@EJB private SubscriptionPeriodService subscriptionPeriodService;
	/**
	 * Resolves the optional cash register key given to terminateSubscription; a missing register
	 * becomes an EJBException.
	 */
	@EJB private CashRegisterEntityService cashRegisterEntityService;
	/**
	 * Creates the owner's signable journal receipts for a termination and for a taken-back stop.
	 */
	@EJB private JournalService journalService;
	/**
	 * Read only for the owner's non-deleted PAYMENT accounts when the overdue balance of a
	 * termination is summed.
	 */
	@EJB private AccountReceivableEntityService accountReceivableEntityService;
	@EJB private SubscriptionFreezeService subscriptionFreezeService;
	/**
	 * Creates add-ons for a subscription and finds all add-ons of an owner; the add-on readers
	 * filter that owner-wide list down to one subscription.
	 */
	@EJB private SubscriptionAddonEntityService subscriptionAddonEntityService;
	/**
	 * Turns an add-on entity into the add-on DTO, which also carries the add-on product used on
	 * the assignment receipts.
	 */
	@EJB private AddOnProductService addOnProductService;
	/**
	 * Credits billed periods back to a given day; a full cancellation calls it with the day before
	 * the start.
	 */
	@EJB private SubscriptionInvoiceService subscriptionInvoiceService;
	/**
	 * Builds one credit note DTO per credit note key that the full cancellation returns.
	 */
	@EJB private SalesDTOBuilderService salesDTOBuilderService;
	/**
	 * Looks clip cards up by key for the buyouts and for finding the invoice lines they were sold
	 * on.
	 */
	@EJB private ClipcardEntityService clipcardEntityService;
	/**
	 * Performs the actual crediting of clips in a buyout; this class only gathers the cards and
	 * the clip counts.
	 */
	@EJB private ClipcardService clipcardService;
	/**
	 * Answers which tenders paid an invoice, so a clip card payout can go back the same way.
	 */
	@EJB private CancelSalesPerformerService cancelSalesPerformerService;

	@Override
	public void cancelSubscriptionAutomatic(CenterInfo centerInfo, CashRegister cashRegister, Subscription subscription, ARLineReasonType reasonType, UserInterfaceType usage) throws ClientException {
	}

	@Override
	public void cancelSubscriptionOnDate(CenterInfo centerInfo, CashRegister cashRegister, Subscription subscription, SimpleDate fromDate, SubscriptionSubState subState, UserInterfaceType usage) throws ClientException {
	}

	@Override
	/**
	 * The subscription is undone: all its billed periods are credited (back to the day before it starts, by the
	 * invoice service), its freezes are cancelled, its cancellation policy cancels its content, and it ends as
	 * CANCELLED. The result lists the credit notes; nothing is paid out here.
	 */
	public SubscriptionCancellationResultDTO cancelSubscriptionFully(CenterInfo centerInfo, CashRegister cashRegister, Subscription subscription, UserInterfaceType usage) throws ClientException {
		// The day before the start is the last day kept, so every billed day from the start on
		// lies after it and is credited; the same cut-off is handed to the freeze stop.
		SimpleDate dayBefore = subscription.getStartDate().getPreviousDay();
		// The result may be null, or carry no key list; both cases are checked below before credit
		// notes are built.
		SubscriptionCancellationResult cancelled = subscriptionInvoiceService.cancelBackTo(subscription, cashRegister, dayBefore, SubscriptionChangeType.STOP);
		// Freezes are stopped after the crediting and before the policy cancels the content, so
		// the order of undoing runs billing, freezes, content, state.
		subscriptionPeriodService.stopFreezesForTermination(subscription, centerInfo, cashRegister, dayBefore, usage);
		getCancelationPolicy(subscription).cancelContentIn(subscription);
		// The state is set last, once billing, freezes and content are undone; the third argument
		// is false, as in every state change made by this class.
		subscription.setCheckedState(SubscriptionState.ENDED, SubscriptionSubState.CANCELLED, false);
		List<CreditNoteDTO> creditNotes = new ArrayList<>();
		// With a null result or null key list the answer simply holds an empty credit note list.
		if (cancelled != null && cancelled.getCreditNoteKeys() != null) {
			for (FederatedIntegerKey creditNote : cancelled.getCreditNoteKeys()) {
				creditNotes.add(salesDTOBuilderService.buildCreditNoteDTO(creditNote));
			}
		}
		// The second part of the result is null: a full cancellation makes no payout itself.
		return new SubscriptionCancellationResultDTO(creditNotes, null);
	}

	/** The cancellation policy of the subscription, by its kind. */
	CancelationPolicy getCancelationPolicy(Subscription subscription) {
		// The factory picks the policy from the subscription; the same singleton also supplies the
		// renewal, regret and termination policies used below.
		return SubscriptionPolicyFactory.getInstance().getCancelationPolicy(subscription);
	}

	@Override
	public void updateStatus(Subscription subscription, boolean forced) throws ClientException {
		throw new EJBException("SubscriptionService.updateStatus is not written yet");
	}

	@Override
	/**
	 * The next deduction: the one paying for the first billing period not billed yet, up to its end (or the
	 * subscription's end date when that comes first); none when the subscription ends before it (see
	 * {@link #getDeductionInfo(Subscription, SimpleDate)}).
	 */
	public DeductionInfo getDeductionInfo(Subscription subscription) {
		// Billing resumes on the first day not billed yet, and that day anchors the billing-period
		// walk.
		SimpleDate from = subscription.getBillFromDate();
		SimpleDate end = subscription.getEndDate();
		// A missing bill-from date, or an end date before it, gives null; e.g. an end on day 9
		// with billing from day 10 leaves nothing to deduct. Passing the end date as the last day
		// clips the interval there, and with no end date the whole period is charged.
		return from == null || (end != null && end.before(from)) ? null : getDeduction(subscription, from, end);
	}

	@Override
	/**
	 * The deduction paying for the billing period that holds the date (the last one when the subscription is stopped
	 * on that date): the billing periods are walked by the subscription's renewal policy and payment cycle from the day
	 * it is billed from; the deduction is taken on the payment deduction date of the period's cycle and pays the
	 * subscription's price (the member's and any sponsor's part) for the days of the period up to the date; the next
	 * deduction is that of the following period. None for a date already billed, and none for a subscription that is
	 * not paid by deductions (cash).
	 */
	public DeductionInfo getDeductionInfo(Subscription subscription, SimpleDate date) {
		// A date before the first unbilled day is already paid and gives null; otherwise the date
		// is both the day to locate and the last day charged, so the interval stops on it.
		return date.before(subscription.getBillFromDate()) ? null : getDeduction(subscription, date, date);
	}

	/**
	 * The deduction of the billing period that holds the date, for the days of it up to the last day (the period's end
	 * when there is none or it comes later); none for a subscription not paid by deductions.
	 */
	private DeductionInfo getDeduction(Subscription subscription, SimpleDate date, @Nullable SimpleDate lastDay) {
		// Wraps the subscription in the reduced view that the policy factory and the termination
		// rules read.
		LimitedSubscriptionInfo info = new LimitedSubscriptionInfo(subscription);
		SimpleDate from = subscription.getBillFromDate();
		// The recurring check comes first, so a cash subscription never reaches the policy lookup.
		if (!info.getType().isRecurring()) {
			return null;
		}
		RenewalAndCycleInfo renewal = getRenewalAndCycleInfo(info);
		// The first billing period is computed from the bill-from date; the renewal policy needs
		// the creation and start dates and the subscription's period length as well.
		RenewalData period = renewal.getRenewalPolicy().getData(renewal.getPaymentCycleFactory(), from, subscription.getCreationDate(),
				subscription.getStartDate(), info.getPeriod());
		// Steps forward one billing period at a time, each starting the day after the previous
		// one's billUntil, until a period ends on or after the date. E.g. monthly periods billed
		// from day 1 and a date in the third month: two steps, leaving from on the third period's
		// first day.
		while (period.getBillUntil().before(date)) {
			from = period.getBillUntil().getNextDay();
			period = renewal.getRenewalPolicy().getData(renewal.getPaymentCycleFactory(), from, subscription.getCreationDate(), subscription.getStartDate(),
					info.getPeriod());
		}
		// The following period is computed only for its deduction date, which the result reports
		// as the next deduction.
		RenewalData next = renewal.getRenewalPolicy().getData(renewal.getPaymentCycleFactory(), period.getBillUntil().getNextDay(),
				subscription.getCreationDate(), subscription.getStartDate(), info.getPeriod());
		// The interval runs from the first day of the period holding the date to the earlier of
		// the period's end and the last day, so a stop in mid-period is charged only up to the
		// stop.
		SimpleDateInterval interval = new SimpleDateInterval(from,
				lastDay == null || lastDay.after(period.getBillUntil()) ? period.getBillUntil() : lastDay);
		// Pro rata prices for exactly those days, both the member's and the sponsor's part.
		BothSubscriptionPrices prices = getPeriodPrices(subscription, interval);
		// The company part is null for a subscription without a sponsor; both sponsor fields of
		// the result stay null then.
		SingleSubscriptionPrices sponsor = prices.getCompany();
		// Resolved prices are what is charged and normal prices are the list prices; the deduction
		// date comes from the cycle of the period that holds the date.
		return new DeductionInfo(interval, period.getCycle().getPaymentDeductionDate(), next.getCycle().getPaymentDeductionDate(),
				new SubscriptionChangePriceDTO(prices.getCustomer().getResolved(), sponsor == null ? null : sponsor.getResolved(),
						prices.getCustomer().getNormal(), sponsor == null ? null : sponsor.getNormal()));
	}

	/** The renewal policy and payment cycle of the subscription. */
	RenewalAndCycleInfo getRenewalAndCycleInfo(LimitedSubscriptionInfo subscription) {
		// The renewal policy and the payment cycle factory come back together, and getDeduction
		// and getDefaultBilledUntilDate always use them as a pair.
		return SubscriptionPolicyFactory.getInstance().getRenewalPolicy(subscription);
	}

	/** What the subscription costs for the days of the interval, pro rata, the member's and the sponsor's part. */
	BothSubscriptionPrices getPeriodPrices(Subscription subscription, SimpleDateInterval interval) {
		// Shared by the deductions, the buyout fee percentage and the remaining contract value, so
		// all of them price days the same way.
		return PriceCalculator.getFullSubscriptionPeriodPrice(subscription, interval);
	}

	@Override
	/**
	 * The deduction of the billing period that holds the date, as {@link #getDeductionInfo(Subscription, SimpleDate)}
	 * gives it: the subscription's prices for the period are not reduced by the resolver's periods.
	 */
	public DeductionInfo getDeductionInfo(Subscription subscription, SimpleDate date, ReducedPeriodIntervalResolver reducedPeriodIntervalResolver) {
		return getDeductionInfo(subscription, date);
	}

	@Override
	public SimpleDate calculateStartDate(Subscription subscription) {
		return null;
	}

	@Override
	/** The first day billed: the start date, or the day after the free (zero-priced) price periods that run from it. */
	public SimpleDate getBillFromDate(SimpleDate startDate, List<SubscriptionPricePeriod> pricePeriods) {
		// Repeats full passes over the price periods until a pass moves nothing, so chained free
		// periods are skipped in any list order. E.g. start day 1, list [free 15–20, free 1–14]:
		// pass one moves to 15, pass two to 21, pass three moves nothing, giving 21.
		SimpleDate from = startDate;
		boolean moved = true;
		// A null list leaves the start date as the first billed day.
		while (moved && pricePeriods != null) {
			moved = false;
			for (SubscriptionPricePeriod period : pricePeriods) {
				// Only a non-null price whose signum is zero counts as free, so 0.00 is free as
				// well; a null price never moves the day.
				if (period.getInterval().includes(from) && period.getPrice() != null && period.getPrice().signum() == 0) {
					// The day after the free period's last day becomes the candidate; the pass
					// goes on so a later-listed period can move it again.
					from = period.getInterval().getToDate().getNextDay();
					moved = true;
				}
			}
		}
		return from;
	}

	@Override
	/**
	 * The first deduction of a new subscription of the type. Its caller (SubscriptionFacadeBean.getDeductionInfo)
	 * passes, in this order: the payer's person key (none for a person not created yet), the type, today in the
	 * center, the subscription's start date, the first day it is billed, its price periods and no scope limitation; the
	 * parameter names of the interface differ. The payment cycle and renewal policy are those of the sale (see
	 * {@link #getCreationInfo}); the first billing period from the first day billed is found by the renewal policy, the
	 * deduction is taken on its cycle's deduction date, and the next one on that of the following period. It pays, pro
	 * rata for the days of the period, the price periods' prices (the member's and the sponsor's part, per standard
	 * period; each lasts until the next one starts, the last one on); the normal price is the period product's price
	 * for those days. None for a type not paid by deductions (cash).
	 */
	public DeductionInfo getDeductionInfo(FederatedIntegerKey payerKey, SubscriptionType subscriptionType, SimpleDate today, SimpleDate startDate, SimpleDate billFromDate, List<SubscriptionPricePeriod> periods, Optional<FederatedIntegerSubKey> scopeLimitation) {
		// A cash type returns null before any creation info or policy is looked up.
		if (!subscriptionType.getType().isRecurring()) {
			return null;
		}
		// With a payer the sale's information follows that person; without one, a new private
		// member of the type's center.
		CreationInfoIntf info = getCreationInfo(payerKey, subscriptionType);
		RenewalPolicy policy = info.getRenewalPolicy();
		PaymentCycleFactory cycles = info.getPaymentCycleFactory();
		// The billing period from the first billed day; today is given in the position where an
		// existing subscription passes its creation date.
		RenewalData period = policy.getData(cycles, billFromDate, today, startDate, info.getTimeSpan());
		// Computed only for its deduction date, which the result reports as the next deduction.
		RenewalData next = policy.getData(cycles, period.getBillUntil().getNextDay(), today, startDate, info.getTimeSpan());
		SimpleDateInterval interval = new SimpleDateInterval(billFromDate, period.getBillUntil());
		// A copy is sorted so the caller's list keeps its order.
		List<SubscriptionPricePeriod> sorted = new ArrayList<>(periods);
		// Sorting by first day lets each price period end on the day before the next one starts.
		sorted.sort((a, b) -> a.getInterval().getFromDate().compareTo(b.getInterval().getFromDate()));
		BigDecimal customer = BigDecimal.ZERO;
		BigDecimal sponsor = null;
		// Each price period covers its first day up to the day before the next period's first day
		// (the last one up to the interval's end); each span is clipped to the billing interval
		// and skipped when empty. E.g. interval days 1–30, periods from day -5 at 100 and from day
		// 16 at 120: spans 1–15 and 16–30, priced pro rata and summed.
		for (int i = 0; i < sorted.size(); i++) {
			SimpleDate from = sorted.get(i).getInterval().getFromDate();
			SimpleDate to = i + 1 < sorted.size() ? sorted.get(i + 1).getInterval().getFromDate().getPreviousDay() : interval.getToDate();
			from = from.before(interval.getFromDate()) ? interval.getFromDate() : from;
			to = to.after(interval.getToDate()) ? interval.getToDate() : to;
			if (from.after(to)) {
				continue;
			}
			SimpleDateInterval days = new SimpleDateInterval(from, to);
			customer = customer.add(PriceCalculator.getPeriodPrice(sorted.get(i).getCustomerPrice(), info, policy, cycles, days, startDate));
			// The sponsor total stays null until a period carries a company price; after that only
			// periods with one add to it.
			if (sorted.get(i).getCompanyPrice() != null) {
				BigDecimal part = PriceCalculator.getPeriodPrice(sorted.get(i).getCompanyPrice(), info, policy, cycles, days, startDate);
				sponsor = sponsor == null ? part : sponsor.add(part);
			}
		}
		// The normal price is the period product's list price over the whole interval, not split
		// by price periods.
		Product product = info.getPeriodProduct();
		BigDecimal normal = PriceCalculator.getPeriodPrice(product.getPrice(), info, policy, cycles, interval, startDate);
		// The member's and sponsor's sums are split into net and VAT at the period product's
		// rates; the normal price is passed as a plain amount, and the sponsor's normal price is
		// null.
		return new DeductionInfo(interval, period.getCycle().getPaymentDeductionDate(), next.getCycle().getPaymentDeductionDate(),
				new SubscriptionChangePriceDTO(withVAT(product, customer), sponsor == null ? null : withVAT(product, sponsor), normal, null));
	}

	/**
	 * The sale's information on a new subscription of the type: for the payer (their payment agreement's cycle, else
	 * the one their payment account takes), else for a new private member of the type's center (its default cycle).
	 */
	CreationInfoIntf getCreationInfo(@Nullable FederatedIntegerKey payerKey, SubscriptionType subscriptionType) {
		// The type's key doubles as the subscription type key the creation info expects.
		SubscriptionTypeKey typeKey = SubscriptionTypeKey.of(subscriptionType.getKey());
		if (payerKey != null) {
			// The user interface type is taken from the current security context.
			return CreationInfo.get(PersonKey.of(payerKey), null, typeKey, null, SecurityUtil.get().getUserInterfaceType(), Optional.absent(), Optional.absent());
		}
		// For an unknown payer the info is built for a private person in the type's own center,
		// which fixes the default payment cycle.
		return CreationInfo.get(subscriptionType.getCenterKey(), PersonType.PRIVATE, null, null, typeKey, null, null, null, null, null, null);
	}

	/** The amount split into its net amount and VAT at the product's rates. */
	AmountWithVAT withVAT(Product product, BigDecimal amount) {
		// A calculator is built on each call from the manager instance of the universal service
		// provider.
		return new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance()).calculate(product, amount);
	}

	@Override
	public boolean isInBindingPeriod(FederatedIntegerKey subscriptionKey) {
		// The subscription's own today is used, so the binding is judged by the date where it
		// belongs.
		Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
		return subscription.isWithinBinding(subscription.getToday());
	}

	@Override
	public void setState(Subscription subscription, SubscriptionState newState, SubscriptionSubState newSubState) throws ClientException {
		subscription.setCheckedState(newState, newSubState, false);
	}

	@Override
	public void setState(Subscription subscription, SubscriptionState newState, SubscriptionSubState newSubState, boolean validateExisting) throws ClientException {
		subscription.setCheckedState(newState, newSubState, false);
	}

	@Override
	public void setStateAndSkipPersonStatusUpdate(Subscription subscription, SubscriptionState newState, SubscriptionSubState newSubState) throws ClientException {
		subscription.setCheckedState(newState, newSubState, false);
	}

	@Override
	public void setTransfered(Subscription subscription, Subscription previousSubscription) throws ClientException {
	}

	@Override
	/** Links the subscription to the one extending it; none takes the link away (a regretted extension). */
	public void setExtendedTo(Subscription subscription, Subscription extendingSubscription) throws ClientException {
		subscription.setExtendedTo(extendingSubscription);
	}

	@Override
	/**
	 * The add-ons start on the subscription from the start date to the end date (none: with it); they are billed with
	 * it from then on (its caller assigns them so only when the days are not billed yet), so nothing is sold here. Each
	 * gives its receipt: the add-on, its center, the owner and the subscription's next deduction date.
	 */
	public @NonNull List<AddonSalesInfoDTO> assignAddonProductsToSubscription(@NonNull SubscriptionAddonInfoCreateDTO addonInfoCreate) {
		// The receipts carry the next deduction date only for a recurring subscription; for any
		// other the field is null.
		Subscription subscription = subscriptionEntityService.get(addonInfoCreate.getSubscriptionKey());
		// One deduction lookup serves every add-on on the receipts, since all start on the same
		// date.
		DeductionInfo next = subscription.getSubscriptionType().getType().isRecurring() ? getDeductionInfo(subscription) : null;
		List<AddonSalesInfoDTO> receipts = new ArrayList<>();
		// One add-on and one receipt are made per create DTO, in the order given.
		for (SubscriptionAddonCreateDTO create : addonInfoCreate.getSubscriptionAddOns()) {
			SubscriptionAddon addOn = subscriptionAddonEntityService.create(subscription.getSubscriptionKey(), addonInfoCreate.getStartDate(),
					addonInfoCreate.getEndDate(), create, null);
			// The receipt's center is the add-on's own center key, and its product comes from the
			// DTO built from the new add-on.
			receipts.add(new AddonSalesInfoDTO(null, ScopeProvider.getGlobal().getCenter(addOn.getCenterKey()), subscription.getOwner().getDTO().toPersonTO(),
					addOnProductService.getSubscriptionAddOn(addOn).getAddOnProduct(), addonInfoCreate.getStartDate(), addonInfoCreate.getEndDate(),
					next == null ? null : next.getDeductionDate(), addOn.getSubscriptionAddOnKey(), null, null));
		}
		return receipts;
	}

	@Override
	/** The subscription's add-ons that are neither cancelled nor ended, and the cancelled ones too when asked for. */
	public @NonNull List<SubscriptionAddonDTO> getAddOnsAssignedToSubscription(@NonNull SubscriptionKey subscriptionKey, boolean includeCanceledSubscriptionAddons) {
		// Active add-ons always appear; cancelled ones only with the flag; one that ended without
		// being cancelled never does. E.g. with the flag set: active yes, cancelled yes, expired
		// no.
		return getAddOns(subscriptionKey, addon -> !addon.isCancelledOrExpired() || (includeCanceledSubscriptionAddons && addon.isCancelled()));
	}

	/** The add-ons of the subscription itself (not of its child subscriptions) that are shown, as their DTOs. */
	private List<SubscriptionAddonDTO> getAddOns(SubscriptionKey subscriptionKey, Predicate<SubscriptionAddon> shown) {
		List<SubscriptionAddonDTO> dtos = new ArrayList<>();
		// All add-ons of the subscription's owner are fetched, then narrowed to this subscription,
		// so those of the owner's other or child subscriptions drop out.
		for (SubscriptionAddon addon : subscriptionAddonEntityService.findByOwner(subscriptionEntityService.get(subscriptionKey).getOwnerKey())) {
			// An add-on with no subscription is skipped before the key comparison.
			if (addon.getSubscription() != null && subscriptionKey.equals(addon.getSubscription().getSubscriptionKey()) && shown.test(addon)) {
				dtos.add(addOnProductService.getSubscriptionAddOn(addon));
			}
		}
		return dtos;
	}

	@Override
	public void createEntryTransferLog(int subscriptionId, int toGroupId) {
	}

	@Override
	/**
	 * Its caller passes, in this order: the new start date, the agreement's deduction day (not changed here), the
	 * subscription, the cash register, whether its price changes move along, and whether an advance notice is sent (none
	 * is here); the parameter names of the interface differ. The subscription starts on the new date, and the days it is
	 * billed until, its binding end and its end move by as many days (and its price rows starting from the old start
	 * date when asked); it is active once it has started, created while it has not.
	 */
	public void changeStartDate(SimpleDate startDate, Integer billingDay, FederatedIntegerKey previousSubscriptionKey, FederatedIntegerKey ownSubscriptionKey, boolean skipValidateStartDate, boolean creditRelatedInstallmentPlan) {
		// The third argument holds the subscription being moved.
		Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(previousSubscriptionKey));
		SimpleDate oldStart = subscription.getStartDate();
		// The number of days between the old and the new start; every other date below moves by
		// the same count.
		int shift = oldStart.getNumberOfDaysSinceDate(startDate).intValue();
		// The same start date changes nothing, not even the price rows or the state.
		if (shift == 0) {
			return;
		}
		subscription.setStartDate(startDate);
		// Each of the billed-until, binding end and end dates moves only when it is set; an open
		// end stays open.
		if (subscription.getBilledUntilDate() != null) {
			subscription.setBilledUntilDate(subscription.getBilledUntilDate().add(TimeUnit.DAY, shift));
		}
		if (subscription.getBindingEndDate() != null) {
			subscription.setBindingEndDate(subscription.getBindingEndDate().add(TimeUnit.DAY, shift));
		}
		if (subscription.getEndDate() != null) {
			subscription.setEndDate(subscription.getEndDate().add(TimeUnit.DAY, shift));
		}
		if (skipValidateStartDate) {
			// The rows to move are those from the old start on, read once before anything is
			// changed.
			List<SubscriptionPrice> prices = subscriptionPriceService.getFuturePrices(subscription.getKey(), oldStart);
			// All rows are cancelled before any is re-created, so the cancelling of one row's old
			// first day never hits a row already moved.
			for (SubscriptionPrice price : prices) {
				// Each cancel covers the single first day of the row, with the row's own binding
				// flag.
				subscriptionPriceService.cancelPrices(subscription.getKey(), new SimpleDateInterval(price.getFromDate(), price.getFromDate()), price.isBinding(), false);
			}
			for (SubscriptionPrice price : prices) {
				// The row is re-created on its first day shifted by the same count, with its
				// price, binding, type and comment unchanged.
				subscriptionPriceService.setFuturePrice(subscription, price.getFromDate().add(TimeUnit.DAY, shift), price.getPrice(), price.isBinding(), price.getType(),
						price.getComment(), null, null, Optional.absent());
			}
		}
		// The start counts as reached when it is today or earlier in the subscription's own today.
		boolean started = !startDate.after(subscription.getToday());
		// Only CREATED and ACTIVE swap; every other state is left alone, and the sub state is kept
		// in both cases.
		if (started && subscription.getState() == SubscriptionState.CREATED) {
			subscription.setCheckedState(SubscriptionState.ACTIVE, subscription.getSubState(), false);
		} else if (!started && subscription.getState() == SubscriptionState.ACTIVE) {
			subscription.setCheckedState(SubscriptionState.CREATED, subscription.getSubState(), false);
		}
	}

	@Override
	public SimpleDateList getStartDateRestrictionList(SubscriptionKey subscriptionKey, StartDateRestriction transferOperation, CenterScope centerScope) {
		return null;
	}

	@Override
	/**
	 * Each subscription with its owner (name, type, mobile phone, e-mail, address), product name, binding end, price,
	 * state, its first freeze from today on and the first day of its first price change after today.
	 */
	public Collection<SubscriptionDetailsDTO> getSubscriptionsDetails(List<SubscriptionKey> subscriptionKeys) {
		List<SubscriptionDetailsDTO> details = new ArrayList<>();
		for (SubscriptionKey key : subscriptionKeys) {
			Subscription subscription = subscriptionEntityService.get(key);
			SimpleDate today = subscription.getToday();
			// The owner's DTO supplies the person fields of the row, which are null-checked only
			// for the key and name.
			PersonDTO owner = subscription.getOwner().getDTO();
			// Freezes from today on; the first one in the order the entity service returns is the
			// one shown.
			List<SubscriptionFreezePeriod> freezes = subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, today.getDateForSQL());
			SimpleDateInterval freeze = freezes.isEmpty() ? null : freezes.get(0).getInterval();
			SimpleDate priceChange = null;
			// Prices from tomorrow are scanned in full, and the earliest first day strictly after
			// today wins, so the service's order does not matter.
			for (SubscriptionPrice price : subscriptionPriceService.getFuturePrices(subscription.getKey(), today.getNextDay())) {
				if (price.getFromDate().after(today) && (priceChange == null || price.getFromDate().before(priceChange))) {
					priceChange = price.getFromDate();
				}
			}
			// A missing owner key or name gives null in the row rather than an exception.
			details.add(new SubscriptionDetailsDTO(subscription.getKey(), owner.getPersonKey() == null ? null : owner.getPersonKey().toFederatedIntegerKey(),
					owner.getPersonName() == null ? null : owner.getPersonName().getFull(), owner.getPersonType(), subscription.getSubscriptionType().getProduct().getName(),
					subscription.getBindingEndDate(), subscription.getSubscriptionPrice(), subscription.getState(), freeze == null ? null : freeze.getFromDate(),
					freeze == null ? null : freeze.getToDate(), owner.getMobilePhoneNumber(), owner.getEmail(), owner.getAddress(), priceChange));
		}
		return details;
	}

	@Override
	public SimpleDateList getStartDateRestrictionList(SubscriptionKey subscriptionKey, SimpleDate requestedStartDate, StartDateRestriction transferOperation, CenterScope centerScope) {
		return null;
	}

	@Override
	/** The subscription's own prices and its price rows (not cancelled) in order of their first day. */
	public @NonNull SubscriptionPriceInfoDTO getSubscriptionPrices(SubscriptionKey subscriptionKey) {
		// The entity supplies the individual-price flag, the start, the current price and the
		// binding figures; the rows come from the price service.
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		List<SubscriptionPriceDTO> prices = new ArrayList<>();
		// The zero-millisecond SQL date is the day the rows are read from, so rows on any later
		// day are included.
		for (SubscriptionPrice price : subscriptionPriceService.getFuturePrices(subscription.getKey(), SimpleDate.fromSQLDate(new java.sql.Date(0L)))) {
			prices.add(price.getDTO());
		}
		return new SubscriptionPriceInfoDTO(subscription.isIndividualPrice(), subscription.getStartDate(), subscription.getSubscriptionPrice(),
				subscription.getBindingEndDate(), subscription.getBindingPrice(), prices);
	}

	@Override
	/** The subscription's add-ons that are not cancelled, ended ones included. */
	public @NonNull List<SubscriptionAddonDTO> getAddOnsAssignedToSubscriptionIncludeEndedButNotCanceled(@NonNull SubscriptionKey subscriptionKey) {
		return getAddOns(subscriptionKey, addon -> !addon.isCancelled());
	}

	@Override
	public DeductionInfo getDeductionInfoForNewSubscription(@NonNull CenterKey centerKey, @Nullable PersonKey payerKey, PaymentCycleFactory paymentCycleFactory, SubscriptionType subscriptionType, SimpleDate startDate, SimpleDate endDate, SimpleDate billFromDate, List<SubscriptionPricePeriod> pricePeriods, SimpleDate billedUntilDate) {
		return null;
	}

	@Override
	@Deprecated
	public List<SubscriptionDTO> getSubscriptionsForPerson(FederatedIntegerKey discKey, boolean includeCanceled) {
		// The old entry point always includes courses and passes the cancellation flag through as
		// the ended flag.
		return getSubscriptionDTOsForPerson(PersonKey.of(discKey), true, includeCanceled);
	}

	@Override
	public @NonNull List<SubscriptionDTO> getSubscriptionDTOsForPerson(@NonNull PersonKey personKey, boolean includeCourses, boolean includeCanceled) {
		List<SubscriptionDTO> dtos = new ArrayList<>();
		// The includeCanceled flag decides whether ENDED subscriptions are kept, by the rule of
		// getSubscriptionsForPerson.
		for (Subscription subscription : getSubscriptionsForPerson(personKey, includeCanceled)) {
			// Course subscriptions are dropped only when courses are not asked for.
			if (includeCourses || subscription.getSubscriptionType().getType() != SubscriptionTypeType.COURSE) {
				dtos.add(subscription.getSubscriptionDTO());
			}
		}
		return dtos;
	}

	@Override
	public List<SubscriptionKey> getSubscriptionKeysForPerson(PersonKey personKey, boolean includeCourses) {
		List<SubscriptionKey> keys = new ArrayList<>();
		// Keys of ended subscriptions are always included here.
		for (Subscription subscription : getSubscriptionsForPerson(personKey, true)) {
			if (includeCourses || subscription.getSubscriptionType().getType() != SubscriptionTypeType.COURSE) {
				keys.add(subscription.getSubscriptionKey());
			}
		}
		return keys;
	}

	@Override
	public boolean isSponsored(@NonNull Subscription subscription) {
		// Sponsored means the sponsor's part of the owner's price for the type's product is above
		// zero; a zero or negative part answers false.
		return ProductPriceUtil.getPriceForPerson(subscription.getOwnerPk(), ProductKey.of(subscription.getSubscriptionType().getKey()))
				.getSponsorPrice().signum() > 0;
	}

	@Override
	public @NonNull List<SubscriptionDTO> getChildSubscriptions(@NonNull SubscriptionKey parentSubscriptionKey) {
		List<SubscriptionDTO> dtos = new ArrayList<>();
		// The parent entity's own list of children is turned into DTOs one by one.
		for (Subscription child : subscriptionEntityService.get(parentSubscriptionKey).getChildSubscriptions()) {
			dtos.add(child.getSubscriptionDTO());
		}
		return dtos;
	}

	@Override
	/** The clip cards sold with the subscription. */
	public @NonNull List<ClipcardDTO> getClipcardAddOns(@NonNull SubscriptionKey subscriptionKey) {
		List<ClipcardDTO> dtos = new ArrayList<>();
		// The clip cards come from the subscription entity, not from a query on the clip card
		// service.
		for (Clipcard clipcard : subscriptionEntityService.get(subscriptionKey).getAddOnClipcards()) {
			dtos.add(clipcard.getClipcardDTO());
		}
		return dtos;
	}

	@Override
	/** Whether the subscription's regret policy lets it be regretted now. */
	public boolean canRegretSubscription(@NonNull SubscriptionKey subscriptionKey) {
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		// The policy is picked for this subscription and asked about it, so the answer follows its
		// kind and its center's variant.
		return getRegretPolicy(subscription).isRegrettable(subscription);
	}

	/** The regret policy of the subscription, by its kind and the center's choice of variant. */
	RegretPolicy getRegretPolicy(Subscription subscription) {
		return SubscriptionPolicyFactory.getInstance().getRegretPolicy(subscription);
	}

	@Override
	public DeductionInfo getDeductionInfo(Subscription subscription, SimpleDate iDate, boolean freezesPeriodsReducePeriodInDeduction, boolean deductionIncludesNextPeriod) {
		throw new EJBException("SubscriptionService.getDeductionInfo is not written yet");
	}

	@Override
	/** The products of the type the person may buy in the center, out of the given ones (its caller passes a person). */
	public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(@NonNull CenterKey centerKey, PersonKey companyKey, SubscriptionTypeType type, Set<ProductKey> remainingOnlyIncludeProductKeys) {
		// The person key given as companyKey goes in the recipient position; the product keys are
		// copied into a new set, with PRIVATE family membership.
		return subscriptionCacheService.fetchAvailableSubscriptionProductsForCenter(centerKey, null, companyKey, null, null, null, null, null, types(type),
				SecurityUtil.getSecurityChecker(), Collections.emptySet(), false, Optional.absent(), new HashSet<>(remainingOnlyIncludeProductKeys),
				SubscriptionFamilyMembershipType.PRIVATE);
	}

	@Override
	public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(@NonNull CenterKey centerKey, PersonType recipientType, @Nullable PersonKey recipientKey, @Nullable CompanyKey contacPersonKey, FederatedIntegerSubKey scope, UserInterfaceType userInterfaceType, String categoryLabel, SubscriptionTypeType type, Optional<ProductGroupsKey> groupKey, Collection<ProductKey> remainingOnlyIncludeProductKeys) {
		// Delegates to the full overload with no group operation and PRIVATE family membership.
		return getAvailableSubscriptionProducts(centerKey, recipientType, recipientKey, contacPersonKey, scope, userInterfaceType, categoryLabel, type, groupKey,
				remainingOnlyIncludeProductKeys, false, SubscriptionFamilyMembershipType.PRIVATE);
	}

	@Override
	/**
	 * The products a receiver (person type, person, company, company agreement) may buy in the center through the user
	 * interface, with the campaign code, of the type (any when none), in the product groups. The callers pass, in this
	 * order after the type and groups: the main subscription products already in the basket, and whether only sales
	 * outside the home center are allowed.
	 */
	public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(@NonNull CenterKey centerKey, PersonType recipientType, @Nullable PersonKey recipientKey, @Nullable CompanyKey contacPersonKey, FederatedIntegerSubKey scope, UserInterfaceType userInterfaceType, @Nullable String categoryLabel, SubscriptionTypeType type, Optional<ProductGroupsKey> productGroupsKey, Collection<ProductKey> onlyIncludeProductKeys, boolean considerGroupOperation, @NonNull SubscriptionFamilyMembershipType familyMembershipType) {
		// A null product groups argument is taken as absent, and the include keys are copied into
		// a new set.
		return subscriptionCacheService.fetchAvailableSubscriptionProductsForCenter(centerKey, recipientType, recipientKey, contacPersonKey, scope, null,
				userInterfaceType, categoryLabel, types(type), SecurityUtil.getSecurityChecker(), new HashSet<>(onlyIncludeProductKeys), considerGroupOperation,
				productGroupsKey == null ? Optional.absent() : productGroupsKey, Collections.emptySet(), familyMembershipType);
	}

	@Override
	public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(@NonNull CenterKey centerKey, UserInterfaceType userInterfaceType, Optional<SubscriptionTypeType> type, Optional<PersonType> recipientType, Optional<PersonKey> recipientKey, Optional<ProductGroupsKey> groupKey, Collection<ProductKey> remainingOnlyIncludeProductKeys) {
		// The optional arguments are unwrapped to nulls, so an absent type means every type and an
		// absent recipient means none.
		return getAvailableSubscriptionProducts(centerKey, recipientType.orNull(), recipientKey.orNull(), null, null, userInterfaceType, null, type.orNull(),
				groupKey, remainingOnlyIncludeProductKeys, false, SubscriptionFamilyMembershipType.PRIVATE);
	}

	@Override
	/** The person's products at the POS (in the alternative center when given), priced from the start date, with the campaign code. */
	public List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsWithContractValueComputedFromStartDate(PersonKey recipientKey, Optional<SubscriptionKey> subscriptionKey, Optional<CenterKey> centerKey, Optional<SimpleDate> startDate, String scopeKeyString) {
		// The three boolean filters are passed as false, the scope string goes in as the campaign
		// code, and the include set is empty.
		return subscriptionCacheService.getAvailableSubscriptionProductsForPerson(recipientKey, subscriptionKey.orNull(), SecurityUtil.getSecurityChecker(),
				false, false, false, scopeKeyString, new HashSet<>(), centerKey, startDate);
	}

	@Override
	/**
	 * Stops the subscription on the last day paid for. Its caller gives, in this order: the center it is done in, the
	 * cash register (none when null), the subscription, the last day paid for, the receipt's layout, the user interface,
	 * how planned privilege usages after the stop are handled, and whether it is a write-off (which changes nothing
	 * here); the parameter names of the interface differ. A recurring subscription that already has an end date, or an
	 * ended one, is not stopped; the day must pass the rules of the subscription's termination policy, and a day
	 * within the binding needs a right to stop within it (or, after the binding of the subscription itself but within
	 * that of its add-ons, the right to stop add-on and main subscription there). The latest sale is terminated,
	 * freezes reaching past the day are stopped, the policy ends the subscription and planned privilege usages after
	 * its end are handled; the receipt is the termination's journal entry of the owner.
	 */
	public SubscriptionTerminationResultDTO terminateSubscription(int centerId, FederatedIntegerKey cashRegisterKey, FederatedIntegerKey subscriptionKey, SimpleDate lastDayPaidFor, TemplateLayout layout, UserInterfaceType userInterfaceType, CancelUsageType cancelUsage, boolean isWriteOff) throws ClientException {
		// The center is looked up by its id in the global scope and used for the freeze stop and
		// the policy.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		// A null key gives no cash register; a key that finds nothing ends in an EJBException.
		CashRegister cashRegister = getCashRegister(cashRegisterKey);
		Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
		// A recurring subscription with an end date already has a stop; the exception reports that
		// date and the current state.
		if (subscription.getSubscriptionType().getType().isRecurring() && subscription.getEndDate() != null) {
			throw new SubscriptionHasEndDateException(subscription.getEndDate(), subscription.getState());
		}
		// An ended subscription is reported as being in the wrong state, with ACTIVE as the
		// expected one.
		if (subscription.getState().isEnded()) {
			throw new SubscriptionInWrongStateException(subscription.getState(), SubscriptionState.ACTIVE);
		}
		TerminationPolicy policy = getTerminationPolicy(subscription);
		// The date is validated before anything is changed, so a date the policy rejects stops the
		// termination before the sale, freezes or state are touched.
		policy.validateRequestedDate(subscription, lastDayPaidFor, true, false, false, false);
		// Refused only when the day is within the binding (the subscription's or its add-ons'),
		// the caller holds neither stop right, and either the day is within the subscription's own
		// binding or the add-on right is missing. E.g. own binding over, add-on binding running,
		// only the add-on right held: allowed.
		if (isInBinding(subscription, lastDayPaidFor, false) && !canTerminateInBinding(subscription.getCenterKey())
				&& (isInBinding(subscription, lastDayPaidFor, true) || !canTerminateAfterBindingOfMainSubscription(subscription.getCenterKey()))) {
			throw new IllegalArgumentException("The termination date " + lastDayPaidFor + " of subscription " + subscription.getKey() + " is within its binding");
		}
		// The latest sale is terminated first, before freezes and the policy act.
		subscriptionSalesEntityService.terminateLatest(subscription.getKey());
		// Freezes are stopped only when one reaches the day after the last paid day or later.
		if (!subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, lastDayPaidFor.getNextDay().getDateForSQL()).isEmpty()) {
			subscriptionPeriodService.stopFreezesForTermination(subscription, center, cashRegister, lastDayPaidFor, userInterfaceType);
		}
		// The policy ends the subscription on the last paid day; the final argument is false.
		policy.perform(center, cashRegister, subscription, lastDayPaidFor, userInterfaceType, false);
		// Planned privilege usages after the end are handled as the given usage type says.
		SubscriptionPrivilegeUtil.subscriptionTerminated(subscription, cancelUsage);
		// The DTO is built after the stop, so it reflects the stopped subscription and its
		// figures.
		SubscriptionTerminationDTO dto = getSubscriptionTerminationDTO(subscription.getSubscriptionKey(), lastDayPaidFor);
		// The receipt is filed on the owner with the termination entry type and the subscription's
		// key.
		SignableReceiptDTO receipt = journalService.createPersonReceipt(subscription.getOwnerKey(), layout, dto, null, JournalEntryType.SUBSCRIPTION_TERMINATION,
				subscription.getKey());
		return new SubscriptionTerminationResultDTO(dto, receipt);
	}

	@Override
	/**
	 * Takes the stop back: its caller gives the subscription, the center it is done in and the receipt's layout. The
	 * recurring subscription runs on without an end date and the END_DATE and TERMINATION changes of the stop are
	 * cancelled; as the client offers it, only a recurring subscription that has not ended has a stop to take back. The
	 * receipt is the cancellation's journal entry of the owner.
	 */
	public SignableReceiptDTO cancelStopDate(FederatedIntegerKey subscriptionKey, int terminationCenterId, TemplateLayout layout) {
		Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
		// An ended or non-recurring subscription is refused with an IllegalStateException before
		// anything changes.
		if (subscription.getState().isEnded() || !subscription.getSubscriptionType().getType().isRecurring()) {
			throw new IllegalStateException("Subscription " + subscriptionKey + " has no stop that can be cancelled");
		}
		// The old end date is kept only for the event sent below.
		SimpleDate originalEndDate = subscription.getEndDate();
		// Clearing the end date lets the recurring subscription renew again.
		subscription.setEndDate(null);
		// Both the END_DATE and the TERMINATION entries of the stop are cancelled, each the last
		// of its kind.
		subscriptionChangeService.cancelLast(subscription.getSubscriptionKey(), SubscriptionChangeLogType.END_DATE);
		subscriptionChangeService.cancelLast(subscription.getSubscriptionKey(), SubscriptionChangeLogType.TERMINATION);
		// The event reports the old end date and null as the new one.
		triggerSubscriptionEndDateChangedEvent(subscription, originalEndDate, null);
		// Without a security checker there is no employee key, and the receipt then names no
		// employee.
		FederatedIntegerKey employeeKey = getCallerEmployeeKey();
		SubscriptionCancelTerminationDTO dto = new SubscriptionCancelTerminationDTO(subscription.getSubscriptionDTO(),
				ScopeProvider.getGlobal().getCenter(terminationCenterId), ServerTimeSource.getDate(), employeeKey,
				employeeKey == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employeeKey));
		return journalService.createPersonReceipt(subscription.getOwnerKey(), layout, dto, null, JournalEntryType.SUBSCRIPTION_TERMINATION_CANCELLATION,
				subscription.getKey());
	}

	@Override
	public SubscriptionDTO updateStopRequestedByMember(FederatedIntegerKey subscriptionKey, boolean stopRequestedByMember) {
		// The flag is set on the entity and the DTO returned right away reflects it.
		Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
		subscription.setStopRequestedByMember(stopRequestedByMember);
		return subscription.getSubscriptionDTO();
	}

	@Override
	/**
	 * What a stop on the last day paid for gives, by the subscription's termination policy: the last deduction (date
	 * and amount), the last training day, the saved free days and months, the owner's overdue balance (of a recurring
	 * subscription other than a clip card's), the center, the time and the employee; a day within the binding carries
	 * the buyout fee. A stop pays nothing out and puts nothing in a basket.
	 */
	public SubscriptionTerminationDTO getSubscriptionTerminationDTO(SubscriptionKey subscriptionKey, SimpleDate lastPayingDate) {
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		// All deduction, training day and saved free time figures come from the same policy, so
		// they agree with how terminateSubscription stops the subscription.
		TerminationPolicy policy = getTerminationPolicy(subscription);
		// The employee name is looked up in the full name cache only when a caller employee is
		// known.
		FederatedIntegerKey employeeKey = getCallerEmployeeKey();
		PersonName employeeName = employeeKey == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employeeKey);
		// The overdue balance is left null for clip cards and cash subscriptions; the buyout fee
		// only for a day within the subscription's or its add-ons' binding, and it is null when no
		// fee product exists.
		return new SubscriptionTerminationDTO(policy.getLastDeductionAmount(subscription, lastPayingDate),
				subscription.getSubscriptionType().getType().isRecurringNotClipcard() ? getOverDueDelayedBalance(subscription) : null,
				policy.getLastDeductionDate(subscription, lastPayingDate), lastPayingDate,
				BasicTerminationPolicy.getLastTrainingDate(policy, subscription, lastPayingDate), subscription.getSubscriptionDTO(),
				policy.getSavedFreeDays(new LimitedSubscriptionInfo(subscription), lastPayingDate), policy.getSavedFreeMonths(subscription),
				ScopeProvider.getGlobal().getCenter(subscription.getCenterKey()), ServerTimeSource.getMillis(),
				employeeName == null ? null : employeeName.getFull(), subscription.getOwner().getDTO().toPersonTO(),
				new ArrayList<InvoiceDTO>(), new ArrayList<ShoppingBasketItemDTO>(),
				isInBinding(subscription, lastPayingDate, false) ? calculateBuyoutFee(subscription) : null);
	}

	/** The termination policy of the subscription, by its kind and the center's choice of variant. */
	TerminationPolicy getTerminationPolicy(Subscription subscription) {
		return SubscriptionPolicyFactory.getInstance().getTerminationPolicy(subscription);
	}

	/**
	 * A day before the binding end date (of the subscription itself with the flag, else the later one of it and its
	 * add-ons) is within the binding.
	 */
	private static boolean isInBinding(Subscription subscription, SimpleDate date, boolean fromSubscriptionBindingEndDate) {
		// Any validity other than VALID counts as within the binding; the flag chooses the
		// subscription's own binding end over the later one of it and its add-ons.
		return BindingTerminationRule.get(new LimitedSubscriptionInfo(subscription), false, fromSubscriptionBindingEndDate).getValidity(date) != TerminationValidity.VALID;
	}

	/** What the owner's payment accounts hold overdue (past the collection delay), for the subscription's agreement. */
	private BigDecimal getOverDueDelayedBalance(Subscription subscription) {
		// A null or absent agreement is read as absent, so the balance is not limited to any
		// agreement.
		Optional<PaymentAgreement> agreement = subscription.getPaymentAgreementToUse();
		Optional<FederatedIntegerSubKey> agreementKey = agreement != null && agreement.isPresent() ? Optional.of(agreement.get().getKey())
				: Optional.<FederatedIntegerSubKey> absent();
		// Starts at zero, so an owner with no payment accounts has no overdue balance.
		BigDecimal balance = BigDecimal.ZERO;
		// Every non-deleted PAYMENT account of the owner adds its overdue delayed balance for the
		// same agreement key.
		for (AccountReceivable account : accountReceivableEntityService.getNonDeleted(subscription.getOwnerKey(), AccountReceivableType.PAYMENT)) {
			balance = balance.add(account.getOverDueDelayedBalance(agreementKey));
		}
		return balance;
	}

	private CashRegister getCashRegister(@Nullable FederatedIntegerKey cashRegisterKey) {
		// A null key returns null before any lookup.
		if (cashRegisterKey == null) {
			return null;
		}
		try {
			return cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private static @Nullable FederatedIntegerKey getCallerEmployeeKey() {
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		// No security checker, or no employee in it, gives null.
		return checker == null ? null : EmployeeKey.toFederatedIntegerKey(checker.getCallerEmployeeKeyOptional());
	}

	@Override
	/** The caller may stop a membership within its binding in the center: either stop right held there. */
	public boolean canTerminateInBinding(CenterKey centerKey) {
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		// Either role suffices, each checked for the given center.
		return checker.isCallerInScopedRole(Actions.STOP_MEMBERSHIP_NO_MATTER_WHAT, centerKey)
				|| checker.isCallerInScopedRole(Actions.STOP_MEMBERSHIP_WITHIN_BINDING_PERIOD, centerKey);
	}

	@Override
	/** The caller may stop an add-on and its main subscription within the add-on's binding once the main one's has ended. */
	public boolean canTerminateAfterBindingOfMainSubscription(CenterKey centerKey) {
		// The role is checked for the given center only.
		return SecurityUtil.getSecurityChecker().isCallerInScopedRole(Actions.STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD,
				centerKey);
	}

	@Override
	public SubscriptionDTO getSubscription(SubscriptionKey subscriptionKey) {
		// The plain entity DTO, without enrichment.
		return subscriptionEntityService.get(subscriptionKey).getSubscriptionDTO();
	}

	@Override
	public Subscription getSubscriptionForKey(SubscriptionKey subscriptionKey) {
		return subscriptionEntityService.get(subscriptionKey);
	}

	@Override
	public void changeSalesStaffMember(Subscription subscription, EmployeeKey salesStaffKey) {
	}

	@Override
	/**
	 * Its caller passes the subscription's key. The subscription is billed until the end of its next billing period:
	 * the one from the day it is billed from, by its renewal policy and payment cycle; none for one not billed by
	 * periods (cash).
	 */
	public SimpleDate getDefaultBilledUntilDate(FederatedIntegerKey centerKey) {
		// The argument is read as a subscription key, despite its name.
		Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(centerKey));
		LimitedSubscriptionInfo info = new LimitedSubscriptionInfo(subscription);
		SimpleDate from = subscription.getBillFromDate();
		// Cash subscriptions and ones with no bill-from date return null.
		if (!info.getType().isRecurring() || from == null) {
			return null;
		}
		RenewalAndCycleInfo renewal = getRenewalAndCycleInfo(info);
		// The end of the first period from the bill-from date, computed as getDeduction computes
		// its first period.
		return renewal.getRenewalPolicy().getData(renewal.getPaymentCycleFactory(), from, subscription.getCreationDate(), subscription.getStartDate(),
				info.getPeriod()).getBillUntil();
	}

	@Override
	public Collection<Subscription> paysForSubscriptions(Person payer) {
		return new ArrayList<>();
	}

	@Override
	/**
	 * The caller gives the subscription's center first and the center it moves to second (the parameter names of the
	 * interface have them the other way round). A subscription moves to the subscription type of the new center with
	 * the same global product id: a local product (no global id) does not move, nor one the new center lacks, has
	 * blocked (unless it is the product given to include though ended) or sells as another kind of subscription.
	 *
	 * @return the product of the new center
	 */
	public Optional<ProductKey> verifyTransferable(CenterKey centerKey, CenterKey fromCenter, Subscription subscription, Optional<ProductKey> includeEndedSubscriptionProductKey) throws SubscriptionTypeBlockedTransferException, SubscriptionTypeNotFoundTransferException, SubscriptionTypeLocalTransferException, SubscriptionTypeChangedTransferException {
		// The local names give the two parameters the roles the caller uses: the first is the old
		// center, the second the new one.
		CenterKey oldCenter = centerKey;
		CenterKey newCenter = fromCenter;
		SubscriptionType type = subscription.getSubscriptionType();
		String name = type.getProduct().getName();
		String globalId = type.getProduct().getGlobalId();
		// A product with no global id, or an empty one, is local; the exception names the old
		// center.
		if (globalId == null || globalId.isEmpty()) {
			throw new SubscriptionTypeLocalTransferException(name, ScopeProvider.getGlobal().getCenter(oldCenter));
		}
		CenterInfo newCenterInfo = ScopeProvider.getGlobal().getCenter(newCenter);
		SubscriptionType newType;
		try {
			// The type is found by the new center and the same global id; not finding one becomes
			// the not-found exception.
			newType = subscriptionTypeEntityService.findByCenterAndProductGlobalId(newCenter, globalId);
		} catch (ObjectNotFoundException e) {
			throw new SubscriptionTypeNotFoundTransferException(type.getKey(), name, newCenterInfo, subscription.getKey(), subscription.isMainSubscription());
		}
		ProductKey newProductKey = ProductKey.fromFederatedIntegerKey(newType.getKey());
		// The blocked check is waived only when an included product key is given and equals the
		// new center's product key.
		boolean included = includeEndedSubscriptionProductKey != null && includeEndedSubscriptionProductKey.isPresent()
				&& includeEndedSubscriptionProductKey.get().equals(newProductKey);
		// Blocked is judged on the new center's product.
		if (newType.getProduct().isBlocked() && !included) {
			throw new SubscriptionTypeBlockedTransferException(name, newCenterInfo, subscription.getKey(), subscription.isMainSubscription());
		}
		// The kinds of the old and new types must match, e.g. a clip card type cannot become a
		// membership.
		if (newType.getType() != type.getType()) {
			throw new SubscriptionTypeChangedTransferException(name, newCenterInfo, subscription.getKey(), subscription.isMainSubscription());
		}
		// The new center's product key is returned once every check has passed.
		return Optional.of(newProductKey);
	}

	@Override
	/**
	 * The fee of the subscription's own buyout fee product, else its type's; no fee when neither has one. The fee is the
	 * product's price for the owner; when the type gives a buyout fee percentage, the price is that percentage of what
	 * the subscription still costs from the day it is billed from to its binding end date (rounded to two decimals).
	 */
	public BuyoutFeeDTO calculateBuyoutFee(Subscription subscription) {
		// The subscription's own buyout fee product wins over its type's.
		Product product = subscription.getOverrideProductBuyoutFee() != null ? subscription.getOverrideProductBuyoutFee()
				: subscription.getSubscriptionType().getBuyoutFeeProduct();
		// Without any buyout fee product there is no fee at all.
		if (product == null) {
			return null;
		}
		// The owner's personal price of the product is the fee unless a percentage overrides it
		// below.
		ProductPrice price = getPriceForOwner(subscription, product);
		Optional<Integer> percentage = subscription.getSubscriptionType().getBuyoutFeePercentage();
		SimpleDate from = subscription.getBillFromDate();
		SimpleDate bindingEnd = subscription.getBindingEndDate();
		// The percentage applies only when it is given and the binding end is set and not before
		// the bill-from date; otherwise the owner's product price stands.
		if (percentage != null && percentage.isPresent() && bindingEnd != null && !bindingEnd.before(from)) {
			BigDecimal rest = getPeriodPrices(subscription, new SimpleDateInterval(from, bindingEnd)).getTotal().getResolved().getFullAmount();
			// E.g. a rest of 1200 at 25 percent: 1200 × 25 = 30000, two places left gives 300,
			// rounded 300.00; a rest of 999.99 at 15 percent gives 149.9985, rounded half up to
			// 150.00.
			price = price.overrideRebatedPrice(rest.multiply(BigDecimal.valueOf(percentage.get().longValue())).movePointLeft(2).setScale(2, RoundingMode.HALF_UP));
		}
		// The result carries the product's simple DTO, the price and its VAT rates.
		return new BuyoutFeeDTO(product.getSimpleDTO(), price, getVatRates(product));
	}

	/** The product's price for the subscription's owner. */
	ProductPrice getPriceForOwner(Subscription subscription, Product product) {
		return ProductPriceUtil.getPriceForPerson(subscription.getOwnerPk(), ProductKey.of(product.getKey()));
	}

	/** The VAT rates of the product. */
	VATRatesGroup getVatRates(Product product) {
		return VATRateFactory.get(product.getKey());
	}

	@Override
	/**
	 * The subscription is paid through the agreement from now on (through the payer's default one when none is given).
	 * Its callers pass the subscription it is taken over from as the third argument (or none), and no EFT line to move.
	 */
	public void changePaymentAgreement(Subscription subscription, Optional<PaymentAgreement> paymentAgreement, @Nullable SubscriptionKey newSubscriptionKey, boolean moveEFTLine) throws ClientException {
		// A null Optional is taken as absent; the other arguments do not affect what is set.
		subscription.setPaymentAgreement(paymentAgreement == null ? Optional.<PaymentAgreement> absent() : paymentAgreement);
	}

	@Override
	public Subscription createSubscription(SubscriptionSubState subscriptionSubState, SubscriptionType subscriptionType, Person payer, SimpleDate startDate, BigDecimal subscriptionPrice, boolean fixedPrice, BigDecimal contractValue, SimpleDate nextBillDate, SimpleDate now, Subscription replacesSubscription, int bindingDays, Integer billingDay, FederatedIntegerSubKey scopeLimitation, String note, FederatedIntegerKey federateKey, Integer sequenceNumberOfProductType, CenterInfo centerInfo, boolean motateEntryEvents, Optional<PaymentAgreement> paymentAgreement, Optional<EFTRenewalPolicyType> eftRenewalPolicy, Optional<Integer> autoRemeterPeriod, CourseAndBookingKey courseAndBookingKey, PersonKey sponsorKey, InstallmentPlanKey ipKey, @Nullable SubscriptionKey parentSubscriptionKey, @Nullable FamilyKey familyKey, boolean instantActivate) {
		try {
			// The new subscription is created with its start price; a next bill date is shifted
			// back one day before it is handed on, and null stays null.
			Subscription subscription = subscriptionEntityService.create(subscriptionSubState, subscriptionType, payer, startDate, subscriptionPrice,
					false, null, null, nextBillDate == null ? null : nextBillDate.getPreviousDay(), replacesSubscription, 0,
					null, null, null, null, null, centerInfo, false, eftRenewalPolicy, Optional.absent(),
					ipKey, familyKey);
			// Only a CREATED subscription is activated; one the service already made ACTIVE is
			// left as it is.
			if (instantActivate && subscription.getState() == SubscriptionState.CREATED) {
				subscription.setCheckedState(SubscriptionState.ACTIVE, subscription.getSubState(), false);
			}
			if (bindingDays > 0) {
				// The binding end is inclusive: 365 binding days from day 1 end on day 365 (start
				// plus 364). A count of zero or less sets no binding.
				subscription.setBindingEndDate(startDate.add(TimeUnit.DAY, bindingDays - 1));
				// The binding price is the price the subscription starts at.
				subscription.setBindingPrice(subscriptionPrice);
			}
			subscription.setIndividualPrice(fixedPrice);
			if (note != null) {
				subscription.setSubscriptionComment(note);
			}
			// A null Optional leaves the agreement the entity service set.
			if (paymentAgreement != null) {
				subscription.setPaymentAgreement(paymentAgreement);
			}
			// The parent is linked only on the concrete entity class, as the link setter exists
			// there.
			if (parentSubscriptionKey != null && subscription instanceof SubscriptionEntity) {
				((SubscriptionEntity) subscription).setMainSubscription(subscriptionEntityService.get(parentSubscriptionKey));
			}
			// the price it starts at is its first price row
			subscriptionPriceService.setFuturePrice(subscription, startDate, subscriptionPrice, false,
					fixedPrice ? SubscriptionPriceType.INDIVIDUAL : SubscriptionPriceType.NORMAL, note, null, null, Optional.absent());
			return subscription;
		} catch (ClientException e) {
			throw new EJBException(e);
		}
	}

	@Override
	/**
	 * The subscription's own product when its type allows reactivation and the product is available to its owner in
	 * its center (see {@link #getAvailableSubscriptionProducts(CenterKey, PersonType, PersonKey, CompanyKey, FederatedIntegerSubKey, UserInterfaceType, String, SubscriptionTypeType, Optional, Collection)}).
	 */
	public Optional<AvailableSubscriptionProductDTO> getSubscriptionProductForReactivation(SubscriptionKey subscriptionKey) {
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		SubscriptionType type = subscription.getSubscriptionType();
		// A type that does not allow reactivation answers absent before any product lookup.
		if (!type.isReactivationAllowed()) {
			return Optional.absent();
		}
		// The lookup is made as the client interface for the owner's person type, with no company,
		// scope, category, groups or include keys.
		for (AvailableSubscriptionProductDTO product : getAvailableSubscriptionProducts(subscription.getCenterKey(), subscription.getOwner().getDTO().getPersonType(),
				subscription.getOwnerKey(), null, null, UserInterfaceType.CLIENT, null, type.getType(), Optional.<ProductGroupsKey> absent(),
				Collections.<ProductKey> emptyList())) {
			// The product whose key equals the subscription type's key is the subscription's own
			// product.
			if (type.getKey().equals(product.getKey())) {
				return Optional.of(product);
			}
		}
		return Optional.absent();
	}

	@Override
	public List<SubscriptionFreezePeriodDTO> getFreezePeriodsInternal(Subscription subscription, boolean includeThaw, boolean includeHistorical) {
		// With history, a fixed early date makes the query return every freeze; otherwise freezes
		// from today on.
		SimpleDate from = includeHistorical ? new SimpleDate(1970, 1, 1) : subscription.getToday();
		List<SubscriptionFreezePeriodDTO> dtos = new ArrayList<>();
		for (SubscriptionFreezePeriod freeze : subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, from.getDateForSQL())) {
			dtos.add(freeze.getDTO());
		}
		return dtos;
	}

	@Override
	public void checkCallerCanChangeSubscription(Subscription subscription) {
	}

	@Override
	/**
	 * What the member's part of the subscription still costs (with VAT) from the day it is billed from (or the given
	 * day, else today, when later) to its binding end date; nothing outside the binding.
	 */
	public @NonNull BigDecimal getRemainingContractValueWithVAT(@NonNull SubscriptionKey subscriptionKey, Optional<SimpleDate> atDate) {
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		// A null or absent date is taken as today in the subscription's own today.
		SimpleDate from = atDate != null && atDate.isPresent() ? atDate.get() : subscription.getToday();
		SimpleDate billFrom = subscription.getBillFromDate();
		// A later bill-from date moves the start forward, so days already billed are never counted
		// again.
		if (billFrom != null && billFrom.after(from)) {
			from = billFrom;
		}
		SimpleDate bindingEnd = subscription.getBindingEndDate();
		// Zero when there is no binding or it ended before the start; e.g. a binding end on day 10
		// with billing from day 12 gives zero.
		if (bindingEnd == null || bindingEnd.before(from)) {
			return BigDecimal.ZERO;
		}
		// Only the member's resolved full amount is taken; any sponsor's part is left out.
		return getPeriodPrices(subscription, new SimpleDateInterval(from, bindingEnd)).getCustomer().getResolved().getFullAmount();
	}

	@Override
	public @NonNull BigDecimal getRemainingContractValueWithoutVAT(@NonNull SubscriptionKey subscriptionKey, Optional<SimpleDate> atDate) {
		return null;
	}

	@Override
	/**
	 * The price of a period of the product for the periods (and part of one, pro rata) from the start date to the end
	 * of its binding, rounded to two decimals; nothing without a binding (an end before the start).
	 */
	public BigDecimal calculateContractValueForSubscriptionProduct(SimpleDate startDate, TimeSpan duration, SimpleDate endDate, BigDecimal monthlyPrice, Optional<RenewalPolicy> renewalPolicy, Optional<PaymentCycleFactory> paymentCycleFactory) {
		// A null end, an end before the start or a null price gives zero.
		if (endDate == null || endDate.before(startDate) || monthlyPrice == null) {
			return BigDecimal.ZERO;
		}
		// The interval's factor counts the periods of the given duration, fractions included.
		double periods = new SimpleDateInterval(startDate, endDate).getIntervalFactor(duration, startDate, true);
		// E.g. a factor of 12.5 and a price of 299 give 3737.50; BigDecimal.valueOf uses the
		// double's decimal text before the rounding to two places half up.
		return monthlyPrice.multiply(BigDecimal.valueOf(periods)).setScale(2, RoundingMode.HALF_UP);
	}

	@Override
	/**
	 * The products of the subscription's kind that its owner may buy in the center it is transferred to (the first
	 * argument; its caller passes the subscription's type as the fifth), in the product groups when given.
	 */
	public List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsInTransferableCenter(@NonNull CenterKey senderCenterKey, @NonNull PersonKey personKey, @NonNull SubscriptionKey subscriptionKey, @NonNull SubscriptionTypeType type, FederatedIntegerKey recipientCenterKey, ProductGroupsKey productGroupsKey) {
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		// The subscription is loaded only for its owner's person type; the lookup is made as the
		// client interface, and a null product group is taken as absent.
		return getAvailableSubscriptionProducts(senderCenterKey, subscription.getOwner().getDTO().getPersonType(), personKey, null, null, UserInterfaceType.CLIENT,
				null, type, Optional.fromNullable(productGroupsKey), Collections.<ProductKey> emptyList());
	}

	@Override
	public @Nullable CompanyKey getSubscriptionSponsor(Subscription subscription) {
		return null;
	}

	@Override
	public @NonNull List<Subscription> getSubscriptionsForPerson(@NonNull PersonKey personKey, boolean includeEnded) {
		List<Subscription> subscriptions = new ArrayList<>();
		// The owner's center and id are passed separately to the entity service.
		for (Subscription subscription : subscriptionEntityService.findByOwner(personKey.getCenter(), personKey.getId())) {
			// Only ENDED is filtered; cancelled-but-not-ended states always come back.
			if (includeEnded || subscription.getState() != SubscriptionState.ENDED) {
				subscriptions.add(subscription);
			}
		}
		return subscriptions;
	}

	@Override
	/**
	 * The clips of the clip cards (the clips asked for, else those left) are credited to the first card's owner by the
	 * clip card service, each with its buyout fee when it applies, at the amount given (none: their value), from the
	 * cash register, with the note as the credit note's reason.
	 */
	public CreditClipsResultDTO buyoutClipCard(CenterKey centerKey, Collection<BuyoutClipcardInfoDTO> clipcards, PayoutInstructionDTO payoutInstruction, @Nullable BigDecimal outgoingAmount, @Nullable CashRegisterKey cashRegisterKey, String note, CreditNoteReasonType creditNoteReasonType) throws ClientException {
		// Each card is paired with its buyout fee choice and the number of clips to credit.
		List<ClipcardWithApplyBuyOutFee> cards = new ArrayList<>();
		for (BuyoutClipcardInfoDTO info : clipcards) {
			Clipcard clipcard = clipcardEntityService.get(info.getClipcardKey());
			// When no clip count is requested, the card's clips left are credited.
			cards.add(new ClipcardWithApplyBuyOutFee(clipcard, info.getApplyBuyoutFee(), info.getRequestedRefundClips().orElse(Integer.valueOf(clipcard.getClipsLeft())).intValue()));
		}
		// The collection must not be empty, as next() on an empty iterator throws
		// NoSuchElementException; the first card's owner and buyout type stand for all the cards.
		BuyoutClipcardInfoDTO first = clipcards.iterator().next();
		// The cards, amount, register, note, reason and payout instruction are passed as given to
		// the clip card service.
		return new CreditClipsResultDTO(clipcardService.creditClips(centerKey, cards, first.getOwner(), first.getBuyoutClipcardType(), outgoingAmount, cashRegisterKey,
				null, note, creditNoteReasonType, payoutInstruction));
	}

	@Override
	/** The renewal of the owner's subscriptions is stopped when the owner's STOP_SUBSCRIPTION_RENEWAL attribute is set. */
	public void checkNotStopRenewal(Subscription subscription) throws SubscriptionStoppedForRenewal {
		// Boolean.TRUE.equals treats a missing or non-Boolean attribute as not set, so renewal
		// goes on.
		if (Boolean.TRUE.equals(subscription.getOwner().resolveAttribute(ExtendedAttributeName.STOP_SUBSCRIPTION_RENEWAL))) {
			throw new SubscriptionStoppedForRenewal();
		}
	}

	@Override
	public void stopSubscriptionAtLastRenewal(Subscription subscription, UserInterfaceType usage, boolean isNextOrApproximatePeriodTriggered) throws ClientException {
	}

	@Override
	public void stopSubscriptionAtLastRenewal(Subscription subscription, UserInterfaceType usage) throws ClientException {
	}

	@Override
	public void assignStaffToSubscription(Subscription subscription, PersonKey staffKey) {
		// The staff key is set on the entity as given; null is passed through as well.
		subscription.setAssignedStaffKey(staffKey);
	}

	@Override
	public SubscriptionDTO toSubscriptionDTO(Subscription subscription) {
		return subscription.getSubscriptionDTO();
	}

	@Override
	public void stopCourseParticipationFromSubscription(SubscriptionKey subscriptionKey, SimpleDate terminationDate, UserInterfaceType usage) throws ClientException {
		throw new EJBException("SubscriptionService.stopCourseParticipationFromSubscription is not written yet");
	}

	@Override
	/** The subscription's active period parts, or all of them with the cancelled ones (the callers' includeCanceled). */
	public @NonNull List<SubscriptionPeriodPartInfoTO> getSubscriptionPeriodParts(@NonNull SubscriptionKey subscriptionKey, boolean includeEnded) {
		List<SubscriptionPeriodPartInfoTO> parts = new ArrayList<>();
		// The flag picks the finder: all period parts, or only the active ones.
		for (SubscriptionPeriodPart part : includeEnded ? subscriptionPeriodPartEntityService.findBySubscription(subscriptionKey)
				: subscriptionPeriodPartEntityService.findActiveBySubscription(subscriptionKey)) {
			parts.add(part.getPeriodPartInfoTO());
		}
		return parts;
	}

	@Override
	/** SUBSCRIPTION_END_DATE_CHANGED for the owner, in the subscription's center. */
	public void triggerSubscriptionEndDateChangedEvent(Subscription subscription, SimpleDate originalEndDate, SimpleDate newEndDate) {
		// The event data is built by a supplier, so it is computed only when the event utility
		// calls it.
		EventUtil.trigger(EventType.SUBSCRIPTION_END_DATE_CHANGED, ScopeProvider.getGlobal().getCenter(subscription.getCenterKey()), subscription.getKey(),
				() -> new SubscriptionEndDateChangedEventData(subscription.getOwner().getDTO().toPersonTO(), originalEndDate,
						newEndDate, subscription.getSubscriptionDTO()));
	}

	@Override
	public void useStartupFreePeriodForCashSubscription(SubscriptionCampaignFreePeriodInfo freePeriodInfo, Subscription subscription, @Nullable CashRegister clientCashRegister) throws ClientException, SubscriptionOfWrongTypeException {
	}

	@Override
	public BuyoutClipcardInfoDTO getBuyoutClipcardInfo(ClipcardInfoDTO clipcardInfo) {
		throw new EJBException("SubscriptionService.getBuyoutClipcardInfo is not written yet");
	}

	@Override
	public void applySubscriptionCampaignFreePeriod(@NonNull Subscription subscription, SubscriptionCampaignFreePeriodInfo freePeriodInfo) throws ClientException, SubscriptionOfWrongTypeException {
	}

	@Override
	/**
	 * The products the person's subscription may change to; the callers pass, in this order after the subscription: only
	 * those sold on the web, the alternative center, the start date and the campaign code.
	 */
	public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForChange(@NonNull PersonKey personKey, @NonNull SubscriptionKey subscriptionKey, boolean fullyPaidAndNotVoid, @Nullable CenterKey centerKey, @Nullable SimpleDate startDate, @Nullable String categoryLabel) {
		return subscriptionCacheService.getAvailableSubscriptionProductsForPerson(personKey, subscriptionKey, SecurityUtil.getSecurityChecker(),
				fullyPaidAndNotVoid, false, false, categoryLabel, new HashSet<>(), Optional.fromNullable(centerKey), Optional.fromNullable(startDate));
	}

	@Override
	/** A clip card that cost nothing (its product's price is zero) is bought out for free; the others are credited. */
	public BuyoutClipcardType getBuyoutClipcardType(@NonNull ClipcardType clipcardType, @NonNull Optional<SubscriptionKey> subscriptionKey) {
		// A clip card type whose product has no price, or a price of zero, is bought out for free.
		BigDecimal price = clipcardType.getProduct().getPrice();
		return price == null || price.signum() == 0 ? BuyoutClipcardType.FREE : BuyoutClipcardType.CREDIT;
	}

	@Override
	/** The freezes the subscription can get, from the freeze service. */
	public @NonNull FreezeOptionsDTO getFreezeOptions(@NonNull SubscriptionKey subscriptionKey) {
		return subscriptionFreezeService.getFreezeOptions(subscriptionKey);
	}

	@Override
	public @NonNull SubscriptionDTO getSubscription(@NonNull SubscriptionKey subscriptionKey, boolean enrichWithOptions, boolean enrichWithDTOExtendedData) {
		// The plain entity DTO, without the options or extended data.
		return subscriptionEntityService.get(subscriptionKey).getSubscriptionDTO();
	}

	@Override
	public int getPlannedFreezeDays(@NonNull Subscription subscription) {
		// Freeze days are counted from the subscription's own today.
		SimpleDate today = subscription.getToday();
		int days = 0;
		for (SubscriptionFreezePeriod freeze : subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, today.getDateForSQL())) {
			SimpleDateInterval interval = freeze.getInterval();
			// A freeze that began before today counts only from today, so days already frozen are
			// left out.
			SimpleDate from = interval.getFromDate().before(today) ? today : interval.getFromDate();
			// The remaining days of each freeze are added up; zero when there is no freeze from
			// today on.
			days += new SimpleDateInterval(from, interval.getToDate()).getDays();
		}
		return days;
	}

	@Override
	public @NonNull List<SubscriptionDTO> getSubscriptionsForCustomer(@NonNull FederatedIntegerKey customerKey, boolean includeCanceled, boolean enrichWithDTOExtendedData) {
		// The customer key is read as a person key, and courses are always included.
		return getSubscriptionDTOsForPerson(PersonKey.of(customerKey), true, includeCanceled);
	}

	@Override
	public @NonNull List<SubscriptionReducedPeriodDTO> getFreePeriods(@NonNull Subscription subscription, boolean includeApproved, boolean includeHistorical) {
		// With history, a fixed early date makes the query return every free period; otherwise
		// those from today on.
		SimpleDate from = includeHistorical ? new SimpleDate(1970, 1, 1) : subscription.getToday();
		List<SubscriptionReducedPeriodDTO> dtos = new ArrayList<>();
		for (SubscriptionReducedPeriod period : subscriptionReducedPeriodEntityService.findBySubscriptionAndNotBefore(subscription, from.getDateForSQL())) {
			dtos.add(period.getDTO());
		}
		return dtos;
	}

	@Override
	public List<Subscription> getSubscriptionsByState(PersonKey personKey, SubscriptionState state) {
		// A direct query by member and state, without any filtering here.
		return subscriptionEntityService.findByMemberAndState(personKey, state);
	}

	@Override
	/** A course subscription whose type has a recurring clip card product. */
	public boolean isCourseSubscriptionWithRecurringClipCard(SubscriptionKey subscriptionKey) {
		SubscriptionType type = subscriptionEntityService.get(subscriptionKey).getSubscriptionType();
		// Both must hold: the type is a course and it names a recurring clip card product.
		return type.getType().isCourse() && type.getRecurringClipcardProduct() != null;
	}

	@Override
	/**
	 * A member may operate on the subscription unless its type restricts member operations around the deduction date
	 * and today lies from the type's days before to its days after the deduction date of the next payment (of the
	 * extended data; none restricts nothing). Its caller passes the subscription's home center where the interface
	 * names an operation type: today is taken there.
	 */
	public boolean isMemberOperationsAllowed(SubscriptionType subType, int operationType, Optional<SubscriptionDTOExtendedData> dto) {
		// A null or absent extended data, or one without next payment info, means no restriction.
		DeductionInfo next = dto != null && dto.isPresent() ? dto.get().getNextPaymentInfo() : null;
		if (!subType.isMemberOperationsRestrictedAroundDeductionDate() || next == null || next.getDeductionDate() == null) {
			return true;
		}
		// The operationType argument is taken as the center id whose today counts.
		SimpleDate today = getToday(operationType);
		Integer before = subType.getMemberOperationsRestrictedDaysBeforeDeductionDate();
		Integer after = subType.getMemberOperationRestrictedDaysAfterDeductionDate();
		// E.g. a deduction on day 20 with 3 days before and 2 after: days 17–22 are blocked, 16
		// and 23 allowed. A null day count is zero, so the deduction day itself is always blocked.
		return today.before(next.getDeductionDate().add(TimeUnit.DAY, before == null ? 0 : -before.intValue()))
				|| today.after(next.getDeductionDate().add(TimeUnit.DAY, after == null ? 0 : after.intValue()));
	}

	/** Today in the center. */
	SimpleDate getToday(int centerId) {
		// Today in the center's time zone, through SimpleDate.
		return SimpleDate.getToday(centerId);
	}

	@Override
	/** The clip cards of each owner are bought out together (see {@link #buyoutClipCard}), as clip card buyouts. */
	public List<CreditClipsResultDTO> buyoutClipCards(CenterKey centerKey, Collection<BuyoutClipcardInfoDTO> clipcards, PayoutInstructionDTO payoutInstruction, @Nullable BigDecimal outgoingAmount, @Nullable CashRegisterKey cashRegisterKey, String note) throws ClientException {
		// A LinkedHashMap keeps the owners in the order they first appear, so the results follow
		// the input order.
		Map<PersonKey, List<BuyoutClipcardInfoDTO>> byOwner = new LinkedHashMap<>();
		for (BuyoutClipcardInfoDTO info : clipcards) {
			byOwner.computeIfAbsent(info.getOwner(), owner -> new ArrayList<>()).add(info);
		}
		List<CreditClipsResultDTO> results = new ArrayList<>();
		for (List<BuyoutClipcardInfoDTO> cards : byOwner.values()) {
			// Each owner's cards are bought out as one buyout, with the same payout instruction,
			// amount, register and note, and the reason always BUYOUT_CLIPCARD.
			results.add(buyoutClipCard(centerKey, cards, payoutInstruction, outgoingAmount, cashRegisterKey, note, CreditNoteReasonType.BUYOUT_CLIPCARD));
		}
		return results;
	}

	@Override
	/**
	 * Its caller passes the payout amount second. How the payout can go back to the tenders that paid the clip cards'
	 * invoice (the credit of their invoice lines, see CancelSalesPerformerService), for the payout amount given; none
	 * when there are no clip cards or they were sold on different invoices.
	 */
	public @Nullable SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(Collection<BuyoutClipcardInfoDTO> buyoutClipcardInfoList, @Nullable BigDecimal totalBuyout, @Nullable BigDecimal outgoingAmount) {
		List<InvoiceLineKey> lines = new ArrayList<>();
		for (BuyoutClipcardInfoDTO info : buyoutClipcardInfoList) {
			java.util.Optional<InvoiceLineKey> line = clipcardEntityService.get(info.getClipcardKey()).getInvoiceLineKeyUseMe();
			// A card with no invoice line, or one on another invoice than the first card's, makes
			// the answer null.
			if (!line.isPresent() || (!lines.isEmpty() && !lines.get(0).getInvoiceKey().equals(line.get().getInvoiceKey()))) {
				return null;
			}
			lines.add(line.get());
		}
		// An empty collection gives no lines and so null.
		if (lines.isEmpty()) {
			return null;
		}
		// A credit note of all the cards' lines is described as a refund of returned products to
		// the customer account, only so the service can say which tenders paid the invoice.
		SplitTenderPayoutInfoDTO original = cancelSalesPerformerService.getOriginalSplitTenderPayoutInfo(new CreateCreditNoteDTO(lines.get(0).getInvoiceKey(),
				lines.toArray(new InvoiceLineKey[0]), CreditNoteReasonType.BUYOUT_CLIPCARD, ARLineReasonType.PRODUCT_RETURNED, null, CreditType.REFUND, null,
				PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT), Optional.<FederatedIntegerSubKey> absent()));
		// A given total replaces the payout amount the service worked out; the payout targets are
		// always taken from it.
		return new SplitTenderPayoutInfoDTO(totalBuyout == null ? original.getPayoutAmount() : totalBuyout, original.getPayoutTargets());
	}


	/** The one type asked for, or none (every type) when none is. */
	private static List<SubscriptionTypeType> types(@Nullable SubscriptionTypeType type) {
		// An empty list means no restriction by type for the cache service.
		return type == null ? Collections.emptyList() : Collections.singletonList(type);
	}
}
