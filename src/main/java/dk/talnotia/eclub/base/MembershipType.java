/*
 * Type-safe enumeration with exactly two instances, PRIMARY (id 0) and SECONDARY (id 1); the
 * private constructor prevents other instances from being created.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;

/**
 * Specifies the type of membership.
 */
public final class MembershipType extends Type<MembershipType> implements Serializable {

    public static final MembershipType PRIMARY = new MembershipType(0, "MembershipType.PRIMARY_MEMBERSHIP", "primaryMembership");
    public static final MembershipType SECONDARY = new MembershipType(1, "MembershipType.SECONDARY_MEMBERSHIP", "secondaryMembership");

    /**
     * Constructor (private)
     */
    private MembershipType(final int id, final String resourceKeyName, final String externalName) {
        // Passes its own class to Type along with each instance's id, resource key and external
        // name.
        super(MembershipType.class, id, resourceKeyName, externalName);
    }
}
