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
 * The table activity.
 */
@SuppressWarnings("unused")
public class Activity extends ClubLeadTable {

	public static final Activity INSTANCE = register(new Activity("t_activity"));

	public final IntegerColumn ACTIVITY_GROUP_ID = new IntegerColumn(this, "activity_group_id");
	public final IntegerColumn ACTIVITY_TYPE = new IntegerColumn(this, "activity_type");
	public final ClubLeadColumn<Boolean> ALLOW_OVERLAPPING_BOOKINGS = new ClubLeadColumn<>(this, "allow_overlapping_bookings", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn COURSE_LEVEL_ID = new IntegerColumn(this, "course_level_id");
	public final IntegerColumn COURSE_SCHEDULE_TYPE = new IntegerColumn(this, "course_schedule_type");
	public final IntegerColumn COURSE_TYPE_ID = new IntegerColumn(this, "course_type_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn LESSONS = new IntegerColumn(this, "lessons");
	public final IntegerColumn SEAT_BOOKING_SUPPORT_TYPE = new IntegerColumn(this, "seat_booking_support_type");
	public final IntegerColumn TIME_CONFIG_ID = new IntegerColumn(this, "time_config_id");
	public final IntegerColumn TOP_NODE_ID = new IntegerColumn(this, "top_node_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Activity(String shortName) {
		super("activity", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Activity copyForJoin(int number) {
		return new Activity(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		public final ClubLeadJoin ACTIVITY_GROUP = new ClubLeadJoin(Activity.this, () -> ActivityGroup.INSTANCE,
				new String[] { "activity_group_id" }, new String[] { "id" });
		public final ClubLeadJoin COURSE_TYPE = new ClubLeadJoin(Activity.this, () -> CourseTypes.INSTANCE,
				new String[] { "course_type_id" }, new String[] { "id" });
		public final ClubLeadJoin TIME_CONFIG = new ClubLeadJoin(Activity.this, () -> BookingTimeConfigs.INSTANCE,
				new String[] { "time_config_id" }, new String[] { "id" });
	}

}
