/*
 * Local EJB interface for creating bundle campaign entities and finding them by scope, by scope
 * and name, by primary key, or all at once.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface BundleCampaignEntityService {
    /**
     * Products and basket threshold are not parameters here; the entity exposes setBasketThreshold
     * for the threshold.
     */
    BundleCampagin create(Scope scope, String name, BundleCampaignState state, TimeInterval timeInterval,
            Boolean autoAddProducts, BundlePrice price, BundlePromptType promptType, String promptText,
            CampaignCodesPlugin campaignCodesPlugin,
            PropertyConfiguration campaignCodesPluginConfiguration);

    Collection<? extends BundleCampagin> findByScope(String scopeType, int scopeId);

    /**
     * Declares ObjectNotFoundException for when no campaign matches, unlike findByScope, which
     * returns a collection.
     */
    BundleCampagin findByScopeAndName(String scopeType, int scopeId, String name) throws ObjectNotFoundException;

    BundleCampagin findByPrimaryKey(Integer key) throws ObjectNotFoundException;

    Collection<? extends BundleCampagin> findAll();
}
