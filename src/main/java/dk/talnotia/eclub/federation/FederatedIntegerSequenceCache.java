/*
 * Process-wide singleton that hands out FederatedIntegerKeys through AbstractSequenceCache, with
 * one sequence for each pair of center and sequence type name. getKey builds a
 * FederatedIntegerSequencePK from the two values and defers to the base class, which reaches
 * storage through the DAO returned by getDAO.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.base.AbstractSequenceCache;
import dk.talnotia.eclub.base.ISequenceDAO;

public class FederatedIntegerSequenceCache extends AbstractSequenceCache<FederatedIntegerSequencePK, FederatedIntegerKey>
{

    private static final FederatedIntegerSequenceCache INSTANCE = new FederatedIntegerSequenceCache();

    private FederatedIntegerSequenceCache()
    {
        super();
    }

    @Override
    protected ISequenceDAO<FederatedIntegerSequencePK, FederatedIntegerKey> getDAO()
    {
        // A fresh DAO on each call is enough because the DAO class has no fields.
        return new FederatedIntegerSequenceDAO();
    }

    public FederatedIntegerKey getKey( int centerId, FederatedIntegerSequenceType type )
    {
        FederatedIntegerSequencePK pk = new FederatedIntegerSequencePK( centerId, type.getName() );
        return super.getKey( pk );
    }
    
    public static final FederatedIntegerSequenceCache getInstance()
    {
        return INSTANCE;
    }

}
