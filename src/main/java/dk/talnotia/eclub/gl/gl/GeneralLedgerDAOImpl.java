/*
 * Reads and updates general ledger data through a small SQL builder, covering global (master)
 * accounts and VAT types defined at nested scopes, local center accounts, product account
 * configurations, account transactions and the aggregated rows built from them for export. The
 * scope-resolution methods load every global row through getGlobalAccounts or getGlobalVATs with
 * both filters null, then keep per global ID the row whose scope is nearest a chosen scope, judged
 * only by Scope.equals and Scope.contains. The export methods connect through shared columns.
 * setAggregatedTransactionForAccountTransactions links account transactions to aggregated rows and
 * marks them transferred. setGLExportBatchKeyOnUnexportedTransactions stamps batchless aggregated
 * rows with a batch key, and cancelExportBatch only reaches account transactions whose aggregate
 * already carries that batch key. The only fields are two string constants, so calls share no
 * state.
 */
package dk.talnotia.eclub.gl.gl;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_TRANS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.AGGREGATED_TRANSACTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.MASTERACCOUNTREGISTER;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.MASTERPRODUCTREGISTER;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.MASTER_VAT_TYPES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCT_ACCOUNT_CONFIGURATIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.VAT_TYPES;

import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationListDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationUtil;
import com.dorviren.clublead.server.gl.ProductAccountType;
import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.MasterScopedBuilder;
import dk.talnotia.eclub.base.scope.MasterScopedCollectionFactory;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.tables.Accounts;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDTO;
import dk.talnotia.eclub.gl.export.UnexportedTransactionsDTO;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedBigDecimalExtractor;
import dk.talnotia.eclub.util.jdbc.SQLExpressionBase;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLMultipleUpdateCallback;
import dk.talnotia.eclub.util.jdbc.SQLMultipleUpdateRow;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

import org.jdom.Element;

public class GeneralLedgerDAOImpl implements GeneralLedgerDAO {

	/**
	 * Alias under which searchLocalAccounts selects its summed VAT rate subquery and reads it back
	 * with getAliasedBigDecimal. The select and the read must use this same name, or the value
	 * cannot be found in the row.
	 */
	private static final String ALIAS_RATE_SUM = "SUM_OF_RATES";
	/**
	 * Appended to every search string to turn LIKE into a prefix match. For example, "sal" becomes
	 * "sal%", and after both sides are upper-cased it matches "Sales" and "SAL-01" but not
	 * "Presales".
	 */
	private static final String WILD_CARD = "%";

    /**
     * Returns the overrides of one global account that sit strictly below the given scope. Every
     * row with that global ID is loaded from all scopes, and three filters are applied in turn.
     * For example, with a definition at the top, an override at a region and another at a club
     * inside that region, asking for the region yields only the club override.
     */
    @Override
    public Collection<MasterAccountDTO> getGlobalAccountOverrides(String globalID, final Scope scope) {

        // Both arguments are checked up front so the caller gets an EJBException with a message,
        // rather than a NullPointerException later inside scope.equals or the query.
        if (scope == null) {
            throw new EJBException("Scope can not be null");
        }

        if (globalID == null) {
            throw new EJBException("globalId can not be null");
        }

        // A null scope argument means no scope filter, so rows from every scope level with this
        // global ID come back.
        List<MasterAccountDTO> globalAccounts = getGlobalAccounts(globalID, null);

        List<MasterAccountDTO> filteredAccounts = new ArrayList<>();
        for (MasterAccountDTO masterAccountDTO : globalAccounts) {

            // The equality test runs first, so the chosen scope's own row is dropped however
            // contains treats a scope compared with itself.
            if (scope.equals(masterAccountDTO.getScope())) {
                continue;
            }

            if (!scope.contains(masterAccountDTO.getScope())) {
                continue;
            }

            // Definitions are dropped here, so only rows flagged as overrides survive.
            if (!masterAccountDTO.isOverride()) {
                continue;
            }

            filteredAccounts.add(masterAccountDTO);
        }

        return filteredAccounts;
    }

    /**
     * Same traversal as getGlobalAccountOverrides, but for VAT types. Unavailable rows are skipped
     * unless includeBlocked is set, and there is no override check, so definitions lying below the
     * scope are returned along with overrides.
     */
    @Override
    public Collection<MasterVATTypeDTO> getGlobalVATsOverrides(String globalID, final Scope scope, boolean includeBlocked) {

        if (scope == null) {
            throw new EJBException("Scope can not be null");
        }

        if (globalID == null) {
            throw new EJBException("globalId can not be null");
        }

        List<MasterVATTypeDTO> globalVATs = getGlobalVATs(globalID, null);

        List<MasterVATTypeDTO> filteredAccounts = Lists.newArrayList();
        for (MasterVATTypeDTO masterVatTypeDTO : globalVATs) {

            // Availability is tested before the scope tests, so with includeBlocked false an
            // unavailable row is never returned whatever its scope.
            if (!includeBlocked && !masterVatTypeDTO.isAvailable()) {
                //skip not available unless explicitly asked for them
                continue;
            }

            if (definitionInTheChosenScope(scope, masterVatTypeDTO)) {
                continue;
            }

            // Keeps only rows whose scope lies inside the chosen scope; rows at higher or
            // unrelated scopes are dropped.
            if (!defitionInLowerScope(scope, masterVatTypeDTO)) {
                continue;
            }

            filteredAccounts.add(masterVatTypeDTO);
        }

        return filteredAccounts;
    }

    /**
     * Resolves, per global ID, the account row that applies at chosenScope. Rows at the chosen
     * scope or above compete, and the nearest one wins. Definitions strictly below the scope are
     * added as well, so IDs that exist only deeper in the tree still show up. The result is
     * ordered by global ID.
     */
    @Override
    public Collection<MasterAccountDTO> getGlobalAccountsForScopeOrHigher(final Scope chosenScope, boolean includeBlocked) {

        if (chosenScope == null) {
            throw new EJBException("Scope can not be null");
        }

        //all global accounts, in the whole chain
        List<MasterAccountDTO> globalAccounts = getGlobalAccounts(null, null);

        // Keyed by global ID, so each ID appears once. Because it is a TreeMap, the returned list
        // is sorted by ID in ascending order.
        TreeMap<String, MasterAccountDTO> map = new TreeMap<>();

        for (MasterAccountDTO dto : globalAccounts) {

            //first add all definitions and overrides on this scope level and above
            if (chosenScope.equals(dto.getScope()) || dto.getScope().contains(chosenScope)) {

                String globalId = dto.getGlobalId();
                // The stored row is replaced only when its scope contains the new one, meaning the
                // new one is closer. Trace for chosen club C inside region R under root T: if T
                // comes first, R replaces it because T contains R. If R comes first, T is ignored
                // because R does not contain T. Either row order ends with R.
                if (map.containsKey(globalId)) {

                    //there is already a hit, but maybe this has a closer lineage
                    if (map.get(globalId).getScope().contains(dto.getScope())) {
                        //yes, pick the closer scope
                        map.put(dto.getGlobalId(), dto);
                    }
                } else {
                    //no previous hit, simply put it in map
                    map.put(dto.getGlobalId(), dto);
                }

            } else if (chosenScope.contains(dto.getScope()) && !chosenScope.equals(dto.getScope()) && dto.isDefinition()) {
                //then add  the global definitions (not overrides) for all scope levels below
                map.put(dto.getGlobalId(), dto);
            }

        }

        // Blocked rows are removed after resolution, not before. A blocked nearest row therefore
        // removes its global ID entirely, instead of letting an unblocked row from a higher scope
        // take its place.
        if (!includeBlocked) {
            // Iterates over a copy because removing from the TreeMap while iterating its own
            // values view would throw ConcurrentModificationException.
            ArrayList<MasterAccountDTO> copy = new ArrayList<>(map.values());
            for (MasterAccountDTO masterAccountDTO : copy) {
                if (masterAccountDTO.isBlocked()) {
                    map.remove(masterAccountDTO.getGlobalId());
                }

            }
        }
        return new ArrayList<>(map.values());
    }

    /**
     * Returns the closest in scope Global VAT Type definitions based on the provided Scope of a Center
     * Must traverse the full lineage of Scopes to be able to know about the scope nesting
     */
    @Override
    public Collection<MasterVATTypeDTO> getClosestGlobalVATDefinitionsForScope(final Scope chosenScope, boolean includeBlocked) {

        // A null scope is rejected before any query runs; every branch below dereferences it.
        if (chosenScope == null) {
            throw new EJBException("Scope can not be null");
        }

        //all global VAT types for the whole chain
        List<MasterVATTypeDTO> globalVats = getGlobalVATs(null, null);

        // One entry per global ID, sorted by ID, exactly as in getGlobalAccountsForScopeOrHigher.
        TreeMap<String, MasterVATTypeDTO> map = new TreeMap<>();

        for (MasterVATTypeDTO dto : globalVats) {

            // Unlike the accounts method, unavailable rows are dropped before resolution. An
            // unavailable row at a closer scope therefore lets an available one farther away be
            // chosen, instead of hiding the ID.
            if (!includeBlocked && !dto.isAvailable()) {
                //skip not available unless explicitly asked for them
                continue;
            }

            // A row at the chosen scope is stored outright. The two pick helpers only replace an
            // entry whose scope is farther from the chosen scope than the incoming row.
            if (definitionInTheChosenScope(chosenScope, dto)) {
                map.put(dto.getGlobalId(), dto);

            } else if (definitionInHigherScope(chosenScope, dto)) {
                //defined on a scope level above, keep the one closest to the chosen scope
                pickHigherVatIfCloserToChosenScope(map, dto);
            } else if (defitionInLowerScope(chosenScope, dto)) {
                pickLowerVatIfCloserToChosenScope(map, dto);
            }
        }

        return new ArrayList<>(map.values());
	}

	/**
	 * True only for a row defined at exactly the chosen scope.
	 */
	private boolean definitionInTheChosenScope(final Scope chosenScope, MasterVATTypeDTO dto) {
		return chosenScope.equals(dto.getScope());
	}

	/**
	 * True when the row's scope lies inside the chosen scope, judged by Scope.contains.
	 */
	private boolean defitionInLowerScope(final Scope chosenScope, MasterVATTypeDTO dto) {
		return chosenScope.contains(dto.getScope());
	}

	/**
	 * The reverse direction: true when the row's scope contains the chosen scope, meaning it sits
	 * above it.
	 */
	private boolean definitionInHigherScope(final Scope chosenScope, MasterVATTypeDTO dto) {
		return dto.getScope().contains(chosenScope);
	}

	/**
	 * For rows above the chosen scope, the incoming row wins if nothing is stored yet or if the
	 * stored row's scope contains it, which puts the incoming row nearer from above. For example,
	 * with root and region both above a club, the region row ends up stored whichever arrives
	 * first.
	 */
	private void pickHigherVatIfCloserToChosenScope(TreeMap<String, MasterVATTypeDTO> map, MasterVATTypeDTO dto) {
		if (map.get(dto.getGlobalId()) == null) {
            map.put(dto.getGlobalId(), dto);
        } else if (map.get(dto.getGlobalId()).getScope().contains(dto.getScope())) {
            map.put(dto.getGlobalId(), dto);
        }
	}

	/**
	 * For rows below the chosen scope, the incoming row wins if nothing is stored or if its scope
	 * contains the stored row's scope, which puts it nearer from below. A district row therefore
	 * replaces a stored club row beneath it. A stored row from the chosen scope or above is never
	 * replaced here, because a lower scope cannot contain it.
	 */
	private void pickLowerVatIfCloserToChosenScope(final Map<String, MasterVATTypeDTO> map, MasterVATTypeDTO dto) {
		if (map.get(dto.getGlobalId()) == null) {
            map.put(dto.getGlobalId(), dto);
        } else if (dto.getScope().contains(map.get(dto.getGlobalId()).getScope())) {
            map.put(dto.getGlobalId(), dto);
        }
	}

	/**
	 * Loads global account rows. Each argument that is null removes its filter, so (null, null)
	 * returns every row in the register. Each row becomes a MasterAccountDTO, with its optional
	 * rebook rule type and XML rule configuration parsed on the way.
	 */
	@Override
    public List<MasterAccountDTO> getGlobalAccounts(String globalID, final Scope scope) {

        final List<MasterAccountDTO> globalAccounts = new ArrayList<>();

        SQLQuery query = new SQLQuery();

        query.select(MASTERACCOUNTREGISTER.ID);
        query.select(MASTERACCOUNTREGISTER.GLOBALID);
        query.select(MASTERACCOUNTREGISTER.ATYPE);
        query.select(MASTERACCOUNTREGISTER.NAME);
        query.select(MASTERACCOUNTREGISTER.SALES_TAX_CONFIGURATION_GLOBAL_ID);
        query.select(MASTERACCOUNTREGISTER.EXTERNAL_ID);
        query.select(MASTERACCOUNTREGISTER.DEFINITION);
        query.select(MASTERACCOUNTREGISTER.AVAILABLE);
        query.select(MASTERACCOUNTREGISTER.SCOPE_ID);
        query.select(MASTERACCOUNTREGISTER.SCOPE_TYPE);
        query.select(MASTERACCOUNTREGISTER.TRANS_REBOOK_CONFIGURATION);
        query.select(MASTERACCOUNTREGISTER.TRANS_REBOOK_RULE_TYPE);

        if (globalID != null) {
            query.where(MASTERACCOUNTREGISTER.GLOBALID, globalID);
        }

        // A scope is matched by its pair of scope type ID and scope ID, so both conditions are
        // needed to pin down one scope.
        if (scope != null) {
            query.where(MASTERACCOUNTREGISTER.SCOPE_TYPE, scope.getScopeType().getId());
            query.where(MASTERACCOUNTREGISTER.SCOPE_ID, scope.getScopeId());
        }

        query.execute(new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {

                // The scope is rebuilt from the stored type and ID and then resolved through the
                // global ScopeProvider.
                ScopeKey scopeKey = new ScopeKey(ScopeType.get(row.get(MASTERACCOUNTREGISTER.SCOPE_TYPE)), row.get(MASTERACCOUNTREGISTER.SCOPE_ID));

                TransactionRebookRulePluginType transactionSplitRuleType = null;

                String sTransactionSplitRuleType = row.get(MASTERACCOUNTREGISTER.TRANS_REBOOK_RULE_TYPE);

                // A null column leaves the type null. A stored name that is not an enum constant
                // makes valueOf throw IllegalArgumentException, which aborts the whole query.
                if (sTransactionSplitRuleType != null) {
                    transactionSplitRuleType = TransactionRebookRulePluginType.valueOf(sTransactionSplitRuleType);
                }

                InputStream transactionSplitRuleInputStream = row.get(MASTERACCOUNTREGISTER.TRANS_REBOOK_CONFIGURATION);
                PropertyConfiguration transactionSplitRule = null;
                // The XML configuration is parsed only when the column holds data. Otherwise the
                // rule stays null and the DTO carries no configuration.
                if (transactionSplitRuleInputStream != null) {
                    Element transactionSplitRuleElement = XmlUtil.getRootElement(transactionSplitRuleInputStream);
                    transactionSplitRule = PropertyConfiguration.fromXml(transactionSplitRuleElement);
                }

                MasterAccountDTO masterAccountDTO = new MasterAccountDTO(
                        row.get(MASTERACCOUNTREGISTER.ID),
                        row.get(MASTERACCOUNTREGISTER.GLOBALID),
                        ScopeProvider.getGlobal().getScope(scopeKey),
                        row.get(MASTERACCOUNTREGISTER.NAME),
                        AccountType.get(row.get(MASTERACCOUNTREGISTER.ATYPE)),
                        row.get(MASTERACCOUNTREGISTER.SALES_TAX_CONFIGURATION_GLOBAL_ID),
                        row.get(MASTERACCOUNTREGISTER.EXTERNAL_ID),
                        row.get(MASTERACCOUNTREGISTER.DEFINITION),
                        row.get(MASTERACCOUNTREGISTER.AVAILABLE),
                        transactionSplitRuleType,
                        transactionSplitRule);
                globalAccounts.add(masterAccountDTO);
                return true;
            }
        });
        return globalAccounts;
    }

    /**
     * Loads global VAT type rows with the same null-means-no-filter rule as getGlobalAccounts, for
     * example (null, null) for every row. Here the scope comes straight from the row through
     * getScope.
     */
    @Override
    public List<MasterVATTypeDTO> getGlobalVATs(String globalID, final Scope scope) {

        final List<MasterVATTypeDTO> globalVATs = new ArrayList<>();

        SQLQuery query = new SQLQuery();

        query.select(MASTER_VAT_TYPES.ID);
        query.select(MASTER_VAT_TYPES.GLOBALID);
        query.select(MASTER_VAT_TYPES.NAME);
        query.select(MASTER_VAT_TYPES.SCOPE_TYPE);
        query.select(MASTER_VAT_TYPES.SCOPE_ID);
        query.select(MASTER_VAT_TYPES.MASTER_ACCOUNT);
        query.select(MASTER_VAT_TYPES.RATE);
        query.select(MASTER_VAT_TYPES.ORIG_RATE);
        query.select(MASTER_VAT_TYPES.EXTERNAL_ID);
        query.select(MASTER_VAT_TYPES.DEFINITION);
        query.select(MASTER_VAT_TYPES.AVAILABLE);

        if (globalID != null) {
            query.where(MASTER_VAT_TYPES.GLOBALID, globalID);
        }

        // The scope filter again needs both the type ID and the scope ID.
        if (scope != null) {
            query.where(MASTER_VAT_TYPES.SCOPE_TYPE, scope.getScopeType().getId());
            query.where(MASTER_VAT_TYPES.SCOPE_ID, scope.getScopeId());
        }

        query.execute(new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {

                MasterVATTypeDTO masterVATTypeDTO = new MasterVATTypeDTO(
                        row.get(MASTER_VAT_TYPES.ID),
                        row.get(MASTER_VAT_TYPES.GLOBALID),
                        row.getScope(MASTER_VAT_TYPES.SCOPE_TYPE, 	MASTER_VAT_TYPES.SCOPE_ID),
                        row.get(MASTER_VAT_TYPES.NAME),
                        row.get(MASTER_VAT_TYPES.MASTER_ACCOUNT),
                        row.get(MASTER_VAT_TYPES.RATE),
                        row.get(MASTER_VAT_TYPES.ORIG_RATE),
                        row.get(MASTER_VAT_TYPES.EXTERNAL_ID),
                        row.get(MASTER_VAT_TYPES.DEFINITION),
                        row.get(MASTER_VAT_TYPES.AVAILABLE));
                globalVATs.add(masterVATTypeDTO);
                return true;
            }
        });
        return globalVATs;
    }

    @Override
    public List<AggregatedTransactionDTO> getAggregatedTransactions(int glExportBatchKey) {
        return getAggregatedTransactions(glExportBatchKey, OrderByBuilderType.CENTER);
    }

    /**
     * @param orderByBuilderType if this is null, the ORDER BY will be set to CENTER.
     */
    @Override
    public List<AggregatedTransactionDTO> getAggregatedTransactions(int glExportBatchKey, OrderByBuilderType orderByBuilderType) {

        // Reads every aggregated transaction row stamped with the given export batch key, ordered
        // by the chosen builder.
        final List<AggregatedTransactionDTO> aggregatedTransactionDTOs = new ArrayList<>();

        SQLQuery query = new SQLQuery();

        query.select(AGGREGATED_TRANSACTIONS.CENTER);
        query.select(AGGREGATED_TRANSACTIONS.ID);
        query.select(AGGREGATED_TRANSACTIONS.ENTRY_TIME);
        query.select(AGGREGATED_TRANSACTIONS.BOOK_DATE);
        query.select(AGGREGATED_TRANSACTIONS.AMOUNT);
        query.select(AGGREGATED_TRANSACTIONS.DEBIT_ACCOUNT_EXTERNAL_ID);
        query.select(AGGREGATED_TRANSACTIONS.CREDIT_ACCOUNT_EXTERNAL_ID);
        query.select(AGGREGATED_TRANSACTIONS.VAT_AMOUNT);
        query.select(AGGREGATED_TRANSACTIONS.DEBIT_VAT_ACCOUNT_EXTERNAL_ID);
        query.select(AGGREGATED_TRANSACTIONS.CREDIT_VAT_ACCOUNT_EXTERNAL_ID);
        query.select(AGGREGATED_TRANSACTIONS.VAT_RATE);
        query.select(AGGREGATED_TRANSACTIONS.VAT_EXTERNAL_ID);
        query.select(AGGREGATED_TRANSACTIONS.TEXT);
        query.select(AGGREGATED_TRANSACTIONS.INFO_TYPE);
        query.select(AGGREGATED_TRANSACTIONS.INFO);
        query.select(AGGREGATED_TRANSACTIONS.GL_EXPORT_BATCH_ID);

        // Only rows carrying exactly this batch key are read; rows not yet assigned to a batch
        // have a null key and never match.
        query.where(AGGREGATED_TRANSACTIONS.GL_EXPORT_BATCH_ID, glExportBatchKey);

        if (orderByBuilderType == null) {
            orderByBuilderType = OrderByBuilderType.CENTER;
        }

        // The builder adds its ordering to the query, so it must run before execute. A null
        // argument has already been replaced by CENTER just above.
        orderByBuilderType.buildFor(query);

        query.execute(new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {

                // The key is the center and ID pair. The batch ID is read as an Optional, even
                // though the query filters on it.
                AggregatedTransactionDTO aggregatedTransactionDTO = new AggregatedTransactionDTO(
                        row.getFederatedIntegerKey(AGGREGATED_TRANSACTIONS.CENTER, AGGREGATED_TRANSACTIONS.ID),
                        row.<Long>get(AGGREGATED_TRANSACTIONS.ENTRY_TIME),
                        row.get(AGGREGATED_TRANSACTIONS.BOOK_DATE),
                        row.get(AGGREGATED_TRANSACTIONS.AMOUNT),
                        row.get(AGGREGATED_TRANSACTIONS.DEBIT_ACCOUNT_EXTERNAL_ID),
                        row.get(AGGREGATED_TRANSACTIONS.CREDIT_ACCOUNT_EXTERNAL_ID),
                        row.get(AGGREGATED_TRANSACTIONS.VAT_AMOUNT),
                        row.get(AGGREGATED_TRANSACTIONS.DEBIT_VAT_ACCOUNT_EXTERNAL_ID),
                        row.get(AGGREGATED_TRANSACTIONS.CREDIT_VAT_ACCOUNT_EXTERNAL_ID),
                        row.get(AGGREGATED_TRANSACTIONS.VAT_RATE),
                        row.get(AGGREGATED_TRANSACTIONS.VAT_EXTERNAL_ID),
                        row.get(AGGREGATED_TRANSACTIONS.TEXT),
                        AccountTransactionInfoType.get(row.<Integer>get(AGGREGATED_TRANSACTIONS.INFO_TYPE)),
                        row.get(AGGREGATED_TRANSACTIONS.INFO),
                        row.getOptional(AGGREGATED_TRANSACTIONS.GL_EXPORT_BATCH_ID));
                aggregatedTransactionDTOs.add(aggregatedTransactionDTO);
                return true;
            }
        });

        return aggregatedTransactionDTOs;
    }

    /**
     * Lists the account transactions linked to one aggregated transaction, together with the name
     * and external ID of both the debit and the credit account.
     */
    @Override
    public List<AccountTransaction> getAccountTransactions(FederatedIntegerKey aggregatedTransactionKey) {

        // Two separate copies of the accounts table, so the debit and credit joins can both select
        // NAME and EXTERNAL_ID without their columns colliding in the row.
        Accounts DEBIT_ACCOUNT = ACCOUNTS.copyForJoin(1);
        Accounts CREDIT_ACCOUNT = ACCOUNTS.copyForJoin(2);

        SQLQuery query = new SQLQuery();

        // Each join is rebound to its own copy, so the debit account columns come from one alias
        // and the credit account columns from the other.
        query.join(ACCOUNT_TRANS.JOIN.DEBIT_ACCOUNTS.copyJoin(DEBIT_ACCOUNT));
        query.join(ACCOUNT_TRANS.JOIN.CREDIT_ACCOUNTS.copyJoin(CREDIT_ACCOUNT));

        query.select(ACCOUNT_TRANS.CENTER);
        query.select(ACCOUNT_TRANS.ID);
        query.select(ACCOUNT_TRANS.SUBID);
        query.select(ACCOUNT_TRANS.TRANS_TYPE);
        query.select(ACCOUNT_TRANS.TRANS_TIME);
        query.select(ACCOUNT_TRANS.ENTRY_TIME);
        query.select(ACCOUNT_TRANS.AMOUNT);
        query.select(ACCOUNT_TRANS.DEBIT_ACCOUNTCENTER);
        query.select(ACCOUNT_TRANS.DEBIT_ACCOUNTID);
        query.select(ACCOUNT_TRANS.CREDIT_ACCOUNTCENTER);
        query.select(ACCOUNT_TRANS.CREDIT_ACCOUNTID);
        query.select(ACCOUNT_TRANS.MAIN_TRANSCENTER);
        query.select(ACCOUNT_TRANS.MAIN_TRANSID);
        query.select(ACCOUNT_TRANS.MAIN_TRANSSUBID);
        query.select(ACCOUNT_TRANS.TEXT);
        query.select(ACCOUNT_TRANS.INFO_TYPE);
        query.select(ACCOUNT_TRANS.INFO);
        query.select(ACCOUNT_TRANS.VAT_TYPE_CENTER);
        query.select(ACCOUNT_TRANS.VAT_TYPE_ID);
        query.select(ACCOUNT_TRANS.TRANSFERRED);
        query.select(ACCOUNT_TRANS.AGGREGATED_TRANSACTION_CENTER);
        query.select(ACCOUNT_TRANS.AGGREGATED_TRANSACTION_ID);
        query.select(ACCOUNT_TRANS.DEBIT_TRANSACTION_CENTER);
        query.select(ACCOUNT_TRANS.DEBIT_TRANSACTION_ID);
        query.select(ACCOUNT_TRANS.DEBIT_TRANSACTION_SUBID);
        query.select(ACCOUNT_TRANS.ORIGIN_TRANSCENTER);
        query.select(ACCOUNT_TRANS.ORIGIN_TRANSID);
        query.select(ACCOUNT_TRANS.ORIGIN_TRANSSUBID);
        query.select(DEBIT_ACCOUNT.NAME);
        query.select(DEBIT_ACCOUNT.EXTERNAL_ID);
        query.select(CREDIT_ACCOUNT.NAME);
        query.select(CREDIT_ACCOUNT.EXTERNAL_ID);

        // The aggregated key is split into its center and ID columns; both must match.
        query.where(ACCOUNT_TRANS.AGGREGATED_TRANSACTION_CENTER, aggregatedTransactionKey.cmpCenter);
        query.where(ACCOUNT_TRANS.AGGREGATED_TRANSACTION_ID, aggregatedTransactionKey.cmpId);

        return query.executeList(new SQLQueryValueExtractor<AccountTransaction>() {
            @Override
            public AccountTransaction extract(SQLQueryRow row) {
                // The constructor positions given null are not filled from this query, so callers
                // of this method get null there.
                return new AccountTransaction(
                        row.getFederatedIntegerSubKey(ACCOUNT_TRANS.CENTER, ACCOUNT_TRANS.ID, ACCOUNT_TRANS.SUBID),
                        AccountTransactionType.get(row.<Integer>get(ACCOUNT_TRANS.TRANS_TYPE)),
                        row.<Long>get(ACCOUNT_TRANS.TRANS_TIME),
                        row.<Long>get(ACCOUNT_TRANS.ENTRY_TIME),
                        row.get(ACCOUNT_TRANS.AMOUNT),
                        row.getFederatedIntegerKey(ACCOUNT_TRANS.DEBIT_ACCOUNTCENTER, ACCOUNT_TRANS.DEBIT_ACCOUNTID),
                        row.getFederatedIntegerKey(ACCOUNT_TRANS.CREDIT_ACCOUNTCENTER, ACCOUNT_TRANS.CREDIT_ACCOUNTID),
                        row.getFederatedIntegerSubKey(ACCOUNT_TRANS.MAIN_TRANSCENTER, ACCOUNT_TRANS.MAIN_TRANSID, ACCOUNT_TRANS.MAIN_TRANSSUBID),
                        row.getFederatedIntegerKey(ACCOUNT_TRANS.VAT_TYPE_CENTER, ACCOUNT_TRANS.VAT_TYPE_ID),
                        null,
                        row.get(ACCOUNT_TRANS.TEXT),
                        AccountTransactionInfoType.get(row.<Integer>get(ACCOUNT_TRANS.INFO_TYPE)),
                        row.get(ACCOUNT_TRANS.INFO),
                        row.get(ACCOUNT_TRANS.TRANSFERRED),
                        row.get(DEBIT_ACCOUNT.NAME),
                        row.get(DEBIT_ACCOUNT.EXTERNAL_ID),
                        row.get(CREDIT_ACCOUNT.NAME),
                        row.get(CREDIT_ACCOUNT.EXTERNAL_ID),
                        row.getFederatedIntegerKey(ACCOUNT_TRANS.AGGREGATED_TRANSACTION_CENTER, ACCOUNT_TRANS.AGGREGATED_TRANSACTION_ID),
                        null,null,null,null,null,
                        row.getFederatedIntegerSubKey(ACCOUNT_TRANS.DEBIT_TRANSACTION_CENTER, ACCOUNT_TRANS.DEBIT_TRANSACTION_ID, ACCOUNT_TRANS.DEBIT_TRANSACTION_SUBID),
                        row.getFederatedIntegerSubKey(ACCOUNT_TRANS.ORIGIN_TRANSCENTER, ACCOUNT_TRANS.ORIGIN_TRANSID, ACCOUNT_TRANS.ORIGIN_TRANSSUBID));
            }
        });
    }

    /**
     * Counts the untransferred main account transactions, per center and report period, booked up
     * to the end of the latest period that getLatestPeriod returns for the scope. One query runs
     * per child center, and the counts are collected in a HashMap before being turned into DTOs.
     */
    @Override
    public List<UnexportedTransactionsDTO> getUnexportedAccountTransactionsInHardClosedPeriods(Scope scope) {

        final Map<UnexportedTransactionKey, Integer> unexportedTransactionCounts = new HashMap<>();

        // The true flag is passed on to getLatestPeriod unchanged.
        ReportPeriod latestPeriod = ReportPeriodUtil.getLocalHome().getLatestPeriod(scope, true);

        // Without such a period there is no cutoff date, so an empty list is returned and no query
        // runs.
        if (latestPeriod == null) {
            return new ArrayList<>();
        }

        SimpleDate endDate = latestPeriod.getPeriodEndDate();

        // One cache serves all centers, so period lookups repeated for the same center and book
        // date can be answered without another fetch.
        final ReportPeriodCache cache = new ReportPeriodCache();
        // Each center gets its own query because the cutoff and the book dates depend on that
        // center's time zone.
        for (CenterInfo center : scope.getAllChildCenters()) {

            final TimeZone timeZone = center.getTimeZone();


            //@formatter:off
            SQLQuery query = new SQLQuery();

            query.select(ACCOUNT_TRANS.CENTER);
            query.select(ACCOUNT_TRANS.TRANS_TIME);

            query.where(ACCOUNT_TRANS.CENTER, center);
            // The cutoff is the start of the day after the end date in the center's time zone,
            // compared with a strict less-than. For an end date of the 31st, everything before
            // 00:00 on the 1st counts, which includes the whole of the 31st.
            query.where(ACCOUNT_TRANS.TRANS_TIME, SQLOperator.LESS, endDate.getNextDay().getStartOfDay(timeZone));
            query.where(ACCOUNT_TRANS.TRANSFERRED, false);
            // Only transactions without a main transaction are counted, so sub-transactions booked
            // under a main one are not counted a second time.
            query.whereNull(ACCOUNT_TRANS.MAIN_TRANSCENTER);
            //@formatter:on

            query.execute(new SQLQueryCallbackAdapter() {
                @Override
                public boolean handleRow(SQLQueryRow row) {

                    int centerKey = row.<Integer>get(ACCOUNT_TRANS.CENTER);
                    long bookTime = row.<Long>get(ACCOUNT_TRANS.TRANS_TIME);
                    // The booking time is turned into a calendar date in the center's own time
                    // zone before the period lookup, so a transaction booked near midnight is
                    // dated in local time.
                    SimpleDate bookDate = new SimpleDate(bookTime, timeZone);

                    ReportPeriodDTO reportPeriod = cache.getReportPeriod(centerKey, bookDate);

                    // A transaction whose date falls in no report period is left out of every
                    // count.
                    if (reportPeriod != null) { // != null check is for safety

                        UnexportedTransactionKey key = new UnexportedTransactionKey(centerKey, reportPeriod);

                        Integer transactionCount = unexportedTransactionCounts.get(key);
                        // Counts start at 1 for a new key and go up by one for each further
                        // transaction. Three rows for center 5 in the same period give a count of
                        // 3.
                        unexportedTransactionCounts.put(key, transactionCount == null ? 1 : (transactionCount + 1));
                    }

                    return true;
                }
            });
        }

        List<UnexportedTransactionsDTO> unexportedTransactionDTOs = new ArrayList<>();

        //build a list of DTOs of the unexported transactions, based on the earlier counting
        Set<Map.Entry<UnexportedTransactionKey, Integer>> entrySet = unexportedTransactionCounts.entrySet();
        // The DTOs follow HashMap iteration order, which has no defined order, so callers should
        // not rely on the list being sorted.
        for (Map.Entry<UnexportedTransactionKey, Integer> entry : entrySet) {

            UnexportedTransactionKey key = entry.getKey();

            // The center object is looked up again from its stored ID through the global
            // ScopeProvider.
            unexportedTransactionDTOs.add(new UnexportedTransactionsDTO(key.getReportPeriod(), ScopeProvider.getGlobal().getCenter(key.getCenterId()), entry.getValue()));
        }
        return unexportedTransactionDTOs;
    }

    //helper key to use for map of unexported transactions
    private class UnexportedTransactionKey {

        /**
         * Map key holding a center ID and a report period. Two keys are equal when both values
         * match and both belong to the same enclosing DAO, so equal pairs within one call collapse
         * into one count.
         */
        private final int centerId;
        private final ReportPeriodDTO reportPeriod;

        public UnexportedTransactionKey(int centerId, ReportPeriodDTO reportPeriod) {
            this.centerId = centerId;
            this.reportPeriod = reportPeriod;
        }

        /**
         * Uses the same three parts that equals compares, which keeps equal keys in the same
         * HashMap bucket. A null period contributes 0.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + getOuterType().hashCode();
            result = prime * result + centerId;
            result = prime * result + ((reportPeriod == null) ? 0 : reportPeriod.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // Compares exact classes rather than using instanceof, so only another
            // UnexportedTransactionKey can be equal.
            if (getClass() != obj.getClass()) {
                return false;
            }
            UnexportedTransactionKey other = (UnexportedTransactionKey) obj;
            if (!getOuterType().equals(other.getOuterType())) {
                return false;
            }
            if (centerId != other.centerId) {
                return false;
            }
            // Objects.equals treats two null periods as equal and never dereferences a null.
            if (!Objects.equals(reportPeriod, other.reportPeriod)) {
                return false;
            }
            return true;
        }

        /**
         * The enclosing DAO instance, which hashCode and equals take into account.
         */
        private GeneralLedgerDAOImpl getOuterType() {
            return GeneralLedgerDAOImpl.this;
        }

        public int getCenterId() {
            return centerId;
        }

        public ReportPeriodDTO getReportPeriod() {
            return reportPeriod;
        }

    }

    /**
     * Builds aggregated transactions for export from one center. Compared with
     * getAllAggregatedTransactions, the fourth and seventh constructor arguments are fixed to
     * false, the fifth is true, and the sixth comes from the USE_CALCULATED_VAT_RATE_ON_EXPORT
     * system property looked up for this center.
     */
    @Override
    public List<AggregatedTransactionDTO> getAggregatedTransactionsForExport(final int centerKey, final Optional<Long> bookStartTime, final long bookEndTime) {

        Boolean useCalculatedVATRate = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.USE_CALCULATED_VAT_RATE_ON_EXPORT, centerKey);

        return new AccountTransactionAggregator(centerKey, bookStartTime, bookEndTime, false, true, useCalculatedVATRate, false).getAggregatedTransactions();
    }

    /**
     * Passes the caller's useEntryTime and groupByGlobalId straight through, with the fifth and
     * sixth constructor arguments fixed to false.
     */
    @Override
    public List<AggregatedTransactionDTO> getAllAggregatedTransactions(final int centerKey, final Optional<Long> bookStartTime, final long bookEndTime, final boolean useEntryTime, final boolean groupByGlobalId) {
        return new AccountTransactionAggregator(centerKey, bookStartTime, bookEndTime, useEntryTime, false, false, groupByGlobalId).getAggregatedTransactions();
    }

    /**
     * Links account transactions to their aggregated transaction by consuming the given list. Each
     * callback call pops one account transaction key and emits one update that sets the aggregate
     * key and the transferred flag. Trace for aggregates A[a,b], B[], C[c]: the updates are a→A,
     * b→A and c→C, and B is dropped. When false is returned the caller's list is empty.
     */
    @Override
    public void setAggregatedTransactionForAccountTransactions(final List aggregatedTransactionDTOs) {

        SQLUpdate update = new SQLUpdate(ACCOUNT_TRANS);

        update.executeMultiple(new SQLMultipleUpdateCallback() {
            @Override
            public boolean addParameters(SQLMultipleUpdateRow row) {

                // An empty list yields no update rows at all.
                if (aggregatedTransactionDTOs.isEmpty()) {
                    return false; // Empty transaction list, nothing to export!
                }

                // Aggregated transactions without (remaining) account transactions are removed from the list
                while (!aggregatedTransactionDTOs.isEmpty()
                        && ((AggregatedTransactionDTO) aggregatedTransactionDTOs.get(0)).getAccountTransactionKeys().isEmpty()) {
                    aggregatedTransactionDTOs.remove(0);
                }

                if (aggregatedTransactionDTOs.isEmpty()) {
                    return false;
                }

                AggregatedTransactionDTO aggregatedTransactionDTO = (AggregatedTransactionDTO) aggregatedTransactionDTOs.get(0);

                List accountTransactionKeys = (List) aggregatedTransactionDTO.getAccountTransactionKeys();

                // Every account transaction row gets the aggregated center and ID plus transferred
                // = true, so later searches for untransferred rows skip it.
                row.add(ACCOUNT_TRANS.AGGREGATED_TRANSACTION_CENTER, aggregatedTransactionDTO.getKey().cmpCenter);
                row.add(ACCOUNT_TRANS.AGGREGATED_TRANSACTION_ID, aggregatedTransactionDTO.getKey().cmpId);
                row.add(ACCOUNT_TRANS.TRANSFERRED, true);

                FederatedIntegerSubKey accountTransactionKey = (FederatedIntegerSubKey) accountTransactionKeys.get(0);

                // The next call reads index 0 again, so moving forward through the keys depends on
                // this removal.
                accountTransactionKeys.remove(0); //remove to consider current key as handled.

                row.where(ACCOUNT_TRANS.CENTER, accountTransactionKey.cmpCenter);
                row.where(ACCOUNT_TRANS.ID, accountTransactionKey.cmpId);
                row.where(ACCOUNT_TRANS.SUBID, accountTransactionKey.cmpSubId);
                // An account transaction that is already transferred matches nothing, so the
                // update count for that row comes out 0 instead of the expected 1.
                row.where(ACCOUNT_TRANS.TRANSFERRED, false); //safety first.

                return true;
            }

            // Each update statement is expected to change exactly one row, since center, ID and
            // subID together name one account transaction.
            public Integer getExpectedUpdateCount() {
                return 1;
            }
        });
    }

    /**
     * Undoes the links for one export batch. Every account transaction whose aggregated
     * transaction carries this batch key loses its aggregate key and is marked untransferred
     * again. The aggregated rows themselves, and their batch key, are left unchanged.
     */
    @Override
    public void cancelExportBatch(int glExportBatchKey) {

        SQLUpdate update = new SQLUpdate(ACCOUNT_TRANS);

        update.addNull(ACCOUNT_TRANS.AGGREGATED_TRANSACTION_CENTER);
        update.addNull(ACCOUNT_TRANS.AGGREGATED_TRANSACTION_ID);
        update.add(ACCOUNT_TRANS.TRANSFERRED, false);

        // Correlated subquery: for each account transaction row it finds the matching aggregated
        // row and checks that row's batch key. The EXISTS below is true only when such a row
        // exists.
        SQLQuery subQuery = new SQLQuery();

        subQuery.select(AGGREGATED_TRANSACTIONS.ID);
        subQuery.where(ACCOUNT_TRANS.AGGREGATED_TRANSACTION_CENTER, AGGREGATED_TRANSACTIONS.CENTER);
        subQuery.where(ACCOUNT_TRANS.AGGREGATED_TRANSACTION_ID, AGGREGATED_TRANSACTIONS.ID);
        subQuery.where(AGGREGATED_TRANSACTIONS.GL_EXPORT_BATCH_ID, glExportBatchKey);

        update.where(Expressions.exists(subQuery));

        update.execute();
    }

    /**
     * Searches global accounts in the given scopes by a case-insensitive prefix of name, global ID
     * or external ID, optionally limited to some account types. The matches are then grouped by
     * scope and passed through MasterScopedBuilder starting from searchScope.
     */
    @Override
    public List<MasterAccountDTO> searchMasterAccounts(
            Collection<Scope> scopes, Collection<AccountType> accountTypes, Scope searchScope, String searchString) {

        SQLQuery query = new SQLQuery();

        query.select(MASTERACCOUNTREGISTER.ID);
        query.select(MASTERACCOUNTREGISTER.GLOBALID);
        query.select(MASTERACCOUNTREGISTER.ATYPE);
        query.select(MASTERACCOUNTREGISTER.NAME);
        query.select(MASTERACCOUNTREGISTER.SALES_TAX_CONFIGURATION_GLOBAL_ID);
        query.select(MASTERACCOUNTREGISTER.EXTERNAL_ID);
        query.select(MASTERACCOUNTREGISTER.DEFINITION);
        query.select(MASTERACCOUNTREGISTER.AVAILABLE);
        query.select(MASTERACCOUNTREGISTER.SCOPE_ID);
        query.select(MASTERACCOUNTREGISTER.SCOPE_TYPE);
        query.select(MASTERACCOUNTREGISTER.TRANS_REBOOK_CONFIGURATION);
        query.select(MASTERACCOUNTREGISTER.TRANS_REBOOK_RULE_TYPE);

        // Restricts rows to the given scopes, each matched by its type and ID pair.
        query.where(Expressions.multipleScope(MASTERACCOUNTREGISTER.SCOPE_TYPE, MASTERACCOUNTREGISTER.SCOPE_ID, scopes));

        // A null or empty type collection adds no type filter, so all account types match.
        if(accountTypes != null && accountTypes.size() > 0) {
            query.whereInTypes(MASTERACCOUNTREGISTER.ATYPE, accountTypes);
        }

        // Both sides are upper-cased, so "vat" matches "VAT Out". A null searchString becomes the
        // literal text "null%" through Java string concatenation.
        Expression name = Expressions.like(Projections.upper(Projections.column(MASTERACCOUNTREGISTER.NAME)), Projections.upper(Projections.value(searchString + WILD_CARD, ClubLeadColumnType.STRING)));
        Expression globalId = Expressions.like(Projections.upper(Projections.column(MASTERACCOUNTREGISTER.GLOBALID)), Projections.upper(Projections.value(searchString + WILD_CARD, ClubLeadColumnType.STRING)));
        Expression externalId = Expressions.like(Projections.upper(Projections.column(MASTERACCOUNTREGISTER.EXTERNAL_ID)), Projections.upper(Projections.value(searchString + WILD_CARD, ClubLeadColumnType.STRING)));

        // A row matches if any one of the three columns starts with the search text.
        query.where(Expressions.or(name, globalId, externalId));

        final Collection<MasterAccountDTO> globalAccounts = new ArrayList<>();

        query.execute(new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {

                String globalId = row.get(MASTERACCOUNTREGISTER.GLOBALID);

                TransactionRebookRulePluginType transactionSplitRuleType = null;

                String sTransactionSplitRuleType = row.get(MASTERACCOUNTREGISTER.TRANS_REBOOK_RULE_TYPE);

                if (sTransactionSplitRuleType != null) {
                    transactionSplitRuleType = TransactionRebookRulePluginType.valueOf(sTransactionSplitRuleType);
                }

                InputStream transactionSplitRuleInputStream = row.get(MASTERACCOUNTREGISTER.TRANS_REBOOK_CONFIGURATION);

                PropertyConfiguration transactionSplitRule = null;
                if (transactionSplitRuleInputStream != null) {
                    Element transactionSplitRuleElement = XmlUtil.getRootElement(transactionSplitRuleInputStream);
                    transactionSplitRule = PropertyConfiguration.fromXml(transactionSplitRuleElement);
                }

                MasterAccountDTO masterAccountDTO = new MasterAccountDTO(row.get(MASTERACCOUNTREGISTER.ID),
                        globalId,
                        row.getScope(MASTERACCOUNTREGISTER.SCOPE_TYPE, MASTERACCOUNTREGISTER.SCOPE_ID),
                        row.get(MASTERACCOUNTREGISTER.NAME),
                        AccountType.get(row.get(MASTERACCOUNTREGISTER.ATYPE)),
                        row.get(MASTERACCOUNTREGISTER.SALES_TAX_CONFIGURATION_GLOBAL_ID),
                        row.get(MASTERACCOUNTREGISTER.EXTERNAL_ID),
                        row.get(MASTERACCOUNTREGISTER.DEFINITION),
                        row.get(MASTERACCOUNTREGISTER.AVAILABLE),
                        transactionSplitRuleType,
                        transactionSplitRule);
                globalAccounts.add(masterAccountDTO);
                return true;
            }
        });

        // The factory gives back, for each scope it is asked about, the loaded accounts whose
        // scope equals that scope exactly. Which scopes are asked, starting from searchScope in
        // the accounting tree, and how the results are merged is decided by MasterScopedBuilder.
        Collection<MasterAccountDTO> filteredAccounts = MasterScopedBuilder.getCollection(searchScope, TreeType.ACCOUNTING, new MasterScopedCollectionFactory<MasterAccountDTO>() {

            @Override
            public Collection<MasterAccountDTO> get(Scope scope) {

                Collection<MasterAccountDTO> foundAccounts = new ArrayList<MasterAccountDTO>();

                for (MasterAccountDTO account : globalAccounts) {

                    if (account.getScope().equals(scope)) {
                        foundAccounts.add(account);
                    }
                }

                return foundAccounts;

            }
        });

        return new ArrayList<>(filteredAccounts);

    }

    /**
     * Searches one center's unblocked accounts by a case-insensitive prefix of name, global ID or
     * external ID. System accounts are left out unless includeSystem is true. Each result carries
     * its VAT type group's global ID and the sum of the VAT rates in that group.
     */
    @Override
    public List<AccountDTO> searchLocalAccounts(final CenterInfo center, Collection<AccountType> accountTypes, String searchString, boolean includeSystem) {

        SQLQuery query = new SQLQuery();

        query.select(ACCOUNTS.ID);
        query.select(ACCOUNTS.GLOBALID);
        query.select(ACCOUNTS.ATYPE);
        query.select(ACCOUNTS.NAME);
        query.select(ACCOUNTS.EXTERNAL_ID);
        query.select(ACCOUNTS.SYSTEM);
        query.select(ACCOUNT_VAT_TYPE_GROUP.GLOBAL_ID);
        // Blocked accounts are always excluded; no argument can bring them back.
        query.where(ACCOUNTS.BLOCKED, false);

        query.where(ACCOUNTS.CENTER, center.getId());

        if (!includeSystem) {
            query.where(ACCOUNTS.SYSTEM, false);
        }

        // A null or empty type collection adds no type filter.
        if(accountTypes != null && accountTypes.size() > 0) {
            query.whereInTypes(ACCOUNTS.ATYPE, accountTypes);
        }

        // The same prefix matching as searchMasterAccounts, applied to the local accounts table.
        Expression name = Expressions.like(Projections.upper(Projections.column(ACCOUNTS.NAME)), Projections.upper(Projections.value(searchString + WILD_CARD, ClubLeadColumnType.STRING)));
        Expression globalId = Expressions.like(Projections.upper(Projections.column(ACCOUNTS.GLOBALID)), Projections.upper(Projections.value(searchString + WILD_CARD, ClubLeadColumnType.STRING)));
        Expression externalId = Expressions.like(Projections.upper(Projections.column(ACCOUNTS.EXTERNAL_ID)), Projections.upper(Projections.value(searchString + WILD_CARD, ClubLeadColumnType.STRING)));

        query.where(Expressions.or(name, globalId, externalId));

        // A left join, so accounts with no VAT type group are still returned, with a null group
        // global ID.
        SQLJoinFragment vatTypeJoinFragment = new SQLJoinFragment(ACCOUNT_VAT_TYPE_GROUP, SQLJoinType.LEFT);

        vatTypeJoinFragment.where(ACCOUNT_VAT_TYPE_GROUP.ID, ACCOUNTS.ACCOUNT_VAT_TYPE_GROUP_ID);

        query.join(vatTypeJoinFragment);

        // Correlated subquery summing the rates of every VAT type linked to the account's group.
        // For example, a group linked to rates 5 and 20 yields 25. For an account with no group,
        // SQL SUM over no rows gives NULL.
        SQLQuery origVatSubQuery = new SQLQuery();
        origVatSubQuery.select(Projections.sum(Projections.column(VAT_TYPES.RATE)), ALIAS_RATE_SUM);
        origVatSubQuery.joinInverse(ACCOUNT_VAT_TYPE_LINK.JOIN.VAT_TYPE);
        origVatSubQuery.where(ACCOUNT_VAT_TYPE_LINK.ACCOUNT_VAT_TYPE_GROUP_ID, ACCOUNT_VAT_TYPE_GROUP.ID);
        query.select(origVatSubQuery, ALIAS_RATE_SUM);

        final Collection<AccountDTO> accounts = new ArrayList<>();

        query.execute(new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {

                // The fourth argument is true exactly when the joined group global ID is present.
                // The key pairs the center's ID with the row's account ID.
                AccountDTO accountDTO = new AccountDTO(
                        new FederatedIntegerKey(center.getId(), row.get(ACCOUNTS.ID)),
                        row.get(ACCOUNTS.NAME),
                        AccountType.get(row.get(ACCOUNTS.ATYPE)),
                        row.get(ACCOUNT_VAT_TYPE_GROUP.GLOBAL_ID) != null,
                        row.get(ACCOUNTS.SYSTEM),
                        row.get(ACCOUNTS.GLOBALID),
                        row.get(ACCOUNTS.EXTERNAL_ID),
                        row.get(ACCOUNT_VAT_TYPE_GROUP.GLOBAL_ID),
                        row.getAliasedBigDecimal(ALIAS_RATE_SUM));
                accounts.add(accountDTO);
                return true;
            }
        });

        return new ArrayList<>(accounts);

    }

    /**
     * Lists product account configurations in the given scopes, optionally of one product account
     * type. Only IDs are queried, and each row is then loaded in full through the entity home, so
     * there is one lookup per matching row.
     */
    @Override
    public Collection<ProductAccountConfigurationDTO> getProductAccountConfigurations(ScopeList scopes, ProductAccountType productAccountType, boolean includeBlocked) {

        SQLQuery query = new SQLQuery();

        query.select(PRODUCT_ACCOUNT_CONFIGURATIONS.ID);
        query.where(Expressions.multipleScope(PRODUCT_ACCOUNT_CONFIGURATIONS.SCOPE_TYPE, PRODUCT_ACCOUNT_CONFIGURATIONS.SCOPE_ID, scopes));

        if (!includeBlocked) {
            // Configurations whose blocked flag equals true are filtered out unless includeBlocked
            // is set.
            query.whereNot(Expressions.equal(PRODUCT_ACCOUNT_CONFIGURATIONS.BLOCKED, Boolean.TRUE));
        }

        if (productAccountType != null) {
            // The type is stored and compared by its enum name.
            query.where(PRODUCT_ACCOUNT_CONFIGURATIONS.PRODUCT_ACCOUNT_TYPE, productAccountType.name());
        }

        return query.executeList(new SQLQueryValueExtractor<ProductAccountConfigurationDTO>() {
            @Override
            public ProductAccountConfigurationDTO extract(SQLQueryRow row) {

                try {
                    Integer id = row.get(PRODUCT_ACCOUNT_CONFIGURATIONS.ID);

                    // A configuration that the query found but the home cannot load raises
                    // FinderException, which is wrapped in an EJBException and ends the listing.
                    return ProductAccountConfigurationUtil.getLocalHome().findByPrimaryKey(id).toDTO();
                } catch (FinderException e) {
                    throw new EJBException(e);
                }

            }
        });
    }

    /**
     * Lists the configurations visible from scope, meaning the scope and those above it in the
     * accounting tree. Each entry carries the names and external IDs of its four accounts,
     * resolved relative to scope, and the number of distinct master products that refer to it.
     */
    @Override
    public Collection<ProductAccountConfigurationListDTO> getProductAccountConfigurationList(final Scope scope, boolean includeBlocked) {

        SQLQuery query = new SQLQuery();

        query.select(PRODUCT_ACCOUNT_CONFIGURATIONS.ID);
        // expandUp widens the single scope into the list of scopes from it upward, so
        // configurations defined higher up are included.
        query.where(Expressions.multipleScope(PRODUCT_ACCOUNT_CONFIGURATIONS.SCOPE_TYPE, PRODUCT_ACCOUNT_CONFIGURATIONS.SCOPE_ID, ScopeList.expandUp(scope, TreeType.ACCOUNTING)));

        if (!includeBlocked) {
            query.whereNot(Expressions.equal(PRODUCT_ACCOUNT_CONFIGURATIONS.BLOCKED, Boolean.TRUE));
        }

        SQLQuery countQuery = new SQLQuery();
        // Correlated count of distinct master products whose product or creation configuration
        // column points at this configuration row. DISTINCT keeps a product that matches through
        // more than one column from being counted twice.
        countQuery.select(Projections.count(Projections.distinct(Projections.column(MASTERPRODUCTREGISTER.ID))));
        countQuery.where(Expressions.or(
                Expressions.equal(MASTERPRODUCTREGISTER.PRODUCT_ACCOUNT_CONFIG_ID, PRODUCT_ACCOUNT_CONFIGURATIONS.ID),
                Expressions.equal(MASTERPRODUCTREGISTER.CREATION_ACCOUNT_CONFIG_ID, PRODUCT_ACCOUNT_CONFIGURATIONS.ID),
                Expressions.equal(MASTERPRODUCTREGISTER.PRODUCT_ACCOUNT_CONFIG_ID, PRODUCT_ACCOUNT_CONFIGURATIONS.ID)));
        // The count is selected under the alias "count", which must match the name read back with
        // getAliasedInt below.
        query.select(countQuery, "count");

        return query.executeList(new SQLQueryValueExtractor<ProductAccountConfigurationListDTO>() {
            @Override
            public ProductAccountConfigurationListDTO extract(SQLQueryRow row) {

                try {
                    Integer id = row.get(PRODUCT_ACCOUNT_CONFIGURATIONS.ID);

                    ProductAccountConfigurationDTO productAccountConfiguration = ProductAccountConfigurationUtil.getLocalHome().findByPrimaryKey(id).toDTO();

                    // Each account slot with a null global ID gets null name and external ID.
                    // Otherwise the master account is looked up by scope and global ID once for
                    // the name and again for the external ID, so one row can cost up to eight
                    // lookups.
                    String salesAccountName = productAccountConfiguration.getSalesAccountGlobalId() == null ? null : MasterAccountUtil.getLocalHome().getByScopeAndGlobalId(scope, productAccountConfiguration.getSalesAccountGlobalId()).getName();
                    String salesAccountExternalId = productAccountConfiguration.getSalesAccountGlobalId() == null ? null : MasterAccountUtil.getLocalHome().getByScopeAndGlobalId(scope, productAccountConfiguration.getSalesAccountGlobalId()).getExternalId();
                    String expensesAccountName = productAccountConfiguration.getExpensesAccountGlobalId() == null ? null : MasterAccountUtil.getLocalHome().getByScopeAndGlobalId(scope, productAccountConfiguration.getExpensesAccountGlobalId()).getName();
                    String expensesAccountExternalId = productAccountConfiguration.getExpensesAccountGlobalId() == null ? null : MasterAccountUtil.getLocalHome().getByScopeAndGlobalId(scope, productAccountConfiguration.getExpensesAccountGlobalId()).getExternalId();
                    String refundAccountName = productAccountConfiguration.getRefundAccountGlobalId() == null ? null : MasterAccountUtil.getLocalHome().getByScopeAndGlobalId(scope, productAccountConfiguration.getRefundAccountGlobalId()).getName();
                    String refundAccountExternalId = productAccountConfiguration.getRefundAccountGlobalId() == null ? null : MasterAccountUtil.getLocalHome().getByScopeAndGlobalId(scope, productAccountConfiguration.getRefundAccountGlobalId()).getExternalId();
                    String writeOffAccountName = productAccountConfiguration.getWriteOffAccountGlobalId() == null ? null : MasterAccountUtil.getLocalHome().getByScopeAndGlobalId(scope, productAccountConfiguration.getWriteOffAccountGlobalId()).getName();
                    String writeOffAccountExternalId = productAccountConfiguration.getWriteOffAccountGlobalId() == null ? null : MasterAccountUtil.getLocalHome().getByScopeAndGlobalId(scope, productAccountConfiguration.getWriteOffAccountGlobalId()).getExternalId();

                    // Reads the correlated product count selected under the "count" alias.
                    int useCount = row.getAliasedInt("count");

                    return new ProductAccountConfigurationListDTO(productAccountConfiguration, salesAccountName, expensesAccountName, refundAccountName, writeOffAccountName, salesAccountExternalId, expensesAccountExternalId, refundAccountExternalId, writeOffAccountExternalId, useCount);
                } catch (FinderException e) {
                    throw new EJBException(e);
                }

            }
        });
    }

    /**
     * Finds configurations whose four account global IDs match the arguments exactly, position by
     * position. A null argument requires that column to be null rather than leaving it unfiltered.
     * For example, (S1, null, null, null) finds only configurations with sales account S1 and no
     * expenses, refund or write-off account.
     */
    @Override
    public Collection<ProductAccountConfigurationDTO> searchProductAccountConfigurations(String salesAccountGlobalId, String expenseAccountGlobalId, String refundAccountGlobalId, String writeOffAccountGlobalId) {

        SQLQuery query = new SQLQuery();

        query.select(PRODUCT_ACCOUNT_CONFIGURATIONS.ID);

        if (salesAccountGlobalId != null) {
            query.where(PRODUCT_ACCOUNT_CONFIGURATIONS.SALES_ACCOUNT_GLOBALID, salesAccountGlobalId);
        } else {
            query.whereNull(PRODUCT_ACCOUNT_CONFIGURATIONS.SALES_ACCOUNT_GLOBALID);
        }

        if (expenseAccountGlobalId != null) {
            query.where(PRODUCT_ACCOUNT_CONFIGURATIONS.EXPENSES_ACCOUNT_GLOBALID, expenseAccountGlobalId);
        } else {
            query.whereNull(PRODUCT_ACCOUNT_CONFIGURATIONS.EXPENSES_ACCOUNT_GLOBALID);
        }

        if (refundAccountGlobalId != null) {
            query.where(PRODUCT_ACCOUNT_CONFIGURATIONS.REFUND_ACCOUNT_GLOBALID, refundAccountGlobalId);
        } else {
            query.whereNull(PRODUCT_ACCOUNT_CONFIGURATIONS.REFUND_ACCOUNT_GLOBALID);
        }

        if (writeOffAccountGlobalId != null) {
            query.where(PRODUCT_ACCOUNT_CONFIGURATIONS.WRITE_OFF_ACCOUNT_GLOBALID, writeOffAccountGlobalId);
        } else {
            query.whereNull(PRODUCT_ACCOUNT_CONFIGURATIONS.WRITE_OFF_ACCOUNT_GLOBALID);
        }

        return query.executeList(new SQLQueryValueExtractor<ProductAccountConfigurationDTO>() {
            @Override
            public ProductAccountConfigurationDTO extract(SQLQueryRow row) {

                try {
                    Integer id = row.get(PRODUCT_ACCOUNT_CONFIGURATIONS.ID);

                    return ProductAccountConfigurationUtil.getLocalHome().findByPrimaryKey(id).toDTO();
                } catch (FinderException e) {
                    throw new EJBException(e);
                }

            }
        });
    }

    /**
     * Assigns every aggregated transaction that has no batch yet, from the listed centers and the
     * book date range, to the given export batch. The amounts of those rows are totalled first,
     * then the rows are updated. The result carries the number of updated rows and that total; for
     * amounts 100 and -20 the total is 80.
     */
    @Override
    public ExchangedFileOperationResult setGLExportBatchKeyOnUnexportedTransactions(int glExportBatchKey, List<Integer> centerKeys, Optional<SimpleDate> bookStartDate, SimpleDate bookEndDate) {

        BigDecimal totalAmount = BigDecimal.ZERO;

        SQLQuery query = new SQLQuery();

        query.select(AGGREGATED_TRANSACTIONS.AMOUNT);

        // The query and the update below take their conditions from the same helper, so both
        // select the same set of rows.
        whereUnexportedTransactions(centerKeys, bookStartDate, bookEndDate, query);


        // The amounts are read by the column's alias, since the extractor works on aliased values.
        List<BigDecimal> amounts = query.executeList(new AliasedBigDecimalExtractor(AGGREGATED_TRANSACTIONS.AMOUNT.getAlias()));

        // Adding from BigDecimal.ZERO means no matching rows gives a total of 0.
        for (BigDecimal amount : amounts) {
            totalAmount = totalAmount.add(amount);
        }

        SQLUpdate update = new SQLUpdate(AGGREGATED_TRANSACTIONS);

        whereUnexportedTransactions(centerKeys, bookStartDate, bookEndDate, update);

        update.add(AGGREGATED_TRANSACTIONS.GL_EXPORT_BATCH_ID, glExportBatchKey);

        // The number of rows the update changed becomes the count in the result.
        int execute = update.execute();

        return ExchangedFileOperationResult.done(execute, totalAmount, null);
    }

    /**
     * Adds the unexported-row conditions to either a query or an update through their shared base
     * type, keeping the two statements in setGLExportBatchKeyOnUnexportedTransactions in step.
     */
    private void whereUnexportedTransactions(List<Integer> centerKeys, Optional<SimpleDate> bookStartDate, SimpleDate bookEndDate, SQLExpressionBase expression) {
        // Only rows without a batch key qualify, so rows already assigned to a batch are never
        // moved to another.
        expression.whereNull(AGGREGATED_TRANSACTIONS.GL_EXPORT_BATCH_ID);
        expression.whereIn(AGGREGATED_TRANSACTIONS.CENTER, centerKeys);

        // Both date bounds are inclusive, and an absent start date leaves the range open at the
        // beginning. A start of the 1st and an end of the 31st cover both of those days.
        if (bookStartDate.isPresent()) {
            expression.where(AGGREGATED_TRANSACTIONS.BOOK_DATE, SQLOperator.GREATER_EQUAL, bookStartDate.get());
        }

        expression.where(AGGREGATED_TRANSACTIONS.BOOK_DATE, SQLOperator.LESS_EQUAL, bookEndDate);
    }
}
