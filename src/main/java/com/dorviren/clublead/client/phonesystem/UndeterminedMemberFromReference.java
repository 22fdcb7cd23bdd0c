package com.dorviren.clublead.client.phonesystem;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

/**
 * Thrown if a unique member could not be determined from a reference (phone number, pin code, ...).
 * If some matches from the reference exist they are accessible from the {@link #matches} variable.
 */
public class UndeterminedMemberFromReference extends ClientException {

	/**
	 * The raw reference as received. It is used to prefill the person search.
	 */
	private final String referenceValue;
	/**
	 * Held as given, not copied, so a caller that changes the returned list changes it here too.
	 */
	private final List<PersonDTO> matches;

	/**
	 * Create an exception.
	 * @param referenceValue
	 *        The value of the reference that did not result in a unique member
	 * @param matches
	 *        The list of matching persons - can be null if none found.
	 */
	public UndeterminedMemberFromReference(String referenceValue, List<PersonDTO> matches) {
		this.referenceValue = referenceValue;
		this.matches = matches;
	}

	public String getReferenceValue() {
		return referenceValue;
	}

	/**
	 * The list of matching persons - can be null if none found.
	 */
	public List<PersonDTO> getMatches() {
		return matches;
	}

}
