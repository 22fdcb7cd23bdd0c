/*
 * Base for constants identified by an int: each constructor fills in the defaults it lacks and
 * passes the id boxed to BaseType, and getById and getId box and unbox it at that boundary.
 */
package dk.talnotia.eclub.base;

/**
 * A {@link BaseType} with whole-number ids.
 *
 * @param <T> the concrete type class
 */
public abstract class Type<T extends Type<T>> extends BaseType<T, Integer>
{
    private static final long serialVersionUID = 1L;

    /**
     * With only an id, the external name is its decimal text (id 7 gives "7"), and there is no
     * resource key and no type class.
     */
    protected Type( int id )
    {
        this( null, id, null, String.valueOf( id ) );
    }

    protected Type( int id, String resourceKeyName, String externalName )
    {
        this( null, id, resourceKeyName, externalName );
    }

    protected Type( Class<?> typeClass, int id, String resourceKeyName )
    {
        this( typeClass, id, resourceKeyName, resourceKeyName );
    }

    protected Type( Class<?> typeClass, int id, String resourceKeyName, String externalName )
    {
        super( typeClass, id, resourceKeyName, externalName );
    }

    /**
     * @return the constant of the class with the id
     * @throws IllegalArgumentException when the class has no constant with the id
     */
    public static <X> X getById( Class<X> typeClass, int id )
    {
        return BaseType.getById( typeClass, Integer.valueOf( id ) );
    }

    public int getId()
    {
        return getObjectId();
    }
}
