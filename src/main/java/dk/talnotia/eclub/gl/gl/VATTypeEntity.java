/*
 * Maps one center's VAT type to a VAT_TYPES row and exposes it through the VATType interface.
 * VATTypeEntityServiceBean builds it with ejbCreate and then persists it. After that, readers get
 * the account through getAccountEntity and the rates through getVATRate. The account is kept as
 * two nullable integer columns rather than as a relation, so it is looked up by key on every read.
 * The public accessors are @Transient and delegate to the protected getCmp/setCmp pairs, which
 * alone carry the column mapping.
 */
package dk.talnotia.eclub.gl.gl;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.gl.VATRate;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of VAT_TYPES: a center's VAT type, made from the global VAT type of the same global id when the global VAT
 * types are rolled out to the center ({@link TemporaryMasterVATTypeRegister}). RATE is the rate used, SPECIAL_RATE
 * the original rate it was derived from; the VAT of the type is booked on its account (ACCOUNT_CENTER, ACCOUNT_ID).
 */
@NamedQueries({
	// Positional parameters: ?1 is the center number and ?2 the global id. There is no ORDER BY,
	// so when several rows match, their order is up to the database.
	@NamedQuery(name = VATTypeEntity.FIND_BY_CENTER_AND_GLOBAL_ID, query = "SELECT OBJECT(v) FROM VATType AS v"
		+ " WHERE v.cmpCenter = ?1 AND v.cmpGlobalId = ?2"),
	@NamedQuery(name = VATTypeEntity.FIND_ALL, query = "SELECT OBJECT(v) FROM VATType AS v")
})
@Entity(name = "VATType")
@Table(name = "VAT_TYPES")
public class VATTypeEntity extends FederatedIntegerKeyBaseEntity implements VATType {

	static final String FIND_BY_CENTER_AND_GLOBAL_ID = "VATType.findByCenterAndGlobalId";
	static final String FIND_ALL = "VATType.findAll";

	private String name;
	private String globalId;
	private String externalId;
	private BigDecimal rate;
	private BigDecimal specialRate;
	// accountCenter and accountId together form the account's key, and setAccountEntity always
	// writes the two together, either both null or both set.
	private Integer accountCenter;
	private Integer accountId;

	/**
	 * TemporaryMasterVATTypeRegister passes the name of the global VAT type as the second argument and sets the global
	 * id after: the value is both the name and, until then, the global id.
	 */
	public FederatedIntegerKey ejbCreate(CenterInfo center, String vatTypeGlobalId, Account account, BigDecimal normalRate, BigDecimal specialRate) {
		FederatedIntegerKey key = commonCreate(center);
		setCmpName(vatTypeGlobalId);
		setCmpGlobalId(vatTypeGlobalId);
		setAccountEntity(account);
		// setRates stores both rates as given, so a null specialRate leaves SPECIAL_RATE empty and
		// getVATRate then reports the used rate as the original.
		setRates(normalRate, specialRate);
		return key;
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.VAT_TYPE_ID;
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

	@Column(name = "RATE")
	protected BigDecimal getCmpRate() {
		return rate;
	}

	protected void setCmpRate(BigDecimal rate) {
		this.rate = rate;
	}

	@Column(name = "SPECIAL_RATE")
	protected BigDecimal getCmpSpecialRate() {
		return specialRate;
	}

	protected void setCmpSpecialRate(BigDecimal specialRate) {
		this.specialRate = specialRate;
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

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	@Override
	public void setName(String name) {
		setCmpName(name);
	}

	/** Null when the type has no account. */
	@Override
	@Transient
	public Account getAccountEntity() {
		// If either half of the key is missing, the type counts as having no account, and null is
		// returned without a lookup.
		if (accountCenter == null || accountId == null) {
			return null;
		}
		FederatedIntegerKey key = new FederatedIntegerKey(accountCenter.intValue(), accountId.intValue());
		try {
			// The account is found through its local home by the stored key. A key with no row is
			// rethrown as the unchecked EJBException naming both keys, so callers of this getter
			// get a runtime failure instead of a checked exception.
			return AccountUtil.getLocalHome().findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException("No account " + key + " of VAT type " + getKey(), e);
		}
	}

	@Override
	public void setAccountEntity(Account account) {
		// A null account clears both columns, which keeps the both-or-neither rule that
		// getAccountEntity depends on.
		setCmpAccountCenter(account == null ? null : Integer.valueOf(account.getKey().getCenter()));
		setCmpAccountId(account == null ? null : Integer.valueOf(account.getKey().getId()));
	}

	/** The used rate is RATE, the original rate SPECIAL_RATE (the used one when none is stored). */
	@Override
	@Transient
	public VATRate getVATRate() {
		// A missing RATE reads as zero, and a missing SPECIAL_RATE reads as the used rate. With
		// RATE 25 and SPECIAL_RATE null, both rates are 25; with both null, both are 0. A null
		// external id becomes an absent Optional.
		BigDecimal used = rate == null ? BigDecimal.ZERO : rate;
		return new VATRate(globalId, name, used, specialRate == null ? used : specialRate, Optional.fromNullable(externalId));
	}

	@Override
	public void setRates(BigDecimal normalRate, BigDecimal specialRate) {
		setCmpRate(normalRate);
		setCmpSpecialRate(specialRate);
	}

	@Override
	@Transient
	public String getExternalId() {
		return getCmpExternalId();
	}

	@Override
	@Transient
	public String getGlobalId() {
		return getCmpGlobalId();
	}

	@Override
	public void setGlobalId(String globalId) {
		setCmpGlobalId(globalId);
	}

	@Override
	public void setExternalId(String externalId) {
		setCmpExternalId(externalId);
	}
}
