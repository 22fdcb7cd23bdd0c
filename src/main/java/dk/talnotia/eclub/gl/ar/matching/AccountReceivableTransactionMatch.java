/*
 * Match between accounts receivable transactions, keyed by an Integer, which can be cancelled and
 * converted to a DTO.
 */
package dk.talnotia.eclub.gl.ar.matching;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;

public interface AccountReceivableTransactionMatch extends KeyedEntity<Integer>{

	boolean isCancelled();

	/**
	 * Cancel this match.
	 */
	void cancel();
	
	ARTransactionMatchDTO toDTO();

	
}
