/*
 * Keeps one static registry that maps each constant class to its constants by id, filled by the
 * constructor as each constant is built. Lookups first force the class's static initialization
 * through Class.forName so its constants exist, then read a copy of the per-class map. Equality
 * rests on the registering class and the id rather than identity, and readResolve swaps
 * deserialized copies for the registered instances, so both equals and == hold across
 * serialization.
 */
package dk.talnotia.eclub.base;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class of the type-safe enumerations: every constant has an id, a resource key name for its
 * localized text and an external name used when it is stored or exchanged. The constants of each
 * class are registered when they are created, so they can be looked up by id or by external name,
 * and a deserialized constant resolves to the registered instance.
 *
 * @param <T> the concrete type class
 * @param <I> the class of the ids
 */
public abstract class BaseType<T extends BaseType<T, I>, I> implements IType, Serializable
{
    private static final long serialVersionUID = 1L;

    /** Constants per registering class, by id, in the order they were created. */
    private static final Map<Class<?>, Map<Object, BaseType<?, ?>>> REGISTRY = new ConcurrentHashMap<>();

    private final I objectId;
    private final String resourceKeyName;
    private final String externalName;
    /**
     * The class the constant is filed under in the registry and compared by in equals; anonymous
     * constant bodies are folded into their declaring class.
     */
    private final Class<?> typeClass;

    protected BaseType( I id, String resourceKeyName, String externalName )
    {
        this( null, id, resourceKeyName, externalName );
    }

    /**
     * @param typeClass the class the constant is registered under; null means the class of the
     *            constant (for a constant with a body, the class declaring it)
     */
    protected BaseType( Class<?> typeClass, I id, String resourceKeyName, String externalName )
    {
        this.objectId = id;
        this.resourceKeyName = resourceKeyName;
        this.externalName = externalName;
        // Example: a constant created as new Foo(...) { ... } has the anonymous class Foo$1, which
        // registeringClass climbs to Foo, so getAll(Foo.class) finds it.
        this.typeClass = typeClass != null ? typeClass : registeringClass( getClass() );
        // Registering in the constructor makes a constant findable as soon as it is built; a
        // duplicate id throws here, so that constant is never created.
        register( this );
    }

    private static Class<?> registeringClass( Class<?> c )
    {
        Class<?> result = c;
        while ( result.isAnonymousClass() )
        {
            result = result.getSuperclass();
        }
        return result;
    }

    private static void register( BaseType<?, ?> type )
    {
        // The per-class map is created on the first registration; a synchronized LinkedHashMap
        // keeps creation order, which getAll and the name lookups follow.
        Map<Object, BaseType<?, ?>> byId = REGISTRY.computeIfAbsent( type.typeClass, c -> Collections.synchronizedMap( new LinkedHashMap<>() ) );
        BaseType<?, ?> previous = byId.putIfAbsent( type.objectId, type );
        // putIfAbsent keeps the first constant for an id and rejects any other instance with that
        // id, so ids stay unique per registering class.
        if ( previous != null && previous != type )
        {
            throw new IllegalStateException( "Duplicate id " + type.objectId + " in " + type.typeClass.getName() + ": "
                + previous.externalName + " and " + type.externalName );
        }
    }

    private static Map<Object, BaseType<?, ?>> constants( Class<?> typeClass )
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
        // A class with no constants yields an empty map, so lookups report not found instead of
        // failing on null.
        Map<Object, BaseType<?, ?>> byId = REGISTRY.get( typeClass );
        return byId == null ? Collections.emptyMap() : byId;
    }

    private static List<BaseType<?, ?>> snapshot( Class<?> typeClass )
    {
        Map<Object, BaseType<?, ?>> byId = constants( typeClass );
        // Iterating a view of a Collections.synchronizedMap needs the map's own lock; the copy
        // lets callers loop without holding it while other constants register.
        synchronized ( byId )
        {
            return new ArrayList<>( byId.values() );
        }
    }

    /**
     * @return the constant of the class with the id
     * @throws IllegalArgumentException when the class has no constant with the id
     */
    @SuppressWarnings( "unchecked" )
    public static <X> X getById( Class<X> typeClass, Object id )
    {
        // The lookup uses the id's equals, so the id must be of the class's id type: for Integer
        // ids, getById(c, 1L) finds nothing and throws.
        BaseType<?, ?> type = constants( typeClass ).get( id );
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

    /**
     * @return the constant of the class with the resource key name, or null when it has none
     */
    @SuppressWarnings( "unchecked" )
    public static <X> X getByResourceKeyName( Class<X> typeClass, String resourceKeyName )
    {
        // Linear scan in creation order in which the first match wins; unlike the id and external
        // name lookups, a miss returns null instead of throwing.
        for ( BaseType<?, ?> type : snapshot( typeClass ) )
        {
            if ( type.getResourceKeyName() != null && type.getResourceKeyName().equals( resourceKeyName ) )
            {
                return (X) type;
            }
        }
        return null;
    }

    /**
     * @return whether the class has a constant with the id
     */
    public static boolean existsById( Class<?> typeClass, Object id )
    {
        // Goes by map key like getById, so the same id type rule applies.
        return constants( typeClass ).containsKey( id );
    }

    public static boolean existsByExternalName( Class<?> typeClass, String externalName )
    {
        return findByExternalName( typeClass, externalName ) != null;
    }

    @SuppressWarnings( "unchecked" )
    private static <X> X findByExternalName( Class<X> typeClass, String externalName )
    {
        for ( BaseType<?, ?> type : snapshot( typeClass ) )
        {
            // Constants without an external name are skipped, so a null name never matches.
            if ( type.externalName != null && type.externalName.equals( externalName ) )
            {
                return (X) type;
            }
        }
        return null;
    }

    /**
     * @return every constant of the class, in the order they were created
     */
    @SuppressWarnings( "unchecked" )
    public static <X> List<X> getAll( Class<X> typeClass )
    {
        // A fresh list on each call; changing it leaves the registry untouched.
        List<X> all = new ArrayList<>();
        for ( BaseType<?, ?> type : snapshot( typeClass ) )
        {
            all.add( (X) type );
        }
        return all;
    }

    /**
     * @return the ids of the types, in their order
     */
    public static <I> List<I> typesToIDs( Collection<? extends BaseType<?, I>> types )
    {
        List<I> ids = new ArrayList<>();
        // A null element throws a NullPointerException.
        for ( BaseType<?, I> type : types )
        {
            ids.add( type.getObjectId() );
        }
        return ids;
    }

    public I getObjectId()
    {
        return this.objectId;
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
        if ( !( obj instanceof BaseType ) )
        {
            return false;
        }
        BaseType<?, ?> other = (BaseType<?, ?>) obj;
        // Ids must be non-null, as equals and hashCode call methods on them; two instances with
        // the same registering class and id are equal even when they are not the same object.
        return this.typeClass == other.typeClass && this.objectId.equals( other.objectId );
    }

    @Override
    public int hashCode()
    {
        // Uses the class name rather than the Class object, but stays consistent with equals,
        // since equal constants share the class and the id.
        return 31 * this.typeClass.getName().hashCode() + this.objectId.hashCode();
    }

    @Override
    public String toString()
    {
        // Falls back to the id: a constant with id 3 and no external name prints 3.
        return this.externalName != null ? this.externalName : String.valueOf( this.objectId );
    }

    /**
     * A deserialized constant is replaced by the registered one, so == keeps working.
     */
    protected Object readResolve() throws ObjectStreamException
    {
        // Deserializing runs no constructor of a Serializable class, so the copy was never
        // registered; it is swapped for the registered constant, or kept when no constant has its
        // id in this JVM.
        BaseType<?, ?> registered = constants( this.typeClass ).get( this.objectId );
        return registered != null ? registered : this;
    }
}
