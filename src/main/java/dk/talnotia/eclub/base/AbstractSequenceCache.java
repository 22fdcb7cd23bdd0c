/*
 * Gives out keys from many sequences, keeping one Sequence per sequence identifier so each uses up
 * the block of keys it took before asking for more. The subclass supplies the DAO; getKey builds a
 * Sequence on the first request for an identifier and reuses it afterwards, while create goes
 * straight to the DAO.
 */
package dk.talnotia.eclub.base;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one {@link Sequence} per sequence, so blocks of keys taken are used up before new ones are
 * taken.
 *
 * @param <P> the class identifying a sequence
 * @param <K> the key class
 */
public abstract class AbstractSequenceCache<P, K>
{
    /**
     * Entries are never removed, so a Sequence and its unused keys live as long as this cache;
     * ConcurrentHashMap rejects a null identifier with NullPointerException.
     */
    private final Map<P, Sequence<P, K>> sequences = new ConcurrentHashMap<>();

    protected AbstractSequenceCache()
    {
    }

    protected abstract ISequenceDAO<P, K> getDAO();

    /**
     * @return a new sequence for the key
     */
    protected Sequence<P, K> init( P sequence )
    {
        return new Sequence<>( getDAO(), sequence );
    }

    /**
     * @return the next key of the sequence
     */
    public K getKey( P sequence )
    {
        // computeIfAbsent runs init at most once per identifier even when threads race, so this
        // cache never holds two Sequences for one identifier; init runs inside the map update and
        // must not use this map itself.
        return this.sequences.computeIfAbsent( sequence, this::init ).getKey();
    }

    /**
     * Creates the stored sequence (e.g. when the entity it numbers is created), so the first key
     * does not have to create it.
     *
     * @return whether it was created (false when it existed already)
     */
    public boolean create( P sequence )
    {
        // Acts only on the stored sequence and leaves any Sequence already cached here as it is.
        return getDAO().create( sequence );
    }
}
