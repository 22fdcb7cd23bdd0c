/*
 * Local EJB interface for creating and finding accounts receivable transaction matches. create
 * builds a match from a match DTO, and the finders return matches by primary key, by a transaction
 * on either side, or by a transaction together with a payment request specification. A missing
 * primary key is reported through ObjectNotFoundException.
 */
package dk.talnotia.eclub.gl.ar.matching;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface AccountReceivableTransactionMatchEntityService {

	AccountReceivableTransactionMatch create(ARTransactionMatchDTO matchDTO);

	/**
	 * Takes the transaction key as three separate integers, unlike the payment request
	 * specification finders, which take a FederatedIntegerSubKey.
	 */
	Collection<? extends AccountReceivableTransactionMatch> findByPayingOrPaidTransaction(int operatorId, int transactionId, int subTransactionId);

	AccountReceivableTransactionMatch findByPrimaryKey(Integer object) throws ObjectNotFoundException;

	Collection<? extends AccountReceivableTransactionMatch> findByPayingTransactionAndPaymentRequestSpecification(FederatedIntegerSubKey transactionKey,
			long prsId, int prsCenterId);

	Collection<? extends AccountReceivableTransactionMatch> findByPaidTransactionAndPaymentRequestSpecification(FederatedIntegerSubKey transactionKey,
			long prsId, int prsCenterId);

	Collection<? extends AccountReceivableTransactionMatch> findAll();
	
}
