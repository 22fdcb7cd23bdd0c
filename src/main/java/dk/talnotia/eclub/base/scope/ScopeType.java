/*
 * Fixed set of four scope levels kept as singletons. get finds one by its id, compareTo orders by
 * level from global down to center, and readResolve maps a deserialized copy back to its constant,
 * so that comparing by identity keeps working.
 */
package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.base.Localizable;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * The levels of the scope structure: the global scope, the trees, the areas of a tree and the
 * centers. The id is the code stored with scoped data.
 */
public final class ScopeType implements Localizable, Serializable, Comparable<ScopeType>
{
    private static final long serialVersionUID = 1L;

    public static final ScopeType GLOBAL = new ScopeType( "G", 0 );
    public static final ScopeType TREE = new ScopeType( "T", 1 );
    public static final ScopeType AREA = new ScopeType( "A", 2 );
    public static final ScopeType CENTER = new ScopeType( "C", 3 );

    /**
     * Search order for get; getAll hands out a clone so callers cannot change it.
     */
    private static final ScopeType[] ALL = { GLOBAL, TREE, AREA, CENTER };

    private final String id;
    private final int level;

    private ScopeType( String id, int level )
    {
        this.id = id;
        this.level = level;
    }

    /**
     * @throws IllegalArgumentException when no scope type has the id
     */
    public static ScopeType get( String id )
    {
        for ( ScopeType type : ALL )
        {
            // A null or unknown id matches nothing and ends in the exception below.
            if ( type.id.equals( id ) )
            {
                return type;
            }
        }
        throw new IllegalArgumentException( "Unknown scope type: " + id );
    }

    public static ScopeType[] getAll()
    {
        return ALL.clone();
    }

    public String getId()
    {
        return this.id;
    }

    /**
     * @return the depth of the level: 0 for global, 3 for centers
     */
    public int getLevel()
    {
        return this.level;
    }

    /**
     * Same value as the id.
     */
    public String getExternalName()
    {
        return this.id;
    }

    /**
     * Orders from the top level (global) down to centers.
     */
    @Override
    public int compareTo( ScopeType o )
    {
        return Integer.compare( this.level, o.level );
    }

    @Override
    public String getResourceKeyName()
    {
        // E.g. AREA gives the key "ScopeType.A".
        return "ScopeType." + this.id;
    }

    @Override
    public String toString()
    {
        return this.id;
    }

    /**
     * Without this, deserialization would make a second instance equal to none of the constants,
     * since equals is not overridden.
     */
    private Object readResolve() throws ObjectStreamException
    {
        return get( this.id );
    }
}
