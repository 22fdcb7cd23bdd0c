/*
 * Describes the booking_resource_usage table, whose rows tie a booking to a booking resource
 * between a start time and a stop time. Three foreign keys in Joins lead to bookings,
 * booking_resource and ActivityResourceConfigurations, each resolved through a supplier of the
 * target's shared instance. Each copy gets its own Joins with this side bound to that copy.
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
 * The table booking_resource_usage.
 */
@SuppressWarnings("unused")
public class BookingResourceUsage extends ClubLeadTable {

	public static final BookingResourceUsage INSTANCE = register(new BookingResourceUsage("t_booking_resource_usage"));

	/**
	 * The booking pair and the booking resource pair are each a center-plus-id key, used by the
	 * first two joins below.
	 */
	public final CenterColumn BOOKING_CENTER = new CenterColumn(this, "booking_center");
	public final IntegerColumn BOOKING_ID = new IntegerColumn(this, "booking_id");
	public final CenterColumn BOOKING_RESOURCE_CENTER = new CenterColumn(this, "booking_resource_center");
	public final IntegerColumn BOOKING_RESOURCE_ID = new IntegerColumn(this, "booking_resource_id");
	public final StringColumn CONFIGURATION = new StringColumn(this, "configuration");
	public final IntegerColumn CONFIGURATION_ID = new IntegerColumn(this, "configuration_id");
	/**
	 * starttime and stoptime are long columns, not DateColumn.
	 */
	public final LongColumn STARTTIME = new LongColumn(this, "starttime");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final LongColumn STOPTIME = new LongColumn(this, "stoptime");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected BookingResourceUsage(String shortName) {
		super("booking_resource_usage", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BookingResourceUsage copyForJoin(int number) {
		return new BookingResourceUsage(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Maps booking_center to center and booking_id to id of bookings; the two arrays must list
		 * their columns in matching order.
		 */
		public final ClubLeadJoin BRU_TO_BOOK_FK = new ClubLeadJoin(BookingResourceUsage.this, () -> Bookings.INSTANCE,
				new String[] { "booking_center", "booking_id" }, new String[] { "center", "id" });
		public final ClubLeadJoin BRU_TO_BOOK_RES_FK = new ClubLeadJoin(BookingResourceUsage.this, () -> BookingResource.INSTANCE,
				new String[] { "booking_resource_center", "booking_resource_id" }, new String[] { "center", "id" });
		/**
		 * Shares the name CONFIGURATION with the string column, but lives in Joins:
		 * INSTANCE.CONFIGURATION is the column and INSTANCE.JOIN.CONFIGURATION is this join. It
		 * keys on configuration_id, not on the configuration string column.
		 */
		public final ClubLeadJoin CONFIGURATION = new ClubLeadJoin(BookingResourceUsage.this, () -> ActivityResourceConfigurations.INSTANCE,
				new String[] { "configuration_id" }, new String[] { "id" });
	}

}
