/*
 * Static helpers over the current scope structure from ScopeProvider. They convert a scope into
 * the tree serving a tree type, climb a tree, and compare scopes by containment for targeting and
 * access. They also derive a locale or time zone from a scope's centers. The tree-type methods
 * read ScopeProvider.getGlobal on each call, so they follow flushes and replaces.
 */
package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.SecurityResolver;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Moving between the trees of the scope structure, and facts about scopes.
 */
public final class ScopeUtil
{
    private ScopeUtil()
    {
    }

    /**
     * @return the tree the scope belongs to, or null for the global scope and centers
     */
    public static Tree getTree( Scope scope )
    {
        // Anything that is not an Area, including the global scope and centers, gives null.
        return scope instanceof Area ? ( (Area) scope ).getTree() : null;
    }

    /**
     * @return the scope as seen in the tree serving the tree type: centers stay as they are, the
     *         global scope becomes that tree, and a tree or area of another tree becomes the lowest
     *         scope of that tree holding all its centers
     */
    public static Scope autoConvert( Scope scope, TreeType treeType )
    {
        if ( scope == null || scope instanceof CenterInfo )
        {
            return scope;
        }
        Tree target = ScopeProvider.getGlobal().getTree( treeType );
        if ( scope instanceof Global )
        {
            return target;
        }
        // When no tree serves the type, or the scope already lies in that tree, the scope is kept.
        if ( target == null || target.equals( getTree( scope ) ) )
        {
            return scope;
        }
        // E.g. an area of another tree whose centers all lie in area X of the target tree becomes
        // the lowest scope spanning them there, found by ScopeList.getSpanning. An area without
        // centers becomes the whole target tree.
        Collection<CenterInfo> centers = scope.getAllChildCenters();
        return centers.isEmpty() ? target : ScopeList.getSpanning( centers, target );
    }

    /**
     * @return the tree serving the tree type for the global scope, any other scope as it is
     */
    public static Scope convertGlobal( Scope scope, TreeType treeType )
    {
        return scope instanceof Global ? ScopeProvider.getGlobal().getTree( treeType ) : scope;
    }

    /**
     * @return the scope as seen in the tree serving the tree type, as a list
     */
    public static ScopeList convertScope( Scope scope, TreeType treeType )
    {
        return new ScopeList( autoConvert( scope, treeType ) );
    }

    /**
     * @return the centers of the country
     */
    public static ScopeList convertCountry( CountryInfo country, TreeType treeType )
    {
        return new ScopeList( ScopeProvider.getGlobal().getCenters( country ) );
    }

    /**
     * @return the lowest scope of the tree serving the tree type holding all centers of the country
     */
    public static Scope toCountry( CountryInfo country, TreeType treeType )
    {
        return convertCountry( country, treeType ).getSpanning( treeType );
    }

    /**
     * @return the highest scope above the center in the tree serving the tree type whose centers are
     *         all in the center's country; the center itself when there is none
     */
    public static Scope getHighestScopeWithSameCountry( CenterInfo center, TreeType treeType )
    {
        CountryInfo country = center.getCountryInfo();
        // A center without a country passes a null id.
        return getHighestScopeWithSameCountry( center, country == null ? null : country.getId(), treeType );
    }

    public static Scope getHighestScopeWithSameCountry( CenterScope center, String countryId, TreeType treeType )
    {
        Scope result = center;
        // Each scope above the center in the tree, except the center and the global scope, is
        // tried. It wins when all its centers have the country id and it contains the best so far,
        // so the result only widens.
        for ( Scope scope : ScopeList.expandUp( center, treeType ).getAll() )
        {
            if ( scope.equals( center ) || scope instanceof Global )
            {
                continue;
            }
            boolean sameCountry = true;
            for ( CenterInfo c : scope.getAllChildCenters() )
            {
                // A center with no country fails the test, so a scope holding one never wins.
                if ( c.getCountryInfo() == null || !Objects.equals( c.getCountryInfo().getId(), countryId ) )
                {
                    sameCountry = false;
                    break;
                }
            }
            if ( sameCountry && result.contains( center ) && scope.contains( result ) )
            {
                result = scope;
            }
        }
        return result;
    }

    /**
     * @return whether something defined in the definition scope can be targeted at the target
     *         scope: the target lies in or below it
     */
    public static boolean isTargetable( Scope definitionScope, Scope target )
    {
        if ( definitionScope == null || target == null )
        {
            return false;
        }
        // A definition outside any tree, such as the global scope or a center, is compared as it
        // is.
        Tree tree = getTree( definitionScope );
        // A target from another tree, or the global scope, is first converted into the
        // definition's tree using its first tree type. E.g. with a definition in area X and a
        // target area Y of another tree, Y becomes the lowest scope holding Y's centers, and the
        // test is whether X contains that.
        Scope converted = tree != null && !( target instanceof CenterInfo ) && !tree.equals( getTree( target ) )
            ? autoConvert( target, tree.getTypes()[ 0 ] )
            : target;
        return definitionScope.contains( converted );
    }

    /**
     * @return the scope when it lies within the top scope, else the top scope
     */
    public static Scope getLimitedScope( Scope scope, Scope topScope )
    {
        // Without a top scope nothing is limited; a null scope gives the top scope.
        if ( topScope == null )
        {
            return scope;
        }
        return scope != null && topScope.contains( scope ) ? scope : topScope;
    }

    /**
     * @return the scope directly above the scope in the tree (a center's area in it), or the tree
     *         for a scope already at its top
     */
    public static Scope getNextAvailableScope( Scope scope, Tree tree )
    {
        if ( scope instanceof CenterInfo )
        {
            // A center not placed in the tree gives the tree itself.
            Area area = ( (CenterInfo) scope ).getParent( tree );
            return area != null ? area : tree;
        }
        Scope parent = scope == null ? null : scope.getParent();
        // A null scope, a scope with no parent, or one whose parent is the global scope gives the
        // tree.
        return parent == null || parent instanceof Global ? tree : parent;
    }

    /**
     * @return the number of levels from the tree down to the scope (the tree is 0)
     */
    public static int getDepth( Scope scope, Tree tree )
    {
        // Counts every scope expandUp returns except the scope itself and the global scope. E.g.
        // an area directly under the tree counts only the tree, giving 1.
        List<Scope> parents = ScopeList.expandUp( scope, tree ).getAll();
        int depth = 0;
        for ( Scope parent : parents )
        {
            if ( !parent.equals( scope ) && !( parent instanceof Global ) )
            {
                depth++;
            }
        }
        return depth;
    }

    public static int getDepth( Scope scope, TreeType treeType )
    {
        return getDepth( scope, ScopeProvider.getGlobal().getTree( treeType ) );
    }

    /**
     * @return the highest scope of the tree serving the tree type where the user may perform all the
     *         actions, or null when there is none
     */
    public static Scope getDefaultScopeForAction( SecurityResolver resolver, TreeType treeType, Actions... actions )
    {
        Scope result = null;
        for ( Actions action : actions )
        {
            // Any action without an accessible scope makes the answer null.
            Scope scope = resolver.getHighestAccessibleScopeForRole( action, treeType );
            if ( scope == null )
            {
                return null;
            }
            // Keeps the narrower of two nested scopes, so every action is allowed in the result.
            // E.g. a tree for one action and an area in it for another gives the area. Two scopes
            // that are not nested give null.
            if ( result == null || result.contains( scope ) )
            {
                result = scope;
            }
            else if ( !scope.contains( result ) )
            {
                return null;
            }
        }
        return result;
    }

    /**
     * @return the locale of the scope's centers when they share one country, else the default locale
     */
    public static Locale getLocale( Scope scope )
    {
        Locale locale = null;
        for ( CenterInfo center : scope.getAllChildCenters() )
        {
            Locale l = center.getLocale();
            // A center without a locale, or two centers with different locales, fall back to the
            // default, as does a scope without centers.
            if ( l == null || ( locale != null && !locale.equals( l ) ) )
            {
                return Locale.getDefault();
            }
            locale = l;
        }
        return locale != null ? locale : Locale.getDefault();
    }

    /**
     * @return the time zone of a center, or the earliest time zone of the scope's centers
     */
    public static TimeZone getTimeZone( Scope scope )
    {
        // A center without its own time zone falls through to the earliest time zone, like any
        // other scope.
        if ( scope instanceof CenterInfo && ( (CenterInfo) scope ).getTimeZone() != null )
        {
            return ( (CenterInfo) scope ).getTimeZone();
        }
        return scope.getEarliestTimeZone();
    }
}
