package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.federation.Center;

/**
 * An area (or the root of a tree) as stored.
 */
public interface IAreaEntity
{
    /**
     * Places the center directly below this area.
     */
    void addChildCenter( Center center );
}
