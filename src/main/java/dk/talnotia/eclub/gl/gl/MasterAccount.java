/*
 * Declares a master-scoped account entity keyed by an Integer, exposing its name, account type,
 * rebook rule type, external id, definition and availability flags, a DTO snapshot, an update from
 * an original and an updated DTO, and a scope change.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.MasterScoped;
import dk.talnotia.eclub.base.scope.Scope;

public interface MasterAccount extends MasterScoped, KeyedEntity<Integer> {

  public Integer getId();

  public String getName();

  public AccountType getType();

  /**
   * Returns the rebook rule plugin type, which the DTO holds as transactionRebookRuleType.
   */
  public TransactionRebookRulePluginType getTransactionSplitRuleType();
  
  public String getExternalId();

  public boolean isDefinition();
  public boolean isOverride();

  public boolean isAvailable();
  public boolean isUnavailable();

  public MasterAccountDTO getDTO();

  public MasterAccountDTO update(MasterAccountDTO original, MasterAccountDTO updated);

  public void changeScope(Scope scope);

}
