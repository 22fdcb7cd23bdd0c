/*
 * Turns the server-side add-on price schedule calculation into client-side period objects, keyed
 * by product. Callers pass either the chosen add-ons, which are reduced to product keys, or the
 * keys directly. Both routes end in the same conversion, and hasCampaign then inspects that result
 * for discounted periods.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionAddonPriceScheduleCalculator;
import dk.talnotia.eclub.subscription.sale.SubscriptionAddonPriceSchedulePeriod;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AddOnPriceScheduleAdapter {
    // Prevent instantiation.
    private AddOnPriceScheduleAdapter() {
    }

    public static Map<ProductKey, List<AddOnPriceSchedulePeriod>> create(NewSubscriptionDTO subscription,
            List<SelectedAddOnProduct> selectedAddOns) {

        // Keys keep the order of the selected add-ons, and a product chosen twice yields its key
        // twice.
        List<ProductKey> productKeys = selectedAddOns.stream()
                .map(selectedAddOn -> selectedAddOn.getAddOnProduct().getProductPrice().getProduct().getProductKey())
                .collect(Collectors.toList());
        return createForProductKeys(subscription, productKeys);
    }

    public static Map<ProductKey, List<AddOnPriceSchedulePeriod>> createForProductKeys(
            NewSubscriptionDTO subscription, List<ProductKey> productKeys) {
        // A LinkedHashMap keeps the calculator's iteration order. The map and each of its lists
        // are wrapped as unmodifiable before being returned.
        Map<ProductKey, List<AddOnPriceSchedulePeriod>> schedules = new LinkedHashMap<>();
        Map<ProductKey, List<SubscriptionAddonPriceSchedulePeriod>> calculatedSchedules =
                SubscriptionAddonPriceScheduleCalculator.createForProductKeys(subscription, productKeys);

        for (Map.Entry<ProductKey, List<SubscriptionAddonPriceSchedulePeriod>> entry : calculatedSchedules.entrySet()) {
            List<AddOnPriceSchedulePeriod> schedule = entry.getValue()
                    .stream()
                    .map(AddOnPriceScheduleAdapter::createAddOnPriceSchedulePeriod)
                    .collect(Collectors.toList());
            schedules.put(entry.getKey(), Collections.unmodifiableList(schedule));
        }
        return Collections.unmodifiableMap(schedules);
    }

    private static AddOnPriceSchedulePeriod createAddOnPriceSchedulePeriod(SubscriptionAddonPriceSchedulePeriod period) {
        // The calculator's normal price amount becomes the period's normal price; the other five
        // values are copied as they are.
        return new AddOnPriceSchedulePeriod(period.getProduct(), period.getCustomerPrice(),
                period.getNormalPriceAmount(), period.getStartDate(), period.getEndDate(), period.getQuantity());
    }

    public static boolean hasCampaign(Map<ProductKey, List<AddOnPriceSchedulePeriod>> schedules) {
        // This is true when any period has a customer price below its normal price, for example
        // 199.00 against 249.00. Because compareTo ignores scale, 100.0 and 100.00 count as equal
        // and do not make a campaign. An empty map gives false.
        return schedules.values().stream()
                .flatMap(Collection::stream)
                .anyMatch(period -> period.getCustomerPrice().compareTo(period.getNormalPrice()) < 0);
    }
}
