/*
 * Immutable carrier of optional search criteria. Each field may be null, and each getter wraps its
 * field in Optional so a search can tell an absent criterion from a given one. Nothing is
 * validated, so an empty string stays a given criterion and is not treated as absent.
 */
package com.dorviren.family;

import java.io.Serializable;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.PersonKey;

/**
 * What families are searched by: a member, a member's name, external id, phone number or email. Only the
 * given criteria are used, and a family must meet them all.
 */
public class FindFamilyParameters implements Serializable {

	private static final long serialVersionUID = 1L;

	private final @Nullable PersonKey familyMember;
	private final @Nullable String personName;
	private final @Nullable String personExternalId;
	private final @Nullable PhoneNumber phoneNumber;
	private final @Nullable String email;

	/**
	 * Any argument may be null; with all five null the object carries no criteria at all.
	 */
	public FindFamilyParameters(@Nullable final PersonKey familyMember, @Nullable final String personName,
			@Nullable final String personExternalId, @Nullable final PhoneNumber phoneNumber, @Nullable final String email) {
		this.familyMember = familyMember;
		this.personName = personName;
		this.personExternalId = personExternalId;
		this.phoneNumber = phoneNumber;
		this.email = email;
	}

	public Optional<PersonKey> getFamilyMember() {
		return Optional.ofNullable(familyMember);
	}

	public Optional<String> getPersonName() {
		return Optional.ofNullable(personName);
	}

	public Optional<String> getPersonExternalId() {
		return Optional.ofNullable(personExternalId);
	}

	public Optional<PhoneNumber> getPhoneNumber() {
		return Optional.ofNullable(phoneNumber);
	}

	public Optional<String> getEmail() {
		return Optional.ofNullable(email);
	}
}
