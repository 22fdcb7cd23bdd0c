/*
 * Maps the aggregated_transactions table: BigDecimal money columns, external account id strings
 * for the credit and debit sides and their VAT, a long entry time and a batch id. The single join
 * ties that batch id to GlExportBatches. Unlike several sibling tables, the constructor gives
 * LoginNameType.AGGREGATED_TRANSACTION to the superclass. copyForJoin makes further instances
 * whose columns and join belong to the new short name.
 */
package dk.talnotia.eclub.datamodel.tables;

import dk.talnotia.eclub.datamodel.BlobColumn;
import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadIndex;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.DateColumn;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.LongColumn;
import dk.talnotia.eclub.datamodel.StringColumn;
import dk.talnotia.eclub.federation.LoginNameType;
import java.math.BigDecimal;

/**
 * The table aggregated_transactions.
 */
@SuppressWarnings("unused")
public class AggregatedTransactions extends ClubLeadTable {

	public static final AggregatedTransactions INSTANCE = register(new AggregatedTransactions("t_aggregated_transactions"));

	/**
	 * AMOUNT, VAT_AMOUNT and VAT_RATE are generic columns whose value type is set twice, by the
	 * BigDecimal type argument and by ClubLeadColumnType.BIGDECIMAL, so changing one means
	 * changing the other.
	 */
	public final ClubLeadColumn<BigDecimal> AMOUNT = new ClubLeadColumn<>(this, "amount", ClubLeadColumnType.BIGDECIMAL);
	public final DateColumn BOOK_DATE = new DateColumn(this, "book_date");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn CREDIT_ACCOUNT_EXTERNAL_ID = new StringColumn(this, "credit_account_external_id");
	public final StringColumn CREDIT_VAT_ACCOUNT_EXTERNAL_ID = new StringColumn(this, "credit_vat_account_external_id");
	public final StringColumn DEBIT_ACCOUNT_EXTERNAL_ID = new StringColumn(this, "debit_account_external_id");
	public final StringColumn DEBIT_VAT_ACCOUNT_EXTERNAL_ID = new StringColumn(this, "debit_vat_account_external_id");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	/**
	 * Source side of JOIN.GL_EXPORT_BATCH. The join names columns by string, not through this
	 * field, so renaming the SQL name here also requires editing the string there.
	 */
	public final IntegerColumn GL_EXPORT_BATCH_ID = new IntegerColumn(this, "gl_export_batch_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn INFO = new StringColumn(this, "info");
	public final IntegerColumn INFO_TYPE = new IntegerColumn(this, "info_type");
	public final StringColumn TEXT = new StringColumn(this, "text");
	public final ClubLeadColumn<BigDecimal> VAT_AMOUNT = new ClubLeadColumn<>(this, "vat_amount", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn VAT_EXTERNAL_ID = new StringColumn(this, "vat_external_id");
	public final ClubLeadColumn<BigDecimal> VAT_RATE = new ClubLeadColumn<>(this, "vat_rate", ClubLeadColumnType.BIGDECIMAL);

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected AggregatedTransactions(String shortName) {
		// Passes LoginNameType.AGGREGATED_TRANSACTION as the third argument, where tables such as
		// ArTrans pass null to the same superclass constructor.
		super("aggregated_transactions", shortName, LoginNameType.AGGREGATED_TRANSACTION);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public AggregatedTransactions copyForJoin(int number) {
		// With getSQLShortName() returning t_aggregated_transactions, copyForJoin(3) yields an
		// instance named t_aggregated_transactions_3 with fresh column objects.
		return new AggregatedTransactions(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Pairs gl_export_batch_id with GlExportBatches' id. The target is given as a lambda, so
		 * GlExportBatches.INSTANCE is read only when that supplier is invoked, not when this field
		 * is built.
		 */
		public final ClubLeadJoin GL_EXPORT_BATCH = new ClubLeadJoin(AggregatedTransactions.this, () -> GlExportBatches.INSTANCE,
				new String[] { "gl_export_batch_id" }, new String[] { "id" });
	}

}
