package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
 * price for a binding one). A member the tree calls whose rules are not in the tree refuses, naming itself.
 */
@Stateless
public class SubscriptionPriceServiceBean implements SubscriptionPriceService {

	@EJB
	private SubscriptionPriceEntityService subscriptionPriceEntityService;

	@Override
	public List<SubscriptionPrice> getFuturePrices(FederatedIntegerKey subscriptionKey, SimpleDate fromDate) {
		List<SubscriptionPrice> prices = new ArrayList<>(subscriptionPriceEntityService.findStartingOnOrAfter(subscriptionKey.getCenter(),
				subscriptionKey.getId(), fromDate.getDateForSQL()));
		prices.sort(BY_FROM_DATE);
		return prices;
	}

	@Override
	public void cancelPrices(FederatedIntegerKey subscriptionKey, SimpleDateInterval datesInterval, boolean binding, boolean partial) {
		SimpleDate first = datesInterval.getFromDate();
		for (SubscriptionPrice price : findInInterval(subscriptionKey, datesInterval)) {
			if (price.isBinding() != binding) {
				continue;
			}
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
		List<SubscriptionPrice> future = getFuturePrices(subscriptionKey, SimpleDate.getToday(subscriptionKey.getCenter()).getNextDay());
		return future.isEmpty() ? null : future.get(future.size() - 1);
	}

	@Override
	public SubscriptionPrice fetchOldestUnappliedPriceChange(FederatedIntegerKey subscriptionKey) {
		return subscriptionPriceEntityService.findUnapplied(subscriptionKey.getCenter(), subscriptionKey.getId()).stream()
				.min(BY_FROM_DATE).orElse(null);
	}

	@Override
	public SubscriptionPrice setFuturePrice(Subscription subscription, SimpleDate fromDate, BigDecimal amount, boolean binding, SubscriptionPriceType type, String comment, ResolvedPrivilege resolvedPrivilege, Integer campaignCodeId, Optional<ProratedPeriodSessions> proratedPeriodSessions) {
		if (resolvedPrivilege != null) {
			throw new EJBException("SubscriptionPriceService.setFuturePrice is not written yet for a price given by a privilege");
		}
		if (type == SubscriptionPriceType.CAMPAIGN && campaignCodeId == null) {
			throw new EJBException("A campaign price needs its campaign code");
		}
		FederatedIntegerKey subscriptionKey = subscription.getKey();
		for (SubscriptionPrice open : findInInterval(subscriptionKey, new SimpleDateInterval(fromDate, fromDate))) {
			if (open.isBinding() == binding && open.getToDate() == null && open.getFromDate().before(fromDate)) {
				open.stop(fromDate.getPreviousDay());
			}
		}
		SubscriptionPrice price = subscriptionPriceEntityService.create(subscriptionKey, fromDate, null, amount, binding, type, comment, false,
				false, ServerTimeSource.getMillis(), null, campaignCodeId, proratedPeriodSessions);
		if (!fromDate.after(SimpleDate.getToday(subscriptionKey.getCenter()))) {
			applyPrice(price);
		}
		return price;
	}

	@Override
	/**
	 * The price from the day on, returning the price in force that day before (the subscription's own when no price row
	 * covers it). A day already billed would need the billed periods settled again, which is not written yet.
	 */
	public @Nullable BigDecimal setPrice(Subscription subscription, CashRegister cashRegister, SimpleDate futureDate, BigDecimal amount, boolean binding, SubscriptionPriceType type, String comment, SubscriptionChangeType changeType, ResolvedPrivilege resolvedPrivilege) throws ClientException {
		SimpleDate billedUntil = subscription.getBilledUntilDate();
		if (billedUntil != null && !futureDate.after(billedUntil)) {
			throw new EJBException("SubscriptionPriceService.setPrice is not written yet for a day already billed (" + futureDate + ")");
		}
		SubscriptionPrice old = getPrice(subscription.getKey(), futureDate);
		BigDecimal oldPrice = old != null ? old.getPrice() : binding ? subscription.getBindingPrice() : subscription.getSubscriptionPrice();
		setFuturePrice(subscription, futureDate, amount, binding, type, comment, resolvedPrivilege, null, Optional.absent());
		if (type == SubscriptionPriceType.INDIVIDUAL) {
			subscription.setIndividualPrice(true);
		}
		return oldPrice;
	}

	@Override
	/**
	 * The interval cut where the price in force changes: each piece runs from its first day up to the first day of the
	 * next (the last up to the interval's end). Days no price row covers get the subscription's own price.
	 */
	public Collection<SubscriptionPriceInterval> getPriceIntervals(Subscription subscription, SimpleDateInterval datesInterval, boolean binding) {
		List<SubscriptionPrice> prices = new ArrayList<>(getPrices(subscription.getKey(), datesInterval, binding, false));
		prices.sort(BY_FROM_DATE);
		BigDecimal own = binding && subscription.getBindingPrice() != null ? subscription.getBindingPrice() : subscription.getSubscriptionPrice();
		List<SimpleDate> cuts = new ArrayList<>();
		cuts.add(datesInterval.getFromDate());
		for (SubscriptionPrice price : prices) {
			addCut(cuts, price.getFromDate(), datesInterval);
			if (price.getToDate() != null) {
				addCut(cuts, price.getToDate().getNextDay(), datesInterval);
			}
		}
		cuts.sort(Comparator.naturalOrder());
		List<SubscriptionPriceInterval> intervals = new ArrayList<>();
		for (int i = 0; i < cuts.size(); i++) {
			SimpleDate from = cuts.get(i);
			SimpleDate to = i + 1 < cuts.size() ? cuts.get(i + 1) : datesInterval.getToDate();
			SubscriptionPrice inForce = null;
			for (SubscriptionPrice price : prices) {
				if (!price.getFromDate().after(from) && (price.getToDate() == null || !price.getToDate().before(from))) {
					inForce = price;
				}
			}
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
	public boolean activatePartnerBenefitIfItIsEnabled(final Subscription mainSubscription, FederatedIntegerSubKey subscriptionId) {
		throw new EJBException("SubscriptionPriceService.activatePartnerBenefitIfItIsEnabled is not written yet");
	}

	@Override
	public List<AggregatedSubscriptionPriceGroupDTO> createAggregatedSubscriptionPriceGroups(AggregatedSubscriptionParamDTO methodParam) throws ClientException {
		throw new EJBException("SubscriptionPriceService.createAggregatedSubscriptionPriceGroups is not written yet");
	}

	@Override
	public long updateAggregatedSubscriptionPriceChange(List<SubscriptionKey> selectedSubjectKeys, AggregatedSubscriptionPriceChangeDTO methodParam) {
		throw new EJBException("SubscriptionPriceService.updateAggregatedSubscriptionPriceChange is not written yet");
	}

	@Override
	public List<SubscriptionKey> filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(final Collection<AggregatedSubscriptionPriceGroupDTO> priceGroups, final AggregatedSubscriptionParamDTO methodParam) throws ClientException {
		throw new EJBException("SubscriptionPriceService.filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup is not written yet");
	}

	@Override
	public long approveAggregatedSubscriptionPriceChange(List<SubscriptionKey> selectedSubjectKeys) {
		throw new EJBException("SubscriptionPriceService.approveAggregatedSubscriptionPriceChange is not written yet");
	}

	@Override
	public long deleteAggregatedSubscriptionPriceChange(List<SubscriptionKey> selectedSubjectKeys) {
		throw new EJBException("SubscriptionPriceService.deleteAggregatedSubscriptionPriceChange is not written yet");
	}

	@Override
	public void approveIndividualPriceChange(final Integer id) throws ClientException {
		price(id).setApproved(true);
	}

	@Override
	/** Only a price not yet applied can go; the facade turns the refusal into its not-allowed exception. */
	public void deleteIndividualPriceChange(final Integer id) {
		SubscriptionPrice price = price(id);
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
		List<SubscriptionPrice> inForce = new ArrayList<>(subscriptionPriceEntityService.findNotDraftInInterval(key.getCenter(), key.getId(),
				date.getDateForSQL(), date.getDateForSQL()));
		return inForce.stream().max(BY_FROM_DATE).orElse(null);
	}

	@Override
	public BigDecimal getStandardRebatedPrice(Subscription subscription) {
		throw new EJBException("SubscriptionPriceService.getStandardRebatedPrice is not written yet");
	}


	private static final Comparator<SubscriptionPrice> BY_FROM_DATE = Comparator.comparing(SubscriptionPrice::getFromDate)
			.thenComparing(SubscriptionPrice::getKey);

	private List<SubscriptionPrice> findInInterval(FederatedIntegerKey subscriptionKey, SimpleDateInterval interval) {
		return new ArrayList<>(subscriptionPriceEntityService.findInInterval(subscriptionKey.getCenter(), subscriptionKey.getId(),
				sql(interval.getFromDate()), sql(interval.getToDate())));
	}

	private SubscriptionPrice price(Integer id) {
		try {
			return subscriptionPriceEntityService.findByPrimaryKey(id);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private static Optional<Integer> campaignCode(SubscriptionPrice price) {
		return price instanceof SubscriptionPriceEntity ? Optional.fromNullable(((SubscriptionPriceEntity) price).getCampaignCodeId()) : Optional.absent();
	}

	private static void addCut(List<SimpleDate> cuts, SimpleDate day, SimpleDateInterval interval) {
		if (day.after(interval.getFromDate()) && (interval.getToDate() == null || !day.after(interval.getToDate())) && !cuts.contains(day)) {
			cuts.add(day);
		}
	}

	private static java.sql.Date sql(SimpleDate date) {
		return date == null ? null : date.getDateForSQL();
	}
}
