/*
 * Declares the entity contract for a keyed aggregate identified by a FederatedIntegerSubKey that
 * also carries a last-modified timestamp. It exposes its amounts as BigDecimal, its period both as
 * long from/to values and as a TimeInterval, and its payment requests, cash collection requests
 * and receivable transactions. State changes are limited to cancellation, adding fees, balances,
 * open amount, paid state, text, reference, issued date, invoice difference and fiscal fields.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionExportDTO;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequest;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * Such an entity is a collection of SRs stating an aggregated request to be sent over EFT/ES to the customer, stating the overall requested amount to be paid,
 * incl. interest-charges and collection fees, between two dates
 */
public interface PaymentRequestSpecification extends KeyedEntity<FederatedIntegerSubKey>, LastModifiedTimestamped {

	/**
	 * Paired with isCancelled below.
	 */
	void cancel();

	@Override
	FederatedIntegerSubKey getKey();

	/**
	 * Creation time as a long, beside SimpleDate-typed request and due dates further down.
	 */
	long getCreationTime();

	boolean isCancelled();

	BigDecimal getRequestedAmount();

	BigDecimal getOriginalRequestedAmount();

	BigDecimal getIncludedOverdueAmount();

	BigDecimal getTotalInvoiceAmount();

	/**
	 * From and to are also exposed together through getInterval.
	 */
	long getFromDate();

	long getToDate();

	TimeInterval getInterval();

	BigDecimal getBalanceFrom();

	void setBalanceFrom(BigDecimal balanceFrom);

	BigDecimal getBalanceTo();

	void setBalanceTo(BigDecimal balanceTo);

	BigDecimal getOpenAmount();

	void setOpenAmount(BigDecimal bigDecimal);

	BigDecimal getCollectionFee();

	/**
	 * Fees are passed to add methods while balances and the open amount use setters.
	 */
	void addCollectionFee(BigDecimal fee);

	Map<FederatedIntegerSubKey, AccountReceivableTransactionExportDTO> buildTransactionExportRecords();

	Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> buildTransactionRecords();

	BigDecimal getRejectionFee();

	void addRejectionFee(BigDecimal fee);

	PaidState getPaidState();

	long getPaidStateLastEntryTime();

	/**
	 * getPaidStateLastEntryTime is exposed separately from this setter.
	 */
	void setPaidState(PaidState paidState);

	BigDecimal getPaidAmount();

	void setText(String text);

	String getText();

	FederatedIntegerSubKey getPaymentRequestSpecificationKey();

	String getRef();

	PaymentRequest getLatestPaymentRequest();

	/**
	 * Differs from getLatestPaymentRequest by excluding cancelled requests.
	 */
	PaymentRequest getLatestNonCancelledPaymentRequest();

	Collection<? extends PaymentRequest> getPaymentRequests();

	SimpleDate getRequestDate();

	SimpleDate getOriginalDueDate();

	/**
	 * Varargs, so the language allows a call with no states.
	 */
	AccountReceivableTransaction[] getTransactions(ArTransactionCollectionState... collectionState);

	Collection<? extends CashCollectionRequest> getCashCollectionRequests();

	void setIncludedOverdueAmount(BigDecimal totalOverdueAmount);

	BigDecimal getInvoiceDifference();

	void setInvoiceDifference(BigDecimal invoiceDifference);

	BigDecimal getAmountToPayForInvoiceContentProviderPlugin();

  CenterInfo getCenterInfo();

	void setRef(String ref);

	void setIssuedDate(SimpleDate simpleDate);

	/**
	 * Read as an Optional, while setIssuedDate takes a plain SimpleDate.
	 */
	Optional<SimpleDate> getIssuedDate();

	String getFiscalExportToken();

	void setFiscalExportToken(String fiscalExportToken);

	String getFiscalReference();

	void setFiscalReference(String fiscalReference);
}
