/*
 * Privilege granter service for subscription campaigns: granters are referenced by integer
 * campaign key, and privilege sources by a subscription's federated key. loadSourcesFor queries a
 * person's subscriptions whose creation time falls inside the window of an active, non-retention
 * campaign. Each row becomes a source only if the subscription passes four checks: center
 * availability, not transferred, receiver-group validity at creation time, and campaign-code
 * validity. Granter loading and cache invalidation go to two delegates that keep no state, and
 * entity services come from ServiceLookup on each call.
 */
package com.dorviren.clublead.server.privilege.grant;

import static com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor.RETENTION;
import static com.dorviren.clublead.server.campaign.SubscriptionCampaignState.ACTIVE;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CAMPAIGN_CODES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STARTUP_CAMPAIGN;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STARTUP_CAMPAIGN_SUBSCRIPTION;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONS;
import static dk.talnotia.eclub.util.jdbc.criterion.SQLOperator.GREATER_EQUAL;
import static dk.talnotia.eclub.util.jdbc.criterion.SQLOperator.LESS_EQUAL;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.campaign.CampaignCodeInfo;
import com.dorviren.clublead.server.campaign.CampaignCodesPluginTester;
import com.dorviren.clublead.server.campaign.SubscriptionCampaign;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignCodesPluginTesterCache;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignEntityService;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPluginTesterCache;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeGranter;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeSource;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignSQLUtil;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheSupplier;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.PrivilegeResolveMode;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.person.PersonGivenPrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionCampaignPrivilegeGranterService implements PrivilegeGranterService<Integer, FederatedIntegerKey>, PersonPrivilegeCacheSupplier<Integer, FederatedIntegerKey> {
    private static final long                                      serialVersionUID = 5422623608864662241L;
    private static final Logger                                    log              = LoggerFactory.getLogger(SubscriptionCampaignPrivilegeGranterService.class);
    /**
     * Both delegates have no fields, so one shared instance of each serves every call.
     */
    private static final SubscriptionCampaignPrivilegeGranterDelegate  GRANTER_DELEGATE = new SubscriptionCampaignPrivilegeGranterDelegate();
    private static final SubscriptionCampaignPrivilegeCacheDelegate CACHE_DELEGATE = new SubscriptionCampaignPrivilegeCacheDelegate();

    @Override
    public RefType<Integer> getGranterRefType() {
        return RefType.INTEGER;
    }

    @Override
    public String getName() {
        return "StartupCampaign";
    }

    @Override
    public PrivilegeResolveMode getResolveMode() {
        return PrivilegeResolveMode.SOURCE;
    }

    @Override
    public RefType<FederatedIntegerKey> getSourceRefType() {
        return RefType.FIK;
    }

    @Override
    public GranterServiceInfo getServiceInfo() {
        return GranterServiceInfo.STARTUP_CAMPAIGN;
    }

    @Override
    public SubscriptionCampaignPrivilegeGranter loadGranter(String name, Scope scope) {
        return GRANTER_DELEGATE.loadGranter(name, scope);
    }

    @Override
    public SubscriptionCampaignPrivilegeGranter loadGranter(Integer reference) {
        return GRANTER_DELEGATE.loadGranter(reference);
    }

    @Override
    public PrivilegeSource<Integer, FederatedIntegerKey> loadSource(Integer granterRef, FederatedIntegerKey sourceRef) {
        SubscriptionCampaignEntityService subscriptionCampaignEntityService = ServiceLookup.byType(SubscriptionCampaignEntityService.class);
        SubscriptionCampaign              campaign                          = subscriptionCampaignEntityService.get(new SubscriptionCampaignKey(granterRef));
        boolean                           subWithKeyExists                  = ServiceLookup.byType(SubscriptionEntityService.class).exists(SubscriptionKey.fromFederatedIntegerKey(sourceRef));
        // When no subscription exists for sourceRef, a warning is logged and null is returned.
        // Otherwise the source is built from that subscription and the campaign's granter.
        if (!subWithKeyExists) {
            log.warn("Could not find subscription with key {}", sourceRef);
            return null;
        }
        Subscription subscription = ServiceLookup.byType(SubscriptionEntityService.class).get(SubscriptionKey.of(sourceRef));
        return toSource(campaign, subscription);
    }

    /**
     * The source carries the subscription's own key (cast to FederatedIntegerKey), its owner,
     * start and end dates and sub-state, and the campaign's untranslated granter.
     */
    private SubscriptionCampaignPrivilegeSource toSource(SubscriptionCampaign campaign, Subscription subscription) {
        return new SubscriptionCampaignPrivilegeSource((FederatedIntegerKey) subscription.getPrimaryKey_2(), subscription.getOwnerPk(), subscription.getStartDate(),
                subscription.getEndDate(), subscription.getSubState(), campaign.getPrivilegeGranter());
    }

    /**
     * Each row pairs one subscription owned by the person with one matching campaign. Rows that
     * fail validation are mapped to null instead of a source.
     */
    @Override
    public List<SubscriptionCampaignPrivilegeSource> loadSourcesFor(PersonKey personKey) {
        SQLQuery query = new SQLQuery();
        // Distinct is applied because a subscription created inside the windows of two campaigns
        // yields one row per campaign. Repeats of the same pair collapse to a single row.
        query.selectDistinct();
        query.select(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID);
        query.select(STARTUP_CAMPAIGN_SUBSCRIPTION.STARTUP_CAMPAIGN);
        query.select(CAMPAIGN_CODES.CODE);

        // The left join keeps subscriptions that have no campaign code, and their code column is
        // then null.
        SQLJoinFragment codeJoin = new SQLJoinFragment(CAMPAIGN_CODES, SQLJoinType.LEFT);
        codeJoin.where(SUBSCRIPTIONS.CAMPAIGN_CODE_ID, CAMPAIGN_CODES.ID);
        query.join(codeJoin);

        // The join is on time only and is inclusive at both ends. For example, a subscription
        // created exactly at a campaign's ENDTIME still matches that campaign.
        SQLJoinFragment campaignJoin = new SQLJoinFragment(STARTUP_CAMPAIGN, SQLJoinType.INNER);
        campaignJoin.where(SUBSCRIPTIONS.CREATION_TIME, GREATER_EQUAL, STARTUP_CAMPAIGN.STARTTIME);
        campaignJoin.where(SUBSCRIPTIONS.CREATION_TIME, LESS_EQUAL, STARTUP_CAMPAIGN.ENDTIME);
        query.join(campaignJoin);

        query.joinInverse(STARTUP_CAMPAIGN_SUBSCRIPTION.JOIN.STARTUP_CAMPAIGN);
        query.where(SUBSCRIPTIONS.OWNER_CENTER, SUBSCRIPTIONS.OWNER_ID, personKey);
        // Campaigns are filtered by enum name: state must be ACTIVE, and apply-for must not be
        // RETENTION.
        query.where(STARTUP_CAMPAIGN.STATE, ACTIVE.name());
        query.whereNot(STARTUP_CAMPAIGN.CAMPAIGN_APPLY_FOR, RETENTION.name());
        query.where(SubscriptionCampaignSQLUtil.getProductExpression());

        // getPrivilegeSourceImpl may return null for a row, and that null is what the mapper hands
        // back.
        return query.executeList(row -> {
            String                 campaignCode     = row.get(CAMPAIGN_CODES.CODE);
            Integer                campaignId       = row.get(STARTUP_CAMPAIGN_SUBSCRIPTION.STARTUP_CAMPAIGN);
            SubscriptionKey        subscriptionKey  = row.getSubscriptionKey(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID);

            return getPrivilegeSourceImpl(personKey, campaignCode, campaignId, subscriptionKey);
        });
    }

    /**
     * The subscription and the campaign are loaded again for every row, so each row costs two
     * entity lookups before the checks run.
     */
    private @Nullable SubscriptionCampaignPrivilegeSource getPrivilegeSourceImpl(PersonKey personKey, String campaignCode, Integer campaignId, SubscriptionKey subscriptionKey) {
        Subscription subscription = ServiceLookup.byType(SubscriptionEntityService.class).get(subscriptionKey);
        SubscriptionCampaign campaign = ServiceLookup.byType(SubscriptionCampaignEntityService.class).get(new SubscriptionCampaignKey(campaignId));
        return validatePrivilegeSource(subscription, campaign, personKey, campaignCode) ? toSource(campaign, subscription) : null;
    }

    private boolean validatePrivilegeSource(Subscription subscription, SubscriptionCampaign subscriptionCampaign, PersonKey personKey, String campaignCode) {
        // The receiver is the queried person with the row's campaign code, which is null when the
        // left join found no code.
        PrivilegeReceiver privilegeReceiver = new PersonPrivilegeReceiver(personKey, null, campaignCode);
        // The && operators short-circuit, so the plugin testers are consulted only for
        // subscriptions whose center is available and that were not transferred.
        return isCampaignAvailableInSubscriptionCenter(subscription.getSubscriptionKey(), subscriptionCampaign) && validateForTransfer(subscription) &&
                isReceiverGroupValid(subscriptionCampaign.getKey(), privilegeReceiver, subscription) && isCampaignCodeValid(subscriptionCampaign.getKey(), privilegeReceiver);
    }

    private boolean validateForTransfer(Subscription subscription) {
        // Any subscription with a transferred-from value is rejected.
        return subscription.getTransferredFrom() == null;
    }

    private boolean isCampaignAvailableInSubscriptionCenter(SubscriptionKey subscriptionKey, SubscriptionCampaign campaign) {
        CenterInfo subscriptionCenter = ScopeProvider.getGlobal().getCenter(subscriptionKey.toCenterKey());

        // A non-empty list of available scopes replaces the campaign's own scope as the test. When
        // that list is empty, the check falls back to campaign.getScope().
        if (!campaign.getAvailableScopes().isEmpty()) {
            return campaign.getAvailableScopes().contains(subscriptionCenter);
        } else {
            return campaign.getScope().contains(subscriptionCenter);
        }
    }
    
    private boolean isReceiverGroupValid(Integer campaignId, PrivilegeReceiver privilegeReceiver, Subscription subscription) {
        
        // The tester is asked about the single instant the subscription was created, using an
        // interval whose start and end are both creationTime. Any non-empty validity counts as a
        // match.
        long creationTime = subscription.getCreationTime();
        
        ReceiverGroupPluginTester tester = SubscriptionCampaignPluginTesterCache.getInstance().getTester(campaignId);

        try {
            Collection<LimitedValidity> validity = tester.getValidity(privilegeReceiver, new TimeInterval(creationTime, creationTime));
            return !validity.isEmpty();
        }
        catch (ReceiverGroupPluginException e) {

            // A plugin failure is logged and treated as no match, so only this source is dropped
            // and the rest of the query continues.
            log.error("Campaign {} is not valid", campaignId, e);
            return false;
        }
    }
    
    private boolean isCampaignCodeValid(Integer campaignId, PrivilegeReceiver privilegeReceiver) {

        CampaignCodesPluginTester campaignCodesTester = SubscriptionCampaignCodesPluginTesterCache.getInstance().getTester(campaignId);

        // A campaign without a codes tester, or a tester that returns no info, accepts any code,
        // including a null one.
        CampaignCodeInfo codeInfo = campaignCodesTester == null ? null : campaignCodesTester.getValidity(privilegeReceiver);
        
        return codeInfo == null || codeInfo.isValid();
    }

    @Override
    public MatchingPrivilegeCache getCache() {
        // A new cache instance is returned on each call.
        return new PersonGivenPrivilegeCache();
    }

    /**
     * This granter adds no restriction to the query.
     */
    @Override
    public void addValidUsageSQL(SQLQuery query) {
    }

    @Override
    public void invalidateCache(Integer campaignKey, Scope scope) {
        // The scope argument is ignored, and invalidation goes by campaign key alone.
        CACHE_DELEGATE.invalidateCache(campaignKey);
    }
}
