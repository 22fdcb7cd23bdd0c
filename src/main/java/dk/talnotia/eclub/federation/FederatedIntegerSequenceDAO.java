/*
 * Bridges the sequence cache to FederatedIntegerSequenceService. Each operation looks the service
 * up by type at call time and runs one of its methods through the Executor callback, so no service
 * reference is kept between calls. getMode is decided locally from the key's block size, without
 * calling the service.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.ISequenceDAO;
import dk.talnotia.eclub.base.SequenceMode;

public final class FederatedIntegerSequenceDAO implements ISequenceDAO<FederatedIntegerSequencePK, FederatedIntegerKey>
{

    private static <R> R execute( Executor<R> executor )
    {
        FederatedIntegerSequenceService service = ServiceLookup.byType( FederatedIntegerSequenceService.class );
        return executor.execute( service );
    }

    @Override
    public SequenceMode getMode( final FederatedIntegerSequencePK pk )
    {
        int blockSize = pk.getBlockSize();
        // A block size of exactly 1 gives SINGLE; any other value gives BLOCK, for example 50, and
        // also 0 or a negative number.
        return ( blockSize == 1 ) ? SequenceMode.SINGLE : SequenceMode.BLOCK;
    }

    @Override
    public FederatedIntegerKey getSingle( final FederatedIntegerSequencePK pk )
    {
        return execute( new Executor<FederatedIntegerKey>()
        {
            @Override
            public FederatedIntegerKey execute( FederatedIntegerSequenceService service )
            {
                return service.getSingle( pk );
            }
        } );
    }

    @Override
    public FederatedIntegerKey[] getBlock( final FederatedIntegerSequencePK pk )
    {
        return execute( new Executor<FederatedIntegerKey[]>()
        {
            @Override
            public FederatedIntegerKey[] execute( FederatedIntegerSequenceService service )
            {
                return service.getBlock( pk );
            }
        } );
    }

    @Override
    public boolean update( final FederatedIntegerSequencePK pk )
    {
        // The Executor is typed Boolean, so the service's result is boxed there and unboxed here
        // to a primitive.
        return execute( new Executor<Boolean>()
        {
            @Override
            public Boolean execute( FederatedIntegerSequenceService service )
            {
                return service.update( pk );
            }
        } ).booleanValue();
    }

    @Override
    public boolean create( final FederatedIntegerSequencePK pk )
    {
        return execute( new Executor<Boolean>()
        {
            @Override
            public Boolean execute( FederatedIntegerSequenceService service )
            {
                return service.create( pk );
            }
        } ).booleanValue();
    }

    /**
     * The callback lets the lookup in execute be written once and shared by all four operations.
     */
    private static interface Executor<R>
    {
        R execute( FederatedIntegerSequenceService service );
    }
}
