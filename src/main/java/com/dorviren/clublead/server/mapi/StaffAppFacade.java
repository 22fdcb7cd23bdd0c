/*
 * Remote contract for staff-app clients that offers member search by pattern within a center set,
 * and the list of centers offered for a user ID.
 */
package com.dorviren.clublead.server.mapi;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

@Remote
public interface StaffAppFacade {
    /**
     * The Integer set acts as a center access mask, so results are limited to those centers.
     */
    public Collection<PersonDTO> searchMember(String pPattern, Set<Integer> pCenterAccessMask);

    /*
     * List of CenterInfos for available for the mobile application
     */
    List<CenterInfo> query(String pUserId);

}
