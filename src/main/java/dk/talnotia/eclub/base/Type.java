package dk.talnotia.eclub.base;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class of the type-safe enumerations: every constant has a numeric id, a resource key name for
 * its localized text and an external name used when it is stored or exchanged. The constants of each
 * class are registered here when they are created, so they can be looked up by id or by external name,
 * and a deserialized constant resolves to the registered instance.
 *
 * @param <T> the concrete type class
 */
public abstract class Type<T extends Type<T>> implements IType, Serializable
{
    private static final long serialVersionUID = 1L;

    /** Constants per registering class, by id, in the order they were created. */
    private static final Map<Class<?>, Map<Integer, Type<?>>> REGISTRY = new ConcurrentHashMap<>();

    private final int id;
    private final String resourceKeyName;
    private final String externalName;
    private final Class<?> typeClass;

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

    /**
     * @param typeClass the class the constant is registered under; null means the class of the
     *            constant (and each of its superclasses below Type)
     */
    protected Type( Class<?> typeClass, int id, String resourceKeyName, String externalName )
    {
        this.id = id;
        this.resourceKeyName = resourceKeyName;
        this.externalName = externalName;
        this.typeClass = typeClass != null ? typeClass : registeringClass( getClass() );
        register( this );
    }

    /** The first class below Type that is not anonymous: constants with bodies belong to their declaring class. */
    private static Class<?> registeringClass( Class<?> c )
    {
        Class<?> result = c;
        while ( result.isAnonymousClass() && result.getSuperclass() != Type.class )
        {
            result = result.getSuperclass();
        }
        return result;
    }

    private static void register( Type<?> type )
    {
        Map<Integer, Type<?>> byId = REGISTRY.computeIfAbsent( type.typeClass, c -> Collections.synchronizedMap( new LinkedHashMap<>() ) );
        Type<?> previous = byId.putIfAbsent( type.id, type );
        if ( previous != null && previous != type )
        {
            throw new IllegalStateException( "Duplicate id " + type.id + " in " + type.typeClass.getName() + ": "
                + previous.externalName + " and " + type.externalName );
        }
    }

    private static Map<Integer, Type<?>> constants( Class<?> typeClass )
    {
        try
        {
            // makes sure the constants of the class have been created
            Class.forName( typeClass.getName(), true, typeClass.getClassLoader() );
        }
        catch ( ClassNotFoundException e )
        {
            throw new IllegalStateException( e );
        }
        Map<Integer, Type<?>> byId = REGISTRY.get( typeClass );
        return byId == null ? Collections.emptyMap() : byId;
    }

    /**
     * @return the constant of the class with the id
     * @throws IllegalArgumentException when the class has no constant with the id
     */
    @SuppressWarnings( "unchecked" )
    public static <X> X getById( Class<X> typeClass, int id )
    {
        Type<?> type = constants( typeClass ).get( id );
        if ( type == null )
        {
            throw new IllegalArgumentException( "No " + typeClass.getSimpleName() + " with id " + id );
        }
        return (X) type;
    }

    /**
     * @return the constant of the class with the external name
     * @throws IllegalArgumentException when the class has no constant with the name
     */
    public static <X> X getByExternalName( Class<X> typeClass, String externalName )
    {
        X type = findByExternalName( typeClass, externalName );
        if ( type == null )
        {
            throw new IllegalArgumentException( "No " + typeClass.getSimpleName() + " with external name " + externalName );
        }
        return type;
    }

    public static boolean existsByExternalName( Class<?> typeClass, String externalName )
    {
        return findByExternalName( typeClass, externalName ) != null;
    }

    @SuppressWarnings( "unchecked" )
    private static <X> X findByExternalName( Class<X> typeClass, String externalName )
    {
        for ( Type<?> type : snapshot( typeClass ) )
        {
            if ( type.externalName != null && type.externalName.equals( externalName ) )
            {
                return (X) type;
            }
        }
        return null;
    }

    private static List<Type<?>> snapshot( Class<?> typeClass )
    {
        Map<Integer, Type<?>> byId = constants( typeClass );
        synchronized ( byId )
        {
            return new ArrayList<>( byId.values() );
        }
    }

    /**
     * @return every constant of the class, in the order they were created
     */
    @SuppressWarnings( "unchecked" )
    public static <X> List<X> getAll( Class<X> typeClass )
    {
        List<X> all = new ArrayList<>();
        for ( Type<?> type : snapshot( typeClass ) )
        {
            all.add( (X) type );
        }
        return all;
    }

    public int getId()
    {
        return this.id;
    }

    @Override
    public String getResourceKeyName()
    {
        return this.resourceKeyName;
    }

    @Override
    public String getExternalName()
    {
        return this.externalName;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( !( obj instanceof Type ) )
        {
            return false;
        }
        Type<?> other = (Type<?>) obj;
        return this.typeClass == other.typeClass && this.id == other.id;
    }

    @Override
    public int hashCode()
    {
        return 31 * this.typeClass.getName().hashCode() + this.id;
    }

    @Override
    public String toString()
    {
        return this.externalName != null ? this.externalName : String.valueOf( this.id );
    }

    /**
     * A deserialized constant is replaced by the registered one, so == keeps working.
     */
    protected Object readResolve() throws ObjectStreamException
    {
        Type<?> registered = constants( this.typeClass ).get( this.id );
        return registered != null ? registered : this;
    }
}
