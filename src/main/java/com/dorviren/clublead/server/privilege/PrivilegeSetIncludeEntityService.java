package com.dorviren.clublead.server.privilege;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Stores the includes between privilege sets (a parent set that includes the privileges of a
 * child set for a period).
 */
@Local
public interface PrivilegeSetIncludeEntityService {

    /** Makes the parent include the child from the time (milliseconds) until the end time, or without end when null. */
    PrivilegeSetInclude create(IPrivilegeSetEntity parent, IPrivilegeSetEntity child, long from, @Nullable Long to);

    /**
     * The include of the child in the parent that is active now.
     *
     * @throws javax.ejb.EJBException when there is none
     */
    PrivilegeSetInclude findActiveByParentAndChild(IPrivilegeSetEntity parent, IPrivilegeSetEntity child);
}
