/*
 * Allocates sub ids from sequences kept per owner key, and keeps those sequences ahead of the
 * stored data. Each public method runs in a new transaction. The allocating and updating methods
 * load the row with a pessimistic write lock, so concurrent callers for the same sequence wait for
 * each other until commit. Start values come from getFirstFree, which asks the sub sequence type
 * for the highest sub id stored under the owner key. create hands the insert itself to the entity
 * service.
 */
package dk.talnotia.eclub.federation;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;

/**
 * Hands out the sub keys numbered below a federated key ({@link FederatedIntegerSubSequenceEntity}).
 * Each call runs in a transaction of its own with the sequence row locked, so sub keys handed out
 * are never handed out again.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
public class FederatedIntegerSubSequenceServiceBean implements FederatedIntegerSubSequenceService
{
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private FederatedIntegerSubSequenceEntityService entityService;

    /**
     * @return the next sub key, null when the sequence does not exist
     */
    @Override
    public FederatedIntegerSubKey getSingle( FederatedIntegerSubSequencePK pk )
    {
        FederatedIntegerSubSequenceEntity sequence = findLocked( pk );
        // The entity's allocateSingle does the counting; the change to the locked row is written
        // when this call's transaction commits.
        return sequence == null ? null : sequence.allocateSingle();
    }

    /**
     * @return the next block of sub keys, null when the sequence does not exist
     */
    @Override
    public FederatedIntegerSubKey[] getBlock( FederatedIntegerSubSequencePK pk )
    {
        FederatedIntegerSubSequenceEntity sequence = findLocked( pk );
        return sequence == null ? null : sequence.allocateBlock();
    }

    /**
     * Moves the sequence past the highest sub id stored in its table for the key.
     *
     * @return whether the sequence was moved
     */
    @Override
    public boolean update( FederatedIntegerSubSequencePK pk )
    {
        FederatedIntegerSubSequenceEntity sequence = findLocked( pk );
        if ( sequence == null )
        {
            return false;
        }
        // Resolving the type here throws IllegalArgumentException for an unknown name, even though
        // the row exists. As with ids, the sequence only moves forward.
        int first = getFirstFree( pk );
        if ( first > sequence.getNext() )
        {
            sequence.setNext( first );
            return true;
        }
        return false;
    }

    /**
     * Creates the sequence, starting after the highest sub id stored in its table for the key.
     *
     * @return whether it was created (false when it existed already)
     * @throws IllegalArgumentException when the sub sequence name is not known
     */
    @Override
    public boolean create( FederatedIntegerSubSequencePK pk )
    {
        // The type is resolved first, so an unknown name fails before any row is looked up or
        // created.
        FederatedIntegerSubSequenceType type = getType( pk );
        return entityService.createIfNotExists( type, pk.getKey(), getFirstFree( pk ) );
    }

    private FederatedIntegerSubSequenceEntity findLocked( FederatedIntegerSubSequencePK pk )
    {
        return em.find( FederatedIntegerSubSequenceEntity.class, pk, LockModeType.PESSIMISTIC_WRITE );
    }

    private static FederatedIntegerSubSequenceType getType( FederatedIntegerSubSequencePK pk )
    {
        FederatedIntegerSubSequenceType type = FederatedIntegerSubSequenceType.get( pk );
        if ( type == null )
        {
            throw new IllegalArgumentException( "Unknown sub sequence " + pk );
        }
        return type;
    }

    /**
     * @return one above the highest sub id of the sequence's table for the key, 1 when there is none
     */
    private static int getFirstFree( FederatedIntegerSubSequencePK pk )
    {
        Integer max = getType( pk ).getCurrentMax( pk.getKey() );
        // For an owner whose highest stored sub id is 8 this gives 9; with none stored it gives 1.
        return max == null ? 1 : max + 1;
    }
}
