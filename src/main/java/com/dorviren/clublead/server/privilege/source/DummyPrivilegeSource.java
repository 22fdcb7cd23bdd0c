/*
 * Provides a placeholder privilege source that takes its scope from the given granter. Every other
 * method returns a fixed value: the name "Dummy", no owner, no reference, the DUMMY type and a
 * single always-valid period.
 */
package com.dorviren.clublead.server.privilege.source;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Dummy implementation of a {@link PrivilegeSource}.
 */
public final class DummyPrivilegeSource implements PrivilegeSource {

    private static final long serialVersionUID = 7209245392865561077L;

    private final PrivilegeGranter granter;

    /**
     * The granter is stored as given and is not checked here.
     */
    public DummyPrivilegeSource(PrivilegeGranter granter) {
        this.granter = granter;
    }

    @Override
    public PrivilegeGranter getGranter() {
        return granter;
    }

    @Override
    public String getName() {
        return "Dummy";
    }

    @Override
    public @Nullable PersonKey getOwner() {
        return null;
    }

    @Override
    public Object getReference() {
        return null;
    }

    /**
     * Delegates to the granter, so a null granter makes this call throw NullPointerException.
     */
    @Override
    public Scope getScope() {
        return granter.getScope();
    }

    /**
     * Returns an immutable one-element collection, so the source is valid at any time.
     */
    @Override
    public Collection<LimitedValidity> getValidPeriods() {
        return Collections.singleton(ValidityPeriod.always());
    }

    @Override
    public PrivilegeSourceType getPrivilegeType() {
        return PrivilegeSourceType.DUMMY;
    }
}
