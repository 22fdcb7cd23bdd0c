/*
 * The contract for stored sequences that hand out keys singly or in blocks. A null from getSingle,
 * or a null or empty block, means the sequence is not there yet, which create addresses. update
 * realigns a stored sequence with keys already in use.
 */
package dk.talnotia.eclub.base;

/**
 * Takes keys of a sequence from where the sequence is stored.
 *
 * @param <P> the class identifying a sequence
 * @param <K> the key class
 */
public interface ISequenceDAO<P, K>
{
    SequenceMode getMode( P sequence );

    /**
     * @return the next key, or null when the sequence does not exist yet
     */
    K getSingle( P sequence );

    /**
     * @return the next block of keys, or null or empty when the sequence does not exist yet
     */
    K[] getBlock( P sequence );

    /**
     * Moves the stored sequence past the keys already in use.
     *
     * @return whether the sequence was changed
     */
    boolean update( P sequence );

    /**
     * Creates the stored sequence.
     *
     * @return whether it was created (false when it existed already)
     */
    boolean create( P sequence );
}
