/*
 * Every search reduces to searchByFamilyMember. The name, phone and e-mail searches first find
 * persons and pass them through byMembers, and the external id search finds at most one person.
 * searchByFamilyMember reads the person's active relations for each member target and loads the
 * family each relation points to. Results are gathered in LinkedHashSets, so a family reached
 * through several persons or relations appears once, in first-found order.
 */
package com.dorviren.clublead.server.family;

import com.dorviren.clublead.server.person.PersonAttributeService;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Finds the families ({@link Family}, table FAMILIES) a person is an active member of, the person found by key,
 * name, external id, mobile phone or e-mail.
 */
@Stateless
public class FamilyEntityServiceBean implements FamilyEntityService {

	/**
	 * Package-private so that FamilyServiceBean reads members with the same three targets; the
	 * order decides result order: primary-member families first, then spouse, then plain member.
	 */
	static final List<RelationTarget> MEMBER_TARGETS = Arrays.asList(RelationTarget.FAMILY_PRIMARY, RelationTarget.FAMILY_SPOUSE,
			RelationTarget.FAMILY);

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private RelationEntityService relationEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private PersonAttributeService personAttributeService;

	@Override
	public List<FamilyEntity> searchByFamilyMember(PersonKey personKey) {
		Set<FamilyEntity> families = new LinkedHashSet<>();
		for (RelationTarget target : MEMBER_TARGETS) {
			// Only ACTIVE relations count, so ended memberships find no family.
			for (Relation relation : relationEntityService.getByPerson(personKey.toFederatedIntegerKey(), target, RelationStatus.ACTIVE)) {
				// A relation pointing at a missing family row is skipped instead of failing.
				Family family = em.find(Family.class, relation.getFamilyKey().getId());
				if (family != null) {
					families.add(family);
				}
			}
		}
		return new ArrayList<>(families);
	}

	@Override
	public List<FamilyEntity> searchByPersonName(String personName) {
		return byMembers(personEntityService.findByFullName(personName));
	}

	@Override
	public List<FamilyEntity> searchByPersonExternalId(String personExternalId) {
		Person person = personEntityService.findByExternalIdElseNull(personExternalId);
		// A new, empty list when nobody has the id.
		return person == null ? new ArrayList<>() : searchByFamilyMember(person.getPersonKey());
	}

	@Override
	public List<FamilyEntity> searchByPhoneNumber(PhoneNumber phoneNumber) {
		// The number is formatted to text by MOBILE_PHONE's own property type before the lookup,
		// so the search value takes the attribute's text form.
		return byMembers(personAttributeService.getPersonsFromAttributeValue(ExtendedAttributeName.MOBILE_PHONE,
				ExtendedAttributeName.MOBILE_PHONE.getPropertyType().format(phoneNumber).getTextValue()));
	}

	@Override
	public List<FamilyEntity> searchByEmail(String email) {
		return byMembers(personEntityService.getByEmailAddress(email));
	}

	private List<FamilyEntity> byMembers(Collection<? extends Person> persons) {
		// Two matched persons of the same family add it once.
		Set<FamilyEntity> families = new LinkedHashSet<>();
		for (Person person : persons) {
			families.addAll(searchByFamilyMember(person.getPersonKey()));
		}
		return new ArrayList<>(families);
	}
}
