/*
 * Defines a fixed set of named integer sequence types, each with a block size for id reservation
 * and an optional table whose primary key must be a CENTER integer column plus one integer id
 * column. All constants are built during class initialization, and the constructors throw
 * IllegalArgumentException on a table whose key has the wrong shape, so one bad constant makes the
 * whole class fail to load. The static block runs after every constant exists and calls
 * FederatedIntegerSubSequenceType.getAll(). Sub-sequence types are collected per sequence through
 * add into a mutable list. Lookup by name goes through NamedType's getById and getAll using the
 * name passed to the constructor.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FederatedIntegerSequenceType extends NamedType<FederatedIntegerSequenceType>
{

	/**
	 * Static logger.
	 */
    @SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(FederatedIntegerSequenceType.class);

	// ------------------------------------------------------------------
	// Values
	// ------------------------------------------------------------------

	public static final FederatedIntegerSequenceType AGGREGATED_TRANSACTION_ID = new FederatedIntegerSequenceType("AggregatedTransactionId", ClubLeadDataModel.AGGREGATED_TRANSACTIONS, 1);
	/**
	 * The two-argument constructor gives this type the default block size of 200.
	 */
	public static final FederatedIntegerSequenceType BOOKING_ID = new FederatedIntegerSequenceType("BookingId", ClubLeadDataModel.BOOKINGS);
	/**
	 * 1000 ids are reserved per allocation here, against 200 for the two-argument constants and 1
	 * for those that pass 1.
	 */
	public static final FederatedIntegerSequenceType PARTICIPATION_ID = new FederatedIntegerSequenceType("ParticipationId", ClubLeadDataModel.PARTICIPATIONS, 1000);
	public static final FederatedIntegerSequenceType ATTEND_ID = new FederatedIntegerSequenceType("AttendId", ClubLeadDataModel.ATTENDS, 1000);
	public static final FederatedIntegerSequenceType RESOURCE_ID = new FederatedIntegerSequenceType("BookingResourceId", ClubLeadDataModel.BOOKING_RESOURCE);
	public static final FederatedIntegerSequenceType SUBSTITUTION_CASE_ID = new FederatedIntegerSequenceType("SubstitutionCaseId", ClubLeadDataModel.SUBSTITUTION_CASES);
	public static final FederatedIntegerSequenceType ACCOUNT_PAYABLE_ID = new FederatedIntegerSequenceType("AccountPayableId", ClubLeadDataModel.ACCOUNT_PAYABLES);
	public static final FederatedIntegerSequenceType BILL_ID = new FederatedIntegerSequenceType("BillId", ClubLeadDataModel.BILLS, 1);
	public static final FederatedIntegerSequenceType ACCOUNT_RECEIVABLE_ID = new FederatedIntegerSequenceType("AccountReceivableId", ClubLeadDataModel.ACCOUNT_RECEIVABLES);
	/**
	 * The default block size is 1, but a per-center override is also set. Each lookup builds a new
	 * ToggleAllocationBlockSizeWithSystemProperty from the bulk-allocation system property, the
	 * shared SystemPropertyCache and the two sizes 200 and 1, and asks it for that center's size.
	 */
	public static final FederatedIntegerSequenceType INVOICE_ID = new FederatedIntegerSequenceType(
			"InvoiceId",
			ClubLeadDataModel.INVOICES,
			1,
			center -> new ToggleAllocationBlockSizeWithSystemProperty(
					SystemPropertyKey.ENABLE_BULK_ALLOCATION_INVOICE_CREDIT_NOTE_IDS,
					SystemPropertyCache.getInstance(),
					200,
					1
			).applyAsInt(center)
	);
	/**
	 * This uses the credit note table but reads the same system property key as INVOICE_ID, so
	 * both types follow one setting.
	 */
	public static final FederatedIntegerSequenceType INVOICE_CALLBACK_ID = new FederatedIntegerSequenceType(
			"InvoiceCallbackId",
			ClubLeadDataModel.CREDIT_NOTES,
			1,
			center ->  new ToggleAllocationBlockSizeWithSystemProperty(
					SystemPropertyKey.ENABLE_BULK_ALLOCATION_INVOICE_CREDIT_NOTE_IDS,
					SystemPropertyCache.getInstance(),
					200,
					1
			).applyAsInt(center)
	);
	/**
	 * A null table skips all primary-key checks in the constructor; getTable() then returns null
	 * for this type.
	 */
	public static final FederatedIntegerSequenceType RECEIPT_ID = new FederatedIntegerSequenceType("ReceiptId", null, 1);
	public static final FederatedIntegerSequenceType CASH_REGISTER_ID = new FederatedIntegerSequenceType("CashRegisterId", ClubLeadDataModel.CASHREGISTERS, 1);
	public static final FederatedIntegerSequenceType CREDIT_CARD_TRANSACTION_ID = new FederatedIntegerSequenceType("CreditCardTransactionId", ClubLeadDataModel.CREDITCARDTRANSACTIONS);
	public static final FederatedIntegerSequenceType ACCOUNT_ID = new FederatedIntegerSequenceType("AccountId", ClubLeadDataModel.ACCOUNTS);
	public static final FederatedIntegerSequenceType ACCOUNT_GROUP_ID = new FederatedIntegerSequenceType("AccountGroupId", ClubLeadDataModel.ACCOUNTGROUPS);
	public static final FederatedIntegerSequenceType ACCOUNTING_PERIOD_ID = new FederatedIntegerSequenceType("AccountingPeriodId", ClubLeadDataModel.ACCOUNTINGPERIODS, 1);
	public static final FederatedIntegerSequenceType VAT_TYPE_ID = new FederatedIntegerSequenceType("VATTypeId", ClubLeadDataModel.VAT_TYPES);
	public static final FederatedIntegerSequenceType CASH_COLLECTION_CASE_ID = new FederatedIntegerSequenceType("CashCollectionCaseId", ClubLeadDataModel.CASHCOLLECTIONCASES);
	public static final FederatedIntegerSequenceType PERSON_ID = new FederatedIntegerSequenceType("PersonId", ClubLeadDataModel.PERSONS);
	public static final FederatedIntegerSequenceType EMPLOYEE_ID = new FederatedIntegerSequenceType("EmployeeId", ClubLeadDataModel.EMPLOYEES);
	public static final FederatedIntegerSequenceType SUPPLIER_ID = new FederatedIntegerSequenceType("SupplierId", ClubLeadDataModel.SUPPLIER);
	public static final FederatedIntegerSequenceType DELIVERY_ID = new FederatedIntegerSequenceType("DeliveryId", ClubLeadDataModel.DELIVERY);
	public static final FederatedIntegerSequenceType TO_DO_ID = new FederatedIntegerSequenceType("ToDoId", ClubLeadDataModel.TODOS);
	public static final FederatedIntegerSequenceType GIFT_CARD_ID = new FederatedIntegerSequenceType("GiftCardId", ClubLeadDataModel.GIFT_CARDS);
	public static final FederatedIntegerSequenceType SUBSCRIPTION_ID = new FederatedIntegerSequenceType("SubscriptionId", ClubLeadDataModel.SUBSCRIPTIONS);
	public static final FederatedIntegerSequenceType PRODUCT_ID = new FederatedIntegerSequenceType("ProductId", ClubLeadDataModel.PRODUCTS);
	public static final FederatedIntegerSequenceType EXERCISE_TYPE_ID = new FederatedIntegerSequenceType("ExerciseTypeId", ClubLeadDataModel.EXERCISE_TYPES);
	public static final FederatedIntegerSequenceType TRAINING_PROGRAM_ID = new FederatedIntegerSequenceType("TrainingProgramId", ClubLeadDataModel.TRAINING_PROGRAMS);
	public static final FederatedIntegerSequenceType SMS_ID = new FederatedIntegerSequenceType("SmsId", ClubLeadDataModel.SMS);
	public static final FederatedIntegerSequenceType USAGE_POINT_ID = new FederatedIntegerSequenceType("UsagePointId", ClubLeadDataModel.USAGE_POINTS);
	public static final FederatedIntegerSequenceType USAGE_POINT_SOURCE_ID = new FederatedIntegerSequenceType("UsagePointSourceId", ClubLeadDataModel.USAGE_POINT_SOURCES);
	public static final FederatedIntegerSequenceType USAGE_POINT_RESOURCE_ID = new FederatedIntegerSequenceType("UsagePointResourceId", ClubLeadDataModel.USAGE_POINT_ACTIONS);
	public static final FederatedIntegerSequenceType GATE_ID = new FederatedIntegerSequenceType("GateId", ClubLeadDataModel.GATES);
	public static final FederatedIntegerSequenceType PAYMENT_REQUEST_SPECIFICATION_ID = new FederatedIntegerSequenceType("PaymentRequestSpecificationId", null, 1);
	public static final FederatedIntegerSequenceType SIGNATURE_ID = new FederatedIntegerSequenceType("SignatureId", ClubLeadDataModel.SIGNATURE);
	public static final FederatedIntegerSequenceType PAYMENT_AGREEMENT_SEQUENCE = new FederatedIntegerSequenceType("PaymentAgreementSequence", null, 1);
	/**
	 * Null table with no explicit size, so the block size falls back to 200.
	 */
	public static final FederatedIntegerSequenceType PAYMENT_REQUEST_REF_SEQUENCE = new FederatedIntegerSequenceType("PaymentRequestRefSequence", null);

	/**
	 * The table argument is an adapter over the account transaction table that names CENTER and
	 * SUBID as its key columns. It must still pass the constructor's checks: two IntegerColumns,
	 * the first named CENTER and the second of type INTEGER.
	 */
	public static final FederatedIntegerSequenceType ACCOUNT_TRANS_ID = new FederatedIntegerSequenceType("AccountTransId", new FederatedIntegerSequenceTableAdapter(ClubLeadDataModel.ACCOUNT_TRANS, (ClubLeadColumn) ClubLeadDataModel.ACCOUNT_TRANS.CENTER, (ClubLeadColumn) ClubLeadDataModel.ACCOUNT_TRANS.SUBID), 200);

	// ------------------------------------------------------------------
	// Fields
	// ------------------------------------------------------------------

	private final int blockSize;
	/**
	 * May be null, for the types built with a null table.
	 */
	private final ClubLeadTable table;
	/**
	 * Starts empty for each instance and grows only through add.
	 */
	private final List<FederatedIntegerSubSequenceType> subSequences = new ArrayList<>();
	/**
	 * Null for every constant built through the two- or three-argument constructors; only the
	 * four-argument constructor sets it.
	 */
	private final @Nullable ToIntFunction<CenterKey> blockSizeOverrideForCenters;

	// ------------------------------------------------------------------
	// Static block
	// ------------------------------------------------------------------

	static
	{
		// eager initialization of sub sequences
		FederatedIntegerSubSequenceType.getAll();
	}

	// ------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------

	/**
	 * Constructor.
	 * 
	 * @param name
	 */
	private FederatedIntegerSequenceType(final String name, final ClubLeadTable table)
	{
		// Delegates with block size 200, which becomes the default for every constant that gives
		// no size.
		this(name, table, 200);
	}

	/**
	 * Constructor.
	 * 
	 * @param name
	 */
	private FederatedIntegerSequenceType(final String name, final ClubLeadTable table, final int blockSize)
	{

		// The name passed here is the id that get(name) later looks up.
		super(name);

		// Validation applies only when a table is given.
		if (table != null)
		{
			// Exactly two key columns are required: the center and one integer id.
			if (table.getPrimaryKey().length != 2)
			{
				throw new IllegalArgumentException("Expected a table with a PK with 2 columns");
			}
			// Both key columns must be IntegerColumn instances, and the second must also report
			// type INTEGER.
			if (!(table.getPrimaryKey()[0] instanceof IntegerColumn))
			{
				throw new IllegalArgumentException("Expected a table with the first PK column to be an IntegerColumn");
			}
			if (!(table.getPrimaryKey()[1] instanceof IntegerColumn))
			{
				throw new IllegalArgumentException("Expected a table with the second PK column to be an IntegerColumn");
			}
			// This is an exact, case-sensitive match, so a column named "center" is rejected.
			if (!table.getPrimaryKey()[0].getSQLName().equals("CENTER"))
			{
				throw new IllegalArgumentException("Expected a table with the first PK column to have the name 'CENTER'");
			}
			if (table.getPrimaryKey()[1].getType() != ClubLeadColumnType.INTEGER)
			{
				throw new IllegalArgumentException("Expected a table with the second PK column to have the type Integer");
			}
		}

		this.blockSize = blockSize;
		this.table = table;
		// Without an override, hasBlockSizeOverrideForCenters() returns false, and callers must
		// then use getBlockSize().
		this.blockSizeOverrideForCenters = null;
    }

	/**
	 * Constructor.
	 *
	 */
	private FederatedIntegerSequenceType(final String name, final ClubLeadTable table, final int defaultBlockSize, final ToIntFunction<CenterKey> blockSizeOverrideForCenters)
    {

		// Runs the same key-shape checks as the three-argument constructor.
		super(name);

		if (table != null)
		{
			if (table.getPrimaryKey().length != 2)
			{
				throw new IllegalArgumentException("Expected a table with a PK with 2 columns");
			}
			if (!(table.getPrimaryKey()[0] instanceof IntegerColumn))
			{
				throw new IllegalArgumentException("Expected a table with the first PK column to be an IntegerColumn");
			}
			if (!(table.getPrimaryKey()[1] instanceof IntegerColumn))
			{
				throw new IllegalArgumentException("Expected a table with the second PK column to be an IntegerColumn");
			}
			if (!table.getPrimaryKey()[0].getSQLName().equals("CENTER"))
			{
				throw new IllegalArgumentException("Expected a table with the first PK column to have the name 'CENTER'");
			}
			if (table.getPrimaryKey()[1].getType() != ClubLeadColumnType.INTEGER)
			{
				throw new IllegalArgumentException("Expected a table with the second PK column to have the type Integer");
			}
		}

		// The default still applies wherever the override is not consulted.
		this.blockSize = defaultBlockSize;
		this.table = table;
		this.blockSizeOverrideForCenters = blockSizeOverrideForCenters;
	}

	// ----------------------------------------------------------------------
	// Public methods
	// ----------------------------------------------------------------------

	@Override
	public String toString() {
		// Returns the same string as getName(), which is the NamedType id.
		return getName();
	}

	/**
	 * Returns the name of this sequence type.
	 * 
	 * @return The name of this sequence type.
	 */
	public String getName()
	{
		// The name and the lookup id are one value, so get(getName()) yields this instance.
		return getId();
	}

	/**
	 * Returns the block size used for this sequence type.
	 * 
	 * @return The block size used for this sequence type.
	 */
	public int getBlockSize()
	{
		return this.blockSize;
	}

	/**
	 * Callers check this before getBlockSizeOverrideForCenter, which has no null guard.
	 */
	public boolean hasBlockSizeOverrideForCenters()
	{
		return this.blockSizeOverrideForCenters != null;
	}

	/**
	 * Returns the block size used for this sequence type and center.
	 *
	 * @param center the center
	 * @return the block size used for this sequence type and center
	 */
	public int getBlockSizeOverrideForCenter(final CenterKey center)
	{
		// Precondition: hasBlockSizeOverrideForCenters() is true, since the function field is
		// applied without a check.
		return this.blockSizeOverrideForCenters.applyAsInt(center);
	}

	/**
	 * Returns the table associated with this sequence type.
	 * 
	 * @return The table associated with this sequence type.
	 */
	public ClubLeadTable getTable()
	{
		// Returns null for types built without a table.
		return this.table;
	}

	/**
	 * Returns a list of all sub sequence types assigned to this sequence type.
	 * 
	 * @return A list of all sub sequence types assigned to this sequence type.
	 */
	public List<FederatedIntegerSubSequenceType> getSubSequences()
	{
		// Returns the internal list itself, so a caller's changes alter this type's sub-sequences.
		return this.subSequences;
	}

	/**
	 * Adds a sub sequence type to this sequence type.
	 * 
	 * @param subSequenceType
	 *            A non null sub sequence type to add to this sequence type.
	 */
	public void add(final FederatedIntegerSubSequenceType subSequenceType)
	{
		// No duplicate check is made; adding the same sub-sequence twice lists it twice.
		this.subSequences.add(subSequenceType);
	}

	/**
	 * Returns all existing sequence types.
	 * 
	 * @return All existing sequence types.
	 */
	public static FederatedIntegerSequenceType[] getAll()
	{
		//noinspection ConstantConditions
		return getAll(FederatedIntegerSequenceType.class).toArray(new FederatedIntegerSequenceType[0]);

	}

	/**
	 * Returns a sequence type identified by a name.
	 * 
	 * @param name
	 *            A name identifying the sequence type to be returned.
	 * @return A sequence type identified by a name.
	 */
	public static FederatedIntegerSequenceType get(final String name)
	{
		// Looks the type up by the name given to its constructor, for example "InvoiceId" yields
		// INVOICE_ID.
		return getById(FederatedIntegerSequenceType.class, name);
	}
}
