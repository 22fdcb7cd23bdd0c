/*
 * Base of every node in the scope structure, identified and compared only by its scope key.
 * Subclasses supply the parent and child links. From these the class derives the walks up
 * (getAllParents, getFullName, contains), the walks down (getAll, getAllChildCenters), the time
 * zone summaries and the XML form. A center can have one parent per tree, which getParents exposes
 * and contains follows, while getParent picks a single one.
 */
package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.base.Nameable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.jdom.Element;

/**
 * A node of the scope structure: the global scope, a tree, an area or a center. Every node but the
 * global scope has a parent; a center can be placed in one area of every tree, so it has a parent
 * per tree.
 */
public abstract class Scope implements Scoped, com.dorviren.clublead.common.base.scope.Scoped, Nameable, Serializable, Comparable<Scope>
{
    private static final long serialVersionUID = 1L;

    public static final String XML_ELEMENT = "scope";
    public static final String XML_TYPE = "type";
    public static final String XML_ID = "id";

    /**
     * The identity of the scope: equals, hashCode, compareTo, getId and the XML form all come from
     * it.
     */
    private final ScopeKey scopeKey;
    /**
     * Name and blocked flag can be changed within the package; neither takes part in equality.
     */
    private String name;
    private boolean blocked;

    protected Scope( ScopeKey scopeKey, String name, boolean blocked )
    {
        this.scopeKey = scopeKey;
        this.name = name;
        this.blocked = blocked;
    }

    public ScopeKey getScopeKey()
    {
        return this.scopeKey;
    }

    /**
     * @return this scope: a scope belongs to itself
     */
    @Override
    public Scope getScope()
    {
        return this;
    }

    public ScopeType getScopeType()
    {
        return this.scopeKey.getType();
    }

    public int getScopeId()
    {
        return this.scopeKey.getId();
    }

    public int getId()
    {
        return this.scopeKey.getId();
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    void setName( String name )
    {
        this.name = name;
    }

    public boolean isBlocked()
    {
        return this.blocked;
    }

    void setBlocked( boolean blocked )
    {
        this.blocked = blocked;
    }

    /**
     * @return the type and id of the scope, e.g. "A12", unique in the global scope
     */
    public String getFullId()
    {
        return this.scopeKey.toFullId();
    }

    /**
     * @return the names from the top of the structure down to this scope, separated by "/"
     */
    public String getFullName()
    {
        Scope parent = getParent();
        // Stops below the global scope, so the global name is left out of every other scope's full
        // name. For example, an area "North" in tree "East" gives "East/North".
        if ( parent == null || parent.getScopeType() == ScopeType.GLOBAL )
        {
            return getName();
        }
        return parent.getFullName() + "/" + getName();
    }

    /**
     * @return the scope above this one, or null for the global scope (a center answers the area it
     *         has in the system tree)
     */
    public abstract Scope getParent();

    /**
     * @return the scope above this one in the tree serving the tree type: a center answers the area it has
     *         in that tree ({@link #getParent()} when the type is null or the center is in no tree of it);
     *         other scopes answer {@link #getParent()}, as they belong to one tree only
     */
    public Scope getParent( TreeType treeType )
    {
        // Only centers have a parent per tree. Their parents are scanned in getParents order, and
        // the first area whose tree serves the type wins.
        if ( treeType != null && this instanceof CenterInfo )
        {
            for ( Scope area : getParents() )
            {
                // Requires every parent of a center to be an Area, because of the cast.
                Tree tree = ( (Area) area ).getTree();
                if ( tree != null && tree.hasType( treeType ) )
                {
                    return area;
                }
            }
        }
        return getParent();
    }

    /**
     * @return the scope above this one in the tree (a center answers the area it has in that tree, see
     *         {@link CenterInfo#getParent(Tree)}; other scopes belong to one tree only and answer {@link #getParent()})
     */
    public Scope getParent( Tree tree )
    {
        return getParent();
    }

    /**
     * @return the scopes directly below this one
     */
    public abstract List<? extends Scope> getChildren();

    /**
     * @return the scopes above this one, nearest first
     */
    public List<Scope> getAllParents()
    {
        List<Scope> parents = new ArrayList<>();
        // Follows getParent only, so for a center the chain runs through a single tree. For
        // example, an area placed directly in a tree gives [tree, global].
        for ( Scope parent = getParent(); parent != null; parent = parent.getParent() )
        {
            parents.add( parent );
        }
        return parents;
    }

    /**
     * @return this scope and every scope below it
     */
    public Collection<Scope> getAll()
    {
        Set<Scope> all = new LinkedHashSet<>();
        collectAll( this, all );
        return all;
    }

    private static void collectAll( Scope scope, Set<Scope> all )
    {
        // The set's add result stops a scope from being visited twice, so a center reachable
        // through several trees is listed once, at its first position.
        if ( all.add( scope ) )
        {
            for ( Scope child : scope.getChildren() )
            {
                collectAll( child, all );
            }
        }
    }

    /**
     * @return the names of this scope and every scope above it, nearest first
     */
    public List<String> getAllNames()
    {
        List<String> names = new ArrayList<>();
        names.add( getName() );
        for ( Scope parent : getAllParents() )
        {
            names.add( parent.getName() );
        }
        return names;
    }

    /**
     * @return whether data of the tree type can be placed in this scope: the global scope and the
     *         centers always; a tree or area only when its tree serves the type
     */
    public boolean isValidFor( TreeType treeType )
    {
        if ( getScopeType() == ScopeType.GLOBAL || getScopeType() == ScopeType.CENTER )
        {
            return true;
        }
        // Every scope that is neither global nor a center must be an Area, because of this cast.
        Tree tree = ( (Area) this ).getTree();
        return tree != null && tree.hasType( treeType );
    }

    /**
     * @return the centers in or below this scope (a center answers itself)
     */
    public List<CenterInfo> getAllChildCenters()
    {
        // A center reached along several paths is kept once, and the result is then sorted by id;
        // for example, finding centers 7, 3, 7 gives [3, 7].
        Set<CenterInfo> centers = new LinkedHashSet<>();
        collectCenters( this, centers );
        List<CenterInfo> sorted = new ArrayList<>( centers );
        sorted.sort( Comparator.comparingInt( CenterInfo::getId ) );
        return sorted;
    }

    private static void collectCenters( Scope scope, Set<CenterInfo> centers )
    {
        // The walk stops at centers and does not visit their children.
        if ( scope instanceof CenterInfo )
        {
            centers.add( (CenterInfo) scope );
            return;
        }
        for ( Scope child : scope.getChildren() )
        {
            collectCenters( child, centers );
        }
    }

    /**
     * @return true when the other scope is this scope or lies below it
     */
    public boolean contains( Scope other )
    {
        if ( other == null )
        {
            return false;
        }
        // The global scope contains every non-null scope without any walk.
        if ( equals( other ) || getScopeType() == ScopeType.GLOBAL )
        {
            return true;
        }
        // Walks up from the other scope through all its parents. So area A contains center C when
        // C's area in some tree is A or lies below A.
        for ( Scope parent : other.getParents() )
        {
            if ( contains( parent ) )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The scopes directly above this one in every tree it is placed in. Only a center can have more
     * than one.
     */
    protected Collection<? extends Scope> getParents()
    {
        // Default for scopes with one parent. No parent gives an empty list, which ends the upward
        // walk in contains.
        Scope parent = getParent();
        return parent == null ? Collections.<Scope>emptyList() : Collections.singletonList( parent );
    }

    /**
     * @return the distinct time zones of the centers in or below this scope
     */
    public Set<TimeZone> getTimeZones()
    {
        // Zones are told apart by id, so two TimeZone objects for the same zone are counted once.
        // Centers without a zone are skipped.
        Set<String> ids = new LinkedHashSet<>();
        Set<TimeZone> zones = new LinkedHashSet<>();
        for ( CenterInfo center : getAllChildCenters() )
        {
            TimeZone zone = center.getTimeZone();
            if ( zone != null && ids.add( zone.getID() ) )
            {
                zones.add( zone );
            }
        }
        return zones;
    }

    /**
     * @return of the centers' time zones, the one where a day starts first (the largest offset now),
     *         or the default time zone when there are no centers
     */
    public TimeZone getEarliestTimeZone()
    {
        // Both offsets are read at the same instant, so daylight saving time counts; in summer a
        // zone at +2 hours beats one at +1. On a tie, the zone found first stays.
        long now = System.currentTimeMillis();
        TimeZone result = null;
        for ( TimeZone zone : getTimeZones() )
        {
            if ( result == null || zone.getOffset( now ) > result.getOffset( now ) )
            {
                result = zone;
            }
        }
        // The JVM default zone is used whenever no center has a zone, not only when there are no
        // centers.
        return result != null ? result : TimeZone.getDefault();
    }

    /**
     * @return of the centers' time zones, the one where a day starts last (the smallest offset now),
     *         or the default time zone when there are no centers
     */
    public TimeZone getLatestTimeZone()
    {
        // Mirror of getEarliestTimeZone with the smaller offset winning: between +1 and -5 hours,
        // -5 is chosen.
        long now = System.currentTimeMillis();
        TimeZone result = null;
        for ( TimeZone zone : getTimeZones() )
        {
            if ( result == null || zone.getOffset( now ) < result.getOffset( now ) )
            {
                result = zone;
            }
        }
        return result != null ? result : TimeZone.getDefault();
    }

    /**
     * @return an element naming this scope, read back by {@link Global#fromXml(Element)}
     */
    public Element toXml()
    {
        Element element = new Element( XML_ELEMENT );
        // Writes only the type and id, so reading it back gives the scope with that key in the
        // current structure, not this object.
        element.setAttribute( XML_TYPE, getScopeType().getId() );
        element.setAttribute( XML_ID, String.valueOf( getScopeId() ) );
        return element;
    }

    @Override
    public int compareTo( Scope o )
    {
        return this.scopeKey.compareTo( o.scopeKey );
    }

    @Override
    public boolean equals( Object obj )
    {
        // Scopes with the same key are equal even when they are different objects, such as the
        // same center taken from an older structure.
        return obj instanceof Scope && this.scopeKey.equals( ( (Scope) obj ).scopeKey );
    }

    @Override
    public int hashCode()
    {
        return this.scopeKey.hashCode();
    }

    @Override
    public String toString()
    {
        return getName();
    }
}
