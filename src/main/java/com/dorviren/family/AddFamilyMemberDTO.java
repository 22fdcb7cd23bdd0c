/*
 * Immutable, serializable request object holding the keys and choices needed to add one person to
 * an existing family. The constructor stores the values as given, with no null or range checks.
 */
package com.dorviren.family;

import java.io.Serializable;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RelationTarget;

/**
 * A person to add to a family: the family, the person, how the person is related to the
 * family's primary person, and whether the person may pay with the family's card on file.
 */
public class AddFamilyMemberDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final FamilyKey familyKey;
	private final PersonKey personKey;
	/**
	 * Membership kind; FamilyMemberDTO.VALID_RELATION_TARGETS lists the kinds allowed for
	 * non-primary members, but nothing here enforces it.
	 */
	private final RelationTarget type;
	private final FamilyAllowCardOnFile allowCardOnFile;

	public AddFamilyMemberDTO(final FamilyKey familyKey, final PersonKey personKey, final RelationTarget type,
			final FamilyAllowCardOnFile allowCardOnFile) {
		this.familyKey = familyKey;
		this.personKey = personKey;
		this.type = type;
		this.allowCardOnFile = allowCardOnFile;
	}

	public FamilyKey getFamilyKey() {
		return familyKey;
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

	public RelationTarget getType() {
		return type;
	}

	public FamilyAllowCardOnFile getAllowCardOnFile() {
		return allowCardOnFile;
	}
}
