/*
 * Local contract for drawing one or a block of sub keys for a given primary key, and for creating
 * or updating the counter behind it. Both of the latter report through a boolean.
 */
package dk.talnotia.eclub.federation;

import javax.ejb.Local;

@Local
public interface FederatedIntegerSubSequenceService {

  FederatedIntegerSubKey getSingle(FederatedIntegerSubSequencePK pk);

  FederatedIntegerSubKey[] getBlock(FederatedIntegerSubSequencePK pk);

  boolean update(FederatedIntegerSubSequencePK pk);

  boolean create(FederatedIntegerSubSequencePK pk);

}
