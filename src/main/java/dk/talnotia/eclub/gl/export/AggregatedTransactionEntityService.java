/*
 * Local EJB contract for reading one stored aggregated posting by its federated key, failing with
 * a checked exception when none exists.
 */
package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface AggregatedTransactionEntityService {

	/**
	 * Throws ObjectNotFoundException when no aggregated transaction has the given key.
	 */
	public AggregatedTransaction findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException;

}
