/*
 * Turns a configuration element into a scope of the current structure. An element with both type
 * and id attributes goes to Global.fromXml; any other is read as a path that lookUp walks down
 * from the tree serving the tree type.
 */
package dk.talnotia.eclub.base.scope;

import org.jdom.Element;

/**
 * Reads a scope named in configuration XML. The element either carries the type and id of the
 * scope (as written by {@link Scope#toXml()}), or holds the path of scope names from the top of the
 * tree of a tree type down to the scope, separated by "/" (e.g. "North/Copenhagen"); an empty path
 * names the tree itself. Names are matched exactly, ignoring blanks around them.
 */
public final class ScopeTreePathLookUpProvider
{
    public static final String PATH_SEPARATOR = "/";

    private ScopeTreePathLookUpProvider()
    {
    }

    /**
     * @return the scope, or null when the element is null
     * @throws IllegalArgumentException when the element names no scope, or the tree type has no tree
     */
    public static Scope fromXml( Element element, TreeType treeType )
    {
        if ( element == null )
        {
            return null;
        }
        Global global = ScopeProvider.getGlobal();
        // Both attributes must be present; with only one, the text is read as a path.
        if ( element.getAttributeValue( Scope.XML_TYPE ) != null && element.getAttributeValue( Scope.XML_ID ) != null )
        {
            Scope scope = global.fromXml( element );
            if ( scope == null )
            {
                throw new IllegalArgumentException( "No scope of type " + element.getAttributeValue( Scope.XML_TYPE ) + " has id "
                    + element.getAttributeValue( Scope.XML_ID ) );
            }
            return scope;
        }
        // The tree type is only needed for the path form.
        Tree tree = global.getTree( treeType );
        if ( tree == null )
        {
            throw new IllegalArgumentException( "There is no tree of type " + treeType );
        }
        return lookUp( tree, element.getTextTrim() );
    }

    /**
     * @return the scope at the path of names below the start scope (the start scope for an empty path)
     * @throws IllegalArgumentException when a name of the path is not found
     */
    public static Scope lookUp( Scope start, String path )
    {
        Scope current = start;
        if ( path == null || path.trim().isEmpty() )
        {
            return current;
        }
        // Empty segments are skipped, so "/North//Copenhagen/" walks the same as
        // "North/Copenhagen"; a blank path was answered above.
        for ( String part : path.split( PATH_SEPARATOR ) )
        {
            String name = part.trim();
            if ( name.isEmpty() )
            {
                continue;
            }
            Scope next = null;
            // When siblings share a name, the first child with the exact name wins.
            for ( Scope child : current.getChildren() )
            {
                if ( name.equals( child.getName() ) )
                {
                    next = child;
                    break;
                }
            }
            if ( next == null )
            {
                // The message names the scope where the walk stopped and the whole path.
                throw new IllegalArgumentException( "No scope named '" + name + "' below " + current.getName() + " (path '" + path + "')" );
            }
            current = next;
        }
        return current;
    }
}
