/*
 * Describes the clipcards table for query building: one shared registered instance, a typed column
 * object per column, and a nested Joins object with the joins to clipcard types, invoice lines and
 * products. When one statement needs the table twice, the caller asks copyForJoin for a second
 * instance under another short name. Instance fields are set up again for each new instance, so
 * every copy owns its own columns and joins, and all of them point back to that copy. JOIN is
 * declared after the columns, so by the time Joins is built, every column field already holds its
 * value.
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

/**
 * The table clipcards.
 */
@SuppressWarnings("unused")
public class Clipcards extends ClubLeadTable {

	/**
	 * Built once during static initialization with the short name t_clipcards and passed through
	 * register. Callers share whatever register returns instead of building the table themselves.
	 */
	public static final Clipcards INSTANCE = register(new Clipcards("t_clipcards"));

	/**
	 * Staff, credit line, invoice line, owner, refmain and transfer references are each stored as
	 * a center column plus one or two integer columns. The joins below name columns only by
	 * string, so renaming a column string here also means changing it in Joins.
	 */
	public final CenterColumn ASSIGNED_STAFF_CENTER = new CenterColumn(this, "assigned_staff_center");
	public final IntegerColumn ASSIGNED_STAFF_GROUP = new IntegerColumn(this, "assigned_staff_group");
	public final IntegerColumn ASSIGNED_STAFF_ID = new IntegerColumn(this, "assigned_staff_id");
	/**
	 * Boolean flags use the generic column typed with ClubLeadColumnType.BOOLEAN, since no
	 * dedicated subclass is used for them here.
	 */
	public final ClubLeadColumn<Boolean> BLOCKED = new ClubLeadColumn<>(this, "blocked", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn BOOKING_PROGRAM_ACTIVITY_ID = new IntegerColumn(this, "booking_program_activity_id");
	public final IntegerColumn BOOKING_PROGRAM_ID = new IntegerColumn(this, "booking_program_id");
	/**
	 * Cancellation, last-modified, overdue and validity times are held in LongColumn, not
	 * DateColumn.
	 */
	public final LongColumn CANCELLATION_TIME = new LongColumn(this, "cancellation_time");
	public final ClubLeadColumn<Boolean> CANCELLED = new ClubLeadColumn<>(this, "cancelled", ClubLeadColumnType.BOOLEAN);
	/**
	 * CENTER and ID also act as the local columns of the PRODUCTS join below.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn CLIPCARDTYPE_ID = new IntegerColumn(this, "clipcardtype_id");
	public final IntegerColumn CLIPS_INITIAL = new IntegerColumn(this, "clips_initial");
	public final IntegerColumn CLIPS_LEFT = new IntegerColumn(this, "clips_left");
	public final StringColumn COMMENT = new StringColumn(this, "comment");
	public final CenterColumn CREDITLINE_CENTER = new CenterColumn(this, "creditline_center");
	public final IntegerColumn CREDITLINE_ID = new IntegerColumn(this, "creditline_id");
	public final IntegerColumn CREDITLINE_SUBID = new IntegerColumn(this, "creditline_subid");
	public final ClubLeadColumn<Boolean> FINISHED = new ClubLeadColumn<>(this, "finished", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> FINISHED_DUE_TO_EXPIRATION = new ClubLeadColumn<>(this, "finished_due_to_expiration",
			ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final CenterColumn INVOICELINE_CENTER = new CenterColumn(this, "invoiceline_center");
	public final IntegerColumn INVOICELINE_ID = new IntegerColumn(this, "invoiceline_id");
	public final IntegerColumn INVOICELINE_SUBID = new IntegerColumn(this, "invoiceline_subid");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	public final LongColumn OVERDUE_SINCE = new LongColumn(this, "overdue_since");
	public final CenterColumn OWNER_CENTER = new CenterColumn(this, "owner_center");
	public final IntegerColumn OWNER_ID = new IntegerColumn(this, "owner_id");
	public final IntegerColumn RECURRING_PARTICIPATION_ID = new IntegerColumn(this, "recurring_participation_id");
	public final CenterColumn REFMAIN_CENTER = new CenterColumn(this, "refmain_center");
	public final IntegerColumn REFMAIN_ID = new IntegerColumn(this, "refmain_id");
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");
	public final CenterColumn TRANSFER_FROM_CLIPCARD_CENTER = new CenterColumn(this, "transfer_from_clipcard_center");
	public final IntegerColumn TRANSFER_FROM_CLIPCARD_ID = new IntegerColumn(this, "transfer_from_clipcard_id");
	public final IntegerColumn TRANSFER_FROM_CLIPCARD_SUBID = new IntegerColumn(this, "transfer_from_clipcard_subid");
	public final LongColumn VALID_FROM = new LongColumn(this, "valid_from");
	public final LongColumn VALID_UNTIL = new LongColumn(this, "valid_until");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * Protected, so outside this package only subclasses can construct the table. Every instance
	 * gets the fixed table name clipcards; only the short name differs between copies.
	 */
	protected Clipcards(String shortName) {
		// The third argument is null here, while Clipcardtypes passes a LoginNameType.
		super("clipcards", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Clipcards copyForJoin(int number) {
		// Adds an underscore and the number to the current short name. For example, INSTANCE
		// (t_clipcards) with 2 gives t_clipcards_2, and that copy with 3 gives t_clipcards_2_3.
		// Calling it twice with the same number gives two copies with equal short names.
		return new Clipcards(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The two string arrays pair up by position, so clipcardtype_id here matches id on the
		 * target. The target is given as a supplier, so Clipcardtypes.INSTANCE is read only when
		 * the supplier is called, not while this join is built.
		 */
		public final ClubLeadJoin CLIPCARDTYPES = new ClubLeadJoin(Clipcards.this, () -> Clipcardtypes.INSTANCE,
				new String[] { "clipcardtype_id" }, new String[] { "id" });
		/**
		 * A three-part match: invoiceline_center to center, invoiceline_id to id, and
		 * invoiceline_subid to subid.
		 */
		public final ClubLeadJoin INVOICE_LINE = new ClubLeadJoin(Clipcards.this, () -> Invoicelines.INSTANCE,
				new String[] { "invoiceline_center", "invoiceline_id", "invoiceline_subid" }, new String[] { "center", "id", "subid" });
		/**
		 * Pairs this table's own center and id columns with center and id on products.
		 */
		public final ClubLeadJoin PRODUCTS = new ClubLeadJoin(Clipcards.this, () -> Products.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
	}

}
