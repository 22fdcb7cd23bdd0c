/*
 * Describes the credit_note_lines table: amounts, quantities, commission and reason fields, plus
 * references to an account transaction, the credit note, an invoice line, a person and a product.
 * Joins defines four joins from these references, to AccountTrans, CreditNotes, Invoicelines and
 * Products, and each join matches its columns as strings by position. copyForJoin gives copies
 * under new short names, each with fresh column and join objects.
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
 * The table credit_note_lines.
 */
@SuppressWarnings("unused")
public class CreditNoteLines extends ClubLeadTable {

	/**
	 * Created once with the short name t_credit_note_lines and passed through register.
	 */
	public static final CreditNoteLines INSTANCE = register(new CreditNoteLines("t_credit_note_lines"));

	/**
	 * A three-part reference to an account transaction, matched by the ACCOUNT_TRANS join.
	 */
	public final CenterColumn ACCOUNT_TRANS_CENTER = new CenterColumn(this, "account_trans_center");
	public final IntegerColumn ACCOUNT_TRANS_ID = new IntegerColumn(this, "account_trans_id");
	public final IntegerColumn ACCOUNT_TRANS_SUBID = new IntegerColumn(this, "account_trans_subid");
	public final IntegerColumn CANCELTYPE = new IntegerColumn(this, "canceltype");
	public final StringColumn CANCEL_REASON = new StringColumn(this, "cancel_reason");
	/**
	 * CENTER and ID are the local side of the CREDIT_NOTES join. With SUBID they match the
	 * center/id/subid pattern used by the three-part joins in this package.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn CREDIT_TYPE = new IntegerColumn(this, "credit_type");
	/**
	 * Money values use the generic column typed BIGDECIMAL, so they are read as BigDecimal rather
	 * than a floating type.
	 */
	public final ClubLeadColumn<BigDecimal> FLAT_RATE_COMMISSION = new ClubLeadColumn<>(this, "flat_rate_commission", ClubLeadColumnType.BIGDECIMAL);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn INSTALLMENT_PLAN_ID = new IntegerColumn(this, "installment_plan_id");
	/**
	 * The invoice line reference, matched as center, id and subid by INVOICELINES.
	 */
	public final CenterColumn INVOICELINE_CENTER = new CenterColumn(this, "invoiceline_center");
	public final IntegerColumn INVOICELINE_ID = new IntegerColumn(this, "invoiceline_id");
	public final IntegerColumn INVOICELINE_SUBID = new IntegerColumn(this, "invoiceline_subid");
	public final ClubLeadColumn<BigDecimal> NET_AMOUNT = new ClubLeadColumn<>(this, "net_amount", ClubLeadColumnType.BIGDECIMAL);
	public final IntegerColumn PERIOD_COMMISSION = new IntegerColumn(this, "period_commission");
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");
	/**
	 * These column strings have no underscore, productcenter and productid, and the PRODUCTS join
	 * uses them with exactly that spelling.
	 */
	public final CenterColumn PRODUCTCENTER = new CenterColumn(this, "productcenter");
	public final IntegerColumn PRODUCTID = new IntegerColumn(this, "productid");
	public final ClubLeadColumn<BigDecimal> PRODUCT_COST = new ClubLeadColumn<>(this, "product_cost", ClubLeadColumnType.BIGDECIMAL);
	public final IntegerColumn QUANTITY = new IntegerColumn(this, "quantity");
	public final IntegerColumn REASON = new IntegerColumn(this, "reason");
	public final IntegerColumn SALES_COMMISSION = new IntegerColumn(this, "sales_commission");
	public final IntegerColumn SALES_UNITS = new IntegerColumn(this, "sales_units");
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");
	/**
	 * TEXT passes a length of 255, while the other string columns in this class give no length.
	 */
	public final StringColumn TEXT = new StringColumn(this, "text", 255);
	public final ClubLeadColumn<BigDecimal> TOTAL_AMOUNT = new ClubLeadColumn<>(this, "total_amount", ClubLeadColumnType.BIGDECIMAL);

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * Fixed table name credit_note_lines with a null third argument.
	 */
	protected CreditNoteLines(String shortName) {
		super("credit_note_lines", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CreditNoteLines copyForJoin(int number) {
		// For example, t_credit_note_lines with 3 becomes t_credit_note_lines_3.
		return new CreditNoteLines(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * account_trans_center, account_trans_id and account_trans_subid pair by position with
		 * center, id and subid on AccountTrans.
		 */
		public final ClubLeadJoin ACCOUNT_TRANS = new ClubLeadJoin(CreditNoteLines.this, () -> AccountTrans.INSTANCE,
				new String[] { "account_trans_center", "account_trans_id", "account_trans_subid" }, new String[] { "center", "id", "subid" });
		/**
		 * Joins a line to its credit note through the line's own center and id columns.
		 */
		public final ClubLeadJoin CREDIT_NOTES = new ClubLeadJoin(CreditNoteLines.this, () -> CreditNotes.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		/**
		 * Three-part match from the invoice line reference columns to center, id and subid on
		 * Invoicelines.
		 */
		public final ClubLeadJoin INVOICELINES = new ClubLeadJoin(CreditNoteLines.this, () -> Invoicelines.INSTANCE,
				new String[] { "invoiceline_center", "invoiceline_id", "invoiceline_subid" }, new String[] { "center", "id", "subid" });
		/**
		 * productcenter pairs with center and productid with id on products.
		 */
		public final ClubLeadJoin PRODUCTS = new ClubLeadJoin(CreditNoteLines.this, () -> Products.INSTANCE,
				new String[] { "productcenter", "productid" }, new String[] { "center", "id" });
	}

}
