/*
 * Creates and finds the rows of the sub-key sequences through the container's persistence context.
 * create always persists a new row. createIfNotExists first builds the primary key from the
 * primary sequence's name, the owner key and the sub sequence's name, and calls create only when
 * no row has that key. With no transaction attribute the methods join the caller's transaction, so
 * a row made during FederatedIntegerSubSequenceServiceBean.create commits with that call.
 */
package dk.talnotia.eclub.federation;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the sequences of sub keys ({@link FederatedIntegerSubSequenceEntity}).
 */
@Stateless
public class FederatedIntegerSubSequenceEntityServiceBean implements FederatedIntegerSubSequenceEntityService
{
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    /**
     * @param first the first sub id handed out
     */
    @Override
    public FederatedIntegerSubSequenceEntity create( FederatedIntegerSubSequenceType subSequenceType, FederatedIntegerKey key, int first )
    {
        FederatedIntegerSubSequenceEntity sequence = new FederatedIntegerSubSequenceEntity();
        sequence.ejbCreate( subSequenceType, key, first );
        // The same type, key and first sub id go to both lifecycle methods before persist.
        sequence.ejbPostCreate( subSequenceType, key, first );
        em.persist( sequence );
        return sequence;
    }

    @Override
    public FederatedIntegerSubSequenceEntity findByPrimaryKey( FederatedIntegerSubSequencePK pk ) throws ObjectNotFoundException
    {
        // A null key is turned into the same ObjectNotFoundException as a missing row instead of
        // being passed to em.find.
        FederatedIntegerSubSequenceEntity sequence = pk == null ? null : em.find( FederatedIntegerSubSequenceEntity.class, pk );
        if ( sequence == null )
        {
            throw new ObjectNotFoundException( "No sub sequence " + pk );
        }
        return sequence;
    }

    @Override
    public Collection<FederatedIntegerSubSequenceEntity> findAll()
    {
        return em.createQuery( "SELECT s FROM FederatedIntegerSubSequence s", FederatedIntegerSubSequenceEntity.class ).getResultList();
    }

    /**
     * @return whether the sequence was created (false when it existed already)
     */
    @Override
    public boolean createIfNotExists( FederatedIntegerSubSequenceType subSequenceType, FederatedIntegerKey key, int first )
    {
        FederatedIntegerSubSequencePK pk = new FederatedIntegerSubSequencePK( subSequenceType.getPrimary().getName(), key,
            subSequenceType.getName() );
        // Checked without a lock; an existing row is left unchanged, including its next value.
        if ( em.find( FederatedIntegerSubSequenceEntity.class, pk ) != null )
        {
            return false;
        }
        create( subSequenceType, key, first );
        return true;
    }
}
