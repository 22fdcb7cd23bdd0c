/*
 * Selects one center's account transactions inside a time window and sums them into export
 * records, one for each distinct grouping key. getAggregatedTransactions reads a per-center system
 * property to choose between two query paths. In one, VAT transactions come back as ordinary rows.
 * In the other, each top-level transaction is joined with its linked VAT transaction, so the VAT
 * amount and VAT accounts land on the same record. Both paths share the select list, the filters
 * and the per-row helpers, and both fill a HashMap keyed by AggregatedTransactionGrouping. A key's
 * record is created with zero amounts the first time the key appears and is added to afterwards,
 * and it collects the key of every contributing transaction.
 */
package dk.talnotia.eclub.gl.gl;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.AccountTrans;
import dk.talnotia.eclub.datamodel.tables.Accounts;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLIndexHint;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Retrieves account transactions that need to be exported to an external GL system and aggregates them as needed.
 */
public class AccountTransactionAggregator {
  /**
   * Every query is restricted to this center, and it is also the center used for book dates, the
   * system property lookup and the keys of new records.
   */
  private final int centerKey;
  /**
   * Absent means the window has no lower bound; the constructor rejects a null Optional but not an
   * absent one.
   */
  private final Optional<Long> startTime;
  /**
   * Exclusive upper bound of the window, compared against the same column as startTime.
   */
  private final long endTime;
  /**
   * Picks ENTRY_TIME or TRANS_TIME for the window filter only; the book date used for grouping is
   * always taken from TRANS_TIME.
   */
  private final boolean useEntryTime;
  /**
   * When true, only rows not yet transferred are read; when false, transferred rows are still read
   * if they carry an aggregated-transaction center.
   */
  private final boolean onlyUnexportedTransactions;
  /**
   * Read only by the one-level path; the multi-level path always uses the rate from the VAT type.
   */
  private final boolean useCalculatedVATRate;
  /**
   * When false, the global IDs still go onto the records but do not split groups.
   */
  private final boolean groupByGlobalId;
  
  public AccountTransactionAggregator(final int centerKey, final Optional<Long> startTime, final long endTime, final boolean useEntryTime, final boolean onlyUnexportedTransactions, final boolean useCalculatedVATRate, final boolean groupByGlobalId) {
    this.centerKey = centerKey;
    this.startTime = Preconditions.checkNotNull(startTime);
    this.endTime = endTime;
    this.useEntryTime = useEntryTime;
    this.onlyUnexportedTransactions = onlyUnexportedTransactions;
    this.useCalculatedVATRate = useCalculatedVATRate;
    this.groupByGlobalId = groupByGlobalId;
  }
  
  /**
   * Returns one record per grouping key, in HashMap iteration order, so callers get no particular
   * ordering.
   */
  public List<AggregatedTransactionDTO> getAggregatedTransactions() {
    // This empty map is always replaced by one of the two branches below.
    Map<AggregatedTransactionGrouping,AggregatedTransactionDTO> aggregatedTransactionDTOs = Collections.emptyMap();
    
    Boolean aggregateWithMultipleTaxes = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.GL_TRANSACTION_EXPORT_WITH_MULTIPLE_TAX_LEVELS, centerKey);
    
    if(aggregateWithMultipleTaxes) {
      aggregatedTransactionDTOs = aggregateWithMultipleLevelOfTaxes();
    } else {
      aggregatedTransactionDTOs = aggregateWithOneLevelOfTaxes();
    }
    return new ArrayList<>(aggregatedTransactionDTOs.values());
  }
  
  /**
   * VAT transactions are not treated specially here: no filter on the main-transaction columns is
   * applied, so every matching transaction is grouped on its own accounts, and the VAT fields of
   * each record stay null.
   */
  private Map<AggregatedTransactionGrouping,AggregatedTransactionDTO> aggregateWithMultipleLevelOfTaxes() {
    // copyForJoin gives each table use its own alias, which lets ACCOUNTS be joined twice, once as
    // debit account (1) and once as credit account (2).
    final AccountTrans TRANSACTION = ClubLeadDataModel.ACCOUNT_TRANS.copyForJoin(1);
    final Accounts MAIN_DEBIT_ACCOUNT = ClubLeadDataModel.ACCOUNTS.copyForJoin(1);
    final Accounts MAIN_CREDIT_ACCOUNT = ClubLeadDataModel.ACCOUNTS.copyForJoin(2);
    
    SQLQuery query = new SQLQuery();
    query.join(TRANSACTION.JOIN.DEBIT_ACCOUNTS.copyJoin(MAIN_DEBIT_ACCOUNT));
    query.join(TRANSACTION.JOIN.CREDIT_ACCOUNTS.copyJoin(MAIN_CREDIT_ACCOUNT));
    // A left join keeps transactions that have no VAT type; for them the rate and VAT external ID
    // read below are null.
    query.leftJoin(TRANSACTION.JOIN.VAT_TYPE);
    
    this.commonSelect(TRANSACTION, MAIN_DEBIT_ACCOUNT, MAIN_CREDIT_ACCOUNT, query);
    this.commonBasicRestrictions(TRANSACTION, query);
    
    final Map<AggregatedTransactionGrouping,AggregatedTransactionDTO> aggregatedTransactionDTOs = new HashMap<>();
    
    query.execute(new SQLQueryCallbackAdapter() {
      @Override
      public boolean handleRow(SQLQueryRow row) {
        
        // The book date comes from TRANS_TIME and is resolved for this center, so transactions on
        // the same day share a date even if useEntryTime drives the window.
        SimpleDate bookDate = new SimpleDate(row.get(TRANSACTION.TRANS_TIME), centerKey);
        BigDecimal amount = row.get(TRANSACTION.AMOUNT);
        BigDecimal vatRate = row.get(ClubLeadDataModel.VAT_TYPES.RATE);
        String debitAccountExternalID = row.get(MAIN_DEBIT_ACCOUNT.EXTERNAL_ID);
        String creditAccountExternalID = row.get(MAIN_CREDIT_ACCOUNT.EXTERNAL_ID);
        String debitAccountGlobalID = row.get(MAIN_DEBIT_ACCOUNT.GLOBALID);
        String creditAccountGlobalID = row.get(MAIN_CREDIT_ACCOUNT.GLOBALID);
        String debitAccountName = row.get(MAIN_DEBIT_ACCOUNT.NAME);
        String creditAccountName = row.get(MAIN_CREDIT_ACCOUNT.NAME);
        AccountType debitAccountType = AccountType.get(row.get(MAIN_DEBIT_ACCOUNT.ATYPE));
        AccountType creditAccountType = AccountType.get(row.get(MAIN_CREDIT_ACCOUNT.ATYPE));
        AccountTransactionInfoType infoType = commonDetermineInfoType(TRANSACTION, row);
        String info = commonDetermineInfo(TRANSACTION, row);
        // Null for aggregating info types, so those rows merge; otherwise the transaction's own
        // key keeps it in a group of one.
        FederatedIntegerSubKey singleTransKey = determineCommonSingleTransKey(TRANSACTION, row, infoType);
        // The global IDs only join the key when groupByGlobalId is set; leaving them null makes
        // them equal for every row.
        String debitGlobalIdGroupping = null;
        String creditGlobalIdGroupping = null;
        if(groupByGlobalId) {
          debitGlobalIdGroupping = debitAccountGlobalID;
          creditGlobalIdGroupping = creditAccountGlobalID;
        }
        
        // Both VAT account IDs are null here, so groups differ only by date, main accounts, rate,
        // info type, info, single-transaction key and optionally global IDs.
        AggregatedTransactionGrouping grouping = new AggregatedTransactionGrouping(bookDate, debitAccountExternalID, creditAccountExternalID, null, null, vatRate, infoType, info, singleTransKey, debitGlobalIdGroupping, creditGlobalIdGroupping);
        
        String text = determineCommonText(TRANSACTION, row, infoType);
        
        AggregatedTransactionDTO aggregatedTransactionDTO = aggregatedTransactionDTOs.get(grouping);
        
        if(aggregatedTransactionDTO == null) {
          // The record starts with a zero amount and the center with sub-key 0; the VAT amount and
          // VAT account arguments stay null on this path.
          aggregatedTransactionDTO = new AggregatedTransactionDTO(new FederatedIntegerKey(centerKey, 0), 0L, bookDate, new BigDecimal(0), debitAccountExternalID, creditAccountExternalID, null, null, null, row.get(ClubLeadDataModel.VAT_TYPES.RATE), row.get(ClubLeadDataModel.VAT_TYPES.EXTERNAL_ID), text, infoType, info, Optional.<Integer>absent(), debitAccountGlobalID, creditAccountGlobalID, debitAccountType, creditAccountType, debitAccountName, creditAccountName, null, null, null, null, null, null);
          aggregatedTransactionDTOs.put(grouping, aggregatedTransactionDTO);
        }
        
        // Amounts are summed as they come, so debits and credits of the same pair simply add up,
        // including negative amounts.
        aggregatedTransactionDTO.addToAmount(amount);
        
        commonAddAccountTransaction(TRANSACTION, row, aggregatedTransactionDTO);
        
        return true;
      }
    });
    
    return aggregatedTransactionDTOs;
  }
  
  /**
   * Only top-level transactions are read; each one is left-joined to the VAT transaction that
   * names it as its main transaction, and that VAT transaction's amount, accounts and key are
   * folded into the same record.
   */
  private Map<AggregatedTransactionGrouping,AggregatedTransactionDTO> aggregateWithOneLevelOfTaxes() {
    final AccountTrans TRANSACTION = ClubLeadDataModel.ACCOUNT_TRANS.copyForJoin(1);
    // A second alias of ACCOUNT_TRANS, for the VAT transaction that points back to the main one.
    final AccountTrans VAT_TRANSACTION = ClubLeadDataModel.ACCOUNT_TRANS.copyForJoin(2);
    final Accounts MAIN_DEBIT_ACCOUNT = ClubLeadDataModel.ACCOUNTS.copyForJoin(1);
    final Accounts MAIN_CREDIT_ACCOUNT = ClubLeadDataModel.ACCOUNTS.copyForJoin(2);
    final Accounts VAT_DEBIT_ACCOUNT = ClubLeadDataModel.ACCOUNTS.copyForJoin(3);
    final Accounts VAT_CREDIT_ACCOUNT = ClubLeadDataModel.ACCOUNTS.copyForJoin(4);
    
    SQLQuery query = new SQLQuery();
    query.join(TRANSACTION.JOIN.DEBIT_ACCOUNTS.copyJoin(MAIN_DEBIT_ACCOUNT));
    query.join(TRANSACTION.JOIN.CREDIT_ACCOUNTS.copyJoin(MAIN_CREDIT_ACCOUNT));
    // Left join, so a main transaction without a VAT transaction still yields a row, with every
    // VAT_TRANSACTION and VAT account column null.
    query.leftJoinInverse(VAT_TRANSACTION.JOIN.MAIN_TRANSACTION.copyJoin(TRANSACTION));
    query.leftJoin(VAT_TRANSACTION.JOIN.DEBIT_ACCOUNTS.copyJoin(VAT_DEBIT_ACCOUNT));
    query.leftJoin(VAT_TRANSACTION.JOIN.CREDIT_ACCOUNTS.copyJoin(VAT_CREDIT_ACCOUNT));
    // The VAT type is taken from the VAT transaction, not from the main one, so rows without a VAT
    // transaction also get a null rate and VAT external ID.
    query.leftJoin(VAT_TRANSACTION.JOIN.VAT_TYPE);
    
    this.commonSelect(TRANSACTION, MAIN_DEBIT_ACCOUNT, MAIN_CREDIT_ACCOUNT, query);
    // These extra columns must be selected because handleRow reads them; commonSelect only covers
    // the main transaction and its accounts.
    query.select(VAT_TRANSACTION.CENTER);
    query.select(VAT_TRANSACTION.ID);
    query.select(VAT_TRANSACTION.SUBID);
    query.select(VAT_TRANSACTION.AMOUNT);
    query.select(VAT_TRANSACTION.TRANS_TIME);
    query.select(VAT_DEBIT_ACCOUNT.EXTERNAL_ID);
    query.select(VAT_CREDIT_ACCOUNT.EXTERNAL_ID);
    query.select(VAT_DEBIT_ACCOUNT.GLOBALID);
    query.select(VAT_CREDIT_ACCOUNT.GLOBALID);
    query.select(VAT_DEBIT_ACCOUNT.NAME);
    query.select(VAT_CREDIT_ACCOUNT.NAME);
    query.select(VAT_DEBIT_ACCOUNT.ATYPE);
    query.select(VAT_CREDIT_ACCOUNT.ATYPE);
    
    // Keeps only transactions that do not reference a main transaction; VAT transactions reach the
    // result through the join above instead of as rows of their own.
    query.whereNull(TRANSACTION.MAIN_TRANSCENTER);
    query.whereNull(TRANSACTION.MAIN_TRANSID);
    query.whereNull(TRANSACTION.MAIN_TRANSSUBID);
    
    this.commonBasicRestrictions(TRANSACTION, query);
    
    final Map<AggregatedTransactionGrouping,AggregatedTransactionDTO> aggregatedTransactionDTOs = new HashMap<>();
    
    query.execute(new SQLQueryCallbackAdapter() {
      @Override
      public boolean handleRow(SQLQueryRow row) {
        SimpleDate bookDate = new SimpleDate(row.get(TRANSACTION.TRANS_TIME), centerKey);
        BigDecimal amount = row.get(TRANSACTION.AMOUNT);
        BigDecimal vatAmount = row.get(VAT_TRANSACTION.AMOUNT);
        BigDecimal vatRate;
        // The calculated rate is VAT amount divided by the main amount, rather than the configured
        // rate of the VAT type.
        if(useCalculatedVATRate) {
          // No VAT row, or a main amount of zero, gives a null rate instead of a division by zero.
          if(vatAmount == null || amount.compareTo(BigDecimal.ZERO) == 0) {
            vatRate = null;
          } else {
            // The result has scale 4. For example, VAT 25.00 on amount 125.00 gives 0.2000.
            vatRate = vatAmount.divide(amount, 4, BigDecimal.ROUND_HALF_UP);
          }
        } else {
          // Null when there is no VAT transaction or it has no VAT type.
          vatRate = row.get(ClubLeadDataModel.VAT_TYPES.RATE);
        }
        
        String debitAccountExternalID = row.get(MAIN_DEBIT_ACCOUNT.EXTERNAL_ID);
        String creditAccountExternalID = row.get(MAIN_CREDIT_ACCOUNT.EXTERNAL_ID);
        String debitAccountGlobalID = row.get(MAIN_DEBIT_ACCOUNT.GLOBALID);
        String creditAccountGlobalID = row.get(MAIN_CREDIT_ACCOUNT.GLOBALID);
        String debitAccountName = row.get(MAIN_DEBIT_ACCOUNT.NAME);
        String creditAccountName = row.get(MAIN_CREDIT_ACCOUNT.NAME);
        AccountType debitAccountType = AccountType.get(row.get(MAIN_DEBIT_ACCOUNT.ATYPE));
        AccountType creditAccountType = AccountType.get(row.get(MAIN_CREDIT_ACCOUNT.ATYPE));
        String vatDebitAccountExternalID = row.get(VAT_DEBIT_ACCOUNT.EXTERNAL_ID);
        String vatCreditAccountExternalID = row.get(VAT_CREDIT_ACCOUNT.EXTERNAL_ID);
        String vatDebitAccountGlobalID = row.get(VAT_DEBIT_ACCOUNT.GLOBALID);
        String vatCreditAccountGlobalID = row.get(VAT_CREDIT_ACCOUNT.GLOBALID);
        String vatDebitAccountName = row.get(VAT_DEBIT_ACCOUNT.NAME);
        String vatCreditAccountName = row.get(VAT_CREDIT_ACCOUNT.NAME);
        Integer vatDebitAccountTypeKey = row.get(VAT_DEBIT_ACCOUNT.ATYPE);
        // The null check is needed because left-joined VAT accounts have no ATYPE when there is no
        // VAT transaction; the main accounts come from inner joins, so their types are read
        // directly.
        AccountType vatDebitAccountType = vatDebitAccountTypeKey == null ? null : AccountType.get(vatDebitAccountTypeKey);
        Integer vatCreditAccountTypeKey = row.get(VAT_CREDIT_ACCOUNT.ATYPE);
        AccountType vatCreditAccountType = vatCreditAccountTypeKey == null ? null : AccountType.get(vatCreditAccountTypeKey);
        AccountTransactionInfoType infoType = commonDetermineInfoType(TRANSACTION, row);
        String info = commonDetermineInfo(TRANSACTION, row);
        FederatedIntegerSubKey singleTransKey = determineCommonSingleTransKey(TRANSACTION, row, infoType);
        String debitGlobalIdGroupping = null;
        String creditGlobalIdGroupping = null;
        if(groupByGlobalId) {
          debitGlobalIdGroupping = debitAccountGlobalID;
          creditGlobalIdGroupping = creditAccountGlobalID;
        }
        
        // Unlike the multi-level path, the VAT debit and credit accounts are part of the key, so
        // the same main accounts with different VAT accounts give separate records.
        AggregatedTransactionGrouping grouping = new AggregatedTransactionGrouping(bookDate, debitAccountExternalID, creditAccountExternalID, vatDebitAccountExternalID, vatCreditAccountExternalID, vatRate, infoType, info, singleTransKey, debitGlobalIdGroupping, creditGlobalIdGroupping);
        
        String text = determineCommonText(TRANSACTION, row, infoType);
        
        AggregatedTransactionDTO aggregatedTransactionDTO = aggregatedTransactionDTOs.get(grouping);
        
        if(aggregatedTransactionDTO == null) {
          // The record's rate is the vatRate chosen above, so a calculated rate appears on the
          // record too; the VAT amount starts at zero.
          aggregatedTransactionDTO = new AggregatedTransactionDTO(new FederatedIntegerKey(centerKey, 0), 0L, bookDate, new BigDecimal(0), debitAccountExternalID, creditAccountExternalID, new BigDecimal(0), vatDebitAccountExternalID, vatCreditAccountExternalID, vatRate, row.get(ClubLeadDataModel.VAT_TYPES.EXTERNAL_ID), text, infoType, info, Optional.<Integer>absent(), debitAccountGlobalID, creditAccountGlobalID, debitAccountType, creditAccountType, debitAccountName, creditAccountName, vatDebitAccountGlobalID, vatCreditAccountGlobalID, vatDebitAccountType, vatCreditAccountType, vatDebitAccountName, vatCreditAccountName);
          aggregatedTransactionDTOs.put(grouping, aggregatedTransactionDTO);
        }
        
        aggregatedTransactionDTO.addToAmount(amount);
        // The VAT amount is null for rows without a VAT transaction; skipping it leaves the
        // record's VAT amount unchanged.
        if (vatAmount != null) {
          aggregatedTransactionDTO.addToVATAmount(vatAmount);
        }
        
        commonAddAccountTransaction(TRANSACTION, row, aggregatedTransactionDTO);
        
        // Null when the left join found no VAT transaction, so only real VAT transactions are
        // recorded as contributors.
        FederatedIntegerSubKey vatTransactionKey = row.getFederatedIntegerSubKey(VAT_TRANSACTION.CENTER, VAT_TRANSACTION.ID, VAT_TRANSACTION.SUBID);
        if(vatTransactionKey != null) {
          aggregatedTransactionDTO.addAccountTransactionKey(vatTransactionKey);
        }
        
        return true;
      }
    });
    
    return aggregatedTransactionDTOs;
  }
  
  /**
   * Info types with no mapping for the stored value fall into OTHER_GL, so every row gets a
   * non-null type for grouping.
   */
  private AccountTransactionInfoType commonDetermineInfoType(final AccountTrans TRANSACTION, final SQLQueryRow row) {
    
    AccountTransactionInfoType infoType = AccountTransactionInfoType.get(row.get(TRANSACTION.INFO_TYPE));
    if(infoType == null) {
      infoType = AccountTransactionInfoType.OTHER_GL;
    }
    return infoType;
  }
  
  /**
   * Records the main transaction as a contributor to the record, so all grouped transactions can
   * be traced back from it.
   */
  private void commonAddAccountTransaction(final AccountTrans TRANSACTION, final SQLQueryRow row, final AggregatedTransactionDTO aggregatedTransactionDTO) {
    FederatedIntegerSubKey mainTransactionKey = row.getFederatedIntegerSubKey(TRANSACTION.CENTER, TRANSACTION.ID, TRANSACTION.SUBID);
    aggregatedTransactionDTO.addAccountTransactionKey(mainTransactionKey);
  }
  
  /**
   * Aggregated records carry no text, because many transactions share them; a record that holds
   * one transaction keeps that transaction's text.
   */
  private String determineCommonText(final AccountTrans TRANSACTION, final SQLQueryRow row, final AccountTransactionInfoType infoType) {
    return infoType.shouldAggregateTransactions() ? null : row.get(TRANSACTION.TEXT);
  }
  
  /**
   * A null INFO becomes "Default", so rows without info group together with rows whose info is
   * literally "Default".
   */
  private String commonDetermineInfo(final AccountTrans TRANSACTION, final SQLQueryRow row) {
    String info = row.get(TRANSACTION.INFO);
    if(info == null) {
      info = "Default";
    }
    return info;
  }
  
  /**
   * For example, two rows of an aggregating type with equal date, accounts, rate and info share
   * one record; with a non-aggregating type each row gets its own center/id/subid key and so its
   * own record.
   */
  private FederatedIntegerSubKey determineCommonSingleTransKey(final AccountTrans TRANSACTION, final SQLQueryRow row, final AccountTransactionInfoType infoType) {
    FederatedIntegerSubKey singleTransKey = infoType.shouldAggregateTransactions() ? null : new FederatedIntegerSubKey(row.get(TRANSACTION.CENTER), row.get(TRANSACTION.ID), row.get(TRANSACTION.SUBID));
    return singleTransKey;
  }
  
  /**
   * Applies the filters both query paths share, always against the main transaction alias passed
   * in.
   */
  private void commonBasicRestrictions(final AccountTrans TRANSACTION, final SQLQuery query) {
    query.where(TRANSACTION.CENTER, centerKey);
    if(onlyUnexportedTransactions) {
      // The index hint is added only for this filter; the other branch runs without a hint.
      query.where(TRANSACTION.TRANSFERRED, false);
      query.addHint(new SQLIndexHint(TRANSACTION.IDX_ACCOUNT_TRANS_EXPORT));
    } else {
      // Rows are dropped only if they are transferred and have no aggregated-transaction center,
      // so a not-transferred row, or a transferred one with that center set, is kept.
      query.whereNot(Expressions.and(Expressions.equal(TRANSACTION.TRANSFERRED, true), Expressions.isNull(TRANSACTION.AGGREGATED_TRANSACTION_CENTER)));
    }
    
    if(startTime.isPresent()) {
      // The lower bound is inclusive, while endTime below is exclusive: with start 100 and end
      // 200, times 100 through 199 match.
      query.where(useEntryTime ? TRANSACTION.ENTRY_TIME : TRANSACTION.TRANS_TIME, SQLOperator.GREATER_EQUAL, startTime.get());
    }
    query.where(useEntryTime ? TRANSACTION.ENTRY_TIME : TRANSACTION.TRANS_TIME, SQLOperator.LESS, endTime);
  }
  
  /**
   * The select list must cover every main transaction and main account column that handleRow reads
   * in both paths, since row.get can only return selected columns.
   */
  private void commonSelect(final AccountTrans MAIN_TRANSACTION, final Accounts MAIN_DEBIT_ACCOUNT, final Accounts MAIN_CREDIT_ACCOUNT, final SQLQuery query) {
    query.select(MAIN_TRANSACTION.CENTER);
    query.select(MAIN_TRANSACTION.ID);
    query.select(MAIN_TRANSACTION.SUBID);
    query.select(MAIN_TRANSACTION.AMOUNT);
    query.select(MAIN_TRANSACTION.TRANS_TIME);
    query.select(MAIN_TRANSACTION.TEXT);
    query.select(MAIN_TRANSACTION.INFO_TYPE);
    query.select(MAIN_TRANSACTION.INFO);
    query.select(MAIN_DEBIT_ACCOUNT.EXTERNAL_ID);
    query.select(MAIN_CREDIT_ACCOUNT.EXTERNAL_ID);
    query.select(MAIN_DEBIT_ACCOUNT.GLOBALID);
    query.select(MAIN_CREDIT_ACCOUNT.GLOBALID);
    query.select(MAIN_DEBIT_ACCOUNT.NAME);
    query.select(MAIN_CREDIT_ACCOUNT.NAME);
    query.select(MAIN_DEBIT_ACCOUNT.ATYPE);
    query.select(MAIN_CREDIT_ACCOUNT.ATYPE);
    // The VAT type table is left-joined, so both VAT type columns can be null on a row.
    query.select(ClubLeadDataModel.VAT_TYPES.EXTERNAL_ID);
    query.select(ClubLeadDataModel.VAT_TYPES.RATE);
  }
  
  /**
   * Key for one aggregated record: two rows land in the same record exactly when equals holds for
   * their groupings, and the map needs hashCode to agree with equals for that.
   */
  private class AggregatedTransactionGrouping {
    private final SimpleDate bookDate;
    private final String debitAccountExternalID;
    private final String creditAccountExternalID;
    private final String debitVATAccountExternalID;
    private final String creditVATAccountExternalID;
    /**
     * Compared with BigDecimal.equals, which also compares scale, so 0.25 and 0.2500 make
     * different keys; calculated rates always have scale 4.
     */
    private final BigDecimal vatRate;
    private final AccountTransactionInfoType infoType;
    private final String info;
    /**
     * Null for aggregating info types; otherwise it makes the key unique to a single transaction.
     */
    private final FederatedIntegerSubKey singleTransKey;
    private final String debitGlobalIdGroupping;
    private final String creditGlobalIdGroupping;
    
    public AggregatedTransactionGrouping(SimpleDate bookDate, String debitAccountExternalID, String creditAccountExternalID, String debitVATAccountExternalID, String creditVATAccountExternalID, BigDecimal vatRate, AccountTransactionInfoType infoType, String info, FederatedIntegerSubKey singleTransKey, String debitGlobalIdGroupping, String creditGlobalIdGroupping) {
      this.bookDate = bookDate;
      this.debitAccountExternalID = debitAccountExternalID;
      this.creditAccountExternalID = creditAccountExternalID;
      this.debitVATAccountExternalID = debitVATAccountExternalID;
      this.creditVATAccountExternalID = creditVATAccountExternalID;
      this.vatRate = vatRate;
      this.infoType = infoType;
      this.info = info;
      this.singleTransKey = singleTransKey;
      this.debitGlobalIdGroupping = debitGlobalIdGroupping;
      this.creditGlobalIdGroupping = creditGlobalIdGroupping;
    }

    @Override
    public int hashCode() {
      // Builds the hash from the same fields equals compares, with fixed seed and multiplier, so
      // equal keys hash alike.
      HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(19, 103);
      hashCodeBuilder.append(bookDate);
      hashCodeBuilder.append(debitAccountExternalID);
      hashCodeBuilder.append(creditAccountExternalID);
      hashCodeBuilder.append(debitVATAccountExternalID);
      hashCodeBuilder.append(creditVATAccountExternalID);
      hashCodeBuilder.append(vatRate);
      hashCodeBuilder.append(infoType);
      hashCodeBuilder.append(info);
      hashCodeBuilder.append(singleTransKey);
      hashCodeBuilder.append(creditGlobalIdGroupping);
      hashCodeBuilder.append(creditGlobalIdGroupping);
      return hashCodeBuilder.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
      // Compares field by field with null-safe equality, so a null in the same field of both keys
      // counts as a match.
      if(obj == null) {
        return false;
      }
      if(!(obj instanceof AggregatedTransactionGrouping)) {
        return false;
      }
      AggregatedTransactionGrouping o = (AggregatedTransactionGrouping)obj;
      if(!Objects.equals(this.bookDate, o.bookDate)) { return false; }
      if(!Objects.equals(this.debitAccountExternalID, o.debitAccountExternalID)) { return false; }
      if(!Objects.equals(this.creditAccountExternalID, o.creditAccountExternalID)) { return false; }
      if(!Objects.equals(this.debitVATAccountExternalID, o.debitVATAccountExternalID)) { return false; }
      if(!Objects.equals(this.creditVATAccountExternalID, o.creditVATAccountExternalID)) { return false; }
      if(!Objects.equals(this.vatRate, o.vatRate)) { return false; }
      if(!Objects.equals(this.infoType, o.infoType)) { return false; }
      if(!Objects.equals(this.info, o.info)) { return false; }
      if(!Objects.equals(this.singleTransKey, o.singleTransKey)) { return false; }
      if(!Objects.equals(this.debitGlobalIdGroupping, o.debitGlobalIdGroupping)) { return false; }
      if(!Objects.equals(this.creditGlobalIdGroupping, o.creditGlobalIdGroupping)) { return false; }
      return true;
    }
  }
  
  
}
