/*
 * Merges the items of a scope and of its ancestors in one tree type, keyed by global id so that
 * each id appears once.
 */
package dk.talnotia.eclub.base.scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the master scoped items that apply in a scope: those defined in it and in the scopes above
 * it in a tree, where an item defined lower down replaces the one with the same global id above.
 */
public final class MasterScopedBuilder
{
    private MasterScopedBuilder()
    {
    }

    public static <T extends MasterScoped> Collection<T> getCollection( Scope scope, TreeType treeType, MasterScopedCollectionFactory<T> factory )
    {
        List<Scope> path = new ArrayList<>( ScopeList.expandUp( scope, treeType ).getAll() );
        // expandUp gives the scope first; apply from the top down so lower definitions win
        path.sort( java.util.Comparator.comparingInt( ( Scope s ) -> s.getAllParents().size() ) );
        // A later put replaces the value but keeps the key's first position. With "fee" defined
        // globally as A and in an area as B, the result holds B where A stood.
        Map<String, T> byGlobalId = new LinkedHashMap<>();
        for ( Scope s : path )
        {
            for ( T item : factory.get( s ) )
            {
                byGlobalId.put( item.getGlobalId(), item );
            }
        }
        // A read-only view backed by the map built above.
        return Collections.unmodifiableCollection( byGlobalId.values() );
    }
}
