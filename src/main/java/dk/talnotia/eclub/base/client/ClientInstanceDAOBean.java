/*
 * A stateless bean that finds a client's running instance. It runs a plain SQL query on
 * client_instances for the id of the newest run without a shutdown time, then loads that run
 * through the injected ClientInstanceEntityService.
 */
package dk.talnotia.eclub.base.client;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CLIENT_INSTANCES;

import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Queries over the runs of the clients, in the table client_instances.
 */
@Stateless
public class ClientInstanceDAOBean implements ClientInstanceDAO
{
    @EJB
    private ClientInstanceEntityService clientInstanceEntityService;

    /**
     * @return the run of the client with the latest start among those without a shutdown time, or
     *         null when there is none
     */
    @Override
    public ClientInstance findLatestRunningClientInstance( ClientRef client )
    {
        SQLQuery query = new SQLQuery();
        query.select( CLIENT_INSTANCES.ID );
        query.where( CLIENT_INSTANCES.CLIENT_CENTER, client.getCenter() );
        query.where( CLIENT_INSTANCES.CLIENT_ID, client.getId() );
        // A run counts as running only while SHUTDOWNTIME is null.
        query.whereNull( CLIENT_INSTANCES.SHUTDOWNTIME );
        query.orderBy( CLIENT_INSTANCES.STARTUPTIME, false );
        // Newest start first, one row at most, so ids is either empty or holds the wanted run.
        List<Integer> ids = query.executeList( row -> row.get( CLIENT_INSTANCES.ID ), 1 );
        if ( ids.isEmpty() )
        {
            return null;
        }
        try
        {
            return clientInstanceEntityService.findByPrimaryKey( ids.get( 0 ) );
        }
        catch ( ObjectNotFoundException e )
        {
            // The id was just read from the table, so a failed lookup is unexpected and is
            // rethrown as an unchecked EJBException.
            throw new EJBException( e );
        }
    }
}
