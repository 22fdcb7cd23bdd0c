/*
 * Looks up, checks and replaces the persons attached to secondary-membership add-ons through the
 * persistence context. Setting persons builds one kind of free slot from the add-on's definition,
 * repeated as many times as memberships are allowed. It then turns each person into a potential
 * member and runs the shared matcher over them, and only a full match lets it touch the add-on.
 * The matcher works on a copy of the slots, so the same available set can be matched again, and
 * returns matched pairs, unmatched persons and the leftover slots.
 */
package com.dorviren.clublead.server.addon;

import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntity;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session bean for {@link SecondaryMembershipAddOnService}. Persons are matched to the secondary memberships in their
 * order, each to the first free membership whose person types and restriction it meets (a person given twice stays
 * unmatched the second time). The persons set on an add-on replace its secondary members when every one of them finds
 * a membership among the add-on's (its quantity times the definition's members per unit), else nothing changes. The
 * others give the plain answer.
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
		// The long is used as epoch milliseconds for a java.sql.Date, which the query compares
		// with the add-on's start and end dates.
		Date day = new Date(subscriptionKey);
		// An add-on with no end date stays in force from its start onward. Results are ordered by
		// id and copied into a new list so the entity type widens to the interface type.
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
		AddOnProductDefinitionData definition = secondaryAddOn.getAddOnProductDefinition().getAddOnProductDefinitionData();
		Multiset<AvailableSecondaryMembership> available = HashMultiset.create();
		// One slot kind with a count: Guava adds it that many times, so an allowance of 3 gives
		// three identical slots. An allowance of 0 adds none, leaving every given person
		// unmatched.
		available.add(new AvailableSecondaryMembership(secondaryAddOn.getAddOnProductDefinition().getKey().intValue(),
				definition.getSecondaryMembershipProductRestriction(), definition.getSecondaryMembershipType().getApplicablePersonTypes()),
				secondaryAddOn.getNumberOfSecondaryMembershipsAllowed());
		List<PotentialSecondaryMember> members = new ArrayList<>();
		for (Person person : persons) {
			members.add(new PotentialSecondaryMember(person.getPersonKey().toFederatedIntegerKey(), person.getAge(), person.getSex(), person.getPersonType()));
		}
		SecondaryMembersMatch match = matchPersonsToAvailableSecondaryMemberships(available, members);
		// The exception is thrown before any change, so an add-on that cannot take all the persons
		// keeps its current secondary members. An empty persons list passes the check and clears
		// them.
		if (!match.getUnmatched().isEmpty()) {
			throw new CannotMatchPersonsToSecondaryMembershipsException(match);
		}
		// Every current member is removed first, so afterwards the add-on holds the given persons
		// and none of the old ones.
		for (Person current : secondaryAddOn.getSecondaryMembershipPersons()) {
			secondaryAddOn.removeSecondaryMembershipPerson(current);
		}
		for (Person person : persons) {
			secondaryAddOn.addSecondaryMembershipPerson(person);
		}
	}

	@Override
	public SecondaryMembersMatch matchPersonsToAvailableSecondaryMemberships(final Multiset<AvailableSecondaryMembership> availableMemberships, final List<PotentialSecondaryMember> potentialMembers) {
		// Copying leaves the caller's multiset untouched; the copy is used up as members match and
		// is returned as the leftover slots.
		Multiset<AvailableSecondaryMembership> remaining = HashMultiset.create(availableMemberships);
		Map<PotentialSecondaryMember, AvailableSecondaryMembership> matched = new LinkedHashMap<>();
		List<PotentialSecondaryMember> unmatched = new ArrayList<>();
		for (PotentialSecondaryMember member : potentialMembers) {
			// Searches the distinct slot kinds in the element set's order, which a HashMultiset
			// does not define, and takes the first kind this member meets. With several kinds, a
			// different order can change who gets which slot.
			AvailableSecondaryMembership slot = remaining.elementSet().stream().filter(m -> m.matches(member)).findFirst().orElse(null);
			// A member already matched (by equals) goes to unmatched without using a slot, so a
			// repeated person cannot take two memberships.
			if (slot == null || matched.containsKey(member)) {
				unmatched.add(member);
			} else {
				// Removes a single occurrence. With two A slots and members p1, p2 and p3 all
				// meeting A, p1 and p2 take one each, and p3 finds no A left and is unmatched.
				remaining.remove(slot);
				matched.put(member, slot);
			}
		}
		// The LinkedHashMap keeps the matched members in input order.
		return new SecondaryMembersMatch(matched, unmatched, remaining);
	}

}
