/*
 * Remote EJB contract that creates a staff bio, reads one by person key and updates one; reading
 * or updating an unknown bio may throw ObjectNotFoundException.
 */
package com.dorviren.clublead.server.person.bio;

import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Remote;

@Remote
public interface StaffBioFacade
{

    void createStaffBio(final StaffBioDTO staffBio);

    StaffBioDTO getStaffBio(final PersonKey key) throws ObjectNotFoundException;

    void updateStaffBio(final StaffBioDTO staffBio) throws ObjectNotFoundException;

}
