/*
 * Fixed set of interface constants, each built once with an id, a name and two flags. The name is
 * the external name and, with the prefix "UserInterfaceType.", the resource key. BaseType's
 * registry serves get, getAll and getAllHuman. The human flag picks the constants getAllHuman
 * returns, and the member flag answers isMember.
 */
package dk.talnotia.eclub.base;

import java.util.ArrayList;
import java.util.List;

/**
 * The interfaces through which things are done in the system: the staff client, the member-facing
 * web, kiosk and mobile app, the staff app, and the machine interfaces. The id is what is stored.
 */
public final class UserInterfaceType extends Type<UserInterfaceType>
{
    private static final long serialVersionUID = 1L;

    /**
     * The flags are human, then member: CLIENT and MOBILE_API_STAFF are human only, WEB, KIOSK and
     * MOBILE_API_MEMBER are both, and API and OTHER are neither.
     */
    public static final UserInterfaceType CLIENT = new UserInterfaceType( 0, "CLIENT", true, false );
    public static final UserInterfaceType WEB = new UserInterfaceType( 1, "WEB", true, true );
    public static final UserInterfaceType KIOSK = new UserInterfaceType( 2, "KIOSK", true, true );
    public static final UserInterfaceType API = new UserInterfaceType( 3, "API", false, false );
    public static final UserInterfaceType OTHER = new UserInterfaceType( 4, "OTHER", false, false );
    public static final UserInterfaceType MOBILE_API_MEMBER = new UserInterfaceType( 5, "MOBILE_API_MEMBER", true, true );
    public static final UserInterfaceType MOBILE_API_STAFF = new UserInterfaceType( 6, "MOBILE_API_STAFF", true, false );

    private final boolean human;
    private final boolean member;

    private UserInterfaceType( int id, String name, boolean human, boolean member )
    {
        super( UserInterfaceType.class, id, "UserInterfaceType." + name, name );
        this.human = human;
        this.member = member;
    }

    /**
     * @throws IllegalArgumentException when no interface type has the id
     */
    public static UserInterfaceType get( int id )
    {
        return getById( UserInterfaceType.class, id );
    }

    public static UserInterfaceType[] getAll()
    {
        // toArray fills a fresh array, so changing the returned array does not touch the registry.
        return getAll( UserInterfaceType.class ).toArray( new UserInterfaceType[0] );
    }

    /**
     * @return the interfaces used by people, not by other systems
     */
    public static List<UserInterfaceType> getAllHuman()
    {
        // Builds a new list on each call. With the constants above it holds CLIENT, WEB, KIOSK,
        // MOBILE_API_MEMBER and MOBILE_API_STAFF, in the order getAll gives them.
        List<UserInterfaceType> result = new ArrayList<>();
        for ( UserInterfaceType type : getAll( UserInterfaceType.class ) )
        {
            if ( type.human )
            {
                result.add( type );
            }
        }
        return result;
    }

    /**
     * @return true for the staff client
     */
    public boolean isClient()
    {
        return this == CLIENT;
    }

    /**
     * @return true for the interfaces members use themselves
     */
    public boolean isMember()
    {
        return this.member;
    }
}
