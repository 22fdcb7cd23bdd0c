package com.dorviren.clublead.server.privilege;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeIntervalList;

import java.util.Collection;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Local EJB interface for privilege set lookups. findPrivilegeSet looks up by name, either within
 * a Scope or together with an int id. getPrivilegeSet requires a non-null key. The filtered
 * getAllPrivileges returns LimitedPrivilege for one type and set of time intervals. Its center is
 * a Guava Optional, so pass Optional.absent() rather than null when no center filter applies. The
 * one-argument form returns FullPrivilege entries for the whole set.
 */
@Local
public interface PrivilegeSetService {

    /**
     * Try to find a privilege set by name
     *
     * @param name
     *            The name of the privilege set to find
     * @param scope
     *            The scope for this operation
     * @return The privilege set matching the criteria
     */
    IPrivilegeSetEntity findPrivilegeSet(String name, Scope scope);

    /**
     * Get definition of privilege set
     *
     * @param key
     *            the key of the privilege set to get
     * @return PrivilegeSetEntity
     */
    IPrivilegeSetEntity getPrivilegeSet(@NonNull PrivilegeSetKey key);

    /**
     * Try to find a privilege set by name using an id
     *
     * @param name
     *            The name of the privilege set to find
     * @param id
     *            The id to search by
     * @return The privilege set matching the criteria
     */
    IPrivilegeSetEntity findPrivilegeSet(String name, int id);

    /**
     * Get all privilege sets that privilegeSet is directly or indirectly included in.
     *
     * @param privilegeSet
     *            the privilege set to look up
     * @return All privilege sets that privilegeSet is directly or indirectly included in
     */
    Collection<IPrivilegeSetEntity> getDeepIncludedInSets(IPrivilegeSetEntity privilegeSet);

    /**
     * Get all privileges associated with a specific center
     *
     * @param privilegeSet
     *            the privilege set to get privileges for
     * @param type
     *            the type of privileges to get
     * @param timeIntervals
     *            used time intervals to find all privileges of those intervals
     * @param center
     *            The center used for filtering privileges
     * @return a collection of privilege containing different data depending on the specified privilege type
     */
    Collection<LimitedPrivilege> getAllPrivileges(IPrivilegeSetEntity privilegeSet, PrivilegeType type, TimeIntervalList timeIntervals,
            Optional<CenterInfo> center);

    /**
     * Get all privileges of the privilege set.
     *
     * @param privilegeSet
     *            the privilege set to get privileges for
     */
    Collection<FullPrivilege> getAllPrivileges(IPrivilegeSetEntity privilegeSet);
}
