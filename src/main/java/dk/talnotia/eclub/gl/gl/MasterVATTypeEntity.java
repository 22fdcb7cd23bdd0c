/*
 * Maps one global VAT type row to JPA. The scope is stored as two embedded columns, ids are
 * allocated by a table generator in blocks of 20, and named queries look rows up by scope, by
 * scope and global id, by global id, or all at once. The entity is both the persistent object and,
 * through getDTO, the source of the value object that update compares against to detect
 * conflicting changes. getNonVATPart derives the net amount from a gross one at the stored rate.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

/**
 * A row of MASTER_VAT_TYPES: a global VAT type defined in a scope under a global id (a definition), or its override
 * in a lower scope (same global id, definition false). Rates are percentages (25 for 25 %); the rate is the one used,
 * the original rate the one the rate was derived from. Ids come from the TABLE_SEQUENCES row MasterVatTypeId.
 */
@Entity(name = "MasterVATType")
@Table(name = "MASTER_VAT_TYPES")
@TableGenerator(name = MasterVATTypeEntity.GENERATOR_SEQ, table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "MasterVatTypeId", allocationSize = 20)
@NamedQueries({
	// Parameters are positional: ?1 is the scope type, ?2 the scope id and ?3 the global id. Scope
	// lists come back sorted by global id, and the full list by id.
	@NamedQuery(name = MasterVATTypeEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(v) FROM MasterVATType AS v"
		+ " WHERE v.scopeKey.scopeType = ?1 AND v.scopeKey.scopeId = ?2 ORDER BY v.globalId"),
	@NamedQuery(name = MasterVATTypeEntity.FIND_BY_SCOPE_AND_GLOBAL_ID, query = "SELECT OBJECT(v) FROM MasterVATType AS v"
		+ " WHERE v.scopeKey.scopeType = ?1 AND v.scopeKey.scopeId = ?2 AND v.globalId = ?3"),
	@NamedQuery(name = MasterVATTypeEntity.FIND_BY_GLOBAL_ID, query = "SELECT OBJECT(v) FROM MasterVATType AS v WHERE v.globalId = ?1"),
	@NamedQuery(name = MasterVATTypeEntity.FIND_ALL, query = "SELECT OBJECT(v) FROM MasterVATType AS v ORDER BY v.id")
})
public class MasterVATTypeEntity implements MasterVATType {

	static final String GENERATOR_SEQ = "MASTER_VAT_TYPES_SEQ";
	static final String FIND_BY_SCOPE = "MasterVATType.findByScope";
	static final String FIND_BY_SCOPE_AND_GLOBAL_ID = "MasterVATType.findByScopeAndGlobalId";
	static final String FIND_BY_GLOBAL_ID = "MasterVATType.findByGlobalId";
	static final String FIND_ALL = "MasterVATType.findAll";

	private static final BigDecimal ONE_HUNDRED = new BigDecimal(100);

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = GENERATOR_SEQ)
	@Column(name = "ID")
	private Integer id;

	@Column(name = "GLOBALID", nullable = false)
	private String globalId;

	// A null scope leaves both columns null, and getScope then gives null.
	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "scopeType", column = @Column(name = "SCOPE_TYPE")),
		@AttributeOverride(name = "scopeId", column = @Column(name = "SCOPE_ID")) })
	private JpaScopeKey scopeKey;

	@Column(name = "NAME")
	private String name;

	@Column(name = "MASTER_ACCOUNT")
	private String masterAccount;

	@Column(name = "RATE")
	private BigDecimal rate;

	@Column(name = "ORIG_RATE")
	private BigDecimal originalRate;

	@Column(name = "EXTERNAL_ID")
	private String externalId;

	// False marks an override of the definition held in a higher scope under the same global id.
	@Column(name = "DEFINITION")
	private boolean definition;

	@Column(name = "AVAILABLE")
	private boolean available;

	/** For JPA. */
	protected MasterVATTypeEntity() {
	}

	/** A new VAT type with the values of the DTO (its key is not taken). */
	MasterVATTypeEntity(MasterVATTypeDTO dto) {
		// The id stays null until persist has the generator assign one.
		this.globalId = dto.getGlobalId();
		setScope(dto.getScope());
		this.name = dto.getName();
		this.masterAccount = dto.getAccount();
		this.rate = dto.getRate();
		this.originalRate = dto.getOriginalRate();
		this.externalId = dto.getExternalId();
		this.definition = dto.isDefinition();
		this.available = dto.isAvailable();
	}

	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public String getGlobalId() {
		return globalId;
	}

	@Override
	public Scope getScope() {
		return scopeKey == null ? null : scopeKey.toScope();
	}

	private void setScope(Scope scope) {
		this.scopeKey = scope == null ? null : new JpaScopeKey(scope);
	}

	/**
	 * Stores the updated values when the stored ones are still those of the original (else {@link
	 * ConflictingChangeException}). The global id and the definition flag stay.
	 */
	@Override
	public MasterVATTypeDTO update(MasterVATTypeDTO original, MasterVATTypeDTO updated) {
		// A null original skips the conflict check, as the VAT type import does; otherwise the
		// whole DTO, id included, must equal the stored values.
		if (original != null && !getDTO().equals(original)) {
			throw new ConflictingChangeException();
		}
		setScope(updated.getScope());
		this.name = updated.getName();
		this.masterAccount = updated.getAccount();
		this.rate = updated.getRate();
		this.originalRate = updated.getOriginalRate();
		this.externalId = updated.getExternalId();
		this.available = updated.isAvailable();
		// Returns a fresh DTO of the new values, which a caller can pass as the original of its
		// next update.
		return getDTO();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public BigDecimal getRate() {
		return rate;
	}

	@Override
	public BigDecimal getOriginalRate() {
		return originalRate;
	}

	@Override
	public boolean isDefinition() {
		return definition;
	}

	@Override
	public boolean isOverride() {
		return !definition;
	}

	@Override
	public boolean isAvailable() {
		return available;
	}

	@Override
	public boolean isUnavailable() {
		return !available;
	}

	@Override
	public void setRates(BigDecimal rate, BigDecimal originalRate) {
		// Both rates are replaced together, with no check that they agree.
		this.rate = rate;
		this.originalRate = originalRate;
	}

	/** The part of an amount including VAT at this rate that is not VAT: amount * 100 / (100 + rate). */
	@Override
	public BigDecimal getNonVATPart(BigDecimal inclVAT) {
		// A missing rate counts as 0, which gives the amount back unchanged. The result keeps the
		// input's scale and rounds half up: 125.00 at rate 25 is 12500.00 / 125 = 100.00, and
		// 10.01 at 25 is 1001.00 / 125 = 8.008, so 8.01.
		BigDecimal usedRate = rate == null ? BigDecimal.ZERO : rate;
		return inclVAT.multiply(ONE_HUNDRED).divide(ONE_HUNDRED.add(usedRate), inclVAT.scale(), RoundingMode.HALF_UP);
	}

	@Override
	public String getExternalId() {
		return externalId;
	}

	@Override
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	@Override
	@Transient
	public MasterVATTypeDTO getDTO() {
		// The DTO is built anew on each call, so update's equality test sees the current stored
		// values.
		return new MasterVATTypeDTO(id, globalId, getScope(), name, masterAccount, rate, originalRate, externalId, definition, available);
	}

	@Override
	public void changeScope(Scope scope) {
		setScope(scope);
	}

	@Override
	public String toString() {
		// The scope is shown as the embedded key, not converted.
		return "MasterVATType[" + id + ", " + globalId + ", " + scopeKey + "]";
	}
}
