/*
 * Describes the activity_staff_configurations table for SQL building. It links an activity to a
 * staff group id with a Boolean flag, and joins back to Activity. The shared INSTANCE is
 * registered under t_activity_staff_configurations, and copyForJoin gives suffixed copies.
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
 * The table activity_staff_configurations.
 */
@SuppressWarnings("unused")
public class ActivityStaffConfigurations extends ClubLeadTable {

	public static final ActivityStaffConfigurations INSTANCE = register(new ActivityStaffConfigurations("t_activity_staff_configurations"));

	public final IntegerColumn ACTIVITY_ID = new IntegerColumn(this, "activity_id");
	public final ClubLeadColumn<Boolean> EXLUSIVE = new ClubLeadColumn<>(this, "exlusive", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * A plain integer column with no center part.
	 */
	public final IntegerColumn STAFF_GROUP_ID = new IntegerColumn(this, "staff_group_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected ActivityStaffConfigurations(String shortName) {
		super("activity_staff_configurations", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ActivityStaffConfigurations copyForJoin(int number) {
		// For number 2 this gives t_activity_staff_configurations_2. The copy builds its own
		// columns and JOIN.
		return new ActivityStaffConfigurations(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Matches activity_id against the single id column of the shared Activity.INSTANCE, read
		 * through the supplier only when the join needs it.
		 */
		public final ClubLeadJoin ACTIVITY = new ClubLeadJoin(ActivityStaffConfigurations.this, () -> Activity.INSTANCE,
				new String[] { "activity_id" }, new String[] { "id" });
	}

}
