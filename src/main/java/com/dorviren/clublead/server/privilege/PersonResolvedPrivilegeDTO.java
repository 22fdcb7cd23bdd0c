/*
 * Pairs a privilege resolved for a person with the limited validity that applies to it. It is an
 * immutable serializable value returned by the getPersonResolvedPrivileges lookups in
 * PrivilegeFacade.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import java.io.Serializable;

public class PersonResolvedPrivilegeDTO implements Serializable {

    private final ResolvedPrivilege resolvedPrivilege;
    private final LimitedValidity validity;

    /**
     * Neither argument is checked, so either getter may return null.
     */
    public PersonResolvedPrivilegeDTO(ResolvedPrivilege resolvedPrivilege, LimitedValidity validity) {
        this.resolvedPrivilege = resolvedPrivilege;
        this.validity = validity;
    }

    public ResolvedPrivilege getResolvedPrivilege() {
        return resolvedPrivilege;
    }

    public LimitedValidity getValidity() {
        return validity;
    }

}
