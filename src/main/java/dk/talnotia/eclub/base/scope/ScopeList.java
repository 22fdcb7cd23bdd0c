/*
 * Stores scope keys, not scopes, in insertion order and without duplicates. It resolves them
 * against the current structure from ScopeProvider whenever scopes are needed, so keys with no
 * scope there are skipped by getAll and by everything built on it. Static helpers climb
 * (expandUp), descend (expandDown) or both from a scope, and find the lowest scope spanning
 * several. Instance methods test coverage, filter, and rebuild coverage from centers into the
 * fewest scopes of a tree. equals, hashCode and toString use the keys alone.
 */
package dk.talnotia.eclub.base.scope;

import com.google.common.base.Splitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A set of scopes, e.g. where something is available. Its text form lists the scopes' full ids
 * separated by commas, e.g. "A3,C100".
 */
public class ScopeList implements Serializable, Iterable<Scope>
{
    private static final long serialVersionUID = 1L;

    /**
     * LinkedHashSet keeps the order keys were added, which getAll and toString follow, and drops
     * duplicate keys.
     */
    private final Set<ScopeKey> keys = new LinkedHashSet<>();

    public ScopeList()
    {
    }

    public ScopeList( Scope scope )
    {
        // A null scope leaves the list empty.
        add( scope );
    }

    public ScopeList( Collection<? extends Scope> scopes )
    {
        addAll( scopes );
    }

    // factories

    public static ScopeList fromKey( ScopeKey key )
    {
        ScopeList list = new ScopeList();
        // Keys go in unresolved, so a key with no scope in the structure is kept but never
        // returned by getAll.
        list.keys.add( key );
        return list;
    }

    public static ScopeList fromKeys( Collection<ScopeKey> keys )
    {
        ScopeList list = new ScopeList();
        list.keys.addAll( keys );
        return list;
    }

    /**
     * Reads the text form written by {@link #toString()}; null or blank gives an empty list.
     *
     * @throws IllegalArgumentException when a part is not a scope's full id
     */
    public static ScopeList fromString( String text )
    {
        ScopeList list = new ScopeList();
        if ( text != null )
        {
            // Parts are trimmed and empty parts skipped, so " A3, ,C100 " gives A3 and C100. A bad
            // part throws, and no list is returned.
            for ( String fullId : Splitter.on( ',' ).trimResults().omitEmptyStrings().split( text ) )
            {
                list.keys.add( ScopeKey.fromFullId( fullId ) );
            }
        }
        return list;
    }

    /**
     * @param countryIds country codes separated by commas, e.g. "DK,SE"
     * @return the centers of the countries
     */
    public static ScopeList fromCountryString( String countryIds )
    {
        ScopeList list = new ScopeList();
        if ( countryIds != null )
        {
            Global global = ScopeProvider.getGlobal();
            for ( String countryId : Splitter.on( ',' ).trimResults().omitEmptyStrings().split( countryIds ) )
            {
                // All countries are looked up in the one Global fetched before the loop.
                list.addAll( global.getCenters( countryId ) );
            }
        }
        return list;
    }

    /**
     * @param countryIds country codes, e.g. {"DK", "SE"}; null gives an empty list
     * @return the centers of the countries
     */
    public static ScopeList fromCountryString( String[] countryIds )
    {
        // The array is joined and split again, so the same trimming and skipping of empty parts
        // apply.
        return fromCountryString( countryIds == null ? null : String.join( ",", countryIds ) );
    }

    /**
     * @return the scope and the scopes above it; for a center, its areas in the tree serving the
     *         tree type (in every tree when the type is null)
     */
    public static ScopeList expandUp( Scope scope, TreeType treeType )
    {
        // A null tree type passes a null tree, which parents treats as every tree.
        return expandUp( scope, treeType == null ? null : ScopeProvider.getGlobal().getTree( treeType ) );
    }

    public static ScopeList expandUp( ScopeKey scopeKey, TreeType treeType )
    {
        return expandUp( scopeKey.getScope(), treeType );
    }

    public static ScopeList expandUp( Scope scope )
    {
        return expandUp( scope, (Tree) null );
    }

    /**
     * @return the scope and the scopes above it in the tree (in every tree when the tree is null)
     */
    public static ScopeList expandUp( Scope scope, Tree tree )
    {
        // The scope is added before its parents, so it comes first in getAll and in the text form.
        ScopeList list = new ScopeList( scope );
        list.addAll( parents( scope, tree ) );
        return list;
    }

    /**
     * @return the scopes above the scope in the tree serving the tree type, without the scope
     */
    public static ScopeList expandUpWithoutSelf( Scope scope, TreeType treeType )
    {
        return new ScopeList( parents( scope, treeType == null ? null : ScopeProvider.getGlobal().getTree( treeType ) ) );
    }

    private static List<Scope> parents( Scope scope, Tree tree )
    {
        List<Scope> result = new ArrayList<>();
        // A center can sit under several areas, one per tree. Each area whose tree matches is
        // added together with all the scopes above it.
        if ( scope instanceof CenterInfo )
        {
            for ( Scope area : ( (CenterInfo) scope ).getParents() )
            {
                // Each parent of a center is cast to Area so its tree can be compared.
                if ( tree == null || tree.equals( ( (Area) area ).getTree() ) )
                {
                    result.add( area );
                    result.addAll( area.getAllParents() );
                }
            }
        }
        else if ( scope != null )
        {
            // For a scope that is not a center the tree is not consulted, and getAllParents
            // supplies the whole chain.
            result.addAll( scope.getAllParents() );
        }
        return result;
    }

    /**
     * @return the scope and every scope below it
     */
    public static ScopeList expandDown( Scope scope )
    {
        // A null scope throws here, since getAll is called on it.
        return new ScopeList( scope.getAll() );
    }

    /**
     * @return the scope, the scopes above it (see {@link #expandUp(Scope, TreeType)}) and all the
     *         scopes below it
     */
    public static ScopeList expandUpAndDown( Scope scope )
    {
        return expandUpAndDown( scope, null, null );
    }

    public static ScopeList expandUpAndDown( ScopeKey scopeKey )
    {
        return expandUpAndDown( scopeKey.getScope(), null, null );
    }

    /**
     * @param treeType the tree type whose tree is climbed from the scope, or null for the scope's own
     *            parents
     * @param lowestScope the lowest scope wanted below the scope: only the scopes below the scope that
     *            lie on the way down to it (it included) are taken; null takes every scope below
     * @return the scope, the scopes above it, and the scopes below it as bounded by lowestScope
     */
    public static ScopeList expandUpAndDown( Scope scope, TreeType treeType, Scope lowestScope )
    {
        // Starts from the climb and then adds descendants. Keys already added by the climb are not
        // duplicated.
        ScopeList all = expandUp( scope, treeType );
        for ( Scope below : scope.getAll() )
        {
            // Keeps a descendant only if it is lowestScope or contains it. With lowestScope a
            // center under area A3, only A3 and that center are taken from below, not sibling
            // areas.
            if ( lowestScope == null || below.equals( lowestScope ) || below.contains( lowestScope ) )
            {
                all.add( below );
            }
        }
        return all;
    }

    /**
     * @return the lowest scope of the tree serving the tree type that contains all the scopes, or
     *         the global scope when there is none
     */
    public static Scope getSpanning( Collection<? extends Scope> scopes, TreeType treeType )
    {
        return getSpanning( scopes, treeType == null ? null : ScopeProvider.getGlobal().getTree( treeType ) );
    }

    /**
     * @return the lowest scope of the tree that contains all the scopes, or the global scope when
     *         there is none
     */
    public static Scope getSpanning( Collection<? extends Scope> scopes, Tree tree )
    {
        Global global = ScopeProvider.getGlobal();
        if ( scopes == null || scopes.isEmpty() )
        {
            return global;
        }
        List<Scope> candidates = null;
        for ( Scope scope : scopes )
        {
            // Each scope's upward list, the scope included, is intersected with the others, which
            // leaves their common ancestors. Two centers under area A3 leave A3 and everything
            // above it.
            List<Scope> upwards = expandUp( scope, tree ).getAll();
            if ( candidates == null )
            {
                candidates = new ArrayList<>( upwards );
            }
            else
            {
                candidates.retainAll( upwards );
            }
        }
        Scope lowest = null;
        for ( Scope candidate : candidates )
        {
            // A candidate contained in the current pick is lower and replaces it. With candidates
            // [A3, T] where T contains A3, A3 stays because A3 does not contain T.
            if ( lowest == null || lowest.contains( candidate ) )
            {
                lowest = candidate;
            }
        }
        // An empty intersection gives the global scope.
        return lowest != null ? lowest : global;
    }

    /**
     * @return the lowest scope of the tree serving the tree type that contains all scopes of the list
     */
    public Scope getUpCommonScope( TreeType treeType )
    {
        // An empty list yields the global scope here, while getSpanning(TreeType) returns null for
        // it.
        return getSpanning( getAll(), treeType );
    }

    /**
     * @return the lowest scope of the tree serving the tree type that contains all scopes of the
     *         list, or null when the list is empty
     */
    public Scope getSpanning( TreeType treeType )
    {
        List<Scope> all = getAll();
        return all.isEmpty() ? null : getSpanning( all, treeType );
    }

    public static String toNiceString( Collection<? extends Scope> scopes )
    {
        StringBuilder sb = new StringBuilder();
        for ( Scope scope : scopes )
        {
            if ( sb.length() > 0 )
            {
                sb.append( ", " );
            }
            // Prints scope names, not ids, separated by ", ".
            sb.append( scope.getName() );
        }
        return sb.toString();
    }

    // the list

    public void add( Scope scope )
    {
        if ( scope != null )
        {
            // Only the key is stored, so the list keeps no reference to the scope object.
            this.keys.add( scope.getScopeKey() );
        }
    }

    /**
     * Adds every scope of the other list (nothing for null).
     */
    public void add( ScopeList other )
    {
        if ( other != null )
        {
            // Merges the keys, keeping this list's order and appending keys not yet present.
            this.keys.addAll( other.keys );
        }
    }

    public void addAll( Collection<? extends Scope> scopes )
    {
        for ( Scope scope : scopes )
        {
            add( scope );
        }
    }

    public boolean isEmpty()
    {
        return this.keys.isEmpty();
    }

    public Set<ScopeKey> getKeys()
    {
        // A read-only view: later changes to the list show through it.
        return Collections.unmodifiableSet( this.keys );
    }

    /**
     * @return the scopes of the list that exist in the current scope structure
     */
    public List<Scope> getAll()
    {
        Global global = ScopeProvider.getGlobal();
        List<Scope> scopes = new ArrayList<>();
        for ( ScopeKey key : this.keys )
        {
            // Keys with no scope in the current structure are left out, so the result can be
            // shorter than getKeys.
            Scope scope = global.getScope( key );
            if ( scope != null )
            {
                scopes.add( scope );
            }
        }
        return scopes;
    }

    public Collection<Scope> getAllAsScopeCollection()
    {
        return getAll();
    }

    /**
     * @return the centers in or below the scopes of the list
     */
    public Set<CenterInfo> getCenters()
    {
        Set<CenterInfo> centers = new LinkedHashSet<>();
        for ( Scope scope : getAll() )
        {
            // A center reached from several scopes of the list is kept once.
            centers.addAll( scope.getAllChildCenters() );
        }
        return centers;
    }

    /**
     * @return the countries of the centers in or below the scopes of the list
     */
    public Set<CountryInfo> getCountries()
    {
        Set<CountryInfo> countries = new LinkedHashSet<>();
        for ( CenterInfo center : getCenters() )
        {
            // Centers without country info are skipped.
            if ( center.getCountryInfo() != null )
            {
                countries.add( center.getCountryInfo() );
            }
        }
        return countries;
    }

    @Override
    public java.util.Iterator<Scope> iterator()
    {
        // Iterates over a resolved copy, so changes to the list during iteration do not reach it.
        return getAll().iterator();
    }

    public Collection<ScopeKey> getAllScopeKeys()
    {
        // A copy of all keys, including those with no scope in the structure.
        return new ArrayList<>( this.keys );
    }

    /**
     * @return whether the scope is in the list or below a scope of it
     */
    public boolean contains( Scope scope )
    {
        if ( scope == null )
        {
            return false;
        }
        for ( Scope s : getAll() )
        {
            // Each resolved scope of the list is tested for containment, so a center below an area
            // of the list counts.
            if ( s.contains( scope ) )
            {
                return true;
            }
        }
        return false;
    }

    public boolean containsAll( Collection<CenterInfo> centers )
    {
        // An empty collection gives true.
        for ( CenterInfo center : centers )
        {
            if ( !contains( center ) )
            {
                return false;
            }
        }
        return true;
    }

    /**
     * @return whether every scope of the list lies in or below the scope
     */
    public boolean containedIn( Scope scope )
    {
        // An empty list, or one whose keys all fail to resolve, counts as contained in any scope.
        for ( Scope s : getAll() )
        {
            if ( !scope.contains( s ) )
            {
                return false;
            }
        }
        return true;
    }

    /**
     * @return whether the scopes of the list all lie on one path from the top down
     */
    public boolean isSamePath()
    {
        List<Scope> all = getAll();
        for ( Scope a : all )
        {
            for ( Scope b : all )
            {
                // Every pair, each scope with itself included, must be related by containment. An
                // area and a center under it pass; two sibling areas fail.
                if ( !a.contains( b ) && !b.contains( a ) )
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * @return a list of the scopes the filter accepts
     */
    public ScopeList withAppliedFilter( ScopeFilter filter )
    {
        // This list is left unchanged.
        ScopeList result = new ScopeList();
        for ( Scope scope : getAll() )
        {
            if ( filter.isValid( scope ) )
            {
                result.add( scope );
            }
        }
        return result;
    }

    /**
     * Removes the scopes the filter does not accept.
     */
    public void addFilter( ScopeFilter filter )
    {
        // Loops over a resolved copy, so removing keys from the set does not disturb the loop.
        // Keys with no scope are never tested and stay.
        for ( Scope scope : getAll() )
        {
            if ( !filter.isValid( scope ) )
            {
                this.keys.remove( scope.getScopeKey() );
            }
        }
    }

    /**
     * @return the same coverage in the fewest scopes of the tree serving the tree type
     */
    public ScopeList consolidate( TreeType treeType )
    {
        return consolidate( ScopeProvider.getGlobal().getTree( treeType ) );
    }

    /**
     * @return the same coverage in the fewest scopes of the tree: scopes below another of the list
     *         are dropped, and an area all of whose children are covered replaces them
     */
    public ScopeList consolidate( Tree tree )
    {
        // Works only through centers: the list is reduced to the centers it covers, then rebuilt
        // top-down from the tree. A null tree gives an empty list.
        Set<CenterInfo> centers = getCenters();
        ScopeList result = new ScopeList();
        if ( tree != null )
        {
            cover( tree, centers, result );
        }
        return result;
    }

    /** Adds the highest scopes below the scope (itself included) whose centers are all covered. */
    private static void cover( Scope scope, Set<CenterInfo> centers, ScopeList result )
    {
        // A scope with no centers below it adds nothing, even if it was in the list.
        Collection<CenterInfo> below = scope.getAllChildCenters();
        if ( below.isEmpty() )
        {
            return;
        }
        // An area over centers C1 and C2 is added alone when both are covered. If only C1 is
        // covered, the search goes down and adds C1.
        if ( centers.containsAll( below ) )
        {
            result.add( scope );
            return;
        }
        for ( Scope child : scope.getChildren() )
        {
            cover( child, centers, result );
        }
    }

    /**
     * @return the centers this list covers but the other does not, consolidated in the tree
     *         serving the tree type
     */
    public ScopeList subtractNodes( ScopeList other, TreeType treeType )
    {
        return subtractNodes( other, ScopeProvider.getGlobal().getTree( treeType ) );
    }

    public ScopeList subtractNodes( ScopeList other, Tree tree )
    {
        Set<CenterInfo> centers = getCenters();
        // Removes every center the other list covers before consolidating, so only the remaining
        // centers are rebuilt into scopes.
        centers.removeAll( other.getCenters() );
        return new ScopeList( centers ).consolidate( tree );
    }

    /**
     * @return the one center of the type covered by the list, or null when there is none or more
     */
    public CenterInfo getSingleCenter( dk.talnotia.eclub.federation.CenterType centerType )
    {
        CenterInfo found = null;
        for ( CenterInfo center : getCenters() )
        {
            // Only centers of the given type count, and a second match ends the search with null.
            if ( centerType.equals( center.getCenterType() ) )
            {
                if ( found != null )
                {
                    return null;
                }
                found = center;
            }
        }
        return found;
    }

    /**
     * @return a center of the list, or else the first center below its first scope (centers in
     *         the order of their ids); null when it covers none
     */
    public CenterInfo getNearestCenterBelow()
    {
        for ( Scope scope : getAll() )
        {
            // A center named directly in the list wins over centers below other scopes, even when
            // those scopes come earlier.
            if ( scope instanceof CenterInfo )
            {
                return (CenterInfo) scope;
            }
        }
        for ( Scope scope : getAll() )
        {
            Collection<CenterInfo> centers = scope.getAllChildCenters();
            if ( !centers.isEmpty() )
            {
                return centers.iterator().next();
            }
        }
        return null;
    }

    /**
     * @return the ids of the covered centers, separated by commas
     */
    public String getCentersAsString()
    {
        StringBuilder sb = new StringBuilder();
        for ( CenterInfo center : getCenters() )
        {
            if ( sb.length() > 0 )
            {
                sb.append( ',' );
            }
            // Writes center ids, unlike toString, which writes full scope ids such as "C100".
            sb.append( center.getId() );
        }
        return sb.toString();
    }

    public String toNiceString()
    {
        return toNiceString( getAll() );
    }

    @Override
    public boolean equals( Object obj )
    {
        // Equality depends on the key set alone. Set equality ignores order, so "A3,C100" equals
        // "C100,A3" even though their text forms differ.
        return obj instanceof ScopeList && this.keys.equals( ( (ScopeList) obj ).keys );
    }

    @Override
    public int hashCode()
    {
        return this.keys.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Writes every key, including keys not found in the structure, so fromString reads back an
        // equal list.
        for ( ScopeKey key : this.keys )
        {
            if ( sb.length() > 0 )
            {
                sb.append( ',' );
            }
            sb.append( key.toFullId() );
        }
        return sb.toString();
    }
}
