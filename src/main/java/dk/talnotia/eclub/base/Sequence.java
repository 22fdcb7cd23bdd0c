/*
 * Hands out the keys of one sequence through a DAO, either fetching each key singly or caching a
 * fetched block and serving it in order. When the sequence is missing, it is created and the fetch
 * is retried once.
 */
package dk.talnotia.eclub.base;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The keys of one sequence, taken one by one or a block at a time as the sequence's mode says. A
 * sequence that does not exist yet is created on first use.
 *
 * @param <P> the class identifying a sequence
 * @param <K> the key class
 */
public class Sequence<P, K>
{
    private final ISequenceDAO<P, K> dao;
    private final P sequence;
    /**
     * Holds keys fetched in block mode but not yet handed out; it is shared between calls, which
     * is why the getter is synchronized.
     */
    private final Deque<K> block = new ArrayDeque<>();

    public Sequence( ISequenceDAO<P, K> dao, P sequence )
    {
        this.dao = dao;
        this.sequence = sequence;
    }

    /**
     * @return the next key of the sequence
     * @throws IllegalStateException when the sequence gives no key even after it was created
     */
    public synchronized K getKey()
    {
        // The mode is read on every call, so a mode change applies at once; keys left in the block
        // stay unused while the mode is SINGLE.
        if ( this.dao.getMode( this.sequence ) == SequenceMode.SINGLE )
        {
            K key = this.dao.getSingle( this.sequence );
            if ( key == null )
            {
                // A null key is taken to mean the sequence does not exist yet, so it is created
                // and asked once more.
                this.dao.create( this.sequence );
                key = this.dao.getSingle( this.sequence );
            }
            if ( key == null )
            {
                throw new IllegalStateException( "Sequence " + this.sequence + " gives no keys" );
            }
            return key;
        }
        if ( this.block.isEmpty() )
        {
            K[] keys = this.dao.getBlock( this.sequence );
            if ( keys == null || keys.length == 0 )
            {
                this.dao.create( this.sequence );
                keys = this.dao.getBlock( this.sequence );
            }
            if ( keys == null || keys.length == 0 )
            {
                throw new IllegalStateException( "Sequence " + this.sequence + " gives no keys" );
            }
            // Keys are served in the order the DAO returned them, one per call, until the block
            // runs out and a new one is fetched.
            this.block.addAll( Arrays.asList( keys ) );
        }
        return this.block.removeFirst();
    }
}
