/*
 * Stores a directed graph as a map from each node to the insertion-ordered set of nodes it has
 * edges to; every node is a key, even one with no outgoing edges. The sets handed out are
 * read-only but live.
 */
package dk.talnotia.eclub.graph;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A directed graph: nodes and the edges from a node to the nodes that depend on it. Nodes keep the
 * order they were added in.
 *
 * @param <T> the node class
 */
public final class Graph<T>
{
    private final Map<T, Set<T>> edges = new LinkedHashMap<>();

    /**
     * Adds the node when it is not in the graph yet.
     */
    public void addNode( T node )
    {
        this.edges.computeIfAbsent( node, n -> new LinkedHashSet<>() );
    }

    /**
     * Adds an edge from one node to another, adding the nodes as needed.
     */
    public void addEdge( T from, T to )
    {
        // The target is added first so it becomes a node too, which orders it before a new source:
        // addEdge(a, b) on an empty graph gives nodes [b, a]. A repeated edge is ignored by the
        // set.
        addNode( to );
        this.edges.computeIfAbsent( from, n -> new LinkedHashSet<>() ).add( to );
    }

    /**
     * @return the nodes, in the order they were added
     */
    public Set<T> getNodes()
    {
        return Collections.unmodifiableSet( this.edges.keySet() );
    }

    /**
     * @return the nodes the node has edges to; empty for a node not in the graph
     */
    public Set<T> getEdgesFrom( T node )
    {
        Set<T> to = this.edges.get( node );
        return to == null ? Collections.<T> emptySet() : Collections.unmodifiableSet( to );
    }
}
