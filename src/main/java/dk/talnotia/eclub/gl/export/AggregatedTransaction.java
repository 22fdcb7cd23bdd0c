package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * One aggregated ledger posting, as stored.
 */
public interface AggregatedTransaction extends KeyedEntity<FederatedIntegerKey> {

	/**
	 * @return A {@link AggregatedTransactionDTO}-object containing the information of this posting
	 */
	public AggregatedTransactionDTO getDTO();
}
