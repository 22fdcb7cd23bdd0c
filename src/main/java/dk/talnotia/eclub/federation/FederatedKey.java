package dk.talnotia.eclub.federation;

import java.io.Serializable;

/**
 * A key whose objects belong to a center.
 */
public interface FederatedKey extends Serializable
{
    /**
     * @return the id of the center the keyed object belongs to
     */
    int getCenter();
}
