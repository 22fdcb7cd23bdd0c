/*
 * A value type that names a scope by type and id. Keys compare, hash and print by those two fields
 * only, which lets them serve as set and map keys and as ScopeList's text form. A key holds no
 * scope: getScope resolves it each time against the structure ScopeProvider supplies, so the
 * result follows whatever structure is current.
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.io.Serializable;

/**
 * Identifies a scope: its type and its id within the type.
 */
public final class ScopeKey implements Serializable, Comparable<ScopeKey>, com.dorviren.clublead.common.base.scope.Scoped
{
    private static final long serialVersionUID = 1L;

    /**
     * The single global scope has id 0.
     */
    public static final ScopeKey GLOBAL = new ScopeKey( ScopeType.GLOBAL, 0 );

    private final ScopeType type;
    private final int id;

    public ScopeKey( ScopeType type, int id )
    {
        // The type is required because equals, hashCode, compareTo and toFullId all dereference
        // it.
        if ( type == null )
        {
            throw new IllegalArgumentException( "Scope type must be given" );
        }
        this.type = type;
        this.id = id;
    }

    public ScopeKey( ScopeType type, CenterKey centerKey )
    {
        // A center's scope key carries the number its CenterKey gives through toInt.
        this( type, centerKey.toInt() );
    }

    /**
     * Parses the form {@link #toFullId()} writes, e.g. "C100".
     *
     * @throws IllegalArgumentException when the text is not a full id
     */
    public static ScopeKey fromFullId( String fullId )
    {
        // Needs at least one character for the type and one for the id.
        if ( fullId == null || fullId.length() < 2 )
        {
            throw new IllegalArgumentException( "Not a scope id: " + fullId );
        }
        try
        {
            // The first character chooses the type through ScopeType.get, and the rest must parse
            // as an int. So "C100" gives id 100, while "Cx" fails in parseInt and is rethrown as
            // IllegalArgumentException.
            return new ScopeKey( ScopeType.get( fullId.substring( 0, 1 ) ), Integer.parseInt( fullId.substring( 1 ) ) );
        }
        catch ( NumberFormatException e )
        {
            throw new IllegalArgumentException( "Not a scope id: " + fullId, e );
        }
    }

    public ScopeType getType()
    {
        return this.type;
    }

    public ScopeType getScopeType()
    {
        return this.type;
    }

    public int getId()
    {
        return this.id;
    }

    public int getScopeId()
    {
        return this.id;
    }

    /**
     * @return the scope with this key in the current scope structure
     */
    public Scope getScope()
    {
        return ScopeProvider.getGlobal().getScope( this );
    }

    public Scope toScope()
    {
        return getScope();
    }

    /**
     * @return the type's id followed by the id, e.g. "C100"
     */
    public String toFullId()
    {
        // Must stay in step with fromFullId, which reads the first character back as the type id
        // and the rest as the number.
        return this.type.getId() + this.id;
    }

    @Override
    public int compareTo( ScopeKey o )
    {
        // Orders by type level first, as ScopeComparator does for scopes, then by id.
        int c = Integer.compare( this.type.getLevel(), o.type.getLevel() );
        return c != 0 ? c : Integer.compare( this.id, o.id );
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( !( obj instanceof ScopeKey ) )
        {
            return false;
        }
        ScopeKey other = (ScopeKey) obj;
        // Only type and id are compared, so keys built separately for the same scope are equal.
        return this.type.equals( other.type ) && this.id == other.id;
    }

    @Override
    public int hashCode()
    {
        // Equal keys have equal type and id, so their hashes are equal. The multiplier spreads
        // levels apart, and int overflow just wraps.
        return this.type.getLevel() * 1000003 + this.id;
    }

    @Override
    public String toString()
    {
        return toFullId();
    }

    /**
     * @return this key: a scope key names its own scope
     */
    @Override
    public ScopeKey getScopeKey()
    {
        return this;
    }
}
