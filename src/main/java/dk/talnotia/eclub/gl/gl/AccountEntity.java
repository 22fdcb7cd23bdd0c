/*
 * Maps a row of ACCOUNTS onto the Account interface through two kinds of accessors. The protected
 * getCmp/setCmp properties carry the columns for JPA, while the public @Transient methods convert
 * them: the AccountType to its id, the rebook rule to its enum name, the configuration to XML
 * bytes, and the period to its two key columns. Links to groups, VAT types, clearing house
 * creditors and receivables are not stored here. Each of those getters scans the other entities,
 * and each setter edits them, so every call loads those tables. AccountEntityServiceBean.create
 * fills a new entity through ejbCreate before persisting it.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.gl.AccountKey;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;
import com.dorviren.clublead.server.inventory.VatTypeGroupCalculator;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableUtil;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditor;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorUtil;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.xml.XmlUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of ACCOUNTS: a GL account of a center in an accounting period (ACCOUNTINGPERIOD_CENTER,
 * ACCOUNTINGPERIOD_ID). The balance is the sum posted on the debit side of the account minus the
 * sum posted on its credit side (ACCOUNT_TRANS). The groups, VAT types, clearing house creditors
 * and receivables that use the account name it themselves and are read and changed through their
 * services.
 */
@NamedQueries({
	// AccountEntityServiceBean.list binds ?1, ?2 and so on in order. The finders meant for a
	// single account join AccountingPeriod and sort by its start time, newest first, so the first
	// row belongs to the latest period. FIND_BY_CENTER_PERIOD_AND_GLOBAL_ID binds ?1 to both the
	// account center and the period center, so it only finds accounts whose period belongs to the
	// same center.
	@NamedQuery(name = AccountEntity.FIND_BY_TYPE, query = "SELECT OBJECT(a) FROM Account AS a WHERE a.cmpType = ?1"),
	@NamedQuery(name = AccountEntity.FIND_BY_OPEN_PERIOD_CENTER_AND_TYPE, query = "SELECT OBJECT(a) FROM Account AS a, AccountingPeriod AS p"
		+ " WHERE p.cmpCenter = a.cmpPeriodCenter AND p.cmpId = a.cmpPeriodId AND p.cmpOpened = true"
		+ " AND a.cmpCenter = ?1 AND a.cmpType = ?2"),
	@NamedQuery(name = AccountEntity.FIND_BY_CENTER_AND_OPEN_PERIOD, query = "SELECT OBJECT(a) FROM Account AS a, AccountingPeriod AS p"
		+ " WHERE p.cmpCenter = a.cmpPeriodCenter AND p.cmpId = a.cmpPeriodId AND p.cmpOpened = true"
		+ " AND a.cmpCenter = ?1"),
	@NamedQuery(name = AccountEntity.FIND_BY_CENTER_AND_GLOBAL_ID, query = "SELECT OBJECT(a) FROM Account AS a, AccountingPeriod AS p"
		+ " WHERE p.cmpCenter = a.cmpPeriodCenter AND p.cmpId = a.cmpPeriodId"
		+ " AND a.cmpCenter = ?1 AND a.cmpGlobalId = ?2 ORDER BY p.cmpStartTime DESC"),
	@NamedQuery(name = AccountEntity.FIND_BY_CENTER_AND_NAME, query = "SELECT OBJECT(a) FROM Account AS a, AccountingPeriod AS p"
		+ " WHERE p.cmpCenter = a.cmpPeriodCenter AND p.cmpId = a.cmpPeriodId"
		+ " AND a.cmpCenter = ?1 AND a.cmpName = ?2 ORDER BY p.cmpStartTime DESC"),
	@NamedQuery(name = AccountEntity.FIND_BY_CENTER_AND_EXTERNAL_ID, query = "SELECT OBJECT(a) FROM Account AS a, AccountingPeriod AS p"
		+ " WHERE p.cmpCenter = a.cmpPeriodCenter AND p.cmpId = a.cmpPeriodId"
		+ " AND a.cmpCenter = ?1 AND a.cmpExternalId = ?2 ORDER BY p.cmpStartTime DESC"),
	@NamedQuery(name = AccountEntity.FIND_BY_ACCOUNTING_PERIOD, query = "SELECT OBJECT(a) FROM Account AS a"
		+ " WHERE a.cmpPeriodCenter = ?1 AND a.cmpPeriodId = ?2"),
	@NamedQuery(name = AccountEntity.FIND_BY_CENTER_PERIOD_AND_GLOBAL_ID, query = "SELECT OBJECT(a) FROM Account AS a"
		+ " WHERE a.cmpCenter = ?1 AND a.cmpPeriodCenter = ?1 AND a.cmpPeriodId = ?2 AND a.cmpGlobalId = ?3"),
	@NamedQuery(name = AccountEntity.FIND_BY_CENTER, query = "SELECT OBJECT(a) FROM Account AS a WHERE a.cmpCenter = ?1"),
	@NamedQuery(name = AccountEntity.FIND_BY_CENTER_AND_TYPE, query = "SELECT OBJECT(a) FROM Account AS a"
		+ " WHERE a.cmpCenter = ?1 AND a.cmpType = ?2"),
	@NamedQuery(name = AccountEntity.FIND_ALL, query = "SELECT OBJECT(a) FROM Account AS a")
})
@Entity(name = "Account")
@Table(name = "ACCOUNTS")
public class AccountEntity extends FederatedIntegerKeyBaseEntity implements Account {

	// These constants must equal the names in @NamedQuery above, because the service looks the
	// queries up by them.
	static final String FIND_BY_TYPE = "Account.findByType";
	static final String FIND_BY_OPEN_PERIOD_CENTER_AND_TYPE = "Account.findByOpenPeriodCenterAndType";
	static final String FIND_BY_CENTER_AND_OPEN_PERIOD = "Account.findByCenterAndOpenPeriod";
	static final String FIND_BY_CENTER_AND_GLOBAL_ID = "Account.findByCenterAndGlobalId";
	static final String FIND_BY_CENTER_AND_NAME = "Account.findByCenterAndName";
	static final String FIND_BY_CENTER_AND_EXTERNAL_ID = "Account.findByCenterAndExternalId";
	static final String FIND_BY_ACCOUNTING_PERIOD = "Account.findByAccountingPeriod";
	static final String FIND_BY_CENTER_PERIOD_AND_GLOBAL_ID = "Account.findByCenterPeriodAndGlobalId";
	static final String FIND_BY_CENTER = "Account.findByCenter";
	static final String FIND_BY_CENTER_AND_TYPE = "Account.findByCenterAndType";
	static final String FIND_ALL = "Account.findAll";

	// Holds the id of an AccountType; getType and setType convert it.
	private int type;
	private String name;
	private String globalId;
	private String externalId;
	private boolean blocked;
	private boolean system;
	// Null means the account has no VAT type group; getDTO then reports it as not a VAT account.
	private Integer vatTypeGroupId;
	// periodCenter and periodId together form the key of the account's accounting period.
	// setAccountingPeriod writes both, and getAccountingPeriod looks the period up from them.
	private int periodCenter;
	private int periodId;
	// Holds the enum constant's name, or null when there is no rule. The getter parses it with
	// valueOf, so it must stay a valid constant name.
	private String rebookRuleType;
	// Holds the rule configuration as the bytes of its XML, or null when there is none.
	private byte[] rebookRuleConfiguration;

	/**
	 * The callers (TemporaryMasterAccountRegister, ARInterface) pass name, external id and global id
	 * in this order.
	 */
	public FederatedIntegerKey ejbCreate(CenterInfo info, AccountingPeriod accountingPeriod, AccountType type, String name,
			String externalId, String globalId, Integer vatTypeGroupId, TransactionRebookRulePluginType ruleType,
			PropertyConfiguration ruleConfiguration) {
		// The key from commonCreate is what the method returns. setAccountingPeriod and setType
		// dereference their arguments, so the period and the type must not be null. The rebook
		// rule type and its configuration may be null and are then stored as null columns.
		FederatedIntegerKey key = commonCreate(info);
		setAccountingPeriod(accountingPeriod);
		setType(type);
		setName(name);
		setExternalId(externalId);
		setGlobalId(globalId);
		setVatTypeGroupId(vatTypeGroupId);
		setTransactionRebookRuleType(ruleType);
		setTransactionRebookRuleConfiguration(ruleConfiguration);
		return key;
	}

	// Does nothing. AccountEntityServiceBean.create calls it after persist with the same
	// arguments.
	public void ejbPostCreate(CenterInfo info, AccountingPeriod accountingPeriod, AccountType type, String name,
			String externalId, String globalId, Integer vatTypeGroupId, TransactionRebookRulePluginType ruleType,
			PropertyConfiguration ruleConfiguration) {
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.ACCOUNT_ID;
	}

	// The Cmp accessors are the mapped persistent properties. The public getters go through them
	// and are marked @Transient so they are not mapped a second time.
	@Column(name = "ATYPE")
	protected int getCmpType() {
		return type;
	}

	protected void setCmpType(int type) {
		this.type = type;
	}

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "GLOBALID")
	protected String getCmpGlobalId() {
		return globalId;
	}

	protected void setCmpGlobalId(String globalId) {
		this.globalId = globalId;
	}

	@Column(name = "EXTERNAL_ID")
	protected String getCmpExternalId() {
		return externalId;
	}

	protected void setCmpExternalId(String externalId) {
		this.externalId = externalId;
	}

	@Column(name = "BLOCKED")
	protected boolean getCmpBlocked() {
		return blocked;
	}

	protected void setCmpBlocked(boolean blocked) {
		this.blocked = blocked;
	}

	@Column(name = "SYSTEM")
	protected boolean getCmpSystem() {
		return system;
	}

	protected void setCmpSystem(boolean system) {
		this.system = system;
	}

	@Column(name = "ACCOUNT_VAT_TYPE_GROUP_ID")
	protected Integer getCmpVatTypeGroupId() {
		return vatTypeGroupId;
	}

	protected void setCmpVatTypeGroupId(Integer vatTypeGroupId) {
		this.vatTypeGroupId = vatTypeGroupId;
	}

	@Column(name = "ACCOUNTINGPERIOD_CENTER")
	protected int getCmpPeriodCenter() {
		return periodCenter;
	}

	protected void setCmpPeriodCenter(int periodCenter) {
		this.periodCenter = periodCenter;
	}

	@Column(name = "ACCOUNTINGPERIOD_ID")
	protected int getCmpPeriodId() {
		return periodId;
	}

	protected void setCmpPeriodId(int periodId) {
		this.periodId = periodId;
	}

	@Column(name = "REBOOK_RULE_TYPE")
	protected String getCmpRebookRuleType() {
		return rebookRuleType;
	}

	protected void setCmpRebookRuleType(String rebookRuleType) {
		this.rebookRuleType = rebookRuleType;
	}

	@Column(name = "REBOOK_RULE_CONFIGURATION")
	protected byte[] getCmpRebookRuleConfiguration() {
		return rebookRuleConfiguration;
	}

	protected void setCmpRebookRuleConfiguration(byte[] rebookRuleConfiguration) {
		this.rebookRuleConfiguration = rebookRuleConfiguration;
	}

	@Override
	@Transient
	public boolean isBlocked() {
		return getCmpBlocked();
	}

	@Override
	public void setBlocked(boolean blocked) {
		setCmpBlocked(blocked);
	}

	@Override
	public void setTransactionRebookRuleType(TransactionRebookRulePluginType ruleType) {
		setCmpRebookRuleType(ruleType == null ? null : ruleType.name());
	}

	@Override
	@Transient
	public TransactionRebookRulePluginType getTransactionRebookRuleType() {
		// valueOf throws IllegalArgumentException if the stored name is not a constant of
		// TransactionRebookRulePluginType.
		return getCmpRebookRuleType() == null ? null : TransactionRebookRulePluginType.valueOf(getCmpRebookRuleType());
	}

	@Override
	public void setTransactionRebookRuleConfiguration(PropertyConfiguration ruleConfiguration) {
		// A configuration is stored as the bytes of its XML and read back through getRootElement
		// and fromXml, so a round trip always passes through XML.
		setCmpRebookRuleConfiguration(ruleConfiguration == null ? null : XmlUtil.toByteArray(ruleConfiguration.toXml()));
	}

	@Override
	@Transient
	public PropertyConfiguration getTransactionRebookRuleConfiguration() {
		byte[] bytes = getCmpRebookRuleConfiguration();
		// An empty column gives null, not an empty configuration.
		return bytes == null ? null : PropertyConfiguration.fromXml(XmlUtil.getRootElement(bytes));
	}

	@Override
	@Transient
	public AccountType getType() {
		return AccountType.get(getCmpType());
	}

	@Override
	public void setType(AccountType type) {
		// type must not be null; only its id is stored.
		setCmpType(type.getId());
	}

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	@Override
	public void setName(String name) {
		setCmpName(name);
	}

	@Override
	public void setGlobalId(String globalId) {
		setCmpGlobalId(globalId);
	}

	@Override
	@Transient
	public String getGlobalId() {
		return getCmpGlobalId();
	}

	@Override
	@Transient
	public AccountingPeriod getAccountingPeriod() {
		try {
			// The period is looked up again on every call. If it is missing, the checked
			// ObjectNotFoundException becomes an unchecked EJBException.
			return AccountingPeriodUtil.getLocalHome().findByPrimaryKey(new FederatedIntegerKey(getCmpPeriodCenter(), getCmpPeriodId()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void setAccountingPeriod(AccountingPeriod period) {
		// Both columns come from the period's key.
		setCmpPeriodCenter(period.getKey().getCenter());
		setCmpPeriodId(period.getKey().getId());
	}

	@Override
	@Transient
	public String getExternalId() {
		return getCmpExternalId();
	}

	@Override
	public void setExternalId(String externalId) {
		setCmpExternalId(externalId);
	}

	/**
	 * All amounts posted on the debit side of the account minus all amounts posted on its credit
	 * side.
	 */
	@Override
	@Transient
	public BigDecimal getBalance() {
		TransactionDAO transactions = new TransactionDAOImpl();
		// A new DAO is made on each call, and both sums are queried each time. For example, debits
		// of 500.00 and credits of 120.00 give a balance of 380.00.
		return transactions.getDebitSum(getKey()).subtract(transactions.getCreditSum(getKey()));
	}

	/**
	 * The account groups that have this account as a member.
	 */
	@Override
	@Transient
	public Collection<? extends AccountGroup> getGroups() {
		// Every group of every center is scanned. Membership is tested with contains against a new
		// member built from this key, so the result depends on that member's equality with the
		// stored ones.
		AccountGroupMember member = new AccountGroupMember(getKey());
		List<AccountGroup> groups = new ArrayList<>();
		for (AccountGroup group : AccountGroupUtil.getLocalHome().findAll()) {
			if (((AccountGroupEntity) group).getCmpMembers().contains(member)) {
				groups.add(group);
			}
		}
		return groups;
	}

	/**
	 * Makes this account a member of exactly the given groups.
	 */
	@Override
	public void setGroups(Collection<? extends AccountGroup> groups) {
		// Groups that are not given lose the account first, then every given group that does not
		// yet hold it gets it through addMember. An empty collection removes the account from all
		// its groups. The removal loop iterates the separate list returned by getGroups, not a
		// members collection it changes.
		AccountGroupMember member = new AccountGroupMember(getKey());
		for (AccountGroup group : getGroups()) {
			// The test uses the given collection's contains, so groups are matched by their
			// equality.
			if (!groups.contains(group)) {
				((AccountGroupEntity) group).getCmpMembers().remove(member);
			}
		}
		for (AccountGroup group : groups) {
			if (!((AccountGroupEntity) group).getCmpMembers().contains(member)) {
				group.addMember(this);
			}
		}
	}

	/**
	 * The VAT types that post their VAT to this account.
	 */
	@Override
	@Transient
	public Collection<? extends VATType> getUsedByVATTypes() {
		List<VATType> vatTypes = new ArrayList<>();
		// Every VAT type is scanned, and accounts are matched by key, so another instance of the
		// same account still counts.
		for (VATType vatType : VATTypeUtil.getLocalHome().findAll()) {
			Account account = vatType.getAccountEntity();
			if (account != null && getKey().equals(account.getKey())) {
				vatTypes.add(vatType);
			}
		}
		return vatTypes;
	}

	/**
	 * Makes this account the VAT account of exactly the given VAT types; the VAT types that used it
	 * before and are not given are left without an account.
	 */
	@Override
	public void setUsedByVATTypes(Collection<? extends VATType> vatTypes) {
		// For example, if VAT types A and B use the account and [B, C] is given, A is set to null,
		// and then B and C are set to this account; B is set again even though it already pointed
		// here.
		for (VATType vatType : getUsedByVATTypes()) {
			if (!vatTypes.contains(vatType)) {
				vatType.setAccountEntity(null);
			}
		}
		for (VATType vatType : vatTypes) {
			vatType.setAccountEntity(this);
		}
	}

	/**
	 * The creditors whose account in one role (read by accountOf) is this account.
	 */
	private Collection<? extends ClearingHouseCreditor> creditorsOf(Function<ClearingHouseCreditor, Account> accountOf) {
		// Every creditor is scanned. A creditor with no account in the role is skipped, and
		// accounts are matched by key.
		List<ClearingHouseCreditor> creditors = new ArrayList<>();
		for (ClearingHouseCreditor creditor : ClearingHouseCreditorUtil.getLocalHome().findAll()) {
			Account account = accountOf.apply(creditor);
			if (account != null && getKey().equals(account.getKey())) {
				creditors.add(creditor);
			}
		}
		return creditors;
	}

	/**
	 * Makes this account the account of exactly the given creditors in one role (set by setAccount,
	 * read by accountOf); the creditors that had it before and are not given lose it (null).
	 */
	private void setCreditorsOf(Collection<? extends ClearingHouseCreditor> creditors,
			Function<ClearingHouseCreditor, Account> accountOf, BiConsumer<ClearingHouseCreditor, Account> setAccount) {
		// This works like setUsedByVATTypes: creditors that are not given are cleared first, then
		// every given creditor is set, including one that already had the account.
		for (ClearingHouseCreditor creditor : creditorsOf(accountOf)) {
			if (!creditors.contains(creditor)) {
				setAccount.accept(creditor, null);
			}
		}
		for (ClearingHouseCreditor creditor : creditors) {
			setAccount.accept(creditor, this);
		}
	}

	@Override
	public void setDepositAccountOfClearingHouseCreditors(Collection<? extends ClearingHouseCreditor> clearingHouseCreditors) {
		// Each role passes the creditor's getter and setter as method references, so one pair of
		// helpers serves all five roles.
		setCreditorsOf(clearingHouseCreditors, ClearingHouseCreditor::getDepositAccount, ClearingHouseCreditor::setDepositAccount);
	}

	@Override
	@Transient
	public Collection<? extends ClearingHouseCreditor> getDepositAccountOfClearingHouseCreditors() {
		return creditorsOf(ClearingHouseCreditor::getDepositAccount);
	}

	@Override
	public void setLiabilityAccountOfClearingHouseCreditors(Collection<? extends ClearingHouseCreditor> clearingHouseCreditors) {
		setCreditorsOf(clearingHouseCreditors, ClearingHouseCreditor::getLiabilityAccount, ClearingHouseCreditor::setLiabilityAccount);
	}

	@Override
	@Transient
	public Collection<? extends ClearingHouseCreditor> getLiabilityAccountOfClearingHouseCreditors() {
		return creditorsOf(ClearingHouseCreditor::getLiabilityAccount);
	}

	@Override
	public void setRejectionAccountOfClearingHouseCreditors(Collection<? extends ClearingHouseCreditor> clearingHouseCreditors) {
		setCreditorsOf(clearingHouseCreditors, ClearingHouseCreditor::getRejectionAccount, ClearingHouseCreditor::setRejectionAccount);
	}

	@Override
	@Transient
	public Collection<? extends ClearingHouseCreditor> getRejectionAccountOfClearingHouseCreditors() {
		return creditorsOf(ClearingHouseCreditor::getRejectionAccount);
	}

	@Override
	public void setIndemnityAccountOfClearingHouseCreditors(Collection<? extends ClearingHouseCreditor> clearingHouseCreditors) {
		setCreditorsOf(clearingHouseCreditors, ClearingHouseCreditor::getIndemnityAccount, ClearingHouseCreditor::setIndemnityAccount);
	}

	@Override
	@Transient
	public Collection<? extends ClearingHouseCreditor> getIndemnityAccountOfClearingHouseCreditors() {
		return creditorsOf(ClearingHouseCreditor::getIndemnityAccount);
	}

	@Override
	public void setRefundAccountOfClearingHouseCreditors(Collection<? extends ClearingHouseCreditor> clearingHouseCreditors) {
		// The refund account is held as an Optional. orNull and fromNullable turn it into and out
		// of the plain null the helpers use for no account.
		setCreditorsOf(clearingHouseCreditors, creditor -> creditor.getRefundAccount().orNull(),
				(creditor, account) -> creditor.setRefundAccount(Optional.fromNullable(account)));
	}

	@Override
	@Transient
	public Collection<? extends ClearingHouseCreditor> getRefundAccountOfClearingHouseCreditors() {
		return creditorsOf(creditor -> creditor.getRefundAccount().orNull());
	}

	/**
	 * The receivables of this account's center that have this account as their asset account.
	 */
	@Override
	@Transient
	public Collection<? extends AccountReceivable> getUsedByAccountReceivables() {
		List<AccountReceivable> receivables = new ArrayList<>();
		// Only receivables of this account's center are scanned, unlike the VAT types and
		// creditors, which are scanned across all centers.
		for (AccountReceivable receivable : AccountReceivableUtil.getLocalHome().get(getCenterKey())) {
			Account asset = receivable.getAssetAccountEntity();
			if (asset != null && getKey().equals(asset.getKey())) {
				receivables.add(receivable);
			}
		}
		return receivables;
	}

	/**
	 * A debt account towards another center has the negated id of that center as its global id
	 * (ARInterface.getOtherCenterDebtAccount creates and finds it so).
	 */
	@Override
	@Transient
	public boolean isDebtToOtherCenterAccount() {
		// For example, "-12" gives true, while "12", "0", "ABC" and null give false.
		String id = getCmpGlobalId();
		if (id == null) {
			return false;
		}
		try {
			return Integer.parseInt(id) < 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	@Override
	@Transient
	public boolean isSystemAccount() {
		return getCmpSystem();
	}

	@Override
	public void setSystemAccount(boolean systemAccount) {
		setCmpSystem(systemAccount);
	}

	@Override
	public void checkNotBlocked() {
		if (isBlocked()) {
			// The exception carries the key, the global id and the name of the blocked account.
			throw new AccountBlockedException(getKey(), getGlobalId(), getName());
		}
	}

	/**
	 * The VAT fields as the account search (GeneralLedgerDAOImpl) fills them: a VAT account is one
	 * with a VAT type group; the VAT type is the group's global id, the rate the total rate of the
	 * group's VAT types.
	 */
	@Override
	@Transient
	public AccountDTO getDTO() {
		// With no group, both values stay null and the DTO's VAT flag is false. With a group id
		// that matches no row, the global id is null, so the flag is false, but the rate is still
		// computed from the group id.
		String vatTypeGroupGlobalId = null;
		BigDecimal vatRate = null;
		Integer groupId = getVatTypeGroupId();
		if (groupId != null) {
			vatTypeGroupGlobalId = findVatTypeGroupGlobalId(groupId);
			vatRate = new VatTypeGroupCalculator(groupId).getTotalVatRate();
		}
		return new AccountDTO(getKey(), getName(), getType(), vatTypeGroupGlobalId != null, isSystemAccount(), getGlobalId(),
				getExternalId(), vatTypeGroupGlobalId, vatRate);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static String findVatTypeGroupGlobalId(Integer groupId) {
		SQLQuery query = new SQLQuery();
		query.select((ClubLeadColumn) ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.GLOBAL_ID);
		query.where(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.ID, groupId);
		final List<String> globalIds = new ArrayList<>();
		// The callback collects each row it receives and returns false. The method returns the
		// first global id collected, or null when the id matches no row.
		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				globalIds.add(row.get(ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP.GLOBAL_ID));
				return false;
			}
		});
		return globalIds.isEmpty() ? null : globalIds.get(0);
	}

	@Override
	@Transient
	public Integer getVatTypeGroupId() {
		return getCmpVatTypeGroupId();
	}

	@Override
	public void setVatTypeGroupId(Integer vatTypeGroupId) {
		setCmpVatTypeGroupId(vatTypeGroupId);
	}

	@Override
	@Transient
	public AccountKey getAccountKey() {
		// The same key as getKey, converted to the AccountKey type.
		return AccountKey.from(getKey());
	}
}
