/*
 * Carries one privilege grant to be imported through PrivilegeFacade.importGrants, as an immutable
 * serializable value. It names the granter by service name, scope and reference, and the privilege
 * set by name and scope, so no database ids are needed. The constructor copies its arguments
 * without checks, so any reference field may be null.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

/**
 *         DTO used for importing privilege grants
 */
public final class PrivilegeGrantImportDTO implements Serializable {


    private final String  granterServiceName;
    private final Scope   granterScope;
    private final String  granterRef;
    private final String  privilegeSetName;
    private final Scope   privilegeSetScope;
    /**
     * A primitive, so a grant always has a start value. Its unit is not fixed here.
     */
    private final long    validFrom;
    /**
     * Boxed, so unlike validFrom this may be null.
     */
    private final Long    validTo;
    /**
     * How the grant deducts clip usage, as a PrivilegeGrantUsageDeduction.
     */
    private final PrivilegeGrantUsageDeduction clipsUsage;
    /**
     * Flag passed through unchanged to the import. It defaults to nothing, since every caller must
     * supply it.
     */
    private final boolean extension;

    public PrivilegeGrantImportDTO(final String granterServiceName,
                                   final Scope  granterScope,
                                   final String granterRef,
                                   final String privilegeSetName,
                                   final Scope  privilegeSetScope,
                                   final long   validFrom,
                                   final Long   validTo,
                                   final PrivilegeGrantUsageDeduction clipsUsage,
                                   final boolean extension) {
        this.granterServiceName = granterServiceName;
        this.granterScope = granterScope;
        this.granterRef = granterRef;
        this.privilegeSetName = privilegeSetName;
        this.privilegeSetScope = privilegeSetScope;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.clipsUsage = clipsUsage;
        this.extension = extension;
    }

    public String getGranterServiceName() {
        return granterServiceName;
    }

    public String getPrivilegeSetName() {
        return privilegeSetName;
    }

    public Scope getPrivilegeSetScope() {
        return privilegeSetScope;
    }

    public Scope getGranterScope() {
        return granterScope;
    }

    public String getGranterRef() {
        return granterRef;
    }

    public PrivilegeGrantUsageDeduction getClipsUsage() {
        return clipsUsage;
    }

    public boolean isExtension() {
        return extension;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public Long getValidTo() {
        return validTo;
    }


}
