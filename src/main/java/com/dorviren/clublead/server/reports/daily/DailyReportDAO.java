/*
 * Builds a daily accounting report for one center by running a single SQL query over the center's
 * main ledger transactions in a date interval. Each transaction is joined to its optional VAT
 * sub-transaction, inventory, invoice, credit note, bill, receivable and cash register rows. In
 * the row callback, both the debit and the credit account first get a default group key. One side
 * is then replaced by an inventory, product, bill or cash register key, depending on which joined
 * line is present. When a VAT type is joined, the VAT amount is booked as its own entry before the
 * main amount. The callback helpers read the bundle field and the account IDs that load sets up,
 * so they only work inside a load call.
 */
package com.dorviren.clublead.server.reports.daily;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.gl.cr.CashRegisterService;
import com.dorviren.clublead.server.inventory.InventoryTransactionType;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.AccountTrans;
import dk.talnotia.eclub.datamodel.tables.Accounts;
import dk.talnotia.eclub.datamodel.tables.ProductGroup;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.reports.IReportProgressListener;
import dk.talnotia.eclub.reports.SQLReportProgressAdapter;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.math.BigDecimal;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no state between reports apart from the bundle field, which each load call overwrites
 * before the query runs.
 */
public final class DailyReportDAO {

  private static final Logger log = LoggerFactory.getLogger(DailyReportDAO.class);

  /**
   * Set at the start of load for the requested center and read by getArKey to turn resource keys
   * into display text.
   */
  private BundleHandle bundle;

  /**
   * Returns a report holding one entry per transaction row and one more per VAT-typed row.
   * productDetails switches product and cost-of-sales keys from group or account level to
   * per-product. useProductExternalId attaches product external IDs to those keys. useBookTime
   * filters on TRANS_TIME instead of ENTRY_TIME. ReportAbortedException is declared because the
   * query runs through a progress adapter.
   */
  public DailyReport load(final int center, SimpleDateInterval interval, final boolean productDetails,
      final boolean useProductExternalId, boolean useBookTime, IReportProgressListener progressListener)
      throws ReportAbortedException {
    // Captured by the callback, which looks up cash register bank and asset accounts for adjust
    // and transfer rows.
    CashRegisterService cashRegisterService = ServiceLookup.byType(CashRegisterService.class);
    bundle = ServerBundleHandleFactory.getGeneral(new CenterKey(center));
    // These four global IDs are compared with each account's GLOBALID in getDefaultGroup. If a
    // property has no value, String.equals(null) is false for it, so no account matches that
    // receivable group.
    String cashAccountGlobalID = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CUSTOMER_DEBT_CASH_ACCOUNT, center);
    String companyPaymentAccountGlobalID = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.COMPANY_DEBT_ASSET_ACCOUNT, center);
    String personPaymentAccountGlobalID = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PERSON_DEBT_ASSET_ACCOUNT, center);
    String cashCollectionAccountGlobalID = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CUSTOMER_DEBT_CASHCOLLECTION_ACCOUNT, center);
    final DailyReport report = new DailyReport();
    // Each copyForJoin number gives a separate alias, so one table can be joined in several roles:
    // the main transaction and its VAT sub-transaction, five account roles and three product
    // roles.
    final AccountTrans MAIN_TRANSACTION = ClubLeadDataModel.ACCOUNT_TRANS.copyForJoin(1);
    final AccountTrans VAT_TRANSACTION = ClubLeadDataModel.ACCOUNT_TRANS.copyForJoin(2);
    final Accounts MAIN_DEBIT_ACCOUNT = ClubLeadDataModel.ACCOUNTS.copyForJoin(1);
    final Accounts MAIN_CREDIT_ACCOUNT = ClubLeadDataModel.ACCOUNTS.copyForJoin(2);
    final Accounts VAT_DEBIT_ACCOUNT = ClubLeadDataModel.ACCOUNTS.copyForJoin(3);
    final Accounts VAT_CREDIT_ACCOUNT = ClubLeadDataModel.ACCOUNTS.copyForJoin(4);
    final Accounts VAT_ACCOUNT = ClubLeadDataModel.ACCOUNTS.copyForJoin(5);
    final Products INVOICE_LINE_PRODUCT = ClubLeadDataModel.PRODUCTS.copyForJoin(1);
    final Products CREDIT_NOTE_LINE_PRODUCT = ClubLeadDataModel.PRODUCTS.copyForJoin(2);
    final Products INVENTORY_TRANS_PRODUCT = ClubLeadDataModel.PRODUCTS.copyForJoin(3);
    final ProductGroup INVOICE_LINE_PRODUCT_GROUP = ClubLeadDataModel.PRODUCT_GROUP.copyForJoin(1);
    final ProductGroup CREDIT_NOTE_LINE_PRODUCT_GROUP = ClubLeadDataModel.PRODUCT_GROUP.copyForJoin(2);
    
    
    // Maps each configurable payment method id to its DTO, so cash register rows can resolve
    // CONFIG_PAYMENT_METHOD_ID without a service call per row.
    TreeMap<Integer, ConfigurablePaymentMethodDTO> customPaymentMethods = new TreeMap<Integer, ConfigurablePaymentMethodDTO>();
    for (ConfigurablePaymentMethodDTO temp : ServiceLookup.byType(CashRegisterService.class).getConfigurablePaymentMethods(center)){
        customPaymentMethods.put(temp.getId(), temp);
    }
    
    SQLQuery query = new SQLQuery();
    // Rows are streamed 100 at a time rather than loaded all at once; only the aggregated report
    // is kept.
    query.setFetchSize(100);
    // These two are the only non-left joins, so a transaction is only reported when both its debit
    // and its credit account rows exist.
    query.join(MAIN_TRANSACTION.JOIN.DEBIT_ACCOUNTS.copyJoin(MAIN_DEBIT_ACCOUNT));
    query.join(MAIN_TRANSACTION.JOIN.CREDIT_ACCOUNTS.copyJoin(MAIN_CREDIT_ACCOUNT));
    // The inverse joins hang rows that point at the main transaction off it; any of them may be
    // absent, and handleRow then sees nulls in their columns.
    query.leftJoinInverse(VAT_TRANSACTION.JOIN.MAIN_TRANSACTION.copyJoin(MAIN_TRANSACTION));
    query.leftJoin(VAT_TRANSACTION.JOIN.DEBIT_ACCOUNTS.copyJoin(VAT_DEBIT_ACCOUNT));
    query.leftJoin(VAT_TRANSACTION.JOIN.CREDIT_ACCOUNTS.copyJoin(VAT_CREDIT_ACCOUNT));
    query.leftJoin(VAT_TRANSACTION.JOIN.VAT_TYPE);
    query.leftJoin(ClubLeadDataModel.VAT_TYPES.JOIN.ACCOUNTS.copyJoin(VAT_ACCOUNT));
    // The inventory, invoice, credit note, bill and cash register joins are tested in this order
    // in handleRow, and only the first one present in a row decides its grouping.
    query.leftJoinInverse(ClubLeadDataModel.INVENTORY_TRANS.JOIN.ACCOUNT_TRANS.copyJoin(MAIN_TRANSACTION));
    query.leftJoin(ClubLeadDataModel.INVENTORY_TRANS.JOIN.PRODUCT.copyJoin(INVENTORY_TRANS_PRODUCT));
    query.leftJoinInverse(ClubLeadDataModel.INVOICELINES.JOIN.ACCOUNT_TRANSACTIONS.copyJoin(MAIN_TRANSACTION));
    query.leftJoin(ClubLeadDataModel.INVOICELINES.JOIN.PRODUCTS.copyJoin(INVOICE_LINE_PRODUCT));
    query.leftJoinInverse(ClubLeadDataModel.CREDIT_NOTE_LINES.JOIN.ACCOUNT_TRANS.copyJoin(MAIN_TRANSACTION));
    query.leftJoin(ClubLeadDataModel.CREDIT_NOTE_LINES.JOIN.PRODUCTS.copyJoin(CREDIT_NOTE_LINE_PRODUCT));
    query.leftJoinInverse(ClubLeadDataModel.BILLLINES.JOIN.ACCOUNT_TRANS.copyJoin(MAIN_TRANSACTION));
    query.leftJoinInverse(ClubLeadDataModel.AR_TRANS.JOIN.ACCOUNT_TRANS.copyJoin(MAIN_TRANSACTION));
    query.leftJoin(ClubLeadDataModel.AR_TRANS.JOIN.ACCOUNT_RECEIVABLES);
    query.leftJoinInverse(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.JOIN.ACCOUNT_TRANS.copyJoin(MAIN_TRANSACTION));
    query.leftJoin(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.JOIN.CASHREGISTERS);
    query.leftJoin(INVOICE_LINE_PRODUCT.JOIN.PRIMARY_PRODUCT_GROUP.copyJoin(INVOICE_LINE_PRODUCT_GROUP));
    query.leftJoin(CREDIT_NOTE_LINE_PRODUCT.JOIN.PRIMARY_PRODUCT_GROUP.copyJoin(CREDIT_NOTE_LINE_PRODUCT_GROUP));
    // Both interval ends are widened to whole days for this center: from the start of the
    // from-date to the end of the to-date.
    query.where(MAIN_TRANSACTION.CENTER, center);
    query.where(useBookTime ? MAIN_TRANSACTION.TRANS_TIME : MAIN_TRANSACTION.ENTRY_TIME,
        interval.getFromDate().getStartOfDay(center), interval.getToDate().getEndOfDay(center));
    //Exclude sub transactions
    query.whereNull(MAIN_TRANSACTION.MAIN_TRANSCENTER);
    // Drops transactions that are transferred but carry no aggregated transaction center.
    // Untransferred rows, and transferred rows with an aggregated center, remain.
    query.whereNot(Expressions.and(
        Expressions.equal(MAIN_TRANSACTION.TRANSFERRED, Boolean.TRUE),
        Expressions.isNull(MAIN_TRANSACTION.AGGREGATED_TRANSACTION_CENTER)));
    // Every column read by handleRow must be selected here; the CENTER and ID pairs are selected
    // together so getFederatedIntegerKey can build composite keys from them.
    query.select(MAIN_TRANSACTION.AMOUNT);
    query.select(MAIN_TRANSACTION.INFO_TYPE);
    query.select(MAIN_TRANSACTION.INFO);
    query.select(MAIN_TRANSACTION.TEXT);

    query.select(MAIN_DEBIT_ACCOUNT.CENTER, MAIN_DEBIT_ACCOUNT.ID);
    query.select(MAIN_DEBIT_ACCOUNT.GLOBALID);
    query.select(MAIN_DEBIT_ACCOUNT.NAME);
    query.select(MAIN_DEBIT_ACCOUNT.EXTERNAL_ID);

    query.select(MAIN_CREDIT_ACCOUNT.CENTER, MAIN_CREDIT_ACCOUNT.ID);
    query.select(MAIN_CREDIT_ACCOUNT.GLOBALID);
    query.select(MAIN_CREDIT_ACCOUNT.NAME);
    query.select(MAIN_CREDIT_ACCOUNT.EXTERNAL_ID);

    // All VAT columns are null when the main transaction has no VAT sub-transaction; vatTypeKey is
    // then null and no VAT entry is added.
    query.select(VAT_TRANSACTION.AMOUNT);
    query.select(VAT_DEBIT_ACCOUNT.CENTER, VAT_DEBIT_ACCOUNT.ID);
    query.select(VAT_DEBIT_ACCOUNT.EXTERNAL_ID);
    query.select(VAT_CREDIT_ACCOUNT.EXTERNAL_ID);
    query.select(ClubLeadDataModel.VAT_TYPES.CENTER, ClubLeadDataModel.VAT_TYPES.ID);
    query.select(ClubLeadDataModel.VAT_TYPES.NAME);
    query.select(ClubLeadDataModel.INVENTORY_TRANS.QUANTITY);
    query.select(ClubLeadDataModel.INVENTORY_TRANS.TYPE);

    query.select(INVENTORY_TRANS_PRODUCT.CENTER, INVENTORY_TRANS_PRODUCT.ID);
    query.select(INVENTORY_TRANS_PRODUCT.NAME);
    query.select(INVENTORY_TRANS_PRODUCT.EXTERNAL_ID);
    query.select(ClubLeadDataModel.INVOICELINES.QUANTITY);
    query.select(ClubLeadDataModel.INVOICELINES.REASON);

    query.select(INVOICE_LINE_PRODUCT.CENTER, INVOICE_LINE_PRODUCT.ID);
    query.select(INVOICE_LINE_PRODUCT.NAME);
    query.select(INVOICE_LINE_PRODUCT.PTYPE);
    query.select(INVOICE_LINE_PRODUCT.EXTERNAL_ID);
    query.select(INVOICE_LINE_PRODUCT.PRIMARY_PRODUCT_GROUP_ID);     
    query.select(INVOICE_LINE_PRODUCT_GROUP.NAME);

    query.select(ClubLeadDataModel.CREDIT_NOTE_LINES.QUANTITY);
    query.select(ClubLeadDataModel.CREDIT_NOTE_LINES.REASON);
    query.select(CREDIT_NOTE_LINE_PRODUCT.CENTER, CREDIT_NOTE_LINE_PRODUCT.ID);
    query.select(CREDIT_NOTE_LINE_PRODUCT.NAME);
    query.select(CREDIT_NOTE_LINE_PRODUCT.PTYPE);
    query.select(CREDIT_NOTE_LINE_PRODUCT.EXTERNAL_ID);
    query.select(CREDIT_NOTE_LINE_PRODUCT.PRIMARY_PRODUCT_GROUP_ID);
    query.select(CREDIT_NOTE_LINE_PRODUCT_GROUP.NAME);
    query.select(ClubLeadDataModel.BILLLINES.CENTER, ClubLeadDataModel.BILLLINES.ID);
    query.select(ClubLeadDataModel.AR_TRANS.AMOUNT);
    query.select(ClubLeadDataModel.ACCOUNT_RECEIVABLES.AR_TYPE);
    query.select(VAT_ACCOUNT.CENTER, VAT_ACCOUNT.ID);
    query.select(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.CRTTYPE);
    query.select(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.CONFIG_PAYMENT_METHOD_ID);
    query.select(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.CENTER);
    query.select(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.ID);
    // Call the sql query
    SQLReportProgressAdapter adapter = new SQLReportProgressAdapter(progressListener);
    // The adapter reports progress under this label while it feeds each fetched row to handleRow.
    adapter.execute(query, "Loading transactions", new SQLQueryCallbackAdapter() {

      /**
       * {@inheritDoc}
       */
      @Override
      public boolean handleRow(SQLQueryRow row) {

        // The info type, info and text are only used to label receivable groups in getArKey.
        final AccountTransactionInfoType mainTransactionInfoType = AccountTransactionInfoType.get(row.get(MAIN_TRANSACTION.INFO_TYPE));
        final String mainTransactionInfo = row.get(MAIN_TRANSACTION.INFO);
        final String mainTransactionText = row.get(MAIN_TRANSACTION.TEXT);
        final AccountKey debitAccountKey = new AccountKey(
            row.getFederatedIntegerKey(MAIN_DEBIT_ACCOUNT.CENTER, MAIN_DEBIT_ACCOUNT.ID),
            row.get(MAIN_DEBIT_ACCOUNT.NAME));
        final AccountKey creditAccountKey = new AccountKey(
            row.getFederatedIntegerKey(MAIN_CREDIT_ACCOUNT.CENTER, MAIN_CREDIT_ACCOUNT.ID),
            row.get(MAIN_CREDIT_ACCOUNT.NAME));
        final BigDecimal amount = row.get(MAIN_TRANSACTION.AMOUNT);
        // Null when there is no VAT sub-transaction; it is passed into the line values unchanged.
        final BigDecimal vatAmount = row.get(VAT_TRANSACTION.AMOUNT);
        final Integer inventoryQuantity = row.get(ClubLeadDataModel.INVENTORY_TRANS.QUANTITY);
        final Integer invoiceLineQuantity = row.get(ClubLeadDataModel.INVOICELINES.QUANTITY);
        final Integer creditNoteLineQuantity = row.get(ClubLeadDataModel.CREDIT_NOTE_LINES.QUANTITY);
        final FederatedIntegerKey billLineKey = row.getFederatedIntegerKey(ClubLeadDataModel.BILLLINES.CENTER, ClubLeadDataModel.BILLLINES.ID);
        final Integer arTypeID = row.get(ClubLeadDataModel.ACCOUNT_RECEIVABLES.AR_TYPE);
        final FederatedIntegerKey vatTypeKey = row.getFederatedIntegerKey(
            ClubLeadDataModel.VAT_TYPES.CENTER, ClubLeadDataModel.VAT_TYPES.ID);
        final Integer cashRegisterTypeID = row.get(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.CRTTYPE);
        
        // We will allocate debit and credit group keys to these values in order to increase abstraction of the actual entry
        final String debitAccountGlobalID = row.get(MAIN_DEBIT_ACCOUNT.GLOBALID);
        final String debitAccountName = row.get(MAIN_DEBIT_ACCOUNT.NAME);
        final String debitAccountExternalID = row.get(MAIN_DEBIT_ACCOUNT.EXTERNAL_ID);
        final String creditAccountGlobalID = row.get(MAIN_CREDIT_ACCOUNT.GLOBALID);
        final String creditAccountName = row.get(MAIN_CREDIT_ACCOUNT.NAME);
        final String creditAccountExternalID = row.get(MAIN_CREDIT_ACCOUNT.EXTERNAL_ID);
        // Both sides start from the account-based default; the branches below overwrite at most
        // the side that a joined line identifies, and the other side keeps its default.
        DailyGroupKey debit = getDefaultGroup(debitAccountKey,
            debitAccountGlobalID, mainTransactionInfoType, mainTransactionInfo, mainTransactionText);
        DailyGroupKey credit = getDefaultGroup(creditAccountKey,
            creditAccountGlobalID, mainTransactionInfoType, mainTransactionInfo, mainTransactionText);
        // Rows with no joined line carry only the amount, with no VAT and no quantity.
        DailySingleValue value = new DailySingleValue(amount, null, null);

        // Stock movement: a negative quantity puts the inventory group on the credit side,
        // otherwise on the debit side. For example, a quantity of -3 gives an inventory credit
        // with value quantity 3.
        if (inventoryQuantity != null) {
          InventoryTransactionType type = InventoryTransactionType.valueOf(row.get(ClubLeadDataModel.INVENTORY_TRANS.TYPE));
          InventoryKey key = new InventoryKey(type);
          value = new DailySingleValue(amount, vatAmount, Math.abs(inventoryQuantity));
          DailyGroupKey mainGroupKey = new DailyGroupKey(DailyGroup.INVENTORY, key);
          if (inventoryQuantity < 0) {
            credit = mainGroupKey;
          }
          else {
            debit = mainGroupKey;
          }
          // Create sub-group key
          if (type == InventoryTransactionType.SALE || type == InventoryTransactionType.RETURN) {

            // Get product key
            FederatedIntegerKey productKey =
                row.getFederatedIntegerKey(INVENTORY_TRANS_PRODUCT.CENTER, INVENTORY_TRANS_PRODUCT.ID);
            String productName = row.get(INVENTORY_TRANS_PRODUCT.NAME);
            String productExternalId = useProductExternalId ? row.get(INVENTORY_TRANS_PRODUCT.EXTERNAL_ID) : null;

            // Debit or credit?
            if (type == InventoryTransactionType.SALE) {
              debit = getCostOfSalesGroupKey(debitAccountKey, productKey, productName, productExternalId);
            }
            else {
              credit = getCostOfSalesGroupKey(creditAccountKey, productKey, productName, productExternalId);
            }
          }
        }
        else if (invoiceLineQuantity != null) {
          // Invoice line: the credit side becomes a sales group chosen from the product type and
          // line reason, and the value carries VAT and quantity.
          ProductType productType = ProductType.get(row.get(INVOICE_LINE_PRODUCT.PTYPE));
          FederatedIntegerKey productKey =
              row.getFederatedIntegerKey(INVOICE_LINE_PRODUCT.CENTER, INVOICE_LINE_PRODUCT.ID);
          String productName = row.get(INVOICE_LINE_PRODUCT.NAME);
          Integer productGroupId = row.get(INVOICE_LINE_PRODUCT.PRIMARY_PRODUCT_GROUP_ID);
          String productGroupName = row.get(INVOICE_LINE_PRODUCT_GROUP.NAME);
          Integer reasonCode = row.get(ClubLeadDataModel.INVOICELINES.REASON);
          ARLineReasonType reason = reasonCode != null ? ARLineReasonType.get(reasonCode) : null;
          String productExternalId = useProductExternalId ? row.get(INVOICE_LINE_PRODUCT.EXTERNAL_ID) : null;
          value = new DailySingleValue(amount, vatAmount, invoiceLineQuantity);
          credit = getProductGroupKey(
              productType, productKey, productName, productExternalId, productGroupId, productGroupName, reason);
        }
        else if (creditNoteLineQuantity != null) {
          // Credit note line mirrors the invoice branch but replaces the debit side, so refunds
          // reduce the same sales groups.
          ProductType productType = ProductType.get(row.get(CREDIT_NOTE_LINE_PRODUCT.PTYPE));
          FederatedIntegerKey productKey =
              row.getFederatedIntegerKey(CREDIT_NOTE_LINE_PRODUCT.CENTER, CREDIT_NOTE_LINE_PRODUCT.ID);
          String productName = row.get(CREDIT_NOTE_LINE_PRODUCT.NAME);
          Integer productGroupId = row.get(CREDIT_NOTE_LINE_PRODUCT.PRIMARY_PRODUCT_GROUP_ID);
          String productGroupName = row.get(CREDIT_NOTE_LINE_PRODUCT_GROUP.NAME);
          String productExternalId = useProductExternalId ? row.get(CREDIT_NOTE_LINE_PRODUCT.EXTERNAL_ID) : null;
          Integer reasonCode = row.get(ClubLeadDataModel.CREDIT_NOTE_LINES.REASON);
          ARLineReasonType reason = reasonCode != null ? ARLineReasonType.get(reasonCode) : null;
          value = new DailySingleValue(amount, vatAmount, creditNoteLineQuantity);
          debit = getProductGroupKey(
              productType, productKey, productName, productExternalId, productGroupId, productGroupName, reason);
        }
        else if (billLineKey != null) {
          // The bill group is keyed by the bill line and labelled with the debit account's name.
          BillKey key = new BillKey(billLineKey, debitAccountName);
          debit = new DailyGroupKey(DailyGroup.BILLS, key);
        }
        else if (cashRegisterTypeID != null) {
          // Easy group key
          CashRegisterTransactionType type = CashRegisterTransactionType.get(cashRegisterTypeID);
          CashRegisterKey key = new CashRegisterKey(type, null);
          if (type == CashRegisterTransactionType.CONFIGURABLE_PAYMENT_METHOD){
             //We now know we have to fetch the custom payment
             Integer customId = row.get(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.CONFIG_PAYMENT_METHOD_ID);
             // An id missing from the map yields a null DTO here, giving the same key shape as the
             // other types.
             ConfigurablePaymentMethodDTO configurablePaymentMethodDTO = customPaymentMethods.get(customId);
             key = new CashRegisterKey(type, configurablePaymentMethodDTO);
          }
          // The type's own isCashTransaction flag decides whether the register row lands in the
          // cash or the non-cash group.
          DailyGroup group = type.isCashTransaction() ? DailyGroup.CR_CASH : DailyGroup.CR_NON_CASH;
          DailyGroupKey groupKey = new DailyGroupKey(group, key);
          // Debit or credit?
          boolean isCredit;
          if (type == CashRegisterTransactionType.CREDIT_CARD_ADJUST || type == CashRegisterTransactionType.CLOSING_CREDIT_CARD_ADJUST) {
            // The register goes on the credit side only when it has a bank account and that
            // account is this transaction's credit account. Without a bank account the Optional is
            // absent and the debit side is used.
            Optional<FederatedIntegerKey> bankAccountKey = getBankAccountKey(cashRegisterService, row);
            isCredit = bankAccountKey.isPresent() && bankAccountKey.get().equals(creditAccountKey.getKey());    
          }
          // Transfers/adjustments of various kinds, we have to get the money from either the bank account or the cash register
          else if (type == CashRegisterTransactionType.TRANSFER_BANK_CASH_NOTES
                || type == CashRegisterTransactionType.TRANSFER_BANK_CASH_COINS
                || type == CashRegisterTransactionType.TRANSFER_CASH_REGISTER_CASH
                || type == CashRegisterTransactionType.CASH_ADJUST
                || type == CashRegisterTransactionType.CLOSING_CASH_ADJUST) {
            // Same test as for card adjustments, but against the register's asset account.
            Optional<FederatedIntegerKey> assetAccountKey = getAssetAccountKey(cashRegisterService, row);
            // We could be dealing with bank transfer (in which case the positive number has to be the cash register was the credit account)
            isCredit = assetAccountKey.isPresent() && assetAccountKey.get().equals(creditAccountKey.getKey());
          }
          else {
            // If mustNegate is true, then credit should receive transactions
            isCredit = type.mustNegate();
          }
          // Only one side is replaced; the opposite side keeps its default account group.
          if (isCredit) {
            credit = groupKey;
          }
          else {
            debit = groupKey;
          }
        }

        // VAT value
        if (vatTypeKey != null) {
          // The VAT group is keyed by VAT type and labelled with its name.
          String name = row.get(ClubLeadDataModel.VAT_TYPES.NAME);
          VATKey key = new VATKey(vatTypeKey, name);
          //It is possible to define majority of the VAT to another account than it's default 
          FederatedIntegerKey vatAccountKey = 
            row.getFederatedIntegerKey(VAT_ACCOUNT.CENTER, VAT_ACCOUNT.ID);
          DailyGroupKey groupKey = new DailyGroupKey(DailyGroup.VAT, key);
          
          FederatedIntegerKey vatDebitAccountKey = 
            row.getFederatedIntegerKey(VAT_DEBIT_ACCOUNT.CENTER, VAT_DEBIT_ACCOUNT.ID);
          String vatDebitAccountExternalID = row.get(VAT_DEBIT_ACCOUNT.EXTERNAL_ID);
          String vatCreditAccountExternalID = row.get(VAT_CREDIT_ACCOUNT.EXTERNAL_ID);
          
          //If the account of the vattype is the same as the actual vatDebitAccount
          if (vatAccountKey.equals(vatDebitAccountKey)){
            // Here the VAT type's account is the one debited, so the VAT group is debited against
            // the main credit side. Otherwise the main debit side is debited against the VAT group
            // credit. The VAT sub-transaction's external IDs are kept either way.
            report.add(groupKey, vatDebitAccountExternalID, credit, vatCreditAccountExternalID,
              new DailySingleValue(vatAmount, null, null));
          }
          else{
            report.add(debit, vatDebitAccountExternalID, groupKey, vatCreditAccountExternalID,
              new DailySingleValue(vatAmount, null, null));
          }
        }
        // Record the main transaction for the given row
        report.add(debit, debitAccountExternalID,
            credit, creditAccountExternalID,
            value);
        // Returning true keeps the adapter iterating; nothing in handleRow stops the query early.
        return true;
      }
      
      // Calls the service once for each row that needs it; absent means the register has no asset
      // account configured.
      private Optional<FederatedIntegerKey> getAssetAccountKey(CashRegisterService cashRegisterService, SQLQueryRow row) {
        return Optional.fromNullable(getCashRegister(cashRegisterService, row).getAssetAccountKey());
      }

      // The lookup key is built from the CENTER and ID columns selected from
      // CASHREGISTERTRANSACTIONS.
      private CashRegisterDTO getCashRegister(CashRegisterService cashRegisterService, SQLQueryRow row) {
        return cashRegisterService.getCashRegisterDTO(row.getFederatedIntegerKey(ClubLeadDataModel.CASHREGISTERTRANSACTIONS.CENTER, ClubLeadDataModel.CASHREGISTERTRANSACTIONS.ID));
      }

      private Optional<FederatedIntegerKey> getBankAccountKey(CashRegisterService cashRegisterService, SQLQueryRow row) {
        return Optional.fromNullable(getCashRegister(cashRegisterService, row).getBankAccountKey());
      }

      // Builds the receivable key's label from the transaction's info type. By default the label
      // is the info type's bundle text. For AR_REASON, the info string is passed to
      // ARLineReasonType.get and that reason's bundle text is used. For CASH_REGISTER, the raw
      // transaction text is used.
      private ARKey getArKey(AccountReceivableType type, AccountTransactionInfoType mainTransactionInfoType, String mainTransactionInfo,
          String mainTransactionText) {

        // Parse the info type
        //Fall back to just resolve the info type otherwise we use the various if statements
        String resolvedInfo = bundle.getText(mainTransactionInfoType.getResourceKey());
        if(mainTransactionInfoType == AccountTransactionInfoType.AR_REASON){
          resolvedInfo = bundle.getText(ARLineReasonType.get(mainTransactionInfo).getResourceKeyName());
        }
        if(mainTransactionInfoType == AccountTransactionInfoType.CASH_REGISTER){
          resolvedInfo = mainTransactionText;
        }
        // The instance built for the log message is separate from the one returned.
        log.debug("Resolved arkey: " + new ARKey(type, resolvedInfo));
        return new ARKey(type, resolvedInfo);
      }

      private DailyGroupKey getCostOfSalesGroupKey(AccountKey accountKey, FederatedIntegerKey productKey, String productName, String productExternalId) {
        // The external ID, which is null unless useProductExternalId is set, travels on the group
        // key rather than on the inner key.
        return new DailyGroupKey(DailyGroup.COST_OF_SALES, getCostOfSalesKey(accountKey, productKey, productName), productExternalId);
      }

      // Without product details all products booked to one account merge into a single
      // cost-of-sales line keyed by that account.
      private DailyKey getCostOfSalesKey(AccountKey accountKey, FederatedIntegerKey productKey, String productName) {
        if (productDetails) {
          return new ProductKey(productKey, productName);
        }
        else {
          return accountKey;
        }
      }

      // Without product details, lines aggregate per product group; the type and center are part
      // of the key as well.
      private DailyKey getProductKey(ProductType type, FederatedIntegerKey key, String name, Integer productGroupId, String productGroupName) {
        if (productDetails) {
          return new ProductKey(key, name);
        }
        else {
          return new ProductGroupInfo(type, productGroupId, productGroupName, center);
        }
      }

      // Maps a product type to a sales group. For example, a SUBSCRIPTION_PERIOD line with reason
      // AUTO_RENEW gives MEMBERSHIP_PERIOD_RENEWAL, and without that reason it gives
      // MEMBERSHIP_PERIOD_SALES. In summary mode every type falls into SALES except auto-renewals.
      private DailyGroup getProductTypeGroup(ProductType type, ARLineReasonType arReason) {
        // Is this a product summary or the periods?
        if (productDetails) {
          if (type == ProductType.SUBSCRIPTION_NEW) {
            return DailyGroup.MEMBERSHIP_CREATION_SALES;
          }
          else if (type == ProductType.SUBSCRIPTION_PERIOD || type == ProductType.FREEZE_PERIOD) {
            return arReason != null && arReason == ARLineReasonType.AUTO_RENEW ?
                DailyGroup.MEMBERSHIP_PERIOD_RENEWAL : DailyGroup.MEMBERSHIP_PERIOD_SALES;
          }
          else if (type == ProductType.SUBSCRIPTION_PRO_RATA_PERIOD) {
            return DailyGroup.MEMBERSHIP_PRORATA_SALES;
          }
          else if (type == ProductType.CLIPCARD) {
            return DailyGroup.CLIPCARD_SALES;
          }
          else if (type == ProductType.GOOD) {
            return DailyGroup.RETAIL_SALES;
          }
          else if (type == ProductType.GIFTCARD || type == ProductType.FREE_GIFTCARD) {
            return DailyGroup.GIFTCARD_SALES;
          }
          else {
            return DailyGroup.OTHER_SALES;
          }
        }
        else {
          return arReason != null && arReason == ARLineReasonType.AUTO_RENEW ?
              DailyGroup.MEMBERSHIP_PERIOD_RENEWAL : DailyGroup.SALES;
        }
      }

      // Group and key are chosen independently, so productDetails affects both the sales category
      // granularity and the key granularity.
      private DailyGroupKey getProductGroupKey(ProductType productType, FederatedIntegerKey productKey, String productName,
          String productExternalId, Integer productGroupId, String productGroupName, ARLineReasonType reasonCode) {
        DailyGroup group = getProductTypeGroup(productType, reasonCode);
        DailyKey key = getProductKey(productType, productKey, productName, productGroupId, productGroupName);
        return new DailyGroupKey(group, key, productExternalId);
      }

      // Classifies an account by its global ID, and the first match wins. An ID starting with "-"
      // names another center: "-12" parses to 12 and gives an OTHER_CENTERS key for center 12.
      // Next come the cash, person payment, company payment and cash collection receivable
      // accounts. Any other account falls back to a BALANCE group keyed by the account itself.
      private DailyGroupKey getDefaultGroup(AccountKey key, String globalId, AccountTransactionInfoType mainTransactionInfoType, String mainTransactionInfo,
          String mainTransactionText) {
        if (globalId.startsWith("-")) {
          int otherCenterId = Integer.parseInt(globalId.substring(1));
          CenterInfo otherCenter = ScopeProvider.getGlobal().getCenter(otherCenterId);
          return new DailyGroupKey(DailyGroup.OTHER_CENTERS, new OtherCenterKey(otherCenter));
        }
        if (globalId.equals(cashAccountGlobalID)) {
          return new DailyGroupKey(DailyGroup.AR_CASH_ACCOUNT, getArKey(AccountReceivableType.CASH, mainTransactionInfoType, mainTransactionInfo, mainTransactionText));
        }
        else if (globalId.equals(personPaymentAccountGlobalID)) {
          return new DailyGroupKey(DailyGroup.AR_PAYMENT_ACCOUNT_PERSONS, getArKey(AccountReceivableType.PAYMENT, mainTransactionInfoType, mainTransactionInfo, mainTransactionText));
        }
        else if (globalId.equals(companyPaymentAccountGlobalID)) {
          return new DailyGroupKey(DailyGroup.AR_PAYMENT_ACCOUNT_COMPANIES, getArKey(AccountReceivableType.PAYMENT, mainTransactionInfoType, mainTransactionInfo, mainTransactionText));
        }
        else {
          if (globalId.equals(cashCollectionAccountGlobalID)) {
            return new DailyGroupKey(DailyGroup.AR_DEBT_ACCOUNT, getArKey(AccountReceivableType.CASHCOLLECTION, mainTransactionInfoType, mainTransactionInfo, mainTransactionText));
          }
          else {
            return new DailyGroupKey(DailyGroup.BALANCE, key);
          }
        }
      }
    });
    // Filled by handleRow during the execute call above.
    return report;
  }
}
