/*
 * Stores and finds the records of retention campaigns applied to subscriptions. create builds the
 * entity, persists it and returns its id. get wraps findByPrimaryKey and turns a missing row into
 * an unchecked EJBException. findBySubscription runs the entity's named query for one
 * subscription.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.core.entities.CampaignCode;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Retention campaigns applied to subscriptions, over {@link SubscriptionRetentionCampaignEntity}. A campaign's
 * privileges start on the day it is applied (today in the subscription's center).
 */
@Stateless
public class SubscriptionRetentionCampaignEntityServiceBean implements SubscriptionRetentionCampaignEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public int create(@NonNull Subscription subscription, @NonNull SubscriptionCampaign productGroup, @Nullable CampaignCode campaignCode) {
		SubscriptionKey key = subscription.getSubscriptionKey();
		SubscriptionRetentionCampaignEntity entity = new SubscriptionRetentionCampaignEntity();
		// The campaign must be a SubscriptionCampaignEntity, or the cast throws
		// ClassCastException. The code is stored by its id. The date is converted to the SQL date
		// form for the DATE column.
		entity.ejbCreate(key, (SubscriptionCampaignEntity) productGroup, campaignCode == null ? null : Integer.valueOf(campaignCode.getId()),
				SimpleDate.getToday(key.getCenterKey()).getDateForSQL());
		em.persist(entity);
		// The generated id is read straight after persist.
		return entity.getId();
	}

	/** An unknown id is an EJBException. */
	@Override
	public SubscriptionRetentionCampaign get(@NonNull Integer id) {
		try {
			return findByPrimaryKey(id);
		} catch (ObjectNotFoundException e) {
			// The exception is wrapped so that callers of get need not catch a checked exception.
			throw new EJBException(e);
		}
	}

	@Override
	public SubscriptionRetentionCampaign findByPrimaryKey(@NonNull Integer primaryKey) throws ObjectNotFoundException {
		// em.find gives null when there is no row, and that is turned into the checked exception.
		SubscriptionRetentionCampaignEntity entity = em.find(SubscriptionRetentionCampaignEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No subscription retention campaign " + primaryKey);
		}
		return entity;
	}

	@Override
	public List<SubscriptionRetentionCampaign> findBySubscription(@NonNull Subscription subscription) {
		SubscriptionKey key = subscription.getSubscriptionKey();
		// The typed result is copied into a list of the interface type, ordered by ID, and empty
		// when the subscription has none.
		return new ArrayList<SubscriptionRetentionCampaign>(em
				.createNamedQuery(SubscriptionRetentionCampaignEntity.FIND_BY_SUBSCRIPTION, SubscriptionRetentionCampaignEntity.class)
				.setParameter(1, Integer.valueOf(key.getCenter()))
				.setParameter(2, Integer.valueOf(key.getId()))
				.getResultList());
	}
}
