package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientRef;

import javax.ejb.Local;

/**
 * Queries over the runs of the clients.
 */
@Local
public interface ClientInstanceDAO
{
    /**
     * @return the latest run of the client that has not shut down, or null when it does not run
     */
    ClientInstance findLatestRunningClientInstance( ClientRef client );
}
