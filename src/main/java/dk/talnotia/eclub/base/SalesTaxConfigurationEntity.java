/*
 * Maps a sales tax configuration to its table for JPA and converts it to and from
 * SalesTaxConfigurationDTO. The DTO constructor fixes the global id once and then applies the
 * changeable fields through update, which the service also calls on stored rows. getDTO rebuilds a
 * DTO from the row. The named queries serve the service's reads by scope, by global id and of all
 * rows.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;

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

/**
 * A row of SALES_TAX_CONFIGURATION: a sales tax configuration defined in a scope under a global id (a configuration
 * in a lower scope with the same global id overrides it there), its name and whether it is blocked. The VAT types it
 * covers are its {@link com.dorviren.clublead.server.core.entities.SalesTaxConfVatTypeLink}s. Ids come from the
 * TABLE_SEQUENCES row SalesTaxConfigurationId.
 */
@Entity(name = "SalesTaxConfiguration")
@Table(name = "SALES_TAX_CONFIGURATION")
@TableGenerator(name = SalesTaxConfigurationEntity.GENERATOR_SEQ, table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "SalesTaxConfigurationId", allocationSize = 20)
@NamedQueries({
	// Positional parameters: ?1 is the scope type id and ?2 the scope id; rows come back ordered
	// by global id.
	@NamedQuery(name = SalesTaxConfigurationEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(c) FROM SalesTaxConfiguration AS c"
		+ " WHERE c.scopeKey.scopeType = ?1 AND c.scopeKey.scopeId = ?2 ORDER BY c.globalId"),
	@NamedQuery(name = SalesTaxConfigurationEntity.FIND_BY_GLOBAL_ID, query = "SELECT OBJECT(c) FROM SalesTaxConfiguration AS c"
		+ " WHERE c.globalId = ?1 ORDER BY c.id"),
	@NamedQuery(name = SalesTaxConfigurationEntity.FIND_ALL, query = "SELECT OBJECT(c) FROM SalesTaxConfiguration AS c ORDER BY c.id")
})
public class SalesTaxConfigurationEntity {

	// Package-private, so the service refers to the generator and the queries by these same names.
	static final String GENERATOR_SEQ = "SALES_TAX_CONFIGURATION_SEQ";
	static final String FIND_BY_SCOPE = "SalesTaxConfiguration.findByScope";
	static final String FIND_BY_GLOBAL_ID = "SalesTaxConfiguration.findByGlobalId";
	static final String FIND_ALL = "SalesTaxConfiguration.findAll";

	// Ids are generated from TABLE_SEQUENCES, which reserves them in blocks of 20, so stored ids
	// need not be consecutive.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = GENERATOR_SEQ)
	@Column(name = "ID")
	private Integer id;

	@Column(name = "GLOBAL_ID", nullable = false)
	private String globalId;

	@Column(name = "NAME")
	private String name;

	@Column(name = "BLOCKED", nullable = false)
	private boolean blocked;

	// The scope is stored as type and id columns; a null key means no scope, and getScope then
	// returns null.
	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "scopeType", column = @Column(name = "SCOPE_TYPE")),
		@AttributeOverride(name = "scopeId", column = @Column(name = "SCOPE_ID")) })
	private JpaScopeKey scopeKey;

	/** For JPA. */
	protected SalesTaxConfigurationEntity() {
	}

	/** A new configuration with the values of the DTO (its id is not taken; a null blocked flag is false). */
	SalesTaxConfigurationEntity(SalesTaxConfigurationDTO dto) {
		this.globalId = dto.getGlobalId();
		// The global id is set only here, since update never changes it; the DTO's id is ignored
		// and the generator supplies one.
		update(dto);
	}

	/** Takes the name, the blocked flag and the scope of the DTO; the global id stays. */
	void update(SalesTaxConfigurationDTO dto) {
		this.name = dto.getName();
		// A null blocked flag is stored as false, so getDTO never returns a null flag.
		this.blocked = dto.getBlocked() != null && dto.getBlocked().booleanValue();
		this.scopeKey = dto.getScope() == null ? null : new JpaScopeKey(dto.getScope());
	}

	Integer getId() {
		return id;
	}

	String getGlobalId() {
		return globalId;
	}

	boolean isBlocked() {
		return blocked;
	}

	Scope getScope() {
		return scopeKey == null ? null : scopeKey.toScope();
	}

	SalesTaxConfigurationDTO getDTO() {
		return new SalesTaxConfigurationDTO(id, globalId, name, Boolean.valueOf(blocked), getScope());
	}
}
