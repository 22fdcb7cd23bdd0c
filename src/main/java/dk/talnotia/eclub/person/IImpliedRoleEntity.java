/*
 * Persisted implied-role entity keyed by ImpliedRoleKey, exposing its scope selection and both
 * roles; the role getters declare ObjectNotFoundException.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.ScopeSelection;

import javax.ejb.ObjectNotFoundException;

public interface IImpliedRoleEntity extends KeyedEntity<ImpliedRoleKey> {

    public ImpliedRoleKey getKey();

    public ImpliedRoleKey getPrimaryKey_2();

    public ScopeSelection getScopeSelection();

    public Role getImpliedRole() throws ObjectNotFoundException;

    public Role getRoleKey() throws ObjectNotFoundException;

    public Integer getImpliedRoleId();

}
