/*
 * Groups several add-on create requests that are made for one subscription. They share one start
 * date, an optional end date and an optional campaign code. The center key for CenterKeyProvider
 * is taken from the subscription key, not from any add-on's target center. The request list is
 * stored as the reference given and returned the same way, so changes the caller makes to that
 * list afterwards are visible through this object.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.common.base.scope.CenterKeyProvider;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class SubscriptionAddonInfoCreateDTO implements Serializable, CenterKeyProvider {

    private static final long serialVersionUID = -5314082438146450651L;

    private final @NonNull SubscriptionKey subscriptionKey;
    private final @NonNull SimpleDate startDate;
    private final @NonNull List<SubscriptionAddonCreateDTO> subscriptionAddOns;
    private final @Nullable SimpleDate endDate;
    private final @Nullable String campaignCode;

    /**
     * Shorter form for requests without a campaign code; it passes null on to the full
     * constructor.
     */
    public SubscriptionAddonInfoCreateDTO(final @NonNull SubscriptionKey subscriptionKey,
                                          final @NonNull SimpleDate startDate,
                                          final @Nullable SimpleDate endDate,
                                          final @NonNull List<SubscriptionAddonCreateDTO> subscriptionAddOns) {
        this(subscriptionKey, startDate, endDate, subscriptionAddOns, null);
    }

    public SubscriptionAddonInfoCreateDTO(@NonNull SubscriptionKey subscriptionKey,
                                          @NonNull SimpleDate startDate,
                                          @Nullable SimpleDate endDate,
                                          @NonNull List<SubscriptionAddonCreateDTO> subscriptionAddOns,
                                          @Nullable String campaignCode) {
        this.subscriptionKey = subscriptionKey;
        this.startDate = startDate;
        this.endDate = endDate;
        this.subscriptionAddOns = subscriptionAddOns;
        this.campaignCode = campaignCode;
    }

    public @NonNull SubscriptionKey getSubscriptionKey() {
        return subscriptionKey;
    }

    @Override
    public @NonNull CenterKey getCenterKey() {
        // Comes from the subscription key alone, so add-ons in the list that target other centers
        // do not change the center this request reports.
        return subscriptionKey.toCenterKey();
    }

    public @NonNull SimpleDate getStartDate() {
        return startDate;
    }

    public @NonNull List<SubscriptionAddonCreateDTO> getSubscriptionAddOns() {
        return subscriptionAddOns;
    }

    /**
     * Null means the requested add-ons are created without an end date.
     */
    public @Nullable SimpleDate getEndDate() {
        return endDate;
    }

    /**
     * Null when the request was built with the shorter constructor.
     */
    public @Nullable String getCampaignCode() {
        return campaignCode;
    }

    @Override
    public String toString() {
        return MoreObjects
                .toStringHelper(this)
                .add("subscriptionKey", subscriptionKey)
                .add("startDate", startDate)
                .add("subscriptionAddOns", subscriptionAddOns)
                .add("endDate", endDate)
                .add("campaignCode", campaignCode)
                .toString();
    }
}
