/*
 * Describes the booking_resource table as column objects, so other code can name its columns
 * through one shared instance or through renamed copies. Loading the class builds one instance
 * under the short name t_booking_resource and hands it to register. Every construction, including
 * each copyForJoin call, makes a fresh set of column objects bound to that instance, because the
 * columns are instance fields set after the super constructor returns. Like bookings and
 * cashcollectioncases, it passes a LoginNameType to the superclass where most tables beside it
 * pass null.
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
 * The table booking_resource.
 */
@SuppressWarnings("unused")
public class BookingResource extends ClubLeadTable {

	/**
	 * Built during class initialization; the value kept is whatever register returns for the new
	 * table.
	 */
	public static final BookingResource INSTANCE = register(new BookingResource("t_booking_resource"));

	/**
	 * Each column gets this instance and its SQL column name, so the columns of a copy belong to
	 * that copy and not to INSTANCE.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	public final StringColumn WEBNAME = new StringColumn(this, "webname");
	public final StringColumn RESOURCE_TYPE = new StringColumn(this, "resource_type");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final StringColumn COMMENTS = new StringColumn(this, "comments");
	/**
	 * Boolean columns use the generic ClubLeadColumn, with the Boolean type argument and the
	 * BOOLEAN type constant given side by side; keep both in step when adding one.
	 */
	public final ClubLeadColumn<Boolean> SHOW_IN_CALENDAR = new ClubLeadColumn<>(this, "show_in_calendar", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_OPENING_HOURS = new ClubLeadColumn<>(this, "override_opening_hours", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> API_IGNORE_CHECK_IN = new ClubLeadColumn<>(this, "api_ignore_check_in", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> API_CHECK_OUT = new ClubLeadColumn<>(this, "api_check_out", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Double> INSTRUCTOR_X = new ClubLeadColumn<>(this, "instructor_x", ClubLeadColumnType.DOUBLE);
	public final ClubLeadColumn<Double> INSTRUCTOR_Y = new ClubLeadColumn<>(this, "instructor_y", ClubLeadColumnType.DOUBLE);
	public final StringColumn VERTICES = new StringColumn(this, "vertices");
	public final ClubLeadColumn<Boolean> USABLE = new ClubLeadColumn<>(this, "usable", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ACCESS_GROUP_ID = new IntegerColumn(this, "access_group_id");
	/**
	 * availability and staff_availability are each stored as a blob, next to an integer period id
	 * column of their own.
	 */
	public final BlobColumn AVAILABILITY = new BlobColumn(this, "availability");
	public final IntegerColumn AVAILABILITY_PERIOD_ID = new IntegerColumn(this, "availability_period_id");
	public final BlobColumn STAFF_AVAILABILITY = new BlobColumn(this, "staff_availability");
	public final IntegerColumn STAFF_AVAILABILITY_PERIOD_ID = new IntegerColumn(this, "staff_availability_period_id");
	public final StringColumn AVAILABILITY_SOURCE = new StringColumn(this, "availability_source");
	public final IntegerColumn AGE_RESTRICTION_TYPE = new IntegerColumn(this, "age_restriction_type");
	public final IntegerColumn AGE_RESTRICTION_VALUE = new IntegerColumn(this, "age_restriction_value");
	public final IntegerColumn AGE_RESTRICTION_MIN_VALUE = new IntegerColumn(this, "age_restriction_min_value");
	public final IntegerColumn AGE_RESTRICTION_MAX_VALUE = new IntegerColumn(this, "age_restriction_max_value");
	public final IntegerColumn SEX_RESTRICTION = new IntegerColumn(this, "sex_restriction");
	public final BlobColumn EXT_ATTRIBUTE_CONFIGURATION = new BlobColumn(this, "ext_attribute_configuration");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");

	protected BookingResource(String shortName) {
		// Only the short name varies between INSTANCE and its copies; the table name and
		// LoginNameType.BOOKING_RESOURCE are fixed here.
		super("booking_resource", shortName, LoginNameType.BOOKING_RESOURCE);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BookingResource copyForJoin(int number) {
		// Appends an underscore and the number to the current short name, so
		// INSTANCE.copyForJoin(2) is named t_booking_resource_2, and calling copyForJoin(3) on
		// that copy gives t_booking_resource_2_3. The copy is not passed to register, and two
		// copies made with the same number share one short name.
		return new BookingResource(getSQLShortName() + "_" + number);
	}

}
