/*
 * Maps an account receivable row through JPA: protected cmp accessors hold the raw columns, and
 * transient public accessors convert ids to enums and center/id pairs to keys. Balances are never
 * stored. Every balance, overdue and transaction query goes to ARTransactionDAO, and SimpleDate
 * limits are turned into instants in the account center's time zone. ejbCreate must run first,
 * because it sets the key and creates the per-account sequence that numbers transactions. Writing
 * a transaction checks the debit limit for a debit, takes the next sequence id, persists through
 * the DAO and then records the entry time as the last transaction time.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.federation.SequenceHelper;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountUtil;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeUtil;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of ACCOUNT_RECEIVABLES: a customer's account of one type (cash, payment, cash collection, installment plan)
 * in a center, with its state, its debit limit (the debt the balance may reach, as a positive amount), the GL asset
 * account it books on and its payment account. Its transactions are AR_TRANS rows, written and read through {@link
 * ARTransactionDAO}; the balance is theirs. A credit raises the balance, a debit lowers it (a debt is a negative
 * balance).
 */
@NamedQueries({
	// The customer queries skip accounts whose state equals the third parameter and order the rest
	// by center, then id. The type query adds the AR type id as a fourth parameter.
	@NamedQuery(name = AccountReceivableEntity.FIND_BY_CENTER, query = "SELECT OBJECT(a) FROM AccountReceivable AS a"
		+ " WHERE a.cmpCenter = ?1 ORDER BY a.cmpId"),
	@NamedQuery(name = AccountReceivableEntity.FIND_BY_CUSTOMER, query = "SELECT OBJECT(a) FROM AccountReceivable AS a"
		+ " WHERE a.cmpCustomerCenter = ?1 AND a.cmpCustomerId = ?2 AND a.cmpState <> ?3 ORDER BY a.cmpCenter, a.cmpId"),
	@NamedQuery(name = AccountReceivableEntity.FIND_BY_CUSTOMER_AND_TYPE, query = "SELECT OBJECT(a) FROM AccountReceivable AS a"
		+ " WHERE a.cmpCustomerCenter = ?1 AND a.cmpCustomerId = ?2 AND a.cmpState <> ?3 AND a.cmpArType = ?4 ORDER BY a.cmpCenter, a.cmpId")
})
@Entity(name = "AccountReceivable")
@Table(name = "ACCOUNT_RECEIVABLES")
public class AccountReceivableEntity extends FederatedIntegerKeyBaseEntity implements AccountReceivable {

	static final String FIND_BY_CENTER = "AccountReceivable.findByCenter";
	static final String FIND_BY_CUSTOMER = "AccountReceivable.findByCustomer";
	static final String FIND_BY_CUSTOMER_AND_TYPE = "AccountReceivable.findByCustomerAndType";

	// Id of an AccountReceivableType; getARType and setARType convert it.
	private int arType;
	private int customerCenter;
	private int customerId;
	// Entry time of the latest transaction written through newTransactionInternal; null until one
	// is.
	private Long lastTransTime;
	// Id of an AccountReceivableState; AR_BLOCKED blocks the account regardless of the blocked
	// flag.
	private int state;
	private boolean blocked;
	// Instant in millis; 0 when the account was created without one.
	private long collectedUntil;
	// Employee, asset account and payment account are each stored as a nullable center/id pair.
	// The accessors treat a pair as unset when either half is null.
	private Integer employeeCenter;
	private Integer employeeId;
	// Null means no debit limit at all.
	private BigDecimal debitMax;
	private Integer assetAccountCenter;
	private Integer assetAccountId;
	private String externalId;
	private Integer paymentAccountCenter;
	private Integer paymentAccountId;

	public FederatedIntegerKey ejbCreate(CenterInfo center, AccountReceivableType type, Person person, FederatedIntegerKey employeeKey,
			BigDecimal debitMax, Account assetAccount, String externalId, Optional<Long> collectedUntilO) {
		// The key must exist before the transaction sub-sequence is created under it below.
		FederatedIntegerKey key = commonCreate(center);
		setARType(type);
		// Person must be non-null; its primary key is split into the two customer columns.
		this.customerCenter = person.getPrimaryKey().getCenter();
		this.customerId = person.getPrimaryKey().getId();
		// Every new account starts active, whatever its type.
		setState(AccountReceivableState.AR_ACTIVE);
		setEmployeeKey(employeeKey);
		setDebitMax(debitMax);
		this.assetAccountCenter = assetAccount == null ? null : Integer.valueOf(assetAccount.getKey().getCenter());
		this.assetAccountId = assetAccount == null ? null : Integer.valueOf(assetAccount.getKey().getId());
		setExternalId(externalId);
		// An absent value is stored as 0.
		setCollectedUntil(collectedUntilO.or(Long.valueOf(0L)).longValue());
		// Creates the per-account sequence that getNextTransactionId draws from. Without it, no
		// transaction of this account could be numbered.
		SequenceHelper.create(FederatedIntegerSubSequenceType.A_R_TRANS_ID, key);
		return key;
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.ACCOUNT_RECEIVABLE_ID;
	}

	// The cmp accessors are the persisted properties holding raw ints and nullable pairs; the
	// public accessors below are transient and convert them.
	@Column(name = "AR_TYPE")
	protected int getCmpArType() {
		return arType;
	}

	protected void setCmpArType(int arType) {
		this.arType = arType;
	}

	@Column(name = "CUSTOMERCENTER")
	protected int getCmpCustomerCenter() {
		return customerCenter;
	}

	protected void setCmpCustomerCenter(int customerCenter) {
		this.customerCenter = customerCenter;
	}

	@Column(name = "CUSTOMERID")
	protected int getCmpCustomerId() {
		return customerId;
	}

	protected void setCmpCustomerId(int customerId) {
		this.customerId = customerId;
	}

	@Column(name = "LAST_TRANS_TIME")
	protected Long getCmpLastTransTime() {
		return lastTransTime;
	}

	protected void setCmpLastTransTime(Long lastTransTime) {
		this.lastTransTime = lastTransTime;
	}

	@Column(name = "STATE")
	protected int getCmpState() {
		return state;
	}

	protected void setCmpState(int state) {
		this.state = state;
	}

	@Column(name = "BLOCKED")
	protected boolean getCmpBlocked() {
		return blocked;
	}

	protected void setCmpBlocked(boolean blocked) {
		this.blocked = blocked;
	}

	@Column(name = "COLLECTED_UNTIL")
	protected long getCmpCollectedUntil() {
		return collectedUntil;
	}

	protected void setCmpCollectedUntil(long collectedUntil) {
		this.collectedUntil = collectedUntil;
	}

	@Column(name = "EMPLOYEECENTER")
	protected Integer getCmpEmployeeCenter() {
		return employeeCenter;
	}

	protected void setCmpEmployeeCenter(Integer employeeCenter) {
		this.employeeCenter = employeeCenter;
	}

	@Column(name = "EMPLOYEEID")
	protected Integer getCmpEmployeeId() {
		return employeeId;
	}

	protected void setCmpEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}

	@Column(name = "DEBIT_MAX")
	protected BigDecimal getCmpDebitMax() {
		return debitMax;
	}

	protected void setCmpDebitMax(BigDecimal debitMax) {
		this.debitMax = debitMax;
	}

	@Column(name = "ASSET_ACCOUNTCENTER")
	protected Integer getCmpAssetAccountCenter() {
		return assetAccountCenter;
	}

	protected void setCmpAssetAccountCenter(Integer assetAccountCenter) {
		this.assetAccountCenter = assetAccountCenter;
	}

	@Column(name = "ASSET_ACCOUNTID")
	protected Integer getCmpAssetAccountId() {
		return assetAccountId;
	}

	protected void setCmpAssetAccountId(Integer assetAccountId) {
		this.assetAccountId = assetAccountId;
	}

	@Column(name = "EXTERNAL_ID")
	protected String getCmpExternalId() {
		return externalId;
	}

	protected void setCmpExternalId(String externalId) {
		this.externalId = externalId;
	}

	@Column(name = "PAYMENT_ACCOUNTCENTER")
	protected Integer getCmpPaymentAccountCenter() {
		return paymentAccountCenter;
	}

	protected void setCmpPaymentAccountCenter(Integer paymentAccountCenter) {
		this.paymentAccountCenter = paymentAccountCenter;
	}

	@Column(name = "PAYMENT_ACCOUNTID")
	protected Integer getCmpPaymentAccountId() {
		return paymentAccountId;
	}

	protected void setCmpPaymentAccountId(Integer paymentAccountId) {
		this.paymentAccountId = paymentAccountId;
	}

	private static ARTransactionDAO dao() {
		// Looked up on every call rather than held in a field.
		return ServiceLookup.byType(ARTransactionDAO.class);
	}

	@Override
	@Transient
	public AccountReceivableKey getAccountReceivableKey() {
		return AccountReceivableKey.of(getKey());
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getNextTransactionId() {
		// Each call consumes the next value of this account's A_R_TRANS_ID sequence, so take one
		// per transaction written.
		return SequenceHelper.getNext(FederatedIntegerSubSequenceType.A_R_TRANS_ID, getKey());
	}

	/** The balance after debiting the amount; DebitMaxException when it would fall below minus the debit limit. */
	@Override
	public BigDecimal checkDebitMax(BigDecimal subtractAmount) throws DebitMaxException {
		// Queried from the transactions, not read from a column.
		BigDecimal balance = getBalance();
		// The amount's sign is ignored: debiting 30 or -30 both lower the balance by 30.
		BigDecimal after = balance.subtract(subtractAmount.abs());
		// Example: balance -80 and limit 100. An amount of 30 gives -110, which is below -100, so
		// it throws. An amount of 20 gives exactly -100, which passes. A null limit never throws.
		if (debitMax != null && after.compareTo(debitMax.negate()) < 0) {
			throw new DebitMaxException(getKey(), debitMax, balance, subtractAmount);
		}
		return after;
	}

	/** The balance after crediting the amount; an account has no credit limit. */
	@Override
	public BigDecimal checkCreditMax(BigDecimal addAmount) {
		// The sign is ignored: crediting -15 to a balance of 10 gives 25.
		return getBalance().add(addAmount.abs());
	}

	@Override
	@Transient
	public AccountReceivableType getARType() {
		return AccountReceivableType.get(arType);
	}

	@Override
	public void setARType(AccountReceivableType type) {
		setCmpArType(type.getId());
	}

	@Override
	@Transient
	public boolean isBlocked() {
		// True when either the flag or the state blocks. setBlocked(false) does not unblock an
		// account whose state is AR_BLOCKED.
		return blocked || getState() == AccountReceivableState.AR_BLOCKED;
	}

	@Override
	public void setBlocked(boolean blocked) {
		setCmpBlocked(blocked);
	}

	@Override
	@Transient
	public AccountReceivableState getState() {
		return AccountReceivableState.get(state);
	}

	@Override
	public void setState(AccountReceivableState newState) {
		setCmpState(newState.getId());
	}

	@Override
	@Transient
	public long getCollectedUntil() {
		return collectedUntil;
	}

	@Override
	public void setCollectedUntil(long collectedUntil) {
		setCmpCollectedUntil(collectedUntil);
	}

	@Override
	@Transient
	public FederatedIntegerKey getCustomerKey() {
		// A new key is built from the stored columns on each call.
		return new FederatedIntegerKey(customerCenter, customerId);
	}

	@Override
	@Transient
	public PersonKey getCustomerPersonKey() {
		return PersonKey.of(customerCenter, customerId);
	}

	@Override
	@Transient
	public Person getCustomerLocal() {
		try {
			// The customer row must exist. A missing one becomes an unchecked EJBException, so
			// callers need no checked handling.
			return PersonUtil.getLocalHome().findByPrimaryKey(getCustomerKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException("No customer " + getCustomerKey() + " of account " + getKey(), e);
		}
	}

	@Override
	@Transient
	public FederatedIntegerKey getEmployeeKey() {
		// Null unless both columns are set.
		return employeeCenter == null || employeeId == null ? null : new FederatedIntegerKey(employeeCenter.intValue(), employeeId.intValue());
	}

	@Override
	public void setEmployeeKey(FederatedIntegerKey employeeKey) {
		// A null key clears both columns together.
		setCmpEmployeeCenter(employeeKey == null ? null : Integer.valueOf(employeeKey.getCenter()));
		setCmpEmployeeId(employeeKey == null ? null : Integer.valueOf(employeeKey.getId()));
	}

	@Override
	@Transient
	public BigDecimal getDebitMax() {
		return debitMax;
	}

	@Override
	public void setDebitMax(BigDecimal debitMax) {
		setCmpDebitMax(debitMax);
	}

	@Override
	@Transient
	public Account getAssetAccountEntity() {
		// No asset account is configured.
		if (assetAccountCenter == null || assetAccountId == null) {
			return null;
		}
		FederatedIntegerKey key = new FederatedIntegerKey(assetAccountCenter.intValue(), assetAccountId.intValue());
		// A stored pair whose row is missing throws EJBException instead of returning null.
		try {
			return AccountUtil.getLocalHome().findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException("No account " + key + " of account receivable " + getKey(), e);
		}
	}

	@Override
	@Transient
	public String getExternalId() {
		return externalId;
	}

	@Override
	public void setExternalId(String externalId) {
		setCmpExternalId(externalId);
	}

	@Override
	public AccountReceivableTransaction newTransaction(BigDecimal amount, DueDateInfo dueDateInfo, String text, boolean isCredit,
			ARTransactionReference reference, boolean isCollectable, FederatedIntegerKey employeeKey, boolean isInstallment,
			InstallmentPlanKey installmentPlanKey, Integer sequenceNo, Optional<FederatedIntegerSubKey> subKey, Optional<String> comment)
			throws DebitMaxException {
		// Uses the current server time as the entry time, no remark and the default collection
		// mode. An absent comment is passed on as null.
		return newTransactionInternal(amount, dueDateInfo, ServerTimeSource.getMillis(), text, comment.orNull(), isCredit, reference, isCollectable,
				employeeKey, isInstallment, installmentPlanKey, sequenceNo, subKey, Optional.<String>absent(), CollectionMode.getDefault());
	}

	/**
	 * Writes a transaction of the amount (positive for a credit, negative for a debit; a debit is checked against the
	 * debit limit first) with the account's next key, to be collected with the payment agreement given (the sub key;
	 * absent: the payer's default one). It is open and not settled; a collectable one waits to be collected, another
	 * counts as collected.
	 */
	@Override
	public AccountReceivableTransaction newTransactionInternal(BigDecimal amount, DueDateInfo dueDateInfo, long entryTime, String text,
			String comment, boolean isCredit, ARTransactionReference reference, boolean isCollectable, FederatedIntegerKey employeeKey,
			boolean isInstallment, InstallmentPlanKey installmentPlanKey, Integer sequenceNo, Optional<FederatedIntegerSubKey> subKey,
			Optional<String> remark, CollectionMode collectionMode) throws DebitMaxException {
		// Only debits are limit-checked, and this happens before anything is written. A refused
		// debit therefore writes nothing and consumes no transaction id.
		if (!isCredit) {
			checkDebitMax(amount);
		}
		// isCredit decides the sign, not the amount: -25 with isCredit true is stored as +25, and
		// 25 with isCredit false as -25.
		BigDecimal signed = isCredit ? amount.abs() : amount.abs().negate();
		// The signed amount is passed twice and zero once, and the entry time is passed twice. A
		// null dueDateInfo gives a null due date.
		AccountReceivableTransaction transaction = new AccountReceivableTransaction(getNextTransactionId(),
				getARType(), getCustomerKey(), Long.valueOf(entryTime), employeeKey, signed,
				dueDateInfo == null ? null : dueDateInfo.getDueDateAsSimpleDateOrNull(), comment, text, Boolean.FALSE, reference,
				Long.valueOf(entryTime), null, isCollectable ? ArTransactionCollectionState.UNCOLLECTED : ArTransactionCollectionState.COLLECTED,
				ArTransactionSettlementState.NEW, signed, BigDecimal.ZERO, installmentPlanKey, sequenceNo, subKey, remark, collectionMode, null, null, null);
		// Persisted before the account's last transaction time is updated from it.
		dao().newTransaction(transaction);
		updateAccountBalance(transaction);
		return transaction;
	}

	/** The balance is that of the transactions; the account keeps the time of its latest one. */
	@Override
	public void updateAccountBalance(AccountReceivableTransaction tr) {
		// Only the last transaction time changes; the balance itself is never stored.
		setCmpLastTransTime(tr.getEntryTime());
	}

	@Override
	@Transient
	public BigDecimal getBalance() {
		// Each call runs a DAO query; nothing is cached.
		return dao().getBalance(getKey());
	}

	/** Nothing is stored to check: the balance is always that of the transactions. */
	@Override
	public void checkBalance() {
	}

	/** The account counts as collected until the start of the day of the first transaction not collected. */
	@Override
	public void transactionsCollected(SimpleDate minDueDateNotCollected) {
		// Start of the given day in the account center's time zone, in millis.
		setCollectedUntil(minDueDateNotCollected.getStartOfDay(TimeUtil.getTimeZone(getKey().getCenter())));
	}

	@Override
	@Transient
	public BigDecimal getOverDueBalance() {
		// With an absent sub key the amount is not restricted to one sub key.
		return getOverDueBalance(Optional.<FederatedIntegerSubKey>absent());
	}

	@Override
	@Transient
	public BigDecimal getOverDueDelayedBalance() {
		return getOverDueDelayedBalance(Optional.<FederatedIntegerSubKey>absent());
	}

	/** No delay is configured on an account: debt is handed to collection when it is overdue. */
	@Override
	@Transient
	public int getCashCollectionDelayDays() {
		// With 0, getOverDueDelayedBalance gives the same amount as getOverDueBalance.
		return 0;
	}

	/** Null when the account has none, or its payment account is not stored. */
	@Override
	@Transient
	public PaymentAccount getPaymentAccount() {
		if (paymentAccountCenter == null || paymentAccountId == null) {
			return null;
		}
		// A stored pair with no matching row is treated as no payment account, whereas a missing
		// customer or asset account throws.
		try {
			return PaymentAccountUtil.getLocalHome().findByPrimaryKey(new FederatedIntegerKey(paymentAccountCenter.intValue(), paymentAccountId.intValue()));
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}

	/** Accounts are not transferred between customers here: none. */
	@Override
	@Transient
	public Collection<? extends AccountReceivable> getTransferredFrom() {
		return Collections.emptyList();
	}

	/** Accounts are not transferred between customers here: none. */
	@Override
	@Transient
	public Collection<? extends AccountReceivable> getTransferredTo() {
		return Collections.emptyList();
	}

	@Override
	@Transient
	public AccountReceivableDTO getAccountReceivableDTO() {
		// The third constructor argument is fixed to false. State, limit, a freshly queried
		// balance and the customer are copied; the asset key is set only when both of its columns
		// are.
		AccountReceivableDTO dto = new AccountReceivableDTO(getKey(), getARType(), false);
		dto.setState(getState());
		dto.setDebitMax(debitMax);
		dto.setBalance(getBalance());
		dto.setPersonKey(getCustomerKey());
		if (assetAccountCenter != null && assetAccountId != null) {
			dto.setGeneralLedgerAssetAccountKey(new FederatedIntegerKey(assetAccountCenter.intValue(), assetAccountId.intValue()));
		}
		return dto;
	}

	@Override
	public void checkBalanceAboveDebitMax() throws BalanceBelowDebitMaxException {
		BigDecimal balance = getBalance();
		// Same boundary as checkDebitMax, but on the current balance: -120 with limit 100 throws
		// and -100 passes. A null limit never throws.
		if (debitMax != null && balance.compareTo(debitMax.negate()) < 0) {
			throw new BalanceBelowDebitMaxException(balance, debitMax);
		}
	}

	/** An account has no credit limit: never refused. */
	@Override
	public void checkBalanceBelowCreditMax() throws BalanceAboveCreditMaxException {
	}

	@Override
	public void checkNotBlocked() throws AccountReceivableIsBlockedException {
		// Uses isBlocked, so either the flag or the AR_BLOCKED state refuses.
		if (isBlocked()) {
			throw new AccountReceivableIsBlockedException(getKey());
		}
	}

	@Override
	@Transient
	public AccountReceivableTemplateData getTemplateData() {
		// Runs two DAO queries, one for the balance and one for the overdue amount.
		return new AccountReceivableTemplateData(getKey(), getARType(), getBalance(), getOverDueBalance());
	}

	@Override
	public void setCmrPaymentAccount(PaymentAccount paymentAccount) {
		// A null payment account clears both columns; getPaymentAccount then returns null.
		setCmpPaymentAccountCenter(paymentAccount == null ? null : Integer.valueOf(paymentAccount.getKey().getCenter()));
		setCmpPaymentAccountId(paymentAccount == null ? null : Integer.valueOf(paymentAccount.getKey().getId()));
	}

	/** The balance of the transactions booked (by transaction time) before the end of the day. */
	@Override
	public BigDecimal getBalanceUltimo(SimpleDate ultimoDate, Optional<FederatedIntegerSubKey> subKeyO) {
		// End of the given day in the account center's time zone.
		return dao().getBalanceUltimo(getKey(), ultimoDate.getEndOfDay(TimeUtil.getTimeZone(getKey().getCenter())), subKeyO);
	}

	/** The balance of the transactions entered before the day, or with includeSameDay before its end. */
	@Override
	public BigDecimal getBalanceByEntryTime(SimpleDate entryDate, Optional<FederatedIntegerSubKey> subKeyO, boolean includeSameDay) {
		// Example: with includeSameDay false the cutoff is the start of the entry date, so that
		// day's entries are left out. With true it is the day's end, and they are included.
		long time = includeSameDay ? entryDate.getEndOfDay(TimeUtil.getTimeZone(getKey().getCenter()))
				: entryDate.getStartOfDay(TimeUtil.getTimeZone(getKey().getCenter()));
		return dao().getBalanceByEntryTime(getKey(), time, subKeyO, true);
	}

	@Override
	public BigDecimal getBalance(Optional<FederatedIntegerSubKey> subKeyO) {
		// With a sub key, getBalanceUltimo up to Long.MAX_VALUE gives that sub key's balance with
		// no date cutoff. Without one, the account's whole balance is returned.
		return subKeyO.isPresent() ? dao().getBalanceUltimo(getKey(), Long.MAX_VALUE, subKeyO) : getBalance();
	}

	/** The amount due before today. */
	@Override
	public BigDecimal getOverDueBalance(Optional<FederatedIntegerSubKey> subKeyO) {
		// Today and its start are both taken in the center's time zone, then passed to the DAO as
		// a java.sql.Date.
		return dao().getDueAmountByDate(getKey(), new Date(SimpleDate.getToday(TimeUtil.getTimeZone(getKey().getCenter()))
				.getStartOfDay(TimeUtil.getTimeZone(getKey().getCenter()))), subKeyO);
	}

	/** The amount due before today less the cash collection delay. */
	@Override
	public BigDecimal getOverDueDelayedBalance(Optional<FederatedIntegerSubKey> subKeyO) {
		// Example: a delay of 3 days puts the limit three days before today; with the current
		// delay of 0 it is today.
		SimpleDate limit = SimpleDate.getToday(TimeUtil.getTimeZone(getKey().getCenter())).add(TimeUnit.DAY, -getCashCollectionDelayDays());
		return dao().getDueAmountByDate(getKey(), new Date(limit.getStartOfDay(TimeUtil.getTimeZone(getKey().getCenter()))), subKeyO);
	}

	/**
	 * The account's transactions (by entry time within the interval when given), newest first; onlyActive leaves out
	 * settled ones, onlyPositive keeps the credits.
	 */
	@Override
	public List<AccountReceivableTransaction> getTransactions(Optional<FederatedIntegerSubKey> subKeyO, boolean onlyPositive, TimeInterval timeInterval,
			boolean onlyActive, boolean includeReversed) {
		List<AccountReceivableTransaction> result = new ArrayList<>();
		// The DAO gets !onlyActive as its flag. The positive filter is applied here, not in the
		// query.
		for (AccountReceivableTransaction transaction : dao().getTransactionsInPeriod(getKey(), subKeyO, true, timeInterval, !onlyActive, includeReversed,
				true)) {
			// Strictly positive: zero-amount transactions are dropped when onlyPositive is set.
			if (!onlyPositive || transaction.getAmount().signum() > 0) {
				result.add(transaction);
			}
		}
		return result;
	}
}
