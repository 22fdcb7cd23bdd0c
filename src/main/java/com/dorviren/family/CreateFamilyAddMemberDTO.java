/*
 * Carries the same data as AddFamilyMemberDTO without the family key, for members listed inside a
 * CreateFamilyDTO before the family exists. Values are stored unchecked.
 */
package com.dorviren.family;

import java.io.Serializable;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RelationTarget;

/**
 * A person to add to a family being created: the person, how the person is related to the family's primary
 * person, and whether the person may pay with the family's card on file.
 */
public class CreateFamilyAddMemberDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PersonKey personKey;
	/**
	 * Not checked against FamilyMemberDTO.VALID_RELATION_TARGETS here.
	 */
	private final RelationTarget type;
	private final FamilyAllowCardOnFile allowCardOnFile;

	public CreateFamilyAddMemberDTO(final PersonKey personKey, final RelationTarget type,
			final FamilyAllowCardOnFile allowCardOnFile) {
		this.personKey = personKey;
		this.type = type;
		this.allowCardOnFile = allowCardOnFile;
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
