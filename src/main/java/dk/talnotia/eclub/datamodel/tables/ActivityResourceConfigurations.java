/*
 * Describes the activity_resource_configurations table for SQL building. It links an activity to a
 * booking resource through two joins. The shared INSTANCE is registered under
 * t_activity_resource_configurations, and copyForJoin gives suffixed copies.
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
 * The table activity_resource_configurations.
 */
@SuppressWarnings("unused")
public class ActivityResourceConfigurations extends ClubLeadTable {

	public static final ActivityResourceConfigurations INSTANCE = register(new ActivityResourceConfigurations("t_activity_resource_configurations"));

	public final IntegerColumn ACTIVITY_ID = new IntegerColumn(this, "activity_id");
	public final CenterColumn BOOKING_RESOURCE_CENTER = new CenterColumn(this, "booking_resource_center");
	/**
	 * BOOKING_RESOURCE_GROUP_ID is a lone integer. The BOOKING_RESOURCE join uses only
	 * booking_resource_center and booking_resource_id.
	 */
	public final IntegerColumn BOOKING_RESOURCE_GROUP_ID = new IntegerColumn(this, "booking_resource_group_id");
	public final IntegerColumn BOOKING_RESOURCE_ID = new IntegerColumn(this, "booking_resource_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected ActivityResourceConfigurations(String shortName) {
		super("activity_resource_configurations", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ActivityResourceConfigurations copyForJoin(int number) {
		// For number 1 this gives t_activity_resource_configurations_1.
		return new ActivityResourceConfigurations(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		public final ClubLeadJoin ACTIVITY = new ClubLeadJoin(ActivityResourceConfigurations.this, () -> Activity.INSTANCE,
				new String[] { "activity_id" }, new String[] { "id" });
		/**
		 * Pairs booking_resource_center with center and booking_resource_id with id by position.
		 * Both arrays must keep the same length and order.
		 */
		public final ClubLeadJoin BOOKING_RESOURCE = new ClubLeadJoin(ActivityResourceConfigurations.this, () -> BookingResource.INSTANCE,
				new String[] { "booking_resource_center", "booking_resource_id" }, new String[] { "center", "id" });
	}

}
