package dk.talnotia.eclub.base.change;

import java.util.Collection;

/**
 * Returned by ChangeLogService.getPrimaryKeyFactory().
 */
public interface KeyFactory<PK> {

    /**
     * Returns all primary keys that should be logged at the moment
     * 
     * @return all primary keys that should be logged at the moment
     */
    public Collection<PK> getKeys();

}
