package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTimeWithSeconds;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.List;
import java.util.Set;

import javax.ejb.Local;

/**
 * The log of the state changes of persons, subscriptions and other objects.
 */
@Local
public interface StateChangeLogDAO
{
    /**
     * Logs that the object entered the state now; the change counts in reports from the book time.
     */
    void logStateChange( StateChangeLogType type, FederatedIntegerKey key, int state, Integer subState, Long bookTime );

    /**
     * @return the object's changes of the type, oldest first
     */
    List<StateChangeDTO> getStateChanges( FederatedIntegerKey key, StateChangeLogType type );

    /**
     * @return the object's changes of the type whose book periods overlap the interval, oldest first
     */
    List<StateChangeDTO> getStateChanges( FederatedIntegerKey key, StateChangeLogType type, TimeInterval interval );

    /**
     * @return the object's changes of the type booked from the time on, oldest first
     */
    List<StateChangeDTO> getStateChangesAfter( FederatedIntegerKey key, StateChangeLogType type, long time );

    /**
     * @return when the object last entered the state, or null when it never did
     */
    Long getLatestStateChangeEntryTime( FederatedIntegerKey key, StateChangeLogType type, int state );

    /**
     * @return the objects of the center with changes of the type entered in the period
     */
    Set<FederatedIntegerKey> getChangedEntities( int center, SimpleDateTimeWithSeconds from, SimpleDateTimeWithSeconds to,
        StateChangeLogType type );
}
