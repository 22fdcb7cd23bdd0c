/*
 * Base of the center scope types: it fixes the scope type to CENTER and leaves the center key and
 * time zone to the subclass.
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.util.TimeZone;

/**
 * A center seen as a scope.
 */
public abstract class CenterScope extends Scope
{
    private static final long serialVersionUID = 1L;

    protected CenterScope( int id, String name, boolean blocked )
    {
        super( new ScopeKey( ScopeType.CENTER, id ), name, blocked );
    }

    public abstract CenterKey getKey();

    public abstract CenterKey getCenterKey();

    public abstract TimeZone getTimeZone();
}
