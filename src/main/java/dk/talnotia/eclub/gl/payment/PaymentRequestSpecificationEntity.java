/*
 * Stores one payment request specification as a persistence entity whose key is a sub key under an
 * account receivable. Creation first takes the key through commonCreate, then initialise fills the
 * amounts, fees, paid state and times from a single clock reading. The protected column accessors
 * and the interface methods read and write the same private fields. Only some interface setters
 * also stamp lastModified or the paid-state entry time. Payment requests and AR transactions are
 * not held in fields: each call fetches them again through looked-up services or a new DAO, using
 * this entity's key.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.ARTransactionReference;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionExportDTO;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteExportDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceExportDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.ar.builders.AccountReceivableTransactionDTOBuilder;
import dk.talnotia.eclub.gl.cr.builders.InvoiceCreditNoteExportBuilderService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequest;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.Timestamp;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of PAYMENT_REQUEST_SPECIFICATIONS: what one collection asks a payer for (the amount, the period it covers,
 * the fees, the due date), keyed under the payment account receivable with a sub id of the
 * PAYMENT_REQUEST_SPECIFICATION_ID sequence. Its payment requests (the first one and those sent again, reversed or
 * refunded) point to it. A new specification is OPEN with its whole amount open. The export records of its
 * transactions (read by the invoice content providers other than the legacy one, the default) carry the exports of
 * their invoices and credit notes. Its cash-collection requests and the amount an invoice plug-in asks, which nothing
 * calls, refuse.
 */
@NamedQueries({
	// Every query returns rows in key order. FIND_BY_ACCOUNT matches center and id, so it lists
	// the specifications of one account receivable by sub id. The positional parameters must be
	// bound as ?1 center, then ?2 id.
	@NamedQuery(name = PaymentRequestSpecificationEntity.FIND_BY_ACCOUNT, query = "SELECT OBJECT(s) FROM PaymentRequestSpecification AS s"
		+ " WHERE s.cmpCenter = ?1 AND s.cmpId = ?2 ORDER BY s.cmpSubId"),
	@NamedQuery(name = PaymentRequestSpecificationEntity.FIND_BY_CENTER, query = "SELECT OBJECT(s) FROM PaymentRequestSpecification AS s"
		+ " WHERE s.cmpCenter = ?1 ORDER BY s.cmpId, s.cmpSubId"),
	@NamedQuery(name = PaymentRequestSpecificationEntity.FIND_BY_REFERENCE, query = "SELECT OBJECT(s) FROM PaymentRequestSpecification AS s"
		+ " WHERE s.cmpRef = ?1 ORDER BY s.cmpCenter, s.cmpId, s.cmpSubId"),
	@NamedQuery(name = PaymentRequestSpecificationEntity.FIND_ALL, query = "SELECT OBJECT(s) FROM PaymentRequestSpecification AS s"
		+ " ORDER BY s.cmpCenter, s.cmpId, s.cmpSubId")
})
@Entity(name = "PaymentRequestSpecification")
@Table(name = "PAYMENT_REQUEST_SPECIFICATIONS")
public class PaymentRequestSpecificationEntity extends FederatedIntegerSubKeyBaseEntity implements PaymentRequestSpecification {

	// The annotations above use these constants, so the query names and the strings package
	// callers pass to create named queries cannot drift apart.
	static final String FIND_BY_ACCOUNT = "PaymentRequestSpecification.findByAccount";
	static final String FIND_BY_CENTER = "PaymentRequestSpecification.findByCenter";
	static final String FIND_BY_REFERENCE = "PaymentRequestSpecification.findByReference";
	static final String FIND_ALL = "PaymentRequestSpecification.findAll";

	private boolean cancelled;
	// Creation time in millis, set once by initialise and returned by getCreationTime.
	private long entryTime;
	private BigDecimal requestedAmount;
	// Set equal to requestedAmount at creation. Rows where it is null are read through
	// getOriginalRequestedAmount, which falls back to the current requested amount.
	private BigDecimal originalRequestedAmount;
	private BigDecimal includedOverdueAmount;
	private BigDecimal totalInvoiceAmount;
	// fromDate and toDate are the period's start and stop as plain longs; getInterval builds a new
	// TimeInterval from them on each call.
	private long fromDate;
	private long toDate;
	private BigDecimal balanceFrom;
	private BigDecimal balanceTo;
	// The still-unpaid part. getPaidAmount subtracts it from requestedAmount, not from
	// originalRequestedAmount.
	private BigDecimal openAmount;
	private BigDecimal collectionFee;
	private BigDecimal rejectionFee;
	// Stored as the PaidState constant's name, so renaming a constant breaks reading rows that
	// hold the old name.
	private String paidState;
	private long paidStateLastEntryTime;
	private String text;
	private String ref;
	private Date originalDueDate;
	// Nullable millis for the start of the issue day in the key's center. getIssuedDate rebuilds
	// the date with the same center.
	private Long issuedDate;
	private String fiscalReference;
	private String fiscalExportToken;
	private BigDecimal invoiceDifference;
	// Zero is read as no modification time. initialise never leaves it zero.
	private long lastModified;

	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType() {
		return FederatedIntegerSubSequenceType.PAYMENT_REQUEST_SPECIFICATION_ID;
	}

	/** The specification gets the next sub key under the account receivable. */
	public FederatedIntegerSubKey ejbCreate(FederatedIntegerKey accountReceivableKey, TimeInterval period, BigDecimal amount, BigDecimal fee,
			SimpleDate dueDate, BigDecimal specificationRejectionFee) {
		// ejbCreate returns this key as the new entity's primary key. initialise does not read it.
		FederatedIntegerSubKey key = commonCreate(accountReceivableKey);
		// One clock reading feeds initialise, so entry time, paid-state entry time and last
		// modified start out equal.
		initialise(period, amount, fee, dueDate, specificationRejectionFee, ServerTimeSource.getMillis());
		return key;
	}

	/** The values of a new specification: those given, OPEN with the whole amount open, not cancelled. */
	void initialise(TimeInterval period, BigDecimal amount, BigDecimal fee, SimpleDate dueDate, BigDecimal specificationRejectionFee, long now) {
		// period must not be null, since its start and stop are read directly. dueDate and both
		// fees may be null.
		this.fromDate = period.getStart();
		this.toDate = period.getStop();
		this.requestedAmount = amount;
		// Requested, original, total invoice and open amount all start at the given amount. For
		// example, with amount 100 getPaidAmount returns 0 until the open amount is lowered.
		this.originalRequestedAmount = amount;
		this.totalInvoiceAmount = amount;
		this.openAmount = amount;
		this.includedOverdueAmount = BigDecimal.ZERO;
		// Null fees are stored as zero, so the add methods start from a number rather than
		// replacing the total.
		this.collectionFee = fee == null ? BigDecimal.ZERO : fee;
		this.rejectionFee = specificationRejectionFee == null ? BigDecimal.ZERO : specificationRejectionFee;
		// A null due date stays null; getOriginalDueDate then returns null, and so does
		// getRequestDate while there are no requests.
		this.originalDueDate = dueDate == null ? null : dueDate.getDateForSQL();
		this.paidState = PaidState.OPEN.name();
		this.paidStateLastEntryTime = now;
		this.entryTime = now;
		this.lastModified = now;
	}

	// The mapping annotations sit on these protected getters, so persistence loads and stores
	// through them. Unlike setOpenAmount and cancel, they never stamp lastModified.
	@Column(name = "CANCELLED")
	protected boolean getCmpCancelled() {
		return cancelled;
	}

	protected void setCmpCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	@Column(name = "ENTRY_TIME")
	protected long getCmpEntryTime() {
		return entryTime;
	}

	protected void setCmpEntryTime(long entryTime) {
		this.entryTime = entryTime;
	}

	@Column(name = "REQUESTED_AMOUNT")
	protected BigDecimal getCmpRequestedAmount() {
		return requestedAmount;
	}

	protected void setCmpRequestedAmount(BigDecimal requestedAmount) {
		this.requestedAmount = requestedAmount;
	}

	@Column(name = "ORIGINAL_REQUESTED_AMOUNT")
	protected BigDecimal getCmpOriginalRequestedAmount() {
		return originalRequestedAmount;
	}

	protected void setCmpOriginalRequestedAmount(BigDecimal originalRequestedAmount) {
		this.originalRequestedAmount = originalRequestedAmount;
	}

	@Column(name = "INCLUDED_OVERDUE_AMOUNT")
	protected BigDecimal getCmpIncludedOverdueAmount() {
		return includedOverdueAmount;
	}

	protected void setCmpIncludedOverdueAmount(BigDecimal includedOverdueAmount) {
		this.includedOverdueAmount = includedOverdueAmount;
	}

	@Column(name = "TOTAL_INVOICE_AMOUNT")
	protected BigDecimal getCmpTotalInvoiceAmount() {
		return totalInvoiceAmount;
	}

	protected void setCmpTotalInvoiceAmount(BigDecimal totalInvoiceAmount) {
		this.totalInvoiceAmount = totalInvoiceAmount;
	}

	@Column(name = "FROM_DATE")
	protected long getCmpFromDate() {
		return fromDate;
	}

	protected void setCmpFromDate(long fromDate) {
		this.fromDate = fromDate;
	}

	@Column(name = "TO_DATE")
	protected long getCmpToDate() {
		return toDate;
	}

	protected void setCmpToDate(long toDate) {
		this.toDate = toDate;
	}

	@Column(name = "BALANCE_FROM")
	protected BigDecimal getCmpBalanceFrom() {
		return balanceFrom;
	}

	protected void setCmpBalanceFrom(BigDecimal balanceFrom) {
		this.balanceFrom = balanceFrom;
	}

	@Column(name = "BALANCE_TO")
	protected BigDecimal getCmpBalanceTo() {
		return balanceTo;
	}

	protected void setCmpBalanceTo(BigDecimal balanceTo) {
		this.balanceTo = balanceTo;
	}

	@Column(name = "OPEN_AMOUNT")
	protected BigDecimal getCmpOpenAmount() {
		return openAmount;
	}

	protected void setCmpOpenAmount(BigDecimal openAmount) {
		this.openAmount = openAmount;
	}

	@Column(name = "COLLECTION_FEE")
	protected BigDecimal getCmpCollectionFee() {
		return collectionFee;
	}

	protected void setCmpCollectionFee(BigDecimal collectionFee) {
		this.collectionFee = collectionFee;
	}

	@Column(name = "REJECTION_FEE")
	protected BigDecimal getCmpRejectionFee() {
		return rejectionFee;
	}

	protected void setCmpRejectionFee(BigDecimal rejectionFee) {
		this.rejectionFee = rejectionFee;
	}

	@Column(name = "PAID_STATE")
	protected String getCmpPaidState() {
		return paidState;
	}

	protected void setCmpPaidState(String paidState) {
		this.paidState = paidState;
	}

	@Column(name = "PAID_STATE_LAST_ENTRY_TIME")
	protected long getCmpPaidStateLastEntryTime() {
		return paidStateLastEntryTime;
	}

	protected void setCmpPaidStateLastEntryTime(long paidStateLastEntryTime) {
		this.paidStateLastEntryTime = paidStateLastEntryTime;
	}

	@Column(name = "TEXT")
	protected String getCmpText() {
		return text;
	}

	protected void setCmpText(String text) {
		this.text = text;
	}

	@Column(name = "REF")
	protected String getCmpRef() {
		return ref;
	}

	protected void setCmpRef(String ref) {
		this.ref = ref;
	}

	@Column(name = "ORIGINAL_DUE_DATE")
	protected Date getCmpOriginalDueDate() {
		return originalDueDate;
	}

	protected void setCmpOriginalDueDate(Date originalDueDate) {
		this.originalDueDate = originalDueDate;
	}

	@Column(name = "ISSUED_DATE")
	protected Long getCmpIssuedDate() {
		return issuedDate;
	}

	protected void setCmpIssuedDate(Long issuedDate) {
		this.issuedDate = issuedDate;
	}

	@Column(name = "FISCAL_REFERENCE")
	protected String getCmpFiscalReference() {
		return fiscalReference;
	}

	protected void setCmpFiscalReference(String fiscalReference) {
		this.fiscalReference = fiscalReference;
	}

	@Column(name = "FISCAL_EXPORT_TOKEN")
	protected String getCmpFiscalExportToken() {
		return fiscalExportToken;
	}

	protected void setCmpFiscalExportToken(String fiscalExportToken) {
		this.fiscalExportToken = fiscalExportToken;
	}

	@Column(name = "INVOICE_DIFFERENCE")
	protected BigDecimal getCmpInvoiceDifference() {
		return invoiceDifference;
	}

	protected void setCmpInvoiceDifference(BigDecimal invoiceDifference) {
		this.invoiceDifference = invoiceDifference;
	}

	@Column(name = "LAST_MODIFIED")
	protected long getCmpLastModified() {
		return lastModified;
	}

	protected void setCmpLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	@Override
	@Transient
	public Optional<Timestamp> getLastModified() {
		// A zero column gives absent. A specification made through ejbCreate always has a real
		// time here.
		return lastModified == 0 ? Optional.absent() : Optional.of(Timestamp.fromMillis(lastModified));
	}

	@Override
	public void cancel() {
		// Cancelling only sets the flag and the modification time. It does not change the paid
		// state or touch any payment request.
		this.cancelled = true;
		this.lastModified = ServerTimeSource.getMillis();
	}

	@Override
	@Transient
	public long getCreationTime() {
		return entryTime;
	}

	@Override
	@Transient
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	@Transient
	public BigDecimal getRequestedAmount() {
		return requestedAmount;
	}

	@Override
	@Transient
	public BigDecimal getOriginalRequestedAmount() {
		return originalRequestedAmount == null ? requestedAmount : originalRequestedAmount;
	}

	@Override
	@Transient
	public BigDecimal getIncludedOverdueAmount() {
		return includedOverdueAmount;
	}

	@Override
	public void setIncludedOverdueAmount(BigDecimal totalOverdueAmount) {
		// Unlike setOpenAmount, this setter leaves lastModified unchanged.
		this.includedOverdueAmount = totalOverdueAmount;
	}

	@Override
	@Transient
	public BigDecimal getTotalInvoiceAmount() {
		return totalInvoiceAmount;
	}

	@Override
	@Transient
	public long getFromDate() {
		return fromDate;
	}

	@Override
	@Transient
	public long getToDate() {
		return toDate;
	}

	@Override
	@Transient
	public TimeInterval getInterval() {
		return new TimeInterval(fromDate, toDate);
	}

	@Override
	@Transient
	public BigDecimal getBalanceFrom() {
		return balanceFrom;
	}

	@Override
	public void setBalanceFrom(BigDecimal balanceFrom) {
		this.balanceFrom = balanceFrom;
	}

	@Override
	@Transient
	public BigDecimal getBalanceTo() {
		return balanceTo;
	}

	@Override
	public void setBalanceTo(BigDecimal balanceTo) {
		this.balanceTo = balanceTo;
	}

	@Override
	@Transient
	public BigDecimal getOpenAmount() {
		return openAmount;
	}

	@Override
	public void setOpenAmount(BigDecimal openAmount) {
		this.openAmount = openAmount;
		// setOpenAmount and cancel are the only methods here that move lastModified forward after
		// creation.
		this.lastModified = ServerTimeSource.getMillis();
	}

	@Override
	@Transient
	public BigDecimal getCollectionFee() {
		return collectionFee;
	}

	@Override
	public void addCollectionFee(BigDecimal fee) {
		// A null total takes the fee as given. Otherwise the fee is added, for example 25 plus 10
		// gives 35. A null fee added to a non-null total throws NullPointerException from
		// BigDecimal.add.
		this.collectionFee = collectionFee == null ? fee : collectionFee.add(fee);
	}

	@Override
	@Transient
	public BigDecimal getRejectionFee() {
		return rejectionFee;
	}

	@Override
	public void addRejectionFee(BigDecimal fee) {
		// Follows the same null rule as addCollectionFee, applied to the rejection fee total.
		this.rejectionFee = rejectionFee == null ? fee : rejectionFee.add(fee);
	}

	/**
	 * The transactions this specification collected, by key, for the invoice content providers' export: an invoice's
	 * or a credit note's transaction with the export of its invoice or credit note, any other without.
	 */
	@Override
	public Map<FederatedIntegerSubKey, AccountReceivableTransactionExportDTO> buildTransactionExportRecords() {
		// LinkedHashMap keeps the order in which getTransactions returns the transactions.
		Map<FederatedIntegerSubKey, AccountReceivableTransactionExportDTO> records = new LinkedHashMap<>();
		// The export builder is looked up once per call and shared by every transaction in the
		// loop.
		InvoiceCreditNoteExportBuilderService builder = ServiceLookup.byType(InvoiceCreditNoteExportBuilderService.class);
		for (AccountReceivableTransaction transaction : getTransactions()) {
			ARTransactionReference ref = transaction.getRef();
			InvoiceExportDTO invoice = null;
			CreditNoteExportDTO creditNote = null;
			// A transaction with no reference, or a reference of another type, gets null for both
			// the invoice and credit-note export.
			if (ref != null && ref.getType() == ARTransactionRefType.INVOICE) {
				// The already-loaded reference object is used when it is an Invoice. Otherwise the
				// invoice is loaded by the reference key through InvoiceTransactionsService.
				invoice = builder.buildInvoiceExportDTO(ref.getObject() instanceof Invoice ? (Invoice) ref.getObject()
						: ServiceLookup.byType(InvoiceTransactionsService.class).getInvoice(ref.getKey()));
			} else if (ref != null && ref.getType() == ARTransactionRefType.CREDIT_NOTE) {
				// Resolves the credit note the same way as the invoice branch: the loaded object
				// if it is a CreditNote, else a load by key.
				creditNote = builder.buildCreditNoteExportDTO(ref.getObject() instanceof CreditNote ? (CreditNote) ref.getObject()
						: ServiceLookup.byType(InvoiceTransactionsService.class).getCreditNote(ref.getKey()));
			}
			// If two transactions share an id, the later one replaces the earlier entry but keeps
			// the first one's position.
			records.put(transaction.getId(), new AccountReceivableTransactionExportDTO(transaction, invoice, creditNote));
		}
		return records;
	}

	/** The transactions this specification collected, by key, as the AR screens show them. */
	@Override
	public Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> buildTransactionRecords() {
		Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> records = new LinkedHashMap<>();
		// A new DTO builder is made on each call and used for every transaction.
		AccountReceivableTransactionDTOBuilder builder = new AccountReceivableTransactionDTOBuilder();
		for (AccountReceivableTransaction transaction : getTransactions()) {
			records.put(transaction.getId(), builder.buildDTO(transaction));
		}
		return records;
	}

	@Override
	@Transient
	public PaidState getPaidState() {
		// PaidState.valueOf throws IllegalArgumentException when the stored name matches no
		// constant.
		return paidState == null ? null : PaidState.valueOf(paidState);
	}

	@Override
	@Transient
	public long getPaidStateLastEntryTime() {
		return paidStateLastEntryTime;
	}

	/** A change of the paid state stamps the time it was entered. */
	@Override
	public void setPaidState(PaidState paidState) {
		// Enum constants compare by identity, so setting the current state again, null included,
		// leaves the entry time unchanged.
		if (paidState != getPaidState()) {
			this.paidState = paidState == null ? null : paidState.name();
			this.paidStateLastEntryTime = ServerTimeSource.getMillis();
		}
	}

	/** What has been paid of the amount asked for: that amount less what is still open. */
	@Override
	@Transient
	public BigDecimal getPaidAmount() {
		if (requestedAmount == null) {
			return BigDecimal.ZERO;
		}
		// With requested 100 and open 40 the result is 60. A null open amount counts the whole
		// requested amount as paid.
		return openAmount == null ? requestedAmount : requestedAmount.subtract(openAmount);
	}

	@Override
	public void setText(String text) {
		this.text = text;
	}

	@Override
	@Transient
	public String getText() {
		return text;
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getPaymentRequestSpecificationKey() {
		return getKey();
	}

	@Override
	@Transient
	public String getRef() {
		return ref;
	}

	@Override
	public void setRef(String ref) {
		this.ref = ref;
	}

	@Override
	@Transient
	public PaymentRequest getLatestPaymentRequest() {
		// Taking the last element as the latest relies on findPaymentRequests returning requests
		// in the order they were made. An empty list gives null.
		List<PaymentRequest> requests = findPaymentRequests();
		return requests.isEmpty() ? null : requests.get(requests.size() - 1);
	}

	@Override
	@Transient
	public PaymentRequest getLatestNonCancelledPaymentRequest() {
		List<PaymentRequest> requests = findPaymentRequests();
		// Walks backward from the newest request and returns the first one whose state is not
		// PS_CANCELLED. It returns null when there are no requests or every one is cancelled.
		for (int i = requests.size() - 1; i >= 0; i--) {
			if (requests.get(i).getState() != PaymentRequestState.PS_CANCELLED) {
				return requests.get(i);
			}
		}
		return null;
	}

	@Override
	@Transient
	public Collection<? extends PaymentRequest> getPaymentRequests() {
		return findPaymentRequests();
	}

	/** The requests of this specification in the order they were made. */
	private List<PaymentRequest> findPaymentRequests() {
		// Each call runs a new lookup using the center, id and sub id of this key, so the callers
		// above query on every use.
		return ServiceLookup.byType(PaymentRequestEntityService.class).findBySpecification(getKey().getCenter(), getKey().getId(),
				getKey().getSubId());
	}

	/** The requested date of the latest request, else the original due date. */
	@Override
	@Transient
	public SimpleDate getRequestDate() {
		PaymentRequest latest = getLatestPaymentRequest();
		// Takes the latest request even if it is cancelled. The original due date is used only
		// when there are no requests at all.
		return latest == null ? getOriginalDueDate() : latest.getRequestedDate();
	}

	@Override
	@Transient
	public SimpleDate getOriginalDueDate() {
		return originalDueDate == null ? null : SimpleDate.fromSQLDate(originalDueDate);
	}

	/** The AR transactions marked as collected by this specification, in the given collection states (none: all). */
	@Override
	public AccountReceivableTransaction[] getTransactions(ArTransactionCollectionState... collectionState) {
		// Passing no states gives every transaction. A new DAO is made on each call.
		return new PaymentCollectionDAO().getTransactionsInPaymentRequest(getKey(), collectionState);
	}

	@Override
	@Transient
	public Collection<? extends CashCollectionRequest> getCashCollectionRequests() {
		throw new EJBException("PaymentRequestSpecification.getCashCollectionRequests is not written yet");
	}

	@Override
	@Transient
	public BigDecimal getInvoiceDifference() {
		// A null stored difference reads as zero, though the setter may still store null.
		return invoiceDifference == null ? BigDecimal.ZERO : invoiceDifference;
	}

	@Override
	public void setInvoiceDifference(BigDecimal invoiceDifference) {
		this.invoiceDifference = invoiceDifference;
	}

	@Override
	@Transient
	public BigDecimal getAmountToPayForInvoiceContentProviderPlugin() {
		throw new EJBException("PaymentRequestSpecification.getAmountToPayForInvoiceContentProviderPlugin is not written yet");
	}

	@Override
	public void setIssuedDate(SimpleDate simpleDate) {
		// Stores the start of the given day in the key's center, so reading it back with the same
		// center gives the same date.
		this.issuedDate = simpleDate == null ? null : Long.valueOf(simpleDate.getStartOfDay(getKey().getCenter()));
	}

	@Override
	@Transient
	public Optional<SimpleDate> getIssuedDate() {
		// Absent when no issue date was set or it was cleared with null.
		return issuedDate == null ? Optional.absent() : Optional.of(new SimpleDate(issuedDate.longValue(), getKey().getCenter()));
	}

	@Override
	@Transient
	public String getFiscalExportToken() {
		return fiscalExportToken;
	}

	@Override
	public void setFiscalExportToken(String fiscalExportToken) {
		this.fiscalExportToken = fiscalExportToken;
	}

	@Override
	@Transient
	public String getFiscalReference() {
		return fiscalReference;
	}

	@Override
	public void setFiscalReference(String fiscalReference) {
		this.fiscalReference = fiscalReference;
	}

	@Override
	public String toString() {
		// Identifies the specification by its key only.
		return "PaymentRequestSpecification " + getKey();
	}
}
