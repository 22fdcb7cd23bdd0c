/*
 * Remote EJB business interface for the general ledger. It fetches transaction details and
 * receipts by various keys, reads and searches global and local accounts with their balances and
 * transactions, maintains and rolls out global VAT types and accounts, and manages product account
 * configurations. Because it is marked @Remote, arguments and results are passed by value in
 * serialized form, so each must be serializable; FinanceTransaction and
 * FinanceTransactionDetailsDTO implement Serializable.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationCreateDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationListDTO;

import dk.talnotia.eclub.base.DuplicateNameException;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.FinanceTransactionSearchType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

@Remote public interface GeneralLedgerFacade {

    public FinanceTransactionDetailsDTO getTransactionDetailsFromTransactionKey(final FederatedIntegerSubKey financeTransactionKey,
        final CenterInfo centerInfo);

    /**
     * Receipt lookups differ by key type: this one takes a cash register transaction sub key,
     * while the bill, credit note and invoice variants take a FederatedIntegerKey. Only the credit
     * note variant also needs a CenterInfo.
     */
    public TransactionReceipt getTransactionReceiptionFromCashRegisterTransactionKey(final FederatedIntegerSubKey cashRegisterTransactionTransKey);

    TransactionReceipt getTransactionReceiptFromBillKey(FederatedIntegerKey billKey);

    public TransactionReceipt getTransactionReceiptFromCreditNoteKey(final FederatedIntegerKey creditNoteKey,
        final CenterInfo centerInfo);

    public TransactionReceipt getTransactionReceiptFromInvoiceKey(final FederatedIntegerKey invoiceKey);

    /**
     * Takes the account types as an array, whereas searchMasterAccounts takes a Collection plus a
     * filter text.
     */
    List<MasterAccountDTO> getFinancialMasterAccounts(AccountType[] types, Scope wantedScope);

    List<MasterAccountDTO> searchMasterAccounts(final Collection<AccountType> types, final Scope scope,
        final String filterText);

    List<MasterVATTypeDTO> getGlobalVATs(String screenId, Scope wantedScope);

    /**
     * Declared to throw the checked GlobalIdAlreadyDefinedException, as createGlobalAccount is, so
     * callers must catch or declare it.
     */
    MasterVATTypeDTO createGlobalVAT(MasterVATTypeDTO vat) throws GlobalIdAlreadyDefinedException;

    /**
     * Takes both the previous and the new DTO, as updateGlobalAccount does.
     */
    MasterVATTypeDTO updateGlobalVAT(MasterVATTypeDTO oldVat, MasterVATTypeDTO vat);

    /**
     * Takes no arguments and is declared to throw the checked DuplicateNameException, like
     * rollOutGlobalAccounts.
     */
    void rollOutGlobalVAT() throws DuplicateNameException;

    MasterAccountDTO getMasterAccount(String globalId, Scope scope);

    public Collection<MasterAccountDTO> getGlobalAccountOverrides(final String globalId, final Scope scope);

    Collection<MasterAccountDTO> getGlobalAccountsForScopeOrHigher(Scope scope, boolean showOnlyMatching);

    Collection<MasterVATTypeDTO> getGlobalVATsNearestScope(Scope scope, boolean showOnlyMatching);

    Collection<MasterVATTypeDTO> getVATTypesForScope(Scope scope);

    MasterAccountDTO createGlobalAccount(MasterAccountDTO account) throws GlobalIdAlreadyDefinedException;

    MasterAccountDTO updateGlobalAccount(MasterAccountDTO oldAccount, MasterAccountDTO account);

    public void rollOutGlobalAccounts() throws DuplicateNameException;

    /**
     * centerId is a primitive int here, whereas getTransactions takes a boxed Integer.
     */
    List<AccountDTO> getAccounts(int centerId, boolean onlySystemAccount,
        boolean includeCompanyRestrictedAccounts, boolean showAllCenters, AccountType[] filter);

    List<AccountDTO> searchLocalAccounts(final Collection<AccountType> types, final CenterInfo centerInfo,
        final boolean tokenOnEntireWord, final String filterText);

    AccountDTO getAccount(FederatedIntegerKey accountKey);

    BigDecimal getAccountBalance(FederatedIntegerKey accountKey);

    /**
     * Overloaded: this form selects by one account key and a date interval, the next by a center
     * id and a single SimpleDate.
     */
    List<AccountTransaction> getAccountTransactions(FederatedIntegerKey accountKey,
        SimpleDateInterval transactionSimpleDateInterval, boolean includePersonTransaction);

    List<AccountTransaction> getAccountTransactions(final int centerId, final SimpleDate setAndIntervalDate,
        final boolean includePersonTransaction);

    AccountTransaction getTransactionDetailsFromAcountTransactionKey(final FederatedIntegerSubKey accountTransactionKey);

    /**
     * Returns FinanceTransaction objects, while getAccountTransactions and
     * getTransactionDetailsFromAcountTransactionKey return AccountTransaction.
     */
    public List<FinanceTransaction> getTransactions(final Scope scope, final Integer centerId,
        final FederatedIntegerKey centerMasterAccountKey, final SimpleDateInterval date, final FinanceTransactionSearchType searchType,
        final String systemLanguage, final String countryId, final boolean includeSubAccounts,
        final boolean markSystemAccountsDebetAsDebet);

    public void defaultSystemAccounts();

    /**
     * Shares the enforceCompanyContractDate flag with getClosestGlobalVATDefinitionsForScope.
     */
    BigDecimal getVATRate(FederatedIntegerKey vatTypeKey, boolean enforceCompanyContractDate);

    /**
     * Takes a boxed Integer id, whereas setProductAccountConfigurationBlocked takes a primitive
     * int.
     */
    ProductAccountConfigurationDTO getProductAccountConfiguration(Integer productAccountId);

    Collection<ProductAccountConfigurationDTO> getProductAccountConfigurations(Scope scope,
        ProductType productType, boolean withInactive);

    Collection<ProductAccountConfigurationListDTO> getProductAccountConfigurationList(Scope scope,
        boolean withInactive);

    ProductAccountConfigurationDTO createProductAccountConfiguration(
        ProductAccountConfigurationCreateDTO newProductAccountConfigurationDTO);

    void updateProductAccountConfiguration(ProductAccountConfigurationDTO productAccountConfigurationDTO);

    void setProductAccountConfigurationBlocked(int id, boolean blocked);

    public Collection<MasterVATTypeDTO> getClosestGlobalVATDefinitionsForScope(final String globalId, final Scope scope,
        boolean enforceCompanyContractDate);

    /**
     * Returns the transactions related to an invoice.
     * 
     * @param invoiceKey invoice to search
     * @return list of transactions
     */
    List<FinanceTransaction> getTransactionsByInvoiceKey(InvoiceKey invoiceKey, boolean includeSubAccounts, boolean includeInactive);
}
