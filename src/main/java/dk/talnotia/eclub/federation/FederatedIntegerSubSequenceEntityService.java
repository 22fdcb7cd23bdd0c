/*
 * Local contract for creating sub-sequence counter rows, creating them only when absent (the
 * outcome comes back as a boolean), and finding them. A missing primary key surfaces as
 * ObjectNotFoundException.
 */
package dk.talnotia.eclub.federation;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface FederatedIntegerSubSequenceEntityService {
  FederatedIntegerSubSequenceEntity create(FederatedIntegerSubSequenceType subSequenceType, FederatedIntegerKey key, int first);

  FederatedIntegerSubSequenceEntity findByPrimaryKey(FederatedIntegerSubSequencePK pk) throws ObjectNotFoundException;

  Collection<FederatedIntegerSubSequenceEntity> findAll();

  boolean createIfNotExists(FederatedIntegerSubSequenceType subSequenceType, FederatedIntegerKey key, int first);
}
