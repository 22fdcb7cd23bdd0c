/*
 * Adapts the database-backed IntegerSequenceService to the DAO that AbstractSequenceCache calls,
 * through one shared instance. Each DAO method looks the service up by type and passes the
 * sequence straight on. The only logic of its own is choosing SINGLE or BLOCK mode from the
 * sequence's block size.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.util.ServiceLookup;

/**
 * Keys of the system-wide integer sequences.
 */
public final class IntegerSequenceCache extends AbstractSequenceCache<IntegerSequenceType, Integer>
{
    /**
     * Created once when the class loads; the private constructor keeps it the only instance.
     */
    private static final IntegerSequenceCache INSTANCE = new IntegerSequenceCache();

    private IntegerSequenceCache()
    {
    }

    public static IntegerSequenceCache getInstance()
    {
        return INSTANCE;
    }

    @Override
    protected ISequenceDAO<IntegerSequenceType, Integer> getDAO()
    {
        // A new DAO on every call, holding no state; it keeps no reference to the service between
        // calls.
        return new ISequenceDAO<IntegerSequenceType, Integer>()
        {
            private IntegerSequenceService service()
            {
                return ServiceLookup.byType( IntegerSequenceService.class );
            }

            @Override
            public SequenceMode getMode( IntegerSequenceType sequence )
            {
                // With the default block size of 20, every declared sequence is in BLOCK mode;
                // only a block size of exactly 1 gives SINGLE.
                return sequence.getBlockSize() == 1 ? SequenceMode.SINGLE : SequenceMode.BLOCK;
            }

            @Override
            public Integer getSingle( IntegerSequenceType sequence )
            {
                return service().getSingle( sequence );
            }

            @Override
            public Integer[] getBlock( IntegerSequenceType sequence )
            {
                return service().getBlock( sequence );
            }

            @Override
            public boolean update( IntegerSequenceType sequence )
            {
                return service().update( sequence );
            }

            @Override
            public boolean create( IntegerSequenceType sequence )
            {
                return service().create( sequence );
            }
        };
    }
}
