/*
 * Defines the local EJB home for MasterAccount entities: lookups by scope, global id, type and
 * primary key, an XML import, and two ways to create an account. Lookups named find return
 * entities, and several of them take the scope as a type string plus an int id, while those named
 * get take a Scope and return DTOs.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;

import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.MasterScopedEntityHome;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.jdom.Element;

/**
 * Local home interface for MasterAccount entities.
 */
@Local
public interface MasterAccountEntityService extends MasterScopedEntityHome<MasterAccount> {

  @Override
  public MasterAccount findByScopeAndGlobalId(java.lang.String scopeType, int scopeId, java.lang.String globalId)
      throws javax.ejb.ObjectNotFoundException;

  /**
   * Unlike findByScopeAndGlobalId, it takes a Scope object and declares no checked exception.
   */
  public MasterAccount getByScopeAndGlobalId(Scope scope, String globalId);

  public List<MasterAccountDTO> getByScope(Scope scope);

  public Collection<MasterAccountDTO> getByScopeAndType(Scope scope, AccountType type);

  @Override
  public Collection<? extends MasterAccount> findByGlobalId(java.lang.String globalId);

  /**
   * The type is passed as an int here, whereas getByScopeAndType takes an AccountType.
   */
  public Collection<? extends MasterAccount> findByScopeAndType(java.lang.String scopeType, int scopeId, int type);

  @Override
  public Collection<? extends MasterAccount> findByScope(java.lang.String scopeType, int scopeId);

  public MasterAccount findByPrimaryKey(Integer primaryKey) throws javax.ejb.ObjectNotFoundException;

  public Collection<? extends MasterAccount> findAll();

  public void importXml(Element rootElement);

  /**
   * Takes a rebook rule type but no rule configuration, unlike the DTO-based create.
   */
  public MasterAccount create(String globalId, Scope scope, String name, AccountType type, String salesTaxConfigurationId, String externalId, boolean definition, boolean active,
      TransactionRebookRulePluginType transactionSplitRuleType) throws GlobalIdAlreadyDefinedException;

  public MasterAccount create(MasterAccountDTO dto) throws GlobalIdAlreadyDefinedException;

}
