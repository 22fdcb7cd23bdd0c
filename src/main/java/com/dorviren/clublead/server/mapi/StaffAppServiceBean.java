/*
 * A stateless bean that answers the staff app's two queries from PersonService and the global
 * ScopeProvider.
 */
package com.dorviren.clublead.server.mapi;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The staff app's searches: members by name in the given scopes (the settings of the employee's center apply), and
 * the centers offered (all centers that are not blocked, in every context).
 */
@Stateless
public class StaffAppServiceBean implements StaffAppService {

	@EJB
	private PersonService personService;

	@Override
	public Collection<PersonDTO> searchMember(String searchText, FederatedIntegerKey employeeKey, ScopeList scopes) {
		// Unlike the member app's search, the person type is passed as null, so the search is not
		// narrowed to one kind of person; the employee's center key picks the settings.
		return personService.quickSearchByName(searchText, employeeKey.getCenterKey(), scopes, null);
	}

	@Override
	public List<CenterInfo> query(CenterQueryContext context) {
		// Builds a new modifiable list on each call, holding the unblocked centers in the order
		// getAllCenters gives them.
		List<CenterInfo> centers = new ArrayList<>();
		for (CenterInfo center : ScopeProvider.getGlobal().getAllCenters()) {
			if (!center.isBlocked()) {
				centers.add(center);
			}
		}
		return centers;
	}
}
