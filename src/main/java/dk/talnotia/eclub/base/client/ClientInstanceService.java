package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientInstanceRef;

import javax.ejb.Local;

/**
 * Services on the runs of the clients.
 */
@Local
public interface ClientInstanceService
{
    /**
     * @return the reference of the run, or null for null
     */
    ClientInstanceRef getRef( ClientInstance instance );
}
