/*
 * Declares the local EJB contract for campaign privilege lookups. It covers campaign infos for a
 * product, receiver or person, retention campaign pricing and application by subscription key,
 * campaign prices over a time interval, and the best startup free period for a receiver at a
 * center.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.subscription.AvailableRetentionCampaignDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface SubscriptionCampaignPrivilegeService {
    /**
     * Called with the campaign whose cached data should be discarded.
     */
    void invalidateCache(@NonNull SubscriptionCampaign subscriptionCampaign);

    @NonNull
    List<SubscriptionCampaignInfo> getCampaignInfos(@NonNull SimpleProductDTO product, PrivilegeReceiver receiver, long subscriptionPlanStartTme,
            @NonNull SubscriptionCampaignApplyFor applyFor);

    @NonNull
    List<SubscriptionCampaignInfo> getCampaignInfos(@NonNull PrivilegeReceiver receiver, long time, long timeFrameInMill);

    /**
     * May return null and may throw ClientException, whereas applyRetentionCampaign below is
     * declared never to return null.
     */
    @Nullable
    AvailableRetentionCampaignDTO getBestRetentionCampaignPrice(@NonNull SubscriptionKey key, @Nullable String campaignCode) throws ClientException;

    @NonNull
    AvailableRetentionCampaignDTO applyRetentionCampaign(@NonNull SubscriptionKey key, @Nullable String campaignCode) throws ClientException;

    @NonNull
    List<ProductPrice> getPrices(@NonNull SimpleProductDTO product, PrivilegeReceiver receiver, SimpleDate subscriptionPlanStartDate, TimeInterval timeInterval, SimpleProductDTO perOrderProduct,
            @NonNull SubscriptionCampaignApplyFor campaignApplyFor);

    /**
     * Declared nullable, so callers must handle a missing result.
     */
    @Nullable
    SubscriptionCampaignFreePeriodInfo getOptimalStartupFreePeriod(@NonNull CenterInfo centerInfo, @NonNull PrivilegeReceiver receiver, @NonNull SimpleProductDTO product, long pStartDate);

    @NonNull
    List<SubscriptionCampaignInfo> getCampaignInfosForPerson(@NonNull PrivilegeReceiver receiver);
}
