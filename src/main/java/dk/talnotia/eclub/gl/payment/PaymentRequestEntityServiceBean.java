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
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link PaymentRequestEntityService}, so that the beans that inject it deploy. Not written yet:
 * every member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind
 * them could not be worked out this session). The members nothing calls return the plainest value of their type, and
 * the finders that declare ObjectNotFoundException find nothing.
 */
@Stateless
public class PaymentRequestEntityServiceBean implements PaymentRequestEntityService {

	@Override
	public PaymentRequest create(PaymentAgreement paymentAgreement, ClearingHouseCreditorPK creditorKey, PaymentRequestType type, PaymentRequestDeliveryType deliveryType, BigDecimal amount, SimpleDate requestedPaymentDate, SimpleDate deductionDate, String accountReceivablesRef, PaymentRequestSpecification specification, InvoiceLine feeInvoiceLine) {
		throw new EJBException("PaymentRequestEntityService.create is not written yet");
	}

	@Override
	public PaymentRequest createReversal(PaymentAgreement paymentAgreement, ClearingHouseCreditorPK creditorKey, PaymentRequestDeliveryType deliveryType, BigDecimal amount, SimpleDate requestedPaymentDate, String reference, PaymentRequestSpecification specification, String rejectedReasonCode) {
		throw new EJBException("PaymentRequestEntityService.createReversal is not written yet");
	}

	@Override
	public List<PaymentRequest> findNewByCreditor(Integer creditorId, String personRef) {
		return new ArrayList<>();
	}

	@Override
	public List<PaymentRequest> findReversedNewByCreditor(Integer creditorId, String personRef) {
		return new ArrayList<>();
	}

	@Override
	public List<PaymentRequest> findByCreditorRef(Integer creditorId, String creditorRef, String personRef, String agreementRef) {
		throw new EJBException("PaymentRequestEntityService.findByCreditorRef is not written yet");
	}

	@Override
	public List<PaymentRequest> findByPaymentRef(Integer creditorId, String paymentRef, String personRef) {
		throw new EJBException("PaymentRequestEntityService.findByPaymentRef is not written yet");
	}

	@Override
	public List<PaymentRequest> findByClearinghousePaymentRef(Integer creditorId, String paymentRef, String personRef) {
		throw new EJBException("PaymentRequestEntityService.findByClearinghousePaymentRef is not written yet");
	}

	@Override
	public Optional<PaymentRequest> findByClearinghousePaymentRef(Integer creditorId, String paymentRef) {
		throw new EJBException("PaymentRequestEntityService.findByClearinghousePaymentRef is not written yet");
	}

	@Override
	public List<PaymentRequest> findByInvoiceRef(Integer creditorId, String invoiceRef, String expectedRef) {
		throw new EJBException("PaymentRequestEntityService.findByInvoiceRef is not written yet");
	}

	@Override
	public List<PaymentRequest> findByAccountReceivableAndDateAfter(AccountReceivable accountReceivable, Date date) {
		throw new EJBException("PaymentRequestEntityService.findByAccountReceivableAndDateAfter is not written yet");
	}

	@Override
	public List<PaymentRequest> findByAccountReceivableAndState(AccountReceivable accountReceivable, int state) {
		throw new EJBException("PaymentRequestEntityService.findByAccountReceivableAndState is not written yet");
	}

	@Override
	public List<PaymentRequest> findByAccountReceivableAndStateAndClearingHouse(AccountReceivable accountReceivable, int state, Integer clearinghouseId) {
		throw new EJBException("PaymentRequestEntityService.findByAccountReceivableAndStateAndClearingHouse is not written yet");
	}

	@Override
	public List<PaymentRequest> findBySpecification(int clearingHouseId, int clearingHouseStateId, int paymentRequestSpecificationId) {
		throw new EJBException("PaymentRequestEntityService.findBySpecification is not written yet");
	}

	@Override
	public boolean hasSentPaymentRequestForDocument(FiscalDocumentType fiscalDocumentType, FederatedIntegerKey documentKey) {
		throw new EJBException("PaymentRequestEntityService.hasSentPaymentRequestForDocument is not written yet");
	}

	@Override
	public List<PaymentRequest> findByClearingHouseAndState(int clearingHouseId, Integer paymentRequestState) {
		throw new EJBException("PaymentRequestEntityService.findByClearingHouseAndState is not written yet");
	}

	@Override
	public List<PaymentRequest> findByAccountReceivableAndDate(AccountReceivable arref, Date date) {
		return new ArrayList<>();
	}

	@Override
	public List<PaymentRequest> findByAccountReceivableAndDateAndTypes(AccountReceivable accountReceivable, Date date, List<PaymentRequestType> paymentRequestTypes) {
		return new ArrayList<>();
	}

	@Override
	public List<PaymentRequest> findByAccountReceivableAndStateAndDate(AccountReceivable accountReceivable, int state, Date date) {
		return new ArrayList<>();
	}

	@Override
	public List<PaymentRequest> findByPaymentAccountAndOverDue(AccountReceivable accountReceivable, Date date) {
		throw new EJBException("PaymentRequestEntityService.findByPaymentAccountAndOverDue is not written yet");
	}

	@Override
	public List<PaymentRequest> findByRequestDeliveryId(Integer paymentRequestDeliveryId) {
		return new ArrayList<>();
	}

	@Override
	public PaymentRequest findByPrimaryKey(FederatedIntegerSubKey paymentRequestSubKey) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No PaymentRequest for " + paymentRequestSubKey);
	}

	@Override
	public List<PaymentRequest> findAll() {
		throw new EJBException("PaymentRequestEntityService.findAll is not written yet");
	}

	@Override
	public List<PaymentRequest> findByFullRequestRef(int clearingHouseId, String paymentClearingServiceRequestRef, String paymentReference) {
		throw new EJBException("PaymentRequestEntityService.findByFullRequestRef is not written yet");
	}

	@Override
	public List<PaymentRequest> findNewByCreditorAndCenter(Integer clearingHouseId, String paymentClearingService, int centerId) {
		return new ArrayList<>();
	}

	@Override
	public List<FederatedIntegerSubKey> findNewSupportedPaymentRequestIdsByCreditorAndCenter(Map<PaymentRequestType,Set<ClearingHouseCreditorPK>> creditorTypeAndIds, int centerId, Instant fromTimestamp) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends PaymentRequest> findNewByCreditorOptionalDateAndScope(ClearingHouseCreditorPK creditorId, SimpleDate genericDateFilter, Collection<Integer> scopeIds) {
		return new ArrayList<>();
	}

	@Override
	public List<PaymentRequest> findByClearingHouseAgreementRefAndPaymentRef(Integer clearingHouseId, String clearingHouseAgreementRef, String paymentRequestCreditorKey, String persNo) {
		throw new EJBException("PaymentRequestEntityService.findByClearingHouseAgreementRefAndPaymentRef is not written yet");
	}

	@Override
	public Map<FederatedIntegerSubKey,PaymentRequest> findAllByIdForPaymentExport(Set<FederatedIntegerSubKey> paymentRequestIds) {
		return new HashMap<>();
	}

	@Override
	public List<PaymentRequest> findRequestsWithDelayedRejectionFee(int limit, long delayInDays) {
		return new ArrayList<>();
	}
}
