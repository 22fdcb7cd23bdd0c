/*
 * Stores and finds cash collection requests through JPA in a stateless bean. The two create
 * methods let the entity fill its own fields and then persist it. Every finder runs one of two
 * named queries, all requests of a case (center and id as positional parameters 1 and 2) or all
 * requests of a service (parameter 1), and then filters the rows in memory. The filters are
 * combined from the static sign and notification predicates and the `inState` and `withRef`
 * factories, and the result keeps the order of the query.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Cash collection requests ({@link CashCollectionRequestEntity}) of a case or of the cases of a cash collection
 * service. A debt increase is a request of a positive amount, a debt decrease one of a negative amount (payment
 * notifications are neither); an increase is done when paid, cancelled or failed. The balance of a ref is the sum of its requests, leaving out cancelled requests
 * and payment notifications.
 */
@Stateless
public class CashCollectionRequestEntityServiceBean implements CashCollectionRequestEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public BigDecimal getBalanceByCaseAndRef(FederatedIntegerKey fKey, String ref) {
		// Starting from zero means a ref with no requests, or only cancelled or received ones, has
		// a balance of 0. Example: +100 SENT, -30 CREATED, +50 CANCELLED and +20 RECEIVED give 100
		// - 30 = 70.
		BigDecimal balance = BigDecimal.ZERO;
		// `withRef` compares with `Objects.equals`, so a null ref sums the requests that have no
		// ref.
		for (CashCollectionRequest request : byCase(fKey.getCenter(), fKey.getId(), withRef(ref))) {
			// RECEIVED is the state that NOTIFICATION treats as a payment notification, so this
			// check matches the one the finders use.
			if (request.getState() != CashCollectionRequestState.CANCELLED && request.getState() != CashCollectionRequestState.RECEIVED) {
				balance = balance.add(request.getRequestedAmount());
			}
		}
		return balance;
	}

	@Override
	public CashCollectionRequest createCashCollectionRequest(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount, SimpleDate date, String ref, PaymentRequest paymentRequest) {
		CashCollectionRequestEntity entity = new CashCollectionRequestEntity();
		// The entity sets its own fields before persist, and the instance returned is the one
		// persist made managed.
		entity.ejbCreate(cashCollectionCaseId, amount, date, ref, paymentRequest);
		em.persist(entity);
		return entity;
	}

	@Override
	public CashCollectionRequest createPaymentNotification(FederatedIntegerKey cashCollectionCaseId, String paymentNotificationRef, BigDecimal amount, SimpleDate date, Account account, int cashCollectionInTypeId) {
		CashCollectionRequestEntity entity = new CashCollectionRequestEntity();
		// Only the account's key is stored on the entity, and it is read here, so account must not
		// be null.
		entity.ejbCreatePaymentNotification(cashCollectionCaseId, paymentNotificationRef, amount, date, account.getKey(), cashCollectionInTypeId);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends CashCollectionRequest> findDebtIncreaseByCashCollectionServiceAndState(int serviceId, int state) {
		// State is compared by its id, so an id that matches no state gives an empty collection
		// rather than an error.
		return byService(serviceId, DEBT_INCREASE.and(inState(state)));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findDebtIncreaseNotDoneByCase(int center, int id) {
		// Not done means any state other than PAID, CANCELLED or FAILED. Payment notifications
		// (RECEIVED) are already left out by DEBT_INCREASE.
		return byCase(center, id, DEBT_INCREASE.and(request -> request.getState() != CashCollectionRequestState.PAID
				&& request.getState() != CashCollectionRequestState.CANCELLED && request.getState() != CashCollectionRequestState.FAILED));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findDebtIncreaseSentByCase(int center, int id) {
		// Only requests still in the SENT state count here, not those later paid or failed.
		return byCase(center, id, DEBT_INCREASE.and(inState(CashCollectionRequestState.SENT.getId())));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findDebtDecreaseByCashCollectionServiceAndState(int serviceId, int state) {
		return byService(serviceId, DEBT_DECREASE.and(inState(state)));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findDebtIncreaseByServiceAndRef(int serviceId, String ref) {
		return byService(serviceId, DEBT_INCREASE.and(withRef(ref)));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionServiceAndState(int serviceId, int state) {
		return byService(serviceId, inState(state));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionServiceAndStateAndPositiveAmount(int serviceId, int state) {
		return byService(serviceId, POSITIVE.and(inState(state)));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionServiceAndStateAndNegativeAmount(int serviceId, int state) {
		return byService(serviceId, NEGATIVE.and(inState(state)));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCase(int center, int id) {
		return byCase(center, id, request -> true);
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndState(int center, int id, int state) {
		return byCase(center, id, inState(state));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findNotSentPositiveAmountByCaseAndRef(int caseCenter, int caseId, String ref) {
		// Not sent means the request is still CREATED, so requests already in SEND or SENT are
		// left out.
		return byCase(caseCenter, caseId, POSITIVE.and(inState(CashCollectionRequestState.CREATED.getId())).and(withRef(ref)));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndPositiveAmount(int caseCenter, int caseId) {
		return byCase(caseCenter, caseId, POSITIVE);
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndRef(int caseCenter, int caseId, String ref) {
		return byCase(caseCenter, caseId, withRef(ref));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndRefAndNegativeAmount(int caseCenter, int caseId, String ref) {
		return byCase(caseCenter, caseId, NEGATIVE.and(withRef(ref)));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndPositiveAmountWithPaymentReqSpec(int center, int id) {
		// Gives the same result as the method below, which it calls.
		return findByCashCollectionCaseAndPositiveAmountWithPaymentReq(center, id);
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndPositiveAmountWithPaymentReq(int center, int id) {
		// The cast holds because byCase reads `CashCollectionRequestEntity` rows. A request counts
		// as having a payment request when its stored payment request center is non-null.
		return byCase(center, id, POSITIVE.and(request -> ((CashCollectionRequestEntity) request).getCmpPaymentRequestCenter() != null));
	}

	@Override
	public Collection<? extends CashCollectionRequest> findByPaymentRequestSpecificationPositiveAmountAndNotCancelled(int center, int id, int subId) {
		return new ArrayList<>();
	}

	@Override
	public CashCollectionRequest findByPrimaryKey(FederatedIntegerSubKey key) throws ObjectNotFoundException {
		// A null key is turned into `ObjectNotFoundException` here, because JPA `find` rejects a
		// null primary key with `IllegalArgumentException`.
		CashCollectionRequestEntity entity = key == null ? null : em.find(CashCollectionRequestEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No cash collection request with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends CashCollectionRequest> findAll() {
		// Reads every request of every case and service in one list.
		return em.createNamedQuery(CashCollectionRequestEntity.FIND_ALL, CashCollectionRequestEntity.class).getResultList();
	}

	@Override
	public void remove(CashCollectionRequest request) {
		em.remove(request);
	}

	/**
	 * A zero amount has signum 0, so a zero request is neither POSITIVE nor NEGATIVE and no debt
	 * increase or decrease finder returns it.
	 */
	private static final Predicate<CashCollectionRequest> POSITIVE = request -> request.getRequestedAmount().signum() > 0;
	private static final Predicate<CashCollectionRequest> NEGATIVE = request -> request.getRequestedAmount().signum() < 0;
	private static final Predicate<CashCollectionRequest> NOTIFICATION = request -> request.getState() == CashCollectionRequestState.RECEIVED;
	/**
	 * A debt increase is positive and not RECEIVED; for example, a +20 payment notification is not
	 * one.
	 */
	private static final Predicate<CashCollectionRequest> DEBT_INCREASE = POSITIVE.and(NOTIFICATION.negate());
	private static final Predicate<CashCollectionRequest> DEBT_DECREASE = NEGATIVE.and(NOTIFICATION.negate());

	private static Predicate<CashCollectionRequest> inState(int state) {
		// Callers pass the state's int id, for example `CashCollectionRequestState.SEND.getId()`.
		return request -> request.getState().getId() == state;
	}

	private static Predicate<CashCollectionRequest> withRef(String ref) {
		// A null ref matches only requests whose ref is null.
		return request -> Objects.equals(request.getRef(), ref);
	}

	private List<CashCollectionRequest> byCase(int center, int id, Predicate<CashCollectionRequest> filter) {
		// All requests of the case are loaded and filtered in memory, so the cost grows with the
		// size of the case, not with the size of the result.
		return em.createNamedQuery(CashCollectionRequestEntity.FIND_BY_CASE, CashCollectionRequestEntity.class)
				.setParameter(1, center).setParameter(2, id).getResultList().stream().filter(filter).collect(Collectors.toList());
	}

	private List<CashCollectionRequest> byService(int serviceId, Predicate<CashCollectionRequest> filter) {
		// Same as byCase but keyed on the service id only. Every request of every case of the
		// service is read before filtering.
		return em.createNamedQuery(CashCollectionRequestEntity.FIND_BY_SERVICE, CashCollectionRequestEntity.class)
				.setParameter(1, serviceId).getResultList().stream().filter(filter).collect(Collectors.toList());
	}
}
