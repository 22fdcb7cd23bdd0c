/*
 * Local service that creates privilege set entities and finds them by scope, name, reusability,
 * availability period or key.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.privileges.CreatePrivilegeSetParameters;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface PrivilegeSetEntityService {

    IPrivilegeSetEntity create(CreatePrivilegeSetParameters params);

    List<? extends IPrivilegeSetEntity> findByScope(Scope scope);

    List<? extends IPrivilegeSetEntity> findByScopeWithCursor(Scope scope, Integer cursor, int pageSize);

    /**
     * Unlike findByScope, these finders take the scope as a type string plus an id.
     */
    List<? extends IPrivilegeSetEntity> findByScopeAndReusable(String scopeType, int scopeId);

    List<? extends IPrivilegeSetEntity> findByNameAndScope(String name, String scopeType, int scopeId);

    List<? extends IPrivilegeSetEntity> findByAvailabilityPeriod(int availabilityPeriodId);

    /**
     * Both key forms declare the checked ObjectNotFoundException for a key with no set.
     */
    IPrivilegeSetEntity findByPrimaryKey(PrivilegeSetKey primaryKey) throws ObjectNotFoundException;

    IPrivilegeSetEntity findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

    List<? extends IPrivilegeSetEntity> findAll();

}
