/*
 * Describes the activity table for SQL building as one typed column object per database column,
 * plus three foreign-key joins. The shared INSTANCE is registered under t_activity, and
 * copyForJoin yields extra instances with suffixed short names. Each instance builds its own
 * columns and JOIN after the ClubLeadTable constructor returns. ActivityResourceConfigurations and
 * ActivityStaffConfigurations join to this table's ID. Column types follow the stored values:
 * integers, strings, Booleans through ClubLeadColumn, dates, one long and one blob.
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
 * The table activity.
 */
@SuppressWarnings("unused")
public class Activity extends ClubLeadTable {

	/**
	 * The value kept is whatever register returns for the new instance. Copies from copyForJoin
	 * are never registered.
	 */
	public static final Activity INSTANCE = register(new Activity("t_activity"));

	/**
	 * ACTIVITY_GROUP_ID, COURSE_TYPE_ID and TIME_CONFIG_ID are single-column ids. The JOIN entries
	 * below match each one against its target's id.
	 */
	public final IntegerColumn ACTIVITY_GROUP_ID = new IntegerColumn(this, "activity_group_id");
	public final IntegerColumn ACTIVITY_TYPE = new IntegerColumn(this, "activity_type");
	public final StringColumn ADDITIONAL_INFO = new StringColumn(this, "additional_info");
	public final IntegerColumn AGE_GROUP_ID = new IntegerColumn(this, "age_group_id");
	public final ClubLeadColumn<Boolean> AGE_RESTRICTION_ON_BOOKINGS = new ClubLeadColumn<>(this, "age_restriction_on_bookings", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> ALLOW_MULTIPLE_CAMPS = new ClubLeadColumn<>(this, "allow_multiple_camps", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> ALLOW_NAME_COLOUR_OVERRIDE = new ClubLeadColumn<>(this, "allow_name_colour_override", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> ALLOW_OVERLAPPING_BOOKINGS = new ClubLeadColumn<>(this, "allow_overlapping_bookings", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> ALLOW_RECURRING_BOOKINGS = new ClubLeadColumn<>(this, "allow_recurring_bookings", ClubLeadColumnType.BOOLEAN);
	public final StringColumn AVAILABILITY = new StringColumn(this, "availability");
	/**
	 * AVAILABLE_FROM_DATE and AVAILABLE_TO_DATE are DateColumn, while the time columns of other
	 * tables in this package are LongColumn.
	 */
	public final DateColumn AVAILABLE_FROM_DATE = new DateColumn(this, "available_from_date");
	public final DateColumn AVAILABLE_TO_DATE = new DateColumn(this, "available_to_date");
	public final IntegerColumn COLOUR_GROUP_ID = new IntegerColumn(this, "colour_group_id");
	public final IntegerColumn COURSE_LEVEL_ID = new IntegerColumn(this, "course_level_id");
	public final IntegerColumn COURSE_SCHEDULE_TYPE = new IntegerColumn(this, "course_schedule_type");
	public final IntegerColumn COURSE_TYPE_ID = new IntegerColumn(this, "course_type_id");
	public final IntegerColumn CREATION_ACCESS_GROUP_ID = new IntegerColumn(this, "creation_access_group_id");
	public final StringColumn DESCRIPTION = new StringColumn(this, "description");
	/**
	 * The description document is a BlobColumn. Its encoding and type sit beside it in two
	 * StringColumn fields.
	 */
	public final BlobColumn DESCRIPTION_DOCUMENT = new BlobColumn(this, "description_document");
	public final StringColumn DESCRIPTION_DOCUMENT_ENCODING = new StringColumn(this, "description_document_encoding");
	public final StringColumn DESCRIPTION_DOCUMENT_TYPE = new StringColumn(this, "description_document_type");
	/**
	 * DISMANTLING_ACTIVITY_ID and SET_UP_ACTIVITY_ID are plain integer columns, each declared next
	 * to a Boolean mandatory column.
	 */
	public final IntegerColumn DISMANTLING_ACTIVITY_ID = new IntegerColumn(this, "dismantling_activity_id");
	public final ClubLeadColumn<Boolean> DISMANTLING_MANDATORY = new ClubLeadColumn<>(this, "dismantling_mandatory", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn DOCUMENTATION_SETTING_ID = new IntegerColumn(this, "documentation_setting_id");
	public final StringColumn DURATION_LIST = new StringColumn(this, "duration_list");
	public final IntegerColumn DURATION_LIST_UNIT = new IntegerColumn(this, "duration_list_unit");
	public final ClubLeadColumn<Boolean> ENABLE_STREAMING_ID = new ClubLeadColumn<>(this, "enable_streaming_id", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ENERGY_CONSUMPTION_KCAL_PER_HOUR = new IntegerColumn(this, "energy_consumption_kcal_per_hour");
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final ClubLeadColumn<Boolean> HEADCOUNT_MANUAL_ADJUSTMENT = new ClubLeadColumn<>(this, "headcount_manual_adjustment", ClubLeadColumnType.BOOLEAN);
	/**
	 * This single-column id is what the ACTIVITY joins of ActivityResourceConfigurations and
	 * ActivityStaffConfigurations match their activity_id against.
	 */
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * Held as a long value, like the time columns of AccountTrans.
	 */
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	public final IntegerColumn LESSONS = new IntegerColumn(this, "lessons");
	public final IntegerColumn MAXIMUM_PARTICIPANTS = new IntegerColumn(this, "maximum_participants");
	public final IntegerColumn MAXIMUM_SUB_STAFF_USAGES = new IntegerColumn(this, "maximum_sub_staff_usages");
	public final IntegerColumn MAXIMUM_WAITING_LIST = new IntegerColumn(this, "maximum_waiting_list");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * The OVERRIDE_ fields are ordinary Boolean columns. This class ties none of them to the
	 * column whose name it echoes.
	 */
	public final ClubLeadColumn<Boolean> OVERRIDE_ACTIVITY_GROUP = new ClubLeadColumn<>(this, "override_activity_group", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_AGE_GROUP = new ClubLeadColumn<>(this, "override_age_group", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_COLOUR_GROUP = new ClubLeadColumn<>(this, "override_colour_group", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_CREATION_ACCESS_GROUP = new ClubLeadColumn<>(this, "override_creation_access_group", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_DESCRIPTION = new ClubLeadColumn<>(this, "override_description", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_DESCRIPTION_DOCUMENT = new ClubLeadColumn<>(this, "override_description_document", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_DOCUMENTATION_SETTING = new ClubLeadColumn<>(this, "override_documentation_setting", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_DURATION_LIST = new ClubLeadColumn<>(this, "override_duration_list", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_ENERGY_CONSUMPTION = new ClubLeadColumn<>(this, "override_energy_consumption", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_EXTERNAL_ID = new ClubLeadColumn<>(this, "override_external_id", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_MAXIMUM_PARTICIPANTS = new ClubLeadColumn<>(this, "override_maximum_participants", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_MAXIMUM_SUB_STAFF_USAGES = new ClubLeadColumn<>(this, "override_maximum_sub_staff_usages", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_MAXIMUM_WAITING_LIST = new ClubLeadColumn<>(this, "override_maximum_waiting_list", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_SUB_STAFF_USAGE_INTERVAL = new ClubLeadColumn<>(this, "override_sub_staff_usage_interval", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_TIME_CONFIG = new ClubLeadColumn<>(this, "override_time_config", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> PRINT_SHOWUP_RECEIPT = new ClubLeadColumn<>(this, "print_showup_receipt", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> REQUIRES_PLANNING = new ClubLeadColumn<>(this, "requires_planning", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");
	public final IntegerColumn SEAT_BOOKING_SUPPORT_TYPE = new IntegerColumn(this, "seat_booking_support_type");
	public final IntegerColumn SET_UP_ACTIVITY_ID = new IntegerColumn(this, "set_up_activity_id");
	public final ClubLeadColumn<Boolean> SET_UP_MANDATORY = new ClubLeadColumn<>(this, "set_up_mandatory", ClubLeadColumnType.BOOLEAN);
	public final StringColumn STATE = new StringColumn(this, "state");
	public final IntegerColumn SUB_STAFF_USAGE_INTERVAL = new IntegerColumn(this, "sub_staff_usage_interval");
	public final IntegerColumn TIME_CONFIG_ID = new IntegerColumn(this, "time_config_id");
	/**
	 * ActivityGroup declares a column of the same name and type.
	 */
	public final IntegerColumn TOP_NODE_ID = new IntegerColumn(this, "top_node_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * The superclass is set up before any field initializer runs, so every column and then JOIN is
	 * created against a finished table in declaration order.
	 */
	protected Activity(String shortName) {
		super("activity", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Activity copyForJoin(int number) {
		// For number 3 on INSTANCE this gives t_activity_3, and on that copy with 1 it gives
		// t_activity_3_1. The copy's JOIN runs from the copy but still targets the shared
		// instances of the other tables.
		return new Activity(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Each target is fetched through a lambda, so the other table's INSTANCE is read only when
		 * the supplier is called, not while this object is being built.
		 */
		public final ClubLeadJoin ACTIVITY_GROUP = new ClubLeadJoin(Activity.this, () -> ActivityGroup.INSTANCE,
				new String[] { "activity_group_id" }, new String[] { "id" });
		public final ClubLeadJoin COURSE_TYPE = new ClubLeadJoin(Activity.this, () -> CourseTypes.INSTANCE,
				new String[] { "course_type_id" }, new String[] { "id" });
		/**
		 * Matches time_config_id against the id column of BookingTimeConfigs.INSTANCE.
		 */
		public final ClubLeadJoin TIME_CONFIG = new ClubLeadJoin(Activity.this, () -> BookingTimeConfigs.INSTANCE,
				new String[] { "time_config_id" }, new String[] { "id" });
	}

}
