/*
 * Describes the booking_resource_group_configuration table, which ties a booking resource to a
 * resource group and carries availability, participation limits and start time columns for that
 * pairing. Its Joins object holds two foreign keys, to BookingResource.INSTANCE and
 * BookingResourceGroup.INSTANCE. JOIN is an instance field declared after the columns, so each
 * instance and each copy gets its own Joins, bound to it through
 * BookingResourceGroupConfiguration.this.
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
 * The table booking_resource_group_configuration.
 */
@SuppressWarnings("unused")
public class BookingResourceGroupConfiguration extends ClubLeadTable {

	public static final BookingResourceGroupConfiguration INSTANCE = register(new BookingResourceGroupConfiguration("t_booking_resource_group_configuration"));

	/**
	 * booking_resource_center and booking_resource_id together form the key into booking_resource,
	 * matching its center and id in that order.
	 */
	public final CenterColumn BOOKING_RESOURCE_CENTER = new CenterColumn(this, "booking_resource_center");
	public final IntegerColumn BOOKING_RESOURCE_ID = new IntegerColumn(this, "booking_resource_id");
	public final IntegerColumn GROUP_ID = new IntegerColumn(this, "group_id");
	public final IntegerColumn MAXIMUM_PARTICIPATIONS = new IntegerColumn(this, "maximum_participations");
	public final BlobColumn AVAILABILITY = new BlobColumn(this, "availability");
	public final IntegerColumn AVAILABILITY_PERIOD_ID = new IntegerColumn(this, "availability_period_id");
	public final StringColumn BUSINESS_START_TIMES = new StringColumn(this, "business_start_times");
	public final StringColumn OTHER_START_TIMES = new StringColumn(this, "other_start_times");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected BookingResourceGroupConfiguration(String shortName) {
		super("booking_resource_group_configuration", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BookingResourceGroupConfiguration copyForJoin(int number) {
		// From INSTANCE, number 2 gives t_booking_resource_group_configuration_2, which also
		// carries its own Joins.
		return new BookingResourceGroupConfiguration(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The target is given as a lambda, so BookingResource.INSTANCE is not read while this join
		 * is built, only when the supplier is called. The source and target arrays pair by
		 * position: booking_resource_center with center, and booking_resource_id with id.
		 */
		public final ClubLeadJoin BOOK_RES_CONF_TO_BOOK_RES_FK = new ClubLeadJoin(BookingResourceGroupConfiguration.this, () -> BookingResource.INSTANCE,
				new String[] { "booking_resource_center", "booking_resource_id" }, new String[] { "center", "id" });
		/**
		 * A single-column key, group_id to id. The target is always the shared INSTANCE, even when
		 * this side is a copy.
		 */
		public final ClubLeadJoin BOOK_RES_CONF_TO_GROUP_FK = new ClubLeadJoin(BookingResourceGroupConfiguration.this, () -> BookingResourceGroup.INSTANCE,
				new String[] { "group_id" }, new String[] { "id" });
	}

}
