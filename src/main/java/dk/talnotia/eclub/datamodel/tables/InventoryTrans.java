/*
 * Describes the inventory_trans table as a registered shared instance with nineteen columns and a
 * JOIN holder. The holder has two foreign keys. ACCOUNT_TRANS matches the three account_tran
 * columns to center, id and subid of AccountTrans. PRODUCT matches product_center and product_id
 * to center and id of Products. The ref_* group and the source ids get no join here. Columns and
 * joins are instance fields bound to this, so a copy from copyForJoin has joins starting from that
 * copy.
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
 * The table inventory_trans.
 */
@SuppressWarnings("unused")
public class InventoryTrans extends ClubLeadTable {

	/**
	 * Shared instance with the short name t_inventory_trans, kept after register.
	 */
	public static final InventoryTrans INSTANCE = register(new InventoryTrans("t_inventory_trans"));

	/**
	 * These three columns form the source side of ACCOUNT_TRANS below, in the same order as in the
	 * join.
	 */
	public final CenterColumn ACCOUNT_TRAN_CENTER = new CenterColumn(this, "account_tran_center");
	public final IntegerColumn ACCOUNT_TRAN_ID = new IntegerColumn(this, "account_tran_id");
	public final IntegerColumn ACCOUNT_TRAN_SUBID = new IntegerColumn(this, "account_tran_subid");
	/**
	 * book_time and entry_time are separate long columns; nothing here relates one to the other.
	 */
	public final LongColumn BOOK_TIME = new LongColumn(this, "book_time");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	/**
	 * first_source_id and source_id are plain integer columns with no declared join.
	 */
	public final IntegerColumn FIRST_SOURCE_ID = new IntegerColumn(this, "first_source_id");
	/**
	 * Boolean column built from the generic ClubLeadColumn type.
	 */
	public final ClubLeadColumn<Boolean> HAD_REPORT_ROLE = new ClubLeadColumn<>(this, "had_report_role", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * Source pair of the PRODUCT join below.
	 */
	public final CenterColumn PRODUCT_CENTER = new CenterColumn(this, "product_center");
	public final IntegerColumn PRODUCT_ID = new IntegerColumn(this, "product_id");
	public final IntegerColumn QUANTITY = new IntegerColumn(this, "quantity");
	/**
	 * A four-part reference of center, id, subid and an integer ref_type. No join is declared
	 * because its target is not fixed by this class.
	 */
	public final CenterColumn REF_CENTER = new CenterColumn(this, "ref_center");
	public final IntegerColumn REF_ID = new IntegerColumn(this, "ref_id");
	public final IntegerColumn REF_SUBID = new IntegerColumn(this, "ref_subid");
	public final IntegerColumn REF_TYPE = new IntegerColumn(this, "ref_type");
	public final IntegerColumn REMAINING = new IntegerColumn(this, "remaining");
	public final IntegerColumn SOURCE_ID = new IntegerColumn(this, "source_id");
	public final StringColumn TYPE = new StringColumn(this, "type");
	/**
	 * Unit value is held as BigDecimal, while quantity and remaining are integers.
	 */
	public final ClubLeadColumn<BigDecimal> UNIT_VALUE = new ClubLeadColumn<>(this, "unit_value", ClubLeadColumnType.BIGDECIMAL);

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected InventoryTrans(String shortName) {
		super("inventory_trans", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public InventoryTrans copyForJoin(int number) {
		// Returns an unregistered instance named after the current short name with "_" and the
		// number appended. It has its own nineteen columns and its own JOIN.
		return new InventoryTrans(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Three-column key matched by position: account_tran_center to center, account_tran_id to
		 * id and account_tran_subid to subid. AccountTrans.INSTANCE is read only when the supplier
		 * runs.
		 */
		public final ClubLeadJoin ACCOUNT_TRANS = new ClubLeadJoin(InventoryTrans.this, () -> AccountTrans.INSTANCE,
				new String[] { "account_tran_center", "account_tran_id", "account_tran_subid" }, new String[] { "center", "id", "subid" });
		/**
		 * Two-column key from product_center and product_id to center and id of Products.
		 */
		public final ClubLeadJoin PRODUCT = new ClubLeadJoin(InventoryTrans.this, () -> Products.INSTANCE,
				new String[] { "product_center", "product_id" }, new String[] { "center", "id" });
	}

}
