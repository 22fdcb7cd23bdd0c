/*
 * Gives each subclass a registry of its constants keyed by string id, so constants can be listed,
 * found by id and kept unique across deserialization. Every constructor registers the new constant
 * under its type class. The static lookups first force that class to initialize, so its constants
 * exist, and then read its map. Equality, hashing and readResolve all rest on the same pair of
 * type class and id, so a constant read back from a stream is replaced by the registered one.
 */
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
 * Base class of the type-safe enumerations whose constants are identified by a string id: a
 * {@link BaseType} whose id is also its external name. The constants of each class are registered
 * when created, so they can be looked up by id.
 *
 * @param <T> the concrete type class
 */
public abstract class NamedType<T extends NamedType<T>> extends BaseType<T, String> implements Localizable, Nameable, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Maps each type class to its constants by id, in creation order; each inner map is
     * synchronized, and any iteration over it must hold its lock.
     */
    private static final Map<Class<?>, Map<String, NamedType<?>>> REGISTRY = new ConcurrentHashMap<>();

    private final String id;
    private final String resourceKeyName;
    private final Class<?> typeClass;

    protected NamedType( String id )
    {
        this( null, id, id );
    }

    protected NamedType( String id, String resourceKeyName )
    {
        this( null, id, resourceKeyName );
    }

    protected NamedType( Class<?> typeClass, String id, String resourceKeyName )
    {
        super( typeClass, id, resourceKeyName, id );
        this.id = id;
        this.resourceKeyName = resourceKeyName;
        // Without an explicit class, a constant declared with a body is an anonymous subclass; the
        // loop climbs to its named parent so it registers, compares and resolves under the same
        // class as its siblings.
        Class<?> c = typeClass != null ? typeClass : getClass();
        while ( typeClass == null && c.isAnonymousClass() && c.getSuperclass() != NamedType.class )
        {
            c = c.getSuperclass();
        }
        this.typeClass = c;
        Map<String, NamedType<?>> byId = REGISTRY.computeIfAbsent( c, k -> Collections.synchronizedMap( new LinkedHashMap<>() ) );
        // putIfAbsent keeps the first constant, so a second one with the same id in the same class
        // makes this constructor throw.
        NamedType<?> previous = byId.putIfAbsent( id, this );
        if ( previous != null )
        {
            throw new IllegalStateException( "Duplicate id " + id + " in " + c.getName() );
        }
    }

    private static Map<String, NamedType<?>> constants( Class<?> typeClass )
    {
        try
        {
            // Loading with initialize set to true runs the class's static initializers, which
            // create and register its constants; a lookup before first use of the class would
            // otherwise find nothing.
            Class.forName( typeClass.getName(), true, typeClass.getClassLoader() );
        }
        catch ( ClassNotFoundException e )
        {
            throw new IllegalStateException( e );
        }
        Map<String, NamedType<?>> byId = REGISTRY.get( typeClass );
        // A class that registered no constants yields an empty map, so getById throws and getAll
        // returns an empty list.
        return byId == null ? Collections.emptyMap() : byId;
    }

    /**
     * @throws IllegalArgumentException when the class has no constant with the id
     */
    @SuppressWarnings( "unchecked" )
    public static <X> X getById( Class<X> typeClass, String id )
    {
        NamedType<?> type = constants( typeClass ).get( id );
        if ( type == null )
        {
            throw new IllegalArgumentException( "No " + typeClass.getSimpleName() + " with id " + id );
        }
        return (X) type;
    }

    /**
     * Whether the class has a constant with the resource key name.
     */
    public static boolean existByResourceKeyName( Class<?> typeClass, String resourceKeyName )
    {
        Map<String, NamedType<?>> byId = constants( typeClass );
        // Iterating a synchronized map's values must hold the map's lock, or a constant registered
        // meanwhile could break the iteration.
        synchronized ( byId )
        {
            return byId.values().stream().anyMatch( type -> java.util.Objects.equals( type.getResourceKeyName(), resourceKeyName ) );
        }
    }

    @SuppressWarnings( "unchecked" )
    public static <X> List<X> getAll( Class<X> typeClass )
    {
        Map<String, NamedType<?>> byId = constants( typeClass );
        synchronized ( byId )
        {
            return new ArrayList<>( (java.util.Collection<X>) byId.values() );
        }
    }

    public String getId()
    {
        return this.id;
    }

    /**
     * @return the id, the name the constant is stored and exchanged under
     */
    public String getExternalName()
    {
        return this.id;
    }

    @Override
    public String getName()
    {
        return this.id;
    }

    @Override
    public String getResourceKeyName()
    {
        return this.resourceKeyName;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( !( obj instanceof NamedType ) )
        {
            return false;
        }
        NamedType<?> other = (NamedType<?>) obj;
        return this.typeClass == other.typeClass && this.id.equals( other.id );
    }

    @Override
    public int hashCode()
    {
        return 31 * this.typeClass.getName().hashCode() + this.id.hashCode();
    }

    @Override
    public String toString()
    {
        return this.id;
    }

    protected Object readResolve() throws ObjectStreamException
    {
        // Deserialization creates a new object; returning the registered constant keeps identity
        // comparisons working, and an id no longer registered leaves the copy that was read.
        NamedType<?> registered = constants( this.typeClass ).get( this.id );
        return registered != null ? registered : this;
    }
}
