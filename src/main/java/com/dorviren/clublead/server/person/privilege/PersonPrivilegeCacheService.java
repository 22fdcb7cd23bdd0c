package com.dorviren.clublead.server.person.privilege;

import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.Collection;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Caches person privilege data and makes it possible to invalidate data that is known to be out of date.
 */
@Local
public interface PersonPrivilegeCacheService {

    /**
     * personKey must not be null.
     */
    public void ensureCacheFilled(@NonNull PersonKey personKey);

    /**
     * Invalidation can be done by person key, by numeric person id or by a query.
     * clearInvalidCaches works per center.
     */
    public void invalidateCache(PersonKey personKey);
    
    void clearInvalidCaches(CenterInfo center);
    
    void invalidateCache(SQLQuery query);
    
    void invalidateCache(int personId);
    
    Collection<MatchingPrivilege> getMatchingPrivileges(PersonPrivilegeReceiver receiver, PrivilegeMatcher matcher);

}
