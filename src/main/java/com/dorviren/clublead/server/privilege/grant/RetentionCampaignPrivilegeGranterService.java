/*
 * Grants privileges from subscription retention campaigns. Granter and source references are both
 * Integers, and a source is identified by the id of a subscription retention campaign record.
 * toSource builds every source from that record, its subscription and its campaign's granter.
 * loadSourcesFor queries a person's subscriptions attached to active retention campaigns and
 * checks each row against four rules: the campaign is available in the subscription's center, the
 * subscription is not a transfer, the receiver group matched at creation time, and the campaign
 * code is valid. Rows that pass become sources. Granter loading and cache invalidation go to
 * shared static delegates.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.campaign.CampaignCodeInfo;
import com.dorviren.clublead.server.campaign.CampaignCodesPluginTester;
import com.dorviren.clublead.server.campaign.RetentionCampaignPrivilegeSource;
import com.dorviren.clublead.server.campaign.SubscriptionCampaign;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignCodesPluginTesterCache;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignEntityService;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPluginTesterCache;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeGranter;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignState;
import com.dorviren.clublead.server.campaign.SubscriptionRetentionCampaign;
import com.dorviren.clublead.server.campaign.SubscriptionRetentionCampaignEntityService;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheSupplier;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.PrivilegeResolveMode;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.person.PersonGivenPrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A granter service for subscription retention campaigns.
 */
public class RetentionCampaignPrivilegeGranterService
    implements PrivilegeGranterService<Integer, Integer>, PersonPrivilegeCacheSupplier<Integer, Integer> {

    private static final Logger log = LoggerFactory.getLogger(RetentionCampaignPrivilegeGranterService.class);

    private static final long serialVersionUID = 2625326913526454536L;

    /**
     * Static, so one delegate serves every instance and is kept out of the serialized state.
     */
    private static final SubscriptionCampaignPrivilegeGranterDelegate GRANTER_DELEGATE
        = new SubscriptionCampaignPrivilegeGranterDelegate();
    private static final SubscriptionCampaignPrivilegeCacheDelegate CACHE_DELEGATE
        = new SubscriptionCampaignPrivilegeCacheDelegate();

    @Override
    public RefType<Integer> getGranterRefType() {
        return RefType.INTEGER;
    }

    @Override
    public String getName() {
        return "RetentionCampaign";
    }

    @Override
    public PrivilegeResolveMode getResolveMode() {
        return PrivilegeResolveMode.SOURCE;
    }

    @Override
    public RefType<Integer> getSourceRefType() {
        return RefType.INTEGER;
    }

    @Override
    public GranterServiceInfo getServiceInfo() {
        return GranterServiceInfo.STARTUP_CAMPAIGN;
    }

    @Override
    public PrivilegeGranter<Integer> loadGranter(String name, Scope scope) {
        return GRANTER_DELEGATE.loadGranter(name, scope);
    }

    @Override
    public SubscriptionCampaignPrivilegeGranter loadGranter(Integer reference) {
        return GRANTER_DELEGATE.loadGranter(reference);
    }

    /**
     * granterRef is ignored: the source is determined entirely by sourceRef, the retention
     * campaign record id.
     */
    @Override
    public RetentionCampaignPrivilegeSource loadSource(Integer granterRef, Integer sourceRef) {
        return toSource(sourceRef);
    }

    /**
     * The privilege start comes from the retention record, while the owner, center, end date and
     * sub state come from the linked subscription. The center is resolved through the global scope
     * provider from the subscription's center key.
     */
    private RetentionCampaignPrivilegeSource toSource(Integer subscriptionRetentionId) {
        SubscriptionRetentionCampaignEntityService retentionCampaignEntityService
            = ServiceLookup.byType(SubscriptionRetentionCampaignEntityService.class);
        SubscriptionRetentionCampaign subscriptionRetentionCampaign
            = retentionCampaignEntityService.get(subscriptionRetentionId);
        Subscription subscription = subscriptionRetentionCampaign.getSubscription();

        SimpleDate startDate = new SimpleDate(subscriptionRetentionCampaign.getPrivilegeStartDate());

        return new RetentionCampaignPrivilegeSource(
            subscriptionRetentionId,
            subscription.getOwnerKey(),
            ScopeProvider.getGlobal().getCenter(subscription.getCenterKey()),
            startDate,
            subscription.getEndDate(),
            subscription.getSubState(),
            subscriptionRetentionCampaign.getRetentionCampaign().getPrivilegeGranter()
        );
    }

    @Override
    public List<RetentionCampaignPrivilegeSource> loadSourcesFor(PersonKey personKey) {
        // The query selects subscriptions owned by the given person that are linked to ACTIVE
        // campaigns applying for RETENTION, together with any campaign code on the link.
        SQLQuery query = new SQLQuery();

        // Distinct, so rows repeated by the joins collapse into one source candidate each.
        query.selectDistinct();
        query.select(ClubLeadDataModel.SUBSCRIPTIONS.CENTER);
        query.select(ClubLeadDataModel.SUBSCRIPTIONS.ID);
        query.select(ClubLeadDataModel.SUBSCRIPTION_RETENTION_CAMPAIGNS.ID);
        query.select(ClubLeadDataModel.SUBSCRIPTION_RETENTION_CAMPAIGNS.CAMPAIGN_ID);
        query.select(ClubLeadDataModel.CAMPAIGN_CODES.CODE);

        query.join(ClubLeadDataModel.SUBSCRIPTION_RETENTION_CAMPAIGNS.JOIN.CAMPAIGN);
        query.join(ClubLeadDataModel.SUBSCRIPTION_RETENTION_CAMPAIGNS.JOIN.SUBSCRIPTION);

        // LEFT join, so retention records without a campaign code still appear, with a null CODE
        // value.
        SQLJoinFragment codeJoin
            = new SQLJoinFragment(ClubLeadDataModel.CAMPAIGN_CODES, SQLJoinType.LEFT);

        codeJoin.where(ClubLeadDataModel.SUBSCRIPTION_RETENTION_CAMPAIGNS.CAMPAIGN_CODE_ID,
            ClubLeadDataModel.CAMPAIGN_CODES.ID);

        query.join(codeJoin);

        // Matches the subscription's owner center and owner id against the person key.
        query.where(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER, ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID, personKey);
        query.where(ClubLeadDataModel.STARTUP_CAMPAIGN.STATE, SubscriptionCampaignState.ACTIVE.name());
        query.where(ClubLeadDataModel.STARTUP_CAMPAIGN.CAMPAIGN_APPLY_FOR,
            SubscriptionCampaignApplyFor.RETENTION.name());

        // The mapper returns null for a row that fails validation; valid rows go through toSource.
        return query.executeList((row) -> {
            Integer subscriptionRetentionId = row.get(ClubLeadDataModel.SUBSCRIPTION_RETENTION_CAMPAIGNS.ID);
            String campaignCode = row.get(ClubLeadDataModel.CAMPAIGN_CODES.CODE);
            Integer campaignId = row.get(ClubLeadDataModel.SUBSCRIPTION_RETENTION_CAMPAIGNS.CAMPAIGN_ID);
            SubscriptionKey subscriptionKey = row.getSubscriptionKey(ClubLeadDataModel.SUBSCRIPTIONS.CENTER,
                ClubLeadDataModel.SUBSCRIPTIONS.ID);
            return getPrivilegeSourceImpl(subscriptionRetentionId, personKey, campaignCode, campaignId, subscriptionKey);
        });
    }

    /**
     * Loads the full subscription and campaign for the row, validates them, and then rebuilds the
     * source from the retention record id, which reads that record again inside toSource.
     */
    private
    @Nullable
    RetentionCampaignPrivilegeSource getPrivilegeSourceImpl(Integer subscriptionRetentionId, PersonKey personKey, String campaignCode, Integer campaignId, SubscriptionKey subscriptionKey) {
        Subscription subscription = ServiceLookup.byType(SubscriptionEntityService.class).get(subscriptionKey);
        SubscriptionCampaign campaign
            = ServiceLookup.byType(SubscriptionCampaignEntityService.class)
            .get(new SubscriptionCampaignKey(campaignId));

        return validatePrivilegeSource(subscription, campaign, personKey, campaignCode)
                ? toSource(subscriptionRetentionId)
                : null;
    }

    /**
     * @return true if source is valid
     */
    private boolean validatePrivilegeSource(Subscription subscription, SubscriptionCampaign subscriptionCampaign, PersonKey personKey, String campaignCode) {
        // The receiver carries the person and the row's campaign code, which is null when the left
        // join found no code; it is reused by both plugin checks.
        PrivilegeReceiver privilegeReceiver = new PersonPrivilegeReceiver(personKey, null, campaignCode);

        // The && chain stops at the first failing check, so the plugin testers are only consulted
        // when the center and transfer checks have passed.
        return isCampaignAvailableInSubscriptionCenter(subscription.getSubscriptionKey(), subscriptionCampaign)
                && validateForTransfer(subscription)
                && isReceiverGroupValid(subscriptionCampaign.getKey(), privilegeReceiver, subscription)
                && isCampaignCodeValid(subscriptionCampaign.getKey(), privilegeReceiver)
                ;
    }

    /** Checks if the subscription is not a transfer. */
    private boolean validateForTransfer(Subscription subscription) {
        // Any subscription with a transferredFrom value is rejected.
        return subscription.getTransferredFrom() == null;
    }

    /** Checks if the campaign is available in the subscription (not receiver) center. */
    private boolean isCampaignAvailableInSubscriptionCenter(SubscriptionKey subscriptionKey, SubscriptionCampaign campaign) {
        // The center comes from the subscription key, not from the receiving person.
        CenterInfo subscriptionCenter = ScopeProvider.getGlobal().getCenter(subscriptionKey.toCenterKey());

        // A non-empty list of available scopes overrides the campaign scope. For example, with
        // available scopes {A}, a campaign scope covering A and B, and a subscription in B, the
        // result is false.
        if (!campaign.getAvailableScopes().isEmpty()) {
            return campaign.getAvailableScopes().contains(subscriptionCenter);
        }

        return campaign.getScope().contains(subscriptionCenter);
    }

    /** Checks if the receiver group of the subscription campaign is valid for the receiver. */
    private boolean isReceiverGroupValid(Integer campaignId, PrivilegeReceiver privilegeReceiver, Subscription subscription) {
        // The validity is tested over a zero-length interval at the subscription's creation time,
        // so the receiver must match the group at that instant.
        long creationTime = subscription.getCreationTime();

        ReceiverGroupPluginTester tester = SubscriptionCampaignPluginTesterCache.getInstance().getTester(campaignId);

        try {
            Collection<LimitedValidity> validity = tester.getValidity(privilegeReceiver, new TimeInterval(creationTime, creationTime));

            return !validity.isEmpty();
        } catch (ReceiverGroupPluginException e) {
            // A plugin failure is logged and the campaign is treated as not valid, so the row is
            // dropped rather than the exception being propagated.
            log.error("Campaign {} is not valid", campaignId, e);
        }

        return false;
    }

    /** Checks if the campaign code test is valid for the campaign and privilege receiver. */
    private boolean isCampaignCodeValid(Integer campaignId, PrivilegeReceiver privilegeReceiver) {
        // Either the tester or its result may be null; both cases count as valid.
        CampaignCodesPluginTester campaignCodesTester
            = SubscriptionCampaignCodesPluginTesterCache.getInstance().getTester(campaignId);

        CampaignCodeInfo codeInfo
            = campaignCodesTester == null
            ? null
            : campaignCodesTester.getValidity(privilegeReceiver);

        // no code info means no campaign codes test
        return codeInfo == null || codeInfo.isValid();
    }

    @Override
    public MatchingPrivilegeCache getCache() {
        // A fresh cache object is returned on each call.
        return new PersonGivenPrivilegeCache();
    }

    @Override
    public void invalidateCache(Integer reference, Scope scope) {
        // The scope is ignored; invalidation is keyed on the granter reference alone.
        CACHE_DELEGATE.invalidateCache(reference);
    }

    /**
     * Adds no extra conditions to the query.
     */
    @Override
    public void addValidUsageSQL(SQLQuery query) {
    }
}
