/*
 * Declares the local EJB operations for payment request entities. Two operations create requests:
 * one takes a request type, deduction date and fee invoice line, and one builds a reversal with a
 * rejected reason code. The other operations are finders that select requests by creditor and
 * reference strings, by account receivable with date, state or clearing house filters, by
 * delivery, by specification, or by primary key. One boolean check reports whether a request was
 * sent for a fiscal document.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * EJB interface for payment request entity service.
 * 
 *
 */
@Local
public interface PaymentRequestEntityService {

	/**
	 * Unlike createReversal, this takes a request type, a deduction date and a fee invoice line.
	 * The reversal has no type parameter and carries a rejected reason code instead.
	 */
	PaymentRequest create(
            PaymentAgreement paymentAgreement,
            ClearingHouseCreditorPK creditorKey,
            PaymentRequestType type,
            PaymentRequestDeliveryType deliveryType,
			BigDecimal amount, SimpleDate requestedPaymentDate,
			SimpleDate deductionDate, 
            String accountReceivablesRef, 
			PaymentRequestSpecification specification,
			InvoiceLine feeInvoiceLine);
	
	public PaymentRequest createReversal(
            PaymentAgreement paymentAgreement,
            ClearingHouseCreditorPK creditorKey,
            PaymentRequestDeliveryType deliveryType,
			BigDecimal amount, SimpleDate requestedPaymentDate,
			String reference, 
			PaymentRequestSpecification specification,
			String rejectedReasonCode);

	List<PaymentRequest> findNewByCreditor(Integer creditorId, String personRef);

	List<PaymentRequest> findReversedNewByCreditor(Integer creditorId, String personRef);

	List<PaymentRequest> findByCreditorRef(Integer creditorId, String creditorRef, String personRef, String agreementRef);
	
	List<PaymentRequest> findByPaymentRef(Integer creditorId, String paymentRef, String personRef);
	
	/**
	 * This overload takes a person reference and returns a list. The overload below drops that
	 * reference and returns java.util.Optional.
	 */
	List<PaymentRequest> findByClearinghousePaymentRef(
			Integer creditorId, String paymentRef, String personRef);

	Optional<PaymentRequest> findByClearinghousePaymentRef(
            Integer creditorId, String paymentRef);

	List<PaymentRequest> findByInvoiceRef(
        Integer creditorId, String invoiceRef, String expectedRef);

    /**
     * Several account receivable finders take java.sql.Date rather than SimpleDate, so callers
     * must convert the date first.
     */
    List<PaymentRequest> findByAccountReceivableAndDateAfter(
        AccountReceivable accountReceivable, java.sql.Date date);

	/**
	 * Here the state is a primitive int, while findByClearingHouseAndState takes a boxed Integer.
	 */
	List<PaymentRequest> findByAccountReceivableAndState(AccountReceivable accountReceivable, int state);

	List<PaymentRequest> findByAccountReceivableAndStateAndClearingHouse(AccountReceivable accountReceivable, int state,
																		 Integer clearinghouseId);

    List<PaymentRequest> findBySpecification(int clearingHouseId, int clearingHouseStateId, int paymentRequestSpecificationId);
	
	boolean hasSentPaymentRequestForDocument(FiscalDocumentType fiscalDocumentType, FederatedIntegerKey documentKey);

	List<PaymentRequest> findByClearingHouseAndState(int clearingHouseId, Integer paymentRequestState);
	
	List<PaymentRequest> findByAccountReceivableAndDate(AccountReceivable arref, java.sql.Date date);

	List<PaymentRequest> findByAccountReceivableAndDateAndTypes(
			AccountReceivable accountReceivable,
			java.sql.Date date,
			List<PaymentRequestType> paymentRequestTypes
	);

	List<PaymentRequest> findByAccountReceivableAndStateAndDate(AccountReceivable accountReceivable, int state,
			java.sql.Date date);
	
	List<PaymentRequest> findByPaymentAccountAndOverDue(AccountReceivable accountReceivable, java.sql.Date date);

	List<PaymentRequest> findByRequestDeliveryId(Integer paymentRequestDeliveryId);

	/**
	 * Declares the checked EJB ObjectNotFoundException, which callers must handle, instead of
	 * returning null or an empty Optional.
	 */
	PaymentRequest findByPrimaryKey(FederatedIntegerSubKey paymentRequestSubKey) throws ObjectNotFoundException;

	List<PaymentRequest> findAll();

	List<PaymentRequest> findByFullRequestRef(int clearingHouseId, String paymentClearingServiceRequestRef, String paymentReference);

    List<PaymentRequest> findNewByCreditorAndCenter(final Integer clearingHouseId, final String paymentClearingService, final int centerId);

    /**
     * Returns only request keys, not entities. The map lists, for each request type, the set of
     * creditor keys to search, and fromTimestamp is an Instant rather than a date type.
     */
    List<FederatedIntegerSubKey> findNewSupportedPaymentRequestIdsByCreditorAndCenter(final Map<PaymentRequestType, Set<ClearingHouseCreditorPK>> creditorTypeAndIds, final int centerId, Instant fromTimestamp);

    /**
     * The date filter and the collection of scope ids narrow the search of new requests for one
     * creditor.
     */
    Collection<? extends PaymentRequest> findNewByCreditorOptionalDateAndScope(final ClearingHouseCreditorPK creditorId,
																			   final SimpleDate genericDateFilter,
																			   final Collection<Integer> scopeIds
	);

	List<PaymentRequest> findByClearingHouseAgreementRefAndPaymentRef(Integer clearingHouseId, String clearingHouseAgreementRef, String paymentRequestCreditorKey, String persNo);

	/**
	 * The annotations declare a non-null map with non-null keys and values, keyed by request ID
	 * for the requested set.
	 */
	@NonNull Map<@NonNull FederatedIntegerSubKey, @NonNull PaymentRequest> findAllByIdForPaymentExport(Set<FederatedIntegerSubKey> paymentRequestIds);

    /**
     * Takes a row limit and a delay counted in days as a long.
     */
    List<PaymentRequest> findRequestsWithDelayedRejectionFee(int limit, long delayInDays);
}
