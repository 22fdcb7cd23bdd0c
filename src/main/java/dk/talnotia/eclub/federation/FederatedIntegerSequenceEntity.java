/*
 * Persistent row for a per-center named sequence, keyed by center and sequence name through
 * FederatedIntegerSequencePK, holding the next value to hand out. allocateSingle returns a key for
 * the current next value and then advances it by one. allocateBlock repeats that for the block
 * size derived from the key's sequence type, so a block is a run of consecutive ids for one
 * center. ejbCreate fills the row and ejbPostCreate then validates the allocation increment;
 * removal is refused by a pre-remove callback.
 */
package dk.talnotia.eclub.federation;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreRemove;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom sequence generator with embedded block allocation.
 */
@NamedQueries({
    // The queries use positional parameters: ?1 is the center or the name, and in the combined
    // query ?2 is the name.
    @NamedQuery(name = FederatedIntegerSequenceEntity.FIND_BY_CENTER,
            query = "SELECT fis FROM FederatedIntegerSequence fis WHERE fis.cmpCenter = ?1"),
    @NamedQuery(name = FederatedIntegerSequenceEntity.FIND_BY_NAME,
            query = "SELECT fis FROM FederatedIntegerSequence fis WHERE fis.cmpName = ?1"),
    @NamedQuery(name = FederatedIntegerSequenceEntity.FIND_BY_CENTER_AND_NAME,
        query = "SELECT fis FROM FederatedIntegerSequence fis WHERE fis.cmpCenter = ?1 AND fis.cmpName = ?2"),
})
@Entity(name = "FederatedIntegerSequence")
@Table(name = "FEDERATEDINTEGERSEQUENCES")
@IdClass(FederatedIntegerSequencePK.class)
public class FederatedIntegerSequenceEntity
{
    // Stored in the ALLOCINCREMENT column; the allocate methods take their size from
    // key.getBlockSize instead of from this field.
    private int allocationIncrement;
    private int next;

    // Holds both parts of the identity; the protected setters write its public fields directly.
    private FederatedIntegerSequencePK key;
    
    // Named queries
    static final String FIND_BY_CENTER = "FederatedIntegerSequence.findByCenter";
    static final String FIND_BY_NAME = "FederatedIntegerSequence.findByName";
    static final String FIND_BY_CENTER_AND_NAME = "FederatedIntegerSequence.findByCenterAndName";
    
    private static final Logger log = LoggerFactory.getLogger( FederatedIntegerSequenceEntity.class );


    public FederatedIntegerSequenceEntity()
    {
        this.key = new FederatedIntegerSequencePK();
    }

    /**
     * @see javax.ejb.EntityBean#ejbLoad()
     */
    @PostLoad
    public void ejbLoad() throws EJBException, RemoteException
    {
    }

    /**
     * @see javax.ejb.EntityBean#ejbStore()
     */
    @PrePersist
    @PreUpdate
    public void ejbStore() throws EJBException, RemoteException
    {
    }

    @Id
    protected int getCmpCenter()
    {
        return key.getCmpCenter();
    }

    protected void setCmpCenter(int center)
    {
        key.cmpCenter = center;
    }

    @Id
    protected String getCmpName()
    {
        return key.getCmpName();
    }

    protected void setCmpName(String name)
    {
        key.cmpName = name;
    }

    @Column(name = "NEXTSEQ")
    protected int getCmpNext()
    {
        return this.next;
    }

    protected void setCmpNext(int next)
    {
        this.next = next;
    }

    @Column(name = "ALLOCINCREMENT")
    @Deprecated
    protected int getCmpAllocationIncrement()
    {
        return allocationIncrement;
    }

    @Deprecated
    protected void setCmpAllocationIncrement(int allocIncrement)
    {
        this.allocationIncrement = allocIncrement;
    }

    // Sets the center, name, next value and increment in that order and returns null; the
    // increment is validated only later, in ejbPostCreate. For example, first = 100 makes the
    // first allocateSingle return id 100.
    public FederatedIntegerSequencePK ejbCreate( Integer centerId, FederatedIntegerSequenceType sequenceType, int allocIncrement, int first) {
        setCmpCenter(centerId);
        setCmpName(sequenceType.getName());
        setCmpNext(first);
        setCmpAllocationIncrement(allocIncrement);
        return null;
    }


    public void ejbPostCreate(Integer centerId, FederatedIntegerSequenceType sequenceType, int allocIncrement, int first) {
        log.info("Created the federated sequence " + sequenceType.getName() + " for center " + centerId);
        // An increment below 1, such as 0, throws EJBException, but only after the fields have
        // been set and the creation has been logged.
        if (allocIncrement < 1) {
            throw new EJBException("Block size must be superior or equal to 1: " + allocIncrement);
        }
    }

    @PreRemove
    public void ejbRemove() throws RemoveException
    {
        // Never allow removal of federated sequences!
        throw new RemoveException( "Federated integer sequences cannot be removed." );
    }

    @Transient
    public int getNext()
    {
        return getCmpNext();
    }
    
    @Transient
    public FederatedIntegerSequencePK getKey()
    {
        return this.key;
    }

    /**
     * Allocate next value of this sequence
     */
    public FederatedIntegerKey allocateSingle()
    {
        // The current value is returned and the stored value advances, so with next = 10 the
        // caller gets id 10 and the row then holds 11.
        final int next = getCmpNext();
        setCmpNext(next+1);
        
        return new FederatedIntegerKey( getCmpCenter(), next );
    }

    /**
     * Allocate a block depending on the block size of the sequence
     */
    public FederatedIntegerKey[] allocateBlock()
    {
        // With a block size of 3 and next = 10, the block holds ids 10, 11 and 12 and next becomes
        // 13. A size of 0 gives an empty array with next unchanged, and a negative size throws
        // NegativeArraySizeException.
        final int blockSize = key.getBlockSize();
        
        final FederatedIntegerKey[] block = new FederatedIntegerKey[blockSize];
        for (int i = 0; i < blockSize; i++)
        {
            block[i] = this.allocateSingle();
        }
        return block;
    }

    /**
     * Set value of the next property of this sequence
     */
    public void setNext( final int next )
    {
        // Overwrites the next value unconditionally, whether the new value is above or below the
        // current one.
        log.info("Updating the federated sequence " + getCmpName() + " for center " + getCmpCenter() + " to " + next);
        setCmpNext(next);
    }
}
