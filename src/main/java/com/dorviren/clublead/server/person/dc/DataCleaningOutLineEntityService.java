/*
 * Local EJB contract for creating, finding and flushing outgoing data-cleaning lines, each linked
 * to a DataCleaningOut, a federated person key and a DataCleaningOutLineType.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface DataCleaningOutLineEntityService {

    DataCleaningOutLine create( final DataCleaningOut dataCleaningOut, final FederatedIntegerKey personKey, final DataCleaningOutLineType type );

    DataCleaningOutLine persist( final DataCleaningOut dataCleaningOut, final FederatedIntegerKey personKey, final DataCleaningOutLineType type );

    /**
     * The state is passed as a String, not as a DataCleaningOutLineState value.
     */
    Collection<? extends DataCleaningOutLine> findByDataCleaningOutAndState( final int dataCleaningOutId, final String state );

    Collection<? extends DataCleaningOutLine> findByPersonKey( final int clubId, final int value );

    /**
     * Throws ObjectNotFoundException when no line has the given key.
     */
    DataCleaningOutLine findByPrimaryKey( Integer pk ) throws ObjectNotFoundException;

    Collection<? extends DataCleaningOutLine> findAll(  );

    void flush(  );
}
