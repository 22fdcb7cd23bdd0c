/*
 * Describes the activity_group table for SQL building: booking channel flags, role settings, a
 * description blob and a parent link to the same table. The shared INSTANCE is registered under
 * t_activity_group, and copyForJoin gives suffixed copies. Five joins are declared, four to Roles
 * and one back to ActivityGroup itself.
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
 * The table activity_group.
 */
@SuppressWarnings("unused")
public class ActivityGroup extends ClubLeadTable {

	/**
	 * register's return value is kept here. Copies from copyForJoin never go through register.
	 */
	public static final ActivityGroup INSTANCE = register(new ActivityGroup("t_activity_group"));

	public final IntegerColumn AVAILABILITY_PERIOD_ID = new IntegerColumn(this, "availability_period_id");
	public final ClubLeadColumn<Boolean> AVAILABLE_FOR_SUBSTITUTION_SUPPORTED = new ClubLeadColumn<>(this, "available_for_substitution_supported", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> BOOKABLE_IN_KIOSK = new ClubLeadColumn<>(this, "bookable_in_kiosk", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> BOOKABLE_ON_FRONTDESK_APP = new ClubLeadColumn<>(this, "bookable_on_frontdesk_app", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> BOOKABLE_ON_WEB = new ClubLeadColumn<>(this, "bookable_on_web", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> BOOKABLE_VIA_API = new ClubLeadColumn<>(this, "bookable_via_api", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> BOOKABLE_VIA_MOBILE_API = new ClubLeadColumn<>(this, "bookable_via_mobile_api", ClubLeadColumnType.BOOLEAN);
	/**
	 * Each role appears as two integer columns, one without and one with the _ID suffix. Only the
	 * _ID columns are used by the JOIN entries below.
	 */
	public final IntegerColumn CANCEL_BOOKING_ROLE = new IntegerColumn(this, "cancel_booking_role");
	public final IntegerColumn CANCEL_BOOKING_ROLE_ID = new IntegerColumn(this, "cancel_booking_role_id");
	public final IntegerColumn CREATE_BOOKING_ROLE = new IntegerColumn(this, "create_booking_role");
	public final IntegerColumn CREATE_BOOKING_ROLE_ID = new IntegerColumn(this, "create_booking_role_id");
	/**
	 * Unlike Activity, where DESCRIPTION is a StringColumn, here it is a BlobColumn.
	 */
	public final BlobColumn DESCRIPTION = new BlobColumn(this, "description");
	public final IntegerColumn EDIT_BOOKING_ROLE = new IntegerColumn(this, "edit_booking_role");
	public final IntegerColumn EDIT_BOOKING_ROLE_ID = new IntegerColumn(this, "edit_booking_role_id");
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final IntegerColumn HANDLE_MULTIPLE_BOOKINGS_ROLE = new IntegerColumn(this, "handle_multiple_bookings_role");
	public final IntegerColumn HANDLE_MULTIPLE_BOOKINGS_ROLE_ID = new IntegerColumn(this, "handle_multiple_bookings_role_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final ClubLeadColumn<Boolean> INDICATE_NEW_MEMBERS = new ClubLeadColumn<>(this, "indicate_new_members", ClubLeadColumnType.BOOLEAN);
	public final StringColumn NAME = new StringColumn(this, "name");
	public final ClubLeadColumn<Boolean> OVERRIDE_DESCRIPTION = new ClubLeadColumn<>(this, "override_description", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> OVERRIDE_WAIT_LIST_CAP_PERC = new ClubLeadColumn<>(this, "override_wait_list_cap_perc", ClubLeadColumnType.BOOLEAN);
	/**
	 * Points to another row of this same table. The PARENT_ACTIVITY_GROUP join below uses it.
	 */
	public final IntegerColumn PARENT_ACTIVITY_GROUP_ID = new IntegerColumn(this, "parent_activity_group_id");
	public final ClubLeadColumn<Boolean> PUBLIC_PARTICIPATION = new ClubLeadColumn<>(this, "public_participation", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> SHOWUP_BY_MOBILE_API = new ClubLeadColumn<>(this, "showup_by_mobile_api", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> SHOWUP_BY_QRCODE = new ClubLeadColumn<>(this, "showup_by_qrcode", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn TOP_NODE_ID = new IntegerColumn(this, "top_node_id");
	/**
	 * An integer column with OVERRIDE_WAIT_LIST_CAP_PERC declared as a separate Boolean.
	 */
	public final IntegerColumn WAIT_LIST_CAP_PERC = new IntegerColumn(this, "wait_list_cap_perc");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * JOIN is a field initializer, so it runs after this call and can use ActivityGroup.this.
	 */
	protected ActivityGroup(String shortName) {
		super("activity_group", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ActivityGroup copyForJoin(int number) {
		// For number 2 this gives t_activity_group_2. The copy's joins start from the copy.
		return new ActivityGroup(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The four role joins all target the one shared Roles.INSTANCE and differ only in the
		 * local _ID column.
		 */
		public final ClubLeadJoin CANCEL_BOOKING_ROLE = new ClubLeadJoin(ActivityGroup.this, () -> Roles.INSTANCE,
				new String[] { "cancel_booking_role_id" }, new String[] { "id" });
		public final ClubLeadJoin CREATE_BOOKING_ROLE = new ClubLeadJoin(ActivityGroup.this, () -> Roles.INSTANCE,
				new String[] { "create_booking_role_id" }, new String[] { "id" });
		public final ClubLeadJoin EDIT_BOOKING_ROLE = new ClubLeadJoin(ActivityGroup.this, () -> Roles.INSTANCE,
				new String[] { "edit_booking_role_id" }, new String[] { "id" });
		public final ClubLeadJoin HANDLE_MULTIPLE_BOOKINGS_ROLE = new ClubLeadJoin(ActivityGroup.this, () -> Roles.INSTANCE,
				new String[] { "handle_multiple_bookings_role_id" }, new String[] { "id" });
		/**
		 * The self-join must use a supplier: while ActivityGroup.INSTANCE is being constructed,
		 * that static field is still null. A direct read here would capture null, whereas the
		 * lambda reads the field only when called.
		 */
		public final ClubLeadJoin PARENT_ACTIVITY_GROUP = new ClubLeadJoin(ActivityGroup.this, () -> ActivityGroup.INSTANCE,
				new String[] { "parent_activity_group_id" }, new String[] { "id" });
	}

}
