/*
 * Builds per-product price schedules for subscription add-ons: lists of dated periods, each
 * pairing the price charged with the normal price it is compared against, with adjacent
 * equal-price periods merged. For a new subscription, createForProductKeys gathers up-front and
 * campaign periods sorted by start, lays the add-on's price over them ahead of an open-ended
 * normal-price period, and merges the result. For a subscription change,
 * createForSubscriptionChange cuts the range from add-on start to a horizon at dated campaign
 * price boundaries and picks the lower of campaign and normal price for each piece.
 * getChangeAddonPrice reads such a schedule back for one date. All methods are static and share no
 * state.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateIntervalList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class SubscriptionAddonPriceScheduleCalculator {

    private SubscriptionAddonPriceScheduleCalculator() {
    }

    /**
     * Returns an empty map when the subscription has no normal period. Otherwise every requested
     * key gets an entry, which is an empty list when the normal period has no price for that key.
     * The map keeps the order of productKeys, and both the map and each list are unmodifiable.
     */
    public static @NonNull Map<ProductKey, List<SubscriptionAddonPriceSchedulePeriod>> createForProductKeys(final @NonNull NewSubscriptionDTO subscription, final @NonNull List<ProductKey> productKeys) {
        final Map<ProductKey, List<SubscriptionAddonPriceSchedulePeriod>> schedules = new LinkedHashMap<>();

        final SubscriptionSalesPeriod normalPeriod = subscription.getNormalEFTPeriod();
        if (normalPeriod != null) {
            // The sorted price periods are computed once and shared by all product keys.
            final List<SubscriptionSalesPeriod> pricePeriods = getSortedPricePeriods(subscription);
            for (ProductKey productKey : productKeys) {
                schedules.put(productKey, Collections.unmodifiableList(createSchedule(productKey, pricePeriods, normalPeriod)));
            }
        }

        return Collections.unmodifiableMap(schedules);
    }

    private static List<SubscriptionSalesPeriod> getSortedPricePeriods(final NewSubscriptionDTO subscription) {
        final List<SubscriptionSalesPeriod> periods = new ArrayList<>(subscription.getUpFrontPeriods());
        periods.addAll(subscription.getCampaignPeriods());
        // Orders by resolved start date; List.sort is stable, so on equal start dates up-front
        // periods stay ahead of campaign periods.
        periods.sort(Comparator.comparing(p -> p.getResolvedPeriod().getFromDate()));
        return periods;
    }

    /**
     * Without a normal price for the key the result is empty. Otherwise the price periods are
     * included only when at least one of them is a campaign price, then the normal period is
     * appended, the list is sorted by start date and contiguous equal-price periods are merged.
     */
    private static List<SubscriptionAddonPriceSchedulePeriod> createSchedule(final ProductKey productKey, final List<SubscriptionSalesPeriod> pricePeriods, final SubscriptionSalesPeriod normalPeriod) {
        final List<SubscriptionAddonPriceSchedulePeriod> schedule = new ArrayList<>();

        final PeriodProductPriceDTO normalPrice = findPrice(normalPeriod.getSubscriptionAddOnPeriodPrices(), productKey);
        if (normalPrice == null) {
            return mergeSamePricePeriods(schedule);
        }

        // If every period price for this key is at or above the normal amount, the up-front and
        // campaign periods are dropped and only the open-ended normal period remains.
        if (hasCampaignPrice(pricePeriods, productKey, normalPrice)) {
            addCampaignPricePeriods(schedule, productKey, pricePeriods, normalPrice);
        }
        // Runs before the sort, so it sees entries in the order they were added from pricePeriods,
        // which is by start date.
        addNormalPricePeriod(schedule, productKey, normalPeriod, normalPrice);
        schedule.sort(Comparator.comparing(SubscriptionAddonPriceSchedulePeriod::getStartDate));

        return mergeSamePricePeriods(schedule);
    }

    /**
     * Adds one entry per price period that lists a price for the key, spanning that period's
     * resolved dates and carrying the normal price for comparison. Periods without a price for the
     * key are skipped, leaving a gap that the merge step does not bridge.
     */
    private static void addCampaignPricePeriods(final List<SubscriptionAddonPriceSchedulePeriod> schedule, final ProductKey productKey, final List<SubscriptionSalesPeriod> pricePeriods, final PeriodProductPriceDTO normalPrice) {
        for (SubscriptionSalesPeriod pricePeriod : pricePeriods) {
            final PeriodProductPriceDTO periodPrice = findPrice(pricePeriod.getSubscriptionAddOnPeriodPrices(), productKey);
            if (periodPrice == null) {
                continue;
            }

            schedule.add(new SubscriptionAddonPriceSchedulePeriod(
                    productKey,
                    periodPrice,
                    normalPrice,
                    pricePeriod.getResolvedPeriod().getFromDate(),
                    pricePeriod.getResolvedPeriod().getToDate()));
        }
    }

    private static void addNormalPricePeriod(final List<SubscriptionAddonPriceSchedulePeriod> schedule, final ProductKey productKey, final SubscriptionSalesPeriod normalPeriod, final PeriodProductPriceDTO normalPrice) {
        SimpleDate startDate = normalPeriod.getResolvedPeriod().getFromDate();
        // The normal period starts the day after the last added entry when that entry has an end
        // date; a campaign ending on day 90 makes it start on day 91. With no entries, or a last
        // entry without end date, it keeps the normal period's own start.
        if (!schedule.isEmpty() && schedule.get(schedule.size() - 1).getEndDate() != null) {
            startDate = schedule.get(schedule.size() - 1).getEndDate().getNextDay();
        }

        // The normal price is passed as both period price and reference price, and the null end
        // date makes this period open-ended.
        final SubscriptionAddonPriceSchedulePeriod normalSchedulePeriod = new SubscriptionAddonPriceSchedulePeriod(productKey, normalPrice, normalPrice, startDate, null);
        schedule.add(normalSchedulePeriod);
    }

    private static boolean hasCampaignPrice(final List<SubscriptionSalesPeriod> pricePeriods, final ProductKey productKey, final PeriodProductPriceDTO normalPrice) {
        for (SubscriptionSalesPeriod pricePeriod : pricePeriods) {
            final PeriodProductPriceDTO periodPrice = findPrice(pricePeriod.getSubscriptionAddOnPeriodPrices(), productKey);
            // Builds a throwaway period only to reuse its isCampaignPrice comparison; returns on
            // the first match.
            if (periodPrice != null && new SubscriptionAddonPriceSchedulePeriod(productKey, periodPrice, normalPrice, pricePeriod.getResolvedPeriod().getFromDate(), pricePeriod.getResolvedPeriod().getToDate()).isCampaignPrice()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Linear search for the first price whose product key equals the given key; a null list or no
     * match gives null.
     */
    private static PeriodProductPriceDTO findPrice(final List<PeriodProductPriceDTO> prices, final ProductKey productKey) {
        if (prices != null) {
            for (PeriodProductPriceDTO price : prices) {
                if (price.getProduct().getProductKey().equals(productKey)) {
                    return price;
                }
            }
        }
        return null;
    }

    /**
     * Walks the sorted schedule once and folds each period into the previous merged one when
     * canMergeWith allows: same customer price, rebated price and quantity, starting the day after
     * the previous one ends. Example: day 1 to 30 at 100, day 31 to 60 at 100 and day 61 onwards
     * at 100 collapse into one period from day 1 with no end.
     */
    private static List<SubscriptionAddonPriceSchedulePeriod> mergeSamePricePeriods(final List<SubscriptionAddonPriceSchedulePeriod> schedule) {

        final List<SubscriptionAddonPriceSchedulePeriod> merged = new ArrayList<>();

        for (SubscriptionAddonPriceSchedulePeriod period : schedule) {
            if (!merged.isEmpty() && merged.get(merged.size() - 1).canMergeWith(period)) {
                merged.set(merged.size() - 1, merged.get(merged.size() - 1).mergeWith(period));
            } else {
                merged.add(period);
            }
        }

        return merged;
    }

    /**
     * Treats the dates as one range from addonStart to horizon; the end of the piece reaching the
     * horizon is replaced by endDate, which may be null for an open-ended schedule.
     */
    public static List<SubscriptionAddonPriceSchedulePeriod> createForSubscriptionChange(final PeriodProductPriceDTO selectedPrice, final ProductPrice normalPrice, final SimpleDate addonStart, final List<ProductPrice> campaignPrices, final TimeZone timeZone, final @Nullable SimpleDate endDate, final SimpleDate horizon) {

        // Reference normal price shared by every resulting period, built from the selected price's
        // product and period span with the given normal price.
        final PeriodProductPriceDTO normalPriceDTO = new PeriodProductPriceDTO(selectedPrice.getProduct(), normalPrice, selectedPrice.getProductPeriodSpan());

        // Starts as a single interval; the split step cuts it into pieces at campaign price
        // boundaries, and each piece is then priced on its own.
        final SimpleDateIntervalList intervals = new SimpleDateIntervalList(new SimpleDateInterval(addonStart, horizon));
        splitAddonPriceIntervals(intervals, campaignPrices, timeZone);

        final List<SubscriptionAddonPriceSchedulePeriod> schedule = new ArrayList<>();
        for (SimpleDateInterval interval : intervals) {
            // Only the piece's first day is checked; with overlapping campaigns the first one in
            // campaignPrices that covers it wins.
            final ProductPrice campaign = findAddonPrice(campaignPrices, interval.getFromDate(), timeZone);

            // always go for the lowest price
            final ProductPrice price = (campaign != null && campaign.getCustomerPrice().compareTo(normalPrice.getCustomerPrice()) <= 0) ? campaign : normalPrice;
            // With a campaign at 80 and a normal price of 100 the piece is priced at 80; a
            // campaign at 120 falls back to 100. Product and period span always come from the
            // selected price.
            final PeriodProductPriceDTO priceDTO = new PeriodProductPriceDTO(selectedPrice.getProduct(), price, selectedPrice.getProductPeriodSpan());

            // Only the piece reaching the horizon takes endDate; inner pieces keep their own end
            // dates.
            final SimpleDate to = interval.getToDate().equals(horizon) ? endDate : interval.getToDate();
            final SubscriptionAddonPriceSchedulePeriod period = new SubscriptionAddonPriceSchedulePeriod(selectedPrice.getProduct().getProductKey(), priceDTO, normalPriceDTO, interval.getFromDate(), to);

            addOrMergeChangeAddonPeriod(schedule, period);
        }

        return schedule;
    }

    /**
     * Returns the price of the first schedule period whose dates include the date, both ends
     * inclusive and a null end treated as open, scaled to the add-on's quantity; null when no
     * period covers the date.
     */
    public static @Nullable PeriodProductPriceDTO getChangeAddonPrice(final SubscriptionAddonCreateDTO addon, final SimpleDate date) {
        for (SubscriptionAddonPriceSchedulePeriod period : addon.getChangePriceSchedule()) {
            if (!date.before(period.getStartDate()) && (period.getEndDate() == null || !date.after(period.getEndDate()))) {
                return period.getPeriodPrice().withQuantity(addon.getQuantity().toInt());
            }
        }

        return null;
    }

    private static void addOrMergeChangeAddonPeriod(final List<SubscriptionAddonPriceSchedulePeriod> schedule, final SubscriptionAddonPriceSchedulePeriod period) {
        if (!schedule.isEmpty()) {
            final SubscriptionAddonPriceSchedulePeriod previous = schedule.get(schedule.size() - 1);
            // Stricter than mergeSamePricePeriods: besides the equal prices, quantity and
            // contiguity checked by canMergeWith, the period prices' privileges and the normal
            // references' rebated and customer prices must also match.
            final boolean canMerge = previous.canMergeWith(period) && Objects.equals(previous.getPeriodPrice().getPrice().getPrivilege(), period.getPeriodPrice().getPrice().getPrivilege()) && previous.getNormalPrice().getRebatedPrice().compareTo(period.getNormalPrice().getRebatedPrice()) == 0 && previous.getNormalPrice().getCustomerPrice().compareTo(period.getNormalPrice().getCustomerPrice()) == 0;
            if (canMerge) {
                schedule.set(schedule.size() - 1, previous.mergeWith(period));
                return;
            }
        }
        schedule.add(period);
    }

    /**
     * Prices whose toDateInterval is null add no cut points; findAddonPrice skips them as well, so
     * they never apply.
     */
    private static void splitAddonPriceIntervals(final SimpleDateIntervalList intervals, final List<ProductPrice> prices, final TimeZone timeZone) {
        for (ProductPrice price : prices) {
            final SimpleDateInterval interval = price.toDateInterval(timeZone);
            if (interval != null) {
                // split at the start and end of each dated price
                intervals.split(interval.getFromDate(), true);
                intervals.split(interval.getToDate(), false);
            }
        }
    }

    /**
     * First price in list order whose date interval includes the date; null when none does.
     */
    private static @Nullable ProductPrice findAddonPrice(final List<ProductPrice> prices, final SimpleDate date, final TimeZone timeZone) {
        for (ProductPrice price : prices) {
            final SimpleDateInterval priceDates = price.toDateInterval(timeZone);
            if (priceDates != null && priceDates.includes(date)) {
                return price;
            }
        }
        return null;
    }
}
