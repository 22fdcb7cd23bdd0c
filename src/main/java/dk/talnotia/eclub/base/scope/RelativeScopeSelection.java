/*
 * Resolves a local scope to its ancestor a given number of levels up in one tree, stopping at the
 * tree. It stores the tree's id rather than the tree and looks the tree up in the current global
 * scope on each use. Its full id is "R:" followed by the tree id and the expansion, e.g. "R:3:2"
 * for tree 3, two levels.
 */
package dk.talnotia.eclub.base.scope;

import java.util.List;

import org.jdom.Element;

/**
 * Picks the scope a number of levels above the local scope in a tree: 0 is the local scope, 1 the
 * area it is placed in, and so on, up to the tree itself.
 */
public class RelativeScopeSelection extends ScopeSelection
{
    private static final long serialVersionUID = 1L;

    static final String ID = "R";

    private final int treeId;
    private final int expansion;

    public RelativeScopeSelection( Tree tree, int expansion )
    {
        this( tree.getId(), expansion );
    }

    RelativeScopeSelection( int treeId, int expansion )
    {
        // Negative counts are refused; zero is allowed and means the local scope itself.
        if ( expansion < 0 )
        {
            throw new IllegalArgumentException( "Expansion must not be negative: " + expansion );
        }
        this.treeId = treeId;
        this.expansion = expansion;
    }

    public Tree getTree()
    {
        return ScopeProvider.getGlobal().getTree( this.treeId );
    }

    public int getExpansion()
    {
        return this.expansion;
    }

    @Override
    public Scope resolve( Scope local )
    {
        // Zero, or a null local scope, returns the local scope unchanged without looking up the
        // tree.
        if ( this.expansion == 0 || local == null )
        {
            return local;
        }
        Tree tree = getTree();
        Scope first;
        if ( local instanceof CenterInfo )
        {
            // A center is asked for its area in this tree. A center placed in no area of that tree
            // resolves to the tree itself.
            first = ( (CenterInfo) local ).getParent( tree );
            if ( first == null )
            {
                return tree;
            }
        }
        else
        {
            first = local.getParent();
            if ( first == null )
            {
                return tree;
            }
        }
        List<Scope> above = first.getAllParents();
        // The first level is already taken by first. So expansion 2 walks one more step to
        // above[0], the parent of first. An expansion larger than the remaining depth stops at the
        // tree or at the end of the list.
        int steps = this.expansion - 1;
        Scope result = first;
        for ( int i = 0; i < steps && i < above.size() && !( result instanceof Tree ); i++ )
        {
            result = above.get( i );
        }
        // If the walk ends on the global scope, the tree is given instead, so the result stays
        // within the tree.
        return result instanceof Global ? tree : result;
    }

    @Override
    public String getName()
    {
        // Falls back to the tree id when the tree is not in the current structure, e.g. "3 +2".
        return ( getTree() == null ? String.valueOf( this.treeId ) : getTree().getName() ) + " +" + this.expansion;
    }

    @Override
    public String toFullId()
    {
        return ID + ":" + this.treeId + ":" + this.expansion;
    }

    public static RelativeScopeSelection fromXml( Element element )
    {
        return (RelativeScopeSelection) ScopeSelectionFactory.fromFullId( element.getTextTrim() );
    }
}
