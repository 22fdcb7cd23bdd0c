/*
 * A stateless bean that hands the staff search to PersonService's name search, restricted to
 * staff.
 */
package com.dorviren.clublead.server.mapi;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonService;

import java.util.Collection;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The member app's search for staff: the staff members whose names match, in the given centers (the settings of the
 * member's center apply).
 */
@Stateless
public class MemberAppServiceBean implements MemberAppService {

	@EJB
	private PersonService personService;

	@Override
	public Collection<PersonDTO> searchStaff(String searchText, FederatedIntegerKey memberKey, ScopeList centers) {
		// The member's center key picks the center whose settings apply, and PersonType.STAFF
		// limits the hits to staff; a null memberKey throws a NullPointerException here.
		return personService.quickSearchByName(searchText, memberKey.getCenterKey(), centers, PersonType.STAFF);
	}
}
