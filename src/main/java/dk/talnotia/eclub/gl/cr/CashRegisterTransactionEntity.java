/*
 * Maps one cash register transaction onto CASHREGISTERTRANSACTIONS. Every linked key (employee,
 * customer, GL posting, AR transaction, report, bill, product) is stored as separate nullable
 * center, id and sub id columns, and the type, action and marker are stored as an int id or an
 * enum name. ejbCreate stamps the time and spreads the given keys over those columns, while the
 * key and subKey helpers rebuild a key only when all of its columns are set.
 * getCashRegisterTransactionTO turns the row into a transfer object. getPaymentNote builds on that
 * object, adding card details from the GL posting, the payment method, the center, person names
 * and a print mode.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.TransactionDAOImpl;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of CASHREGISTERTRANSACTIONS: one amount moved through a cash register. The key is the
 * register's key with a sub id. The GL, receivable and report links are kept as key columns, as
 * the transaction DAO reads them.
 */
@NamedQueries({
	// In FIND_BY_REPORT, ?1 and ?2 are used twice: the transaction must belong to the register and
	// point at a report of that same register, whose key shares the register's center and id,
	// while ?3 is the report's sub id. FIND_BY_DATE takes inclusive millisecond bounds on
	// TRANSTIME. FIND_BY_AR_TRANSACTION filters only on the AR columns, not on the register.
	@NamedQuery(name = CashRegisterTransactionEntity.FIND_BY_REPORT, query = "SELECT OBJECT(t) FROM CashRegisterTransaction AS t"
		+ " WHERE t.cmpCenter = ?1 AND t.cmpId = ?2 AND t.cmpCrCenter = ?1 AND t.cmpCrId = ?2 AND t.cmpCrSubId = ?3"),
	@NamedQuery(name = CashRegisterTransactionEntity.FIND_BY_PAYMENT_SESSION, query = "SELECT OBJECT(t) FROM CashRegisterTransaction AS t"
		+ " WHERE t.cmpCenter = ?1 AND t.cmpId = ?2 AND t.cmpPaySessionId = ?3"),
	@NamedQuery(name = CashRegisterTransactionEntity.FIND_BY_DATE, query = "SELECT OBJECT(t) FROM CashRegisterTransaction AS t"
		+ " WHERE t.cmpCenter = ?1 AND t.cmpId = ?2 AND t.cmpTransTime >= ?3 AND t.cmpTransTime <= ?4"),
	@NamedQuery(name = CashRegisterTransactionEntity.FIND_BY_AR_TRANSACTION, query = "SELECT OBJECT(t) FROM CashRegisterTransaction AS t"
		+ " WHERE t.cmpArTransCenter = ?1 AND t.cmpArTransId = ?2 AND t.cmpArTransSubId = ?3"),
	@NamedQuery(name = CashRegisterTransactionEntity.FIND_FLUSH, query = "SELECT OBJECT(t) FROM CashRegisterTransaction AS t WHERE t.cmpCenter = -1 AND t.cmpId = -1"),
	@NamedQuery(name = CashRegisterTransactionEntity.FIND_ALL, query = "SELECT OBJECT(t) FROM CashRegisterTransaction AS t")
})
@Entity(name = "CashRegisterTransaction")
@Table(name = "CASHREGISTERTRANSACTIONS")
public class CashRegisterTransactionEntity extends FederatedIntegerSubKeyBaseEntity implements CashRegisterTransaction {

	// Package-private names that the service bean passes to createNamedQuery.
	static final String FIND_BY_REPORT = "CashRegisterTransaction.findCashRegisterReportTransactions";
	static final String FIND_BY_PAYMENT_SESSION = "CashRegisterTransaction.findByPaymentSessionId";
	static final String FIND_BY_DATE = "CashRegisterTransaction.findByDate";
	static final String FIND_BY_AR_TRANSACTION = "CashRegisterTransaction.findByARTransaction";
	static final String FIND_FLUSH = "CashRegisterTransaction.findFlush";
	static final String FIND_ALL = "CashRegisterTransaction.findAll";

	// The transaction type's object id, which CashRegisterTransactionType.get turns back into a
	// type.
	private int crtType;
	private long transTime;
	private Integer configPaymentMethodId;
	private Integer employeeCenter;
	private Integer employeeId;
	private Integer customerCenter;
	private Integer customerId;
	private Integer glTransCenter;
	private Integer glTransId;
	private Integer glTransSubId;
	private Integer arTransCenter;
	private Integer arTransId;
	private Integer arTransSubId;
	private Integer crCenter;
	private Integer crId;
	private Integer crSubId;
	private Integer billCenter;
	private Integer billId;
	private Integer primaryProductCenter;
	private Integer primaryProductId;
	// A primitive, so a row always has a payment session id; the other link columns are Integer
	// and may be null.
	private int paySessionId;
	private BigDecimal amount;
	private String comment;
	// crAction and marker hold enum constant names, read back with valueOf. Renaming a constant
	// therefore makes older rows fail with IllegalArgumentException.
	private String crAction;
	private String marker;
	private Integer installmentPlanId;

	/**
	 * The transaction of the register, made now. The bill key is the one BillFacadeBean passes
	 * for a voucher (its only caller); it is kept in the BILL columns.
	 */
	public FederatedIntegerSubKey ejbCreate(CashRegister cashRegister, CashRegisterTransactionType transactionType,
			ConfigurablePaymentMethodDTO paymentMethodDTO, FederatedIntegerKey employeeId, AccountTransaction accountTransaction,
			FederatedIntegerSubKey accountReceivableTransactionId, FederatedIntegerSubKey cashRegisterReportId, FederatedIntegerKey billId,
			int paymentSessionId, BigDecimal amount, String comment, FederatedIntegerKey primaryProductId, CashRegisterAction action,
			CashRegisterTransactionMarker marker, InstallmentPlanKey installmentPlanKey) {
		// cashRegister and transactionType are dereferenced and must not be null. Every other
		// object argument may be null, and then its columns stay null.
		FederatedIntegerSubKey key = commonCreate(cashRegister.getCashRegisterKey());
		setCmpCrtType(transactionType.getObjectId().intValue());
		// The time is the server clock at creation, not a time given by the caller; FIND_BY_DATE
		// and the report interval compare against it.
		setCmpTransTime(ServerTimeSource.getMillis());
		// Only the id of the payment method is kept; getPaymentNote looks the method up again from
		// that id.
		setCmpConfigPaymentMethodId(paymentMethodDTO == null ? null : paymentMethodDTO.getId());
		setEmployee(employeeId);
		// The GL key is read from the posting once, and its three columns are set together, all
		// null when there is no posting.
		FederatedIntegerSubKey glKey = accountTransaction == null ? null : accountTransaction.getId();
		setCmpGlTransCenter(glKey == null ? null : glKey.getCenter());
		setCmpGlTransId(glKey == null ? null : glKey.getId());
		setCmpGlTransSubId(glKey == null ? null : glKey.getSubId());
		// Reuses the public setters, which split a sub key into three columns or clear all three
		// for null.
		setAccountReceivableTransaction(accountReceivableTransactionId);
		setCashRegisterReport(cashRegisterReportId);
		// The key is split into BILLCENTER and BILLID; it has no sub id column.
		setCmpBillCenter(billId == null ? null : billId.getCenter());
		setCmpBillId(billId == null ? null : billId.getId());
		setCmpPaySessionId(paymentSessionId);
		setCmpAmount(amount);
		setComment(comment);
		setCmpPrimaryProductCenter(primaryProductId == null ? null : primaryProductId.getCenter());
		setCmpPrimaryProductId(primaryProductId == null ? null : primaryProductId.getId());
		setCmpCrAction(action == null ? null : action.name());
		setCmpMarker(marker == null ? null : marker.name());
		// Only the plan key's integer value is kept; getCashRegisterTransactionTO rebuilds the key
		// with InstallmentPlanKey.from.
		setCmpInstallmentPlanId(installmentPlanKey == null ? null : installmentPlanKey.get());
		return key;
	}

	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType() {
		return FederatedIntegerSubSequenceType.CASH_REGISTER_TRANSACTION_ID;
	}

	@Column(name = "CRTTYPE")
	protected int getCmpCrtType() {
		return crtType;
	}

	protected void setCmpCrtType(int crtType) {
		this.crtType = crtType;
	}

	@Column(name = "TRANSTIME")
	protected long getCmpTransTime() {
		return transTime;
	}

	protected void setCmpTransTime(long transTime) {
		this.transTime = transTime;
	}

	@Column(name = "CONFIG_PAYMENT_METHOD_ID")
	protected Integer getCmpConfigPaymentMethodId() {
		return configPaymentMethodId;
	}

	protected void setCmpConfigPaymentMethodId(Integer configPaymentMethodId) {
		this.configPaymentMethodId = configPaymentMethodId;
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

	@Column(name = "CUSTOMERCENTER")
	protected Integer getCmpCustomerCenter() {
		return customerCenter;
	}

	protected void setCmpCustomerCenter(Integer customerCenter) {
		this.customerCenter = customerCenter;
	}

	@Column(name = "CUSTOMERID")
	protected Integer getCmpCustomerId() {
		return customerId;
	}

	protected void setCmpCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	@Column(name = "GLTRANSCENTER")
	protected Integer getCmpGlTransCenter() {
		return glTransCenter;
	}

	protected void setCmpGlTransCenter(Integer glTransCenter) {
		this.glTransCenter = glTransCenter;
	}

	@Column(name = "GLTRANSID")
	protected Integer getCmpGlTransId() {
		return glTransId;
	}

	protected void setCmpGlTransId(Integer glTransId) {
		this.glTransId = glTransId;
	}

	@Column(name = "GLTRANSSUBID")
	protected Integer getCmpGlTransSubId() {
		return glTransSubId;
	}

	protected void setCmpGlTransSubId(Integer glTransSubId) {
		this.glTransSubId = glTransSubId;
	}

	@Column(name = "ARTRANSCENTER")
	protected Integer getCmpArTransCenter() {
		return arTransCenter;
	}

	protected void setCmpArTransCenter(Integer arTransCenter) {
		this.arTransCenter = arTransCenter;
	}

	@Column(name = "ARTRANSID")
	protected Integer getCmpArTransId() {
		return arTransId;
	}

	protected void setCmpArTransId(Integer arTransId) {
		this.arTransId = arTransId;
	}

	@Column(name = "ARTRANSSUBID")
	protected Integer getCmpArTransSubId() {
		return arTransSubId;
	}

	protected void setCmpArTransSubId(Integer arTransSubId) {
		this.arTransSubId = arTransSubId;
	}

	@Column(name = "CRCENTER")
	protected Integer getCmpCrCenter() {
		return crCenter;
	}

	protected void setCmpCrCenter(Integer crCenter) {
		this.crCenter = crCenter;
	}

	@Column(name = "CRID")
	protected Integer getCmpCrId() {
		return crId;
	}

	protected void setCmpCrId(Integer crId) {
		this.crId = crId;
	}

	@Column(name = "CRSUBID")
	protected Integer getCmpCrSubId() {
		return crSubId;
	}

	protected void setCmpCrSubId(Integer crSubId) {
		this.crSubId = crSubId;
	}

	@Column(name = "BILLCENTER")
	protected Integer getCmpBillCenter() {
		return billCenter;
	}

	protected void setCmpBillCenter(Integer billCenter) {
		this.billCenter = billCenter;
	}

	@Column(name = "BILLID")
	protected Integer getCmpBillId() {
		return billId;
	}

	protected void setCmpBillId(Integer billId) {
		this.billId = billId;
	}

	@Column(name = "PRIMARY_PRODUCT_CENTER")
	protected Integer getCmpPrimaryProductCenter() {
		return primaryProductCenter;
	}

	protected void setCmpPrimaryProductCenter(Integer primaryProductCenter) {
		this.primaryProductCenter = primaryProductCenter;
	}

	@Column(name = "PRIMARY_PRODUCT_ID")
	protected Integer getCmpPrimaryProductId() {
		return primaryProductId;
	}

	protected void setCmpPrimaryProductId(Integer primaryProductId) {
		this.primaryProductId = primaryProductId;
	}

	@Column(name = "PAYSESSIONID")
	protected int getCmpPaySessionId() {
		return paySessionId;
	}

	protected void setCmpPaySessionId(int paySessionId) {
		this.paySessionId = paySessionId;
	}

	@Column(name = "AMOUNT")
	protected BigDecimal getCmpAmount() {
		return amount;
	}

	protected void setCmpAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "COMENT")
	protected String getCmpComment() {
		return comment;
	}

	protected void setCmpComment(String comment) {
		this.comment = comment;
	}

	@Column(name = "CR_ACTION")
	protected String getCmpCrAction() {
		return crAction;
	}

	protected void setCmpCrAction(String crAction) {
		this.crAction = crAction;
	}

	@Column(name = "MARKER")
	protected String getCmpMarker() {
		return marker;
	}

	protected void setCmpMarker(String marker) {
		this.marker = marker;
	}

	@Column(name = "INSTALLMENT_PLAN_ID")
	protected Integer getCmpInstallmentPlanId() {
		return installmentPlanId;
	}

	protected void setCmpInstallmentPlanId(Integer installmentPlanId) {
		this.installmentPlanId = installmentPlanId;
	}

	// Yields null unless both columns are set, so a half-filled pair reads as no link.
	private static FederatedIntegerKey key(Integer center, Integer id) {
		return center == null || id == null ? null : new FederatedIntegerKey(center, id);
	}

	// The same rule for three-part keys: any null column gives null.
	private static FederatedIntegerSubKey subKey(Integer center, Integer id, Integer subId) {
		return center == null || id == null || subId == null ? null : new FederatedIntegerSubKey(center, id, subId);
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getId() {
		// The transaction key set by commonCreate in ejbCreate.
		return getKey();
	}

	@Override
	@Transient
	public FederatedIntegerKey getEmployee() {
		return key(getCmpEmployeeCenter(), getCmpEmployeeId());
	}

	@Override
	public void setEmployee(FederatedIntegerKey value) {
		// Null clears both columns together, matching the both-or-none rule of key.
		setCmpEmployeeCenter(value == null ? null : value.getCenter());
		setCmpEmployeeId(value == null ? null : value.getId());
	}

	@Override
	@Transient
	public FederatedIntegerKey getCustomer() {
		return key(getCmpCustomerCenter(), getCmpCustomerId());
	}

	@Override
	public void setCustomer(FederatedIntegerKey value) {
		setCmpCustomerCenter(value == null ? null : value.getCenter());
		setCmpCustomerId(value == null ? null : value.getId());
	}

	@Override
	@Transient
	public Date getTransactionTime() {
		// A new Date on each call, built from the stored milliseconds.
		return new Date(getCmpTransTime());
	}

	@Override
	@Transient
	public CashRegisterTransactionType getTransactionType() {
		return CashRegisterTransactionType.get(getCmpCrtType());
	}

	/**
	 * The GL posting of this transaction, read by its key; null when there is none.
	 */
	@Override
	@Transient
	public AccountTransaction getAccountTransaction() {
		// Reads the posting through a new TransactionDAOImpl on every call; nothing is cached on
		// the entity.
		FederatedIntegerSubKey glKey = getGlTransactionKey();
		return glKey == null ? null : new TransactionDAOImpl().getTransaction(glKey);
	}

	@Transient
	FederatedIntegerSubKey getGlTransactionKey() {
		// Package-private so the service bean can look up card transactions by the GL key without
		// loading the posting.
		return subKey(getCmpGlTransCenter(), getCmpGlTransId(), getCmpGlTransSubId());
	}

	@Override
	@Transient
	public CashRegisterTransactionMarker getMarker() {
		// A null column gives null; otherwise the stored name must still match a constant.
		return getCmpMarker() == null ? null : CashRegisterTransactionMarker.valueOf(getCmpMarker());
	}

	@Override
	public void setComment(String comment) {
		setCmpComment(comment);
	}

	@Override
	public void setCashRegisterReport(FederatedIntegerSubKey cashRegisterReportId) {
		// Moving a transaction to another report rewrites all three CR columns. Null detaches it,
		// and FIND_BY_REPORT then no longer finds it.
		setCmpCrCenter(cashRegisterReportId == null ? null : cashRegisterReportId.getCenter());
		setCmpCrId(cashRegisterReportId == null ? null : cashRegisterReportId.getId());
		setCmpCrSubId(cashRegisterReportId == null ? null : cashRegisterReportId.getSubId());
	}

	@Override
	public void setAccountReceivableTransaction(FederatedIntegerSubKey id) {
		// The three AR columns change together, which FIND_BY_AR_TRANSACTION relies on when it
		// matches all three.
		setCmpArTransCenter(id == null ? null : id.getCenter());
		setCmpArTransId(id == null ? null : id.getId());
		setCmpArTransSubId(id == null ? null : id.getSubId());
	}

	@Override
	@Transient
	public CashRegisterTransactionTO getCashRegisterTransactionTO() {
		// Built from the raw columns: the report, GL and AR keys through subKey, the bill key
		// through key, and the action and plan rebuilt only when their columns are set. The
		// customer is not a constructor argument and is set afterwards.
		CashRegisterTransactionTO to = new CashRegisterTransactionTO(getKey(), getTransactionType(), getCmpConfigPaymentMethodId(),
				getEmployee(), subKey(getCmpCrCenter(), getCmpCrId(), getCmpCrSubId()), getGlTransactionKey(),
				subKey(getCmpArTransCenter(), getCmpArTransId(), getCmpArTransSubId()), null, key(getCmpBillCenter(), getCmpBillId()),
				getTransactionTime(), getCmpComment(), getCmpPaySessionId(), getCmpAmount(),
				getCmpCrAction() == null ? null : CashRegisterAction.valueOf(getCmpCrAction()),
				getCmpInstallmentPlanId() == null ? null : InstallmentPlanKey.from(getCmpInstallmentPlanId()), null);
		FederatedIntegerKey customer = getCustomer();
		// The stored customer pair is converted to a PersonKey, and stays null when either column
		// is empty.
		to.setCustomerKey(customer == null ? null : PersonKey.fromFederatedIntegerKey(customer));
		return to;
	}

	/**
	 * The note of this transaction: its card details when a card transaction belongs to its GL
	 * posting, its configurable payment method, the register's center and the names of employee
	 * and customer. The print mode is the method's own for a configurable payment method, else the
	 * system property for the way of payment (see {@link #printModePropertyOf}).
	 */
	@Override
	@Transient
	public PaymentNoteDTO getPaymentNote() {
		CardPaymentInformationDTO cardInfo = null;
		FederatedIntegerSubKey glKey = getGlTransactionKey();
		// Without a full GL key there is no card lookup, and the card details stay null.
		if (glKey != null) {
			List<CreditCardTransaction> cardTransactions = CreditCardTransactionUtil.getLocalHome().findByGLTransactionPK(glKey.getCenter(),
					glKey.getId(), glKey.getSubId());
			if (!cardTransactions.isEmpty()) {
				// Only the first card transaction of the posting is used when there are several.
				cardInfo = cardTransactions.get(0).getCardPaymentInformationDTO();
			}
		}
		// The method is looked up for this row's center, the same center the print mode property
		// and the center info are read for.
		ConfigurablePaymentMethodDTO method = getCmpConfigPaymentMethodId() == null ? null
				: ConfigurationPaymentMethodUtil.getMethod(getCmpConfigPaymentMethodId(), getCmpCenter());
		CashRegisterTransactionPrintMode printMode;
		// A configurable payment method's own print mode takes precedence over any system
		// property.
		if (method != null) {
			printMode = method.getPrintMode();
		} else {
			SystemPropertyKey<CashRegisterTransactionPrintMode> property = printModePropertyOf(getTransactionType());
			// For example, a PAYMENT_AR transaction with no configurable method reads
			// PAYMENT_BY_PAYMENTACCOUNT_PRINTMODE for this center. A type outside the five mapped
			// ones gets NO_PRINT without reading any property.
			printMode = property == null ? CashRegisterTransactionPrintMode.NO_PRINT : SystemPropertyCache.getInstance().getValue(property, getCmpCenter());
		}
		// The center details come from the global scope provider for the row's own center.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(getCmpCenter());
		// The transfer object is built again here, so the note carries the same keys and customer
		// as getCashRegisterTransactionTO.
		return new PaymentNoteDTO(getCashRegisterTransactionTO(), cardInfo, method, null, center, nameOf(getEmployee()),
				nameOf(getCustomer()), printMode);
	}

	/**
	 * The print mode property of a way of paying through an account or a gift card; null for the
	 * others, whose payment needs no note (the PAYMENT_BY_* and PAYMENT_TO_* properties name no
	 * other way).
	 */
	static SystemPropertyKey<CashRegisterTransactionPrintMode> printModePropertyOf(CashRegisterTransactionType type) {
		// Compared by reference against the type constants; a null type matches none and yields
		// null.
		if (type == CashRegisterTransactionType.GIFTCARD) {
			return SystemPropertyKey.PAYMENT_BY_GIFTCARD_PRINTMODE;
		}
		if (type == CashRegisterTransactionType.PAYMENT_AR) {
			return SystemPropertyKey.PAYMENT_BY_PAYMENTACCOUNT_PRINTMODE;
		}
		if (type == CashRegisterTransactionType.INSTALLMENT_PLAN) {
			return SystemPropertyKey.PAYMENT_BY_INSTALLMENTPLAN_PRINTMODE;
		}
		if (type == CashRegisterTransactionType.CASH_AR) {
			return SystemPropertyKey.PAYMENT_TO_CASHACCOUNT_PRINTMODE;
		}
		if (type == CashRegisterTransactionType.PAYOUT_PAYMENT_AR) {
			return SystemPropertyKey.PAYMENT_TO_PAYMENTACCOUNT_PRINTMODE;
		}
		return null;
	}

	private static String nameOf(FederatedIntegerKey person) {
		if (person == null) {
			return null;
		}
		// Names come from PersonFullNameCache; a person the cache does not know gives null.
		PersonName name = PersonFullNameCache.getInstance().getPersonName(person);
		return name == null ? null : name.getFull();
	}
}
