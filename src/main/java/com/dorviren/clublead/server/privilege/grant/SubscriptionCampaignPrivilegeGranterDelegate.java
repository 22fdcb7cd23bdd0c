/*
 * Loads the privilege granter attached to a subscription campaign, found either by name within a
 * scope or by integer reference. Only the lookup by reference translates the granter. Its name and
 * web text are replaced with end-user translations for the granter's own scope, keyed by the
 * granter's reference and by the campaign-name and campaign-web-text source types. Services come
 * from ServiceLookup on every call, and no state is kept.
 */
package com.dorviren.clublead.server.privilege.grant;

import static com.dorviren.common.translation.TranslationSourceType.STARTUP_CAMPAIGN_NAME;

import com.dorviren.clublead.server.campaign.SubscriptionCampaign;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignEntityService;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeGranter;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.campaign.SubscriptionCampaignKey;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationService;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;

public class SubscriptionCampaignPrivilegeGranterDelegate {
    /**
     * Returns the granter as stored, with its name and web text untranslated.
     */
    public SubscriptionCampaignPrivilegeGranter loadGranter(String name, Scope scope) {
        SubscriptionCampaignEntityService subscriptionCampaignEntityService = ServiceLookup.byType(SubscriptionCampaignEntityService.class);
        SubscriptionCampaign campaign = subscriptionCampaignEntityService.get(scope.getScopeKey(), name);

        return campaign.getPrivilegeGranter();
    }

    public SubscriptionCampaignPrivilegeGranter loadGranter(Integer reference) {
        SubscriptionCampaignEntityService subscriptionCampaignEntityService = ServiceLookup.byType(SubscriptionCampaignEntityService.class);
        SubscriptionCampaign campaign = subscriptionCampaignEntityService.get(new SubscriptionCampaignKey(reference));
        SubscriptionCampaignPrivilegeGranter granter = campaign.getPrivilegeGranter();
        return toTranslatedGranter(granter);
    }

    /**
     * The calls are chained, so the web text translation is applied to the granter returned by
     * withTranslatedName, not to the original.
     */
    private SubscriptionCampaignPrivilegeGranter toTranslatedGranter(SubscriptionCampaignPrivilegeGranter granter) {
        TranslationService   translationService   = ServiceLookup.byType(TranslationService.class);
        ScopeKey             scopeKey             = granter.getScope().getScopeKey();
        return granter.withTranslatedName(translationService.getTranslationForEndUser(scopeKey, granter.getName(), STARTUP_CAMPAIGN_NAME, granter.getReference()))
                .withTranslatedWebText(translationService.getTranslationForEndUser(scopeKey, granter.getWebText(), TranslationSourceType.STARTUP_CAMPAIGN_WEB_TEXT, granter.getReference()));
    }
}
