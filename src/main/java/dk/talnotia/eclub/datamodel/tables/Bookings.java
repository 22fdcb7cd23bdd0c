/*
 * Describes the bookings table, the widest of the booking tables here, with activity, owner,
 * recurrence, age limit, capacity and start and stop time columns. It passes LoginNameType.BOOKING
 * to the superclass. Its Joins object links each booking to Activity through the activity column
 * and to BookingPrograms through booking_program_id. Other tables, such as booking_resource_usage,
 * join into it by center and id.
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
 * The table bookings.
 */
@SuppressWarnings("unused")
public class Bookings extends ClubLeadTable {

	public static final Bookings INSTANCE = register(new Bookings("t_bookings"));

	/**
	 * activity and activity_id are separate integer columns; the ACTIVITY join below uses
	 * activity.
	 */
	public final IntegerColumn ACTIVITY = new IntegerColumn(this, "activity");
	public final IntegerColumn ACTIVITY_ID = new IntegerColumn(this, "activity_id");
	public final IntegerColumn BOOKING_PROGRAM_ID = new IntegerColumn(this, "booking_program_id");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn CLASS_CAPACITY = new IntegerColumn(this, "class_capacity");
	public final IntegerColumn COLOUR_GROUP_ID = new IntegerColumn(this, "colour_group_id");
	public final StringColumn COMENT = new StringColumn(this, "coment");
	public final StringColumn DESCRIPTION = new StringColumn(this, "description");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	/**
	 * main_booking_center and main_booking_id form a center-plus-id pair, as do the main
	 * preparation columns below; no join is declared for either pair.
	 */
	public final CenterColumn MAIN_BOOKING_CENTER = new CenterColumn(this, "main_booking_center");
	public final IntegerColumn MAIN_BOOKING_ID = new IntegerColumn(this, "main_booking_id");
	public final CenterColumn MAIN_PREPARATION_BOOKING_CENTER = new CenterColumn(this, "main_preparation_booking_center");
	public final IntegerColumn MAIN_PREPARATION_BOOKING_ID = new IntegerColumn(this, "main_preparation_booking_id");
	public final IntegerColumn MAX_AGE = new IntegerColumn(this, "max_age");
	public final IntegerColumn MIN_AGE = new IntegerColumn(this, "min_age");
	public final ClubLeadColumn<Boolean> MIN_AGE_STRICT = new ClubLeadColumn<>(this, "min_age_strict", ClubLeadColumnType.BOOLEAN);
	public final StringColumn NAME = new StringColumn(this, "name");
	public final ClubLeadColumn<Boolean> NOT_SHOWN_NOTIFICATION_SENT = new ClubLeadColumn<>(this, "not_shown_notification_sent", ClubLeadColumnType.BOOLEAN);
	public final CenterColumn OWNER_CENTER = new CenterColumn(this, "owner_center");
	public final IntegerColumn OWNER_ID = new IntegerColumn(this, "owner_id");
	public final ClubLeadColumn<Boolean> RECURRENCE_AT_PLANNED = new ClubLeadColumn<>(this, "recurrence_at_planned", ClubLeadColumnType.BOOLEAN);
	public final StringColumn RECURRENCE_DATA = new StringColumn(this, "recurrence_data");
	/**
	 * recurrence_end is the only DateColumn here; starttime, stoptime and last_modified are
	 * LongColumn.
	 */
	public final DateColumn RECURRENCE_END = new DateColumn(this, "recurrence_end");
	public final StringColumn RECURRENCE_TYPE = new StringColumn(this, "recurrence_type");
	public final LongColumn STARTTIME = new LongColumn(this, "starttime");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final LongColumn STOPTIME = new LongColumn(this, "stoptime");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Bookings(String shortName) {
		// Only the short name varies between INSTANCE and its copies.
		super("bookings", shortName, LoginNameType.BOOKING);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Bookings copyForJoin(int number) {
		// From INSTANCE, number 2 gives t_bookings_2, so a statement can use bookings twice under
		// different short names.
		return new Bookings(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Shares the name ACTIVITY with the column, but lives in Joins: INSTANCE.ACTIVITY is the
		 * column and INSTANCE.JOIN.ACTIVITY is this join.
		 */
		public final ClubLeadJoin ACTIVITY = new ClubLeadJoin(Bookings.this, () -> Activity.INSTANCE,
				new String[] { "activity" }, new String[] { "id" });
		/**
		 * Pairs booking_program_id with id; the supplier delays reading BookingPrograms.INSTANCE
		 * until it is called.
		 */
		public final ClubLeadJoin BOOKING_PROGRAM = new ClubLeadJoin(Bookings.this, () -> BookingPrograms.INSTANCE,
				new String[] { "booking_program_id" }, new String[] { "id" });
	}

}
