/*
 * Reads and changes person-to-person relations over RelationEntityService, with
 * PersonEntityService supplying names, types and ages, and the system property cache supplying
 * per-center limits. Reads turn stored relations into SingleRelationDTOs seen from one side,
 * forward from the owner or inverse from the relative. Writes go through the private create
 * helper, and removals call delete on the relation with the current server time. The parent and
 * child helpers count only ACTIVE PARENTING relations; both the limit checks and the close-family
 * lookup rely on them.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.family.FamilyKey;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.ChildHasTooManyParentsException;
import dk.talnotia.eclub.person.ChildMustHaveAtLeastOneParentException;
import dk.talnotia.eclub.person.CompanyAgreement;
import dk.talnotia.eclub.person.CompanyAgreementEntityService;
import dk.talnotia.eclub.person.CompanyChangeAction;
import dk.talnotia.eclub.person.ParentHasTooManyChildrenException;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.ReferenceException;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationCreateDTO;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.RelationTargetType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Relations between persons kept as {@link Relation}s: a parent holds a PARENTING relation to each child, a
 * buddy relation is one BUDDY relation in each direction, a family relative is a FAMILY relation from the
 * person to the relative, and companies hold CONTACTPERSON / ACCOUNTMANAGER relations to their contacts.
 * Removing a relation marks it deleted.
 */
@Stateless
public class RelationServiceBean implements RelationService {

	/**
	 * The two family targets that tie a person to a family group as primary member or spouse;
	 * getCloseFamilyKeys uses them both to find the person's families and to list their members.
	 */
	private static final List<RelationTarget> SPOUSE_TARGETS = Arrays.asList(RelationTarget.FAMILY_PRIMARY, RelationTarget.FAMILY_SPOUSE);

	@EJB
	private RelationEntityService relationEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private CompanyAgreementEntityService companyAgreementEntityService;

	@Override
	public List<SingleRelationDTO> getAllRelations(PersonKey personKey) {
		List<SingleRelationDTO> relations = new ArrayList<>();
		// No status filter is applied here, and each relation shows once per view, e.g. a buddy
		// pair stored A to B and B to A gives A the entry B under both MY_BUDDIES and
		// FRIENDS_OF_ME.
		for (SingleRelationTarget target : SingleRelationTarget.values()) {
			relations.addAll(getRelations(personKey.toFederatedIntegerKey(), target, true));
		}
		return relations;
	}

	/**
	 * The third parameter follows the callers (PersonFacadeBean passes the client's "include blocked
	 * relations" choice): when false, only ACTIVE relations are returned.
	 */
	@Override
	public List<SingleRelationDTO> getRelations(FederatedIntegerKey personKey, SingleRelationTarget relationTarget, boolean includeBlocked) {
		RelationTarget target = relationTarget.getTarget();
		// An inverse view asks for relations whose relative is this person, e.g. MY_PARENT finds
		// the PARENTING relations pointing at the child; a forward view asks for the relations the
		// person owns.
		Collection<? extends Relation> relations = relationTarget.isInverse() ? relationEntityService.getByRelative(personKey, target)
				: relationEntityService.getByPerson(personKey, target);
		List<SingleRelationDTO> result = new ArrayList<>();
		for (Relation relation : relations) {
			if (!includeBlocked && relation.getStatus() != RelationStatus.ACTIVE) {
				continue;
			}
			FederatedIntegerKey otherKey = relationTarget.isInverse() ? relation.getPersonFederatedKey() : relation.getRelativeKey();
			Person other = findPerson(otherKey);
			// A relation whose other person cannot be found is skipped instead of failing the
			// whole list.
			if (other == null) {
				continue;
			}
			RelationTargetType otherType = relationTarget.isInverse() ? RelationTargetType.PERSON : target.getRelativeType();
			SimpleDate expiration = relation.getExpirationDate();
			// The expiration date becomes the start of that day as reckoned for the other person's
			// center; no expiration gives null, and the argument before it is always null here.
			Long to = expiration == null ? null : expiration.getStartOfDay(otherKey.getCenter());
			result.add(new SingleRelationDTO(otherKey, other.getFullName(), other.getStatus(), otherType, relationTarget,
					relation.getStatus(), null, to));
		}
		return result;
	}

	@Override
	public List<SingleRelationDTO> getRelations(PersonKey key, SingleRelationTarget target, boolean children) {
		return getRelations(key.toFederatedIntegerKey(), target, children);
	}

	@Override
	public List<SingleRelationDTO> getActiveRelations(FederatedIntegerKey personKey, SingleRelationTarget relationTarget) {
		return getRelations(personKey, relationTarget, false);
	}

	@Override
	public List<SingleRelationDTO> getActiveRelations(PersonKey personKey, SingleRelationTarget relationTarget) {
		return getRelations(personKey.toFederatedIntegerKey(), relationTarget, false);
	}

	/**
	 * The key is the contact person's (as PersonFacadeBean passes it): the companies having the person as
	 * contact person or key account manager.
	 */
	@Override
	public List<CompanyContactDTO> getCompanyContacts(FederatedIntegerKey contactPersonKey) {
		List<CompanyContactDTO> result = new ArrayList<>();
		// A person who is both contact person and account manager of one company appears once per
		// target.
		for (RelationTarget target : Arrays.asList(RelationTarget.CONTACTPERSON, RelationTarget.ACCOUNTMANAGER)) {
			for (Relation relation : relationEntityService.getByRelative(contactPersonKey, target)) {
				if (relation.getStatus() == RelationStatus.ACTIVE) {
					// The relation's owner is the company, whose name is read from the person
					// entity; its key is passed on in federated form.
					Person company = personEntityService.get(relation.getPersonKey());
					result.add(new CompanyContactDTO(relation.getPersonFederatedKey(), company.getFullName(), target));
				}
			}
		}
		return result;
	}

	/**
	 * The key is the contact person's (as PersonFacadeBean passes it): the company agreements having the
	 * person as contact person.
	 */
	@Override
	public List<CompanyAgreementContactDTO> getCompanyAgreementContacts(FederatedIntegerKey contactPersonKey) {
		List<CompanyAgreementContactDTO> result = new ArrayList<>();
		// The federated key is turned back into a PersonKey for the agreement lookup. Agreements
		// are listed whatever their state, which is passed through to the DTO.
		for (CompanyAgreement agreement : companyAgreementEntityService.findByContactPerson(PersonKey.fromFederatedIntegerKey(contactPersonKey))) {
			result.add(new CompanyAgreementContactDTO(agreement.getKey(), agreement.getCompany().getFullName(), agreement.getName(),
					agreement.getState()));
		}
		return result;
	}

	/**
	 * The key order follows the callers (PersonFacadeBean passes the child first, then the parent).
	 * Nothing is added when the relation exists already.
	 */
	@Override
	public void addChildRelation(FederatedIntegerKey childKey, FederatedIntegerKey parentKey) {
		// PARENTING is owned by the parent and points at the child, so the lookup takes the parent
		// first. Unlike the PersonKey overload, no age or count checks are made.
		if (relationEntityService.getByPersonAndRelative(parentKey, childKey, RelationTarget.PARENTING) == null) {
			create(parentKey, childKey, RelationTarget.PARENTING);
		}
	}

	@Override
	public void removeChildRelation(FederatedIntegerKey parentKey, FederatedIntegerKey childKey) {
		Relation relation = relationEntityService.getByPersonAndRelative(parentKey, childKey, RelationTarget.PARENTING);
		if (relation != null) {
			relation.delete(ServerTimeSource.getMillis());
		}
	}

	/**
	 * A child-type person keeps at least one active parent.
	 */
	@Override
	public void removeChildRelation(PersonKey parentKey, PersonKey childKey)
			throws ChildMustHaveAtLeastOneParentException, ChildParentRelationshipDoesNotExistException {
		Relation relation = relationEntityService.getByPersonAndRelative(parentKey, childKey, RelationTarget.PARENTING);
		if (relation == null) {
			throw new ChildParentRelationshipDoesNotExistException(parentKey, childKey);
		}
		Person child = personEntityService.get(childKey);
		// Only deleting an ACTIVE relation of a CHILD-type person can drop the last parent.
		// parentsOf counts active parents including this one, so a count of one or fewer means it
		// is the last. A non-active relation or a non-CHILD child can always be removed.
		if (child.getPersonType() == PersonType.CHILD && relation.getStatus() == RelationStatus.ACTIVE
				&& parentsOf(childKey).size() <= 1) {
			throw new ChildMustHaveAtLeastOneParentException(child.getFullName());
		}
		relation.delete(ServerTimeSource.getMillis());
	}

	/**
	 * Both ages must be known. A child-type child may be at most ChildMaximumAge years old; any other child
	 * must be younger than AgeBelowRequiresGuardian, and the parent must not be. The parent's active
	 * children and the child's active parents are limited by MaxChildrenPerParent and MaxParentsPerChild.
	 */
	@Override
	public void addChildRelation(PersonKey parentKey, PersonKey childKey) throws ChildHasTooManyParentsException,
			ParentHasTooManyChildrenException, ChildParentRelationshipAlreadyExistsException, ChildTooOldException,
			GuardianIsTooYoungException, AgeNotSetException {
		if (relationEntityService.getByPersonAndRelative(parentKey, childKey, RelationTarget.PARENTING) != null) {
			throw new ChildParentRelationshipAlreadyExistsException(parentKey, childKey);
		}
		Person parent = personEntityService.get(parentKey);
		Person child = personEntityService.get(childKey);
		// Ages are checked before any comparison, so a missing age is reported as
		// AgeNotSetException instead of failing below when a null is unboxed.
		if (child.getAge() == null) {
			throw new AgeNotSetException(childKey, child.getFullName());
		}
		if (parent.getAge() == null) {
			throw new AgeNotSetException(parentKey, parent.getFullName());
		}
		SystemPropertyCache properties = SystemPropertyCache.getInstance();
		Integer guardianAge = properties.getValue(SystemPropertyKey.AGE_BELOW_REQUIRES_GUARDIAN, childKey.getCenter());
		// For a CHILD-type person the limit is inclusive: with ChildMaximumAge 17, a child of 17
		// passes and one of 18 fails. Any other child must be strictly below the guardian age of
		// the child's center: with 18, age 17 passes and 18 fails. If that property is unset,
		// every non-CHILD child counts as too old.
		boolean tooOld = child.getPersonType() == PersonType.CHILD
				? child.getAge() > properties.getValue(SystemPropertyKey.CHILD_MAXIMUM_AGE, childKey.getCenter()).intValue()
				: guardianAge == null || child.getAge() >= guardianAge;
		if (tooOld) {
			throw new ChildTooOldException(childKey);
		}
		// The parent's guardian age is read for the parent's own center, which may differ from the
		// child's; with the property unset, any parent age is accepted.
		Integer parentGuardianAge = properties.getValue(SystemPropertyKey.AGE_BELOW_REQUIRES_GUARDIAN, parentKey.getCenter());
		if (parentGuardianAge != null && parent.getAge() < parentGuardianAge) {
			throw new GuardianIsTooYoungException(parentKey);
		}
		int maxChildren = properties.getValue(SystemPropertyKey.MAX_CHILDREN_PER_PARENT, parentKey.getCenter()).intValue();
		// The relation being added does not exist yet, so reaching the maximum already rejects it,
		// e.g. with MaxChildrenPerParent 4, a parent with 4 active children cannot get a fifth.
		if (childrenOf(parentKey).size() >= maxChildren) {
			throw new ParentHasTooManyChildrenException(parent.getFullName(), parentKey, maxChildren);
		}
		int maxParents = properties.getValue(SystemPropertyKey.MAX_PARENTS_PER_CHILD, childKey.getCenter()).intValue();
		if (parentsOf(childKey).size() >= maxParents) {
			throw new ChildHasTooManyParentsException(child.getFullName(), childKey, maxParents);
		}
		create(parentKey.toFederatedIntegerKey(), childKey.toFederatedIntegerKey(), RelationTarget.PARENTING);
	}

	/**
	 * The list order follows the caller (PersonFacadeBean.addChildrenToParents passes the children first,
	 * then the parents): each parent is added to each child.
	 */
	@Override
	public void addChildRelations(List<PersonKey> childKeys, List<PersonKey> parentKeys) throws ChildHasTooManyParentsException,
			ParentHasTooManyChildrenException, ChildParentRelationshipAlreadyExistsException, ChildTooOldException,
			GuardianIsTooYoungException, AgeNotSetException {
		// The loop stops at the first exception; relations created for earlier pairs are not
		// undone by this loop.
		for (PersonKey childKey : childKeys) {
			for (PersonKey parentKey : parentKeys) {
				addChildRelation(parentKey, childKey);
			}
		}
	}

	/**
	 * Persons related to the person by an active relation of any kind listed in {@link SingleRelationTarget},
	 * each once.
	 */
	@Override
	public List<PersonTO> getFamilyRelations(PersonKey personKey) {
		// A person met through several views, such as a buddy seen under both MY_BUDDIES and
		// FRIENDS_OF_ME, is listed once, in the order first met.
		Set<FederatedIntegerKey> others = new LinkedHashSet<>();
		for (SingleRelationTarget target : SingleRelationTarget.values()) {
			for (SingleRelationDTO relation : getRelations(personKey.toFederatedIntegerKey(), target, false)) {
				others.add(relation.getOtherKey());
			}
		}
		List<PersonTO> result = new ArrayList<>();
		for (FederatedIntegerKey other : others) {
			// Every key comes from getRelations, which already skipped persons that could not be
			// found.
			result.add(personEntityService.get(PersonKey.fromFederatedIntegerKey(other)).getRecord());
		}
		return result;
	}

	@Override
	public boolean createOneWayBuddyRelation(FederatedIntegerKey ownerKey, FederatedIntegerKey buddyKey) {
		// An existing BUDDY relation in this direction makes the call a no-op reported as false.
		// Only the owner's direction is created; the reverse needs its own call.
		if (relationEntityService.getByPersonAndRelative(ownerKey, buddyKey, RelationTarget.BUDDY) != null) {
			return false;
		}
		create(ownerKey, buddyKey, RelationTarget.BUDDY);
		return true;
	}

	/**
	 * Removes both directions; the owner's direction must exist.
	 */
	@Override
	public void removeBuddyRelation(FederatedIntegerKey ownerKey, FederatedIntegerKey buddyKey) throws RelationNotFoundException {
		Relation relation = relationEntityService.getByPersonAndRelative(ownerKey, buddyKey, RelationTarget.BUDDY);
		if (relation == null) {
			throw new RelationNotFoundException("No buddy relation from " + ownerKey + " to " + buddyKey);
		}
		relation.delete(ServerTimeSource.getMillis());
		// The reverse direction is removed only if present, so a one-sided buddy relation can
		// still be removed.
		removeOneWayBuddyRelation(buddyKey, ownerKey);
	}

	@Override
	public void removeOneWayBuddyRelation(FederatedIntegerKey ownerKey, FederatedIntegerKey buddyKey) {
		Relation relation = relationEntityService.getByPersonAndRelative(ownerKey, buddyKey, RelationTarget.BUDDY);
		if (relation != null) {
			relation.delete(ServerTimeSource.getMillis());
		}
	}

	/**
	 * Deletes the relations the person holds and those pointing at the person.
	 */
	@Override
	public void removeAllPersonRelations(PersonKey personKey) {
		long now = ServerTimeSource.getMillis();
		for (Relation relation : relationsOfAndTo(personKey)) {
			relation.delete(now);
		}
	}

	/**
	 * Each relation the source holds, and each relation pointing at the source, is created anew for the
	 * target (same kind and expiration) and deleted for the source.
	 */
	@Override
	public void transferRelations(PersonKey sourcePersonKey, PersonKey targetPersonKey) throws ReferenceException {
		long now = ServerTimeSource.getMillis();
		FederatedIntegerKey source = sourcePersonKey.toFederatedIntegerKey();
		FederatedIntegerKey target = targetPersonKey.toFederatedIntegerKey();
		for (Relation relation : relationsOfAndTo(sourcePersonKey)) {
			// A relation is held when the source owns it; otherwise it points at the source. A
			// held relation moves its owner to the target, and a pointing one moves its relative,
			// e.g. a parent's PARENTING relation to the source becomes one to the target.
			boolean held = relation.getPersonFederatedKey().equals(source);
			FederatedIntegerKey owner = held ? target : relation.getPersonFederatedKey();
			FederatedIntegerKey relative = held ? relation.getRelativeKey() : target;
			// The copy keeps the target, the expiration and the family card-on-file value. It
			// passes true where the create helper passes false, and carries the same time as the
			// deletion of the original.
			relationEntityService.create(new RelationCreateDTO(owner, relative, relation.getTarget(), relation.getExpirationDate(), true,
					now, relation.getFamilyAllowCardOnFile()), CompanyChangeAction.EDIT);
			relation.delete(now);
		}
	}

	@Override
	public Collection<PersonDTO> getCloseFamily(PersonKey uniqueId) {
		List<PersonDTO> result = new ArrayList<>();
		for (PersonKey key : getCloseFamilyKeys(uniqueId)) {
			result.add(personEntityService.get(key).getDTO());
		}
		return result;
	}

	/**
	 * With parents: the parents and their other children. Without: the other members of the person's
	 * spouse groups (active FAMILY_PRIMARY / FAMILY_SPOUSE relations to the same family key) with their
	 * parents and siblings. The person is never part of the result.
	 */
	@Override
	public Collection<PersonKey> getCloseFamilyKeys(PersonKey key) {
		Set<PersonKey> family = new LinkedHashSet<>();
		List<PersonKey> parents = parentsOf(key);
		if (!parents.isEmpty()) {
			addParentsAndSiblings(key, family);
		} else {
			Set<FamilyKey> familyKeys = new LinkedHashSet<>();
			for (RelationTarget target : SPOUSE_TARGETS) {
				// The person's own ACTIVE spouse-type relations give the families it belongs to;
				// the set keeps each family once, even when both targets lead to it.
				for (Relation relation : relationEntityService.getByPerson(key.toFederatedIntegerKey(), target, RelationStatus.ACTIVE)) {
					familyKeys.add(relation.getFamilyKey());
				}
			}
			for (FamilyKey familyKey : familyKeys) {
				// Each active primary or spouse member is added together with its parents and
				// those parents' other children; the person is among these members.
				for (Relation spouse : relationEntityService.findActiveFamilyRelations(familyKey, SPOUSE_TARGETS)) {
					family.add(spouse.getPersonKey());
					addParentsAndSiblings(spouse.getPersonKey(), family);
				}
			}
		}
		// The person enters the set as a member of its own spouse groups, so it is taken out once
		// at the end.
		family.remove(key);
		return family;
	}

	/**
	 * Orders the relation by the keys: it is held by the person and points at the relative.
	 * @throws RelationExistsException when the two are family relatives already, in either direction
	 */
	@Override
	public void addFamilyRelative(PersonKey personKey, PersonKey relativeKey) throws RelationExistsException {
		if (findFamilyRelative(personKey, relativeKey) != null) {
			throw new RelationExistsException(personKey, personEntityService.get(personKey).getFullName(), relativeKey,
					personEntityService.get(relativeKey).getFullName());
		}
		create(personKey.toFederatedIntegerKey(), relativeKey.toFederatedIntegerKey(), RelationTarget.FAMILY);
	}

	/**
	 * Removes the family relative relation in whichever direction it was made.
	 */
	@Override
	public void removeFamilyRelative(PersonKey personKey, PersonKey relativeKey) throws RelationNotFoundException {
		Relation relation = findFamilyRelative(personKey, relativeKey);
		if (relation == null) {
			throw new RelationNotFoundException("No family relative relation between " + personKey + " and " + relativeKey);
		}
		relation.delete(ServerTimeSource.getMillis());
	}

	private Relation findFamilyRelative(PersonKey personKey, PersonKey relativeKey) {
		// The relation may have been made from either side, so the person's direction is tried
		// first and the reverse second.
		Relation relation = relationEntityService.getByPersonAndRelative(personKey, relativeKey, RelationTarget.FAMILY);
		return relation != null ? relation : relationEntityService.getByPersonAndRelative(relativeKey, personKey, RelationTarget.FAMILY);
	}

	private void addParentsAndSiblings(PersonKey key, Set<PersonKey> family) {
		// Siblings are the other active children of each active parent; a sibling sharing two
		// parents is kept once by the set.
		for (PersonKey parent : parentsOf(key)) {
			family.add(parent);
			for (PersonKey sibling : childrenOf(parent)) {
				if (!sibling.equals(key)) {
					family.add(sibling);
				}
			}
		}
	}

	private List<PersonKey> parentsOf(PersonKey childKey) {
		List<PersonKey> parents = new ArrayList<>();
		// Relations with the child as relative are filtered to ACTIVE here, while childrenOf asks
		// the entity service for ACTIVE ones directly.
		for (Relation relation : relationEntityService.getByRelative(childKey.toFederatedIntegerKey(), RelationTarget.PARENTING)) {
			if (relation.getStatus() == RelationStatus.ACTIVE) {
				parents.add(relation.getPersonKey());
			}
		}
		return parents;
	}

	private List<PersonKey> childrenOf(PersonKey parentKey) {
		List<PersonKey> children = new ArrayList<>();
		for (Relation relation : relationEntityService.getByPerson(parentKey.toFederatedIntegerKey(), RelationTarget.PARENTING,
				RelationStatus.ACTIVE)) {
			children.add(PersonKey.fromFederatedIntegerKey(relation.getRelativeKey()));
		}
		return children;
	}

	/**
	 * The person's own relations and the relations of others whose relative is the person.
	 */
	private List<Relation> relationsOfAndTo(PersonKey personKey) {
		FederatedIntegerKey key = personKey.toFederatedIntegerKey();
		// Owned relations are read by center and id; relations pointing at the person are gathered
		// per relative type, first PERSON and then CHILD.
		List<Relation> relations = new ArrayList<>(relationEntityService.findByPerson(key.getCenter(), key.getId()));
		relations.addAll(relationEntityService.getByRelative(key, RelationTargetType.PERSON));
		relations.addAll(relationEntityService.getByRelative(key, RelationTargetType.CHILD));
		return relations;
	}

	private void create(FederatedIntegerKey ownerKey, FederatedIntegerKey relativeKey, RelationTarget target) {
		relationEntityService.create(new RelationCreateDTO(ownerKey, relativeKey, target, null, false, ServerTimeSource.getMillis()),
				CompanyChangeAction.EDIT);
	}

	private Person findPerson(FederatedIntegerKey key) {
		try {
			// A person that cannot be found yields null, which getRelations takes as a reason to
			// skip the relation.
			return personEntityService.findByPrimaryKey(PersonKey.fromFederatedIntegerKey(key));
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}
}
