package com.dorviren.clublead.server.privilege;

import java.io.Serializable;
import java.time.Instant;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Base Dto class for privilege creation
 */
public abstract class BasePrivilegeCreateDTO implements Serializable {
    /**
     * Fixed so that serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1348262965737375624L;

    /**
     * The validFor value represents the visibility/scope of the privilege.
     */
    private PrivilegeScopeSelection validFor;

    /**
     * Epoch milliseconds, or null while unset.
     */
    private Long validFrom;


    /**
     * Gets the privilege scope
     *
     * See {@link #validFor}.
     *
     * @return {@link PrivilegeScopeSelection} scope
     */
    public PrivilegeScopeSelection getValidFor() {
        return validFor;
    }

    /**
     * Sets the privilege scope
     *
     * See {@link #validFor}.
     *
     * @param validFor {@link PrivilegeScopeSelection}
     */
    public void setValidFor(PrivilegeScopeSelection validFor) {
        this.validFor = validFor;
    }

    /**
     * Returns the epoch milli for the instant this privilege is valid from.
     * @see Instant#toEpochMilli()
     */
    public Long getValidFrom() {
        return validFrom;
    }

    /**
     * Sets the epoch milli for the instant this privilege is valid from.
     * @see Instant#toEpochMilli()
     */
    public void setValidFrom(Long validFrom) {
        // A bare null argument is ambiguous between the two setValidFrom overloads and will not
        // compile. Cast it to Long to clear the value.
        this.validFrom = validFrom;
    }

    /**
     * Sets the valid from instant.
     */
    public void setValidFrom(@NonNull Instant validFrom) {
        // Anything finer than a millisecond is dropped. A null Instant throws here.
        this.validFrom = validFrom.toEpochMilli();
    }
}
