package com.dorviren.clublead.server.mapi;

import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Collection;

import javax.ejb.Local;

/**
 * Searches of the member app.
 */
@Local
public interface MemberAppService {

    /** Staff members (instructors) matching the text in the centers, as the member may see them. */
    Collection<PersonDTO> searchStaff(String searchText, FederatedIntegerKey memberKey, ScopeList centers);
}
