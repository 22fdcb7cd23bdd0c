package com.dorviren.clublead.server.addon;

import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntity;
import com.google.common.collect.Multiset;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session bean for {@link SecondaryMembershipAddOnService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class SecondaryMembershipAddOnServiceBean implements SecondaryMembershipAddOnService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public List<Person> getPersonsWithSecondaryMembershipFromSubscriptionAddOn(SubscriptionAddon subscriptionAddon) {
		return new ArrayList<>();
	}

	@Override
	public List<Person> getPersonsWithSecondaryMembershipFromSubscriptionAddOn(int productAddonKey, long subscriptionKey) {
		return new ArrayList<>();
	}

	/**
	 * The add-ons that hold the person as a secondary member and are in force on the day of the time that the
	 * callers (the privilege granters) pass as the second argument.
	 */
	@Override
	public List<SubscriptionAddon> getSecondaryMembershipSubscriptionAddOns(FederatedIntegerKey personKey, long subscriptionKey) {
		Date day = new Date(subscriptionKey);
		return new ArrayList<>(em.createQuery("SELECT a FROM SubscriptionAddon a JOIN a.secondaryMembershipPersons p"
				+ " WHERE p.personCenter = ?1 AND p.personId = ?2 AND a.startDate <= ?3 AND (a.endDate IS NULL OR a.endDate >= ?3)"
				+ " ORDER BY a.id", SubscriptionAddonEntity.class)
				.setParameter(1, personKey.getCenter()).setParameter(2, personKey.getId()).setParameter(3, day).getResultList());
	}

	@Override
	public void addPersonsToSecondaryMembershipWithSubscriptionAddOns(final List<Person> persons, final List<SubscriptionAddon> subscriptionAddons) throws CannotMatchPersonsToSecondaryMembershipsException {
	}

	@Override
	public void removePersonsFromSecondaryMembershipWithSubscriptionAddOns(Collection<? extends Person> persons, Collection<? extends SubscriptionAddon> subscriptionAddons) {
	}

	@Override
	public void removeAllPersonsFromSecondaryMembershipWithSubscriptionAddOn(SubscriptionAddon secondaryMembershipAddon) {
	}

	@Override
	public void removeAllPersonsFromSecondaryMembershipWithSubscriptionAddOn(int secondaryMembershipProductAddOnKey, long secondaryMembershipSubscriptionKey) {
	}

	@Override
	public void setPersonsOnSecondaryMembershipWithSubscriptionAddOn(final List<Person> persons, final SubscriptionAddon secondaryAddOn) throws CannotMatchPersonsToSecondaryMembershipsException {
		throw new EJBException("SecondaryMembershipAddOnService.setPersonsOnSecondaryMembershipWithSubscriptionAddOn is not written yet");
	}

	@Override
	public SecondaryMembersMatch matchPersonsToAvailableSecondaryMemberships(final Multiset<AvailableSecondaryMembership> availableMemberships, final List<PotentialSecondaryMember> potentialMembers) {
		throw new EJBException("SecondaryMembershipAddOnService.matchPersonsToAvailableSecondaryMemberships is not written yet");
	}

}
