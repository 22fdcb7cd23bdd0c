/*
 * Holds the whole scope structure in id-keyed maps and offers lookups for every key form the
 * program uses. Building has an order. A parent area or tree must be registered before addArea,
 * and both the center and the area must be known before placeCenter, otherwise these methods
 * throw. Center lookups all end in getCenter(int), and other scope lookups end in
 * getScope(ScopeType, int), so null and unknown keys answer null throughout. As the root, its
 * children are the trees and its centers are every added center.
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.federation.FederatedKey;
import dk.talnotia.eclub.util.CountryCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

/**
 * The top of the scope structure: holds every tree, area, center and country. It is built once by
 * the server from the stored structure, is read by everyone through {@link ScopeProvider}, and is
 * sent as a whole to the clients.
 */
public class Global extends Scope implements CenterProvider
{
    private static final long serialVersionUID = 1L;

    /**
     * Trees in the order they were added. getTree scans this list, so when several trees serve a
     * type, the first one added wins.
     */
    private final List<Tree> trees = new ArrayList<>();
    /**
     * Every tree and area by id. Trees and areas share this one id space, so a later put with the
     * same id replaces the earlier entry.
     */
    private final Map<Integer, Area> areas = new LinkedHashMap<>();
    /**
     * All added centers by id, in adding order, whether or not they have been placed in an area.
     */
    private final Map<Integer, CenterInfo> centers = new LinkedHashMap<>();
    private final Map<String, CountryInfo> countries = new LinkedHashMap<>();

    public Global( String name )
    {
        // Uses the fixed GLOBAL key and is never blocked. Since Scope.equals compares keys, any
        // two Global instances are equal.
        super( ScopeKey.GLOBAL, name, false );
    }

    // building

    public void addCountry( CountryInfo country )
    {
        // A second country with the same code replaces the first.
        this.countries.put( country.getId(), country );
    }

    public void addCenter( CenterInfo center )
    {
        // A second center with the same id replaces the first in lookups.
        this.centers.put( center.getId(), center );
    }

    public void addTree( Tree tree )
    {
        tree.setParent( this );
        this.trees.add( tree );
        // Registering the tree in the area map lets addArea and placeCenter name the tree's id as
        // the parent.
        this.areas.put( tree.getId(), tree );
    }

    /**
     * Places an area below an area (or tree) already added.
     *
     * @throws IllegalArgumentException when the parent is not known
     */
    public void addArea( int parentId, Area area )
    {
        // The parent must already be registered, so areas have to be added top down; an area given
        // before its parent is rejected.
        Area parent = this.areas.get( parentId );
        if ( parent == null )
        {
            throw new IllegalArgumentException( "Unknown parent area " + parentId + " of area " + area.getId() );
        }
        // Links both ways: the child's parent serves the upward walks, and the parent's child list
        // serves downward walks such as getAll.
        area.setParent( parent );
        parent.addChild( area );
        this.areas.put( area.getId(), area );
    }

    /**
     * Places a center already added in an area (or at the top of a tree).
     *
     * @throws IllegalArgumentException when the area or center is not known
     */
    public void placeCenter( int areaId, int centerId )
    {
        Area area = this.areas.get( areaId );
        CenterInfo center = this.centers.get( centerId );
        // Both ids must already be known, so the center must be added with addCenter and the area
        // registered before placing.
        if ( area == null || center == null )
        {
            throw new IllegalArgumentException( "Unknown area " + areaId + " or center " + centerId );
        }
        area.addChild( center );
        // The center records the area under that area's tree, which is how it holds one parent per
        // tree.
        center.addParent( area.getTree(), area );
    }

    // lookup

    /**
     * @return the center, or null when there is none with the id
     */
    public CenterInfo getCenter( int centerId )
    {
        return this.centers.get( centerId );
    }

    public CenterInfo getCenter( Integer centerId )
    {
        // Checks for null before unboxing, so a null Integer gives null instead of throwing.
        return centerId == null ? null : getCenter( centerId.intValue() );
    }

    @Override
    public CenterInfo getCenter( CenterKey centerKey )
    {
        // Converts the key to its int id, the form used for every center lookup.
        return centerKey == null ? null : getCenter( centerKey.toInt() );
    }

    /**
     * @return the center the object belongs to, or null for null or an unknown center
     */
    public CenterInfo getCenter( com.dorviren.common.base.scope.CenterKeyProvider provider )
    {
        return provider == null ? null : getCenter( provider.getCenterKey() );
    }

    /**
     * @return the center with the key, absent when the key is absent or names no center
     */
    public com.google.common.base.Optional<CenterInfo> getCenter( com.google.common.base.Optional<CenterKey> centerKey )
    {
        // A null Optional is treated like an absent one. orNull passes null to
        // getCenter(CenterKey), which answers null, and fromNullable turns that into absent.
        return com.google.common.base.Optional.fromNullable( centerKey == null ? null : getCenter( centerKey.orNull() ) );
    }

    public CenterInfo getCenter( FederatedKey key )
    {
        return key == null ? null : getCenter( key.getCenter() );
    }

    public CenterInfo getCenter( dk.talnotia.eclub.person.PersonKey personKey )
    {
        return personKey == null ? null : getCenter( personKey.getCenter() );
    }

    public Collection<CenterInfo> getAllCenters()
    {
        // Returns a copy in adding order, so callers may change it without touching the structure.
        return new ArrayList<>( this.centers.values() );
    }

    /**
     * @return the centers in the country
     */
    public List<CenterInfo> getCenters( String countryId )
    {
        List<CenterInfo> result = new ArrayList<>();
        for ( CenterInfo center : this.centers.values() )
        {
            // Linear scan over all centers. Centers without a country are skipped, and a null code
            // matches none, giving an empty list.
            if ( center.getCountryInfo() != null && center.getCountryInfo().getId().equals( countryId ) )
            {
                result.add( center );
            }
        }
        return result;
    }

    public List<CenterInfo> getCenters( CountryInfo country )
    {
        // The country must not be null, because its id is read directly.
        return getCenters( country.getId() );
    }

    /**
     * @return the tree serving the tree type, or null when no tree serves it
     */
    public Tree getTree( TreeType type )
    {
        for ( Tree tree : this.trees )
        {
            if ( tree.hasType( type ) )
            {
                return tree;
            }
        }
        return null;
    }

    /**
     * Scans the tree list rather than the area map, so an area's id never yields a scope that is
     * not in the tree list.
     */
    public Tree getTree( int treeId )
    {
        for ( Tree tree : this.trees )
        {
            if ( tree.getId() == treeId )
            {
                return tree;
            }
        }
        return null;
    }

    public List<Tree> getAllTrees()
    {
        return new ArrayList<>( this.trees );
    }

    /**
     * @return the country, or null when there is none with the code
     */
    public CountryInfo getCountry( String countryId )
    {
        return countryId == null ? null : this.countries.get( countryId );
    }

    public CountryInfo getCountry( CountryCode countryCode )
    {
        // Looks the country up by the code's external name, the same form CountryInfo uses as its
        // id.
        return countryCode == null ? null : getCountry( countryCode.getExternalName() );
    }

    public Collection<CountryInfo> getAllCountries()
    {
        return new ArrayList<>( this.countries.values() );
    }

    /**
     * @return the scope, or null when there is none with the key
     */
    public Scope getScope( ScopeKey key )
    {
        if ( key == null )
        {
            return null;
        }
        return getScope( key.getType(), key.getId() );
    }

    public Scope getScope( ScopeType type, int id )
    {
        if ( type == ScopeType.GLOBAL )
        {
            // Any id returns the global scope.
            return this;
        }
        if ( type == ScopeType.CENTER )
        {
            return getCenter( id );
        }
        Area area = this.areas.get( id );
        // The area map holds trees and areas together. The type check means that asking with the
        // wrong type for an id gives null instead of a scope of another kind.
        if ( area == null || !area.getScopeType().equals( type ) )
        {
            return null;
        }
        return area;
    }

    public Scope getScope( Scoped scoped )
    {
        // Resolves again through the key instead of returning scoped.getScope() itself, so the
        // answer comes from this structure or is null.
        return scoped == null || scoped.getScope() == null ? null : getScope( scoped.getScope().getScopeKey() );
    }

    /**
     * @return the current scope with the key of the object (by its scope key), or null
     */
    public Scope getScope( com.dorviren.clublead.common.base.scope.Scoped scoped )
    {
        return scoped == null || scoped.getScopeKey() == null ? null : getScope( scoped.getScopeKey() );
    }

    /**
     * @return the current scope with the scope's key (the scope may be from an older structure), or null
     */
    public Scope getScope( Scope scope )
    {
        return scope == null ? null : getScope( scope.getScopeKey() );
    }

    public Scope getScope( CenterKey centerKey )
    {
        return getCenter( centerKey );
    }

    /**
     * @param fullId the form {@link Scope#getFullId()} gives, e.g. "A12"
     */
    public Scope getScope( String fullId )
    {
        // A null string gives null; otherwise the parsing is done by ScopeKey.fromFullId.
        return fullId == null ? null : getScope( ScopeKey.fromFullId( fullId ) );
    }

    /**
     * Reads back an element written by {@link Scope#toXml()}.
     *
     * @return the scope, or null when the element is null or names no current scope
     */
    public Scope fromXml( Element element )
    {
        if ( element == null )
        {
            return null;
        }
        String type = element.getAttributeValue( XML_TYPE );
        String id = element.getAttributeValue( XML_ID );
        // A missing attribute gives null. An id that is not a number makes parseInt throw
        // NumberFormatException.
        if ( type == null || id == null )
        {
            return null;
        }
        return getScope( ScopeType.get( type ), Integer.parseInt( id ) );
    }

    @Override
    public Scope getParent()
    {
        // Always null: this is the top, and it ends the parent walks in getAllParents and
        // getFullName.
        return null;
    }

    @Override
    public List<Tree> getChildren()
    {
        return getAllTrees();
    }

    @Override
    public List<CenterInfo> getAllChildCenters()
    {
        // Replaces the tree walk of Scope. It gives every added center in adding order, not sorted
        // by id, including centers placed in no area.
        return new ArrayList<>( this.centers.values() );
    }

    /**
     * @return the whole structure, one scope a line (full id and name), each indented below its parent, for
     *         logs
     */
    public String asString()
    {
        // Each line starts with a newline, so the text begins with one. For example, a tree under
        // the global scope is written as a newline, two spaces, its full id, a space and its name.
        StringBuilder text = new StringBuilder();
        appendTo( text, this, 0 );
        return text.toString();
    }

    /**
     * Walks depth first through getChildren, adding two spaces of indent per level.
     */
    private static void appendTo( StringBuilder text, Scope scope, int depth )
    {
        text.append( '\n' );
        for ( int i = 0; i < depth; i++ )
        {
            text.append( "  " );
        }
        text.append( scope.getFullId() ).append( ' ' ).append( scope.getName() );
        for ( Scope child : scope.getChildren() )
        {
            appendTo( text, child, depth + 1 );
        }
    }
}
