/*
 * Models the top area of a scope tree, tagged with the tree types it serves, and answers getTree
 * with itself.
 */
package dk.talnotia.eclub.base.scope;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree of areas and centers, the top area of its tree. Each tree serves the tree types it lists.
 */
public class Tree extends Area
{
    private static final long serialVersionUID = 1L;

    private final List<TreeType> types;

    public Tree( int id, String name, boolean blocked, List<TreeType> types )
    {
        super( ScopeType.TREE, id, name, blocked );
        // Copied, so later changes to the caller's list do not alter the types of this tree.
        this.types = new ArrayList<>( types );
    }

    /**
     * @return a copy of the tree types this tree serves; empty for a tree serving none
     */
    public TreeType[] getTypes()
    {
        return this.types.toArray( new TreeType[0] );
    }

    public boolean hasType( TreeType type )
    {
        return this.types.contains( type );
    }

    @Override
    public Tree getTree()
    {
        // The tree is its own top, so asking any tree for its tree ends here.
        return this;
    }
}
