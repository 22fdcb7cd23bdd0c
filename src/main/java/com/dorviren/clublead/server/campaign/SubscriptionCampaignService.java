/*
 * Local contract for managing subscription campaigns: lookups by key, scope or code, creation and
 * update from DTOs, and blocking and unblocking.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;
import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseException;

import java.util.Collection;

import javax.ejb.Local;

/**
 * Subscription (startup) campaigns: creating, changing, blocking and finding them.
 */
@Local
public interface SubscriptionCampaignService {

    SubscriptionCampaign getCampaign(SubscriptionCampaignKey key);

    /** The campaigns of the scope, optionally with blocked and expired ones, for the given kind of sale. */
    Collection<SubscriptionCampaign> getCampaigns(Scope scope, boolean includeBlocked, boolean includeExpired,
            SubscriptionCampaignApplyFor filterBy);

    /**
     * Creation and update are checked against product references and the license, failing with the
     * declared exceptions.
     */
    SubscriptionCampaign createCampaign(SubscriptionCampaignCreateDTO dto) throws LicenseException, ProductReferenceNotValidException;

    SubscriptionCampaign updateCampaign(SubscriptionCampaignUpdateDTO dto) throws LicenseException, ProductReferenceNotValidException;

    /**
     * Blocking and unblocking are both subject to the license check.
     */
    void blockCampaign(SubscriptionCampaign campaign) throws LicenseException;

    void unblockCampaign(SubscriptionCampaign campaign) throws LicenseException;

    /** The campaigns usable in the center that have the campaign code, with the code's information. */
    Collection<SubscriptionCampaignInfo> getAllCampaignInfos(CenterInfo center, String code);
}
