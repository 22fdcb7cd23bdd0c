/*
 * Allocates ids from per-center sequences stored as FederatedIntegerSequenceEntity rows, and keeps
 * those sequences ahead of the data. Every public method runs in a new transaction. Those that
 * read a sequence load its row with a pessimistic write lock, so concurrent callers for the same
 * center and name wait for each other until commit. update and create take their start value from
 * getFirstFree, which reads the largest id of the type's table within the center.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;

/**
 * Hands out the keys of the per-center sequences ({@link FederatedIntegerSequenceEntity}). Each call
 * runs in a transaction of its own with the sequence row locked, so keys handed out are never
 * handed out again, whatever becomes of the caller's transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
public class FederatedIntegerSequenceServiceBean implements FederatedIntegerSequenceService
{
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    /**
     * @return the next key, null when the sequence does not exist
     */
    @Override
    public FederatedIntegerKey getSingle( FederatedIntegerSequencePK pk )
    {
        FederatedIntegerSequenceEntity sequence = findLocked( pk );
        // The entity's allocateSingle does the counting; the change to the locked row is written
        // when this call's transaction commits.
        return sequence == null ? null : sequence.allocateSingle();
    }

    /**
     * @return the next block of keys, null when the sequence does not exist
     */
    @Override
    public FederatedIntegerKey[] getBlock( FederatedIntegerSequencePK pk )
    {
        FederatedIntegerSequenceEntity sequence = findLocked( pk );
        return sequence == null ? null : sequence.allocateBlock();
    }

    /**
     * Moves the sequence past the highest id stored in its table for the center.
     *
     * @return whether the sequence was moved
     */
    @Override
    public boolean update( FederatedIntegerSequencePK pk )
    {
        FederatedIntegerSequenceEntity sequence = findLocked( pk );
        if ( sequence == null )
        {
            return false;
        }
        // Only moves forward. With next at 40 and a stored maximum of 57, first is 58 and the
        // sequence moves; with a maximum of 30, first is 31 and nothing changes.
        int first = getFirstFree( pk );
        if ( first > sequence.getNext() )
        {
            sequence.setNext( first );
            return true;
        }
        return false;
    }

    /**
     * Creates the sequence, starting after the highest id stored in its table for the center.
     *
     * @return whether it was created (false when it existed already)
     */
    @Override
    public boolean create( FederatedIntegerSequencePK pk )
    {
        // Checked without a lock; an existing row, whatever its next value, is left as it is.
        if ( em.find( FederatedIntegerSequenceEntity.class, pk ) != null )
        {
            return false;
        }
        FederatedIntegerSequenceType type = FederatedIntegerSequenceType.get( pk.getName() );
        int blockSize = pk.getBlockSize();
        FederatedIntegerSequenceEntity sequence = new FederatedIntegerSequenceEntity();
        // Both lifecycle methods receive the same center, type, block size and first free id
        // before the entity is persisted.
        sequence.ejbCreate( pk.getCmpCenter(), type, blockSize, getFirstFree( pk ) );
        sequence.ejbPostCreate( pk.getCmpCenter(), type, blockSize, getFirstFree( pk ) );
        em.persist( sequence );
        return true;
    }

    private FederatedIntegerSequenceEntity findLocked( FederatedIntegerSequencePK pk )
    {
        // Returns null when no row has this key; otherwise the row stays locked until the
        // transaction ends.
        return em.find( FederatedIntegerSequenceEntity.class, pk, LockModeType.PESSIMISTIC_WRITE );
    }

    /**
     * @return one above the highest id of the sequence's table in the center, 1 when there is none
     */
    private static int getFirstFree( FederatedIntegerSequencePK pk )
    {
        FederatedIntegerSequenceType type = FederatedIntegerSequenceType.get( pk.getName() );
        // An unknown type, or one without a table, falls back to 1 as if the table were empty.
        ClubLeadTable table = type == null ? null : type.getTable();
        if ( table == null )
        {
            return 1;
        }
        SQLQuery query = new SQLQuery();
        // The table's key is taken as center then id. The maximum is over the second key column,
        // limited to rows whose first column equals the center; for center 7 holding ids 1 to 12
        // the result is 13.
        query.max( table.getPrimaryKey()[1], "max" );
        query.where( (IntegerColumn) table.getPrimaryKey()[0], pk.getCmpCenter() );
        Integer max = query.executeSingle( row -> row.getAliasedInt( "max" ) );
        return max == null ? 1 : max + 1;
    }
}
