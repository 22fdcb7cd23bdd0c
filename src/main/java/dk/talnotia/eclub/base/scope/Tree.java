package dk.talnotia.eclub.base.scope;

import java.util.ArrayList;
import java.util.Collections;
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
        this.types = new ArrayList<>( types );
    }

    /**
     * @return the tree types this tree serves
     */
    public List<TreeType> getTypes()
    {
        return Collections.unmodifiableList( this.types );
    }

    public boolean hasType( TreeType type )
    {
        return this.types.contains( type );
    }

    @Override
    public Tree getTree()
    {
        return this;
    }
}
