package com.dorviren.clublead.server.addon;

import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.google.common.collect.Multiset;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * This is a local EJB business interface, so callers in the same application pass argument objects
 * by reference instead of copies.
 */
@Local
public interface SecondaryMembershipAddOnService {

	/**
	 * <p>
	 * This function is the core component in doing the reverse look-up. The returned list should at least
	 * contain the main membership of the second members returned by getSecondaryMembershipSubscriptionAddOns() with personType=MEMBER. This is
	 * because getSecondaryMembershipSubscriptionAddOns() returns subscription add-ons from both main members and second members.
	 * </p>
	 * <p>
	 * Should be done by returning all persons not deleted (including PASSIVE) that have a subscription product add-on or competition participation add-on
	 * attached to the supplied product add-on that belongs to the supplied customer. In this regard the method is very similar to
	 * CustomerService.retrieveCustomerDetail() -- except that the latter method does not scan for persons with participation
	 * </p>
	 * 
	 * @param subscriptionAddon the subscription addon that must be attached to the subscription of the returned persons
	 * @return all matching persons without duplicate
	 */
	public List<Person> getPersonsWithSecondaryMembershipFromSubscriptionAddOn(SubscriptionAddon subscriptionAddon);

	/**
	 * <p>
	 * This function is the core component in doing the reverse look-up. The returned list should at least
	 * contain the main membership of the "second members" returned by getSecondaryMembershipSubscriptionAddOns() with personType=MEMBER. This is
	 * because getSecondaryMembershipSubscriptionAddOns() returns subscription add-ons from both main members and second members.
	 * </p>
	 * <p>
	 * Should be done by returning all persons not deleted (including PASSIVE) that have a subscription product add-on or competition participation add-on
	 * attached to the supplied product add-on that belongs to the supplied customer. In this regard the method is very similar to
	 * CustomerService.retrieveCustomerDetail() -- except that the latter method does not scan for persons with participation
	 * </p>
	 * 
	 * @param productAddonKey the key to the add-on that must be attached to the subscription of the returned persons
	 * @param subscriptionKey the is the key too the subscription that must own the returned persons
	 * @return all matching persons without duplicate
	 */
	public List<Person> getPersonsWithSecondaryMembershipFromSubscriptionAddOn(int productAddonKey, long subscriptionKey);

	/**
	 * <p>
	 * This function is either implemented by looking for subscription product add-ons attached to the supplied primary membership
	 * add-on. Or on the given primary membership person. Or it
	 * could be implemented by returning all persons with main membership or participation on the primary membership
	 * assigned to the supplied primary membership add-on
	 * </p>
	 * <p>
	 * In any case the same person can be returned multiple times -- if it has multiple add-ons or activities
	 * attached to the primary membership from which we stem.
	 * </p>
	 * 
	 * @param subscriptionKey all returned add-ons must be owned by the product this subscription refers to
	 * @return a list of all subscription product add-on or activity participation add-ons that are allowed for
	 *         secondary membership under the supplied primary member
	 */
	public List<SubscriptionAddon> getSecondaryMembershipSubscriptionAddOns(FederatedIntegerKey personKey, long subscriptionKey);

	/**
	 * <p>
	 * Sets a the supplied list of additional secondary members to attach to the primary membership referred to in
	 * the supplied list of secondary membership add-ons
	 * </p>
	 * <ol>
	 * Before doing this it must first call getSecondaryMembershipSubscriptionAddOns(). This is needed because we may attach secondary exclusive membership to activities or
	 * something else -- we can furthermore attach several exclusive memberships not only to one primary membership but to the primary membership of
	 * different products (partner products). Therefore this method has to say these things:
	 * <li>Which primary membership is this?
	 * <li>Which secondary memberships are allowed to be attached?
	 * <li>Which of the given persons (>=0) does not conform to the secondary membership restriction?
	 * </ol>
	 * <p>
	 * Furthermore, if the primary membership is not active or deleted -- the secondary memberships are also set to deleted
	 * </p>
	 * 
	 * @throws CannotMatchPersonsToSecondaryMembershipsException if the supplied persons cannot be matched to
	 *         the supplied subscription addons.
	 */
	public void addPersonsToSecondaryMembershipWithSubscriptionAddOns(final List<Person> persons, final List<SubscriptionAddon> subscriptionAddons)
			throws CannotMatchPersonsToSecondaryMembershipsException;

	/**
	 * <p>
	 * Removes the supplied list of persons from all their secondary membership addons that are referred to in subscriptionAddons
	 * </p>
	 * 
	 * @param persons the persons to remove
	 * @param subscriptionAddons the list of secondary membership add-ons returned by getSecondaryMembershipSubscriptionAddOns()
	 */
	public void removePersonsFromSecondaryMembershipWithSubscriptionAddOns(Collection<? extends Person> persons, Collection<? extends SubscriptionAddon> subscriptionAddons);

	/**
	 * <p>
	 * Removes all persons under the supplied secondary membership add-on
	 * </p>
	 * 
	 * @param secondaryMembershipAddon the primary membership that owns the secondaryMembershipAddon, and that the secondary membership must be removed from
	 */
	public void removeAllPersonsFromSecondaryMembershipWithSubscriptionAddOn(SubscriptionAddon secondaryMembershipAddon);

	/**
	 * <p>
	 * Removes all persons under the supplied secondary membership add-on
	 * </p>
	 * 
	 * @param secondaryMembershipProductAddOnKey the key to the primary membership that owns the secondaryMembershipAddon, and that the secondary membership must be removed from
	 */
	public void removeAllPersonsFromSecondaryMembershipWithSubscriptionAddOn(int secondaryMembershipProductAddOnKey, long secondaryMembershipSubscriptionKey);

	/**
	 * <p>
	 * Sets a how many additional secondary members to attach to the secondary membership referred to in
	 * the subscriptionAddon. The persons are matched according to the partnerIndex, sex etc.
	 * </p>
	 * <ol>
	 * Before doing this it must first call getSecondaryMembershipSubscriptionAddOns(). This is needed because we may attach secondary exclusive membership to activities or
	 * something else -- we can furthermore attach several exclusive memberships not only to one primary membership but to the primary membership of
	 * different products (partner products). Therefore this method has to say these things:
	 * <li>Which primary membership is this?
	 * <li>Which secondary memberships are allowed to be attached?
	 * <li>Which of the given persons (>=0) does not conform to the secondary membership restriction?
	 * </ol>
	 * <p>
	 * Furthermore, if the primary membership is not active or deleted -- the secondary memberships are also set to deleted
	 * </p>
	 * 
	 * @throws CannotMatchPersonsToSecondaryMembershipsException if the supplied persons cannot be matched to
	 *         the supplied subscription addons.
	 */
	public void setPersonsOnSecondaryMembershipWithSubscriptionAddOn(final List<Person> persons, final SubscriptionAddon secondaryAddOn)
			throws CannotMatchPersonsToSecondaryMembershipsException;

	/**
	 * Matches the potential members to the available secondary memberships.
	 */
	public SecondaryMembersMatch matchPersonsToAvailableSecondaryMemberships(final Multiset<AvailableSecondaryMembership> availableMemberships,
			final List<PotentialSecondaryMember> potentialMembers);
}
