/*
 * Maps one creditor row with JPA property access: the @Id and @Column annotations sit on the
 * protected getCmp/setCmp pairs, which hold raw column values, while the public
 * ClearingHouseCreditor methods translate between those values and domain objects. The state and
 * modifier are stored by name or id, each ledger account as a center and id pair, the fields by
 * Java serialization, the property configuration as XML and the receivers as text lines. Accounts,
 * the clearing house and the default creditor are looked up through ServiceLookup on every read,
 * and a reference to a row that no longer exists ends in EJBException. ejbCreate fills a new row
 * through the same public setters that later updates use.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.InvoiceFeeAccountKey;
import com.dorviren.clublead.gl.RefundAccountKey;
import com.dorviren.clublead.gl.RejectionFeeAccountKey;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.SerializationUtils;

/**
 * A row of CLEARINGHOUSE_CREDITORS: a creditor (its id at the clearing house) of a clearing house, with its scope,
 * state, the fields its house's configuration asks for, the ledger accounts it books on (deposit and liability
 * always; rejection, indemnity, refund, invoice fee and rejection fee when given), its default creditor and the
 * creditors that receive for it. The row's own integer id is given by the database.
 */
@NamedQueries({
	// FIND_ALL orders by house id, then creditor id. FIND_NON_DELETED_BY_HOUSE takes the house id
	// as ?1 and the state name to leave out as ?2; the explicit IS NULL keeps rows with no state,
	// since in SQL a comparison with NULL is never true and <> alone would drop them.
	@NamedQuery(name = ClearingHouseCreditorEntity.FIND_ALL, query = "SELECT OBJECT(c) FROM ClearingHouseCreditor AS c"
		+ " ORDER BY c.cmpClearingHouseId, c.cmpCreditorId"),
	@NamedQuery(name = ClearingHouseCreditorEntity.FIND_NON_DELETED_BY_HOUSE, query = "SELECT OBJECT(c) FROM ClearingHouseCreditor AS c"
		+ " WHERE c.cmpClearingHouseId = ?1 AND (c.cmpState IS NULL OR c.cmpState <> ?2) ORDER BY c.cmpCreditorId")
})
@Entity(name = "ClearingHouseCreditor")
@Table(name = "CLEARINGHOUSE_CREDITORS")
@IdClass(ClearingHouseCreditorPK.class)
public class ClearingHouseCreditorEntity implements ClearingHouseCreditor {

	// Query names, package-visible so other code in this package can run the queries by name.
	static final String FIND_ALL = "ClearingHouseCreditor.findAll";
	static final String FIND_NON_DELETED_BY_HOUSE = "ClearingHouseCreditor.findNonDeletedByHouse";

	// Backing fields for the persistent properties; because @Id sits on getters, JPA uses property
	// access and goes through the getCmp/setCmp pairs, so a new column needs such a pair, not just
	// a field.
	private int clearingHouseId;
	private String creditorId;
	private JpaScopeKey scopeKey;
	private String state;
	private String name;
	private boolean disableUnplacedPayments;
	private byte[] creditorFields;
	// Each account is two nullable columns, center and id; key() yields an account key only when
	// both are set, so one null column reads as no account.
	private Integer depositCenter;
	private Integer depositId;
	private Integer liabilityCenter;
	private Integer liabilityId;
	private Integer rejectionCenter;
	private Integer rejectionId;
	private Integer indemnityCenter;
	private Integer indemnityId;
	private Integer refundCenter;
	private Integer refundId;
	private Integer invoiceFeeCenter;
	private Integer invoiceFeeId;
	private Integer rejectionFeeCenter;
	private Integer rejectionFeeId;
	private Integer defaultClearingHouseId;
	private String defaultCreditorId;
	// Raw text of the receiver list as setReceiverClearingHouseCreditors writes it; read back
	// through parseKeys.
	private String receiverCreditors;
	private String referenceModifier;
	private String webText;
	private Integer sellerCenterId;
	private byte[] propertiesConfiguration;
	private String description;

	// Sets the two key fields first, because getKey at the end builds the returned key from them;
	// everything else goes through the public setters so a new row stores values exactly as later
	// updates would.
	public ClearingHouseCreditorPK ejbCreate(ClearingHouse clearingHouse, IClearingHouseConfiguration configuration, String id, Scope scope, String creditorName,
			boolean disableUnplaced, ClearingHouseCreditorFields fields, Account depositAccount, Account liabilityAccount, Account rejectionAccount,
			Account indemnityAccount, Optional<Account> refundAccount, Optional<Account> invoiceFeeAccount, Optional<Account> rejectionFeeAccount,
			ClearingHouseCreditorState creditorState, FullPaymentReferenceModifier modifier, String text, Integer sellerCenter,
			PropertyConfiguration properties, String creditorDescription) {
		this.clearingHouseId = clearingHouse.getKey().intValue();
		this.creditorId = id;
		updateScope(scope);
		// A null state gives a new creditor DRAFT, whereas a later setState(null) clears the
		// column.
		setState(creditorState == null ? ClearingHouseCreditorState.DRAFT : creditorState);
		setName(creditorName);
		setDisableUnplacedPayments(disableUnplaced);
		setCreditorFields(configuration, fields);
		setDepositAccount(depositAccount);
		setLiabilityAccount(liabilityAccount);
		setRejectionAccount(rejectionAccount);
		setIndemnityAccount(indemnityAccount);
		setRefundAccount(refundAccount);
		setInvoiceFeeAccount(invoiceFeeAccount);
		setRejectionFeeAccount(rejectionFeeAccount);
		setReferenceModifier(modifier);
		setWebText(text);
		setSellerCenterId(sellerCenter);
		setPropertiesConfiguration(properties);
		setDescription(creditorDescription);
		return getKey();
	}

	// First half of the composite key, paired with CREDITOR_ID through ClearingHouseCreditorPK.
	@Id
	@Column(name = "CLEARINGHOUSE_ID")
	protected int getCmpClearingHouseId() {
		return clearingHouseId;
	}

	protected void setCmpClearingHouseId(int clearingHouseId) {
		this.clearingHouseId = clearingHouseId;
	}

	@Id
	@Column(name = "CREDITOR_ID")
	protected String getCmpCreditorId() {
		return creditorId;
	}

	protected void setCmpCreditorId(String creditorId) {
		this.creditorId = creditorId;
	}

	// The scope key is embedded, its two parts mapped to SCOPE_TYPE and SCOPE_ID.
	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "scopeType", column = @Column(name = "SCOPE_TYPE")),
		@AttributeOverride(name = "scopeId", column = @Column(name = "SCOPE_ID")) })
	protected JpaScopeKey getScopeKey() {
		return scopeKey;
	}

	protected void setScopeKey(JpaScopeKey scopeKey) {
		this.scopeKey = scopeKey;
	}

	/** The state by enum constant name. */
	@Column(name = "STATE")
	protected String getCmpState() {
		return state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "DISABLE_UNPLACED_PAYMENTS")
	protected boolean getCmpDisableUnplacedPayments() {
		return disableUnplacedPayments;
	}

	protected void setCmpDisableUnplacedPayments(boolean disableUnplacedPayments) {
		this.disableUnplacedPayments = disableUnplacedPayments;
	}

	/** The creditor fields, serialized. */
	@Column(name = "CREDITOR_FIELDS")
	protected byte[] getCmpCreditorFields() {
		return creditorFields;
	}

	protected void setCmpCreditorFields(byte[] creditorFields) {
		this.creditorFields = creditorFields;
	}

	@Column(name = "DEPOSIT_ACCOUNT_CENTER")
	protected Integer getCmpDepositCenter() {
		return depositCenter;
	}

	protected void setCmpDepositCenter(Integer center) {
		this.depositCenter = center;
	}

	@Column(name = "DEPOSIT_ACCOUNT_ID")
	protected Integer getCmpDepositId() {
		return depositId;
	}

	protected void setCmpDepositId(Integer id) {
		this.depositId = id;
	}

	@Column(name = "LIABILITY_ACCOUNT_CENTER")
	protected Integer getCmpLiabilityCenter() {
		return liabilityCenter;
	}

	protected void setCmpLiabilityCenter(Integer center) {
		this.liabilityCenter = center;
	}

	@Column(name = "LIABILITY_ACCOUNT_ID")
	protected Integer getCmpLiabilityId() {
		return liabilityId;
	}

	protected void setCmpLiabilityId(Integer id) {
		this.liabilityId = id;
	}

	@Column(name = "REJECTION_ACCOUNT_CENTER")
	protected Integer getCmpRejectionCenter() {
		return rejectionCenter;
	}

	protected void setCmpRejectionCenter(Integer center) {
		this.rejectionCenter = center;
	}

	@Column(name = "REJECTION_ACCOUNT_ID")
	protected Integer getCmpRejectionId() {
		return rejectionId;
	}

	protected void setCmpRejectionId(Integer id) {
		this.rejectionId = id;
	}

	@Column(name = "INDEMNITY_ACCOUNT_CENTER")
	protected Integer getCmpIndemnityCenter() {
		return indemnityCenter;
	}

	protected void setCmpIndemnityCenter(Integer center) {
		this.indemnityCenter = center;
	}

	@Column(name = "INDEMNITY_ACCOUNT_ID")
	protected Integer getCmpIndemnityId() {
		return indemnityId;
	}

	protected void setCmpIndemnityId(Integer id) {
		this.indemnityId = id;
	}

	@Column(name = "REFUND_ACCOUNT_CENTER")
	protected Integer getCmpRefundCenter() {
		return refundCenter;
	}

	protected void setCmpRefundCenter(Integer center) {
		this.refundCenter = center;
	}

	@Column(name = "REFUND_ACCOUNT_ID")
	protected Integer getCmpRefundId() {
		return refundId;
	}

	protected void setCmpRefundId(Integer id) {
		this.refundId = id;
	}

	@Column(name = "INVOICE_FEE_ACCOUNT_CENTER")
	protected Integer getCmpInvoiceFeeCenter() {
		return invoiceFeeCenter;
	}

	protected void setCmpInvoiceFeeCenter(Integer center) {
		this.invoiceFeeCenter = center;
	}

	@Column(name = "INVOICE_FEE_ACCOUNT_ID")
	protected Integer getCmpInvoiceFeeId() {
		return invoiceFeeId;
	}

	protected void setCmpInvoiceFeeId(Integer id) {
		this.invoiceFeeId = id;
	}

	@Column(name = "REJECTION_FEE_ACCOUNT_CENTER")
	protected Integer getCmpRejectionFeeCenter() {
		return rejectionFeeCenter;
	}

	protected void setCmpRejectionFeeCenter(Integer center) {
		this.rejectionFeeCenter = center;
	}

	@Column(name = "REJECTION_FEE_ACCOUNT_ID")
	protected Integer getCmpRejectionFeeId() {
		return rejectionFeeId;
	}

	protected void setCmpRejectionFeeId(Integer id) {
		this.rejectionFeeId = id;
	}

	@Column(name = "DEFAULT_CLEARINGHOUSE_ID")
	protected Integer getCmpDefaultClearingHouseId() {
		return defaultClearingHouseId;
	}

	protected void setCmpDefaultClearingHouseId(Integer defaultClearingHouseId) {
		this.defaultClearingHouseId = defaultClearingHouseId;
	}

	@Column(name = "DEFAULT_CREDITOR_ID")
	protected String getCmpDefaultCreditorId() {
		return defaultCreditorId;
	}

	protected void setCmpDefaultCreditorId(String defaultCreditorId) {
		this.defaultCreditorId = defaultCreditorId;
	}

	/** The receiving creditors, one "clearing house id:creditor id" a line. */
	@Column(name = "RECEIVER_CREDITORS")
	protected String getCmpReceiverCreditors() {
		return receiverCreditors;
	}

	protected void setCmpReceiverCreditors(String receiverCreditors) {
		this.receiverCreditors = receiverCreditors;
	}

	/** The payment reference modifier by its id. */
	@Column(name = "REFERENCE_MODIFIER")
	protected String getCmpReferenceModifier() {
		return referenceModifier;
	}

	protected void setCmpReferenceModifier(String referenceModifier) {
		this.referenceModifier = referenceModifier;
	}

	@Column(name = "WEB_TEXT")
	protected String getCmpWebText() {
		return webText;
	}

	protected void setCmpWebText(String webText) {
		this.webText = webText;
	}

	@Column(name = "SELLER_CENTER_ID")
	protected Integer getCmpSellerCenterId() {
		return sellerCenterId;
	}

	protected void setCmpSellerCenterId(Integer sellerCenterId) {
		this.sellerCenterId = sellerCenterId;
	}

	/** The property configuration as the XML that {@link PropertyConfiguration#toXml()} writes. */
	@Column(name = "PROPERTIES_CONFIGURATION")
	protected byte[] getCmpPropertiesConfiguration() {
		return propertiesConfiguration;
	}

	protected void setCmpPropertiesConfiguration(byte[] propertiesConfiguration) {
		this.propertiesConfiguration = propertiesConfiguration;
	}

	@Column(name = "DESCRIPTION")
	protected String getCmpDescription() {
		return description;
	}

	protected void setCmpDescription(String description) {
		this.description = description;
	}

	@Override
	@Transient
	public ClearingHouseCreditorPK getKey() {
		// A new key object each call, so keys are compared with equals, as isDefaultCreditor and
		// getReceivingForClearingHouseCreditor do.
		return new ClearingHouseCreditorPK(clearingHouseId, creditorId);
	}

	@Override
	@Transient
	public ClearingHouseCreditorPK getPrimaryKey_2() {
		return getKey();
	}

	@Override
	@Transient
	public ClearingHouse getClearingHouse() {
		try {
			// The house is looked up on every call; a creditor whose house row is gone makes this
			// throw EJBException wrapping ObjectNotFoundException.
			return ServiceLookup.byType(ClearingHouseEntityService.class).findByPrimaryKey(Integer.valueOf(clearingHouseId));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public ClearingHouseCreditorState getState() {
		// valueOf throws IllegalArgumentException if the stored name matches no constant; a null
		// column stays null.
		return state == null ? null : ClearingHouseCreditorState.valueOf(state);
	}

	@Override
	public void setState(ClearingHouseCreditorState state) {
		// Stores the constant's name; null clears the column, which getState reads back as null.
		setCmpState(state == null ? null : state.name());
	}

	@Override
	@Transient
	public String getID() {
		return creditorId;
	}

	/** A creditor is its own default when no other creditor is set as its default. */
	@Override
	@Transient
	public boolean isDefaultCreditor() {
		// E.g. for creditor (5, A): no default set gives true, default (5, A) gives true, default
		// (5, B) gives false.
		return defaultCreditorId == null || getKey().equals(defaultKey());
	}

	@Override
	@Transient
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		setCmpName(name);
	}

	@Override
	public void setPropertiesConfiguration(PropertyConfiguration properties) {
		// Stored as the bytes of the XML; null clears the column.
		setCmpPropertiesConfiguration(properties == null ? null : XmlUtil.toByteArray(properties.toXml()));
	}

	@Override
	@Transient
	public PropertyConfiguration getPropertiesConfiguration() {
		// Parsed from the stored bytes on every call, so changes to the returned object are not
		// stored until it is set again.
		return propertiesConfiguration == null ? null : PropertyConfiguration.fromXml(XmlUtil.getRootElement(propertiesConfiguration));
	}

	@Override
	public void setDescription(String description) {
		setCmpDescription(description);
	}

	@Override
	@Transient
	public String getDescription() {
		return description;
	}

	@Override
	public void setDisableUnplacedPayments(boolean disableUnplacedPayments) {
		setCmpDisableUnplacedPayments(disableUnplacedPayments);
	}

	/** The fields stored; none stored gives no field. */
	@Override
	@Transient
	public ClearingHouseCreditorFields getCreditorFields(IClearingHouseConfiguration clearingHouseAdapter) {
		// An empty column gives fields over an empty map; otherwise the bytes written by
		// setCreditorFields are Java-deserialized and cast, which fails with
		// SerializationException if the stored class can no longer be read.
		return creditorFields == null ? new ClearingHouseCreditorFields(new HashMap<>())
				: (ClearingHouseCreditorFields) SerializationUtils.deserialize(creditorFields);
	}

	@Override
	public void setCreditorFields(IClearingHouseConfiguration clearingHouseAdapter, ClearingHouseCreditorFields fields) {
		// Java serialization of the whole fields object; null clears the column.
		setCmpCreditorFields(fields == null ? null : SerializationUtils.serialize(fields));
	}

	@Override
	@Transient
	public FederatedIntegerKey getDepositAccountKey() {
		// Null unless both center and id are stored.
		return key(depositCenter, depositId);
	}

	@Override
	@Transient
	public Account getDepositAccount() {
		// Null for no key; a key whose account row is gone throws EJBException from account().
		return account(getDepositAccountKey());
	}

	@Override
	public void setDepositAccount(Account account) {
		// Center and id are written together from the account's key; a null account clears both.
		setCmpDepositCenter(center(account));
		setCmpDepositId(id(account));
	}

	@Override
	@Transient
	public FederatedIntegerKey getLiabilityAccountKey() {
		return key(liabilityCenter, liabilityId);
	}

	@Override
	@Transient
	public Account getLiabilityAccount() {
		return account(getLiabilityAccountKey());
	}

	@Override
	public void setLiabilityAccount(Account account) {
		setCmpLiabilityCenter(center(account));
		setCmpLiabilityId(id(account));
	}

	@Override
	@Transient
	public FederatedIntegerKey getRejectionAccountKey() {
		return key(rejectionCenter, rejectionId);
	}

	@Override
	@Transient
	public String getRejectionAccountName() {
		return name(getRejectionAccount());
	}

	@Override
	@Transient
	public Account getRejectionAccount() {
		return account(getRejectionAccountKey());
	}

	@Override
	public void setRejectionAccount(Account account) {
		setCmpRejectionCenter(center(account));
		setCmpRejectionId(id(account));
	}

	@Override
	@Transient
	public FederatedIntegerKey getIndemnityAccountKey() {
		return key(indemnityCenter, indemnityId);
	}

	@Override
	@Transient
	public String getIndemnityAccountName() {
		return name(getIndemnityAccount());
	}

	@Override
	@Transient
	public Account getIndemnityAccount() {
		return account(getIndemnityAccountKey());
	}

	@Override
	public void setIndemnityAccount(Account account) {
		setCmpIndemnityCenter(center(account));
		setCmpIndemnityId(id(account));
	}

	@Override
	@Transient
	public Optional<String> getRefundAccountName() {
		// Absent when no refund account is set or the account has no name.
		return Optional.fromNullable(name(getRefundAccount().orNull()));
	}

	@Override
	@Transient
	public Optional<Account> getRefundAccount() {
		// No key gives absent; a set key whose account is missing still throws EJBException rather
		// than giving absent.
		return Optional.fromNullable(account(key(refundCenter, refundId)));
	}

	@Override
	public void setRefundAccount(Optional<Account> account) {
		setCmpRefundCenter(center(account.orNull()));
		setCmpRefundId(id(account.orNull()));
	}

	@Override
	@Transient
	public Optional<RefundAccountKey> getRefundAccountKey() {
		FederatedIntegerKey key = key(refundCenter, refundId);
		// The plain key is wrapped in the refund-specific key type only when both columns are set.
		return key == null ? Optional.absent() : Optional.of(RefundAccountKey.from(key));
	}

	@Override
	@Transient
	public Optional<String> getInvoiceFeeAccountName() {
		return Optional.fromNullable(name(getInvoiceFeeAccount().orNull()));
	}

	@Override
	@Transient
	public Optional<Account> getInvoiceFeeAccount() {
		return Optional.fromNullable(account(key(invoiceFeeCenter, invoiceFeeId)));
	}

	@Override
	public void setInvoiceFeeAccount(Optional<Account> account) {
		// Same two-column pattern as the refund account: an absent account clears both columns.
		setCmpInvoiceFeeCenter(center(account.orNull()));
		setCmpInvoiceFeeId(id(account.orNull()));
	}

	@Override
	@Transient
	public Optional<InvoiceFeeAccountKey> getInvoiceFeeAccountKey() {
		FederatedIntegerKey key = key(invoiceFeeCenter, invoiceFeeId);
		return key == null ? Optional.absent() : Optional.of(InvoiceFeeAccountKey.from(key));
	}

	@Override
	@Transient
	public Optional<String> getRejectionFeeAccountName() {
		return Optional.fromNullable(name(getRejectionFeeAccount().orNull()));
	}

	@Override
	@Transient
	public Optional<Account> getRejectionFeeAccount() {
		return Optional.fromNullable(account(key(rejectionFeeCenter, rejectionFeeId)));
	}

	@Override
	@Transient
	public Optional<RejectionFeeAccountKey> getRejectionFeeAccountKey() {
		FederatedIntegerKey key = key(rejectionFeeCenter, rejectionFeeId);
		return key == null ? Optional.absent() : Optional.of(RejectionFeeAccountKey.from(key));
	}

	@Override
	public void setRejectionFeeAccount(Optional<Account> account) {
		setCmpRejectionFeeCenter(center(account.orNull()));
		setCmpRejectionFeeId(id(account.orNull()));
	}

	@Override
	@Transient
	public ClearingHouseCreditor getDefaultClearingHouseCreditor() {
		// Null when no default is set; a default row that no longer exists ends in EJBException.
		ClearingHouseCreditorPK key = defaultKey();
		if (key == null) {
			return null;
		}
		try {
			return ServiceLookup.byType(ClearingHouseCreditorEntityService.class).findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void setDefaultClearingHouseCreditor(ClearingHouseCreditor defaultCreditor) {
		// Both columns are cleared together on null, which isDefaultCreditor then reads as the
		// creditor being its own default.
		setCmpDefaultClearingHouseId(defaultCreditor == null ? null : Integer.valueOf(defaultCreditor.getKey().getClearingHouseId()));
		setCmpDefaultCreditorId(defaultCreditor == null ? null : defaultCreditor.getKey().getCreditorId());
	}

	@Override
	@Transient
	public Collection<ClearingHouseCreditorPK> getReceiverClearingHouseCreditors() {
		return parseKeys(receiverCreditors);
	}

	@Override
	public void setReceiverClearingHouseCreditors(Collection<? extends ClearingHouseCreditor> creditors) {
		StringBuilder keys = new StringBuilder();
		for (ClearingHouseCreditor creditor : creditors) {
			keys.append(creditor.getKey().getClearingHouseId()).append(':').append(creditor.getKey().getCreditorId()).append('\n');
		}
		// An empty collection stores null rather than an empty string; both read back as no
		// receivers.
		setCmpReceiverCreditors(keys.length() == 0 ? null : keys.toString());
	}

	/** The creditors that name this one among their receivers. */
	@Override
	@Transient
	public Collection<ClearingHouseCreditorPK> getReceivingForClearingHouseCreditor() {
		// Every call loads all creditors and parses each one's receiver list, so the work grows
		// with the number of creditors stored.
		Collection<ClearingHouseCreditorPK> keys = new ArrayList<>();
		for (ClearingHouseCreditor creditor : ServiceLookup.byType(ClearingHouseCreditorEntityService.class).findAll()) {
			if (creditor.getReceiverClearingHouseCreditors().contains(getKey())) {
				keys.add(creditor.getKey());
			}
		}
		return keys;
	}

	@Override
	public ClearingHouseCreditorDTO getDTO(IClearingHouseConfiguration clearingHouseAdapter) {
		// Building the DTO reads every account reference and scans all creditors for receivers;
		// any referenced account that no longer exists makes it throw EJBException.
		return new ClearingHouseCreditorDTO(getKey(), getScope(), name, disableUnplacedPayments, getCreditorFields(clearingHouseAdapter),
				getDepositAccountKey(), name(getDepositAccount()), getLiabilityAccountKey(), name(getLiabilityAccount()), getRejectionAccountKey(),
				getRejectionAccountName(), getIndemnityAccountKey(), getIndemnityAccountName(), getRefundAccountKey(), getRefundAccountName(),
				getInvoiceFeeAccountKey(), getInvoiceFeeAccountName(), getRejectionFeeAccountKey(), getRejectionFeeAccountName(), defaultKey(),
				getReceiverClearingHouseCreditors(), getReceivingForClearingHouseCreditor(), getState(), getReferenceModifier(), webText, sellerCenterId,
				getPropertiesConfiguration(), description);
	}

	@Override
	@Transient
	public Scope getScope() {
		return scopeKey == null ? null : scopeKey.toScope();
	}

	@Override
	public void updateScope(Scope scope) {
		// A null scope clears the embedded key; getScope then returns null.
		setScopeKey(scope == null ? null : new JpaScopeKey(scope));
	}

	@Override
	public void setReferenceModifier(FullPaymentReferenceModifier modifier) {
		setCmpReferenceModifier(modifier == null ? null : modifier.getId());
	}

	@Transient
	private FullPaymentReferenceModifier getReferenceModifier() {
		// Only the modifier's id is stored and it is resolved through
		// FullPaymentReferenceModifierFactory on each read; a null column gives null.
		return referenceModifier == null ? null : FullPaymentReferenceModifierFactory.getById(referenceModifier);
	}

	@Override
	public void setWebText(String webText) {
		setCmpWebText(webText);
	}

	@Override
	@Transient
	public String getWebText() {
		return webText;
	}

	@Override
	public void setSellerCenterId(Integer sellerCenterId) {
		setCmpSellerCenterId(sellerCenterId);
	}

	@Override
	@Transient
	public Integer getSellerCenterId() {
		return sellerCenterId;
	}

	@Transient
	private ClearingHouseCreditorPK defaultKey() {
		// Only defaultCreditorId decides whether a default exists.
		return defaultCreditorId == null ? null : new ClearingHouseCreditorPK(defaultClearingHouseId.intValue(), defaultCreditorId);
	}

	/** The keys of lines "clearing house id:creditor id". */
	static Collection<ClearingHouseCreditorPK> parseKeys(String lines) {
		Collection<ClearingHouseCreditorPK> keys = new ArrayList<>();
		if (lines != null) {
			// split drops trailing empty strings, so the newline after the last entry adds no
			// blank line.
			for (String line : lines.split("\n")) {
				int colon = line.indexOf(':');
				// Lines with no colon, or one at the start, are skipped; the creditor id is
				// everything after the first colon, e.g. 3:A:B gives house 3 and creditor A:B, and
				// a non-numeric house part throws NumberFormatException.
				if (colon > 0) {
					keys.add(new ClearingHouseCreditorPK(Integer.parseInt(line.substring(0, colon)), line.substring(colon + 1)));
				}
			}
		}
		return keys;
	}

	private static FederatedIntegerKey key(Integer center, Integer id) {
		// Both parts or nothing: a half-set pair gives null.
		return center == null || id == null ? null : new FederatedIntegerKey(center.intValue(), id.intValue());
	}

	private static Integer center(Account account) {
		return account == null ? null : Integer.valueOf(account.getKey().getCenter());
	}

	private static Integer id(Account account) {
		return account == null ? null : Integer.valueOf(account.getKey().getId());
	}

	private static String name(Account account) {
		return account == null ? null : account.getName();
	}

	private static Account account(FederatedIntegerKey key) {
		// A null key means no account is set and gives null, while a key whose row is missing
		// throws EJBException, so the two cases never look alike.
		if (key == null) {
			return null;
		}
		try {
			return ServiceLookup.byType(AccountEntityService.class).findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
