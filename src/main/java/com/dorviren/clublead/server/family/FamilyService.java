/*
 * Local interface to families and their members; FamilyServiceBean keeps membership as relations
 * and reads families back as FamilyDTO.
 */
package com.dorviren.clublead.server.family;

import com.dorviren.family.AddFamilyMemberDTO;
import com.dorviren.family.CreateFamilyDTO;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.FindFamilyParameters;
import com.dorviren.family.UpdateFamilyMemberDTO;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Creates families and changes their members.
 */
@Local
public interface FamilyService {

	/** Creates a family with its primary member and any further members. */
	FamilyDTO create(CreateFamilyDTO createFamilyDTO) throws ClientException;

	/**
	 * Throws EJBException when no family has the key.
	 */
	FamilyDTO getFamilyDTO(FamilyKey familyKey);

	/**
	 * Re-reads the stored family by the entity's key and lists its active members, the primary one
	 * included.
	 */
	FamilyDTO toDTO(FamilyEntity family);

	/**
	 * Makes another member the primary one; the old primary member gets the new relation type and
	 * card-on-file setting given, and the other members the updates given.
	 */
	FamilyDTO changePrimaryFamilyMember(FamilyKey familyKey, PersonKey newPrimaryFamilyMemberKey,
			@Nullable RelationTarget oldPrimaryFamilyMemberNewType, @Nullable FamilyAllowCardOnFile oldPrimaryAllowCardOnFile,
			List<UpdateFamilyMemberDTO> updateFamilyMembers) throws ClientException;

	/**
	 * Throws FamilyPersonDuplicatedException when the person is already an active member.
	 */
	void addFamilyMember(AddFamilyMemberDTO addFamilyMemberDTO) throws ClientException;

	/** Updates the member; returns the key of the member's family. */
	FamilyKey updateFamilyMember(UpdateFamilyMemberDTO updateFamilyMember);

	/** Removes the person from the family; returns the family as it is afterwards. */
	FamilyDTO removeFamilyMember(FamilyKey familyKey, PersonKey personKey);

	/**
	 * Each criterion present is an alternative: a family matching any of them is returned once,
	 * and no criterion gives an empty list.
	 */
	List<FamilyDTO> find(FindFamilyParameters findFamilyParameters);
}
