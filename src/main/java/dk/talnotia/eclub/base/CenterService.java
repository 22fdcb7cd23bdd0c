/*
 * Local EJB contract for center data: checkCenter validates a new center,
 * createCenterAndSequencesInNewTransaction then creates it, and the other methods list centers,
 * store extended attributes and write or read the attribute change log. checkCenter is meant to
 * run before creation, since creation does not repeat its checks.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.server.person.ChangeHistory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.Center;
import dk.talnotia.eclub.federation.CreateCenterDTO;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * Creating and reading centers.
 */
@Local
public interface CenterService
{
    /**
     * Checks the data of a new center before anything is created.
     *
     * @throws ClientException when the data cannot make a center (e.g. the id is taken)
     */
    void checkCenter( CreateCenterDTO createCenterDTO ) throws ClientException;

    /**
     * Creates the center and its id sequences in a transaction of its own.
     *
     * @throws IllegalStateException when the center cannot be created
     */
    Center createCenterAndSequencesInNewTransaction( CreateCenterDTO createCenterDTO );

    /**
     * @return the centers in the scope, as listed to the user
     */
    Collection<CenterListDTO> getCentersForList( Scope scope );

    /**
     * Stores each attribute of the map as text under the center, removing an attribute whose value
     * is null, and logs the attributes whose text changes.
     */
    void saveDynamicExtAttributes( int centerId, AttributeValueMap attributeMap );

    /**
     * @return the changes of the center within the interval
     */
    List<ChangeHistory> getChangeLog( int centerId, SimpleDateInterval simpleDateInterval );

    /**
     * Logs the attributes of the center that differ between the two.
     */
    void logChanges( CenterDTO before, CenterDTO after );
}
