/*
 * Each search ends in the families of the matching persons; FamilyEntityServiceBean returns them
 * without repeats, in first-found order.
 */
package com.dorviren.clublead.server.family;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.PersonKey;

import java.util.List;

import javax.ejb.Local;

/**
 * Finds stored families by one of their members.
 */
@Local
public interface FamilyEntityService {

	/** The families the person is a member of. */
	List<FamilyEntity> searchByFamilyMember(PersonKey personKey);

	/** The families with a member whose name matches. */
	List<FamilyEntity> searchByPersonName(String personName);

	/**
	 * Empty when no person has the external id.
	 */
	List<FamilyEntity> searchByPersonExternalId(String personExternalId);

	/**
	 * Searches the mobile phone attribute only.
	 */
	List<FamilyEntity> searchByPhoneNumber(PhoneNumber phoneNumber);

	List<FamilyEntity> searchByEmail(String email);
}
