package dk.talnotia.eclub.federation;

import com.dorviren.clublead.common.base.scope.CenterKey;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * For manipulating {@link CenterCapacityEntity}.
 */
@Local
public interface CenterCapacityEntityService
{
    /**
     * Increments check in count for the given center, eventually decrementing reserved count if the member was
     * checked in from a reservation.
     * 
     * @param centerKey
     *            center key for the center where the member has checked in
     * @param wasReserved
     *            <code>true</code> if the member was checked in from a reservation
     */
    void incrementCheckInCount( CenterKey centerKey, boolean wasReserved );


    /**
     * Decrements check in count for the given center.
     * 
     * @param centerKey
     *            center key for the center where the member has checked out
     */
    void decrementCheckInCount( CenterKey centerKey );


    /**
     * Returns a capacity row for the given center.
     * 
     * @param centerId
     *            center ID for the center
     * @return capacity row for the center
     */
    CenterCapacity findByPrimaryKey( Integer centerId ) throws ObjectNotFoundException;
}
