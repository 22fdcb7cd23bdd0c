/*
 * Immutable value holding one account receivable transaction, plus a comparator that sorts such
 * transactions by entry time. Every field is set once in the constructor, which replaces an absent
 * collect agreement key, match info or collection mode with a default. withRef is the only way to
 * get a changed copy, and it passes every other field through the same constructor. The account
 * key is derived from the transaction key rather than stored.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Comparator;

/**
 * One transaction on an account receivable, as read from its AR_TRANS row together with the
 * reference of the payment request specification that collects it.
 */
public class AccountReceivableTransaction implements Serializable {

	/**
	 * Explicit serial version for the Serializable contract; serialized forms stay readable only
	 * while it and the field layout agree.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Orders transactions by entry time; transactions without an entry time come first.
	 */
	public static class EntryTimeComparator implements Comparator<AccountReceivableTransaction>, Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Fixed at construction; it flips the whole order, the place of nulls included.
		 */
		private final boolean descending;

		/**
		 * @param descending true for the newest first, false for the oldest first
		 */
		public EntryTimeComparator(final boolean descending) {
			this.descending = descending;
		}

		@Override
		public int compare(final AccountReceivableTransaction o1, final AccountReceivableTransaction o2) {
			// nullsFirst puts a null entry time before any value and compares the rest as Longs.
			// For example, entry times 5, null, 3 sort to null, 3, 5.
			final int result = Comparator.nullsFirst(Comparator.<Long>naturalOrder()).compare(o1.getEntryTime(), o2.getEntryTime());
			// Negating reverses everything, so descending gives 5, 3, null, with nulls last. The
			// negation cannot overflow because the results are only -1, 0 or 1.
			return descending ? -result : result;
		}
	}

	private final FederatedIntegerSubKey id;
	private final AccountReceivableType arType;
	private final FederatedIntegerKey personKey;
	/**
	 * Epoch milliseconds, as getTransDate passes the value to java.util.Date; it may be null.
	 */
	private final Long transTime;
	private final FederatedIntegerKey employee;
	private final BigDecimal amount;
	private final SimpleDate dueDate;
	private final String info;
	private final String text;
	/**
	 * Boxed and nullable; isTransferred reads null as false.
	 */
	private final Boolean transferred;
	private final ARTransactionReference ref;
	private final Long entryTime;
	private final FederatedIntegerSubKey paymentRequestSpecificationKey;
	private final ArTransactionCollectionState collectionState;
	private final ArTransactionSettlementState status;
	private final BigDecimal unsettledAmount;
	private final BigDecimal collectedAmount;
	/**
	 * Stored as a nullable reference; getInstallmentPlanKey wraps it in an Optional on each call.
	 */
	private final InstallmentPlanKey installmentPlanKey;
	private final Integer installmentPlanSubIndex;
	private final Optional<FederatedIntegerSubKey> collectAgreementKey;
	private final Optional<String> matchInfo;
	private final CollectionMode collectionMode;
	private final String invoiceNumber;
	private final SimpleDate issueDate;
	private final Integer depositSequenceId;

	public AccountReceivableTransaction(final FederatedIntegerSubKey id,
										final AccountReceivableType arType,
										final FederatedIntegerKey personKey,
										final Long transTime,
										final FederatedIntegerKey employee,
										final BigDecimal amount,
										final SimpleDate dueDate,
										final String info,
										final String text,
										final Boolean transferred,
										final ARTransactionReference ref,
										final Long entryTime,
										final FederatedIntegerSubKey paymentRequestSpecificationKey,
										final ArTransactionCollectionState collectionState,
										final ArTransactionSettlementState status,
										final BigDecimal unsettledAmount,
										final BigDecimal collectedAmount,
										final InstallmentPlanKey installmentPlanKey,
										final Integer installmentPlanSubIndex,
										final Optional<FederatedIntegerSubKey> collectAgreementKey,
										final Optional<String> matchInfo,
										final CollectionMode collectionMode,
										final String invoiceNumber,
										final SimpleDate issueDate,
										final Integer depositSequenceId) {
		// Fields other than the three normalized below are stored as given, nulls included.
		this.id = id;
		this.arType = arType;
		this.personKey = personKey;
		this.transTime = transTime;
		this.employee = employee;
		this.amount = amount;
		this.dueDate = dueDate;
		this.info = info;
		this.text = text;
		this.transferred = transferred;
		this.ref = ref;
		this.entryTime = entryTime;
		this.paymentRequestSpecificationKey = paymentRequestSpecificationKey;
		this.collectionState = collectionState;
		this.status = status;
		this.unsettledAmount = unsettledAmount;
		this.collectedAmount = collectedAmount;
		this.installmentPlanKey = installmentPlanKey;
		this.installmentPlanSubIndex = installmentPlanSubIndex;
		// Null Optionals become absent, and a null collection mode becomes the default mode, so
		// those three getters never return null. For example, a row without match info gives
		// Optional.absent().
		this.collectAgreementKey = collectAgreementKey == null ? Optional.<FederatedIntegerSubKey>absent() : collectAgreementKey;
		this.matchInfo = matchInfo == null ? Optional.<String>absent() : matchInfo;
		this.collectionMode = collectionMode == null ? CollectionMode.getDefault() : collectionMode;
		this.invoiceNumber = invoiceNumber;
		this.issueDate = issueDate;
		this.depositSequenceId = depositSequenceId;
	}

	public FederatedIntegerSubKey getId() {
		return id;
	}

	/**
	 * The key of the account receivable the transaction is on (the center and id of its own key).
	 */
	public FederatedIntegerKey getAccount() {
		// Built from only the center and id of the transaction key, as a new object on each call.
		// For example, a transaction key with center 100 and id 7 gives the account key 100/7.
		return new FederatedIntegerKey(id.getCenter(), id.getId());
	}

	public AccountReceivableType getArType() {
		return arType;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public Long getTransTime() {
		return transTime;
	}

	/**
	 * The transaction time as a date, or null without a time.
	 */
	public java.util.Date getTransDate() {
		// A new Date is made from the milliseconds on each call, so changes a caller makes to it
		// never reach this object.
		return transTime == null ? null : new java.util.Date(transTime.longValue());
	}

	public FederatedIntegerKey getEmployee() {
		return employee;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public SimpleDate getDueDate() {
		return dueDate;
	}

	public String getInfo() {
		return info;
	}

	public String getText() {
		return text;
	}

	/**
	 * Whether the transaction was transferred to another account; unknown counts as not.
	 */
	public boolean isTransferred() {
		return transferred != null && transferred.booleanValue();
	}

	public ARTransactionReference getRef() {
		return ref;
	}

	/**
	 * The same transaction with another reference (typically the same one with its object
	 * loaded).
	 */
	public AccountReceivableTransaction withRef(final ARTransactionReference newRef) {
		// Every field except ref is passed through as is, so a field added to the class must also
		// be added here or withRef loses it. The copied Optionals and mode are already non-null,
		// so the constructor's defaults leave them unchanged.
		return new AccountReceivableTransaction(id, arType, personKey, transTime, employee, amount, dueDate, info, text, transferred, newRef,
				entryTime, paymentRequestSpecificationKey, collectionState, status, unsettledAmount, collectedAmount, installmentPlanKey,
				installmentPlanSubIndex, collectAgreementKey, matchInfo, collectionMode, invoiceNumber, issueDate, depositSequenceId);
	}

	public Long getEntryTime() {
		return entryTime;
	}

	public FederatedIntegerSubKey getPaymentRequestSpecificationKey() {
		return paymentRequestSpecificationKey;
	}

	public ArTransactionCollectionState getCollectionState() {
		return collectionState;
	}

	public ArTransactionSettlementState getStatus() {
		return status;
	}

	public BigDecimal getUnsettledAmount() {
		return unsettledAmount;
	}

	public BigDecimal getCollectedAmount() {
		return collectedAmount;
	}

	public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
		// A stored null comes back as Optional.absent().
		return Optional.fromNullable(installmentPlanKey);
	}

	public Integer getInstallmentPlanSubIndex() {
		return installmentPlanSubIndex;
	}

	public Optional<FederatedIntegerSubKey> getCollectAgreementKey() {
		return collectAgreementKey;
	}

	public Optional<String> getMatchInfo() {
		return matchInfo;
	}

	public CollectionMode getCollectionMode() {
		return collectionMode;
	}

	/**
	 * The reference of the payment request specification that collects the transaction, or null.
	 */
	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	/**
	 * The date the collecting payment request specification was issued, or null.
	 */
	public SimpleDate getIssueDate() {
		return issueDate;
	}

	public Integer getDepositSequenceId() {
		return depositSequenceId;
	}

	@Override
	public String toString() {
		// Leaves out most fields, including the person, the times and the unsettled and collected
		// amounts.
		return "AccountReceivableTransaction[id=" + id + ", arType=" + arType + ", amount=" + amount + ", dueDate=" + dueDate
				+ ", ref=" + ref + ", status=" + status + ", collectionState=" + collectionState + "]";
	}
}
