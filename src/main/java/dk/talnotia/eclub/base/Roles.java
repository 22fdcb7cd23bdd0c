/*
 * Defines the standard composite roles as registered Type constants, found by system id. DORVIREN,
 * the only one, is its own master role, implies no other roles and grants every action that
 * Actions.getAll returns.
 */
package dk.talnotia.eclub.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The standard composite roles the system creates: each grants a set of actions and other roles.
 * The id is the role's system id in the role table and the external name its role name.
 */
public final class Roles extends Type<Roles>
{
    private static final long serialVersionUID = 1L;

    /**
     * The system supplier's role: grants every action.
     */
    public static final Roles DORVIREN = new Roles( 1, "DORVIREN", null );

    /** Null means the role is its own master role. */
    private final Roles masterRoleType;

    private Roles( int id, String name, Roles masterRoleType )
    {
        // The resource key is the name with a leading underscore, e.g. "_DORVIREN", while the
        // external name is the name itself.
        super( Roles.class, id, "_" + name, name );
        this.masterRoleType = masterRoleType;
    }

    /**
     * @throws IllegalArgumentException when no role has the system id
     */
    public static Roles get( int id )
    {
        return getById( Roles.class, id );
    }

    public static Roles[] getAll()
    {
        return getAll( Roles.class ).toArray( new Roles[0] );
    }

    /**
     * @return the role whose holders may assign this role
     */
    public Roles getMasterRoleType()
    {
        // A null master means the role masters itself, so the result is never null.
        return this.masterRoleType != null ? this.masterRoleType : this;
    }

    /**
     * @return the standard roles this role includes
     */
    public List<Roles> getImpliedRoles()
    {
        return Collections.emptyList();
    }

    /**
     * @return the actions this role grants
     */
    public List<Actions> getImpliedActions()
    {
        // Arrays.asList gives a fixed-size list; every other role gets an empty immutable list.
        return this == DORVIREN ? Arrays.asList( Actions.getAll() ) : Collections.<Actions>emptyList();
    }
}
