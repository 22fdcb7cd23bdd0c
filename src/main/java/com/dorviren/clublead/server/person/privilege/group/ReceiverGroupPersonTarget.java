/*
 * Lists the person groups a receiver group can target, each with a resource key. ALL and ANONYMOUS
 * carry a fixed key and no PersonType, so getPersonType returns null for them. Every other
 * constant takes both its PersonType and its key from that type.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.PersonType;

public enum ReceiverGroupPersonTarget implements Localizable {

	ALL("_eClub_ALL"),
	ANONYMOUS("ReceiverGroupPersonTarget.anonymous"),
	PRIVATE(PersonType.PRIVATE),
	STUDENT(PersonType.STUDENT),
	STAFF(PersonType.STAFF),
	FRIEND(PersonType.FRIEND),
	CORPORATE(PersonType.CORPORATE),
	ONEMANCORPORATE(PersonType.ONEMANCORPORATE),
	FAMILY(PersonType.FAMILY),
	SENIOR(PersonType.SENIOR),
	GUEST(PersonType.GUEST),
	CHILD(PersonType.CHILD),
	EXTERNAL_STAFF(PersonType.EXTERNAL_STAFF),
	;

	private final String resourceKeyName;
	private final PersonType personType;

	private ReceiverGroupPersonTarget(String resourceKey) {
		this.personType = null;
		this.resourceKeyName = resourceKey;
	}

	private ReceiverGroupPersonTarget(PersonType personType) {
		this.personType = personType;
		this.resourceKeyName = personType.getResourceKeyName();
	}

	public PersonType getPersonType() {
		return personType;
	}

	@Override
	public String getResourceKeyName() {
		return resourceKeyName;
	}

}
