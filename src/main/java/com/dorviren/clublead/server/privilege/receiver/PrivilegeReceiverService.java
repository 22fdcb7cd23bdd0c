package com.dorviren.clublead.server.privilege.receiver;

import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;

import javax.ejb.Local;

/**
 * The privileges a receiver (a person, or an anonymous receiver) holds, through all its grants.
 */
@Local
public interface PrivilegeReceiverService {

    /** The privileges of the receiver that the matcher accepts. */
    Collection<MatchingPrivilege> getPrivileges(PrivilegeReceiver receiver, PrivilegeMatcher matcher);

    /** Drops the cached privileges of the person, so they are read again on next use. */
    void flushPersonPrivilegeCache(PersonKey personKey);
}
