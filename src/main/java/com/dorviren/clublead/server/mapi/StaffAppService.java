package com.dorviren.clublead.server.mapi;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * Searches of the staff app.
 */
@Local
public interface StaffAppService {

    /** Members matching the (trimmed, non-empty) text in the scopes, as the employee may see them. */
    Collection<PersonDTO> searchMember(String searchText, FederatedIntegerKey employeeKey, ScopeList scopes);

    /** The centers offered in the given context; all centers the caller may use when null. */
    List<CenterInfo> query(CenterQueryContext context);
}
