/*
 * Keeps subscription prices through SubscriptionPriceEntityService and copies a price onto the
 * subscription in applyPrice. setPrice chains getPrice, setFuturePrice and, for a day already
 * billed, SubscriptionInvoiceService's cancelBackTo followed by reinvoiceAndSellUpTo. The
 * aggregated methods share getSubscriptions, which gathers and filters subscriptions, and
 * getCriteria, which builds each group key. Both depend on waitingChanges, the unapplied,
 * uncancelled prices in BY_FROM_DATE order. The expected order is: build the groups, turn chosen
 * groups into keys, then draft the changes, and finally approve or delete them.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.plugins.partner.PartnerBenefitException;
import com.dorviren.clublead.server.extract.ExtractSpecification;
import com.dorviren.clublead.server.extract.ExtractUsageSource;
import com.dorviren.clublead.server.partner.PartnerBenefitActivationResultDTO;
import com.dorviren.clublead.server.person.CompanyService;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.subscription.PriceChange;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.server.applystep.ExtractApplyService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.Company;
import dk.talnotia.eclub.person.CompanyAgreementEntityService;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.reports.exap.ExtractorOutput;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.util.Comparator;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionPriceService} over the price rows of {@link SubscriptionPriceEntityService}. A price
 * is in force from its first to its last day (open while it has none); where prices overlap the one starting last wins.
 * A new price from a day ends the open prices of the same binding flag the day before; a price whose day has come
 * (not after today in the subscription's center) is applied at once: it becomes the subscription's price (its binding
 * price for a binding one). A price from a day already billed has that day billed again (see {@link #setPrice}).
 * Scheduled price changes group the subscriptions of a scope or a company agreement and draft, approve or cancel the
 * changes of the groups chosen (or those an extract selects). A price given by a privilege
 * ({@code setFuturePrice} with one) refuses: no caller passes one (the subscription, facade, reassign and transfer
 * beans, and {@code setPrice}'s callers, all pass none).
 */
@Stateless
public class SubscriptionPriceServiceBean implements SubscriptionPriceService {

	@EJB
	private SubscriptionPriceEntityService subscriptionPriceEntityService;

	@EJB
	private SubscriptionInvoiceService subscriptionInvoiceService;

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@EJB
	private CompanyAgreementEntityService companyAgreementEntityService;

	@EJB
	private CompanyService companyService;

	@EJB
	private ExtractApplyService extractApplyService;

	@Override
	public List<SubscriptionPrice> getFuturePrices(FederatedIntegerKey subscriptionKey, SimpleDate fromDate) {
		// The finder returns the uncancelled prices starting on or after the day; they are copied
		// into a list so they can be sorted.
		List<SubscriptionPrice> prices = new ArrayList<>(subscriptionPriceEntityService.findStartingOnOrAfter(subscriptionKey.getCenter(),
				subscriptionKey.getId(), fromDate.getDateForSQL()));
		prices.sort(BY_FROM_DATE);
		return prices;
	}

	@Override
	public void cancelPrices(FederatedIntegerKey subscriptionKey, SimpleDateInterval datesInterval, boolean binding, boolean partial) {
		SimpleDate first = datesInterval.getFromDate();
		// Prices of the other binding flag are left untouched.
		for (SubscriptionPrice price : findInInterval(subscriptionKey, datesInterval)) {
			if (price.isBinding() != binding) {
				continue;
			}
			// A price starting on or after the interval's first day, or every price when the
			// interval has no first day, is cancelled whole. For an interval from day 10 and a
			// price open from day 1, a partial cancel ends the price on day 9; a non-partial
			// cancel leaves it as it is.
			if (first == null || !price.getFromDate().before(first)) {
				price.cancel();
			} else if (partial) {
				// started before the interval: only the part in it goes
				price.stop(first.getPreviousDay());
			}
		}
	}

	@Override
	public SubscriptionPrice getFuturePrice(FederatedIntegerKey subscriptionKey) {
		// The search starts tomorrow in the subscription's center. The last entry in from-date
		// order is the latest-starting price, and the result is null when there is none.
		List<SubscriptionPrice> future = getFuturePrices(subscriptionKey, SimpleDate.getToday(subscriptionKey.getCenter()).getNextDay());
		return future.isEmpty() ? null : future.get(future.size() - 1);
	}

	@Override
	public SubscriptionPrice fetchOldestUnappliedPriceChange(FederatedIntegerKey subscriptionKey) {
		// The oldest price is the minimum by from date, then key. Drafts and pending prices count
		// as unapplied here too.
		return subscriptionPriceEntityService.findUnapplied(subscriptionKey.getCenter(), subscriptionKey.getId()).stream()
				.filter(price -> !price.isCancelled()).min(BY_FROM_DATE).orElse(null);
	}

	@Override
	public SubscriptionPrice setFuturePrice(Subscription subscription, SimpleDate fromDate, BigDecimal amount, boolean binding, SubscriptionPriceType type, String comment, ResolvedPrivilege resolvedPrivilege, Integer campaignCodeId, Optional<ProratedPeriodSessions> proratedPeriodSessions) {
		if (resolvedPrivilege != null) {
			throw new EJBException("SubscriptionPriceService.setFuturePrice is not written yet for a price given by a privilege");
		}
		// A campaign price must name its campaign code, because getPriceIntervals reads the code
		// back from the row.
		if (type == SubscriptionPriceType.CAMPAIGN && campaignCodeId == null) {
			throw new EJBException("A campaign price needs its campaign code");
		}
		FederatedIntegerKey subscriptionKey = subscription.getKey();
		// Only open prices of the same binding that started before the new day are ended the day
		// before. An open binding price from day 1, followed by one from day 20, ends on day 19. A
		// price starting the same day stays as it is and overlaps the new one.
		for (SubscriptionPrice open : findInInterval(subscriptionKey, new SimpleDateInterval(fromDate, fromDate))) {
			if (open.isBinding() == binding && open.getToDate() == null && open.getFromDate().before(fromDate)) {
				open.stop(fromDate.getPreviousDay());
			}
		}
		// The new row is open-ended, not notified, not a draft (so it counts as approved) and has
		// no employee.
		SubscriptionPrice price = subscriptionPriceEntityService.create(subscriptionKey, fromDate, null, amount, binding, type, comment, false,
				false, ServerTimeSource.getMillis(), null, campaignCodeId, proratedPeriodSessions);
		// A day that is today or earlier in the subscription's center is applied now; a later day
		// leaves the row unapplied.
		if (!fromDate.after(SimpleDate.getToday(subscriptionKey.getCenter()))) {
			applyPrice(price);
		}
		return price;
	}

	@Override
	/**
	 * The price from the day on, returning the price in force that day before (the subscription's own when no price row
	 * covers it). Where the day is billed already, what is billed from that day is credited and billed again at the
	 * new price (the period running over the day included), up to the day it was billed until.
	 */
	public @Nullable BigDecimal setPrice(Subscription subscription, CashRegister cashRegister, SimpleDate futureDate, BigDecimal amount, boolean binding, SubscriptionPriceType type, String comment, SubscriptionChangeType changeType, ResolvedPrivilege resolvedPrivilege) throws ClientException {
		// The old price is read before setFuturePrice creates the new row; otherwise getPrice
		// would find the new row. With no row, the subscription's own binding or ordinary price is
		// used, and that may be null.
		SubscriptionPrice old = getPrice(subscription.getKey(), futureDate);
		BigDecimal oldPrice = old != null ? old.getPrice() : binding ? subscription.getBindingPrice() : subscription.getSubscriptionPrice();
		setFuturePrice(subscription, futureDate, amount, binding, type, comment, resolvedPrivilege, null, Optional.absent());
		// Only an INDIVIDUAL type marks the subscription; another type leaves the mark as it is.
		if (type == SubscriptionPriceType.INDIVIDUAL) {
			subscription.setIndividualPrice(true);
		}
		SimpleDate billedUntil = subscription.getBilledUntilDate();
		// Take a subscription billed until day 31. A new price from day 15 credits back to day 14
		// and bills again up to day 31. A price from day 32 bills nothing again.
		if (billedUntil != null && !futureDate.after(billedUntil)) {
			subscriptionInvoiceService.cancelBackTo(subscription, cashRegister, futureDate.getPreviousDay(), changeType);
			subscriptionInvoiceService.reinvoiceAndSellUpTo(subscription, cashRegister, billedUntil, changeType, null);
		}
		return oldPrice;
	}

	@Override
	/**
	 * The interval cut where the price in force changes: each piece runs from its first day up to the first day of the
	 * next (the last up to the interval's end). Days no price row covers get the subscription's own price.
	 */
	public Collection<SubscriptionPriceInterval> getPriceIntervals(Subscription subscription, SimpleDateInterval datesInterval, boolean binding) {
		// includeDraft false gives the approved prices of the binding flag that overlap the
		// interval.
		List<SubscriptionPrice> prices = new ArrayList<>(getPrices(subscription.getKey(), datesInterval, binding, false));
		prices.sort(BY_FROM_DATE);
		// A binding subscription without a binding price falls back to the ordinary price.
		BigDecimal own = binding && subscription.getBindingPrice() != null ? subscription.getBindingPrice() : subscription.getSubscriptionPrice();
		List<SimpleDate> cuts = new ArrayList<>();
		// The interval's first day is always the first cut. addCut adds each price's first day and
		// the day after its end, but only when they fall inside the interval and are not already
		// cuts.
		cuts.add(datesInterval.getFromDate());
		for (SubscriptionPrice price : prices) {
			addCut(cuts, price.getFromDate(), datesInterval);
			if (price.getToDate() != null) {
				addCut(cuts, price.getToDate().getNextDay(), datesInterval);
			}
		}
		// Sorting keeps the pieces in day order whatever order the prices added their cuts.
		cuts.sort(Comparator.naturalOrder());
		List<SubscriptionPriceInterval> intervals = new ArrayList<>();
		for (int i = 0; i < cuts.size(); i++) {
			SimpleDate from = cuts.get(i);
			// Each piece ends on the next cut, so neighbouring pieces share that day. For days 1
			// to 31 and a price from day 10 to day 20, the cuts are days 1, 10 and 21. This gives
			// pieces 1 to 10 at the own price, 10 to 21 at the row's price, and 21 to 31 at the
			// own price.
			SimpleDate to = i + 1 < cuts.size() ? cuts.get(i + 1) : datesInterval.getToDate();
			SubscriptionPrice inForce = null;
			// All prices are scanned and the last match in from-date order is kept, so among
			// overlapping prices the latest start wins.
			for (SubscriptionPrice price : prices) {
				if (!price.getFromDate().after(from) && (price.getToDate() == null || !price.getToDate().before(from))) {
					inForce = price;
				}
			}
			// The campaign code is read only for a CAMPAIGN row. The proration comes from the
			// winning row, or is absent on days at the own price.
			intervals.add(inForce == null
					? new SubscriptionPriceInterval(new SimpleDateInterval(from, to), own, Optional.absent(), Optional.absent())
					: new SubscriptionPriceInterval(new SimpleDateInterval(from, to), inForce.getPrice(),
							inForce.getType() == SubscriptionPriceType.CAMPAIGN ? campaignCode(inForce) : Optional.absent(),
							inForce.getProratedPeriodSessions()));
		}
		return intervals;
	}

	@Override
	public Collection<? extends SubscriptionPrice> getPrices(FederatedIntegerKey subscriptionKey, SimpleDateInterval datesInterval, boolean binding, boolean includeDraft) {
		// Drafts included means every uncancelled price of the binding flag; otherwise only
		// approved ones.
		return includeDraft
				? subscriptionPriceEntityService.findBindingInInterval(subscriptionKey.getCenter(), subscriptionKey.getId(), sql(datesInterval.getFromDate()),
						sql(datesInterval.getToDate()), binding)
				: getPriceNotDraft(subscriptionKey, datesInterval, binding);
	}

	@Override
	public Collection<? extends SubscriptionPrice> getPriceNotDraft(FederatedIntegerKey subscriptionKey, SimpleDateInterval datesInterval, boolean binding) {
		return subscriptionPriceEntityService.findBindingNotDraftInInterval(subscriptionKey.getCenter(), subscriptionKey.getId(),
				sql(datesInterval.getFromDate()), sql(datesInterval.getToDate()), binding);
	}

	@Override
	public void applyPrice(SubscriptionPrice subscriptionPrice) {
		// The subscription is loaded from the price itself. applied() also clears pending.
		Subscription subscription = subscriptionPrice.getSubscription();
		if (subscriptionPrice.isBinding()) {
			subscription.setBindingPrice(subscriptionPrice.getPrice());
		} else {
			subscription.setSubscriptionPrice(subscriptionPrice.getPrice());
		}
		subscriptionPrice.applied();
	}

	@Override
	public List<ChangeSubscriptionPriceDTO> updateIndividualPrice(FederatedIntegerKey subscriptionKey, CashRegister cashRegister, SubscriptionPriceType type, SubscriptionChangeType subscriptionChangeType) throws ClientException {
		return new ArrayList<>();
	}

	@Override
	public List<ChangeSubscriptionPriceDTO> updateIndividualPrice(FederatedIntegerKey subscriptionKey, CashRegister cashRegister, SubscriptionPriceType type, SubscriptionChangeType subscriptionChangeType, SimpleDate date) throws ClientException {
		return new ArrayList<>();
	}

	@Override
	/**
	 * The partner benefit is enabled when the company of the agreement (the key given) has a partner plug-in; then the
	 * owner's benefit is activated with it from the subscription's start (the owner's authorisation code as pass code,
	 * the partner's person id as membership id, the company as sponsor) through {@link CompanyService}. True only when
	 * the partner activated it; a refusal by the partner is false, as is a benefit not enabled.
	 */
	public boolean activatePartnerBenefitIfItIsEnabled(final Subscription mainSubscription, FederatedIntegerSubKey subscriptionId) {
		// The agreement is fetched by the key given. With no company or no plug-in id, the benefit
		// is not enabled and the result is false.
		Company company = companyAgreementEntityService.get(CompanyAgreementKey.from(subscriptionId)).getCompany();
		String pluginId = company == null ? null : company.resolveAttribute(ExtendedAttributeName.PARTNER_PLUGIN_ID);
		if (pluginId == null) {
			return false;
		}
		Person owner = mainSubscription.getOwner();
		try {
			// Only PartnerBenefitException is caught; any other failure from the call propagates
			// to the caller.
			PartnerBenefitActivationResultDTO result = companyService.activatePartnerBenefit(pluginId,
					company.resolveAttribute(ExtendedAttributeName.PARTNER_PLUGIN_CONFIGURATION), mainSubscription.getCenterKey(), mainSubscription.getOwnerPk(),
					String.valueOf(mainSubscription.getCenterKey().toInt()), owner.resolveAttribute(ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE),
					owner.resolveAttribute(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_PARTNER_PERSON_ID), company.getKey(),
					mainSubscription.getSubscriptionType().getType(), mainSubscription.getStartDate(), null);
			// A null result counts as not activated.
			return result != null && result.getResultType() == PartnerBenefitActivationResultDTO.ResultType.ACTIVATED;
		} catch (PartnerBenefitException e) {
			return false;
		}
	}

	@Override
	/**
	 * The subscriptions of the parameters' scope (its centers) or of the members on the company agreement, as the filter
	 * lets them through, counted by what they have in common: club, product and its price, current price, whether the
	 * type is no longer sold (blocked), owner's person type, month of the binding end, the state of the price change
	 * waiting (none without one), whether excluded from price updates, and that change (new price, its difference to the
	 * current price, day, binding). Ordered by club, product and current price.
	 */
	public List<AggregatedSubscriptionPriceGroupDTO> createAggregatedSubscriptionPriceGroups(AggregatedSubscriptionParamDTO methodParam) throws ClientException {
		// Subscriptions with equal criteria add to one count. The LinkedHashMap keeps first-seen
		// order, but the sort below sets the final order.
		Map<AggregatedSubscriptionPriceGroupCriteria, Long> counts = new LinkedHashMap<>();
		for (Subscription subscription : getSubscriptions(methodParam)) {
			AggregatedSubscriptionPriceGroupCriteria criteria = getCriteria(subscription);
			if (criteria != null) {
				counts.merge(criteria, 1L, Long::sum);
			}
		}
		List<AggregatedSubscriptionPriceGroupDTO> groups = new ArrayList<>();
		counts.forEach((criteria, count) -> groups.add(new AggregatedSubscriptionPriceGroupDTO(criteria, count)));
		// A null product name sorts as the text "null", and a null current price sorts first.
		groups.sort(Comparator.comparing((AggregatedSubscriptionPriceGroupDTO g) -> g.getClub().getId())
				.thenComparing(g -> String.valueOf(g.getGroupingCriteria().getProductName()))
				.thenComparing(g -> g.getGroupingCriteria().getCurrentPrice(), Comparator.nullsFirst(Comparator.naturalOrder())));
		return groups;
	}

	@Override
	/**
	 * Each subscription gets the change as a draft price from its day (binding or not, as the change says), in place of
	 * a change waiting that is not approved: its price changed as the change's type says from the price in force that
	 * day, raised by at most the maximum increase, and not above the current price where limited to it. Subscriptions
	 * whose new price would be negative or unchanged are left out. Returns how many got the change.
	 */
	public long updateAggregatedSubscriptionPriceChange(List<SubscriptionKey> selectedSubjectKeys, AggregatedSubscriptionPriceChangeDTO methodParam) {
		long count = 0;
		for (SubscriptionKey key : selectedSubjectKeys) {
			Subscription subscription = subscriptionEntityService.get(key);
			// Every selected subscription gets the same change day.
			SimpleDate day = methodParam.getChangeDate();
			// The price in force is the latest-starting approved price of the change's binding
			// flag that covers the day.
			SubscriptionPrice inForce = getPriceNotDraft(subscription.getKey(), new SimpleDateInterval(day, day), methodParam.isBindingPriceChange())
					.stream().max(BY_FROM_DATE).orElse(null);
			// Without such a price, a binding change uses the subscription's binding price when it
			// has one, and otherwise the ordinary price.
			BigDecimal current = inForce != null ? inForce.getPrice()
					: methodParam.isBindingPriceChange() && subscription.getBindingPrice() != null ? subscription.getBindingPrice() : subscription.getSubscriptionPrice();
			// The standard rebated price is worked out only for a change to it, since it costs a
			// privilege lookup per subscription.
			BigDecimal newPrice = changedPrice(methodParam, current,
					methodParam.getType() == PriceChangeType.SET_TO_STANDARD_REBATED_PRICE ? getStandardRebatedPrice(subscription) : null);
			// A null result means the rebated price was missing. Skipping also leaves the
			// subscription's existing waiting changes alone, since the cancel loop is not reached.
			if (newPrice == null || newPrice.signum() < 0 || newPrice.compareTo(current) == 0) {
				continue;
			}
			// Unapproved waiting changes are replaced; approved ones stay beside the new draft.
			for (SubscriptionPrice waiting : waitingChanges(subscription)) {
				if (!waiting.isApproved()) {
					waiting.cancel();
				}
			}
			// The change is created as a draft (approved false) of NORMAL type, entered by the
			// caller, so it waits for approveAggregatedSubscriptionPriceChange.
			SubscriptionPrice price = subscriptionPriceEntityService.create(subscription.getKey(), day, null, newPrice, methodParam.isBindingPriceChange(),
					SubscriptionPriceType.NORMAL, null, false, true, ServerTimeSource.getMillis(), callerEmployee(), null, Optional.absent());
			// The event config and the aggregated change date are set after create, because create
			// takes neither.
			price.setEventConfigId(methodParam.getEventConfigId());
			price.setAggregatedChangeDate(day);
			count++;
		}
		return count;
	}

	@Override
	/** The subscriptions of the parameters whose criteria are those of one of the groups. */
	public List<SubscriptionKey> filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(final Collection<AggregatedSubscriptionPriceGroupDTO> priceGroups, final AggregatedSubscriptionParamDTO methodParam) throws ClientException {
		// Groups are matched by criteria equality, so a group's criteria must be built the same
		// way as in getCriteria.
		Set<AggregatedSubscriptionPriceGroupCriteria> wanted = priceGroups.stream().map(AggregatedSubscriptionPriceGroupDTO::getGroupingCriteria).collect(Collectors.toSet());
		List<SubscriptionKey> keys = new ArrayList<>();
		for (Subscription subscription : getSubscriptions(methodParam)) {
			// Criteria are worked out again from current data. A subscription whose waiting change
			// or price changed since the groups were built no longer matches its group.
			if (wanted.contains(getCriteria(subscription))) {
				keys.add(subscription.getSubscriptionKey());
			}
		}
		return keys;
	}

	@Override
	/** The draft changes waiting on the subscriptions are approved by the caller; returns how many were. */
	public long approveAggregatedSubscriptionPriceChange(List<SubscriptionKey> selectedSubjectKeys) {
		long count = 0;
		for (SubscriptionKey key : selectedSubjectKeys) {
			for (SubscriptionPrice waiting : waitingChanges(subscriptionEntityService.get(key))) {
				if (!waiting.isApproved()) {
					// Only drafts are counted. Approved waiting changes are left as they are and
					// not counted.
					waiting.setApproved(true, null, callerEmployee());
					count++;
				}
			}
		}
		return count;
	}

	@Override
	/** The changes waiting on the subscriptions (approved or not) are cancelled; returns how many were. */
	public long deleteAggregatedSubscriptionPriceChange(List<SubscriptionKey> selectedSubjectKeys) {
		long count = 0;
		for (SubscriptionKey key : selectedSubjectKeys) {
			for (SubscriptionPrice waiting : waitingChanges(subscriptionEntityService.get(key))) {
				// Approved waiting changes are cancelled too, and every one is counted.
				waiting.cancel();
				count++;
			}
		}
		return count;
	}

	@Override
	public void approveIndividualPriceChange(final Integer id) throws ClientException {
		// The one-argument setApproved records no approver or time. A missing id becomes an
		// EJBException through price.
		price(id).setApproved(true);
	}

	@Override
	/** Only a price not yet applied can go; the facade turns the refusal into its not-allowed exception. */
	public void deleteIndividualPriceChange(final Integer id) {
		SubscriptionPrice price = price(id);
		// Applied prices are refused; pending or approved ones that are not yet applied can still
		// be cancelled.
		if (price.isApplied()) {
			throw new EJBException("Subscription price " + id + " is applied already");
		}
		price.cancel();
	}

	@Override
	public List<ChangeSubscriptionPriceDTO> updateRelationsSubscriptionsPrices(Person mainPerson, CashRegister cashRegister, SubscriptionPriceType type, SubscriptionChangeType subscriptionChangeType, SimpleDate priceDate) throws ClientException {
		return new ArrayList<>();
	}

	@Override
	public @Nullable SubscriptionPrice getPrice(FederatedIntegerKey key, SimpleDate date) {
		// A one-day interval finds the approved prices covering the date, and the latest start
		// wins; without one the result is null.
		List<SubscriptionPrice> inForce = new ArrayList<>(subscriptionPriceEntityService.findNotDraftInInterval(key.getCenter(), key.getId(),
				date.getDateForSQL(), date.getDateForSQL()));
		return inForce.stream().max(BY_FROM_DATE).orElse(null);
	}

	@Override
	/** The price of the subscription's product now for its owner, with the best product privilege the owner has. */
	public BigDecimal getStandardRebatedPrice(Subscription subscription) {
		// The price comes from the owner as privilege receiver and the product's simple DTO.
		return ProductPriceUtil.getPriceForPrivilegeReceiver(new PersonPrivilegeReceiver(subscription.getOwnerKey(), null, null),
				subscription.getSubscriptionType().getProduct().getSimpleDTO()).getCustomerPrice();
	}

	/**
	 * The new price the change gives from the old one (the rebated one for a change to it): changed as its type says,
	 * raised by at most the maximum increase and not above the old price where limited to it; null without a rebated price.
	 */
	static @Nullable BigDecimal changedPrice(AggregatedSubscriptionPriceChangeDTO change, BigDecimal oldPrice, @Nullable BigDecimal rebatedPrice) {
		// Returning null lets the caller skip subscriptions that have no rebated price.
		if (change.getType() == PriceChangeType.SET_TO_STANDARD_REBATED_PRICE && rebatedPrice == null) {
			return null;
		}
		// PriceChange works the raw price out with HALF_UP rounding.
		BigDecimal newPrice = new PriceChange(change.getType(), change.getValue(), RoundingMode.HALF_UP).calculateChangedPrice(oldPrice, rebatedPrice);
		// Take an old price of 300, a computed price of 350 and a maximum increase of 30: the
		// result is 330. Only increases are capped; decreases pass through.
		if (change.getMaxIncrease() != null && newPrice.subtract(oldPrice).compareTo(change.getMaxIncrease()) > 0) {
			newPrice = oldPrice.add(change.getMaxIncrease());
		}
		// With the limit on, 330 from the example becomes 300 again, while a lower price stays as
		// it is.
		if (Boolean.TRUE.equals(change.getLimitToCurrentPrice()) && newPrice.compareTo(oldPrice) > 0) {
			newPrice = oldPrice;
		}
		return newPrice;
	}

	/** The keys of the rows the extract selects. */
	private List<ApplyKey<?>> getExtractKeys(ExtractSpecification extract) throws ClientException {
		List<ApplyKey<?>> keys = new ArrayList<>();
		// The extract runs without a transaction. Headers are ignored and rows without a key are
		// dropped.
		extractApplyService.extractWithoutTransaction(extract, ExtractUsageSource.CLIENT, new ExtractorOutput() {
			@Override
			public void header(ColumnType[] types, String[] headers) {
			}

			@Override
			public void row(ApplyKey<?> key, Object[] row) {
				if (key != null) {
					keys.add(key);
				}
			}
		}, null);
		return keys;
	}

	/** The subscriptions the parameters name: those of the scope's centers, of the agreement's members or that the extract selects; the filter applied. */
	private List<Subscription> getSubscriptions(AggregatedSubscriptionParamDTO param) throws ClientException {
		List<Subscription> subscriptions = new ArrayList<>();
		// The scope is checked first, then the company agreement; only when neither is present is
		// the extract specification read, and it must be present then.
		if (param.getScope().isPresent()) {
			for (CenterInfo center : new ScopeList(param.getScope().get()).getCenters()) {
				subscriptions.addAll(subscriptionEntityService.findByCenter(center.getId()));
			}
		} else if (param.getCompanyAgreementKey().isPresent()) {
			// For an agreement, every subscription of every center in the global scope is loaded,
			// and each owner's agreement is compared.
			for (CenterInfo center : new ScopeList(ScopeProvider.getGlobal()).getCenters()) {
				for (Subscription subscription : subscriptionEntityService.findByCenter(center.getId())) {
					if (param.getCompanyAgreementKey().get().equals(subscription.getOwner().getCompanyAgreement())) {
						subscriptions.add(subscription);
					}
				}
			}
		} else {
			// an extract of subscriptions gives them, an extract of persons their subscriptions
			for (ApplyKey<?> key : getExtractKeys(param.getExtractSpecification().get())) {
				if (key.getKey() instanceof SubscriptionKey) {
					subscriptions.add(subscriptionEntityService.get((SubscriptionKey) key.getKey()));
				} else if (key.getKey() instanceof PersonKey) {
					PersonKey person = (PersonKey) key.getKey();
					subscriptions.addAll(subscriptionEntityService.findByOwner(person.getCenterId(), person.getId()));
				}
			}
		}
		AggregatedSubscriptionFilterDTO filter = param.getFilter();
		List<Subscription> filtered = new ArrayList<>();
		for (Subscription subscription : subscriptions) {
			// The waiting state is worked out per subscription, only when a filter exists.
			if (filter == null || isIn(filter, subscription, waitingState(waitingChanges(subscription)))) {
				filtered.add(subscription);
			}
		}
		return filtered;
	}

	/**
	 * The filter lets the subscription through: its center, type and state among those asked for (all where none are),
	 * its owner's person type, the state of the change waiting, still bound only when those are shown, excluded from
	 * price updates only when those are shown.
	 */
	static boolean isIn(AggregatedSubscriptionFilterDTO filter, Subscription subscription, SubscriptionPriceState waitingState) {
		SimpleDate bindingEnd = subscription.getBindingEndDate();
		// A center id of 0 or less means every center. A binding end of today or later counts as
		// still bound, so such a subscription is shown only when showBinding is set.
		return (filter.getCenterId() <= 0 || subscription.getCenterKey().toInt() == filter.getCenterId())
				&& (filter.getTypes() == null || filter.getTypes().isEmpty() || filter.getTypes().contains(subscription.getSubscriptionType().getType()))
				&& (filter.getStates() == null || filter.getStates().isEmpty() || filter.getStates().contains(subscription.getState()))
				&& (filter.getPersonType() == null || filter.getPersonType().equals(subscription.getOwner().getPersonType()))
				&& (filter.getSubscriptionPriceState() == null || filter.getSubscriptionPriceState().equals(waitingState))
				&& (filter.isShowBinding() || bindingEnd == null || bindingEnd.before(SimpleDate.getToday(subscription.getCenterKey().toInt())))
				&& (filter.isShowExcluded() || !subscription.isResolvedPriceUpdateExcluded());
	}

	private AggregatedSubscriptionPriceGroupCriteria getCriteria(Subscription subscription) {
		List<SubscriptionPrice> waiting = waitingChanges(subscription);
		// The grouping change is the last waiting change, the one starting latest. Its difference
		// is taken against the ordinary price, and is null when there is no ordinary price.
		SubscriptionPrice change = waiting.isEmpty() ? null : waiting.get(waiting.size() - 1);
		// The current price is the ordinary subscription price, also for a binding change.
		BigDecimal current = subscription.getSubscriptionPrice();
		Optional<PriceChangeGroupCriteria> priceChange = change == null ? Optional.absent()
				: Optional.of(new PriceChangeGroupCriteria(change.getPrice(), current == null ? null : change.getPrice().subtract(current), change.getFromDate(),
						Optional.absent(), false, change.isBinding()));
		Product product = subscription.getSubscriptionType().getProduct();
		return new AggregatedSubscriptionPriceGroupCriteria(ScopeProvider.getGlobal().getCenter(subscription.getCenterKey().toInt()), product.getName(),
				product.getPrice(), current, subscription.getSubscriptionType().isBlocked(), subscription.getOwner().getPersonType(),
				Optional.fromNullable(subscription.getBindingEndDate()), waitingState(waiting), subscription.isResolvedPriceUpdateExcluded(), priceChange);
	}

	/** The price changes of the subscription not applied nor cancelled yet, the first first. */
	private List<SubscriptionPrice> waitingChanges(Subscription subscription) {
		List<SubscriptionPrice> waiting = new ArrayList<>();
		// Unapplied rows include drafts and pending ones. The cancelled check leaves out any
		// cancelled row the finder returns.
		for (SubscriptionPrice price : subscriptionPriceEntityService.findUnapplied(subscription.getKey().getCenter(), subscription.getKey().getId())) {
			if (!price.isCancelled()) {
				waiting.add(price);
			}
		}
		waiting.sort(BY_FROM_DATE);
		return waiting;
	}

	/** The state of the last change waiting, none without one. */
	private static SubscriptionPriceState waitingState(List<SubscriptionPrice> waiting) {
		// With mixed waiting changes, only the latest-starting one decides; a draft after an
		// approved change gives DRAFT.
		return waiting.isEmpty() ? SubscriptionPriceState.NONE : waiting.get(waiting.size() - 1).determineState();
	}

	private static @Nullable FederatedIntegerKey callerEmployee() {
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		// With no security checker, no employee is recorded on drafts or approvals.
		return checker == null ? null : checker.getCallerEmployeeKey();
	}

	/**
	 * Prices starting the same day are ordered by key, so a max or min over them picks a fixed
	 * one.
	 */
	private static final Comparator<SubscriptionPrice> BY_FROM_DATE = Comparator.comparing(SubscriptionPrice::getFromDate)
			.thenComparing(SubscriptionPrice::getKey);

	private List<SubscriptionPrice> findInInterval(FederatedIntegerKey subscriptionKey, SimpleDateInterval interval) {
		return new ArrayList<>(subscriptionPriceEntityService.findInInterval(subscriptionKey.getCenter(), subscriptionKey.getId(),
				sql(interval.getFromDate()), sql(interval.getToDate())));
	}

	private SubscriptionPrice price(Integer id) {
		try {
			// A missing price becomes an unchecked EJBException, so callers do not have to declare
			// ObjectNotFoundException.
			return subscriptionPriceEntityService.findByPrimaryKey(id);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private static Optional<Integer> campaignCode(SubscriptionPrice price) {
		// Only the entity exposes its campaign code; any other SubscriptionPrice gives absent.
		return price instanceof SubscriptionPriceEntity ? Optional.fromNullable(((SubscriptionPriceEntity) price).getCampaignCodeId()) : Optional.absent();
	}

	private static void addCut(List<SimpleDate> cuts, SimpleDate day, SimpleDateInterval interval) {
		// For an interval from day 1 to day 31: day 1 is not added, since it is the interval's
		// start and already the first cut. Day 32 is not added, since it is after the end. A day
		// already present is not added twice.
		if (day.after(interval.getFromDate()) && (interval.getToDate() == null || !day.after(interval.getToDate())) && !cuts.contains(day)) {
			cuts.add(day);
		}
	}

	private static java.sql.Date sql(SimpleDate date) {
		// A null date stays null, so an open interval end reaches the finders as null.
		return date == null ? null : date.getDateForSQL();
	}
}
