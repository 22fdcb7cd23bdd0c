/*
 * Local service through which the sequence DAO fetches single ids or blocks and updates or creates
 * sequence rows, each call naming its sequence by a FederatedIntegerSequencePK.
 */
package dk.talnotia.eclub.federation;

import javax.ejb.Local;

@Local
public interface FederatedIntegerSequenceService
{

    FederatedIntegerKey getSingle( FederatedIntegerSequencePK pk );

    FederatedIntegerKey[] getBlock( FederatedIntegerSequencePK pk );

    boolean update( FederatedIntegerSequencePK pk );

    boolean create( FederatedIntegerSequencePK pk );

}
