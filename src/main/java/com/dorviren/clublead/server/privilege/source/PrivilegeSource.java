package com.dorviren.clublead.server.privilege.source;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A source of one or more privileges. This is something that may become invalid over time, for instance if it consists
 * of only one or more deductions, they may run out.
 *
 * @param <GK>
 *            The key type for the granter of the source
 * @param <SK>
 *            The key type for the source itself
 */
public interface PrivilegeSource<GK, SK> extends Serializable {

    /**
     * Gets the owner of this privilege source.
     *
     * @return
     */
    @Nullable
    PersonKey getOwner();

    /**
     * Gets a reference identifying the source of this privilege, for instance a card object.
     *
     * @return
     */
    SK getReference();

    /**
     * Gets the scope of this source.
     *
     * @return
     */
    Scope getScope();

    /**
     * Gets the name of the source to identify it to users.
     *
     * @return
     */
    String getName();

    /**
     * Gets the valid periods in which the source is valid.
     *
     * @return
     */
    Collection<? extends LimitedValidity> getValidPeriods();

    /**
     * Gets the granter behind this privilege source.
     *
     * @return
     */
    PrivilegeGranter<GK> getGranter();

    /**
     * Gets the privilege type of this source.
     *
     * @return
     */
    PrivilegeSourceType getPrivilegeType();
}
