/*
 * Keeps families as a Family row plus one relation per member, read and written through
 * RelationEntityService. Every reading method ends in toDTO, which lists the family's active
 * relations of the three member targets shared with FamilyEntityServiceBean. Writes check
 * membership with memberRelation before changing relations: adding refuses a person already in,
 * removing refuses the primary member, and changing the primary first checks that the new one is a
 * member. find only gathers families from FamilyEntityService and converts each.
 */
package com.dorviren.clublead.server.family;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.family.AddFamilyMemberDTO;
import com.dorviren.family.CreateFamilyAddMemberDTO;
import com.dorviren.family.CreateFamilyDTO;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.FamilyMemberDTO;
import com.dorviren.family.FamilyPersonDuplicatedException;
import com.dorviren.family.FindFamilyParameters;
import com.dorviren.family.UpdateFamilyMemberDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Families ({@link Family}) and their members, kept as family relations: one FAMILY_PRIMARY member, the others
 * FAMILY_SPOUSE or FAMILY. A person is a member once; the primary member is not removed (it is changed instead).
 */
@Stateless
public class FamilyServiceBean implements FamilyService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private RelationEntityService relationEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private FamilyEntityService familyEntityService;

	@Override
	public FamilyDTO create(CreateFamilyDTO createFamilyDTO) throws ClientException {
		PersonKey primaryKey = createFamilyDTO.getPrimaryPersonKey();
		// The family belongs to the primary member's center.
		Family family = new Family(primaryKey.getCenter(), createFamilyDTO.getFamilyName());
		// Persisted first, so the family has its generated id before family.getKey() is used for
		// the relations.
		em.persist(family);
		long now = ServerTimeSource.getMillis();
		// now is the primary relation's time; further members get their own time in
		// addFamilyMember.
		relationEntityService.createPrimaryFamilyMember(primaryKey, family.getKey(), now);
		// Null members means a family with the primary member only.
		if (createFamilyDTO.getMembers() != null) {
			for (CreateFamilyAddMemberDTO member : createFamilyDTO.getMembers()) {
				// Going through addFamilyMember applies its duplicate check to every listed
				// member.
				addFamilyMember(new AddFamilyMemberDTO(family.getKey(), member.getPersonKey(), member.getType(), member.getAllowCardOnFile()));
			}
		}
		return toDTO(family);
	}

	@Override
	public FamilyDTO getFamilyDTO(FamilyKey familyKey) {
		return toDTO(family(familyKey));
	}

	@Override
	public FamilyDTO toDTO(FamilyEntity family) {
		// The stored row supplies name and center, so any FamilyEntity with a valid key works; an
		// unknown key throws EJBException.
		Family stored = family(family.getKey());
		SimplePersonDTO primary = null;
		List<FamilyMemberDTO> members = new ArrayList<>();
		for (Relation relation : relationEntityService.findActiveFamilyRelations(family.getKey(), FamilyEntityServiceBean.MEMBER_TARGETS)) {
			SimplePersonDTO person = personEntityService.get(relation.getPersonKey()).getSimplePersonDTO();
			// Stays null when there is no active FAMILY_PRIMARY relation; the primary also appears
			// in the members list.
			if (relation.getTarget() == RelationTarget.FAMILY_PRIMARY) {
				primary = person;
			}
			members.add(new FamilyMemberDTO(relation.getFamilyRelationKey(), person, relation.getTarget(), relation.getFamilyAllowCardOnFile()));
		}
		return new FamilyDTO(family.getKey(), stored.getName(), CenterKey.of(stored.getCenter()), primary, members);
	}

	@Override
	public FamilyDTO changePrimaryFamilyMember(FamilyKey familyKey, PersonKey newPrimaryFamilyMemberKey, @Nullable RelationTarget oldPrimaryFamilyMemberNewType, @Nullable FamilyAllowCardOnFile oldPrimaryAllowCardOnFile, List<UpdateFamilyMemberDTO> updateFamilyMembers) throws ClientException {
		Relation oldPrimary = relationEntityService.getFamilyPrimary(familyKey);
		// The new primary must already be an active member; otherwise the method throws before
		// anything is changed.
		Relation newPrimary = memberRelation(familyKey, newPrimaryFamilyMemberKey);
		if (newPrimary == null) {
			throw new EJBException("The person " + newPrimaryFamilyMemberKey + " is not a member of the family " + familyKey);
		}
		// The old primary is demoted only when it is a different person, and not at all when there
		// is none: with A primary and B spouse, choosing B with no type given makes A a FAMILY
		// member and B FAMILY_PRIMARY.
		if (oldPrimary != null && !oldPrimary.getPersonKey().equals(newPrimaryFamilyMemberKey)) {
			oldPrimary.setTarget(oldPrimaryFamilyMemberNewType == null ? RelationTarget.FAMILY : oldPrimaryFamilyMemberNewType);
			// The old primary's card-on-file setting changes only when one is given.
			if (oldPrimaryAllowCardOnFile != null) {
				oldPrimary.setFamilyAllowCardOnFile(oldPrimaryAllowCardOnFile);
			}
		}
		newPrimary.setTarget(RelationTarget.FAMILY_PRIMARY);
		// Updates run after the swap; since updateFamilyMember leaves the type of a FAMILY_PRIMARY
		// relation alone, they cannot demote the new primary but can retype the old one.
		if (updateFamilyMembers != null) {
			for (UpdateFamilyMemberDTO update : updateFamilyMembers) {
				updateFamilyMember(update);
			}
		}
		return getFamilyDTO(familyKey);
	}

	@Override
	public void addFamilyMember(AddFamilyMemberDTO addFamilyMemberDTO) throws ClientException {
		FamilyKey familyKey = addFamilyMemberDTO.getFamilyKey();
		// The duplicate check runs before the family lookup, so an unknown family is only reported
		// for persons who are not yet members.
		if (memberRelation(familyKey, addFamilyMemberDTO.getPersonKey()) != null) {
			throw new FamilyPersonDuplicatedException();
		}
		// The new relation takes the family's center, not the person's.
		relationEntityService.createOtherFamilyMember(addFamilyMemberDTO.getPersonKey(), addFamilyMemberDTO.getType(), familyKey,
				CenterKey.of(family(familyKey).getCenter()), ServerTimeSource.getMillis(), addFamilyMemberDTO.getAllowCardOnFile());
	}

	@Override
	public FamilyKey updateFamilyMember(UpdateFamilyMemberDTO updateFamilyMember) {
		Relation relation;
		try {
			// A missing relation is turned into an unchecked EJBException.
			relation = relationEntityService.findByPrimaryKey(updateFamilyMember.getKey());
		}
		catch (ObjectNotFoundException e) {
			throw new EJBException("No family member " + updateFamilyMember.getKey(), e);
		}
		// The primary's type is never changed here; a null type or a null card-on-file setting
		// leaves the current value.
		if (relation.getTarget() != RelationTarget.FAMILY_PRIMARY && updateFamilyMember.getType() != null) {
			relation.setTarget(updateFamilyMember.getType());
		}
		if (updateFamilyMember.getAllowCardOnFile() != null) {
			relation.setFamilyAllowCardOnFile(updateFamilyMember.getAllowCardOnFile());
		}
		return relation.getFamilyKey();
	}

	@Override
	public FamilyDTO removeFamilyMember(FamilyKey familyKey, PersonKey personKey) {
		Relation relation = memberRelation(familyKey, personKey);
		// A non-member and the primary member alike are refused; the primary has to be replaced
		// through changePrimaryFamilyMember first.
		if (relation == null || relation.getTarget() == RelationTarget.FAMILY_PRIMARY) {
			throw new FamilyMemberCannotBeRemovedException(familyKey, personKey);
		}
		// The relation is deleted with the current time, and then the family is read back.
		relation.delete(ServerTimeSource.getMillis());
		return getFamilyDTO(familyKey);
	}

	@Override
	public List<FamilyDTO> find(FindFamilyParameters findFamilyParameters) {
		// The LinkedHashSet keeps first-found order and drops repeats; Family keeps Object
		// equality, so repeats merge when searches return the same managed instance, as em.find
		// does within one persistence context.
		Set<FamilyEntity> families = new LinkedHashSet<>();
		// Criteria are alternatives: each one present adds its families.
		if (findFamilyParameters.getFamilyMember().isPresent()) {
			families.addAll(familyEntityService.searchByFamilyMember(findFamilyParameters.getFamilyMember().get()));
		}
		if (findFamilyParameters.getPersonName().isPresent()) {
			families.addAll(familyEntityService.searchByPersonName(findFamilyParameters.getPersonName().get()));
		}
		if (findFamilyParameters.getPersonExternalId().isPresent()) {
			families.addAll(familyEntityService.searchByPersonExternalId(findFamilyParameters.getPersonExternalId().get()));
		}
		if (findFamilyParameters.getPhoneNumber().isPresent()) {
			families.addAll(familyEntityService.searchByPhoneNumber(findFamilyParameters.getPhoneNumber().get()));
		}
		if (findFamilyParameters.getEmail().isPresent()) {
			families.addAll(familyEntityService.searchByEmail(findFamilyParameters.getEmail().get()));
		}
		List<FamilyDTO> result = new ArrayList<>();
		for (FamilyEntity family : families) {
			result.add(toDTO(family));
		}
		return result;
	}

	private Family family(FamilyKey familyKey) {
		// familyKey.getId() must not be null, since em.find rejects a null key.
		Family family = em.find(Family.class, familyKey.getId());
		if (family == null) {
			throw new EJBException("No family " + familyKey);
		}
		return family;
	}

	/** The person's active relation to the family, or null. */
	private Relation memberRelation(FamilyKey familyKey, PersonKey personKey) {
		// Linear scan of the family's active member relations by PersonKey.equals, returning the
		// first match.
		for (Relation relation : relationEntityService.findActiveFamilyRelations(familyKey, FamilyEntityServiceBean.MEMBER_TARGETS)) {
			if (relation.getPersonKey().equals(personKey)) {
				return relation;
			}
		}
		return null;
	}
}
