/*
 * Carries a master account's data: key, global id, scope, name, type, sales tax configuration id,
 * external id, definition and availability flags, and a transaction rebook rule type with its
 * configuration. The three constructors chain down to the full one, which passes global id and
 * name through their setters, so any instance built here has a non-null, non-empty value for both.
 * Equality and hashing cover all eleven fields, and cloning copies the field values over to a new
 * instance.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.MasterScoped;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.Objects;

/**
 * Data transfer class for MasterAccount.
 */
public class MasterAccountDTO implements MasterScoped, Serializable, Cloneable {

  /**
   * Fixed serialization id that Java serialization checks on deserialization; changing it makes
   * previously serialized instances unreadable.
   */
  private static final long serialVersionUID = 8815600189033899231L;

  /**
   * Stays null when an instance is built with a constructor that takes no key, until setKey is
   * called.
   */
  private Integer key = null;
  private String globalId = null;
  /**
   * Has no default and is null when the single-argument constructor is used.
   */
  private Scope scope;
  private String name = null;
  private AccountType type = null;

  /**
   * Refers to a sales tax configuration by its global id; this class never checks that such a
   * configuration exists.
   */
  private String salesTaxConfigurationGlobalId;
  private String externalId;

  /**
   * isOverride returns the negation of this flag, so every instance is either a definition or an
   * override, never both.
   */
  private boolean definition;
  /**
   * isBlocked returns the negation of this flag.
   */
  private boolean available;

  /**
   * The rule type and its configuration are stored independently, and nothing here checks that
   * they belong together.
   */
  private TransactionRebookRulePluginType transactionRebookRuleType;
  private PropertyConfiguration transactionRebookRuleConfiguration;

  /**
   * Convenience constructor.
   * 
   * @param globalId
   *          the globalId
   */
  public MasterAccountDTO(String globalId) {
    // Reuses the global id as the name; for example, passing "ACC1" gives name "ACC1", a null key,
    // scope, type and rule, and both flags false, while a null or empty id throws
    // IllegalArgumentException.
    this(globalId, null, globalId, null, null, null, false, false, null, null);
  }

  /**
   * Constructor.
   */
  public MasterAccountDTO(String globalId, Scope scope, String name, AccountType type,
      String salesTaxConfigurationGlobalId, String externalId, boolean definition, boolean available,
      TransactionRebookRulePluginType transactionRebookRuleType,
      PropertyConfiguration transactionRebookRuleConfiguration) {
    // Leaves the key null.
    this(null, globalId, scope, name, type, salesTaxConfigurationGlobalId, externalId, definition, available,
        transactionRebookRuleType, transactionRebookRuleConfiguration);
  }

  /**
   * Constructor.
   */
  public MasterAccountDTO(Integer key, String globalId, Scope scope, String name, AccountType type,
      String salesTaxConfigurationGlobalId, String externalId, boolean definition, boolean available,
      TransactionRebookRulePluginType transactionRebookRuleType,
      PropertyConfiguration transactionRebookRuleConfiguration) {
    // The key is assigned without any check, so null is accepted here.
    this.key = key;
    // Global id is validated before name, so when both are blank, the global id error is the one
    // thrown.
    setGlobalId(globalId);
    setName(name);
    this.type = type;
    this.salesTaxConfigurationGlobalId = salesTaxConfigurationGlobalId;
    this.externalId = externalId;
    this.scope = scope;
    this.definition = definition;
    this.available = available;

    this.transactionRebookRuleType = transactionRebookRuleType;
    this.transactionRebookRuleConfiguration = transactionRebookRuleConfiguration;
  }

  /**
   * Gets the name of master account.
   * 
   * @return The name.
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the name of the master account.
   * 
   * @param name
   *          The new name.
   */
  public void setName(String name) {
    // Only null and "" are rejected; a name consisting of spaces passes.
    if (name == null || name.equals("")) {
      throw new IllegalArgumentException("The name cannot be null or empty!");
    }

    this.name = name;
  }

  /**
   * Gets the key of master account.
   * 
   * @return The primary key of this master account.
   */
  public Integer getKey() {
    return key;
  }

  /**
   * Sets the key of the master account (primary key).
   * 
   * @param key
   *          The primary key of this master account.
   */
  public void setKey(Integer key) {
    // No validation is done here, so null or an existing key can be set.
    this.key = key;
  }

  /**
   * Gets the type of master account.
   * 
   * @return the type of master account
   */
  public AccountType getType() {
    return type;
  }

  /**
   * Sets the type of the master account.
   * 
   * @param type
   *          the type of master account
   */
  public void setType(AccountType type) {
    this.type = type;
  }

  /**
   * Gets the global id of this object.
   * 
   * @return global id
   */
  public String getGlobalId() {
    return globalId;
  }

  /** Gets the external id of this instance. */
  public String getExternalId() {
    return externalId;
  }

  /** Sets the external id of this instance. */
  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  /**
   * Sets the global id of this object.
   *
   * @param globalId
   *          the globalId of this object.
   */
  public void setGlobalId(String globalId) {
    // Same rule as for the name: null or "" throws, whitespace passes.
    if (globalId == null || globalId.equals("")) {
      throw new IllegalArgumentException("The globalId cannot be null or empty!");
    }

    this.globalId = globalId;
  }

  /** Validates the state of this instance. */
  public void validate() {
    // Applies the same checks as the setters but reports them as IllegalStateException, checking
    // the name before the global id.
    if (name == null || name.equals("")) {
      throw new IllegalStateException("The name cannot be null or empty!");
    }

    if (globalId == null || globalId.equals("")) {
      throw new IllegalStateException("The globalId cannot be null or empty!");
    }
  }

  public String getSalesTaxConfigurationGlobalId() {
    return salesTaxConfigurationGlobalId;
  }

  public void setSalesTaxConfigurationGlobalId(String id) {
    salesTaxConfigurationGlobalId = id;
  }

  public final boolean isAvailable() {
    return available;
  }

  /**
   * Always the opposite of isAvailable; the two share the single available field.
   */
  public final boolean isBlocked() {
    return !available;
  }

  public final void setAvailable(boolean available) {
    this.available = available;
  }

  public Scope getScope() {
    return scope;
  }

  public void setScope(Scope scope) {
    this.scope = scope;
  }

  public final boolean isDefinition() {
    return definition;
  }

  /**
   * Always the opposite of isDefinition.
   */
  public final boolean isOverride() {
    return !definition;
  }

  public final void setDefinition(boolean definition) {
    this.definition = definition;
  }

  public TransactionRebookRulePluginType getTransactionRebookRuleType() {
    return transactionRebookRuleType;
  }

  public void setTransactionRebookRuleType(TransactionRebookRulePluginType transactionRebookRuleType) {
    this.transactionRebookRuleType = transactionRebookRuleType;
  }

  public void setTransactionRebookRuleConfiguration(PropertyConfiguration transactionRebookRuleConfiguration) {
    this.transactionRebookRuleConfiguration = transactionRebookRuleConfiguration;
  }

  public PropertyConfiguration getTransactionRebookRuleConfiguration() {
    return transactionRebookRuleConfiguration;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // The boolean fields contribute 1231 or 1237, the same values Boolean.hashCode uses, and every
    // field compared in equals also feeds the hash.
    result = prime * result + (available ? 1231 : 1237);
    result = prime * result + (definition ? 1231 : 1237);
    result = prime * result + (externalId == null ? 0 : externalId.hashCode());
    result = prime * result + (globalId == null ? 0 : globalId.hashCode());
    result = prime * result + (key == null ? 0 : key.hashCode());
    result = prime * result + (salesTaxConfigurationGlobalId == null ? 0 : salesTaxConfigurationGlobalId.hashCode());
    result = prime * result + (name == null ? 0 : name.hashCode());
    result = prime * result + (scope == null ? 0 : scope.hashCode());
    result = prime * result
        + (transactionRebookRuleConfiguration == null ? 0 : transactionRebookRuleConfiguration.hashCode());
    result = prime * result + (transactionRebookRuleType == null ? 0 : transactionRebookRuleType.hashCode());
    result = prime * result + (type == null ? 0 : type.hashCode());
    return result;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false, and subclass instances can
    // compare equal.
    if (!(obj instanceof MasterAccountDTO))
      return false;
    MasterAccountDTO dto = (MasterAccountDTO) obj;
    // Objects.equals treats two nulls as equal and otherwise delegates to the field's own equals.
    if (!Objects.equals(key, dto.key))
      return false;
    if (!Objects.equals(globalId, dto.globalId))
      return false;
    if (!Objects.equals(name, dto.name))
      return false;
    // Type is compared by identity here.
    if (type != dto.type)
      return false;
    if (!Objects.equals(salesTaxConfigurationGlobalId, dto.salesTaxConfigurationGlobalId))
      return false;
    if (!Objects.equals(externalId, dto.externalId))
      return false;
    if (!Objects.equals(scope, dto.scope))
      return false;
    if (definition != dto.definition)
      return false;
    if (available != dto.available)
      return false;

    // Null-safe comparison of the rebook configuration that defers to its equals when this side is
    // non-null.
    if (transactionRebookRuleConfiguration == null) {
      if (dto.transactionRebookRuleConfiguration != null)
        return false;
    }
    else if (!transactionRebookRuleConfiguration.equals(dto.transactionRebookRuleConfiguration))
      return false;
    if (transactionRebookRuleType != dto.transactionRebookRuleType)
      return false;

    if (type == null) {
      if (dto.type != null)
        return false;
    }
    else if (!type.equals(dto.type))
      return false;
    return true;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // The rebook rule fields are printed under the labels transactionSplitRuleType and
    // transactionSplitRuleConfiguration.
    return "MasterAccountDTO [key=" + key + ", globalId=" + globalId + ", scope=" + scope + ", name=" + name + ", type="
        + type + ", salesTaxConfigurationGlobalId=" + salesTaxConfigurationGlobalId + ", externalId=" + externalId
        + ", definition=" + definition + ", available=" + available + ", transactionSplitRuleType="
        + transactionRebookRuleType + ", transactionSplitRuleConfiguration=" + transactionRebookRuleConfiguration
        + "]";
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#clone()
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies the field values one by one, so the clone shares the same Scope and
    // PropertyConfiguration objects with the original.
    return super.clone();
  }

}
