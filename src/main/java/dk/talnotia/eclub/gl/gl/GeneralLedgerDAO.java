/*
 * Declares the read and update operations the general ledger needs from the database, in three
 * groups. Global account and VAT lookups take a Scope and return master DTOs, the documented ones
 * resolving definitions for the scope together with its parents. Export operations all revolve
 * around an int batch key: one stamps the key and closed time on unexported transactions, several
 * read the aggregated sums for a key, one writes aggregated transactions back onto account
 * transactions, and one cancels a batch. The remaining methods search master accounts, local
 * accounts and product account configurations.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationListDTO;
import com.dorviren.clublead.server.gl.ProductAccountType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDTO;
import dk.talnotia.eclub.gl.export.UnexportedTransactionsDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.List;

/**
 * Data access interface for the GL 
 * The purpose of the methods is to get data from the database, without applying
 * any specific business rules.
 * 
 * The DAO doesn't keep and working state, hence can be a singleton
 * 
 *
 */
public interface GeneralLedgerDAO {

  /**
   * Unlike getGlobalAccounts, which returns a List and documents its account number as optional,
   * this returns a plain Collection of MasterAccountDTOs for one global account number within a
   * Scope, so callers should not rely on element order.
   */
  Collection<MasterAccountDTO> getGlobalAccountOverrides(
      final String globalAccountNumber, final Scope scope);

  /**
   * VAT counterpart to getGlobalAccountOverrides, with an extra includeOverridden flag handed to
   * the implementation; it returns MasterVATTypeDTOs as a Collection with no promised order.
   */
  Collection<MasterVATTypeDTO> getGlobalVATsOverrides(
      final String globalVATCode, final Scope scope,
      final boolean includeOverridden);

  /**
   * Returns MasterAccountDTOs for a Scope and passes the includeActiveOnly flag through to the
   * implementation; the result is a Collection, so any ordering must be applied by the caller.
   */
  Collection<MasterAccountDTO> getGlobalAccountsForScopeOrHigher(
      final Scope scope, final boolean includeActiveOnly);

  /**
   * Takes a Scope and an includeBelow flag and returns MasterVATTypeDTOs as a Collection; unlike
   * getGlobalVATs it declares no List, so callers that need a stable order must sort the result.
   */
  Collection<MasterVATTypeDTO> getClosestGlobalVATDefinitionsForScope(
      final Scope scope, final boolean includeBelow);

  /**
   * @param globalAccountNumber
   *        optional value - if specified, restrict to this particular
   *        account number
   * @param scope
   * @return the global accounts defined for a scope (including its parents)
   *         if the globalAccountNumber is set, match at most 1, otherwise
   *         all global accounts that apply
   */
  List<MasterAccountDTO> getGlobalAccounts(
      final String globalAccountNumber, final Scope scope);

  /**
   * 
   * @param globalVATCode
   *        optional value - if specified, restrict to this particular
   *        account code
   * @param scope
   * @return the global VAT types defined for a scope (including its parents)
   */
  List<MasterVATTypeDTO> getGlobalVATs(final String globalVATCode,
      final Scope scope);

  /**
   * @param batchKey
   * @return All Account Transactions that will be included in an export
   *         with the specified batch key, grouped by master account, VAT type
   *         and whether the sum should be debited or credited.
   */
  List<AggregatedTransactionDTO> getAggregatedTransactions(
      int batchKey);

  /**
   * @param batchKey
   * @return All Account Transactions that will be included in an export
   *         with the specified batch key, grouped by master account, VAT type
   *         and to be sorted by the property.
   */
  List<AggregatedTransactionDTO> getAggregatedTransactions(
      int batchKey,
      OrderByBuilderType orderBy);

  /**
   * @return all AccountTransactions that was generated from an Invoice and
   *         have the provided invoice key
   */
  List<AccountTransaction> getAccountTransactions(final FederatedIntegerKey invoiceKey);

  /**
   * Query the database for unexported account transactions that has 
   * been done in hard closed periods, which means that the account 
   * transactions must be gathered and exported manually.
   * 
   * @return the database data transfer objects that can be used 
   * in the UI 
   */
  List<UnexportedTransactionsDTO> getUnexportedAccountTransactionsInHardClosedPeriods(Scope scope);

  /**
   * Reads aggregated transactions for an export batch in bounded chunks: fromSequenceNumber is a
   * Guava Optional, so a missing starting point is expressed as Optional.absent() rather than
   * null, and maxResults is a long limit on the rows returned.
   */
  List<AggregatedTransactionDTO> getAggregatedTransactionsForExport(int batchKey, Optional<Long> fromSequenceNumber, long maxResults);
  
  /**
   * Takes the same chunking parameters as getAggregatedTransactionsForExport, plus two boolean
   * filters, onlyHardClosed and currentBatchOnly, which the implementation applies to the rows it
   * selects for the batch key.
   */
  List<AggregatedTransactionDTO> getAllAggregatedTransactions(int batchKey, Optional<Long> fromSequenceNumber, long maxResults, boolean onlyHardClosed, boolean currentBatchOnly);
  
  /**
   * Sets the aggregated transaction on the account transactions 
   * if they are not already set
   * 
   * @param aggregatedTransactions is a list of P_AccountTransaction
   * 
   * @throws IllegalArgumentException if a already generated file is replaced
   *   (if aggregated transaction is set on the account transaction)
   */
  void setAggregatedTransactionForAccountTransactions(List aggregatedTransactions);
  
  /**
   * Cancel batch key on account transactions with given batch key
   * 
   * @param batchKeyToBeRemoved
   */
  void cancelExportBatch(int batchKeyToBeRemoved);
  
  /**
   * @param scopes This defines a list of scopes the accounts are valid
   *        for. This typically is [company, system] or [chain, company, system],
   *        or [center] if it is a local account
   * @param accountTypes types of accounts to search on, either DEBTOR or CREDITOR
   * @param largestScope Searches accounts for the specified scope and larger (higher in the tree)
   * @param text
   * @return a list of Accounts that matches a search text. text is matched against
   *         the account number, name, description and code. null is acceptable input.
   */
  List<MasterAccountDTO> searchMasterAccounts(
      final Collection<Scope> scopes,
      final Collection<AccountType> accountTypes, final Scope largestScope,
      final String text);

  /**
   * Return all (active) accounts for a given center's scope, with possible
   * system account overrides, filtered by searchText (null is interpreted as
   * no filter text). The result is sorted by the accounts natural primary key
   * type.
   * 
   * @param center
   * @param accountTypes is a list of types, not null or empty.
   * @param searchText
   * @param onlyActive true to include active accounts only
   * @return the accounts 
   */
  List<AccountDTO> searchLocalAccounts(
      final CenterInfo center, Collection<AccountType> accountTypes,
      String searchText, boolean onlyActive);

  /**
   * @param scopes
   * @param type
   * @return active global product configurations or configurations for the scopes
   */
  Collection<ProductAccountConfigurationDTO> getProductAccountConfigurations(
      final ScopeList scopes, final ProductAccountType type, final boolean onlyActive);

  /**
   * Lists product account configurations for a single Scope as
   * ProductAccountConfigurationListDTOs, with onlyActive passed to the implementation; this
   * contrasts with getProductAccountConfigurations, which takes a ScopeList and a
   * ProductAccountType.
   */
  Collection<ProductAccountConfigurationListDTO> getProductAccountConfigurationList(
      Scope scope, boolean onlyActive);

  /**
   * @return a collection of product account configurations matching 
   * the search texts provided.
   * null is acceptable input for any search text param. if they all are null, 
   * all results will be returned
   */
  Collection<ProductAccountConfigurationDTO> searchProductAccountConfigurations(
      final String name, final String code, final String description,
      final String accountNumber);
  
  /**
   * sets the glExportBatchKey and closedTime when exporting
   * @param batchKey the GL export batchKey representing the export session
   * @param transactionKeys identifies account transactions to be set with the batch key
   */
  ExchangedFileOperationResult setGLExportBatchKeyOnUnexportedTransactions(
      int batchKey, List<Integer> transactionKeys, Optional<SimpleDate> fromDate, SimpleDate toDate);
}
