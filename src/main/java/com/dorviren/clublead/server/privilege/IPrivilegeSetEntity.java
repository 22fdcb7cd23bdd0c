/*
 * Contract for a persistent privilege set: a keyed, scoped entity with an Integer key. It exposes
 * the set's product and access privileges, its grants, and its include links to other sets. It
 * also exposes its time, booking-window and frequency restrictions, and a lifecycle state. State
 * changes go through block, activate and inactivate. The set's editable fields are changed
 * together through update or updateWithoutScopeCheck rather than one at a time.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.access.IAccessPrivilegeEntity;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.product.IProductPrivilegeEntity;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.Collection;

public interface IPrivilegeSetEntity extends KeyedEntity<Integer>, Scoped {

    public abstract PrivilegeTimeRestriction getFrequencyRestriction();

    /**
     * Include links in which this set is the parent; getIncludesAsChild returns those in which it
     * is the child.
     */
    public abstract Collection<PrivilegeSetInclude> getIncludesAsParent();

    public abstract Collection<PrivilegeSetInclude> getIncludesAsChild();

    public abstract Collection<IProductPrivilegeEntity> getActiveProductPrivileges();

    public abstract Collection<IProductPrivilegeEntity> getAllProductPrivileges();

    public abstract Collection<IAccessPrivilegeEntity> getActiveAccessPrivileges();

    public abstract Collection<IPrivilegeGrantEntity> getPrivilegeGrants();

    public abstract Collection<IAccessPrivilegeEntity> getAllAccessPrivileges();

    public abstract PrivilegeSetDTO getDTO();

    public abstract Schedule getTimeRestriction();

    public abstract Schedule getBookingWindowRestriction();

    public abstract boolean isBlocked();

    public abstract boolean isInactive();

    public abstract boolean isActive();

    public abstract void block();

    public abstract void activate();

    public abstract void inactivate();

    /**
     * Takes the same arguments as update; as its name states, it is the variant that skips the
     * scope check.
     */
    public void updateWithoutScopeCheck(String name, String description, PrivilegeTimeRestriction frequencyRestriction, Schedule timeRestriction,
                    Schedule bookingWindowRestriction, PrivilegeSetGroup group,
                    boolean reusable);

    public abstract void update(String name, String description, PrivilegeTimeRestriction frequencyRestriction, Schedule timeRestriction,
                    Schedule bookingWindowRestriction, PrivilegeSetGroup group, boolean reusable);

    public abstract void updateGroup(PrivilegeSetGroup group);

    public abstract Collection<IProductPrivilegeEntity> getProductPrivileges();

    public abstract Collection<Integer> getAllParentIds();

    public abstract Collection<Integer> getAllChildIds();

    public abstract Collection<Integer> getExcludedSets();

    public abstract Long getBlockedOn();

    public abstract PrivilegeSetState getState();

    public abstract PrivilegeSetGroup getGroup();

    public abstract Integer getId();

    public abstract boolean isReusable();

    public abstract void moveUp(Tree tree);

    /**
     * Should be used instead of {@link #getDTO()} when creating a new DTO.
     */
    public abstract PrivilegeSetDTO createDTO();

}
