package dk.talnotia.eclub.base.client;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Stores and finds the runs of the clients.
 */
@Local
public interface ClientInstanceEntityService
{
    /**
     * @throws ObjectNotFoundException when there is no run with the key
     */
    ClientInstance findByPrimaryKey( Integer key ) throws ObjectNotFoundException;
}
