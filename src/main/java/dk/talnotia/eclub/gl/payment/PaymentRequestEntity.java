/*
 * Stores one payment request and maps each column through a protected getCmp/setCmp pair, while
 * the public PaymentRequest methods give the domain view. ejbCreate draws the next sub key under
 * the agreement's account, then initialise fills the values. State changes go through setState,
 * which stamps lastModified, and the mark methods combine a state change with the delivery, reason
 * or date that caused it. Related rows (account, agreement, specification, outgoing delivery,
 * payer) are fetched by key through ServiceLookup on each call, and a missing row becomes an
 * EJBException. Composite keys (fee invoice lines, invoice creator, employee) are kept as separate
 * center/id/subid columns and rebuilt only when the center column is set.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Timestamp;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.UUID;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of PAYMENT_REQUESTS: one request to collect (or pay back) an amount through a clearing house creditor on an
 * agreement, for a payment request specification. The key is the payment account's key with a sub id of the
 * PAYMENT_REQUEST_ID sequence; the agreement and the specification are under the same account (AGR_SUBID,
 * SPEC_SUBID). REQ_DELIVERY is the outgoing delivery (ClearingOut) it was sent in, XFR_DELIVERY the incoming one
 * (ClearingIn) that answered it, XFR_* what was received. Clearing its invoice drops the invoice made for it (made at,
 * by, sent). The members nothing calls (its documents, the card of the agreement, the transaction match info, whether
 * it is the initial request or should cancel its specification, the clearing house reference update and the marking
 * as sent that reports whether it was the last) refuse.
 */
@NamedQueries({
	// Every query filters on mapped Cmp properties and orders by the key columns, so callers get a
	// stable order; the account variants match on center and id alone, so they cover every request
	// under that payment account.
	@NamedQuery(name = PaymentRequestEntity.FIND_BY_ACCOUNT, query = "SELECT OBJECT(r) FROM PaymentRequest AS r"
		+ " WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 ORDER BY r.cmpSubId"),
	@NamedQuery(name = PaymentRequestEntity.FIND_BY_ACCOUNT_AND_STATE, query = "SELECT OBJECT(r) FROM PaymentRequest AS r"
		+ " WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 AND r.cmpState = ?3 ORDER BY r.cmpSubId"),
	@NamedQuery(name = PaymentRequestEntity.FIND_BY_SPECIFICATION, query = "SELECT OBJECT(r) FROM PaymentRequest AS r"
		+ " WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 AND r.cmpSpecSubId = ?3 ORDER BY r.cmpSubId"),
	@NamedQuery(name = PaymentRequestEntity.FIND_BY_CLEARING_HOUSE_AND_STATE, query = "SELECT OBJECT(r) FROM PaymentRequest AS r"
		+ " WHERE r.cmpClearingHouseId = ?1 AND r.cmpState = ?2 ORDER BY r.cmpCenter, r.cmpId, r.cmpSubId"),
	@NamedQuery(name = PaymentRequestEntity.FIND_BY_REQUEST_DELIVERY, query = "SELECT OBJECT(r) FROM PaymentRequest AS r"
		+ " WHERE r.cmpReqDelivery = ?1 ORDER BY r.cmpCenter, r.cmpId, r.cmpSubId"),
	@NamedQuery(name = PaymentRequestEntity.FIND_ALL, query = "SELECT OBJECT(r) FROM PaymentRequest AS r ORDER BY r.cmpCenter, r.cmpId, r.cmpSubId")
})
@Entity(name = "PaymentRequest")
@Table(name = "PAYMENT_REQUESTS")
public class PaymentRequestEntity extends FederatedIntegerSubKeyBaseEntity implements PaymentRequest {

	// These names must match the @NamedQuery names above exactly, since the entity service runs
	// the queries by name.
	static final String FIND_BY_ACCOUNT = "PaymentRequest.findByAccount";
	static final String FIND_BY_ACCOUNT_AND_STATE = "PaymentRequest.findByAccountAndState";
	static final String FIND_BY_SPECIFICATION = "PaymentRequest.findBySpecification";
	static final String FIND_BY_CLEARING_HOUSE_AND_STATE = "PaymentRequest.findByClearingHouseAndState";
	static final String FIND_BY_REQUEST_DELIVERY = "PaymentRequest.findByRequestDelivery";
	static final String FIND_ALL = "PaymentRequest.findAll";

	// Only sub ids are kept for the agreement and specification; they are combined with this row's
	// own center and id to form their full keys.
	private Integer agreementSubId;
	private Integer specificationSubId;
	private Integer clearingHouseId;
	private String creditorId;
	// These hold the ids of PaymentRequestState and PaymentRequestType; getState and
	// getRequestType map them back to constants.
	private int state;
	private int requestType;
	private BigDecimal requestedAmount;
	// Stored as java.sql.Date for the columns; the public accessors convert to and from SimpleDate
	// and pass null through.
	private Date requestedDate;
	private Date dueDate;
	private Date deductionDate;
	private Integer requestDelivery;
	private BigDecimal receivedAmount;
	private Date receivedDate;
	private Integer receivedDelivery;
	private String receivedInfo;
	private String rejectedReasonCode;
	private String ref;
	private String fullRef;
	private String uuid;
	// Milliseconds from ServerTimeSource; a lastModified of 0 means it was never stamped, and
	// getLastModified then reports absent.
	private long entryTime;
	private long lastModified;
	private Integer employeeCenter;
	private Integer employeeId;
	// Stored as the enum constant's name, so renaming a PaymentRequestDeliveryType constant makes
	// valueOf throw IllegalArgumentException for rows that already carry the old name.
	private String deliveryType;
	private Integer notificationType;
	private boolean invoiceSent;
	// These three describe the invoice made for the request and are all cleared together by
	// clearInvoice.
	private Long invoiceCreatedAt;
	private Integer invoiceCreatedByCenter;
	private Integer invoiceCreatedById;
	private Long rejectionFeeDelayTime;
	private String clearinghousePaymentReference;
	private String authorisationCode;
	// Each fee invoice line key takes three columns; they are written or cleared together, and the
	// getters treat a null center as no line.
	private Integer collectionFeeCenter;
	private Integer collectionFeeId;
	private Integer collectionFeeSubId;
	private Integer rejectionFeeCenter;
	private Integer rejectionFeeId;
	private Integer rejectionFeeSubId;

	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType() {
		// Names the sequence the base class uses for this entity's sub ids.
		return FederatedIntegerSubSequenceType.PAYMENT_REQUEST_ID;
	}

	/** The request gets the next sub key under the agreement's payment account. */
	public FederatedIntegerSubKey ejbCreate(PaymentAgreement agreement, ClearingHouseCreditorPK creditorKey, PaymentRequestType type,
			PaymentRequestState newState, PaymentRequestDeliveryType delivery, BigDecimal amount, SimpleDate requestedPaymentDate,
			SimpleDate deductionDay, String reference, PaymentRequestSpecification specification, InvoiceLine feeInvoiceLine) {
		// The parent key is the agreement's center and id, so the request sits under the same
		// payment account as its agreement; the agreement's own sub id is kept separately by
		// initialise.
		FederatedIntegerSubKey key = commonCreate(new FederatedIntegerKey(agreement.getKey().getCenter(), agreement.getKey().getId()));
		// The clock is read once and passed in, so entry time and last modified are equal on a new
		// row.
		initialise(agreement, creditorKey, type, newState, delivery, amount, requestedPaymentDate, deductionDay, reference, specification,
				feeInvoiceLine, ServerTimeSource.getMillis());
		return key;
	}

	/**
	 * The values of a new request: those given, due on the requested payment date, with the reference as its short and
	 * full reference, a new UUID and nothing received.
	 */
	void initialise(PaymentAgreement agreement, ClearingHouseCreditorPK creditorKey, PaymentRequestType type, PaymentRequestState newState,
			PaymentRequestDeliveryType delivery, BigDecimal amount, SimpleDate requestedPaymentDate, SimpleDate deductionDay, String reference,
			PaymentRequestSpecification specification, InvoiceLine feeInvoiceLine, long now) {
		// The agreement, type and state must be non-null here; a null creditor key, specification,
		// delivery type, date or fee line leaves the matching columns null.
		this.agreementSubId = Integer.valueOf(agreement.getKey().getSubId());
		this.specificationSubId = specification == null ? null : Integer.valueOf(specification.getKey().getSubId());
		this.clearingHouseId = creditorKey == null ? null : Integer.valueOf(creditorKey.getClearingHouseId());
		this.creditorId = creditorKey == null ? null : creditorKey.getCreditorId();
		this.requestType = type.getId();
		this.state = newState.getId();
		this.deliveryType = delivery == null ? null : delivery.name();
		this.requestedAmount = amount;
		this.requestedDate = requestedPaymentDate == null ? null : requestedPaymentDate.getDateForSQL();
		// The due date starts as the requested date; only the column setter changes it afterwards.
		this.dueDate = this.requestedDate;
		this.deductionDate = deductionDay == null ? null : deductionDay.getDateForSQL();
		this.ref = reference;
		// Both references start equal; setRef can later give them different values.
		this.fullRef = reference;
		// Without a fee line the three collection fee columns stay null, and
		// getCollectionFeeInvoiceLine then returns null.
		if (feeInvoiceLine != null) {
			FederatedIntegerSubKey fee = feeInvoiceLine.getKey().toFederatedIntegerSubKey();
			this.collectionFeeCenter = Integer.valueOf(fee.getCenter());
			this.collectionFeeId = Integer.valueOf(fee.getId());
			this.collectionFeeSubId = Integer.valueOf(fee.getSubId());
		}
		// A fresh random UUID for each request, unrelated to its key.
		this.uuid = UUID.randomUUID().toString();
		this.entryTime = now;
		this.lastModified = now;
	}

	@Column(name = "AGR_SUBID")
	protected Integer getCmpAgrSubId() {
		return agreementSubId;
	}

	protected void setCmpAgrSubId(Integer agreementSubId) {
		this.agreementSubId = agreementSubId;
	}

	@Column(name = "SPEC_SUBID")
	protected Integer getCmpSpecSubId() {
		return specificationSubId;
	}

	protected void setCmpSpecSubId(Integer specificationSubId) {
		this.specificationSubId = specificationSubId;
	}

	@Column(name = "CLEARINGHOUSE_ID")
	protected Integer getCmpClearingHouseId() {
		return clearingHouseId;
	}

	protected void setCmpClearingHouseId(Integer clearingHouseId) {
		this.clearingHouseId = clearingHouseId;
	}

	@Column(name = "CREDITOR_ID")
	protected String getCmpCreditorId() {
		return creditorId;
	}

	protected void setCmpCreditorId(String creditorId) {
		this.creditorId = creditorId;
	}

	@Column(name = "STATE")
	protected int getCmpState() {
		return state;
	}

	protected void setCmpState(int state) {
		this.state = state;
	}

	@Column(name = "REQUEST_TYPE")
	protected int getCmpRequestType() {
		return requestType;
	}

	protected void setCmpRequestType(int requestType) {
		this.requestType = requestType;
	}

	@Column(name = "REQ_AMOUNT")
	protected BigDecimal getCmpReqAmount() {
		return requestedAmount;
	}

	protected void setCmpReqAmount(BigDecimal requestedAmount) {
		this.requestedAmount = requestedAmount;
	}

	@Column(name = "REQ_DATE")
	protected Date getCmpReqDate() {
		return requestedDate;
	}

	protected void setCmpReqDate(Date requestedDate) {
		this.requestedDate = requestedDate;
	}

	@Column(name = "DUE_DATE")
	protected Date getCmpDueDate() {
		return dueDate;
	}

	protected void setCmpDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	@Column(name = "DEDUCTION_DATE")
	protected Date getCmpDeductionDate() {
		return deductionDate;
	}

	protected void setCmpDeductionDate(Date deductionDate) {
		this.deductionDate = deductionDate;
	}

	@Column(name = "REQ_DELIVERY")
	protected Integer getCmpReqDelivery() {
		return requestDelivery;
	}

	protected void setCmpReqDelivery(Integer requestDelivery) {
		this.requestDelivery = requestDelivery;
	}

	@Column(name = "XFR_AMOUNT")
	protected BigDecimal getCmpXfrAmount() {
		return receivedAmount;
	}

	protected void setCmpXfrAmount(BigDecimal receivedAmount) {
		this.receivedAmount = receivedAmount;
	}

	@Column(name = "XFR_DATE")
	protected Date getCmpXfrDate() {
		return receivedDate;
	}

	protected void setCmpXfrDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}

	@Column(name = "XFR_DELIVERY")
	protected Integer getCmpXfrDelivery() {
		return receivedDelivery;
	}

	protected void setCmpXfrDelivery(Integer receivedDelivery) {
		this.receivedDelivery = receivedDelivery;
	}

	@Column(name = "XFR_INFO")
	protected String getCmpXfrInfo() {
		return receivedInfo;
	}

	protected void setCmpXfrInfo(String receivedInfo) {
		this.receivedInfo = receivedInfo;
	}

	@Column(name = "REJECTED_REASON_CODE")
	protected String getCmpRejectedReasonCode() {
		return rejectedReasonCode;
	}

	protected void setCmpRejectedReasonCode(String rejectedReasonCode) {
		this.rejectedReasonCode = rejectedReasonCode;
	}

	@Column(name = "REF")
	protected String getCmpRef() {
		return ref;
	}

	protected void setCmpRef(String ref) {
		this.ref = ref;
	}

	@Column(name = "FULL_REF")
	protected String getCmpFullRef() {
		return fullRef;
	}

	protected void setCmpFullRef(String fullRef) {
		this.fullRef = fullRef;
	}

	@Column(name = "UUID")
	protected String getCmpUuid() {
		return uuid;
	}

	protected void setCmpUuid(String uuid) {
		this.uuid = uuid;
	}

	@Column(name = "ENTRY_TIME")
	protected long getCmpEntryTime() {
		return entryTime;
	}

	protected void setCmpEntryTime(long entryTime) {
		this.entryTime = entryTime;
	}

	@Column(name = "LAST_MODIFIED")
	protected long getCmpLastModified() {
		return lastModified;
	}

	protected void setCmpLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	@Column(name = "EMPLOYEE_CENTER")
	protected Integer getCmpEmployeeCenter() {
		return employeeCenter;
	}

	protected void setCmpEmployeeCenter(Integer employeeCenter) {
		this.employeeCenter = employeeCenter;
	}

	@Column(name = "EMPLOYEE_ID")
	protected Integer getCmpEmployeeId() {
		return employeeId;
	}

	protected void setCmpEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}

	@Column(name = "DELIVERY_TYPE")
	protected String getCmpDeliveryType() {
		return deliveryType;
	}

	protected void setCmpDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	@Column(name = "NOTIFICATION_TYPE")
	protected Integer getCmpNotificationType() {
		return notificationType;
	}

	protected void setCmpNotificationType(Integer notificationType) {
		this.notificationType = notificationType;
	}

	@Column(name = "INVOICE_SENT")
	protected boolean getCmpInvoiceSent() {
		return invoiceSent;
	}

	protected void setCmpInvoiceSent(boolean invoiceSent) {
		this.invoiceSent = invoiceSent;
	}

	@Column(name = "INVOICE_CREATED_AT")
	protected Long getCmpInvoiceCreatedAt() {
		return invoiceCreatedAt;
	}

	protected void setCmpInvoiceCreatedAt(Long invoiceCreatedAt) {
		this.invoiceCreatedAt = invoiceCreatedAt;
	}

	@Column(name = "INVOICE_CREATED_BY_CENTER")
	protected Integer getCmpInvoiceCreatedByCenter() {
		return invoiceCreatedByCenter;
	}

	protected void setCmpInvoiceCreatedByCenter(Integer invoiceCreatedByCenter) {
		this.invoiceCreatedByCenter = invoiceCreatedByCenter;
	}

	@Column(name = "INVOICE_CREATED_BY_ID")
	protected Integer getCmpInvoiceCreatedById() {
		return invoiceCreatedById;
	}

	protected void setCmpInvoiceCreatedById(Integer invoiceCreatedById) {
		this.invoiceCreatedById = invoiceCreatedById;
	}

	@Column(name = "REJECTION_FEE_DELAY_TIME")
	protected Long getCmpRejectionFeeDelayTime() {
		return rejectionFeeDelayTime;
	}

	protected void setCmpRejectionFeeDelayTime(Long rejectionFeeDelayTime) {
		this.rejectionFeeDelayTime = rejectionFeeDelayTime;
	}

	@Column(name = "CLEARINGHOUSE_PAYMENT_REF")
	protected String getCmpClearinghousePaymentRef() {
		return clearinghousePaymentReference;
	}

	protected void setCmpClearinghousePaymentRef(String clearinghousePaymentReference) {
		this.clearinghousePaymentReference = clearinghousePaymentReference;
	}

	@Column(name = "AUTHORISATION_CODE")
	protected String getCmpAuthorisationCode() {
		return authorisationCode;
	}

	protected void setCmpAuthorisationCode(String authorisationCode) {
		this.authorisationCode = authorisationCode;
	}

	@Column(name = "COLL_FEE_INVLINE_CENTER")
	protected Integer getCmpCollFeeInvlineCenter() {
		return collectionFeeCenter;
	}

	protected void setCmpCollFeeInvlineCenter(Integer collectionFeeCenter) {
		this.collectionFeeCenter = collectionFeeCenter;
	}

	@Column(name = "COLL_FEE_INVLINE_ID")
	protected Integer getCmpCollFeeInvlineId() {
		return collectionFeeId;
	}

	protected void setCmpCollFeeInvlineId(Integer collectionFeeId) {
		this.collectionFeeId = collectionFeeId;
	}

	@Column(name = "COLL_FEE_INVLINE_SUBID")
	protected Integer getCmpCollFeeInvlineSubId() {
		return collectionFeeSubId;
	}

	protected void setCmpCollFeeInvlineSubId(Integer collectionFeeSubId) {
		this.collectionFeeSubId = collectionFeeSubId;
	}

	@Column(name = "REJ_FEE_INVLINE_CENTER")
	protected Integer getCmpRejFeeInvlineCenter() {
		return rejectionFeeCenter;
	}

	protected void setCmpRejFeeInvlineCenter(Integer rejectionFeeCenter) {
		this.rejectionFeeCenter = rejectionFeeCenter;
	}

	@Column(name = "REJ_FEE_INVLINE_ID")
	protected Integer getCmpRejFeeInvlineId() {
		return rejectionFeeId;
	}

	protected void setCmpRejFeeInvlineId(Integer rejectionFeeId) {
		this.rejectionFeeId = rejectionFeeId;
	}

	@Column(name = "REJ_FEE_INVLINE_SUBID")
	protected Integer getCmpRejFeeInvlineSubId() {
		return rejectionFeeSubId;
	}

	protected void setCmpRejFeeInvlineSubId(Integer rejectionFeeSubId) {
		this.rejectionFeeSubId = rejectionFeeSubId;
	}

	@Override
	@Transient
	public Optional<Timestamp> getLastModified() {
		// A row whose LAST_MODIFIED is 0 gives absent rather than a timestamp at the epoch.
		return lastModified == 0 ? Optional.absent() : Optional.of(Timestamp.fromMillis(lastModified));
	}

	@Override
	public void setLastModifiedNow() {
		// State changes, invoice changes and received-amount updates call this; plain setters such
		// as setRef, setReceivedDate or setDeductionDate leave the stamp unchanged.
		this.lastModified = ServerTimeSource.getMillis();
	}

	@Override
	public void setState(PaymentRequestState newState, String reason) {
		this.state = newState.getId();
		setLastModifiedNow();
	}

	@Override
	@Transient
	public PaymentRequestState getState() {
		return PaymentRequestState.get(state);
	}

	@Override
	@Transient
	public PaymentRequestType getRequestType() {
		return PaymentRequestType.get(requestType);
	}

	@Override
	public void markInvoiceAsSent() {
		this.invoiceSent = true;
		setLastModifiedNow();
	}

	@Override
	public void setRequestClearingOut(ClearingOut clearingOut) {
		// Only the delivery's primary key is kept; null detaches the request from its outgoing
		// delivery, just as unsetClearingOut does, and neither touches lastModified.
		this.requestDelivery = clearingOut == null ? null : clearingOut.getPrimaryKey();
	}

	@Override
	@Transient
	public ClearingOut getRequestClearingOut() {
		// No outgoing delivery means null, with no lookup.
		if (requestDelivery == null) {
			return null;
		}
		try {
			// Looked up on every call; a stored key whose delivery no longer exists ends in an
			// EJBException.
			return ServiceLookup.byType(ClearingOutEntityService.class).findByPrimaryKey(requestDelivery);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public Integer getClearingOut() {
		return requestDelivery;
	}

	@Override
	public void unsetClearingOut() {
		this.requestDelivery = null;
	}

	@Override
	@Transient
	public Integer getClearingIn() {
		return receivedDelivery;
	}

	@Override
	public void setReceivedClearingIn(Integer receivedClearingIn) {
		// Only the incoming delivery's key is recorded; the state is left as it is.
		this.receivedDelivery = receivedClearingIn;
	}

	@Override
	@Transient
	public ClearingHouseCreditorPK getClearingHouseCreditorKey() {
		// A creditor id alone makes no key: with no clearing house id the result is null even if
		// creditorId holds a value.
		return clearingHouseId == null ? null : new ClearingHouseCreditorPK(clearingHouseId.intValue(), creditorId);
	}

	@Override
	@Transient
	public Integer getClearingHouseId() {
		return clearingHouseId;
	}

	/** The request as the payment request screens show it, with its payer and the type of its clearing house. */
	@Override
	@Transient
	public PaymentRequestTO getPaymentRequest() {
		// The payer is reached through the payment account, its receivable and its customer key,
		// so each call makes several lookups.
		FederatedIntegerKey payer = getPaymentAccount().getAccountReceivable().getCustomerKey();
		String payerName;
		try {
			payerName = ServiceLookup.byType(PersonEntityService.class).findByPrimaryKey(payer).getFullName();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// A request with no clearing house is shown as INVOICE; otherwise the type comes from the
		// cached clearing house.
		ClearingHouseType type = clearingHouseId == null ? ClearingHouseType.INVOICE
				: ClearingHouseCache.getInstance().getClearingHouse(clearingHouseId.intValue()).getClearingHouse().getClearingHouseType();
		// The collection fee is converted to an InvoiceLineKey only when present, while the
		// rejection fee is passed on as its raw sub key.
		FederatedIntegerSubKey collectionFee = getCollectionFeeInvoiceLine();
		return new PaymentRequestTO(getKey(), payer, payerName, getState(), getRequestType(), requestedAmount, getRequestedDate(), requestDelivery,
				getReceivedDate(), receivedAmount, receivedDelivery, receivedInfo, ref, type, getLastModified(), fullRef, rejectedReasonCode,
				getRejectionFeeInvoiceLine(), getPaymentAgreementKey(), collectionFee == null ? null : InvoiceLineKey.from(collectionFee));
	}

	@Override
	@Transient
	public PaymentAccount getPaymentAccount() {
		try {
			// The account key is this request's key without its sub id.
			return ServiceLookup.byType(PaymentAccountEntityService.class).findByPrimaryKey(new FederatedIntegerKey(getKey().getCenter(), getKey().getId()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public PaymentAgreement getPaymentAgreement() {
		// No agreement sub id means null, with no lookup.
		if (agreementSubId == null) {
			return null;
		}
		try {
			return ServiceLookup.byType(PaymentAgreementEntityService.class).findByPrimaryKey(getPaymentAgreementKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getPaymentAgreementKey() {
		// The agreement shares this request's center and id, and only the sub id differs: a
		// request keyed (5, 100, 7) with agreementSubId 3 gives the agreement key (5, 100, 3).
		return agreementSubId == null ? null : new FederatedIntegerSubKey(getKey().getCenter(), getKey().getId(), agreementSubId.intValue());
	}

	@Override
	@Transient
	public Optional<FederatedIntegerSubKey> getAgreementKeyForARTransaction() {
		return Optional.fromNullable(getPaymentAgreementKey());
	}

	@Override
	@Transient
	public String getReceivedInfo() {
		return receivedInfo;
	}

	@Override
	@Transient
	public BigDecimal getReceivedAmount() {
		return receivedAmount;
	}

	@Override
	public void updateReceivedAmount(BigDecimal amount) {
		// Replaces the received amount instead of adding to it, and stamps lastModified.
		this.receivedAmount = amount;
		setLastModifiedNow();
	}

	@Override
	@Transient
	public BigDecimal getRequestedAmount() {
		return requestedAmount;
	}

	@Override
	@Transient
	public SimpleDate getRequestedDate() {
		return requestedDate == null ? null : SimpleDate.fromSQLDate(requestedDate);
	}

	@Override
	@Transient
	public SimpleDate getDueDate() {
		return dueDate == null ? null : SimpleDate.fromSQLDate(dueDate);
	}

	@Override
	@Transient
	public long getEntryTime() {
		return entryTime;
	}

	@Override
	@Transient
	public SimpleDate getReceivedDate() {
		return receivedDate == null ? null : SimpleDate.fromSQLDate(receivedDate);
	}

	@Override
	public void setReceivedDate(SimpleDate date) {
		// Unlike the state changes, this leaves lastModified unchanged.
		this.receivedDate = date == null ? null : date.getDateForSQL();
	}

	/** The day the amount is deducted, as text; none when no deduction day was given. */
	@Override
	@Transient
	public String getDeductionDateText() {
		// The text is SimpleDate's toString of the stored day.
		return deductionDate == null ? null : SimpleDate.fromSQLDate(deductionDate).toString();
	}

	@Override
	public void setDeductionDate(SimpleDate date) {
		this.deductionDate = date == null ? null : date.getDateForSQL();
	}

	@Override
	@Transient
	public String getFullRef() {
		return fullRef;
	}

	@Override
	@Transient
	public String getRef() {
		return ref;
	}

	@Override
	public void setRef(String newRef, String newFullRef) {
		// Both references are replaced together, and a null replaces an earlier value.
		this.ref = newRef;
		this.fullRef = newFullRef;
	}

	@Override
	public void markAsRejected(Optional<Integer> clearingInKey, String reasonCode, PaymentRequestState rejectedState) {
		// An absent delivery key clears any delivery recorded earlier instead of keeping it; the
		// reason code is stored before the state moves to the state the caller chose.
		this.receivedDelivery = clearingInKey.orNull();
		this.rejectedReasonCode = reasonCode;
		setState(rejectedState, reasonCode);
	}

	@Override
	public void markAsSent(Optional<ClearingOut> clearingOut) {
		// With no delivery given, the earlier outgoing delivery stays and only the state becomes
		// PS_SENT.
		if (clearingOut.isPresent()) {
			setRequestClearingOut(clearingOut.get());
		}
		setState(PaymentRequestState.PS_SENT, null);
	}

	@Override
	public boolean markAsSent(boolean isLast) {
		throw new EJBException("PaymentRequest.markAsSent is not written yet");
	}

	@Override
	public void markAsCancelled() {
		// Cancelling changes only the state; deliveries, amounts and fee lines stay as they are.
		setState(PaymentRequestState.PS_CANCELLED, null);
	}

	@Override
	public void markAsRevoked(Optional<Integer> clearingInKey, String reasonCode, SimpleDate revokeDate) {
		// The revoke date is stored as the received date, overwriting any earlier one; an absent
		// key or a null date clears that field.
		this.receivedDelivery = clearingInKey.orNull();
		this.rejectedReasonCode = reasonCode;
		this.receivedDate = revokeDate == null ? null : revokeDate.getDateForSQL();
		setState(PaymentRequestState.PS_FAIL_REJ_DEB_REVOKED, reasonCode);
	}

	/** A collecting request (not a reversal or refund) that has been sent and not yet answered. */
	@Override
	@Transient
	public boolean isReversable() {
		PaymentRequestType type = getRequestType();
		// Only PS_SENT qualifies: a REFUND in PS_SENT gives false, any other type in PS_SENT gives
		// true, and any state other than PS_SENT gives false.
		return getState() == PaymentRequestState.PS_SENT && type != PaymentRequestType.REVERSAL && type != PaymentRequestType.REFUND;
	}

	@Override
	@Transient
	public PaymentRequestKey getPaymentRequestKey() {
		// Derived from the specification's key, so it names the specification rather than this
		// request's own key.
		return PaymentRequestKey.fromNullable(getSpecificationId()).orNull();
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getSpecificationId() {
		// The specification shares this request's center and id; only the sub id comes from
		// SPEC_SUBID.
		return specificationSubId == null ? null : new FederatedIntegerSubKey(getKey().getCenter(), getKey().getId(), specificationSubId.intValue());
	}

	@Override
	@Transient
	public PaymentRequestSpecification getSpecification() {
		// No specification sub id means null, with no lookup.
		if (specificationSubId == null) {
			return null;
		}
		try {
			return ServiceLookup.byType(PaymentRequestSpecificationEntityService.class).findByPrimaryKey(getSpecificationId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public boolean isInitialRequest() {
		throw new EJBException("PaymentRequest.isInitialRequest is not written yet");
	}

	@Override
	@Transient
	public PaymentRequestDocumentsDTO getDocuments() {
		throw new EJBException("PaymentRequest.getDocuments is not written yet");
	}

	@Override
	public void setDocuments(PaymentRequestDocumentsDTO documents) {
		throw new EJBException("PaymentRequest.setDocuments is not written yet");
	}

	@Override
	public void clearInvoice() {
		// The invoice printed for the request is dropped (not sent, not made), so the next print makes it anew.
		this.invoiceSent = false;
		this.invoiceCreatedAt = null;
		this.invoiceCreatedByCenter = null;
		this.invoiceCreatedById = null;
		setLastModifiedNow();
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getCollectionFeeInvoiceLine() {
		// Only the center decides whether a line exists; the id and sub id are then unboxed, so
		// this relies on the three columns being set together, as initialise and
		// removeCollectionFeeInvoiceLine keep them.
		return collectionFeeCenter == null ? null
				: new FederatedIntegerSubKey(collectionFeeCenter.intValue(), collectionFeeId.intValue(), collectionFeeSubId.intValue());
	}

	@Override
	public void removeCollectionFeeInvoiceLine() {
		// Only the link is dropped; the invoice line itself is left untouched here, and
		// lastModified is not stamped.
		this.collectionFeeCenter = null;
		this.collectionFeeId = null;
		this.collectionFeeSubId = null;
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getRejectionFeeInvoiceLine() {
		return rejectionFeeCenter == null ? null
				: new FederatedIntegerSubKey(rejectionFeeCenter.intValue(), rejectionFeeId.intValue(), rejectionFeeSubId.intValue());
	}

	@Override
	public void setRejectionFeeInvoiceLine(InvoiceLine rejectionFeeInvoiceLine) {
		// A null line clears all three rejection fee columns.
		FederatedIntegerSubKey fee = rejectionFeeInvoiceLine == null ? null : rejectionFeeInvoiceLine.getKey().toFederatedIntegerSubKey();
		this.rejectionFeeCenter = fee == null ? null : Integer.valueOf(fee.getCenter());
		this.rejectionFeeId = fee == null ? null : Integer.valueOf(fee.getId());
		this.rejectionFeeSubId = fee == null ? null : Integer.valueOf(fee.getSubId());
	}

	@Override
	@Transient
	public boolean shouldCancelSpecification() {
		throw new EJBException("PaymentRequest.shouldCancelSpecification is not written yet");
	}

	@Override
	@Transient
	public String getUUID() {
		return uuid;
	}

	@Override
	public void setRejectedReasonCode(String reasonCode) {
		this.rejectedReasonCode = reasonCode;
	}

	@Override
	@Transient
	public String getRejectedReasonCode() {
		return rejectedReasonCode;
	}

	@Override
	@Transient
	public PaymentRequestDeliveryType getDeliveryType() {
		// The stored name is mapped back with valueOf, so a name that no constant carries throws
		// IllegalArgumentException.
		return deliveryType == null ? null : PaymentRequestDeliveryType.valueOf(deliveryType);
	}

	@Override
	public void setDeliveryType(PaymentRequestDeliveryType type) {
		this.deliveryType = type == null ? null : type.name();
	}

	@Override
	public void setNotificationType(PaymentRequestNotificationType type) {
		// The type's id is stored; null clears the column.
		this.notificationType = type == null ? null : Integer.valueOf(type.getId());
	}

	@Override
	@Transient
	public Long getInvoiceCreatedAt() {
		return invoiceCreatedAt;
	}

	@Override
	public void setInvoiceCreatedAt(long createdAt) {
		// Takes a primitive, so this setter cannot clear the value; clearInvoice is what sets it
		// back to null.
		this.invoiceCreatedAt = Long.valueOf(createdAt);
	}

	@Override
	@Transient
	public FederatedIntegerKey getInvoiceCreatedBy() {
		// The center alone decides whether a creator exists; the id is then unboxed and must be
		// set with it.
		return invoiceCreatedByCenter == null ? null : new FederatedIntegerKey(invoiceCreatedByCenter.intValue(), invoiceCreatedById.intValue());
	}

	@Override
	public void setInvoiceCreatedBy(FederatedIntegerKey employeeKey) {
		// A null key clears both creator columns.
		this.invoiceCreatedByCenter = employeeKey == null ? null : Integer.valueOf(employeeKey.getCenter());
		this.invoiceCreatedById = employeeKey == null ? null : Integer.valueOf(employeeKey.getId());
	}

	@Override
	@Transient
	public Long getRejectionFeeDelayTime() {
		return rejectionFeeDelayTime;
	}

	@Override
	public void setRejectionFeeDelayTime(Long delayTime) {
		// Stored exactly as given; no unit is applied here.
		this.rejectionFeeDelayTime = delayTime;
	}

	@Override
	@Transient
	public String getClearinghousePaymentReference() {
		return clearinghousePaymentReference;
	}

	@Override
	public void setClearinghousePaymentReference(String reference) {
		this.clearinghousePaymentReference = reference;
	}

	@Override
	@Transient
	public String getAuthorisationCode() {
		return authorisationCode;
	}

	@Override
	public void setAuthorisationCode(String code) {
		this.authorisationCode = code;
	}

	@Override
	@Transient
	public String getArTransMatchInfo() {
		throw new EJBException("PaymentRequest.getArTransMatchInfo is not written yet");
	}

	@Override
	@Transient
	public Optional<EmployeeKey> getEmployeeKey() {
		// An employee key is present only when the center is set, and the id must then be set too.
		return employeeCenter == null ? Optional.absent() : Optional.of(EmployeeKey.of(employeeCenter.intValue(), employeeId.intValue()));
	}

	@Override
	public void updateAgreementCard(String cardNumber, String cardType, SimpleDate cardExpiryDate) {
		throw new EJBException("PaymentRequest.updateAgreementCard is not written yet");
	}

	@Override
	public void updateClearingHouseReference(String clearingHouseReference) {
		throw new EJBException("PaymentRequest.updateClearingHouseReference is not written yet");
	}

	@Override
	public String toString() {
		// Shows only the key, which identifies the row without any lookups.
		return "PaymentRequest " + getKey();
	}
}
