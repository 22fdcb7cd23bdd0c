package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.ChildHasTooManyParentsException;
import dk.talnotia.eclub.person.ChildMustHaveAtLeastOneParentException;
import dk.talnotia.eclub.person.ParentHasTooManyChildrenException;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.ReferenceException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * Service for handling relations between persons, including
 * the <i>buddy</i> concept along with <i>family</i> of persons.<br>
 * It also handles relations between companies and their contact persons.
 */
@Local
public interface RelationService {
	/**
	 * Gets all relations to a specific person, both one way and bi-directional
	 * TO as well as FROM the related person denoted by the parameter
	 * @param personKey 
	 * @return A list of {@link SingleRelationDTO}s capturing the relations between the 
	 * provided person and other persons.
	 */
	List<SingleRelationDTO> getAllRelations(PersonKey personKey);
	
	/**
	 * Gets relation of a specified type to a specific person, can return both one-way and bi-directional relations, and can be limited
	 * to TO(R) / FROM(R) 
	 *
	 * @param personKey The person to query about
	 * @param relationTarget The type of relations to query about 
	 * @param investigateChildRelations Set this to true if the relations of person's children should also be inspected, 
	 * 			i.e. a chain will be found of length 2, otherwise the length will be 1 
	 * @return a list of relations. The target person of should be found using {@link SingleRelationDTO#getOtherKey()} and {@link SingleRelationDTO#getOtherName()}
	 */
	List<SingleRelationDTO> getRelations(FederatedIntegerKey personKey, SingleRelationTarget relationTarget, boolean investigateChildRelations );
	
	/**
	 * Gets the contact persons related to a specific company.
	 * 
	 * @param companyKey the company to query about
	 * @return the contact persons for the company as {@link CompanyContactDTO}s
	 */
	List<CompanyContactDTO> getCompanyContacts(FederatedIntegerKey companyKey);
	
	/**
	 * Gets the agreement contact persons related to a specific company.
	 * 
	 * @param companyKey the company to query about
	 * @return the contact persons for the company as {@link CompanyAgreementContactDTO}s
	 */
	List<CompanyAgreementContactDTO> getCompanyAgreementContacts(FederatedIntegerKey companyKey);
	
	/**
	 * Adds a parent-child relation between two persons.
	 * 
	 * @param parentKey the parent
	 * @param childKey the child
	 */
	void addChildRelation(FederatedIntegerKey parentKey, FederatedIntegerKey childKey);
	
	/**
	 * Removes a parent-child relation between two persons, if such relation exists.
	 * @param parentKey the parent
	 * @param childKey the child
	 */
	void removeChildRelation(FederatedIntegerKey parentKey, FederatedIntegerKey childKey);
	
	/**
	 * Returns TOs for persons having some kind of direct relation to the person 
	 * denoted by the personKey parameter  
	 * 
	 * @param personKey person to find family of
	 * @return list with TOs of the related persons
	 */
	List<PersonTO> getFamilyRelations(PersonKey personKey);
	
	/**
	 * Creates a one way buddy relation from the owner to the buddy.
	 * 
	 * @param ownerKey
	 * @param buddyKey
	 * @return a boolean indicating whether the relation was added to the owner. 
	 */
	boolean createOneWayBuddyRelation(FederatedIntegerKey ownerKey, FederatedIntegerKey buddyKey);
	
	/**
	 * Removes a buddy relation between two persons.
	 *          
	 * @param ownerKey
	 * @param buddyKey
	 * @throws RelationNotFoundException if the buddy relation is not registered
	 *          
	 */
	void removeBuddyRelation(FederatedIntegerKey ownerKey, FederatedIntegerKey buddyKey) throws RelationNotFoundException;
	/**
	 * Removes the part of a buddy relation that is stored on the ownerKey, if it exists.
	 *          
	 * @param ownerKey
	 * @param buddyKey
	 */
	void removeOneWayBuddyRelation(FederatedIntegerKey ownerKey, FederatedIntegerKey buddyKey);
	
	/**
	 * Gets active relations of a specified type to a specific person, it can be limited
	 * to TO(R) / FROM(R) 
	 *
	 * @param personKey The person to query about
	 * @param relationTarget The type of relations to query about
	 * @return a list of relations. The target person of should be found using {@link SingleRelationDTO#getOtherKey()} and {@link SingleRelationDTO#getOtherName()}
	 */
	List<SingleRelationDTO> getActiveRelations(FederatedIntegerKey personKey, SingleRelationTarget relationTarget);
	
	/**
	 * Gets active relations of a specified type to a specific person, it can be limited
	 * to TO(R) / FROM(R) 
	 *
	 * @param personKey The person to query about
	 * @param relationTarget The type of relations to query about
	 * @return a list of relations. The target person of should be found using {@link SingleRelationDTO#getOtherKey()} and {@link SingleRelationDTO#getOtherName()}
	 */
	List<SingleRelationDTO> getActiveRelations(PersonKey personKey, SingleRelationTarget relationTarget);

	/**
	 * Removes all relations of a person
	 * @param personKey the person whose relations are removed
	 */
	void removeAllPersonRelations(PersonKey personKey);

	/**
	 * Initiate a transfer relation process from source to target
	 * @param sourcePersonKey The source where the relations are transferred from
	 * @param targetPersonKey The target where the relations are transferred to
	 * @throws ReferenceException If a referenced role or person can not be found
	 */
	void transferRelations(PersonKey sourcePersonKey, PersonKey targetPersonKey) throws ReferenceException;

	/**
	 * Removes relation either parent/child, or child/parent between the child and parent provided.
	 * @param parentKey must not be null
	 * @param childKey must not be null
	 */
	void removeChildRelation(PersonKey parentKey, PersonKey childKey) throws ChildMustHaveAtLeastOneParentException, ChildParentRelationshipDoesNotExistException;

	/**
	 * Note: add creates the relation as parent/child
	 * @param parentKey must not be null, cardinality 1
	 * @param childKey must not be null, cardinality 1
	 * @throws AgeNotSetException 
	 * @throws GuardianIsTooYoungException 
	 * @throws ChildTooOldException 
	 * @throws ChildParentRelationshipAlreadyExistsException 
	 * @throws ParentHasTooManyChildrenException 
	 * @throws ChildHasTooManyParentsException 
	 */
	void addChildRelation(PersonKey parentKey, PersonKey childKey) throws ChildHasTooManyParentsException, ParentHasTooManyChildrenException, ChildParentRelationshipAlreadyExistsException, ChildTooOldException, GuardianIsTooYoungException, AgeNotSetException;

	/**
	 * Note: add each parent to each child
	 * @param parentKeys must not be null, cardinality 0 or more
	 * @param childKeys must not be null, cardinality 1 or more
	 * @throws AgeNotSetException 
	 * @throws GuardianIsTooYoungException 
	 * @throws ChildTooOldException 
	 * @throws ChildParentRelationshipAlreadyExistsException 
	 * @throws ParentHasTooManyChildrenException 
	 * @throws ChildHasTooManyParentsException 
	 */
	void addChildRelations(List<PersonKey> parentKeys, List<PersonKey> childKeys) throws ChildHasTooManyParentsException, ParentHasTooManyChildrenException, ChildParentRelationshipAlreadyExistsException, ChildTooOldException, GuardianIsTooYoungException, AgeNotSetException;

	/**
	 * Calculates the whole close family connecting family members.
	 * When person has one or more parents, calculation of close family works as follows:
	 * <ul>
	 * <li>find all parents of person
	 * <li>find all siblings of person, same as parents siblings
	 * </ul>
	 * When person has no parents, calculation of close family uses spouse as following:
	 * <ul>
	 * <li>find the whole spouse group, keys are the same
	 * <li>calculate each spouse parents and siblings
	 * </ul>
	 * If no parents and no spouse exist this method returns an empty collection.
	 *
	 * @param uniqueId the unique ID of any member in a close family
	 * @return a collection of PersonDTOs containing the resulting close family connecting family members
	 */
	Collection<PersonDTO> getCloseFamily(PersonKey uniqueId);
	/**
	 * Gets relation of a specified type to a specific person, can return both one-way and bi-directional relations, and can be limited
	 * to TO(R) / FROM(R) 
	 *
	 * @param key The person to query about
	 * @param target The type of relations to query about 
	 * @param children Set this to true if the relations of person's children should also be inspected, 
	 * 			i.e. a chain will be found of length 2, otherwise the length will be 1 
	 * @return a list of relations. The target person of should be found using {@link SingleRelationDTO#getOtherKey()} and {@link SingleRelationDTO#getOtherName()}
	 */
	List<SingleRelationDTO> getRelations(PersonKey key, SingleRelationTarget target, boolean children);
	
	/**
	 * Add a family relative. Orders parent/child relation by provided keys.
	 * @param personKey
	 * @param relativeKey
	 * @throws RelationExistsException if a relation already exists
	 */
	void addFamilyRelative(PersonKey personKey, PersonKey relativeKey) throws RelationExistsException;

	/**
	 * Remove a family relative
	 * @param personKey
	 * @param relativeKey
	 * @throws RelationNotFoundException 
	 */
	void removeFamilyRelative(PersonKey personKey, PersonKey relativeKey) throws RelationNotFoundException;
	
	/**
	 * Calculates the keys of the close family connecting family members.
	 * When person has one or more parents, calculation of close family works as follows:
	 * <ul>
	 * <li>find all parents of person
	 * <li>find all siblings of person, same as parents siblings
	 * </ul>
	 * When person has no parents, calculation of close family uses spouse as following:
	 * <ul>
	 * <li>find the whole spouse group, keys are the same
	 * <li>calculate each spouse parents and siblings
	 * </ul>
	 * If no parents and no spouse exist this method returns an empty collection.
	 *
	 * @param key the key of any member in a close family
	 * @return a collection of person's close family keys
	 */
	Collection<PersonKey> getCloseFamilyKeys(PersonKey key);
}
