/*
 * Remote contract that member-app clients call to search persons who are instructors, filtered by
 * a pattern and a set of center IDs.
 */
package com.dorviren.clublead.server.mapi;

import dk.talnotia.eclub.person.PersonDTO;

import java.util.Collection;
import java.util.Set;

import javax.ejb.Remote;

@Remote
public interface MemberAppFacade {

    public Collection<PersonDTO> searchInstructors(String pPattern, Set<Integer> pCenterAccessMask);
}
