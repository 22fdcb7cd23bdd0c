/*
 * Describes the booking_restrictions table, with a start and stop window, advance-limit fields, a
 * reason and blocking flags, plus one foreign key to persons. Its own center and id columns double
 * as that foreign key, so a restriction row carries the same center and id values as the person it
 * belongs to. subid then tells apart the rows that share one person.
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
 * The table booking_restrictions.
 */
@SuppressWarnings("unused")
public class BookingRestrictions extends ClubLeadTable {

	public static final BookingRestrictions INSTANCE = register(new BookingRestrictions("t_booking_restrictions"));

	public final IntegerColumn ACCESS_GROUP = new IntegerColumn(this, "access_group");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final ClubLeadColumn<Boolean> HAS_EXPIRY_BEEN_NOTIFIED = new ClubLeadColumn<>(this, "has_expiry_been_notified", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * in_advance_unit and in_advance_value are plain integers; nothing here relates the one to the
	 * other.
	 */
	public final IntegerColumn IN_ADVANCE_UNIT = new IntegerColumn(this, "in_advance_unit");
	public final IntegerColumn IN_ADVANCE_VALUE = new IntegerColumn(this, "in_advance_value");
	public final ClubLeadColumn<Boolean> PREVENT_ALL_BOOKINGS = new ClubLeadColumn<>(this, "prevent_all_bookings", ClubLeadColumnType.BOOLEAN);
	public final StringColumn REASON = new StringColumn(this, "reason");
	public final LongColumn START_TIME = new LongColumn(this, "start_time");
	public final LongColumn STOP_TIME = new LongColumn(this, "stop_time");
	/**
	 * subid takes no part in the join to persons.
	 */
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");
	public final IntegerColumn USER_INTERFACE_TYPE = new IntegerColumn(this, "user_interface_type");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected BookingRestrictions(String shortName) {
		super("booking_restrictions", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BookingRestrictions copyForJoin(int number) {
		// From INSTANCE, number 1 gives t_booking_restrictions_1.
		return new BookingRestrictions(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Both arrays name center and id, pairing this table's center and id with those of
		 * persons, in that order.
		 */
		public final ClubLeadJoin BOOK_RESTR_TO_PERSON_FK = new ClubLeadJoin(BookingRestrictions.this, () -> Persons.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
	}

}
