/*
 * Registry of named sub-sequence kinds. Each kind ties a primary federated sequence type to an
 * optional table, an auto-create flag and a block size. Each constant is built during class
 * initialisation. The constructor validates the table's key shape (CENTER, ID, SUBID, all integer
 * columns), then registers the instance with its primary type and in TYPES under its name. get(pk)
 * later resolves a key by its subName through that map. getCurrentMax asks the table for the
 * highest SUBID under a parent key. getBlockSize falls back to 1 while the backwards-compatibility
 * flag is set.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FederatedIntegerSubSequenceType {

  private static final Logger log = LoggerFactory.getLogger(FederatedIntegerSubSequenceType.class);

  /**
   * Used both as the default block size in the three-argument constructor and as the size applied
   * when bulk allocation is switched off.
   */
  public static final int INITIAL_KEY_ALLOCATION_SIZE = 1;

  /**
   * Must be declared before the constants. Static initialisers run in textual order, and each
   * constant's constructor calls TYPES.put, which would hit a null map if this line came later.
   */
  private static final Map<String, FederatedIntegerSubSequenceType> TYPES = new HashMap<String, FederatedIntegerSubSequenceType>();

  /**
   * Returns a fresh list, so callers cannot change the registry. The order follows HashMap
   * iteration, not declaration order.
   */
  public static List<FederatedIntegerSubSequenceType> getAll() {
    return new ArrayList<>(TYPES.values());
  }

  /**
   * The name string is the TYPES key and the SUBNAME stored for rows, so changing it stops
   * existing rows from resolving. A repeated name would replace the earlier map entry, although
   * both instances would still be added to their primary. Three-argument constants get autoCreate
   * true and block size 1.
   */
  public static final FederatedIntegerSubSequenceType SUBSTITUTION_PERSON_CASE_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.SUBSTITUTION_CASE_ID, "SubstitutionPersonCaseId", ClubLeadDataModel.SUBSTITUTION_PERSON_CASES);
  public static final FederatedIntegerSubSequenceType BILL_LINE_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.BILL_ID, "BillLineId", ClubLeadDataModel.BILLLINES);
  public static final FederatedIntegerSubSequenceType A_R_TRANS_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.ACCOUNT_RECEIVABLE_ID, "ARTransId", ClubLeadDataModel.AR_TRANS);
  public static final FederatedIntegerSubSequenceType PAYMENT_REQUEST_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.ACCOUNT_RECEIVABLE_ID, "PaymentRequestId", ClubLeadDataModel.PAYMENT_REQUESTS);
  public static final FederatedIntegerSubSequenceType PAYMENT_REQUEST_SPECIFICATION_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.ACCOUNT_RECEIVABLE_ID, "PaymentRequestSpecificationId", ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS);
  public static final FederatedIntegerSubSequenceType PAYMENT_AGREEMENT_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.ACCOUNT_RECEIVABLE_ID, "PaymentAgreementId", ClubLeadDataModel.PAYMENT_AGREEMENTS);
  /**
   * With a null table no key checks are made, and getCurrentMax returns null.
   */
  public static final FederatedIntegerSubSequenceType PAYMENT_SESSION_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.CASH_REGISTER_ID, "PaymentSessionId", null);
  public static final FederatedIntegerSubSequenceType CASH_REGISTER_REPORT_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.CASH_REGISTER_ID, "CashRegisterReportId", ClubLeadDataModel.CASHREGISTERREPORTS);
  /**
   * autoCreate is false and the block size is 1, so keys are always drawn one at a time.
   */
  public static final FederatedIntegerSubSequenceType FISCAL_TRANSACTION_NUMBER = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.CASH_REGISTER_ID, "FiscalTransactionNumber", null, false, 1);
  /**
   * Blocks of 200, unless the compatibility flag forces 1.
   */
  public static final FederatedIntegerSubSequenceType RECEIPT_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.CASH_REGISTER_ID, "ReceiptId", null, true, 200);
  public static final FederatedIntegerSubSequenceType CASH_REGISTER_TRANSACTION_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.CASH_REGISTER_ID, "CashRegisterTransactionId", ClubLeadDataModel.CASHREGISTERTRANSACTIONS, true, 200);
  public static final FederatedIntegerSubSequenceType CASH_COLLECTION_JOURNAL_ENTRY_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.CASH_COLLECTION_CASE_ID, "CashCollectionJournalEntryId", ClubLeadDataModel.CASHCOLLECTIONJOURNALENTRIES);
  public static final FederatedIntegerSubSequenceType CASH_COLLECTION_REQUEST_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.CASH_COLLECTION_CASE_ID, "CashCollectionRequestId", ClubLeadDataModel.CASHCOLLECTION_REQUESTS);
  public static final FederatedIntegerSubSequenceType MESSAGE_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.PERSON_ID, "MessageId", ClubLeadDataModel.MESSAGES);
  public static final FederatedIntegerSubSequenceType COMPANY_AGREEMENT_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.PERSON_ID, "CompanyAgreementId", ClubLeadDataModel.COMPANYAGREEMENTS);
  public static final FederatedIntegerSubSequenceType RELATIVE_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.PERSON_ID, "RelativeId", ClubLeadDataModel.RELATIVES);
  public static final FederatedIntegerSubSequenceType SUBSTITUTION_PREFERENCE_CENTER_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.PERSON_ID, "SubstitutionPreferenCenterId", ClubLeadDataModel.SUBSTITUT_PREFERENCES_CENTERS);
  public static final FederatedIntegerSubSequenceType EMPLOYEE_ROLE_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.EMPLOYEE_ID, "EmployeeRoleId", ClubLeadDataModel.EMPLOYEESROLES);
  public static final FederatedIntegerSubSequenceType TO_DO_COMMENT_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.TO_DO_ID, "ToDoCommentId", ClubLeadDataModel.TODOCOMMENTS);
  public static final FederatedIntegerSubSequenceType SUBSCRIPTION_PERIOD_PART_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.SUBSCRIPTION_ID, "SubscriptionPeriodPartId", ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS);
  public static final FederatedIntegerSubSequenceType LEASE_PRODUCT_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.PRODUCT_ID, "LeaseProductId", null, false, 1);
  /**
   * Unlike the blocks of 200 above, this one combines blocks of 200 with autoCreate false.
   */
  public static final FederatedIntegerSubSequenceType CLIPCARD_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.PRODUCT_ID, "ClipcardId",
      ClubLeadDataModel.CLIPCARDS, false, 200);
  public static final FederatedIntegerSubSequenceType DELIVERY_LINE_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.DELIVERY_ID, "DeliveryLineId", ClubLeadDataModel.DELIVERY_LINE);
  public static final FederatedIntegerSubSequenceType BOOKING_RESTRICTION_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.PERSON_ID, "BookingRestrictionId", ClubLeadDataModel.BOOKING_RESTRICTIONS);
  public static final FederatedIntegerSubSequenceType QUESTIONNAIRE_ANSWER_ID = new FederatedIntegerSubSequenceType(FederatedIntegerSequenceType.PERSON_ID, "QuestionnaireAnswerId", ClubLeadDataModel.QUESTIONNAIRE_ANSWERS);


  private final String name;
  private final FederatedIntegerSequenceType primary;
  private final ClubLeadTable table;
  private final boolean autoCreate;
  private final int blockSize;

  private FederatedIntegerSubSequenceType(FederatedIntegerSequenceType primary, final String name, final ClubLeadTable table) {
    this(primary, name, table, true, INITIAL_KEY_ALLOCATION_SIZE);
  }

  /**
   * The table checks run before anything is assigned or registered, so a rejected definition never
   * reaches TYPES or its primary. Because these run in static initialisation, a failure here stops
   * the class from loading.
   */
  private FederatedIntegerSubSequenceType(FederatedIntegerSequenceType primary, final String name, final ClubLeadTable table, final boolean autoCreate, int blockSize) {
    if (table != null) {
      if (table.getPrimaryKey().length != 3) {
        throw new IllegalArgumentException("Expected a table with a PK with 3 columns");
      }
      if (!(table.getPrimaryKey()[0] instanceof IntegerColumn)) {
        throw new IllegalArgumentException("Expected a table with the first PK column to be an IntegerColumn");
      }
      if (!(table.getPrimaryKey()[1] instanceof IntegerColumn)) {
        throw new IllegalArgumentException("Expected a table with the second PK column to be an IntegerColumn");
      }
      if (!(table.getPrimaryKey()[2] instanceof IntegerColumn)) {
        throw new IllegalArgumentException("Expected a table with the third PK column to be an IntegerColumn");
      }
      if (!table.getPrimaryKey()[0].getSQLName().equals("CENTER")) {
        throw new IllegalArgumentException("Expected a table with the first PK column to have the name 'CENTER'");
      }
      if (!table.getPrimaryKey()[1].getSQLName().equals("ID")) {
        throw new IllegalArgumentException("Expected a table with the second PK column to have the name 'ID'");
      }
      if (!table.getPrimaryKey()[2].getSQLName().equals("SUBID")) {
        throw new IllegalArgumentException("Expected a table with the third PK column to have the name 'SUBID'");
      }
    }

    // Zero or negative sizes are refused, since allocateBlock would otherwise return an empty
    // array.
    if (blockSize <= 0) {
      throw new IllegalArgumentException("Illegal block size for federated sub key size" + blockSize);
    }

    this.name = name;
    this.primary = primary;
    this.table = table;
    this.autoCreate = autoCreate;
    this.blockSize = blockSize;

    // Registration happens after all fields are assigned, so the primary and the map only ever see
    // a fully set instance.
    primary.add(this);
    TYPES.put(name, this);
  }

  public String getName() {
    return name;
  }

  public FederatedIntegerSequenceType getPrimary() {
    return primary;
  }

  public ClubLeadTable getTable() {
    return table;
  }

  public boolean isAutoCreate() {
    return autoCreate;
  }

  /**
   * Builds a MAX over SUBID filtered by CENTER and ID from the key. The casts rely on the
   * constructor having checked that these are IntegerColumns. For example, key (3, 17) queries the
   * highest SUBID among rows with CENTER 3 and ID 17.
   */
  public Integer getCurrentMax(FederatedIntegerKey key) {
    if (table != null) {
      SQLQuery query = new SQLQuery();
      ClubLeadColumn<?> subIdColumn = table.getPrimaryKey()[2];
      query.max(subIdColumn, "max");
      query.where((IntegerColumn) table.getPrimaryKey()[0], key.getCenter());
      query.where((IntegerColumn) table.getPrimaryKey()[1], key.getId());

      return query.executeSingle(new SQLQueryValueExtractor<Integer>() {
        @Override
        public Integer extract(SQLQueryRow sqlQueryRow) {
          return sqlQueryRow.getAliasedInt("max");
        }
      });
    }
    return null;
  }

  /**
   * Returns null for a subName that no constant registered.
   */
  public static FederatedIntegerSubSequenceType get(FederatedIntegerSubSequencePK pk) {
    return TYPES.get(pk.getSubName());
  }

  /**
   * Reads the flag on every call, so a change applies to the next allocation. The entity stores
   * this value as ALLOCINCREMENT at creation. For example, RECEIPT_ID gives 200 normally and 1
   * when the flag is set.
   */
  public int getBlockSize() {
    return  doNotUseBulkAllocationForSubSequences() ? INITIAL_KEY_ALLOCATION_SIZE: blockSize;
  }

  /**
   * Whether bulk allocation for sub sequences is disabled by the backwards compatibility flag.
   */
  public static boolean doNotUseBulkAllocationForSubSequences() {
    return SystemPropertyProviderUtil.isBackwardsCompatibilityFlagSet("do_not_use_bulk_allocation_for_subsequences_flag");
  }
}
