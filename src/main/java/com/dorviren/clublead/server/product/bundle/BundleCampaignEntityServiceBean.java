/*
 * Persistence gateway for bundle campaigns: create builds and persists a new entity, and the
 * finders run BundleCampaignEntity's named queries or em.find. Lookups that must return one
 * campaign throw ObjectNotFoundException instead of returning null, while list lookups return
 * empty collections.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeInterval;
import java.util.Collection;
import java.util.List;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds bundle campaigns (BundleCampaignEntity); scopes are given by their type id and id.
 */
@Stateless
public class BundleCampaignEntityServiceBean implements BundleCampaignEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public BundleCampagin create(Scope scope, String name, BundleCampaignState state, TimeInterval timeInterval, Boolean autoAddProducts, BundlePrice price, BundlePromptType promptType, String promptText, CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesPluginConfiguration) {
        BundleCampaignEntity entity = new BundleCampaignEntity();
        entity.create(scope, name, state, timeInterval, autoAddProducts, price, promptType, promptText, campaignCodesPlugin,
                campaignCodesPluginConfiguration);
        // The entity is returned managed; its generated id is what callers later store as the
        // CAMPAIGN_ID of product rows.
        em.persist(entity);
        return entity;
    }

    @Override
    public Collection<? extends BundleCampagin> findByScope(String scopeType, int scopeId) {
        // Results are ordered by campaign id; a scope with no campaigns gives an empty list.
        return em.createNamedQuery(BundleCampaignEntity.FIND_BY_SCOPE, BundleCampaignEntity.class)
                .setParameter(1, scopeType)
                .setParameter(2, scopeId)
                .getResultList();
    }

    @Override
    public BundleCampagin findByScopeAndName(String scopeType, int scopeId, String name) throws ObjectNotFoundException {
        List<BundleCampaignEntity> campaigns = em.createNamedQuery(BundleCampaignEntity.FIND_BY_SCOPE_AND_NAME, BundleCampaignEntity.class)
                .setParameter(1, scopeType)
                .setParameter(2, scopeId)
                .setParameter(3, name)
                .getResultList();
        // With no match the call fails; with several matches the first of an unordered result is
        // returned.
        if (campaigns.isEmpty()) {
            throw new ObjectNotFoundException("No bundle campaign " + name + " in scope " + scopeType + scopeId);
        }
        return campaigns.get(0);
    }

    @Override
    public BundleCampagin findByPrimaryKey(Integer key) throws ObjectNotFoundException {
        // A null key becomes ObjectNotFoundException instead of reaching em.find, which rejects
        // null ids.
        BundleCampaignEntity entity = key == null ? null : em.find(BundleCampaignEntity.class, key);
        if (entity == null) {
            throw new ObjectNotFoundException("No bundle campaign " + key);
        }
        return entity;
    }

    @Override
    public Collection<? extends BundleCampagin> findAll() {
        // Every campaign of every scope, ordered by id.
        return em.createNamedQuery(BundleCampaignEntity.FIND_ALL, BundleCampaignEntity.class).getResultList();
    }
}
