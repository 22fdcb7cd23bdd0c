package com.dorviren.clublead.server.addon;

import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.google.common.collect.Multiset;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean for {@link SecondaryMembershipAddOnService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class SecondaryMembershipAddOnServiceBean implements SecondaryMembershipAddOnService {

	@Override
	public List<Person> getPersonsWithSecondaryMembershipFromSubscriptionAddOn(SubscriptionAddon subscriptionAddon) {
		return new ArrayList<>();
	}

	@Override
	public List<Person> getPersonsWithSecondaryMembershipFromSubscriptionAddOn(int productAddonKey, long subscriptionKey) {
		return new ArrayList<>();
	}

	@Override
	public List<SubscriptionAddon> getSecondaryMembershipSubscriptionAddOns(FederatedIntegerKey personKey, long subscriptionKey) {
		throw new EJBException("SecondaryMembershipAddOnService.getSecondaryMembershipSubscriptionAddOns is not written yet");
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
