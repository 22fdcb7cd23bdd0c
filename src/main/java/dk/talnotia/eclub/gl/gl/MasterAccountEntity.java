/*
 * Maps MASTERACCOUNTREGISTER rows to global accounts with field access. The account type is stored
 * as its numeric id, the scope as an embedded scope type and scope id, and the rebook rule as an
 * enum name plus XML bytes. getDTO rebuilds these into an immutable-style snapshot. update
 * compares a caller's earlier snapshot with getDTO before writing, so concurrent edits are
 * detected. New ids are drawn from a table generator.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.xml.XmlUtil;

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
 * A row of MASTERACCOUNTREGISTER: a global account defined in a scope under a global id (a definition), or its
 * override in a lower scope (same global id, definition false), with its account type (ATYPE, the AccountType id),
 * its sales tax configuration (by global id) and its transaction rebook rule (type by name, configuration as
 * XML bytes, as GeneralLedgerDAOImpl reads them). Ids come from the TABLE_SEQUENCES row MasterAccountId.
 */
@Entity(name = "MasterAccount")
@Table(name = "MASTERACCOUNTREGISTER")
@TableGenerator(name = MasterAccountEntity.GENERATOR_SEQ, table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "MasterAccountId", allocationSize = 20)
@NamedQueries({
	@NamedQuery(name = MasterAccountEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(a) FROM MasterAccount AS a"
		+ " WHERE a.scopeKey.scopeType = ?1 AND a.scopeKey.scopeId = ?2 ORDER BY a.globalId"),
	@NamedQuery(name = MasterAccountEntity.FIND_BY_SCOPE_AND_TYPE, query = "SELECT OBJECT(a) FROM MasterAccount AS a"
		+ " WHERE a.scopeKey.scopeType = ?1 AND a.scopeKey.scopeId = ?2 AND a.type = ?3 ORDER BY a.globalId"),
	@NamedQuery(name = MasterAccountEntity.FIND_BY_SCOPE_AND_GLOBAL_ID, query = "SELECT OBJECT(a) FROM MasterAccount AS a"
		+ " WHERE a.scopeKey.scopeType = ?1 AND a.scopeKey.scopeId = ?2 AND a.globalId = ?3"),
	@NamedQuery(name = MasterAccountEntity.FIND_BY_GLOBAL_ID, query = "SELECT OBJECT(a) FROM MasterAccount AS a WHERE a.globalId = ?1"),
	@NamedQuery(name = MasterAccountEntity.FIND_ALL, query = "SELECT OBJECT(a) FROM MasterAccount AS a ORDER BY a.id")
})
public class MasterAccountEntity implements MasterAccount {

	// The generator reads and advances the MasterAccountId row of TABLE_SEQUENCES. An
	// allocationSize of 20 lets the provider reserve ids in blocks, so stored ids need not be
	// consecutive.
	static final String GENERATOR_SEQ = "MASTERACCOUNTREGISTER_SEQ";
	static final String FIND_BY_SCOPE = "MasterAccount.findByScope";
	static final String FIND_BY_SCOPE_AND_TYPE = "MasterAccount.findByScopeAndType";
	static final String FIND_BY_SCOPE_AND_GLOBAL_ID = "MasterAccount.findByScopeAndGlobalId";
	static final String FIND_BY_GLOBAL_ID = "MasterAccount.findByGlobalId";
	static final String FIND_ALL = "MasterAccount.findAll";

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = GENERATOR_SEQ)
	@Column(name = "ID")
	private Integer id;

	// Not nullable, so every row must carry a global id. Several rows can share one, one per
	// scope.
	@Column(name = "GLOBALID", nullable = false)
	private String globalId;

	// The scope is stored in two columns, SCOPE_TYPE and SCOPE_ID. The named queries filter on
	// scopeKey.scopeType and scopeKey.scopeId.
	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "scopeType", column = @Column(name = "SCOPE_TYPE")),
		@AttributeOverride(name = "scopeId", column = @Column(name = "SCOPE_ID")) })
	private JpaScopeKey scopeKey;

	@Column(name = "NAME")
	private String name;

	// Holds AccountType.getId(), and getType maps it back through AccountType.get. Null means no
	// type.
	@Column(name = "ATYPE")
	private Integer type;

	@Column(name = "SALES_TAX_CONFIGURATION_GLOBAL_ID")
	private String salesTaxConfigurationGlobalId;

	@Column(name = "EXTERNAL_ID")
	private String externalId;

	// True for the defining row of a global id and false for an override in another scope. persist
	// in the service allows only one defining row per global id.
	@Column(name = "DEFINITION")
	private boolean definition;

	@Column(name = "AVAILABLE")
	private boolean available;

	@Column(name = "TRANS_REBOOK_RULE_TYPE")
	private String transRebookRuleType;

	// The rebook configuration as the XML bytes written by setRebookRule. getDTO parses them back
	// each time.
	@Column(name = "TRANS_REBOOK_CONFIGURATION")
	private byte[] transRebookConfiguration;

	/** For JPA. */
	protected MasterAccountEntity() {
	}

	// Goes through the same setScope, setType and setRebookRule conversions that update uses, so
	// the columns are filled the same way on create and on update.
	MasterAccountEntity(String globalId, Scope scope, String name, AccountType type, String salesTaxConfigurationGlobalId, String externalId,
			boolean definition, boolean available, TransactionRebookRulePluginType rebookRuleType, PropertyConfiguration rebookRuleConfiguration) {
		this.globalId = globalId;
		setScope(scope);
		this.name = name;
		setType(type);
		this.salesTaxConfigurationGlobalId = salesTaxConfigurationGlobalId;
		this.externalId = externalId;
		this.definition = definition;
		this.available = available;
		setRebookRule(rebookRuleType, rebookRuleConfiguration);
	}

	// Both getKey and getId return the generated id, which is null until the provider has assigned
	// one.
	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public Integer getId() {
		return id;
	}

	@Override
	public String getGlobalId() {
		return globalId;
	}

	@Override
	public Scope getScope() {
		// A missing scope key gives null. Otherwise a Scope is built from the two columns on each
		// call.
		return scopeKey == null ? null : scopeKey.toScope();
	}

	private void setScope(Scope scope) {
		this.scopeKey = scope == null ? null : new JpaScopeKey(scope);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public AccountType getType() {
		// The int column is turned back into an AccountType through AccountType.get.
		return type == null ? null : AccountType.get(type.intValue());
	}

	private void setType(AccountType accountType) {
		this.type = accountType == null ? null : Integer.valueOf(accountType.getId());
	}

	@Override
	public TransactionRebookRulePluginType getTransactionSplitRuleType() {
		// The stored name is resolved with Enum.valueOf, which throws IllegalArgumentException for
		// a name that is not a constant of TransactionRebookRulePluginType.
		return transRebookRuleType == null ? null : TransactionRebookRulePluginType.valueOf(transRebookRuleType);
	}

	private void setRebookRule(TransactionRebookRulePluginType ruleType, PropertyConfiguration configuration) {
		// The rule type and its configuration are written together. A null rule type or a null
		// configuration clears the matching column independently of the other.
		this.transRebookRuleType = ruleType == null ? null : ruleType.name();
		this.transRebookConfiguration = configuration == null ? null : XmlUtil.toByteArray(configuration.toXml());
	}

	@Override
	public String getExternalId() {
		return externalId;
	}

	@Override
	public boolean isDefinition() {
		return definition;
	}

	@Override
	public boolean isOverride() {
		// Always the opposite of isDefinition, because both read the same flag.
		return !definition;
	}

	@Override
	public boolean isAvailable() {
		return available;
	}

	@Override
	public boolean isUnavailable() {
		// Always the opposite of isAvailable.
		return !available;
	}

	@Override
	@Transient
	public MasterAccountDTO getDTO() {
		// The configuration is parsed from the stored bytes on each call, so every DTO gets its
		// own PropertyConfiguration object.
		return new MasterAccountDTO(id, globalId, getScope(), name, getType(), salesTaxConfigurationGlobalId, externalId, definition, available,
				getTransactionSplitRuleType(), transRebookConfiguration == null ? null
						: PropertyConfiguration.fromXml(XmlUtil.getRootElement(transRebookConfiguration)));
	}

	/**
	 * Stores the updated values when the stored ones are still those of the original (else {@link
	 * ConflictingChangeException}). The global id and the definition flag stay.
	 */
	@Override
	public MasterAccountDTO update(MasterAccountDTO original, MasterAccountDTO updated) {
		// Optimistic check: a non-null original must equal the current snapshot as
		// MasterAccountDTO.equals judges it, otherwise nothing is written. A null original skips
		// the check, which is how importXml overwrites rows.
		if (original != null && !getDTO().equals(original)) {
			throw new ConflictingChangeException();
		}
		// The global id and the definition flag are left untouched, so update cannot turn an
		// override into a definition or move the account to another global id.
		setScope(updated.getScope());
		this.name = updated.getName();
		setType(updated.getType());
		this.salesTaxConfigurationGlobalId = updated.getSalesTaxConfigurationGlobalId();
		this.externalId = updated.getExternalId();
		this.available = updated.isAvailable();
		setRebookRule(updated.getTransactionRebookRuleType(), updated.getTransactionRebookRuleConfiguration());
		// Returns a snapshot taken after the writes. The caller can use it as the original for its
		// next update.
		return getDTO();
	}

	@Override
	public void changeScope(Scope scope) {
		// Replaces the scope directly. Unlike create, it does not check whether the new scope
		// already holds a row of this global id.
		setScope(scope);
	}

	@Override
	public String toString() {
		return "MasterAccount[" + id + ", " + globalId + ", " + scopeKey + "]";
	}
}
