/*
 * Prices a subscription over a date interval and gives estimated totals before a sale or change.
 * The public getNormalIntervalBothPrices method first splits the interval at the binding end date
 * by calling splitInterval. It then sends each part to one pricing path: free, freeze, individual
 * price, plain product price, or the cheaper of binding and product price. Each path ends in the
 * private getNormalIntervalBothPrices overload, which looks up product prices, builds subscription
 * and add-on IntervalPriceData through getIntervalPriceData, and returns one
 * SubscriptionIntervalPrices per price interval. The presale methods add up prorata, initial,
 * campaign and normal binding parts with SimplePriceCalculator.
 */
package dk.talnotia.eclub.subscription.price;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.IntervalPriceData;
import com.dorviren.clublead.gl.payment.SubscriptionIntervalPrices;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingUtil;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.util.Prices;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculator;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculatorImpl;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.SubscriptionPriceInterval;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.info.ChangeInfo;
import dk.talnotia.eclub.subscription.policy.info.CreationInfo;
import dk.talnotia.eclub.subscription.policy.support.SubscriptionPolicySupport;
import dk.talnotia.eclub.subscription.sale.CreationInfoData;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.subscription.sale.ResolvedSubscriptionSalesPeriod;
import dk.talnotia.eclub.subscription.sale.StartupRecurringClipcard;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculates price for a {@link Subscription} over a given time interval when taking into account
 * both normal price, sponsored price, free price, freeze price and {@link SubscriptionPeriodPartType}
 * and if the subscription is individual priced.
 */
public class NormalPriceCalculator {

    /**
     * Shared by all the static methods; each debug message is built only after isDebugEnabled is
     * checked, so building strings costs nothing when debug is off.
     */
    private static final Logger log = LoggerFactory.getLogger(NormalPriceCalculator.class);

    /**
     * Every member is static, so the constructor is private to prevent instances.
     */
    private NormalPriceCalculator() {
    }


    /**
     * Split interval into the parts belonging to the bindingTime and after that, if currently in binding period.
     * Otherwise, the returned list contains one part only.
     */
    public static List<SimpleDateInterval> splitInterval(SimpleDate bindingEndDate, SimpleDateInterval interval, SubscriptionTypeType type) {
        // A split happens only when the binding end falls inside the interval but is not its last
        // day, and never for clipcards. Example: interval Jan 1 to Mar 31 with binding end Feb 15
        // gives Jan 1 to Feb 15 and Feb 16 to Mar 31. With binding end Mar 31, or no binding end,
        // the interval comes back whole.
        if (bindingEndDate != null && interval.includes(bindingEndDate) && !interval.getToDate().equals(bindingEndDate) && type != SubscriptionTypeType.CLIPCARD) {
            SimpleDateInterval bindedInterval = new SimpleDateInterval(interval.getFromDate(), bindingEndDate);
            // The unbound part starts the day after the binding end, so the two parts touch but do
            // not overlap.
            SimpleDateInterval unbindedInterval = new SimpleDateInterval(bindingEndDate.getNextDay(), interval.getToDate());
            return Arrays.asList(bindedInterval, unbindedInterval);
        }
        return Collections.singletonList(interval);
    }

    /**
     * Return prices for the interval depending on the period part type, the binding and whether the
     * subscription is individually priced.
     */
    public static List<SubscriptionIntervalPrices> getNormalIntervalBothPrices(Subscription subscription, @NonNull SubscriptionPeriodPartType type, SimpleDateInterval unboundedInterval) {

        List<SubscriptionIntervalPrices> prices;
        SimpleDate bindingEndDate = subscription.getBindingEndDate();
        // The split decides whether the binding checks below apply to the whole interval or must
        // be made for each part separately.
        List<SimpleDateInterval> split = splitInterval(bindingEndDate, unboundedInterval, subscription.getSubscriptionType().getType());

        // Recursion goes only one level deep. The first part now ends on the binding end date and
        // the second starts after it, so neither part is split again. Each part then takes the
        // single-interval branch below.
        if (split.size() != 1) {
            prices = new ArrayList<>();
            for (SimpleDateInterval splitInterval : split) {
                prices.addAll(getNormalIntervalBothPrices(subscription, type, splitInterval));
            }
        } else {

            // Cash subscriptions have no freeze product pricing, so an unconditional freeze prices
            // them as free. Other types go through the freeze-product rules in
            // getNormalIntervalUnconditionalFreezeBothPrices.
            if (type.isUnconditionalFreeze()) {
                if (subscription.getSubscriptionType().getType().isCash()) {
                    prices = getNormalIntervalFreeBothPrices(subscription, unboundedInterval);
                } else {
                    prices = getNormalIntervalUnconditionalFreezeBothPrices(subscription, unboundedInterval);
                }
                if (log.isDebugEnabled()) log.debug("Unconditional freeze: " + prices);

            } else if (type.isConditionalFreeze() || type.isFree() || type.isProRated()) {
                // A conditional freeze, a free part and a prorated part all give the same free
                // price data, with add-ons included.
                prices = getNormalIntervalFreeBothPrices(subscription, unboundedInterval);
                if (log.isDebugEnabled()) log.debug("Free: " + prices);

            } else if (bindingEndDate == null || bindingEndDate.before(unboundedInterval.getFromDate())) {
                // Binding is passed. No binding date or end of binding before start of interval.
                if (subscription.isIndividualPrice()) {
                    // The false flag tells SubscriptionPriceService that the interval lies past
                    // the binding when it resolves the individual price intervals.
                    prices = getNormalIntervalIndividualBothPrices(subscription, false, unboundedInterval);
                    if (log.isDebugEnabled()) log.debug("Individual: " + prices);

                } else {
                    prices = getNormalIntervalProductBothPrices(subscription, unboundedInterval);
                    if (log.isDebugEnabled()) log.debug("Normal: " + prices);

                }

            } else {
                // End of binding not before start of interval
                if (subscription.isIndividualPrice()) {
                    prices = getNormalIntervalIndividualBothPrices(subscription, true, unboundedInterval);
                    if (log.isDebugEnabled()) log.debug("Binding: " + prices);

                } else {
                    // A non-individual subscription in binding is priced twice: once with the
                    // binding price as an override and once with the plain product price.
                    // getCheapest then keeps the lower customer amount for each sub-interval.
                    prices = getNormalIntervalBindingBothPrices(subscription, unboundedInterval);
                    List<SubscriptionIntervalPrices> defaultPrices = getNormalIntervalProductBothPrices(subscription, unboundedInterval);
                    prices = getCheapest(prices, defaultPrices, unboundedInterval);
                    if (log.isDebugEnabled()) log.debug("Binding: " + prices);

                }
            }
        }

        if (log.isDebugEnabled()) log.debug("Prices for " + type + " on " + unboundedInterval + ": " + prices);
        return prices;

    }

    /**
     * Merges two price lists over the same interval into one list. It cuts the interval at every
     * start date found in either list and, for each piece, keeps the entry with the lower customer
     * full amount. Example: a = Jan 1–31 at 300 and b = Jan 1–14 at 250 plus Jan 15–31 at 320. The
     * pieces are Jan 1–14, where b wins with 250, and Jan 15–31, where a wins with 300. On a tie
     * the b entry is kept.
     */
    private static List<SubscriptionIntervalPrices> getCheapest(List<SubscriptionIntervalPrices> aPrices, List<SubscriptionIntervalPrices> bPrices, SimpleDateInterval dateInterval) {
        if (log.isDebugEnabled()) log.debug("Getting cheapest: " + aPrices + ", " + bPrices);

        // The TreeSet drops duplicate start dates and sorts them, so each piece is processed once
        // and in date order.
        SortedSet<SimpleDate> startDates = new TreeSet();
        for (SubscriptionIntervalPrices price : aPrices) {
            startDates.add(price.getInterval().getFromDate());
        }
        for (SubscriptionIntervalPrices price : bPrices) {
            startDates.add(price.getInterval().getFromDate());
        }
        List<SimpleDate> startDatesList = new ArrayList(startDates);
        List<SubscriptionIntervalPrices> cPrices = new ArrayList();
        for (int i = 0; i < startDatesList.size(); i++) {
            SimpleDate fromDate = startDatesList.get(i);
            // Each piece ends the day before the next start date. The last piece runs to the end
            // of the whole interval.
            SimpleDate toDate = (i + 1 < startDatesList.size() ? startDatesList.get(i + 1).getPreviousDay() : dateInterval.getToDate());
            SimpleDateInterval newInterval = new SimpleDateInterval(fromDate, toDate);

            SubscriptionIntervalPrices aPrice = findNormalBothPrices(aPrices, fromDate);
            SubscriptionIntervalPrices bPrice = findNormalBothPrices(bPrices, fromDate);

            SubscriptionIntervalPrices cPrice;
            // Only the customer's resolved full amount is compared; sponsor amounts play no part
            // in the choice.
            if (aPrice.getSubscriptionPriceData().getPrices().getCustomer().getResolved().getFullAmount().compareTo(bPrice.getSubscriptionPriceData().getPrices().getCustomer().getResolved().getFullAmount()) < 0) {
                cPrice = aPrice;
            } else {
                cPrice = bPrice;
            }
            // The winning entry's price data, add-ons, campaign code and prorated sessions are
            // copied over, but its interval is replaced by the merged piece.
            cPrices.add(new SubscriptionIntervalPrices(newInterval, cPrice.getSubscriptionPriceData(), cPrice.getAddonsPriceData(), cPrice.getCampaignCodeId(), cPrice.getProratedPeriodSessions()));
        }

        return cPrices;
    }

    /**
     * Gives the first entry whose interval contains the date, or null when none does. The caller
     * passes only start dates taken from the two lists.
     */
    private static SubscriptionIntervalPrices findNormalBothPrices(List<SubscriptionIntervalPrices> prices, SimpleDate date) {
        for (SubscriptionIntervalPrices price : prices) {
            if (price.getInterval().includes(date)) {
                return price;
            }
        }
        return null;
    }

    /**
     * Chooses how a non-cash unconditional freeze is charged. Without a freeze product the freeze
     * is free. A freeze price percentage means a share of the normal subscription price is
     * charged. Otherwise the freeze product's own price is used, with no override.
     */
    private static List<SubscriptionIntervalPrices> getNormalIntervalUnconditionalFreezeBothPrices(Subscription subscription, SimpleDateInterval dateInterval) {
        SubscriptionType subscriptionType = subscription.getSubscriptionType();
        Product freezeProduct = subscriptionType.getProductFreezePeriod();

        if (freezeProduct == null) {
            return getNormalIntervalFreeBothPrices(subscription, dateInterval);
        }

        if (subscriptionType.getFreezePricePercentage() != null) {
            return getNormalIntervalUnconditionalPercentageFreezeBothPrices(subscription, dateInterval);
        }

        return getNormalIntervalDefaultBothPrices(subscription, freezeProduct, dateInterval);
    }

    /**
     * The price intervals are resolved as for an individually priced subscription, with the
     * binding flag taken from the interval's first day. Each interval is then priced against the
     * freeze product, with its explicit price as the override. Campaign code and prorated sessions
     * are left out.
     */
    private static List<SubscriptionIntervalPrices> getNormalIntervalUnconditionalPercentageFreezeBothPrices(Subscription subscription, SimpleDateInterval dateInterval) {
        List<SubscriptionIntervalPrices> bothPrices = new ArrayList<>();
        Product product = subscription.getSubscriptionType().getProduct();

        boolean inBinding = subscription.isWithinBinding(dateInterval.getFromDate());
        SubscriptionPriceService priceService = ServiceLookup.byType(SubscriptionPriceService.class);
        Collection<SubscriptionPriceInterval> priceIntervals = priceService.getPriceIntervals(subscription, dateInterval, inBinding);

        Product freezeProduct = subscription.getSubscriptionType().getProductFreezePeriod();

        for (SubscriptionPriceInterval priceInterval : priceIntervals) {
            // Because the freeze product has a percentage, the pricing overload looks up the main
            // product's price and scales it by that percentage.
            List<SubscriptionIntervalPrices> subPrices = getNormalIntervalBothPrices(subscription, freezeProduct, priceInterval.getPrice(), priceInterval.getDateInterval(), Optional.<Integer>absent(), Optional.<ProratedPeriodSessions>absent());
            bothPrices.addAll(subPrices);
        }

        return bothPrices;
    }

    /**
     * Builds a single free entry for the whole interval. The subscription and each add-on assigned
     * in the interval share one BothSubscriptionPrices with default customer prices, no company
     * prices and no privilege. The subscription's quantity is 1 and each add-on keeps its own
     * quantity.
     */
    private static List<SubscriptionIntervalPrices> getNormalIntervalFreeBothPrices(Subscription subscription, SimpleDateInterval dateInterval) {

        BothSubscriptionPrices freePrices = new BothSubscriptionPrices(new SingleSubscriptionPrices(), null);

        SubscriptionType subscriptionType = subscription.getSubscriptionType();
        Product product = subscriptionType.getProduct();
        TimeSpan periodSpan = subscriptionType.getPeriodSpan();

        IntervalPriceData subscriptionPriceData = new IntervalPriceData(product, periodSpan, freePrices, null, 1, product.getKey().getCenter(), subscription.getPeriodCommission());

        List<IntervalPriceData> addonsPriceData = new ArrayList<>();
        for (SubscriptionAddon subscriptionAddon : subscription.getAssignedAddons(dateInterval)) {
            // The add-on product is resolved in the subscription's own center, not in the add-on's
            // center, while the add-on's center id is still recorded on its price data.
            Product localAddOnProduct = getLocalAddOnProduct(subscriptionAddon.getAddOnProductDefinition(), subscription.getPrimaryKey().getCenterKey());
            IntervalPriceData addOnPriceData = new IntervalPriceData(localAddOnProduct, periodSpan, freePrices, null, subscriptionAddon.getQuantity(), subscriptionAddon.getCenterId(), subscriptionAddon.getPeriodCommission());
            addonsPriceData.add(addOnPriceData);
        }

        Optional<Integer> campaignCodeId = Optional.absent();
        Optional<ProratedPeriodSessions> prorataPeriodSessions = Optional.absent();

        return Collections.singletonList(new SubscriptionIntervalPrices(dateInterval, subscriptionPriceData, addonsPriceData, campaignCodeId, prorataPeriodSessions));
    }

    private static List<SubscriptionIntervalPrices> getNormalIntervalProductBothPrices(Subscription subscription, SimpleDateInterval dateInterval) {

        Product product = subscription.getSubscriptionType().getProduct();

        return getNormalIntervalDefaultBothPrices(subscription, product, dateInterval);

    }

    /**
     * A null price override makes the pricing overload use each product price's rebated price.
     */
    private static List<SubscriptionIntervalPrices> getNormalIntervalDefaultBothPrices(Subscription subscription, Product product, SimpleDateInterval dateInterval) {
        return getNormalIntervalBothPrices(subscription, product, null, dateInterval, Optional.<Integer>absent(), Optional.<ProratedPeriodSessions>absent());
    }

    private static List<SubscriptionIntervalPrices> getNormalIntervalBindingBothPrices(Subscription subscription, SimpleDateInterval dateInterval) {
        // If getBindingPrice returns null, this is the same as pricing by product, because the
        // pricing overload then falls back to the rebated price.
        return getNormalIntervalBothPrices(subscription, subscription.getSubscriptionType().getProduct(), subscription.getBindingPrice(), dateInterval, Optional.<Integer>absent(), Optional.<ProratedPeriodSessions>absent());
    }

    /**
     * Asks SubscriptionPriceService for the individual price intervals, passing the binding flag,
     * and prices each one with its explicit price. Each interval's campaign code and prorated
     * sessions are carried into the result, so the result has one entry per product price found
     * inside each interval.
     */
    private static List<SubscriptionIntervalPrices> getNormalIntervalIndividualBothPrices(Subscription subscription, boolean binding, SimpleDateInterval dateInterval) {
        List<SubscriptionIntervalPrices> bothPrices = new ArrayList<>();
        Product product = subscription.getSubscriptionType().getProduct();

        SubscriptionPriceService priceService = ServiceLookup.byType(SubscriptionPriceService.class);
        Collection<SubscriptionPriceInterval> priceIntervals = priceService.getPriceIntervals(subscription, dateInterval, binding);
        if (log.isDebugEnabled()) {
            log.debug("Price intervals: " + priceIntervals);
        }
        for (SubscriptionPriceInterval priceInterval : priceIntervals) {
            List<SubscriptionIntervalPrices> subPrices = getNormalIntervalBothPrices(subscription, product, priceInterval.getPrice(), priceInterval.getDateInterval(), priceInterval.getCampaignCodeId(), priceInterval.getProratedPeriodSessions());
            bothPrices.addAll(subPrices);
        }
        return bothPrices;
    }

    /**
     * Core pricing step. It looks up the product prices that apply to the owner over a time
     * interval. For each price it works out the covered dates, the resolved amount and the add-on
     * prices, and returns one entry per usable product price. When priceToUse is not null it
     * replaces the rebated price, but the price's privilege and sponsorship still decide how that
     * amount is split.
     */
    private static List<SubscriptionIntervalPrices> getNormalIntervalBothPrices(Subscription subscription, Product product, BigDecimal priceToUse, SimpleDateInterval dateInterval, Optional<Integer> campaignCodeId, Optional<ProratedPeriodSessions> proratedPeriodSessions) {

        FederatedIntegerKey productKey = product.getPrimaryKey();
        // The center comes from the product key. Its id and time zone fix the day boundaries used
        // in every time lookup below.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(productKey);
        if (log.isDebugEnabled()) {
            log.debug("priceToUse: " + priceToUse);
        }
        // Resolve prices
        SubscriptionTypeType subType = subscription.getSubscriptionType().getType();

        TimeInterval timeInterval;
        // Cash subscriptions are priced at the single instant they were created. Clipcards, and
        // courses with a recurring clipcard product, are priced at the end of the interval's first
        // day. All other types use the span from the end of the first day to the end of the last
        // day, which can return several product prices.
        if (subType == SubscriptionTypeType.CASH) {
            long creationTime = subscription.getCreationTime();
            timeInterval = new TimeInterval(creationTime, creationTime);
            
        } else if (subType.isClipcard() || (subType.isCourse() && subscription.getSubscriptionType().getRecurringClipcardProduct() != null)) {
            timeInterval = new TimeInterval(dateInterval.getFromDate().getEndOfDay(center.getId()), dateInterval.getFromDate().getEndOfDay(center.getId()));
        } else {
            timeInterval = new TimeInterval(dateInterval.getFromDate().getEndOfDay(center.getId()), dateInterval.getToDate().getEndOfDay(center.getId()));
        }
        List<ProductPrice> productPrices = null;
        boolean isFreezePeriodProduct = product.getType() == ProductType.FREEZE_PERIOD;
        // Note: Assuming the same price for the product and freeze period product. Might need to be expanded when needed.
        if (isFreezePeriodProduct && subscription.getSubscriptionType().getFreezePricePercentage() != null) {
            // A percentage-priced freeze takes its base price from the main subscription product,
            // not from the freeze product. The percentage is applied further down.
            productPrices = ProductPriceUtil.getPricesForPersonAndTimeInterval(subscription.getOwnerPk(), subscription.getCreationDate(), subscription.getSubscriptionType().getProduct().getProductKey(), timeInterval, priceToUse);
        } else {
            productPrices = ProductPriceUtil.getPricesForPersonAndTimeInterval(subscription.getOwnerPk(), subscription.getCreationDate(), product.getProductKey(), timeInterval, priceToUse);
        }

        List<SubscriptionIntervalPrices> subscriptionPrices = new ArrayList<>();
        for (ProductPrice productPrice : productPrices) {

            // Create single prices
            // Customer price
            SimpleDateInterval priceInterval;
            // For cash, clipcard and clip-based course types, the returned price covers the whole
            // requested interval. For other types each product price carries its own dates,
            // converted in the center's time zone. A price with no date interval is skipped and
            // produces no entry.
            if (subType == SubscriptionTypeType.CASH) {
                priceInterval = dateInterval;
            } else if (subType.isClipcard() || (subType.isCourse() && subscription.getSubscriptionType().getRecurringClipcardProduct() != null)) {
                priceInterval = dateInterval;
            } else {
                priceInterval = productPrice.toDateInterval(center.getTimeZone());
                if (priceInterval == null) {
                    continue;
                }
            }

            BigDecimal resolvedPrice;
            if (priceToUse == null) {
                resolvedPrice = productPrice.getRebatedPrice();
            } else {
                resolvedPrice = priceToUse;
            }

            // For a course with a recurring clipcard product, the price here is per booking and is
            // multiplied by the number of bookings. For other types it is unchanged.
            resolvedPrice = calculateCourseSubscriptionPriceWithClips(subscription, dateInterval, center, resolvedPrice);

            if (isFreezePeriodProduct && subscription.getSubscriptionType().getFreezePricePercentage() != null) {
                // The percentage is divided by 100 as a double before scaling. Example: a base of
                // 300 with a percentage of 50 gives 300 × 0.5 = 150.
                resolvedPrice = resolvedPrice.multiply(BigDecimal.valueOf(subscription.getSubscriptionType().getFreezePricePercentage() / 100D));
            }

            TimeSpan productPeriod = subscription.getSubscriptionType().getPeriodSpan();

            // The subscription itself always has quantity 1 and is recorded under the product's
            // center.
            IntervalPriceData subscriptionPriceData = getIntervalPriceData(productPrice, productPeriod, resolvedPrice, product, 1, product.getKey().getCenter(), subscription.getPeriodCommission(), true);

            // Add add-on price
            List<IntervalPriceData> addonsPriceData = new ArrayList<>();
            // Add-ons are taken for this price's own interval, so an add-on assigned only for part
            // of the period shows up only in the entries that overlap it.
            for (SubscriptionAddon subscriptionAddon : subscription.getAssignedAddons(priceInterval)) {
                AddOnProductDefinition addOnProductDefinition = subscriptionAddon.getAddOnProductDefinition();
                Product localAddOnProduct = getLocalAddOnProduct(addOnProductDefinition, center.getKey());
                TimeSpan addOnProductPeriodSpan = addOnProductDefinition.getPricePeriodSpan();
                int subscriptionAddOnQuantity = subscriptionAddon.getQuantity();

                Product freezeFeeProduct = getLocalFreezeFeeProduct(addOnProductDefinition, center.getKey());

                // During a freeze, an add-on with no freeze fee product costs nothing. It still
                // gets an entry with the shared free prices and its own quantity and center.
                if (isFreezePeriodProduct && freezeFeeProduct == null) {
                    BothSubscriptionPrices freePrices = new BothSubscriptionPrices(new SingleSubscriptionPrices(), null);
                    IntervalPriceData addOnPriceData = new IntervalPriceData(localAddOnProduct, addOnProductPeriodSpan, freePrices, null, subscriptionAddOnQuantity, subscriptionAddon.getCenterId(), subscriptionAddon.getPeriodCommission());
                    addonsPriceData.add(addOnPriceData);
                } else {
                    IntervalPriceData intervalPriceData = null;
                    Product appliedProduct = localAddOnProduct;
                    Product addonPriceProduct = null;
                    // During a freeze with a freeze fee product, that product is both the applied
                    // product and the price source; it is resolved in the subscription product's
                    // center. Otherwise the price comes from the add-on product resolved in the
                    // add-on's own center.
                    if (freezeFeeProduct != null && isFreezePeriodProduct) {
                        appliedProduct = freezeFeeProduct;
                        addonPriceProduct = appliedProduct;
                    } else {
                        addonPriceProduct = getLocalAddOnProduct(addOnProductDefinition, subscriptionAddon.getCenterKey());
                    }
                    // Note: Assuming the same price for the product and freeze period product. Might need to be expanded when needed.
                    ProductPrice addOnPrice = ProductPriceUtil.getPriceForPerson(subscription.getOwnerPk(), addonPriceProduct.getProductKey(), timeInterval.getStart());

                    BigDecimal addOnPriceToUse = addOnPrice.getRebatedPrice();
                    BigDecimal individualPrice = subscriptionAddon.getUseIndividualPrice() ? subscriptionAddon.getIndividualPricePerUnit() : null;
                    // An individual per-unit add-on price is ignored during a freeze, so the
                    // freeze fee or normal rebated price applies instead.
                    if (individualPrice != null && !isFreezePeriodProduct) {
                        if (log.isDebugEnabled()) {
                            log.debug("Using individual price for add-on");
                        }
                        addOnPriceToUse = individualPrice;
                    }

                    if (freezeFeeProduct != null && isFreezePeriodProduct) {
                        // The freeze fee entry also records the regular local add-on product as
                        // the related product, which links the fee to the add-on it replaces.
                        intervalPriceData = getIntervalPriceData(addOnPrice, addOnProductPeriodSpan, addOnPriceToUse, appliedProduct, localAddOnProduct, subscriptionAddOnQuantity, subscriptionAddon.getCenterId(), subscriptionAddon.getPeriodCommission(), true);
                    } else {
                        intervalPriceData = getIntervalPriceData(addOnPrice, addOnProductPeriodSpan, addOnPriceToUse, appliedProduct, subscriptionAddOnQuantity, subscriptionAddon.getCenterId(), subscriptionAddon.getPeriodCommission(), true);
                    }

                    addonsPriceData.add(intervalPriceData);
                }
            }
            SubscriptionIntervalPrices subscriptionPrice = new SubscriptionIntervalPrices(priceInterval, subscriptionPriceData, addonsPriceData, campaignCodeId, proratedPeriodSessions);
            subscriptionPrices.add(subscriptionPrice);
        }
        return subscriptionPrices;
    }

    /**
     * Multiplies the unit price by the number of bookings in the booking program that the
     * subscription follows at the end of the interval's first day. Example: 50 per session with 4
     * bookings in the interval gives 200. With no recurring participation the price is unchanged,
     * and with no bookings it becomes zero.
     */
    private static BigDecimal calculateCourseSubscriptionPriceWithClips(Subscription subscription, SimpleDateInterval dateInterval, CenterInfo center, BigDecimal resolvedPrice) {
        if (subscription.getSubscriptionType().getType().isCourse() && subscription.getSubscriptionType().getRecurringClipcardProduct() != null) {
            RecurringParticipationService recurringParticipationService = ServiceLookup.byType(RecurringParticipationService.class);
            Optional<RecurringParticipation> recurringParticipationAtTime = getRecurringParticipation(subscription, dateInterval, center, recurringParticipationService);
            if (recurringParticipationAtTime.isPresent()) {
                BookingProgramKey bookingProgramKey = recurringParticipationAtTime.get().getBookingProgram().getKey();
                List<Booking> bookings = getBookings(dateInterval, center, bookingProgramKey);
                resolvedPrice = resolvedPrice.multiply(BigDecimal.valueOf(bookings.size()));
            }
        }
        return resolvedPrice;
    }

    private static List<Booking> getBookings(SimpleDateInterval dateInterval, CenterInfo center, BookingProgramKey bookingProgramKey) {
        BookingEntityService bookingEntityService = BookingUtil.getLocalHome();
        // Bookings are searched from the start of the first day to the end of the last day in the
        // center's time, so sessions on either end day count.
        return bookingEntityService.findByBookingProgramWithinInterval(bookingProgramKey, new TimeInterval(dateInterval.getFromDate().getStartOfDay(center.getKey()), dateInterval.getToDate().getEndOfDay(center.getId())));
    }

    private static Optional<RecurringParticipation> getRecurringParticipation(Subscription subscription, SimpleDateInterval dateInterval, CenterInfo center, RecurringParticipationService recurringParticipationService) {
        return recurringParticipationService.getRecurringParticipationAtTime(subscription.getSubscriptionKey(), dateInterval.getFromDate().getEndOfDay(center.getId()));
    }

    /**
     * Adds up the estimated customer and sponsor totals before a sale: the prorata and initial
     * periods, then, when there is a binding, the campaign and the normal-price remainder of the
     * binding. Without a binding interval, campaign and normal periods are not counted.
     */
    public static SubscriptionPresalesPrices getSubscriptionPresalePrices(SimpleDate subscriptionStartDate, ResolvedSubscriptionSalesPeriod initialPeriod, ResolvedSubscriptionSalesPeriod campaignPeriod, ResolvedSubscriptionSalesPeriod prorataPeriod, SubscriptionSalesPeriod normalPeriod, SimpleDateInterval bindingInterval, CreationInfo info) {

        BigDecimal customerPrice = BigDecimal.ZERO;
        BigDecimal sponsorPrice = BigDecimal.ZERO;
        // Holds the day after each priced period ends; the latest of these marks where normal
        // pricing of the binding starts.
        ArrayList<SimpleDate> dates = new ArrayList<>();

        if (prorataPeriod != null) {
            dates.add(prorataPeriod.getInterval().getToDate().getNextDay());
            customerPrice = customerPrice.add(prorataPeriod.getSubscriptionCustomerPrice());
            sponsorPrice = sponsorPrice.add(prorataPeriod.getSubscriptionSponsorPrice());
        }

        // If initial partial period, use this price first and place the normal part of the binding period after this
        if (initialPeriod != null) {
            dates.add(initialPeriod.getInterval().getToDate().getNextDay());
            customerPrice = customerPrice.add(initialPeriod.getSubscriptionCustomerPrice());
            sponsorPrice = sponsorPrice.add(initialPeriod.getSubscriptionSponsorPrice());
        }

        // If campaign period, use this price and place the normal part of the binding period after this
        if (bindingInterval != null) {
            // Add normal binding period after the initial or campaign period
            // TODO take into account: How do free periods affect initial, campaign, prorata and binding?
            SimpleDate normalPartStartDate = bindingInterval.getFromDate();
            SimpleDate bindingEndDate = bindingInterval.getToDate();

            RenewalPolicy renewalPolicy = info.getRenewalPolicy();
            // The sync date from the renewal policy anchors the period splitting in
            // SimplePriceCalculator for the campaign and normal parts.
            SimpleDate syncDate = renewalPolicy.getSyncDate(info.getTimeSpan(), subscriptionStartDate, info.getPaymentCycleFactory());
            if (campaignPeriod != null) {
                // A campaign that starts after the binding end is not counted at all.
                if (!campaignPeriod.getInterval().getFromDate().after(bindingEndDate)) {
                    SimpleDate endCampaign = campaignPeriod.getInterval().getToDate().getNextDay();
                    // If the campaign runs past the binding end, only its part inside the binding
                    // is priced from the per-unit campaign prices. Otherwise the campaign's full
                    // resolved prices are used.
                    if (endCampaign.after(bindingEndDate)) {
                        // Period extends into binding
                        SimpleDateInterval campaignInBinding = new SimpleDateInterval(campaignPeriod.getInterval().getFromDate(), bindingEndDate);

                        BigDecimal customerCampaignPrice = SimplePriceCalculator.getPeriodPrice(campaignPeriod.getSubscriptionUnitPriceCustomer(), normalPeriod.getStandardPeriodSpan(), campaignInBinding, syncDate, renewalPolicy.adjustDiffLengthFromFirstPeriod(), Optional.<ProratedPeriodSessions>absent());
                        BigDecimal sponsorCampaignPrice = SimplePriceCalculator.getPeriodPrice(campaignPeriod.getSubscriptionUnitPriceSponsored(), normalPeriod.getStandardPeriodSpan(), campaignInBinding, syncDate, renewalPolicy.adjustDiffLengthFromFirstPeriod(), Optional.<ProratedPeriodSessions>absent());
                        customerPrice = customerPrice.add(customerCampaignPrice);
                        sponsorPrice = sponsorPrice.add(sponsorCampaignPrice);
                    } else {
                        customerPrice = customerPrice.add(campaignPeriod.getSubscriptionCustomerPrice());
                        sponsorPrice = sponsorPrice.add(campaignPeriod.getSubscriptionSponsorPrice());
                    }
                    // The day after the campaign ends is recorded even when the campaign reaches
                    // past the binding end. In that case the normal part below is empty.
                    dates.add(endCampaign);
                }
            }
            if (dates.size() != 0) {
                // Example: binding Jan 1 to Dec 31, initial period ends Jan 14 and campaign ends
                // Mar 14. The recorded dates are Jan 15 and Mar 15, so the normal part covers Mar
                // 15 to Dec 31. With no dates the normal part starts at the binding start.
                normalPartStartDate = SimpleDate.getLatest(dates);
            }

            // Normal price for remaining part of binding
            if (normalPartStartDate.before(bindingEndDate)) {
                SimpleDateInterval normalPartInterval = new SimpleDateInterval(normalPartStartDate, bindingEndDate);

                BigDecimal customerNormal = SimplePriceCalculator.getPeriodPrice(normalPeriod.getResolvedCustomerPrice(), normalPeriod.getStandardPeriodSpan(), normalPartInterval, syncDate, renewalPolicy.adjustDiffLengthFromFirstPeriod(), Optional.<ProratedPeriodSessions>absent());
                BigDecimal sponsorNormal = SimplePriceCalculator.getPeriodPrice(normalPeriod.getResolvedSponsorPrice(), normalPeriod.getStandardPeriodSpan(), normalPartInterval, syncDate, renewalPolicy.adjustDiffLengthFromFirstPeriod(), Optional.<ProratedPeriodSessions>absent());

                customerPrice = customerPrice.add(customerNormal);
                sponsorPrice = sponsorPrice.add(sponsorNormal);
            }
        }
        return new SubscriptionPresalesPrices(customerPrice, sponsorPrice);
    }

    /**
     * Estimates totals for a subscription change. The customer total is the full amount paid
     * upfront plus the normal price from the start date through the binding end. The sponsor total
     * includes only the sponsored share of that binding part. Null info, start date or upfront
     * amount is rejected before any calculation.
     */
    public static SubscriptionPresalesPrices getSubscriptionChangePresalePrices(SimpleDate subscriptionStartDate, SimpleDate bindingEndDate, AmountWithVAT amountPaidUpfront, ChangeInfo info) {
        Preconditions.checkNotNull(info);
        Preconditions.checkNotNull(subscriptionStartDate);
        Preconditions.checkNotNull(amountPaidUpfront);

        BigDecimal customerPrice = BigDecimal.ZERO;
        BigDecimal sponsorPrice = BigDecimal.ZERO;
        customerPrice = customerPrice.add(amountPaidUpfront.getFullAmount());

        // Add normal price for the binding period
        // TODO take into account: How do free periods affect initial, campaign, prorata and binding?
        if (bindingEndDate != null && bindingEndDate.after(subscriptionStartDate)) {
            RenewalPolicy renewalPolicy = info.getRenewalPolicy();
            SimpleDate syncDate = renewalPolicy.getSyncDate(info.getTimeSpan(), subscriptionStartDate, info.getPaymentCycleFactory());

            BigDecimal periodRebatedPrice = SubscriptionPolicySupport.getActualUnitPeriodPrice(info);
            // The sponsorship is worked out from the already rebated unit price, and both are
            // spread over the binding span by the same sync-date rules.
            BigDecimal periodSponsorship = SubscriptionPolicySupport.getPeriodSponsorship(info, periodRebatedPrice);

            // Normal price for remaining part of binding
            SimpleDateInterval normalPartInterval = new SimpleDateInterval(subscriptionStartDate, bindingEndDate);

            BigDecimal customerNormal = SimplePriceCalculator.getPeriodPrice(periodRebatedPrice, info.getTimeSpan(), normalPartInterval, syncDate, renewalPolicy.adjustDiffLengthFromFirstPeriod(), Optional.<ProratedPeriodSessions>absent());
            BigDecimal sponsorNormal = SimplePriceCalculator.getPeriodPrice(periodSponsorship, info.getTimeSpan(), normalPartInterval, syncDate, renewalPolicy.adjustDiffLengthFromFirstPeriod(), Optional.<ProratedPeriodSessions>absent());

            customerPrice = customerPrice.add(customerNormal);
            sponsorPrice = sponsorPrice.add(sponsorNormal);
        }
        return new SubscriptionPresalesPrices(customerPrice, sponsorPrice);
    }

    /**
     * Convenience overload with no related product, used for the subscription itself and for
     * add-ons outside freeze fees.
     */
    public static @NonNull IntervalPriceData getIntervalPriceData(ProductPrice productPrice, TimeSpan productPeriodSpan, BigDecimal resolvedPrice, Product appliedProduct, int quantity, int centerId, Optional<Integer> periodCommission, boolean calculateVAT) {
        return getIntervalPriceData(productPrice, productPeriodSpan, resolvedPrice, appliedProduct, null, quantity, centerId, periodCommission, calculateVAT);
    }


    /**
     * Note that relatedProduct must be included if the product type is FREEZE_PERIOD, and shows the real product related to the freeze fee addon product.
     *
     * @param product the Applied product. The price applied for a product, either the same as the currents product, or a related product (currently only for freeze periods addons.)
     * @param relatedProduct current Product of the addon item, typically the same as Product, except for freeze periods addons.
     */
    public static @NonNull IntervalPriceData getIntervalPriceData(ProductPrice productPrice, TimeSpan productPeriodSpan, BigDecimal resolvedPrice, Product product, Product relatedProduct, int quantity, int centerId, Optional<Integer> periodCommission, boolean calculateVAT) {

        if (log.isDebugEnabled()) {
            log.debug("ProductPrice: " + productPrice);
        }
        if (productPrice.isSponsored()) {
            Sponsorship sponsorship = productPrice.getPrivilege().getGrant().getSponsorship();
            BigDecimal companyPeriodPrice = BigDecimal.ZERO;
            BigDecimal companyNormalPrice = BigDecimal.ZERO;
            BigDecimal companyCost = BigDecimal.ZERO;

            BigDecimal normalPrice = product.getPrice();
            BigDecimal cost = product.getCostPrice();

            // A sponsored price whose grant has no sponsorship leaves the company shares at zero,
            // so the customer carries the full amounts.
            if (sponsorship != null) {
                companyPeriodPrice = sponsorship.getSponsored(resolvedPrice);
                companyNormalPrice = sponsorship.getSponsored(normalPrice);
                // A missing cost price stays null on both sides rather than becoming zero.
                companyCost = (cost == null ? null : sponsorship.getSponsored(cost));
            }
            BigDecimal customerPeriodPrice = resolvedPrice.subtract(companyPeriodPrice);
            BigDecimal customerNormalPrice = normalPrice.subtract(companyNormalPrice);
            BigDecimal customerCost = (cost == null ? null : cost.subtract(companyCost));

            // Only the period price goes through VAT calculation; the normal and cost prices are
            // stored as plain amounts.
            SingleSubscriptionPrices customerPrice = new SingleSubscriptionPrices(getPriceWithVAT(product, customerPeriodPrice, calculateVAT), customerNormalPrice, customerCost);
            SingleSubscriptionPrices companyPrice = new SingleSubscriptionPrices(getPriceWithVAT(product, companyPeriodPrice, calculateVAT), companyNormalPrice, companyCost);

            BothSubscriptionPrices prices = new BothSubscriptionPrices(customerPrice, companyPrice);
            ResolvedPrivilege privilege = productPrice.getPrivilege();

            return new IntervalPriceData(product, relatedProduct, productPeriodSpan, prices, privilege, quantity, centerId, periodCommission);

        } else {
            SingleSubscriptionPrices customerPrice = new SingleSubscriptionPrices(getPriceWithVAT(product, resolvedPrice, calculateVAT), product.getPrice(), product.getCostPrice());
            BothSubscriptionPrices prices = new BothSubscriptionPrices(customerPrice, null);
            return new IntervalPriceData(product, relatedProduct, productPeriodSpan, prices, productPrice.getPrivilege(), quantity, centerId, periodCommission);
        }
    }

    private static AmountWithVAT getPriceWithVAT(Product product, BigDecimal price, boolean calculateVAT) {
        // With calculateVAT false, the amount is taken as is with zero VAT. Every call in this
        // class passes true.
        return calculateVAT ? fetchVatCalculator().calculate(product, price) : new AmountWithVAT(price, BigDecimal.ZERO);
    }


    private static AmountWithVATCalculator fetchVatCalculator() {
        // A new calculator is created on each call, backed by the universal service provider's
        // manager instance.
        return new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance());
    }

    /**
     * Resolves a center's own copy of the add-on's product, using the product definition's global
     * id.
     */
    private static @NonNull Product getLocalAddOnProduct(AddOnProductDefinition addOnProductDefinition, @NonNull CenterKey centerKey) {
        return ServiceLookup.byType(ProductService.class).get(addOnProductDefinition.getProductDefinition().getGlobalId(), centerKey);
    }

    /**
     * Returns null when the add-on has no freeze fee product. The pricing overload treats that as
     * a free add-on during a freeze.
     */
    private static Product getLocalFreezeFeeProduct(AddOnProductDefinition addOnProductDefinition, @NonNull CenterKey centerKey) {
        if (addOnProductDefinition.getFreezeFeeProduct() == null) {
            return null;
        }

        return ServiceLookup.byType(ProductService.class).get(addOnProductDefinition.getFreezeFeeProduct().getGlobalId(), centerKey);
    }

    /**
     * Works like getSubscriptionPresalePrices but reads each period's getCustomerPrice and
     * getSponsorPrice, and hands the binding part to calculateBindingIntervalPrices, which can
     * also take a campaign free period into account. Without a binding interval, only the prorata
     * and initial periods are summed.
     */
    public static SubscriptionPresalesPrices getSubscriptionPresalePricesIncludingAddOns(SimpleDate subscriptionStartDate, ResolvedSubscriptionSalesPeriod initialPeriod, ResolvedSubscriptionSalesPeriod campaignPeriod, ResolvedSubscriptionSalesPeriod prorataPeriod, SubscriptionSalesPeriod normalPeriod, SubscriptionCampaignFreePeriodInfo campaignFreePeriodInfo, SimpleDateInterval bindingInterval, CreationInfoData creationInfoData) {

        BigDecimal customerPrice = BigDecimal.ZERO;
        BigDecimal sponsorPrice = BigDecimal.ZERO;
        List<SimpleDate> dates = new ArrayList<>();

        if (Objects.nonNull(prorataPeriod)) {
            dates.add(prorataPeriod.getInterval().getToDate().getNextDay());
            customerPrice = customerPrice.add(prorataPeriod.getCustomerPrice());
            sponsorPrice = sponsorPrice.add(prorataPeriod.getSponsorPrice());
        }

        // If initial partial period, use this price first and place the normal part of the binding period after this
        if (Objects.nonNull(initialPeriod)) {
            dates.add(initialPeriod.getInterval().getToDate().getNextDay());
            customerPrice = customerPrice.add(initialPeriod.getCustomerPrice());
            sponsorPrice = sponsorPrice.add(initialPeriod.getSponsorPrice());
        }

        // If campaign period, use this price and place the normal part of the binding period after this
        if (Objects.nonNull(bindingInterval)) {
            return calculateBindingIntervalPrices(subscriptionStartDate, campaignPeriod, normalPeriod, campaignFreePeriodInfo, bindingInterval, creationInfoData, customerPrice, sponsorPrice, dates);
        }

        return new SubscriptionPresalesPrices(customerPrice, sponsorPrice);
    }

    /**
     * Continues the totals begun by the caller with the campaign and normal binding parts. Unlike
     * getSubscriptionPresalePrices, the campaign's end is not added to dates. Instead the binding
     * end is moved by the campaign's length in days, and by any campaign free period, before the
     * normal part is priced.
     */
    private static SubscriptionPresalesPrices calculateBindingIntervalPrices(SimpleDate subscriptionStartDate, ResolvedSubscriptionSalesPeriod campaignPeriod, SubscriptionSalesPeriod normalPeriod, SubscriptionCampaignFreePeriodInfo campaignFreePeriodInfo, SimpleDateInterval bindingInterval, CreationInfoData creationInfoData, BigDecimal customerPrice, BigDecimal sponsorPrice, List<SimpleDate> dates) {
        // Add normal binding period after the initial or campaign period
        // TODO take into account: How do free periods affect initial, campaign, prorata and binding?
        SimpleDate normalPartStartDate = bindingInterval.getFromDate();
        SimpleDate bindingEndDate = bindingInterval.getToDate();

        // The sync date and the first-period length flag come from the prepared creation data
        // rather than from a renewal policy.
        SimpleDate syncDate = creationInfoData.getSyncDate();
        if (Objects.nonNull(campaignPeriod) && !campaignPeriod.getInterval().getFromDate().after(bindingEndDate)) {
            BigDecimal[] campaignPrices = calculateCampaignPrice(campaignPeriod, normalPeriod, bindingEndDate, syncDate, creationInfoData.isDiffLengthFromFirstPeriod());
            customerPrice = customerPrice.add(campaignPrices[0]);
            sponsorPrice = sponsorPrice.add(campaignPrices[1]);

            TimeSpan campaignTimeSpan= new TimeSpan(campaignPeriod.getInterval().getDays(), TimeUnit.DAY);
            // The campaign's day count, including days outside the binding, is removed from the
            // binding end, so a long campaign can leave no normal part at all.
            bindingEndDate = bindingEndDate.remove(campaignTimeSpan);
        }

        if (Objects.nonNull(campaignFreePeriodInfo)) {
            bindingEndDate = bindingEndDate.remove(campaignFreePeriodInfo.getFreePeriodSpan());
        }

        // The normal part starts the day after the later of the prorata and initial periods, or at
        // the binding start when neither is present.
        if (!dates.isEmpty()) {
            normalPartStartDate = SimpleDate.getLatest(dates);
        }

        if (normalPartStartDate.before(bindingEndDate)) {
            BigDecimal[] normalPrices = calculateNormalPrices(normalPeriod, normalPartStartDate, bindingEndDate, syncDate, creationInfoData.isDiffLengthFromFirstPeriod());
            customerPrice = customerPrice.add(normalPrices[0]);
            sponsorPrice = sponsorPrice.add(normalPrices[1]);
        }

        return new SubscriptionPresalesPrices(customerPrice, sponsorPrice);
    }

    /**
     * Returns customer and sponsor campaign prices, in that order. A campaign ending by the
     * binding end keeps its resolved prices. One running past the binding end is priced only from
     * its start through the binding end, using the per-unit prices and the normal period span.
     */
    private static BigDecimal[] calculateCampaignPrice(ResolvedSubscriptionSalesPeriod campaignPeriod, SubscriptionSalesPeriod normalPeriod, SimpleDate bindingEndDate, SimpleDate syncDate, boolean isDiffLengthFromFirstPeriod) {
        SimpleDate endCampaign = campaignPeriod.getInterval().getToDate().getNextDay();
        BigDecimal customerCampaignPrice = campaignPeriod.getCustomerPrice();
        BigDecimal sponsorCampaignPrice = campaignPeriod.getSponsorPrice();
        
        if (endCampaign.after(bindingEndDate)) {
            // Period extends into binding
            SimpleDateInterval campaignInBinding = new SimpleDateInterval(campaignPeriod.getInterval().getFromDate(), bindingEndDate);
            customerCampaignPrice = SimplePriceCalculator.getPeriodPrice(campaignPeriod.getSubscriptionUnitPriceCustomer(), normalPeriod.getStandardPeriodSpan(), campaignInBinding, syncDate, isDiffLengthFromFirstPeriod, Optional.<ProratedPeriodSessions>absent());
            sponsorCampaignPrice = SimplePriceCalculator.getPeriodPrice(campaignPeriod.getSubscriptionUnitPriceSponsored(), normalPeriod.getStandardPeriodSpan(), campaignInBinding, syncDate, isDiffLengthFromFirstPeriod, Optional.<ProratedPeriodSessions>absent());
        } 

        return new BigDecimal[]{customerCampaignPrice, sponsorCampaignPrice};
    }

    /**
     * Returns customer and sponsor prices, in that order, for the normal part from its start date
     * through the binding end, spread over the normal period span by SimplePriceCalculator.
     */
    private static BigDecimal[] calculateNormalPrices(SubscriptionSalesPeriod normalPeriod, SimpleDate normalPartStartDate, SimpleDate bindingEndDate, SimpleDate syncDate, boolean isDiffLengthFromFirstPeriod) {
        SimpleDateInterval normalPartInterval = new SimpleDateInterval(normalPartStartDate, bindingEndDate);

        BigDecimal customerNormal = SimplePriceCalculator.getPeriodPrice(normalPeriod.getCustomerPrice(), normalPeriod.getStandardPeriodSpan(), normalPartInterval, syncDate, isDiffLengthFromFirstPeriod, Optional.<ProratedPeriodSessions>absent());
        BigDecimal sponsorNormal = SimplePriceCalculator.getPeriodPrice(normalPeriod.getSponsorPrice(), normalPeriod.getStandardPeriodSpan(), normalPartInterval, syncDate, isDiffLengthFromFirstPeriod, Optional.<ProratedPeriodSessions>absent());

        return new BigDecimal[]{customerNormal, sponsorNormal};
    }

    public static BigDecimal getPricePerClip(Integer normalPeriodRecurringClipcardClips, BigDecimal normalPrice) {
        // Rounds to two decimals, half up. Example: 100 over 3 clips gives 33.33. Zero clips
        // throws ArithmeticException, and a null clip count fails on unboxing.
        return normalPrice.divide(BigDecimal.valueOf(normalPeriodRecurringClipcardClips), 2, RoundingMode.HALF_UP);
    }

    /**
     * Totals a clipcard subscription's binding: the initial period, an optional startup recurring
     * clipcard and the normal period price for each binding period.
     */
    public static SubscriptionPresalesPrices getClipcardSubscriptionPresalePrices(ResolvedSubscriptionSalesPeriod initialPeriod, SubscriptionSalesPeriod normalPeriod, @Nullable StartupRecurringClipcard startupRecurringClipcard, Integer bindingPeriodCount) {

        BigDecimal customerPrice = Prices.ZERO;
        BigDecimal sponsorPrice = Prices.ZERO;

        // With no binding periods the totals are zero, even when an initial period or a startup
        // clipcard is given.
        if (bindingPeriodCount == null || bindingPeriodCount == 0) {
            return new SubscriptionPresalesPrices(customerPrice, sponsorPrice);
        }

        // If initial partial period, use this price first and place the normal part of the binding period after this
        if (Objects.nonNull(initialPeriod)) {
            customerPrice = customerPrice.add(initialPeriod.getCustomerPrice());
            sponsorPrice = sponsorPrice.add(initialPeriod.getSponsorPrice());
        }

        if (Objects.nonNull(startupRecurringClipcard)) {
            customerPrice = customerPrice.add(startupRecurringClipcard.getClipcardResolvedPrice().getCustomerPrice());
            sponsorPrice = sponsorPrice.add(startupRecurringClipcard.getClipcardResolvedPrice().getSponsorPrice());
        }

        // Example: a normal customer price of 200 over 3 binding periods adds 600, so an initial
        // price of 50 makes the customer total 650.
        BigDecimal customerNormal = normalPeriod.getCustomerPrice().multiply(BigDecimal.valueOf(bindingPeriodCount));
        BigDecimal sponsorNormal = normalPeriod.getSponsorPrice().multiply(BigDecimal.valueOf(bindingPeriodCount));

        customerPrice = customerPrice.add(customerNormal);
        sponsorPrice = sponsorPrice.add(sponsorNormal);

        return new SubscriptionPresalesPrices(customerPrice, sponsorPrice);
    }

    /**
     * Adds the contract value and the customer joining and admin fees, counting any null input as
     * zero. Example: 1200 + 99 + 49 = 1348.
     */
    public static BigDecimal calculateTotalAmountUntilBinding(BigDecimal contractValueIncludingAddOnsIncludingSponsor, SubscriptionSalesPeriod creationProduct, SubscriptionSalesPeriod adminFeeProduct) {

        BigDecimal totalAmountUntilBinding = BigDecimal.ZERO;

        BigDecimal addOnContractValueIncludingSponsorResolved = Optional.fromNullable(contractValueIncludingAddOnsIncludingSponsor)
                .or(BigDecimal.ZERO);

        // Only the resolved customer price of each fee is counted; sponsor shares of the fees are
        // left out.
        BigDecimal resolvedCustomerJoiningFee = Optional.fromNullable(creationProduct)
                .transform(SubscriptionSalesPeriod::getResolvedCustomerPrice)
                .or(BigDecimal.ZERO);

        BigDecimal resolvedCustomerAdminFee = Optional.fromNullable(adminFeeProduct)
                .transform(SubscriptionSalesPeriod::getResolvedCustomerPrice)
                .or(BigDecimal.ZERO);

        totalAmountUntilBinding = totalAmountUntilBinding.add(addOnContractValueIncludingSponsorResolved)
                .add(resolvedCustomerJoiningFee)
                .add(resolvedCustomerAdminFee);

        return totalAmountUntilBinding;
    }
}
