/*
 * Persists subscription campaign entities and loads them back by scope, by scope and name, or by
 * id, either plain or with their subscriptions fetched in the same query. Creation fills a new
 * entity, persists it through the injected entity manager and only then passes any grants to the
 * privilege grant service under the entity's granter. Every scope query binds the scope type id as
 * parameter 1 and the scope id as parameter 2. The single-campaign lookups turn an empty result
 * into an EJBException rather than returning null.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Subscription campaign entity service over the named queries of {@link SubscriptionCampaignEntity}. A campaign that
 * is not found is an {@link EJBException} (the lookups are declared non-null).
 */
@Stateless
public class SubscriptionCampaignEntityServiceBean implements SubscriptionCampaignEntityService {

	/**
	 * Container-injected entity manager of the named persistence unit, shared by every method of
	 * the bean.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Receives the grants of newly created campaigns.
	 */
	@EJB
	private PrivilegeGrantService privilegeGrantService;

	/** Stores the campaign and hands its grants to the grant service under the new campaign's granter. */
	@Override
	public SubscriptionCampaign create(Scope scope, String name, String webText, SubscriptionCampaignApplyFor campaignApplyFor,
			SubscriptionCampaignState state, MultiplePropertyConfiguration configuration, TimeInterval interval, SubscriptionCampaignPeriod period,
			SubscriptionCampaignPrivilegeChangesBindingEndDateDTO privilegeChangesBindingEndDate, Collection<PrivilegeGrantDTO> privilegeGrants,
			ScopeList availableScopes, CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesPluginConfiguration,
			SubscriptionFreePeriodDTO freePeriod, boolean applyToExistingAddonSales) {
		SubscriptionCampaignEntity entity = new SubscriptionCampaignEntity();
		// ejbCreate only fills the entity's fields; nothing is stored until persist below.
		entity.ejbCreate(scope, name, webText, campaignApplyFor, state, configuration, interval, period, privilegeChangesBindingEndDate,
				availableScopes, campaignCodesPlugin, campaignCodesPluginConfiguration, freePeriod, applyToExistingAddonSales);
		em.persist(entity);
		// A null grant collection creates no grants; the grants are made after persist, using the
		// granter of the now managed entity.
		if (privilegeGrants != null) {
			privilegeGrantService.createGrants(entity.getPrivilegeGranter(), privilegeGrants);
		}
		return entity;
	}

	@Override
	public List<SubscriptionCampaign> get(ScopeKey key) {
		// The results are copied into a new list because a List of entities is not a List of the
		// campaign interface under Java generics; an unknown scope gives an empty list.
		return new ArrayList<SubscriptionCampaign>(em.createNamedQuery(SubscriptionCampaignEntity.FIND_BY_SCOPE, SubscriptionCampaignEntity.class)
				.setParameter(1, key.getType().getId())
				.setParameter(2, key.getId())
				.getResultList());
	}

	@Override
	public SubscriptionCampaign get(ScopeKey key, String name) {
		List<SubscriptionCampaignEntity> found = em.createNamedQuery(SubscriptionCampaignEntity.FIND_BY_SCOPE_AND_NAME, SubscriptionCampaignEntity.class)
				.setParameter(1, key.getType().getId())
				.setParameter(2, key.getId())
				.setParameter(3, name)
				.getResultList();
		if (found.isEmpty()) {
			throw new EJBException("No subscription campaign named " + name + " in scope " + key);
		}
		// If several campaigns share the name in the scope, the first row the query returns is
		// used.
		return found.get(0);
	}

	@Override
	public SubscriptionCampaign get(SubscriptionCampaignKey key) {
		// The campaign key's id is the entity's Integer primary key; find returns null rather than
		// throwing when no row exists, hence the check.
		SubscriptionCampaignEntity entity = em.find(SubscriptionCampaignEntity.class, Integer.valueOf(key.getKey().getId()));
		if (entity == null) {
			throw new EJBException("No subscription campaign " + key);
		}
		return entity;
	}

	@Override
	public SubscriptionCampaign getJoinFetchSubscriptions(SubscriptionCampaignKey key) {
		// The join fetch loads the subscriptions together with the campaign; a fetch join can
		// repeat the campaign once per subscription, so only the first row is taken.
		List<SubscriptionCampaignEntity> found = em.createNamedQuery(SubscriptionCampaignEntity.FIND_JOIN_FETCH_SUBSCRIPTIONS, SubscriptionCampaignEntity.class)
				.setParameter(1, Integer.valueOf(key.getKey().getId()))
				.getResultList();
		if (found.isEmpty()) {
			throw new EJBException("No subscription campaign " + key);
		}
		return found.get(0);
	}
}
