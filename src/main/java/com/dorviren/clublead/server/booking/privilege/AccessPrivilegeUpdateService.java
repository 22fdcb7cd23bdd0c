/*
 * Declares the local contract for replacing an access privilege of a privilege set from a given
 * time.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.PrivilegeKey;
import com.dorviren.clublead.server.privilege.PrivilegeSetKey;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeUpdateDTO;

import javax.ejb.Local;

/**
 * Changes an access privilege of a privilege set: the old privilege is stopped and a new one with
 * the changed values takes over from the DTO's valid-from time.
 */
@Local
public interface AccessPrivilegeUpdateService {

    /**
     * The key names the privilege to stop, and the set key names the set that receives its
     * replacement.
     */
    void updateAccessPrivilege(PrivilegeKey privilegeKey, PrivilegeSetKey privilegeSetKey, AccessPrivilegeUpdateDTO dto);
}
