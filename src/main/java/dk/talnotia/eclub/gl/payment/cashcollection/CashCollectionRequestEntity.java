/*
 * Stores one cash collection request as a JPA entity under its case's key, with its columns mapped
 * on the protected getCmp accessors. The ejbCreate methods fill a new instance, either as a
 * request not yet sent or as a received payment notification. The views load the related payment
 * request, case, service and deliveries through their local homes on each call, and wrap a missing
 * row in EJBException. The state-change methods move a request through its states, and
 * requireState guards the steps that may only follow certain states.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A request of a cash collection case (keyed under the case): a positive amount is debt handed over (a debt
 * increase), a negative one a debt decrease; requests of the same debt share a ref. A request is made not sent
 * ({@link CashCollectionRequestState#CREATED}), marked to be sent, sent in an outgoing delivery, and ends paid,
 * cancelled or failed. A payment notification of an agency is a request received ({@link
 * CashCollectionRequestState#RECEIVED}) of the amount paid, with the account it was paid to and its incoming delivery.
 */
@NamedQueries({
	// Positional parameters: ?1 is the case center and ?2 the case id; the requests come in sub-id
	// order.
	@NamedQuery(name = CashCollectionRequestEntity.FIND_BY_CASE, query = "SELECT OBJECT(r) FROM CashCollectionRequest AS r WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 ORDER BY r.cmpSubId"),
	@NamedQuery(name = CashCollectionRequestEntity.FIND_BY_SERVICE, query = "SELECT OBJECT(r) FROM CashCollectionRequest AS r, CashCollectionCase AS c WHERE c.cmpCenter = r.cmpCenter AND c.cmpId = r.cmpId AND c.cmpCashCollectionServiceId = ?1 ORDER BY r.cmpCenter, r.cmpId, r.cmpSubId"),
	@NamedQuery(name = CashCollectionRequestEntity.FIND_ALL, query = "SELECT OBJECT(r) FROM CashCollectionRequest AS r")
})
@Entity(name = "CashCollectionRequest")
@Table(name = "CASHCOLLECTION_REQUESTS")
public class CashCollectionRequestEntity extends FederatedIntegerSubKeyBaseEntity implements CashCollectionRequest {

	public static final String FIND_BY_CASE = "CashCollectionRequest.findByCase";
	// This query joins each request to its case on center and id and keeps those whose case has
	// the service id given as ?1. It sorts them by case, then by sub-id.
	public static final String FIND_BY_SERVICE = "CashCollectionRequest.findByService";
	public static final String FIND_ALL = "CashCollectionRequest.findAll";

	// These fields hold the values; the JPA columns are declared on the getCmp getters below.
	private String ref;
	private Date requestDate;
	private BigDecimal requestedAmount;
	private int state;
	// The payment request's key in three parts; ejbCreate sets them together or not at all, and
	// getPaymentRequest checks only the center.
	private Integer paymentRequestCenter;
	private Integer paymentRequestId;
	private Integer paymentRequestSubId;
	// Id of the outgoing delivery that carried the request, set by sent.
	private Integer cashCollectionOutId;
	// Id of the incoming delivery of a payment notification; null and 0 both count as none.
	private Integer cashCollectionInId;
	private Integer accountCenter;
	private Integer accountId;
	// Ref of a delivery sent outside the program, kept by importAsSent.
	private String clearingHouseOutRef;

	/**
	 * A request not sent yet, for the payment request (if any) of the debt.
	 */
	public FederatedIntegerSubKey ejbCreate(FederatedIntegerKey caseId, BigDecimal amount, SimpleDate date, String ref, PaymentRequest paymentRequest) {
		// The key comes from commonCreate for the case and is returned to the caller.
		FederatedIntegerSubKey key = commonCreate(caseId);
		setCmpRequestedAmount(amount);
		// date must not be null; it is stored as an SQL date.
		setCmpRequestDate(date.getDateForSQL());
		setCmpRef(ref);
		setCmpState(CashCollectionRequestState.CREATED.getId());
		if (paymentRequest != null) {
			// The payment request key is turned into a sub-key and split into the three columns,
			// e.g. center 100, id 5, sub-id 2.
			FederatedIntegerSubKey paymentRequestKey = paymentRequest.getPaymentRequestKey().toFederatedIntegerSubKey();
			setCmpPaymentRequestCenter(paymentRequestKey.getCenter());
			setCmpPaymentRequestId(paymentRequestKey.getId());
			setCmpPaymentRequestSubId(paymentRequestKey.getSubId());
		}
		return key;
	}

	/**
	 * A payment notification: received, for the amount paid to the account, from the incoming delivery.
	 */
	public FederatedIntegerSubKey ejbCreatePaymentNotification(FederatedIntegerKey caseId, String ref, BigDecimal amount, SimpleDate date,
			FederatedIntegerKey account, int cashCollectionInId) {
		// Uses the same key creation as ejbCreate, but starts in RECEIVED and links the account
		// and the incoming delivery instead of a payment request.
		FederatedIntegerSubKey key = commonCreate(caseId);
		setCmpRequestedAmount(amount);
		setCmpRequestDate(date.getDateForSQL());
		setCmpRef(ref);
		setCmpState(CashCollectionRequestState.RECEIVED.getId());
		// account must not be null; its center and id go in two columns.
		setCmpAccountCenter(account.getCenter());
		setCmpAccountId(account.getId());
		setCmpCashCollectionInId(cashCollectionInId);
		return key;
	}

	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType() {
		return FederatedIntegerSubSequenceType.CASH_COLLECTION_REQUEST_ID;
	}

	@Column(name = "REF")
	protected String getCmpRef() {
		return ref;
	}

	protected void setCmpRef(String ref) {
		this.ref = ref;
	}

	@Column(name = "REQUEST_DATE")
	protected Date getCmpRequestDate() {
		return requestDate;
	}

	protected void setCmpRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}

	@Column(name = "REQUESTED_AMOUNT")
	protected BigDecimal getCmpRequestedAmount() {
		return requestedAmount;
	}

	protected void setCmpRequestedAmount(BigDecimal requestedAmount) {
		this.requestedAmount = requestedAmount;
	}

	@Column(name = "STATE")
	protected int getCmpState() {
		return state;
	}

	protected void setCmpState(int state) {
		this.state = state;
	}

	@Column(name = "PAYMENT_REQUEST_CENTER")
	protected Integer getCmpPaymentRequestCenter() {
		return paymentRequestCenter;
	}

	protected void setCmpPaymentRequestCenter(Integer paymentRequestCenter) {
		this.paymentRequestCenter = paymentRequestCenter;
	}

	@Column(name = "PAYMENT_REQUEST_ID")
	protected Integer getCmpPaymentRequestId() {
		return paymentRequestId;
	}

	protected void setCmpPaymentRequestId(Integer paymentRequestId) {
		this.paymentRequestId = paymentRequestId;
	}

	@Column(name = "PAYMENT_REQUEST_SUBID")
	protected Integer getCmpPaymentRequestSubId() {
		return paymentRequestSubId;
	}

	protected void setCmpPaymentRequestSubId(Integer paymentRequestSubId) {
		this.paymentRequestSubId = paymentRequestSubId;
	}

	@Column(name = "CASHCOLLECTION_OUT")
	protected Integer getCmpCashCollectionOutId() {
		return cashCollectionOutId;
	}

	protected void setCmpCashCollectionOutId(Integer cashCollectionOutId) {
		this.cashCollectionOutId = cashCollectionOutId;
	}

	@Column(name = "CASHCOLLECTION_IN")
	protected Integer getCmpCashCollectionInId() {
		return cashCollectionInId;
	}

	protected void setCmpCashCollectionInId(Integer cashCollectionInId) {
		this.cashCollectionInId = cashCollectionInId;
	}

	@Column(name = "ACCOUNT_CENTER")
	protected Integer getCmpAccountCenter() {
		return accountCenter;
	}

	protected void setCmpAccountCenter(Integer accountCenter) {
		this.accountCenter = accountCenter;
	}

	@Column(name = "ACCOUNT_ID")
	protected Integer getCmpAccountId() {
		return accountId;
	}

	protected void setCmpAccountId(Integer accountId) {
		this.accountId = accountId;
	}

	@Column(name = "CLEARINGHOUSE_OUT_REF")
	protected String getCmpClearingHouseOutRef() {
		return clearingHouseOutRef;
	}

	protected void setCmpClearingHouseOutRef(String clearingHouseOutRef) {
		this.clearingHouseOutRef = clearingHouseOutRef;
	}

	// ---- views

	@Override
	public void setRef(String ref) {
		setCmpRef(ref);
	}

	@Override
	@Transient
	public String getRef() {
		return getCmpRef();
	}

	@Override
	@Transient
	public SimpleDate getRequestDate() {
		// Null only when no date is stored.
		return getCmpRequestDate() == null ? null : new SimpleDate(getCmpRequestDate());
	}

	@Override
	@Transient
	public BigDecimal getRequestedAmount() {
		return getCmpRequestedAmount();
	}

	@Override
	@Transient
	public CashCollectionRequestState getState() {
		return CashCollectionRequestState.get(getCmpState());
	}

	@Override
	@Transient
	public boolean isCancelled() {
		return getState() == CashCollectionRequestState.CANCELLED;
	}

	@Override
	@Transient
	public boolean isPaid() {
		return getState() == CashCollectionRequestState.PAID;
	}

	@Override
	@Transient
	public PaymentRequest getPaymentRequest() {
		// With no payment request stored, the views built on it return null or fall back to the
		// request date.
		if (getCmpPaymentRequestCenter() == null) {
			return null;
		}
		try {
			// Loaded anew on each call, so every view built on it runs its own lookup; a stored
			// key with no row throws EJBException.
			return PaymentRequestUtil.getLocalHome().findByPrimaryKey(
					new FederatedIntegerSubKey(getCmpPaymentRequestCenter(), getCmpPaymentRequestId(), getCmpPaymentRequestSubId()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public PaymentRequestSpecification getPaymentRequestSpecification() {
		PaymentRequest paymentRequest = getPaymentRequest();
		return paymentRequest == null ? null : paymentRequest.getSpecification();
	}

	/**
	 * The ref of the payment request's specification.
	 */
	@Override
	@Transient
	public String getPaymentRequestReferenceId() {
		PaymentRequestSpecification specification = getPaymentRequestSpecification();
		return specification == null ? null : specification.getRef();
	}

	@Override
	@Transient
	public String getPaymentRequestDateText() {
		PaymentRequest paymentRequest = getPaymentRequest();
		return paymentRequest == null ? null : paymentRequest.getDeductionDateText();
	}

	/**
	 * The due date of the payment request, else the request date.
	 */
	@Override
	@Transient
	public SimpleDate getDueDate() {
		PaymentRequest paymentRequest = getPaymentRequest();
		return paymentRequest == null ? getRequestDate() : paymentRequest.getDueDate();
	}

	/**
	 * The date the payment request was to be deducted on, else the request date.
	 */
	@Override
	@Transient
	public SimpleDate getDeductionDate() {
		PaymentRequest paymentRequest = getPaymentRequest();
		return paymentRequest == null ? getRequestDate() : paymentRequest.getRequestedDate();
	}

	@Override
	@Transient
	public ICashCollectionCase getCashCollectionCase() {
		try {
			// The case key is this request's center and id, without the sub-id.
			return CashCollectionCaseUtil.getLocalHome().findByPrimaryKey(new FederatedIntegerKey(getCmpCenter(), getCmpId()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public FederatedIntegerKey getPersonId() {
		// Each call loads the case again.
		return getCashCollectionCase().getPersonId();
	}

	@Override
	@Transient
	public CashCollectionService getCashCollectionServiceEntity() {
		return getCashCollectionCase().getCashCollectionServiceEntity();
	}

	@Override
	@Transient
	public CashCollectionOut getRequestCashCollectionOut() {
		// Null when the request has not been sent in a delivery.
		if (getCmpCashCollectionOutId() == null) {
			return null;
		}
		try {
			return CashCollectionOutUtil.getLocalHome().findByPrimaryKey(getCmpCashCollectionOutId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public CashCollectionInIntf getRequestCashCollectionIn() {
		// 0 is treated like null, as no incoming delivery.
		if (getCmpCashCollectionInId() == null || getCmpCashCollectionInId().intValue() == 0) {
			return null;
		}
		try {
			return CashCollectionInUtil.getLocalHome().findByPrimaryKey(getCmpCashCollectionInId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public CashCollectionRequestTO getCashCollectionRequest() {
		PaymentRequestSpecification specification = getPaymentRequestSpecification();
		// The TO carries the outgoing delivery id as stored, possibly null. It holds the
		// specification key only when a payment request with a specification exists.
		return new CashCollectionRequestTO(getKey(), getState(), getRequestedAmount(), getRequestDate(), getCmpCashCollectionOutId(), getRef(),
				specification == null ? null : specification.getPaymentRequestSpecificationKey());
	}

	// ---- state changes

	@Override
	public void cancel() {
		// No state check: any request, even a paid one, can be cancelled.
		setCmpState(CashCollectionRequestState.CANCELLED.getId());
	}

	@Override
	public void paid() {
		// Same as paid(true).
		paid(true);
	}

	/**
	 * The request is paid; no payment is recorded on the request itself either way.
	 */
	@Override
	public void paid(boolean addPayment) {
		setCmpState(CashCollectionRequestState.PAID.getId());
	}

	/**
	 * A request not sent yet goes with the next outgoing delivery.
	 */
	@Override
	public void markAsSend() {
		// Only a CREATED request may be marked; any other state throws IllegalStateException and
		// leaves it unchanged.
		requireState("mark as to be sent", CashCollectionRequestState.CREATED);
		setCmpState(CashCollectionRequestState.SEND.getId());
	}

	@Override
	public void sent(CashCollectionOut cashCollectionOut) {
		// Only a request marked SEND may be sent; the delivery's key is recorded before the state
		// moves to SENT.
		requireState("send", CashCollectionRequestState.SEND);
		setCmpCashCollectionOutId(cashCollectionOut.getKey());
		setCmpState(CashCollectionRequestState.SENT.getId());
	}

	/**
	 * A request sent outside the program (the clearing house delivery's ref kept).
	 */
	@Override
	public void importAsSent(String clearingHouseOutRef) {
		// No state check, unlike sent, and no outgoing delivery id is recorded.
		setCmpClearingHouseOutRef(clearingHouseOutRef);
		setCmpState(CashCollectionRequestState.SENT.getId());
	}

	@Override
	public void markAsFailed() {
		// Allowed from SEND or SENT only; a CREATED, paid or cancelled request throws
		// IllegalStateException.
		requireState("mark as failed", CashCollectionRequestState.SEND, CashCollectionRequestState.SENT);
		setCmpState(CashCollectionRequestState.FAILED.getId());
	}

	@Override
	public void addReminderAmount(BigDecimal amount) {
		// Adds to the current amount, e.g. 500.00 plus a reminder of 45.00 gives 545.00; both the
		// stored amount and amount must be non-null.
		setCmpRequestedAmount(getCmpRequestedAmount().add(amount));
	}

	@Override
	public void updateRequestedAmount(BigDecimal debtReducedAmount) {
		// Replaces the amount outright rather than adding to it.
		setCmpRequestedAmount(debtReducedAmount);
	}

	private void requireState(String what, CashCollectionRequestState... states) {
		for (CashCollectionRequestState allowed : states) {
			if (getState() == allowed) {
				return;
			}
		}
		// Reached only when the state matches none of those given. For example, a CREATED request
		// passed to sent gives "Can not send cash collection request <key> in state <name>".
		throw new IllegalStateException("Can not " + what + " cash collection request " + getKey() + " in state " + getState().getStatusName());
	}
}
