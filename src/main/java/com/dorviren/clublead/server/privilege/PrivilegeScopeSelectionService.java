package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import javax.ejb.Local;

/**
 * Local service used by PrivilegeScopeResolver when a privilege is tied to an access group rather
 * than a scope selection.
 */
@Local
public interface PrivilegeScopeSelectionService {

    /**
     * @param accessGroupKey ID of the access group to check
     * @return true if the access group is valid for the matcher and receiver
     */
    boolean isValidFor(AccessGroupKey accessGroupKey, final PrivilegeMatcher matcher, final PrivilegeReceiver receiver);

}
