/*
 * Maintains each center's check in count and reserved spots in CenterCapacityEntity rows through
 * the container's entity manager. Both count changes read the row with a pessimistic write lock,
 * so each read, change and write of a counter is serialized with other transactions on the same
 * row until commit. findByPrimaryKey reads without a lock and fails with ObjectNotFoundException
 * when the row is missing.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.common.base.scope.CenterKey;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;

/**
 * Keeps the check in count and the reserved spots of the centers in {@link CenterCapacityEntity}; the row
 * of a center is locked while its counts change, so simultaneous check ins are all counted.
 */
@Stateless
public class CenterCapacityEntityServiceBean implements CenterCapacityEntityService
{
    @PersistenceContext( unitName = "clublead_persistence_ctx" )
    private EntityManager em;


    /**
     * A center without a capacity row gets one.
     */
    @Override
    public void incrementCheckInCount( CenterKey centerKey, boolean wasReserved )
    {
        // The lock is held until the transaction ends; without it, two check ins reading a count
        // of 5 could both write 6 instead of ending at 7.
        CenterCapacityEntity capacity = em.find( CenterCapacityEntity.class, centerKey.get(), LockModeType.PESSIMISTIC_WRITE );
        if ( capacity == null )
        {
            // The new row is persisted in the same transaction, and the increment below starts
            // from the counts its constructor sets.
            capacity = new CenterCapacityEntity( centerKey.get() );
            em.persist( capacity );
        }
        capacity.setCheckedInCount( capacity.getCheckedInCount() + 1 );
        if ( wasReserved )
        {
            // A check in that used a reservation frees that spot: with 3 reserved spots, a
            // reserved check in leaves 2 while the checked in count rises by one.
            capacity.setReservedSpots( capacity.getReservedSpots() - 1 );
        }
    }


    /**
     * A center without a capacity row has nobody checked in, and is left as it is.
     */
    @Override
    public void decrementCheckInCount( CenterKey centerKey )
    {
        CenterCapacityEntity capacity = em.find( CenterCapacityEntity.class, centerKey.get(), LockModeType.PESSIMISTIC_WRITE );
        if ( capacity != null )
        {
            capacity.setCheckedInCount( capacity.getCheckedInCount() - 1 );
        }
    }


    @Override
    public CenterCapacity findByPrimaryKey( Integer centerId ) throws ObjectNotFoundException
    {
        // A plain find without a lock, so the counts seen may change right after being read.
        CenterCapacityEntity capacity = em.find( CenterCapacityEntity.class, centerId );
        if ( capacity == null )
        {
            throw new ObjectNotFoundException( "No capacity row for center " + centerId );
        }
        return capacity;
    }
}
