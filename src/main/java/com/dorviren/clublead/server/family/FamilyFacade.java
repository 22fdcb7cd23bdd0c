package com.dorviren.clublead.server.family;

import com.dorviren.family.AddFamilyMemberDTO;
import com.dorviren.family.CreateFamilyDTO;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.FindFamilyParameters;
import com.dorviren.family.UpdateFamilyMemberDTO;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface FamilyFacade
{

	/**
	 * Creates an empty family from the provided primary person.
	 *
	 * @param createDTO
	 * @return
	 * @throws ClientException
	 */
	public @NonNull FamilyDTO create(@NonNull CreateFamilyDTO createDTO) throws ClientException;

	/**
	 * Gets a family from the specified key.
	 *
	 * @param familyKey
	 * @return
	 */
	public @NonNull FamilyDTO getFamily(@NonNull FamilyKey familyKey);

	/**
	 * Gets related family to the specified person.
	 *
	 * @param personKey
	 * @return
	 */
	public @NonNull List<FamilyDTO> searchByFamilyMember(@NonNull PersonKey personKey);

	/**
	 * Searches persons and their related families by first and last name.
	 *
	 * @param name
	 * @return
	 */
	public @NonNull List<FamilyDTO> searchByPersonName(@NonNull String name);

	/**
	 * Searches persons and their related families by external id.
	 *
	 * @param personExternalId
	 * @return
	 */
	public @NonNull List<FamilyDTO> searchByPersonExternalId(@NonNull String personExternalId);

	/**
	 * Searches for a list of persons and their related families that matches to the provided phone number.
	 *
	 * @param phoneNumber
	 * @return
	 */
	public @NonNull List<FamilyDTO> searchByPhoneNumber(@NonNull PhoneNumber phoneNumber);

	/**
	 * Searches persons and their related families by email address.
	 *
	 * @param email
	 * @return
	 */
	public @NonNull List<FamilyDTO> searchByEmail(@NonNull String email);

	/**
	 * Moves a family member as a primary family member of a family. If a member with specified key does not exist in the family, a new member is
	 * added implicitely. If a member with the key exists, a the certain relation type is specified.
	 *
	 * @param familyKey
	 * @param newPrimaryMemberKey
	 * @param relation
	 * @param allowCof 
	 * @param details
	 * @return
	 * @throws ClientException
	 */
	public @NonNull FamilyDTO changePrimaryFamilyMember(@NonNull FamilyKey familyKey,
	                                                    @NonNull PersonKey newPrimaryMemberKey,
	                                                    @Nullable RelationTarget relation, 
	                                                    @Nullable FamilyAllowCardOnFile allowCof,
	                                                    List<UpdateFamilyMemberDTO> details)
	                                                            throws ClientException;
	
	@NonNull FamilyDTO addMember(AddFamilyMemberDTO addFamilyMemberDTO ) throws ClientException;

	/**
	 * Add multiple members to a family
	 * 
	 * @param memberParameters
	 * @return
	 * @throws ClientException
	 */
	@NonNull FamilyDTO addMembers(List<AddFamilyMemberDTO> memberParameters ) throws ClientException;

	/**
	 * Updates details of a family member.
	 *
	 * @param updateMemberDTO
	 * @return
	 */
	public @NonNull FamilyDTO updateFamilyMember(@NonNull UpdateFamilyMemberDTO updateMemberDTO);

	/**
	 * Removes a member from a family.
	 *
	 * @param familyKey
	 * @param personKey
	 * @return
	 */
	public @NonNull FamilyDTO removeFamilyMember(@NonNull FamilyKey familyKey, @NonNull PersonKey personKey);

	/**
	 * Finds family using the specified search parameters.
	 *
	 * @param parameters
	 * @return
	 */
	public @NonNull List<FamilyDTO> find(@NonNull FindFamilyParameters parameters);
}
