/*
 * Supplies scope comparators: one shared name comparator and a new depth comparator per tree type.
 * Both use package helpers that ScopeComparator also uses. Null handling for both sits in
 * compareNulls, which puts null first.
 */
package dk.talnotia.eclub.base.scope;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Comparators of scopes.
 */
public final class ScopeComparatorFactory
{
    private static final Comparator<Scope> NAME_COMPARATOR = new NameComparator();

    private ScopeComparatorFactory()
    {
    }

    /**
     * @return a comparator by name ignoring case, then by scope key; null first
     */
    public static Comparator<Scope> getNameComparator()
    {
        return NAME_COMPARATOR;
    }

    /**
     * @param treeType the tree type whose tree a center's depth is counted in
     * @return a comparator by depth (number of scopes above) in that tree, shallowest first; scopes
     *         of equal depth compare as equal, so callers can order them further; null first
     */
    public static Comparator<Scope> getDepthComparator( TreeType treeType )
    {
        return new DepthComparator( treeType );
    }

    static int compareNames( String n1, String n2 )
    {
        if ( n1 == null || n2 == null )
        {
            // A null name sorts before any name, and two null names are equal.
            return n1 == null ? ( n2 == null ? 0 : -1 ) : 1;
        }
        int c = String.CASE_INSENSITIVE_ORDER.compare( n1, n2 );
        // The case-sensitive fallback keeps names that differ only in case apart: "Oslo" and
        // "oslo" tie ignoring case, then "Oslo" sorts first.
        return c != 0 ? c : n1.compareTo( n2 );
    }

    /**
     * Counts parent links in the tree type's tree until a null parent. A root has depth 0 and its
     * child depth 1, and every compare walks both chains again.
     */
    static int depth( Scope scope, TreeType treeType )
    {
        int depth = 0;
        for ( Scope parent = scope.getParent( treeType ); parent != null; parent = parent.getParent( treeType ) )
        {
            depth++;
        }
        return depth;
    }

    /**
     * Only called when at least one argument is null, so a non-null s1 means s2 is null and s1
     * sorts after it.
     */
    private static int compareNulls( Scope s1, Scope s2 )
    {
        return s1 == null ? ( s2 == null ? 0 : -1 ) : 1;
    }

    private static final class NameComparator implements Comparator<Scope>, Serializable
    {
        private static final long serialVersionUID = 1L;

        @Override
        public int compare( Scope s1, Scope s2 )
        {
            if ( s1 == null || s2 == null )
            {
                return compareNulls( s1, s2 );
            }
            int c = compareNames( s1.getName(), s2.getName() );
            // Scope key order (type level, then id) breaks ties between scopes with the same name.
            return c != 0 ? c : s1.getScopeKey().compareTo( s2.getScopeKey() );
        }
    }

    private static final class DepthComparator implements Comparator<Scope>, Serializable
    {
        private static final long serialVersionUID = 1L;

        private final TreeType treeType;

        DepthComparator( TreeType treeType )
        {
            this.treeType = treeType;
        }

        @Override
        public int compare( Scope s1, Scope s2 )
        {
            if ( s1 == null || s2 == null )
            {
                return compareNulls( s1, s2 );
            }
            // No tiebreak here, so scopes of equal depth return 0.
            return Integer.compare( depth( s1, this.treeType ), depth( s2, this.treeType ) );
        }
    }
}
