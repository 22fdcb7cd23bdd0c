package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * Gives the centers of the scope structure.
 */
public interface CenterProvider
{
    /**
     * @return the center, or null when there is none with the key
     */
    CenterInfo getCenter( CenterKey centerKey );
}
