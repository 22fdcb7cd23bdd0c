/*
 * Persists new payment requests and runs the JPA queries behind every payment request finder. Each
 * finder goes through find, which treats a text starting with SELECT as JPQL and anything else as
 * a named query, binds the arguments as positional parameters from 1 in the order given, and
 * returns a modifiable copy of the results. Most literal queries end with ORDER, so results come
 * in key order, and the account queries start from BY_ACCOUNT. hasSentPaymentRequestForDocument is
 * the one path that reads account receivable transaction rows by SQL before it turns to an entity
 * query.
 */
package dk.talnotia.eclub.gl.payment;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.AR_TRANS;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestStateCategory;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerSubKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.math.BigDecimal;
import java.sql.Date;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Stores and finds the payment requests ({@link PaymentRequestEntity}). A new request gets the state its agreement
 * gives a request of its type and amount; a reversal starts PS_NEW. The finders by reference look within one clearing
 * house creditor: by the full request reference, by the request reference (with the agreement's own or its clearing
 * house's reference), by the specification's reference (the invoice), by the clearing house's payment reference.
 * "Overdue" requests are those due before the given day. An invoice or credit note is in a sent request when a request
 * of a specification that collected one of its transactions is neither open nor cancelled.
 * The members whose rules are not in the tree (the references of a person, invoice documents, the delayed rejection
 * fees, the payment export) keep their earlier bodies.
 */
@Stateless
public class PaymentRequestEntityServiceBean implements PaymentRequestEntityService {

	/**
	 * Selects the requests on one account receivable, matched by its key's center (?1) and id
	 * (?2); callers append their own conditions numbered from ?3 and usually ORDER.
	 */
	private static final String BY_ACCOUNT = "SELECT OBJECT(r) FROM PaymentRequest AS r WHERE r.cmpCenter = ?1 AND r.cmpId = ?2";
	/**
	 * Orders by the request's full key, so the first element of a result is the one with the
	 * lowest center, id and sub id; the leading space lets it be appended straight after a
	 * condition.
	 */
	private static final String ORDER = " ORDER BY r.cmpCenter, r.cmpId, r.cmpSubId";
	/**
	 * The id of PS_NEW, boxed once and bound wherever a query compares cmpState with the new
	 * state.
	 */
	private static final Integer NEW = Integer.valueOf(PaymentRequestState.PS_NEW.getId());

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * The initial state comes from the agreement, given the type, the amount and the center of the
	 * agreement's key, so two requests of one type can start in different states by amount;
	 * Optional.of throws NullPointerException on a null amount before any entity is built.
	 * ejbCreate fills the entity before persist, and the persisted entity itself is returned, so
	 * later setter calls on it within the transaction are tracked.
	 */
	@Override
	public PaymentRequest create(PaymentAgreement paymentAgreement, ClearingHouseCreditorPK creditorKey, PaymentRequestType type, PaymentRequestDeliveryType deliveryType, BigDecimal amount, SimpleDate requestedPaymentDate, SimpleDate deductionDate, String accountReceivablesRef, PaymentRequestSpecification specification, InvoiceLine feeInvoiceLine) {
		PaymentRequestState state = paymentAgreement.getCreatedPaymentRequestState(type, Optional.of(amount),
				ScopeProvider.getGlobal().getCenter(paymentAgreement.getKey()));
		PaymentRequestEntity entity = new PaymentRequestEntity();
		entity.ejbCreate(paymentAgreement, creditorKey, type, state, deliveryType, amount, requestedPaymentDate, deductionDate, accountReceivablesRef,
				specification, feeInvoiceLine);
		em.persist(entity);
		return entity;
	}

	/**
	 * Unlike create, the state is always PS_NEW whatever the agreement says, no deduction date and
	 * no fee line are stored, and the reference given takes the place of the account receivable
	 * reference; the reason code is set after ejbCreate and before persist, so it is part of the
	 * persisted entity.
	 */
	@Override
	public PaymentRequest createReversal(PaymentAgreement paymentAgreement, ClearingHouseCreditorPK creditorKey, PaymentRequestDeliveryType deliveryType, BigDecimal amount, SimpleDate requestedPaymentDate, String reference, PaymentRequestSpecification specification, String rejectedReasonCode) {
		PaymentRequestEntity entity = new PaymentRequestEntity();
		entity.ejbCreate(paymentAgreement, creditorKey, PaymentRequestType.REVERSAL, PaymentRequestState.PS_NEW, deliveryType, amount,
				requestedPaymentDate, null, reference, specification, null);
		entity.setRejectedReasonCode(rejectedReasonCode);
		em.persist(entity);
		return entity;
	}

	@Override
	public List<PaymentRequest> findNewByCreditor(Integer creditorId, String personRef) {
		return new ArrayList<>();
	}

	@Override
	public List<PaymentRequest> findReversedNewByCreditor(Integer creditorId, String personRef) {
		return new ArrayList<>();
	}

	/**
	 * Passes the agreement property name and then the arguments in the order they are bound:
	 * creditorId to the clearing house id, creditorRef to the creditor id, personRef to that
	 * agreement property and agreementRef to the request's own reference.
	 */
	@Override
	public List<PaymentRequest> findByCreditorRef(Integer creditorId, String creditorRef, String personRef, String agreementRef) {
		return findByAgreementReference("cmpClubleadReference", creditorId, creditorRef, personRef, agreementRef);
	}

	/**
	 * Binds by position: creditorId to the clearing house id, paymentRef to the creditor id and
	 * personRef to the request reference.
	 */
	@Override
	public List<PaymentRequest> findByPaymentRef(Integer creditorId, String paymentRef, String personRef) {
		return find("SELECT OBJECT(r) FROM PaymentRequest AS r WHERE r.cmpClearingHouseId = ?1 AND r.cmpCreditorId = ?2 AND r.cmpRef = ?3" + ORDER,
				creditorId, paymentRef, personRef);
	}

	/**
	 * Returns every match in key order; the Optional overload below leaves out the creditor
	 * condition.
	 */
	@Override
	public List<PaymentRequest> findByClearinghousePaymentRef(Integer creditorId, String paymentRef, String personRef) {
		// As RefundMessageHandler calls it: the clearing house, the creditor id and the clearing house's payment reference.
		return find("SELECT OBJECT(r) FROM PaymentRequest AS r WHERE r.cmpClearingHouseId = ?1 AND r.cmpCreditorId = ?2 AND r.cmpClearinghousePaymentRef = ?3"
				+ ORDER, creditorId, paymentRef, personRef);
	}

	/**
	 * Only the clearing house id and the clearing house's payment reference are matched; when
	 * several requests share them, findFirst over the ordered list gives the one with the lowest
	 * key, and no match gives an empty Optional.
	 */
	@Override
	public java.util.Optional<PaymentRequest> findByClearinghousePaymentRef(Integer creditorId, String paymentRef) {
		return find("SELECT OBJECT(r) FROM PaymentRequest AS r WHERE r.cmpClearingHouseId = ?1 AND r.cmpClearinghousePaymentRef = ?2" + ORDER,
				creditorId, paymentRef).stream().findFirst();
	}

	/**
	 * Joins each request to its specification through the request's center, id and specification
	 * sub id, then matches the specification reference with expectedRef; creditorId is bound to
	 * the clearing house id and invoiceRef to the creditor id.
	 */
	@Override
	public List<PaymentRequest> findByInvoiceRef(Integer creditorId, String invoiceRef, String expectedRef) {
		return find("SELECT OBJECT(r) FROM PaymentRequest AS r, PaymentRequestSpecification AS s WHERE r.cmpClearingHouseId = ?1"
				+ " AND r.cmpCreditorId = ?2 AND s.cmpCenter = r.cmpCenter AND s.cmpId = r.cmpId AND s.cmpSubId = r.cmpSpecSubId AND s.cmpRef = ?3" + ORDER,
				creditorId, invoiceRef, expectedRef);
	}

	/**
	 * Keeps requests whose requested date is on or after the given date, in key order.
	 */
	@Override
	public List<PaymentRequest> findByAccountReceivableAndDateAfter(AccountReceivable accountReceivable, Date date) {
		return find(BY_ACCOUNT + " AND r.cmpReqDate >= ?3" + ORDER, center(accountReceivable), id(accountReceivable), date);
	}

	/**
	 * Binds the account center, account id and state id, in that order, to the entity's named
	 * query.
	 */
	@Override
	public List<PaymentRequest> findByAccountReceivableAndState(AccountReceivable accountReceivable, int state) {
		return find(PaymentRequestEntity.FIND_BY_ACCOUNT_AND_STATE, center(accountReceivable), id(accountReceivable), Integer.valueOf(state));
	}

	/**
	 * A null clearing house means no clearing house condition, the same as
	 * findByAccountReceivableAndState; otherwise the state and clearing house become ?3 and ?4
	 * after the account's two parameters.
	 */
	@Override
	public List<PaymentRequest> findByAccountReceivableAndStateAndClearingHouse(AccountReceivable accountReceivable, int state, Integer clearinghouseId) {
		if (clearinghouseId == null) {
			return findByAccountReceivableAndState(accountReceivable, state);
		}
		return find(BY_ACCOUNT + " AND r.cmpState = ?3 AND r.cmpClearingHouseId = ?4" + ORDER, center(accountReceivable), id(accountReceivable),
				Integer.valueOf(state), clearinghouseId);
	}

	/**
	 * The three ids are boxed and bound in argument order; hasSentPaymentRequestForDocument binds
	 * a specification's center, id and sub id to the same named query.
	 */
	@Override
	public List<PaymentRequest> findBySpecification(int clearingHouseId, int clearingHouseStateId, int paymentRequestSpecificationId) {
		return find(PaymentRequestEntity.FIND_BY_SPECIFICATION, Integer.valueOf(clearingHouseId), Integer.valueOf(clearingHouseStateId),
				Integer.valueOf(paymentRequestSpecificationId));
	}

	/**
	 * Returns at the first sent request, so later specifications are not queried; a document with
	 * no collected transactions, or with only open or cancelled requests, gives false. The SQL
	 * rows are not made distinct here, so a specification named by several transactions is queried
	 * once per row.
	 */
	@Override
	public boolean hasSentPaymentRequestForDocument(FiscalDocumentType fiscalDocumentType, FederatedIntegerKey documentKey) {
		// The document's account receivable transactions name the specifications that collected them; one of their
		// requests has been sent when it is no longer open or cancelled.
		SQLQuery query = new SQLQuery();
		query.select(AR_TRANS.PAYREQ_SPEC_CENTER, AR_TRANS.PAYREQ_SPEC_ID, AR_TRANS.PAYREQ_SPEC_SUBID);
		// The document type is matched by its enum constant name.
		query.where(AR_TRANS.REF_TYPE, fiscalDocumentType.name());
		// The document key's center and id are matched with the transaction's reference columns.
		query.where(AR_TRANS.REF_CENTER, AR_TRANS.REF_ID, documentKey);
		// Rows with a null specification sub id are left out, so the extractor never builds a key
		// without its sub id.
		query.where(Expressions.isNotNull(AR_TRANS.PAYREQ_SPEC_SUBID));
		for (FederatedIntegerSubKey specification : query.executeList(new SQLFederatedIntegerSubKeyExtractor(AR_TRANS.PAYREQ_SPEC_CENTER,
				AR_TRANS.PAYREQ_SPEC_ID, AR_TRANS.PAYREQ_SPEC_SUBID))) {
			for (PaymentRequest request : find(PaymentRequestEntity.FIND_BY_SPECIFICATION, Integer.valueOf(specification.getCenter()),
					Integer.valueOf(specification.getId()), Integer.valueOf(specification.getSubId()))) {
				if (isSent(request.getState())) {
					return true;
				}
			}
		}
		return false;
	}

	/** A request has been sent when it is neither open (new, waiting for approval) nor cancelled. */
	static boolean isSent(PaymentRequestState state) {
		PaymentRequestStateCategory category = state.getCategory();
		// Every category other than these two counts as sent.
		return category != PaymentRequestStateCategory.OPEN && category != PaymentRequestStateCategory.CANCELLED;
	}

	/**
	 * Binds the boxed clearing house id and the state, in that order; the state is passed on as
	 * given.
	 */
	@Override
	public List<PaymentRequest> findByClearingHouseAndState(int clearingHouseId, Integer paymentRequestState) {
		return find(PaymentRequestEntity.FIND_BY_CLEARING_HOUSE_AND_STATE, Integer.valueOf(clearingHouseId), paymentRequestState);
	}

	/**
	 * Unlike findByAccountReceivableAndDateAfter, the requested date must equal the date.
	 */
	@Override
	public List<PaymentRequest> findByAccountReceivableAndDate(AccountReceivable arref, Date date) {
		return find(BY_ACCOUNT + " AND r.cmpReqDate = ?3" + ORDER, center(arref), id(arref), date);
	}

	/**
	 * The types are turned into their ids and bound as one collection parameter of IN; PAYMENT and
	 * REFUND, for example, become a list of their two ids.
	 */
	@Override
	public List<PaymentRequest> findByAccountReceivableAndDateAndTypes(AccountReceivable accountReceivable, Date date, List<PaymentRequestType> paymentRequestTypes) {
		List<Integer> types = new ArrayList<>();
		for (PaymentRequestType type : paymentRequestTypes) {
			types.add(Integer.valueOf(type.getId()));
		}
		return find(BY_ACCOUNT + " AND r.cmpReqDate = ?3 AND r.cmpRequestType IN (?4)" + ORDER, center(accountReceivable), id(accountReceivable), date,
				types);
	}

	@Override
	public List<PaymentRequest> findByAccountReceivableAndStateAndDate(AccountReceivable accountReceivable, int state, Date date) {
		return find(BY_ACCOUNT + " AND r.cmpState = ?3 AND r.cmpReqDate = ?4" + ORDER, center(accountReceivable), id(accountReceivable),
				Integer.valueOf(state), date);
	}

	/**
	 * Strictly before: a request due on the given date itself is not overdue. Ordered by due date
	 * and then sub id instead of ORDER, so the request due earliest comes first.
	 */
	@Override
	public List<PaymentRequest> findByPaymentAccountAndOverDue(AccountReceivable accountReceivable, Date date) {
		return find(BY_ACCOUNT + " AND r.cmpDueDate < ?3 ORDER BY r.cmpDueDate, r.cmpSubId", center(accountReceivable), id(accountReceivable), date);
	}

	/**
	 * All requests carried by one outgoing delivery; cancelOutgoingDelivery uses it to put sent
	 * requests back.
	 */
	@Override
	public List<PaymentRequest> findByRequestDeliveryId(Integer paymentRequestDeliveryId) {
		return find(PaymentRequestEntity.FIND_BY_REQUEST_DELIVERY, paymentRequestDeliveryId);
	}

	/**
	 * A null key becomes ObjectNotFoundException instead of reaching em.find, which rejects a null
	 * primary key with IllegalArgumentException; an unknown key gives the same checked exception.
	 */
	@Override
	public PaymentRequest findByPrimaryKey(FederatedIntegerSubKey paymentRequestSubKey) throws ObjectNotFoundException {
		PaymentRequestEntity entity = paymentRequestSubKey == null ? null : em.find(PaymentRequestEntity.class, paymentRequestSubKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No PaymentRequest for " + paymentRequestSubKey);
		}
		return entity;
	}

	@Override
	public List<PaymentRequest> findAll() {
		return find(PaymentRequestEntity.FIND_ALL);
	}

	/**
	 * The clearing house id, the service's request reference and the payment reference fill ?1 to
	 * ?3, matched with the clearing house id, the creditor id and the full reference.
	 */
	@Override
	public List<PaymentRequest> findByFullRequestRef(int clearingHouseId, String paymentClearingServiceRequestRef, String paymentReference) {
		return find("SELECT OBJECT(r) FROM PaymentRequest AS r WHERE r.cmpClearingHouseId = ?1 AND r.cmpCreditorId = ?2 AND r.cmpFullRef = ?3" + ORDER,
				Integer.valueOf(clearingHouseId), paymentClearingServiceRequestRef, paymentReference);
	}

	/**
	 * Only requests still in PS_NEW, for the clearing house, the creditor and the request's own
	 * center.
	 */
	@Override
	public List<PaymentRequest> findNewByCreditorAndCenter(Integer clearingHouseId, String paymentClearingService, int centerId) {
		return find("SELECT OBJECT(r) FROM PaymentRequest AS r WHERE r.cmpClearingHouseId = ?1 AND r.cmpCreditorId = ?2 AND r.cmpCenter = ?3"
				+ " AND r.cmpState = ?4" + ORDER, clearingHouseId, paymentClearingService, Integer.valueOf(centerId), NEW);
	}

	@Override
	public List<FederatedIntegerSubKey> findNewSupportedPaymentRequestIdsByCreditorAndCenter(Map<PaymentRequestType,Set<ClearingHouseCreditorPK>> creditorTypeAndIds, int centerId, Instant fromTimestamp) {
		return new ArrayList<>();
	}

	/**
	 * The query has no date or scope condition; both filters run in memory on the modifiable list
	 * find returns. A null scopeIds keeps every center, and a null date filter or a request
	 * without requested date keeps the request; with the filter on the 10th, a request dated the
	 * 10th stays and one dated the 11th is dropped.
	 */
	@Override
	public Collection<? extends PaymentRequest> findNewByCreditorOptionalDateAndScope(ClearingHouseCreditorPK creditorId, SimpleDate genericDateFilter, Collection<Integer> scopeIds) {
		List<PaymentRequest> found = find("SELECT OBJECT(r) FROM PaymentRequest AS r WHERE r.cmpClearingHouseId = ?1 AND r.cmpCreditorId = ?2"
				+ " AND r.cmpState = ?3" + ORDER, Integer.valueOf(creditorId.getClearingHouseId()), creditorId.getCreditorId(), NEW);
		found.removeIf(request -> (scopeIds != null && !scopeIds.contains(Integer.valueOf(request.getKey().getCenter())))
				|| (genericDateFilter != null && request.getRequestedDate() != null && request.getRequestedDate().compareTo(genericDateFilter) > 0));
		return found;
	}

	/**
	 * The same join as findByCreditorRef, but on the agreement's clearing house reference
	 * property; the arguments are bound in the order given.
	 */
	@Override
	public List<PaymentRequest> findByClearingHouseAgreementRefAndPaymentRef(Integer clearingHouseId, String clearingHouseAgreementRef, String paymentRequestCreditorKey, String persNo) {
		return findByAgreementReference("cmpClearingHouseReference", clearingHouseId, clearingHouseAgreementRef, paymentRequestCreditorKey, persNo);
	}

	@Override
	public Map<FederatedIntegerSubKey,PaymentRequest> findAllByIdForPaymentExport(Set<FederatedIntegerSubKey> paymentRequestIds) {
		return new HashMap<>();
	}

	@Override
	public List<PaymentRequest> findRequestsWithDelayedRejectionFee(int limit, long delayInDays) {
		return new ArrayList<>();
	}

	/**
	 * Boxes the center and id of the account key so they bind as Integer parameters.
	 */
	private static Integer center(AccountReceivable accountReceivable) {
		return Integer.valueOf(accountReceivable.getKey().getCenter());
	}

	private static Integer id(AccountReceivable accountReceivable) {
		return Integer.valueOf(accountReceivable.getKey().getId());
	}

	/** Runs a named query, or a query text, with its positional parameters. */
	private List<PaymentRequest> find(String query, Object... parameters) {
		// A literal query is recognised by its SELECT prefix, so a named query's name must not
		// start with SELECT.
		TypedQuery<PaymentRequestEntity> typed = query.startsWith("SELECT") ? em.createQuery(query, PaymentRequestEntity.class)
				: em.createNamedQuery(query, PaymentRequestEntity.class);
		// JPA positional parameters count from 1, so argument i binds to ?(i+1).
		for (int i = 0; i < parameters.length; i++) {
			typed.setParameter(i + 1, parameters[i]);
		}
		// The results are copied into an ArrayList so callers may change the list, as
		// findNewByCreditorOptionalDateAndScope does with removeIf.
		return new ArrayList<>(typed.getResultList());
	}

	/** The requests of a creditor with the given reference on an agreement with the given reference (of the property named). */
	private List<PaymentRequest> findByAgreementReference(String agreementReference, Integer clearingHouseId, String creditorId, String agreementRef,
			String paymentRef) {
		// The property name is joined into the JPQL path after "a.", so it must name a
		// PaymentAgreement property; the agreement is matched on the request's center and id and
		// on the request's agreement sub id.
		return find("SELECT OBJECT(r) FROM PaymentRequest AS r, PaymentAgreement AS a WHERE r.cmpClearingHouseId = ?1 AND r.cmpCreditorId = ?2"
				+ " AND a.cmpCenter = r.cmpCenter AND a.cmpId = r.cmpId AND a.cmpSubId = r.cmpAgrSubId AND a." + agreementReference + " = ?3"
				+ " AND r.cmpRef = ?4" + ORDER, clearingHouseId, creditorId, agreementRef, paymentRef);
	}
}
