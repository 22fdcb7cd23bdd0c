/*
 * Static helpers that turn a subscription's normal interval prices into amounts for a period.
 * NormalPriceCalculator supplies the prices per interval. getAdjustedIntervalBothPrices prorates
 * the subscription price and each add-on price through SimplePriceCalculator, using a sync date
 * that the renewal policy resolves from the stored value in SubscriptionPeriodPartDAO.
 * getFullSubscriptionPeriodPrice sums these results, and getSubscriptionPeriodPrice reduces them
 * to a single gross or net amount chosen by a center property. Other helpers pick today's price or
 * the next bill date's price, decide on sponsor invoice lines and build invoice text.
 */
package dk.talnotia.eclub.subscription.price;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.SubscriptionIntervalPrices;
import com.dorviren.clublead.server.invoice.factory.AllowZeroAmountOnInvoiceChecker;
import com.dorviren.clublead.server.invoice.factory.FreezeOrFreeOrNotRelatedPeriod;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.localization.DateFormatTools;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartDAO;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.policy.RenewalAndCycleInfo;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.policy.info.LimitedSubscriptionInfo;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TimeSpanProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PriceCalculator {
	private static final Logger log = LoggerFactory.getLogger(PriceCalculator.class);
	/**
	 * The class has only static methods, so its constructor is private.
	 */
	private PriceCalculator() {
	}
	
	/**
	 * Return the amount this subscription costs in the period.
	 * @param subscription
	 * @param interval
	 * @return amount.
	 */
	public static BigDecimal getSubscriptionPeriodPrice(Subscription subscription, SimpleDateInterval interval) {
		// Only the customer side's resolved amount is used, so any company part is ignored. The
		// center taken from the subscription key decides between gross and net.
		return getStandardAmount(subscription.getKey().getCenterKey(), getFullSubscriptionPeriodPrice(subscription, interval).getCustomer().getResolved());
	}

	public static BigDecimal getStandardAmount(CenterKey center, AmountWithVAT amountWithVAT) {
		Preconditions.checkNotNull(amountWithVAT);
		// For example, an amount with full value 125 and net value 100 gives 125 when the center's
		// prices include sales tax, and 100 otherwise.
		if (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, center)) {
			return amountWithVAT.getFullAmount();
		} else {
			return amountWithVAT.getNetAmount();
		}
	}
		
	public static BothSubscriptionPrices getFullSubscriptionPeriodPrice(Subscription newSubscription, SimpleDateInterval interval) {
		// Summing starts from zero, so an empty price list gives zero customer prices and no
		// company part.
		BothSubscriptionPrices splitPrices = new BothSubscriptionPrices();
		
		// The renewal policy and the payment cycle factory are resolved once and reused for every
		// interval.
		RenewalAndCycleInfo info = SubscriptionPolicyFactory.getInstance().getRenewalPolicy(new LimitedSubscriptionInfo(newSubscription));
		RenewalPolicy renewalPolicy = info.getRenewalPolicy();
		List<SubscriptionIntervalPrices> prices = NormalPriceCalculator.getNormalIntervalBothPrices(newSubscription, SubscriptionPeriodPartType.NORMAL, interval);
		for (SubscriptionIntervalPrices price : prices) {
			// Each interval is prorated over its own interval, not the whole requested one. No
			// subscription key is passed for a stored sync date.
			SubscriptionIntervalPrices fullPrice = getAdjustedIntervalBothPrices(newSubscription, renewalPolicy, info.getPaymentCycleFactory(), price.getInterval(), price, null);
			splitPrices = splitPrices.add(fullPrice.getSubscriptionPriceData().getPrices());
		}
		return splitPrices;
	}
	
	public static BigDecimal getPeriodPrice(BigDecimal unitsPrice, TimeSpanProvider productPeriodProvider, RenewalPolicy renewalPolicy, PaymentCycleFactory paymentCycleFactory, SimpleDateInterval interval, SimpleDate startDate) {
		// No subscription key is given for the sync date and no prorated sessions are passed. The
		// proration therefore depends only on the product span, the interval and the resolved sync
		// date.
		return SimplePriceCalculator.getPeriodPrice(unitsPrice, productPeriodProvider.getTimeSpan(), interval, getSyncDate(productPeriodProvider, renewalPolicy, startDate, paymentCycleFactory, null), renewalPolicy.adjustDiffLengthFromFirstPeriod(), Optional.<ProratedPeriodSessions>absent());
	}
	
	/**
	 * Resolves the sync date through the renewal policy, using the stored sync date
	 * of the given subscription if there is one.
	 */
	public static SimpleDate getSyncDate(TimeSpanProvider productPeriodProvider, RenewalPolicy renewalPolicy, SimpleDate startDate, PaymentCycleFactory paymentCycleFactory, @Nullable SubscriptionKey subscriptionForSyncDate) {
		// A new DAO is created on each call. The stored sync date of the given subscription, whose
		// key may be null, goes to the renewal policy together with the product span, the start
		// date and the cycle factory, and the policy makes the final choice.
		SubscriptionPeriodPartDAO dao = new SubscriptionPeriodPartDAO();
		SimpleDate subscriptionSyncDate = dao.getSyncDateFor(subscriptionForSyncDate);
		return renewalPolicy.getSyncDate(productPeriodProvider.getTimeSpan(), startDate, subscriptionSyncDate, paymentCycleFactory);
	}
	
	public static boolean shouldIncludeSponsorInvoiceLine(CenterKey centerKey, SubscriptionPeriodPartType subscriptionPeriodPartType, Optional<SingleSubscriptionPrices> prices) {
		Preconditions.checkNotNull(centerKey);
		Preconditions.checkNotNull(subscriptionPeriodPartType);
		Preconditions.checkNotNull(prices);	
		// An absent Optional means there are no sponsor prices, so no line is added.
		if (!prices.isPresent()) {
			return false;
		}
		// A strictly positive resolved amount always gets a line. A zero or negative amount gets
		// one only if AllowZeroAmountOnInvoiceChecker allows it for this center and for the period
		// type mapped from the part type.
		if (prices.get().getResolved().signum() == 1) {
			return true;
		}
		FreezeOrFreeOrNotRelatedPeriod periodType = FreezeOrFreeOrNotRelatedPeriod.from(subscriptionPeriodPartType);
		return AllowZeroAmountOnInvoiceChecker.check(centerKey, Optional.of(periodType));
	}
	
	/**
	 * Return the amount this subscription will cost on the next bill date.
	 * @return amount.
	 */
	public static BothSubscriptionPrices getPriceForNextBillDate(Subscription subscription) {
		SimpleDate billFromDate = subscription.getBillFromDate();
		// Uses a one-day interval on the bill-from date, so the price returned is the price of the
		// interval covering that day.
		return getPriceForInterval(subscription, new SimpleDateInterval(billFromDate, billFromDate));
	}

	/**
	 * 
	 * @param subscription
	 * @return the prices of this subscription for today.
	 */
	public static BothSubscriptionPrices getTodaysPrice(Subscription subscription) {
		SimpleDate todaysDate = new SimpleDate(ServerTimeSource.getDate());
		// The day comes from the server time source.
		return getPriceForInterval(subscription, new SimpleDateInterval(todaysDate, todaysDate));
	}
	
	private static BothSubscriptionPrices getPriceForInterval(Subscription subscription, SimpleDateInterval interval) {
		List<SubscriptionIntervalPrices> prices = NormalPriceCalculator.getNormalIntervalBothPrices(subscription, SubscriptionPeriodPartType.NORMAL, interval);
		// If no normal interval covers the day, an empty price is returned instead of failing.
		// Otherwise only the first interval's subscription prices are used, without its add-ons.
		if (prices.isEmpty()) {
			return new BothSubscriptionPrices(); // Return zero.
		}
		return prices.get(0).getSubscriptionPriceData().getPrices();
	}
	
	
	
	
	/**
	 * Adjusts the subscription and add-on prices to the given interval for pro-rata calculation.
	 */
	public static SubscriptionIntervalPrices getAdjustedIntervalBothPrices(Subscription subscription, RenewalPolicy renewalPolicy, PaymentCycleFactory paymentCycleFactory, SimpleDateInterval interval, SubscriptionIntervalPrices prices, @Nullable SubscriptionKey subscriptionForSyncDate) {
		// The subscription price and every add-on price are prorated with the same interval,
		// policy, factory, prorated sessions and sync-date key. The result keeps the original
		// interval, campaign code and sessions.
		com.dorviren.clublead.gl.payment.IntervalPriceData adjustedSubscriptionPriceData = getAdjustedIntervalPriceData(subscription, renewalPolicy, paymentCycleFactory, interval, prices.getSubscriptionPriceData(), prices.getProratedPeriodSessions(), subscriptionForSyncDate);

		List<com.dorviren.clublead.gl.payment.IntervalPriceData> adjustedAddonPriceData = new ArrayList<>();
		for (com.dorviren.clublead.gl.payment.IntervalPriceData intervalPriceData : prices.getAddonsPriceData()) {
			com.dorviren.clublead.gl.payment.IntervalPriceData adjustedPriceData = getAdjustedIntervalPriceData(subscription, renewalPolicy, paymentCycleFactory, interval, intervalPriceData, prices.getProratedPeriodSessions(), subscriptionForSyncDate);
			adjustedAddonPriceData.add(adjustedPriceData);
		}

		return new SubscriptionIntervalPrices(prices.getInterval(), adjustedSubscriptionPriceData, adjustedAddonPriceData, prices.getCampaignCodeId(), prices.getProratedPeriodSessions());
	}

	private static com.dorviren.clublead.gl.payment.IntervalPriceData getAdjustedIntervalPriceData(Subscription subscription, RenewalPolicy renewalPolicy, PaymentCycleFactory paymentCycleFactory, SimpleDateInterval interval, com.dorviren.clublead.gl.payment.IntervalPriceData intervalPriceData, Optional<ProratedPeriodSessions> proratedPeriodSessions, @Nullable SubscriptionKey subscriptionForSyncDate) {
		// Proration works on the unit prices, not on the quantity-scaled totals. The quantity is
		// passed on unchanged to the new price data.
		SingleSubscriptionPrices customer = getAdjustedIntervalSinglePrices(subscription, renewalPolicy, paymentCycleFactory, intervalPriceData.getProductPeriodSpan(), interval, intervalPriceData.getUnitPrices().getCustomer(), proratedPeriodSessions, subscriptionForSyncDate);
		SingleSubscriptionPrices company = null;
		// The company side is adjusted only when the totals have a company part; otherwise it
		// stays null and the result is customer-only.
		if (intervalPriceData.getPrices().getCompany() != null) {
			company = getAdjustedIntervalSinglePrices(subscription, renewalPolicy, paymentCycleFactory, intervalPriceData.getProductPeriodSpan(), interval, intervalPriceData.getUnitPrices().getCompany(), proratedPeriodSessions, subscriptionForSyncDate);
			
		}
		return new com.dorviren.clublead.gl.payment.IntervalPriceData(intervalPriceData.getProduct(), intervalPriceData.getRelatedProduct(), intervalPriceData.getProductPeriodSpan(), new BothSubscriptionPrices(customer, company),intervalPriceData.getPrivilege(), intervalPriceData.getQuantity(), intervalPriceData.getCenterId(), intervalPriceData.getPeriodCommission());
	}
	
	private static SingleSubscriptionPrices getAdjustedIntervalSinglePrices(Subscription subscription, RenewalPolicy renewalPolicy, PaymentCycleFactory paymentCycleFactory, TimeSpan periodSpan, SimpleDateInterval interval, SingleSubscriptionPrices partPrices, Optional<ProratedPeriodSessions> proratedPeriodSessions, @Nullable SubscriptionKey subscriptionForSyncDate) {
		// Course subscriptions with a recurring clipcard product are not prorated. Their three
		// price parts are copied into a new object unchanged.
		if (subscription.getSubscriptionType().getType().isCourse() && subscription.getSubscriptionType().getRecurringClipcardProduct() != null) {
			return new SingleSubscriptionPrices(partPrices.getResolved(), partPrices.getNormal(), partPrices.getCost());
		}
		SimpleDate startDate = subscription.getStartDate();
		// The sync date is resolved from the subscription type's period span, while the proration
		// below uses the product's periodSpan.
		SimpleDate syncDate = getSyncDate(subscription.getSubscriptionType().getPeriodSpan(), renewalPolicy, startDate, paymentCycleFactory, subscriptionForSyncDate);
		AmountWithVAT resolvedInterval = SimplePriceCalculator.getPeriodPrice(partPrices.getResolved(), periodSpan, interval, syncDate, renewalPolicy.adjustDiffLengthFromFirstPeriod(), proratedPeriodSessions);
		BigDecimal normalInterval = SimplePriceCalculator.getPeriodPrice(partPrices.getNormal(), periodSpan, interval, syncDate, renewalPolicy.adjustDiffLengthFromFirstPeriod(), proratedPeriodSessions);
		// Cost is optional, so a null cost stays null instead of being prorated.
		BigDecimal costInterval = (partPrices.getCost() == null ? null : SimplePriceCalculator.getPeriodPrice(partPrices.getCost(), periodSpan, interval, syncDate, renewalPolicy.adjustDiffLengthFromFirstPeriod(), proratedPeriodSessions));
		return new SingleSubscriptionPrices(resolvedInterval, normalInterval, costInterval);
	}
	
	public static String getInvoiceText(Subscription subscription, SimpleDateInterval span, SubscriptionChangeType changeType) {
		String changeDesc = null;
		// The change description is localized for the owner's center and appended in parentheses
		// only when a change type is given.
		if (null != changeType) {
			changeDesc = changeType.getBundledName(subscription.getOwnerPk().getCenter());
		}
		FederatedIntegerKey subKey = subscription.getPrimaryKey();
		boolean onlyMonth = SystemPropertyProviderUtil.getValue(SystemPropertyKey.WRITE_ONLY_MONTH_ON_AR_TRANS_RECEIPT, subKey.cmpCenter);
		// When the center wants only the month and the span can be shown as one, the text is
		// "Type: <month span>". Otherwise it is "Type: <from> - <to>", with both dates formatted
		// for the center. A null span leaves the date part empty.
		if (onlyMonth && span != null && DateFormatTools.getMonthTimeSpan(span) != null) {
			return subscription.getSubscriptionType().getName() + ": " + DateFormatTools.getMonthTimeSpan(span) + (changeDesc != null ? " (" + changeDesc + ")" : "");
		}
		return subscription.getSubscriptionType().getName() + ": " + (span == null ? "" : DateFormatTools.format(span.getFromDate(), subKey.cmpCenter) + " - " + DateFormatTools.format(span.getToDate(), subKey.cmpCenter)) + (changeDesc != null ? " (" + changeDesc + ")" : "");
	}
}
