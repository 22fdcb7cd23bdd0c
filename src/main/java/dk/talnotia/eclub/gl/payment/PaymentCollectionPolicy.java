package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.RefundsEnablementMode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interface contains methods for performing payment collection
 *
 */
public interface PaymentCollectionPolicy {

	/**
	 *  Returns all {@link AccountReceivableTransaction} instances which are eligible for payment collection.
	 */						
	List<AccountReceivableTransaction> getCollectableAccountReceivableTransactions(AccountReceivable accountReceivable, Optional<PaymentAgreement> paymentAgreement, TimeInterval timeInterval, boolean includeRefunds) throws NoTransactionsToCollectException ;
	
	/**
	 * Marks transactions associated with a EFT request as collected
	 */
	void markAccountReceivableTransactionsAsCollected(List<AccountReceivableTransaction> accountReceivableTransactions, TimeInterval interval, SimpleDate date, FederatedIntegerSubKey createdBy)  ;
	
	/**
	 * Reverts the collected transactions of the debtor in the interval.
	 */					
	void revertCollectedAccountReceivableTransactions(FederatedIntegerSubKey debtor, AccountReceivable ard, TimeInterval interval);
	
	/**
	 * Returns the amount that should be requested
	 */						
	BigDecimal getRequestedAmount(AccountReceivable accountReceivable,List<AccountReceivableTransaction> accountReceivableTransactions, BigDecimal settlementTotal, RefundsEnablementMode refundsEnablementMode)  ;
	
	/**
	 * Returns true if payment collection can be manually triggered on full interval
	 */						
	 boolean isManualCollectionAllowed();

	/**
	 * Marked the collection fee as collected
	 */
	 void markCollectionFeeAsCollected(AccountReceivableTransaction collectionFeeTransaction, FederatedIntegerSubKey fixGuildId, SimpleDate created);
	
	/**
	 * Marked the transactions as transfer collected in refund scenarios
	 */
	void markCashTransferTransactionsAsTransferCollected(List<AccountReceivableTransaction> transfersToCollect, SimpleDate today, FederatedIntegerSubKey fgiKey);

	/**
	 * Marks all transactions of the account as collected, including collection fees.
	 * 
	 */
	void markAccountAsCollected(AccountReceivable accountReceivable, TimeInterval timeInterval);
}
