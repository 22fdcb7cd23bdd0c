/*
 * Implements CashRegister over the row. Protected getCmp/setCmp pairs carry the columns, and the
 * public methods turn them into enums, accounts, the inventory, a credit card configuration or a
 * fiscalization plugin on each call. ejbCreate sets the fields only a new register gets and then
 * shares copy with update, so both write the same editable fields. Accounts and the inventory are
 * looked up by their stored keys on every access, and a key with no row raises EJBException.
 * getDTO reads all seven accounts, so one such key makes the whole DTO fail.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationPluginTypeFactory;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.inventory.Inventory;
import com.dorviren.clublead.server.inventory.InventoryUtil;

import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPlugin;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.PropertiesConfig;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Properties;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A row of CASHREGISTERS: a cash register of a center, keyed in its center. The accounts it books
 * on are kept by their keys and read through the account entity service, the inventory by its id.
 * The stored cash balance moves with every cash transaction the register is told of; the credit
 * card set-up is kept as method id, account id, password and its properties text; the
 * fiscalization provider as its plugin id with the configuration's database bytes.
 */
@NamedQueries({
	// Each finder filters on the center, or on the plugin id, and orders by id, so lists come out
	// in key order; parameters follow the WHERE order.
	@NamedQuery(name = CashRegisterEntity.FIND_BY_CENTER, query = "SELECT OBJECT(c) FROM CashRegister AS c"
		+ " WHERE c.cmpCenter = ?1 ORDER BY c.cmpId"),
	@NamedQuery(name = CashRegisterEntity.FIND_BY_CENTER_AND_TYPE, query = "SELECT OBJECT(c) FROM CashRegister AS c"
		+ " WHERE c.cmpCenter = ?1 AND c.cmpType = ?2 ORDER BY c.cmpId"),
	@NamedQuery(name = CashRegisterEntity.FIND_BY_CENTER_AND_NAME, query = "SELECT OBJECT(c) FROM CashRegister AS c"
		+ " WHERE c.cmpCenter = ?1 AND c.cmpName = ?2 ORDER BY c.cmpId"),
	@NamedQuery(name = CashRegisterEntity.FIND_BY_FISCALIZATION_PLUGIN, query = "SELECT OBJECT(c) FROM CashRegister AS c"
		+ " WHERE c.cmpFiscalizationPluginId = ?1 ORDER BY c.cmpCenter, c.cmpId")
})
@Entity(name = "CashRegister")
@Table(name = "CASHREGISTERS")
public class CashRegisterEntity extends FederatedIntegerKeyBaseEntity implements CashRegister {

	static final String FIND_BY_CENTER = "CashRegister.findByCenter";
	static final String FIND_BY_CENTER_AND_TYPE = "CashRegister.findByCenterAndType";
	static final String FIND_BY_CENTER_AND_NAME = "CashRegister.findByCenterAndName";
	static final String FIND_BY_FISCALIZATION_PLUGIN = "CashRegister.findByFiscalizationPlugin";

	private String name;
	private String type;
	private String state;
	private boolean blocked;
	private boolean cash;
	// Set to zero on creation and then changed only by notifyTransaction; copy never writes it.
	private BigDecimal cashBalance;
	private BigDecimal defaultAmountToLeave;
	// The counter nextPaySessionId advances, starting at 0.
	private int lastPaySessionId;
	// Each account is stored as a center/id pair. The set helpers write both halves together, and
	// a null in either half reads as no account.
	private Integer assetAccountCenter;
	private Integer assetAccountId;
	private Integer reconciliationAccountCenter;
	private Integer reconciliationAccountId;
	private Integer roundingAccountCenter;
	private Integer roundingAccountId;
	private Integer errorAccountCenter;
	private Integer errorAccountId;
	private Integer payoutAccountCenter;
	private Integer payoutAccountId;
	private Integer ccAssetAccountCenter;
	private Integer ccAssetAccountId;
	private Integer bankAccountCenter;
	private Integer bankAccountId;
	private Integer creditCardMethodId;
	private String creditCardAccountId;
	private String creditCardAccountPw;
	private String creditCardSetup;
	private boolean creditCardExternalRequireTransNo;
	private Integer inventoryId;
	private String controlDeviceId;
	private String closingDays;
	// The plugin id and its configuration bytes are written and cleared together by
	// setFiscalizationPluginConfiguration.
	private String fiscalizationPluginId;
	private byte[] fiscalizationConfiguration;

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.CASH_REGISTER_ID;
	}

	/**
	 * Allocates the key in the center; a new register starts in its type's create state, not
	 * blocked, with no cash and no payment sessions.
	 */
	public FederatedIntegerKey ejbCreate(CashRegisterCreateDTO dto) {
		// The center is resolved through the global scope provider before the key is allocated in
		// it.
		FederatedIntegerKey key = commonCreate(ScopeProvider.getGlobal().getCenter(dto.getCenter()));
		setCmpType(dto.getType().name());
		setState(dto.getType().getCreateState());
		setCmpBlocked(false);
		setCmpCashBalance(BigDecimal.ZERO);
		setCmpLastPaySessionId(0);
		// copy runs after the create-only fields, and it does not write type, state, blocked, cash
		// balance or session counter.
		copy(dto);
		return key;
	}

	private void copy(CashRegisterBaseDTO dto) {
		// Every field is overwritten, so a null in the DTO clears an account key, the credit card
		// set-up, the closing days or the fiscalization provider rather than keeping the old
		// value. The control device id is not written here.
		setCmpName(dto.getName());
		setCmpCash(dto.isCash());
		setAssetAccountKey(dto.getAssetAccountKey());
		setReconciliationAccountKey(dto.getReconciliationAccountKey());
		setRoundingAccountKey(dto.getRoundingAccountKey());
		setErrorAccountKey(dto.getErrorAccountKey());
		setBankAccountKey(dto.getBankAccountKey());
		setPayoutAccountKey(dto.getPayoutAccountKey());
		setCcAssetAccountKey(dto.getCcAssetAccountKey());
		setCmpDefaultAmountToLeave(dto.getDefaultAmountToLeave());
		setCreditCardConfiguration(dto.getCreditCardConfiguration());
		setCmpInventoryId(dto.getInventoryId());
		setCreditCardExternalRequireTransNo(dto.getCreditCardExternalRequireTransNo());
		setCmpClosingDays(dto.getCashRegisterClosingDays() == null ? null : dto.getCashRegisterClosingDays().format());
		setFiscalizationPluginConfiguration(dto.getFiscalizationPluginConfiguration());
	}

	// ---- columns

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	/** The CashRegisterType by enum constant name. */
	@Column(name = "TYPE")
	protected String getCmpType() {
		return type;
	}

	protected void setCmpType(String type) {
		this.type = type;
	}

	/** The CashRegisterState by enum constant name. */
	@Column(name = "STATE")
	protected String getCmpState() {
		return state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	@Column(name = "BLOCKED")
	protected boolean getCmpBlocked() {
		return blocked;
	}

	protected void setCmpBlocked(boolean blocked) {
		this.blocked = blocked;
	}

	@Column(name = "CASH")
	protected boolean getCmpCash() {
		return cash;
	}

	protected void setCmpCash(boolean cash) {
		this.cash = cash;
	}

	@Column(name = "CASH_BALANCE")
	protected BigDecimal getCmpCashBalance() {
		return cashBalance;
	}

	protected void setCmpCashBalance(BigDecimal cashBalance) {
		this.cashBalance = cashBalance;
	}

	@Column(name = "DEFAULT_AMOUNT_TO_LEAVE")
	protected BigDecimal getCmpDefaultAmountToLeave() {
		return defaultAmountToLeave;
	}

	protected void setCmpDefaultAmountToLeave(BigDecimal defaultAmountToLeave) {
		this.defaultAmountToLeave = defaultAmountToLeave;
	}

	@Column(name = "LAST_PAY_SESSION_ID")
	protected int getCmpLastPaySessionId() {
		return lastPaySessionId;
	}

	protected void setCmpLastPaySessionId(int lastPaySessionId) {
		this.lastPaySessionId = lastPaySessionId;
	}

	@Column(name = "ASSET_ACCOUNT_CENTER")
	protected Integer getCmpAssetAccountCenter() {
		return assetAccountCenter;
	}

	protected void setCmpAssetAccountCenter(Integer value) {
		this.assetAccountCenter = value;
	}

	@Column(name = "ASSET_ACCOUNT_ID")
	protected Integer getCmpAssetAccountId() {
		return assetAccountId;
	}

	protected void setCmpAssetAccountId(Integer value) {
		this.assetAccountId = value;
	}

	@Column(name = "RECONCILIATION_ACCOUNT_CENTER")
	protected Integer getCmpReconciliationAccountCenter() {
		return reconciliationAccountCenter;
	}

	protected void setCmpReconciliationAccountCenter(Integer value) {
		this.reconciliationAccountCenter = value;
	}

	@Column(name = "RECONCILIATION_ACCOUNT_ID")
	protected Integer getCmpReconciliationAccountId() {
		return reconciliationAccountId;
	}

	protected void setCmpReconciliationAccountId(Integer value) {
		this.reconciliationAccountId = value;
	}

	@Column(name = "ROUNDING_ACCOUNT_CENTER")
	protected Integer getCmpRoundingAccountCenter() {
		return roundingAccountCenter;
	}

	protected void setCmpRoundingAccountCenter(Integer value) {
		this.roundingAccountCenter = value;
	}

	@Column(name = "ROUNDING_ACCOUNT_ID")
	protected Integer getCmpRoundingAccountId() {
		return roundingAccountId;
	}

	protected void setCmpRoundingAccountId(Integer value) {
		this.roundingAccountId = value;
	}

	@Column(name = "ERROR_ACCOUNT_CENTER")
	protected Integer getCmpErrorAccountCenter() {
		return errorAccountCenter;
	}

	protected void setCmpErrorAccountCenter(Integer value) {
		this.errorAccountCenter = value;
	}

	@Column(name = "ERROR_ACCOUNT_ID")
	protected Integer getCmpErrorAccountId() {
		return errorAccountId;
	}

	protected void setCmpErrorAccountId(Integer value) {
		this.errorAccountId = value;
	}

	@Column(name = "PAYOUT_ACCOUNT_CENTER")
	protected Integer getCmpPayoutAccountCenter() {
		return payoutAccountCenter;
	}

	protected void setCmpPayoutAccountCenter(Integer value) {
		this.payoutAccountCenter = value;
	}

	@Column(name = "PAYOUT_ACCOUNT_ID")
	protected Integer getCmpPayoutAccountId() {
		return payoutAccountId;
	}

	protected void setCmpPayoutAccountId(Integer value) {
		this.payoutAccountId = value;
	}

	@Column(name = "CC_ASSET_ACCOUNT_CENTER")
	protected Integer getCmpCcAssetAccountCenter() {
		return ccAssetAccountCenter;
	}

	protected void setCmpCcAssetAccountCenter(Integer value) {
		this.ccAssetAccountCenter = value;
	}

	@Column(name = "CC_ASSET_ACCOUNT_ID")
	protected Integer getCmpCcAssetAccountId() {
		return ccAssetAccountId;
	}

	protected void setCmpCcAssetAccountId(Integer value) {
		this.ccAssetAccountId = value;
	}

	@Column(name = "BANK_ACCOUNT_CENTER")
	protected Integer getCmpBankAccountCenter() {
		return bankAccountCenter;
	}

	protected void setCmpBankAccountCenter(Integer value) {
		this.bankAccountCenter = value;
	}

	@Column(name = "BANK_ACCOUNT_ID")
	protected Integer getCmpBankAccountId() {
		return bankAccountId;
	}

	protected void setCmpBankAccountId(Integer value) {
		this.bankAccountId = value;
	}

	/** The CreditCardPaymentMethod by its id. */
	@Column(name = "CC_METHOD")
	protected Integer getCmpCreditCardMethodId() {
		return creditCardMethodId;
	}

	protected void setCmpCreditCardMethodId(Integer value) {
		this.creditCardMethodId = value;
	}

	@Column(name = "CC_ACCOUNT_ID")
	protected String getCmpCreditCardAccountId() {
		return creditCardAccountId;
	}

	protected void setCmpCreditCardAccountId(String value) {
		this.creditCardAccountId = value;
	}

	@Column(name = "CC_ACCOUNT_PW")
	protected String getCmpCreditCardAccountPw() {
		return creditCardAccountPw;
	}

	protected void setCmpCreditCardAccountPw(String value) {
		this.creditCardAccountPw = value;
	}

	/** The credit card set-up properties in java.util.Properties text form. */
	@Column(name = "CC_SETUP")
	protected String getCmpCreditCardSetup() {
		return creditCardSetup;
	}

	protected void setCmpCreditCardSetup(String value) {
		this.creditCardSetup = value;
	}

	@Column(name = "CC_EXTERNAL_REQUIRE_TRANSNO")
	protected boolean getCmpCreditCardExternalRequireTransNo() {
		return creditCardExternalRequireTransNo;
	}

	protected void setCmpCreditCardExternalRequireTransNo(boolean value) {
		this.creditCardExternalRequireTransNo = value;
	}

	@Column(name = "INVENTORY_ID")
	protected Integer getCmpInventoryId() {
		return inventoryId;
	}

	protected void setCmpInventoryId(Integer value) {
		this.inventoryId = value;
	}

	@Column(name = "CONTROL_DEVICE_ID")
	protected String getCmpControlDeviceId() {
		return controlDeviceId;
	}

	protected void setCmpControlDeviceId(String value) {
		this.controlDeviceId = value;
	}

	/** CashRegisterClosingDays.format() text. */
	@Column(name = "CLOSING_DAYS")
	protected String getCmpClosingDays() {
		return closingDays;
	}

	protected void setCmpClosingDays(String value) {
		this.closingDays = value;
	}

	@Column(name = "FISCALIZATION_PLUGIN_ID")
	protected String getCmpFiscalizationPluginId() {
		return fiscalizationPluginId;
	}

	protected void setCmpFiscalizationPluginId(String value) {
		this.fiscalizationPluginId = value;
	}

	/** PropertyConfiguration.toDatabaseBytes() of the fiscalization plugin. */
	@Column(name = "FISCALIZATION_CONFIGURATION")
	protected byte[] getCmpFiscalizationConfiguration() {
		return fiscalizationConfiguration;
	}

	protected void setCmpFiscalizationConfiguration(byte[] value) {
		this.fiscalizationConfiguration = value;
	}

	// ---- CashRegister

	@Override
	@Transient
	public CashRegisterClosingDays getCashRegisterClosingDays() {
		// Parsed again on each call; a null column means no closing days.
		return getCmpClosingDays() == null ? null : CashRegisterClosingDays.parse(getCmpClosingDays());
	}

	@Override
	@Transient
	public FederatedIntegerKey getCashRegisterKey() {
		return getKey();
	}

	@Override
	@Transient
	public CashRegisterState getState() {
		// valueOf throws IllegalArgumentException for a stored name that is no constant.
		return getCmpState() == null ? null : CashRegisterState.valueOf(getCmpState());
	}

	@Override
	public void setState(CashRegisterState state) {
		setCmpState(state == null ? null : state.name());
	}

	/**
	 * The cash end of the register's latest report (by report time); zero when it has none yet.
	 */
	@Override
	@Transient
	public BigDecimal getLatestReportCashEnd() {
		// The full time range is read and the last element kept, so the result depends on the
		// finder returning reports in report-time order.
		Collection<? extends CashRegisterReport> reports = CashRegisterReportUtil.getLocalHome()
			.findByCashRegisterAndInterval(getCmpCenter(), getCmpId(), Long.MIN_VALUE, Long.MAX_VALUE);
		CashRegisterReport latest = null;
		for (CashRegisterReport report : reports) {
			latest = report;
		}
		// A latest report with no cash end also gives zero.
		return latest == null || latest.getCashEnd() == null ? BigDecimal.ZERO : latest.getCashEnd();
	}

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	@Override
	@Transient
	public String getCreditCardAccoutId() {
		return getCmpCreditCardAccountId();
	}

	@Override
	@Transient
	public String getCreditCardAccoutPw() {
		return getCmpCreditCardAccountPw();
	}

	@Override
	@Transient
	public BigDecimal getDefaultAmountToLeave() {
		return getCmpDefaultAmountToLeave();
	}

	/**
	 * Takes the next payment session id of this register (1, 2, ...).
	 */
	@Override
	public int nextPaySessionId() {
		// For example, a stored 4 makes this return 5 and store 5.
		int next = getCmpLastPaySessionId() + 1;
		setCmpLastPaySessionId(next);
		return next;
	}

	@Override
	@Transient
	public Account getAssetAccount() {
		// Each of these looks the account up again on each call, and gives null when either half
		// of its key is null.
		return account(getCmpAssetAccountCenter(), getCmpAssetAccountId());
	}

	@Override
	@Transient
	public Account getReconciliationAccount() {
		return account(getCmpReconciliationAccountCenter(), getCmpReconciliationAccountId());
	}

	@Override
	@Transient
	public Account getRoundingAccount() {
		return account(getCmpRoundingAccountCenter(), getCmpRoundingAccountId());
	}

	@Override
	@Transient
	public Account getErrorAccount() {
		return account(getCmpErrorAccountCenter(), getCmpErrorAccountId());
	}

	@Override
	@Transient
	public Account getPayoutAccount() {
		return account(getCmpPayoutAccountCenter(), getCmpPayoutAccountId());
	}

	@Override
	@Transient
	public Account getCCAssetAccount() {
		return account(getCmpCcAssetAccountCenter(), getCmpCcAssetAccountId());
	}

	@Override
	@Transient
	public Account getBankAccount() {
		return account(getCmpBankAccountCenter(), getCmpBankAccountId());
	}

	/**
	 * An amount is accepted only when the center's finance rounding policy (FINANCE_ROUND) leaves
	 * it unchanged; cash taken out is rounded as money back (the opposite method).
	 */
	@Override
	public void checkCashAmount(BigDecimal amount, boolean forWithdrawal) throws BadCashAmountException {
		// The policy is read for this register's center on every call.
		RoundingPolicyDTO policy = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.FINANCE_ROUND,
			getCmpCenter());
		BigDecimal rounded = policy.roundAmount(amount, forWithdrawal);
		// A null rounding result accepts any amount. For example, if the policy rounds 10.25 to
		// 10.50, then 10.25 is refused with 10.50 as the suggestion.
		if (rounded != null && amount.compareTo(rounded) != 0) {
			throw new BadCashAmountException("The amount " + amount + " cannot be paid in cash; the nearest amount is " + rounded,
				amount, rounded);
		}
	}

	@Override
	@Transient
	public boolean isCash() {
		return getCmpCash();
	}

	@Override
	@Transient
	public CreditCardPaymentMethod getCreditCardPaymentMethod() {
		// No stored method id reads as NONE, never null.
		return getCmpCreditCardMethodId() == null ? CreditCardPaymentMethod.NONE : CreditCardPaymentMethod.get(getCmpCreditCardMethodId());
	}

	/**
	 * A cash transaction moves the stored cash balance: the types that pay money out (stored
	 * positive, CashRegisterTransactionType.mustNegate) take the amount out, the others put it in.
	 * Other transactions leave the cash balance as it is.
	 */
	@Override
	public void notifyTransaction(CashRegisterTransactionType type, BigDecimal amount, AccountTransaction accTrans) {
		// For example, with balance 100 and amount 30, a paying-out type leaves 70 and any other
		// cash type gives 130. A null stored balance counts as zero, and a null amount changes
		// nothing.
		if (type.isCashTransaction() && amount != null) {
			BigDecimal balance = getCmpCashBalance() == null ? BigDecimal.ZERO : getCmpCashBalance();
			setCmpCashBalance(type.mustNegate() ? balance.subtract(amount) : balance.add(amount));
		}
	}

	@Override
	@Transient
	public BigDecimal getCashBalance() {
		return getCmpCashBalance() == null ? BigDecimal.ZERO : getCmpCashBalance();
	}

	@Override
	public void setCreditCardPaymentMethod(CreditCardPaymentMethod paymentMethod) {
		// Storing null reads back as NONE through getCreditCardPaymentMethod.
		setCmpCreditCardMethodId(paymentMethod == null ? null : paymentMethod.getId());
	}

	@Override
	@Transient
	public CashRegisterDTO getDTO() {
		// Each account is loaded once and used for both its key and its name.
		Account asset = getAssetAccount();
		Account reconciliation = getReconciliationAccount();
		Account rounding = getRoundingAccount();
		Account error = getErrorAccount();
		Account bank = getBankAccount();
		Account payout = getPayoutAccount();
		Account ccAsset = getCCAssetAccount();
		return new CashRegisterDTO(getKey(), getName(), getType(), isBlocked(), isCash(),
			key(asset), name(asset), key(reconciliation), name(reconciliation), key(rounding), name(rounding),
			key(error), name(error), key(bank), name(bank), key(payout), name(payout),
			getDefaultAmountToLeave(), getCreditCardConfiguration(), key(ccAsset), name(ccAsset),
			getCmpInventoryId(), getControlDeviceId(), getCreditCardExternalRequireTransNo(),
			getCashRegisterClosingDays(), getFiscalizationPluginConfiguration());
	}

	@Override
	public CashRegisterDTO update(CashRegisterUpdateDTO dto) {
		// The returned DTO is built from the columns just written, so all accounts are looked up
		// again.
		copy(dto);
		return getDTO();
	}

	@Override
	public void block() {
		setCmpBlocked(true);
	}

	@Override
	public void unblock() {
		setCmpBlocked(false);
	}

	@Override
	@Transient
	public boolean isBlocked() {
		return getCmpBlocked();
	}

	@Override
	@Transient
	public CashRegisterType getType() {
		return getCmpType() == null ? null : CashRegisterType.valueOf(getCmpType());
	}

	/**
	 * A web sales register cannot be used by a client's point of sale (ClientFacadeBean).
	 */
	@Override
	@Transient
	public boolean isValidForPOS() {
		// True for every type but WEB, a null type included.
		return getType() != CashRegisterType.WEB;
	}

	@Override
	@Transient
	public Inventory getInventory() {
		// No stored id means no inventory; a stored id with no inventory raises EJBException.
		if (getCmpInventoryId() == null) {
			return null;
		}
		try {
			return InventoryUtil.getLocalHome().findByPrimaryKey(getCmpInventoryId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException("No inventory " + getCmpInventoryId() + " of cash register " + getKey(), e);
		}
	}

	@Override
	@Transient
	public String getControlDeviceId() {
		return getCmpControlDeviceId();
	}

	@Override
	public void setControlDeviceId(String controlDeviceId) {
		setCmpControlDeviceId(controlDeviceId);
	}

	@Override
	public void setCreditCardExternalRequireTransNo(boolean creditCardExternalRequireTransNo) {
		setCmpCreditCardExternalRequireTransNo(creditCardExternalRequireTransNo);
	}

	@Override
	@Transient
	public boolean getCreditCardExternalRequireTransNo() {
		return getCmpCreditCardExternalRequireTransNo();
	}

	/**
	 * The plugin of the register's fiscalization provider with its configuration; null when the
	 * register has no provider.
	 */
	@Override
	@Transient
	public CashRegisterFiscalizationPlugin getFiscalizationPlugin() throws PropertyParseException {
		CashRegisterFiscalizationPluginDescriptor descriptor = getFiscalizationPluginDescriptor();
		// The stored bytes are decoded on each call.
		return descriptor == null ? null : descriptor.getPluginInstance(getFiscalizationConfiguration());
	}

	@Override
	@Transient
	public @Nullable CashRegisterFiscalizationPluginDescriptor getFiscalizationPluginDescriptor() {
		return CashRegisterFiscalizationPluginTypeFactory.findById(getCmpFiscalizationPluginId());
	}

	@Override
	@Transient
	public boolean isFiscalized() {
		// Tests only the stored id, not whether the factory resolves it to a descriptor.
		return getCmpFiscalizationPluginId() != null;
	}

	// ---- helpers

	/**
	 * The fiscalization configuration as stored; empty when none is stored.
	 */
	@Transient
	PropertyConfiguration getFiscalizationConfiguration() {
		return PropertyConfiguration.fromDatabaseBytes(getCmpFiscalizationConfiguration());
	}

	@Transient
	private FiscalizationPluginConfigurationDTO getFiscalizationPluginConfiguration() {
		CashRegisterFiscalizationPluginDescriptor descriptor = getFiscalizationPluginDescriptor();
		return descriptor == null ? null : new FiscalizationPluginConfigurationDTO(descriptor, getFiscalizationConfiguration());
	}

	private void setFiscalizationPluginConfiguration(FiscalizationPluginConfigurationDTO dto) {
		// A DTO without a descriptor clears both columns. With a descriptor but no configuration,
		// the id is kept and the bytes become null.
		if (dto == null || dto.getPluginDescriptor() == null) {
			setCmpFiscalizationPluginId(null);
			setCmpFiscalizationConfiguration(null);
			return;
		}
		setCmpFiscalizationPluginId(dto.getPluginDescriptor().getId());
		try {
			setCmpFiscalizationConfiguration(dto.getPropertyConfiguration() == null ? null
				: dto.getPropertyConfiguration().toDatabaseBytes());
		} catch (IOException e) {
			// The IOException is wrapped, so callers see an unchecked EJBException.
			throw new EJBException("Cannot store the fiscalization configuration of cash register " + getKey(), e);
		}
	}

	@Transient
	private CashRegisterCreditCardConfiguration getCreditCardConfiguration() {
		// The method id decides whether a configuration exists; an account id, password or set-up
		// stored without one is not returned.
		if (getCmpCreditCardMethodId() == null) {
			return null;
		}
		PropertiesConfig setup = null;
		if (getCmpCreditCardSetup() != null) {
			Properties properties = new Properties();
			try {
				// Parses the text setCreditCardConfiguration wrote with Properties.store; an
				// IOException from the StringReader is wrapped.
				properties.load(new StringReader(getCmpCreditCardSetup()));
			} catch (IOException e) {
				throw new EJBException(e);
			}
			setup = new PropertiesConfig(properties);
		}
		return new CashRegisterCreditCardConfiguration(getCreditCardPaymentMethod(), getCmpCreditCardAccountId(),
			getCmpCreditCardAccountPw(), setup);
	}

	private void setCreditCardConfiguration(CashRegisterCreditCardConfiguration configuration) {
		// Null clears all four credit card columns together.
		if (configuration == null) {
			setCmpCreditCardMethodId(null);
			setCmpCreditCardAccountId(null);
			setCmpCreditCardAccountPw(null);
			setCmpCreditCardSetup(null);
			return;
		}
		setCreditCardPaymentMethod(configuration.getPaymentMethod());
		setCmpCreditCardAccountId(configuration.getAccountKey());
		setCmpCreditCardAccountPw(configuration.getAccountPassword());
		PropertiesConfig setup = configuration.getSetup();
		if (setup == null) {
			setCmpCreditCardSetup(null);
		} else {
			Properties properties = new Properties();
			// Copied key by key into Properties so store can write the text form. store also
			// writes a timestamp comment line, which load skips.
			for (String key : setup.getKeySet()) {
				properties.setProperty(key, setup.getProperty(key));
			}
			StringWriter text = new StringWriter();
			try {
				properties.store(text, null);
			} catch (IOException e) {
				throw new EJBException(e);
			}
			setCmpCreditCardSetup(text.toString());
		}
	}

	// Both halves become null together, so a missing key never leaves half a pair.
	private void setAssetAccountKey(FederatedIntegerKey key) {
		setCmpAssetAccountCenter(key == null ? null : key.getCenter());
		setCmpAssetAccountId(key == null ? null : key.getId());
	}

	private void setReconciliationAccountKey(FederatedIntegerKey key) {
		setCmpReconciliationAccountCenter(key == null ? null : key.getCenter());
		setCmpReconciliationAccountId(key == null ? null : key.getId());
	}

	private void setRoundingAccountKey(FederatedIntegerKey key) {
		setCmpRoundingAccountCenter(key == null ? null : key.getCenter());
		setCmpRoundingAccountId(key == null ? null : key.getId());
	}

	private void setErrorAccountKey(FederatedIntegerKey key) {
		setCmpErrorAccountCenter(key == null ? null : key.getCenter());
		setCmpErrorAccountId(key == null ? null : key.getId());
	}

	private void setBankAccountKey(FederatedIntegerKey key) {
		setCmpBankAccountCenter(key == null ? null : key.getCenter());
		setCmpBankAccountId(key == null ? null : key.getId());
	}

	private void setPayoutAccountKey(FederatedIntegerKey key) {
		setCmpPayoutAccountCenter(key == null ? null : key.getCenter());
		setCmpPayoutAccountId(key == null ? null : key.getId());
	}

	private void setCcAssetAccountKey(FederatedIntegerKey key) {
		setCmpCcAssetAccountCenter(key == null ? null : key.getCenter());
		setCmpCcAssetAccountId(key == null ? null : key.getId());
	}

	private Account account(Integer center, Integer id) {
		// Either half null means no account, without any lookup.
		if (center == null || id == null) {
			return null;
		}
		FederatedIntegerKey key = new FederatedIntegerKey(center, id);
		try {
			// A lookup through the account home on every call; a stored key with no account raises
			// EJBException naming the register.
			return AccountUtil.getLocalHome().findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException("No account " + key + " of cash register " + getKey(), e);
		}
	}

	// This and name accept null, so getDTO can pass each account unchecked.
	private static FederatedIntegerKey key(Account account) {
		return account == null ? null : account.getKey();
	}

	private static String name(Account account) {
		return account == null ? null : account.getName();
	}

}
