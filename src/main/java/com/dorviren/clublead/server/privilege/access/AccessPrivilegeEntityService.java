/*
 * Local EJB contract for adding an access privilege to a privilege set and loading one by key; an
 * unknown key surfaces as ObjectNotFoundException rather than null.
 */
package com.dorviren.clublead.server.privilege.access;

import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Creates and finds the access privileges of privilege sets.
 */
@Local
public interface AccessPrivilegeEntityService {

    /** Adds an access privilege to the set, valid from the given time (milliseconds). */
    IAccessPrivilegeEntity create(IPrivilegeSetEntity privilegeSet, AccessPrivilegeCreateDTO dto, long validFrom);

    IAccessPrivilegeEntity findByPrimaryKey(int id) throws ObjectNotFoundException;
}
