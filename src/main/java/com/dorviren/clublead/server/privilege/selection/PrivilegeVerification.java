package com.dorviren.clublead.server.privilege.selection;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Objects;

/**
 * Object for verifying and choosing privileges.
 *
 */
public class PrivilegeVerification implements Serializable {

    /** Should a privilege be used for the operation */
    private boolean supported;
    /** Privileges should only be used after being chosen by the client */
    private ChosenPrivilege chosenPrivilege;

    /**
     * Creates and returns a privilege verification that indicates that a privilege should not be considered when
     * performing the operation.
     *
     * @return
     */
    public static PrivilegeVerification skip() {
        return new PrivilegeVerification(false, null);
    }

    /**
     * Creates and returns a privilege verification that indicates that the user must select a privileges before doing
     * the operation.
     *
     * @return
     */
    public static PrivilegeVerification required() {
        return new PrivilegeVerification(true, null);
    }

    /**
     * Creates and returns a privilege verification that indicates the privilege to use for the operation.
     *
     * @param chosenPrivilege
     * @return
     */
    public static PrivilegeVerification chosen(ChosenPrivilege chosenPrivilege) {
        // A null argument gives the same state as required().
        return new PrivilegeVerification(true, chosenPrivilege);
    }

    /**
     * The only constructor is private, so the three factory methods define every state. Skip is
     * unsupported with no choice, required is supported with no choice, and chosen is supported
     * with a choice.
     */
    private PrivilegeVerification(boolean supported, ChosenPrivilege chosenPrivilege) {
        super();
        this.supported = supported;
        this.chosenPrivilege = chosenPrivilege;
    }

    /**
     * Tells if it is possible for a selectedprivilege to be used.
     *
     * @return
     */
    public boolean isSupported() {
        // False only for skip().
        return supported;
    }

    /**
     * Gets the privilege that has been chosen. This may be null if it has not yet been set.
     *
     * @return
     */
    public Optional<ChosenPrivilege> getChosenPrivilege() {
        // Absent for skip() and required(), and for chosen(null).
        return Optional.fromNullable(chosenPrivilege);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses getClass, so an instance never equals one of a subclass.
        if (o == null || getClass() != o.getClass())
            return false;
        PrivilegeVerification that = (PrivilegeVerification) o;
        return supported == that.supported && Objects.equals(chosenPrivilege, that.chosenPrivilege);
    }

    @Override
    public int hashCode() {
        return Objects.hash(supported, chosenPrivilege);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("supported", supported).add("chosenPrivilege", chosenPrivilege).toString();
    }
}
