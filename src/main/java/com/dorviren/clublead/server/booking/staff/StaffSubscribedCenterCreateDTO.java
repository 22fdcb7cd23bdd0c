/*
 * Serializable, immutable value pairing a person key with a center scope. Both are required to be
 * non-null, and Preconditions throws NullPointerException if either is null.
 */
package com.dorviren.clublead.server.booking.staff;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

public final class StaffSubscribedCenterCreateDTO implements Serializable {

	private static final long serialVersionUID = -2012121280623086750L;
	
	private final PersonKey personKey;
	private final CenterScope scope;

	public StaffSubscribedCenterCreateDTO(PersonKey personKey, CenterScope scope) {
		this.scope = Preconditions.checkNotNull(scope);
		this.personKey = Preconditions.checkNotNull(personKey);
	}

	public CenterScope getScope() {
		return scope;
	}
		
	public PersonKey getPersonKey() {
		return personKey;
	}	

}
