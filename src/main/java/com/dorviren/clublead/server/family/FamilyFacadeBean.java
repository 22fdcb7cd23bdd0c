/*
 * Stateless facade for families, limited to the STAFF and SYSTEM roles. Creation, single lookups,
 * member changes and find are delegated to FamilyService. The searches query FamilyEntityService
 * and convert each entity with FamilyService.toDTO. Adding or updating members reloads the family
 * afterwards, so callers receive the state after the change. addMembers checks the whole batch,
 * first for repeats within the list and then against the current members, before it adds anyone.
 */
package com.dorviren.clublead.server.family;

import com.dorviren.family.AddFamilyMemberDTO;
import com.dorviren.family.CreateFamilyDTO;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.FamilyPersonDuplicatedException;
import com.dorviren.family.FindFamilyParameters;
import com.dorviren.family.UpdateFamilyMemberDTO;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class FamilyFacadeBean extends FacadeBeanBase implements FamilyFacade {
	
	// FamilyService handles the business operations and DTO conversion, while FamilyEntityService
	// supplies the raw entities for the search methods.
	@EJB private FamilyService familyService;
	@EJB private FamilyEntityService familyEntityService;
	
	/**
	 * Create a family with a primary family member and zero or more additional family members.
	 */
	@Override
	public @NonNull FamilyDTO create(@NonNull CreateFamilyDTO createFamilyDTO) 
			throws ClientException {
		return familyService.create(createFamilyDTO);
	}
	
	@Override
	public @NonNull FamilyDTO getFamily(@NonNull FamilyKey familyKey) {
		return familyService.getFamilyDTO(familyKey);
	}
	
	@Override
	public @NonNull List<FamilyDTO> searchByFamilyMember(@NonNull PersonKey personKey) {
		return entitiesToDTOs(familyEntityService.searchByFamilyMember(personKey));
	}
	
	@Override
	public @NonNull List<FamilyDTO> searchByPersonName(@NonNull String personName) {
		return entitiesToDTOs(familyEntityService.searchByPersonName(personName));
	}
	
	@Override
	public @NonNull List<FamilyDTO> searchByPersonExternalId(@NonNull String personExternalId) {
		return entitiesToDTOs(familyEntityService.searchByPersonExternalId(personExternalId));
	}
	
	@Override
	public @NonNull List<FamilyDTO> searchByPhoneNumber(@NonNull PhoneNumber phoneNumber) {
		return entitiesToDTOs(familyEntityService.searchByPhoneNumber(phoneNumber));
	}
	
	@Override
	public @NonNull List<FamilyDTO> searchByEmail(@NonNull String email) {
		return entitiesToDTOs(familyEntityService.searchByEmail(email));
	}
	
	// Keeps the order of the search results and returns a new list; no matches give an empty list.
	private List<FamilyDTO> entitiesToDTOs(List<FamilyEntity> entities) {
		return entities.stream()
				.map(familyService::toDTO)
				.collect(Collectors.toList());
	}
	
	@Override
	public @NonNull FamilyDTO changePrimaryFamilyMember(@NonNull FamilyKey familyKey,
			@NonNull PersonKey newPrimaryFamilyMemberKey,
			@Nullable RelationTarget oldPrimaryFamilyMemberNewType,
			@Nullable FamilyAllowCardOnFile oldPrimaryAllowCardOnFile,
			List<UpdateFamilyMemberDTO> updateFamilyMembers) 
			throws ClientException {
		return familyService.changePrimaryFamilyMember(familyKey, newPrimaryFamilyMemberKey,
				oldPrimaryFamilyMemberNewType, oldPrimaryAllowCardOnFile, updateFamilyMembers);
	}
	
	@Override
	public @NonNull FamilyDTO addMember(AddFamilyMemberDTO addFamilyMemberDTO) throws ClientException {
		familyService.addFamilyMember(addFamilyMemberDTO);

	    // addFamilyMember's result is not used; the family is reloaded by the key carried in the
	    // DTO so the response includes the new member.
	    return familyService.getFamilyDTO(addFamilyMemberDTO.getFamilyKey());
	}
	
	/**
	 * Add several new members to a family.
	 *
	 * If a person is listed twice or is already in the family, a FamilyPersonDuplicatedException is thrown before any member is added.
	 * 
	 * @param addFamilyMemberDTOs List of new persons and their relation to the family.
	 * @return the DTO of the family that received the new members.
	 */
	@Override
	public @NonNull FamilyDTO addMembers(List<AddFamilyMemberDTO> addFamilyMemberDTOs) throws ClientException {
	    
	    // The family key comes from the first entry only and is used for both the membership check
	    // and the returned family; an empty list makes get(0) throw IndexOutOfBoundsException.
	    FamilyKey familyKey = addFamilyMemberDTOs.get(0).getFamilyKey();
	    
	    validateAddNewMembers(addFamilyMemberDTOs, familyKey);

	    // Members are added one at a time in list order, and only after both checks have passed.
	    for (AddFamilyMemberDTO addFamilyMemberDTO : addFamilyMemberDTOs) {
		familyService.addFamilyMember(addFamilyMemberDTO);
	    }

	    return familyService.getFamilyDTO(familyKey);
	}
	
	private void validateAddNewMembers(List<AddFamilyMemberDTO> addFamilyMemberDTOs, FamilyKey familyKey) throws ClientException{
	    // The in-memory duplicate check runs first, so a repeated person is rejected without
	    // loading the family.
	    checkIfDuplicatePersonInParameter(addFamilyMemberDTOs);
	    checkIfPersonAlreadyInFamily(addFamilyMemberDTOs, familyKey);
	}

	private void checkIfPersonAlreadyInFamily(List<AddFamilyMemberDTO> addFamilyMemberDTOs, FamilyKey familyKey)
		throws FamilyPersonDuplicatedException {
	    
	    // Collects the person keys of the current members so that the new entries can be matched
	    // against them using PersonKey equality.
	    List <PersonKey> existingMembers = 
		    familyService.getFamilyDTO(familyKey).getFamilyMembers().stream()
		    	.map(member -> member.getPerson().getPersonKey())
		    	.collect(Collectors.toList());		    	

	    // Example: the family holds persons A and B and the batch adds C and B; B matches, so the
	    // exception is thrown and C is not added either.
	    if(addFamilyMemberDTOs.stream()
		    .map(AddFamilyMemberDTO::getPersonKey)
		    .anyMatch(existingMembers::contains)) {
		throw new FamilyPersonDuplicatedException();
	    }
	}

	private void checkIfDuplicatePersonInParameter(List<AddFamilyMemberDTO> addFamilyMemberDTOs)
		throws FamilyPersonDuplicatedException {
	    // A set drops repeated keys, so a smaller size means a repeat; for example, A, B, A gives
	    // a set of 2 against a list of 3 and throws.
	    if (addFamilyMemberDTOs.stream().map(AddFamilyMemberDTO::getPersonKey).collect(Collectors.toSet())
		    .size() < addFamilyMemberDTOs.size()) {
		throw new FamilyPersonDuplicatedException();
	    }
	}
	
	@Override
	public @NonNull FamilyDTO updateFamilyMember(@NonNull UpdateFamilyMemberDTO updateFamilyMember) {
		// The update returns the key of the affected family, which is then used to reload it for
		// the response.
		FamilyKey familyKey = familyService.updateFamilyMember(updateFamilyMember);
		return familyService.getFamilyDTO(familyKey);
	}
	
	@Override
	public @NonNull FamilyDTO removeFamilyMember(@NonNull FamilyKey familyKey, @NonNull PersonKey personKey) {
		// Unlike add and update, the service returns the resulting family directly, so no reload
		// is done here.
		return familyService.removeFamilyMember(familyKey, personKey);
	}
	
	@Override
	public @NonNull List<FamilyDTO> find(@NonNull FindFamilyParameters findFamilyParameters) {
		return familyService.find(findFamilyParameters);
	}
}
