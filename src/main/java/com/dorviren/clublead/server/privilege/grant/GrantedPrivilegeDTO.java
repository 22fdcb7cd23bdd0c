/*
 * Serializable value pairing a privilege grant with the full privilege it yields and the validity
 * period that applies. All three parts are fixed at construction, and toString lists them for
 * logging.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.privilege.FullPrivilege;
import com.dorviren.clublead.server.privilege.LimitedValidity;

import java.io.Serializable;

public class GrantedPrivilegeDTO implements Serializable {

    private final PrivilegeGrantDTO grant;
    private final FullPrivilege fullPrivilege;
    /**
     * The validity is held separately from the grant, so one grant can appear with different
     * periods.
     */
    private final LimitedValidity validity;

    public GrantedPrivilegeDTO(PrivilegeGrantDTO grant, FullPrivilege fullPrivilege, LimitedValidity validity) {
        this.grant = grant;
        this.fullPrivilege = fullPrivilege;
        this.validity = validity;
    }

    public FullPrivilege getFullPrivilege() {
        return fullPrivilege;
    }

    public PrivilegeGrantDTO getGrant() {
        return grant;
    }

    public LimitedValidity getValidity() {
        return validity;
    }

    @Override
    public String toString() {
        return "GrantedPrivilegeDTO{" + 
                "grant=" + grant + 
                ", fullPrivilege=" + fullPrivilege + 
                ", validity=" + validity +
                '}';
    }

}
