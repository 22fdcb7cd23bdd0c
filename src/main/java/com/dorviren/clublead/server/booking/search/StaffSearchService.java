/*
 * Local EJB contract for finding staff persons from a StaffSearchSpecification, as DTOs or keys,
 * or from a scope and staff group keys, plus a first-in-group lookup per center.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.Set;

import javax.ejb.Local;

@Local
public interface StaffSearchService {

  Set<SimplePersonDTO> executeSearch(StaffSearchSpecification staffSearchSpecification);

  Set<PersonKey> getPersonKeys(StaffSearchSpecification searchSpecification);

  Set<SimplePersonDTO> executeSearch(Scope sessionScope, Set<Integer> staffGroupKeys, boolean hideLimitedStaff);
  SimplePersonDTO getFirstInStaffGroup(int staffGroupKey, int centerKey);
}
