/*
 * Models an area as a node of a scope tree, with one parent scope and an ordered list of child
 * scopes that may be areas or centers. Package code links the tree through setParent and addChild.
 * The lookups walk those links: getTree climbs to the nearest Tree, and getCopiedFromArea climbs
 * to the root and then asks the Global scope by id.
 */
package dk.talnotia.eclub.base.scope;

import java.util.ArrayList;
import java.util.List;

/**
 * An area of a tree: groups sub-areas and centers.
 */
public class Area extends Scope
{
    private static final long serialVersionUID = 1L;

    private Scope parent;
    private Integer copiedFromAreaId;
    private final List<Scope> children = new ArrayList<>();

    public Area( int id, String name, boolean blocked )
    {
        this( ScopeType.AREA, id, name, blocked );
    }

    /**
     * Package constructor that lets a subclass choose its scope type; public callers always get
     * AREA.
     */
    Area( ScopeType type, int id, String name, boolean blocked )
    {
        super( new ScopeKey( type, id ), name, blocked );
    }

    @Override
    public Scope getParent()
    {
        return this.parent;
    }

    void setParent( Scope parent )
    {
        this.parent = parent;
    }

    @Override
    public List<Scope> getChildren()
    {
        // Returns a copy, so callers can't change the children; addChild is the only way to add
        // one.
        return new ArrayList<>( this.children );
    }

    /**
     * @return the areas directly below this one
     */
    public List<Area> getChildAreas()
    {
        List<Area> areas = new ArrayList<>();
        for ( Scope child : this.children )
        {
            if ( child instanceof Area )
            {
                areas.add( (Area) child );
            }
        }
        return areas;
    }

    /**
     * @return the centers placed directly in this area
     */
    public List<CenterInfo> getCenters()
    {
        List<CenterInfo> centers = new ArrayList<>();
        for ( Scope child : this.children )
        {
            if ( child instanceof CenterInfo )
            {
                centers.add( (CenterInfo) child );
            }
        }
        return centers;
    }

    /**
     * @return the tree this area belongs to (a tree answers itself)
     */
    public Tree getTree()
    {
        Scope scope = this;
        // Climbs parents until it meets a Tree; with no Tree above, the walk ends at null and null
        // is returned.
        while ( scope != null && !( scope instanceof Tree ) )
        {
            scope = scope.getParent();
        }
        return (Tree) scope;
    }

    /**
     * @return the area this one was copied from when its tree was made as a copy, else null
     */
    public Area getCopiedFromArea()
    {
        if ( this.copiedFromAreaId == null )
        {
            return null;
        }
        Scope scope = this;
        // The source is looked up from the root, which must be the Global scope. Any other root,
        // or an id that doesn't resolve to an Area, gives null.
        while ( scope.getParent() != null )
        {
            scope = scope.getParent();
        }
        Scope source = scope instanceof Global ? ( (Global) scope ).getScope( ScopeType.AREA, this.copiedFromAreaId ) : null;
        return source instanceof Area ? (Area) source : null;
    }

    public void setCopiedFromAreaId( Integer copiedFromAreaId )
    {
        this.copiedFromAreaId = copiedFromAreaId;
    }

    void addChild( Scope child )
    {
        this.children.add( child );
    }
}
