/*
 * Maps the state_change_log table: center, id, subid, employee, state and sub state, entry type, a
 * report-role flag, a string key, and two pairs of long times for the entry and the booking. Its
 * three joins all use the same center and id columns against three different targets, and nothing
 * in this class chooses between them. It has a registered instance and copyForJoin.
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
 * The table state_change_log.
 */
@SuppressWarnings("unused")
public class StateChangeLog extends ClubLeadTable {

	/**
	 * Registered once at class initialization as t_state_change_log.
	 */
	public static final StateChangeLog INSTANCE = register(new StateChangeLog("t_state_change_log"));

	public final LongColumn BOOK_END_TIME = new LongColumn(this, "book_end_time");
	public final LongColumn BOOK_START_TIME = new LongColumn(this, "book_start_time");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	public final LongColumn ENTRY_END_TIME = new LongColumn(this, "entry_end_time");
	public final LongColumn ENTRY_START_TIME = new LongColumn(this, "entry_start_time");
	public final IntegerColumn ENTRY_TYPE = new IntegerColumn(this, "entry_type");
	public final ClubLeadColumn<Boolean> HAD_REPORT_ROLE = new ClubLeadColumn<>(this, "had_report_role", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn KEY = new StringColumn(this, "key");
	public final IntegerColumn STATEID = new IntegerColumn(this, "stateid");
	/**
	 * subid plays no part in any join below; all three match on center and id only.
	 */
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");
	public final IntegerColumn SUB_STATE = new IntegerColumn(this, "sub_state");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected StateChangeLog(String shortName) {
		super("state_change_log", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public StateChangeLog copyForJoin(int number) {
		// Appends an underscore and the number; for a short name of t_state_change_log, 3 gives
		// t_state_change_log_3.
		return new StateChangeLog(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * center and id map to the columns of the same names on Persons.
		 */
		public final ClubLeadJoin PERSON = new ClubLeadJoin(StateChangeLog.this, () -> Persons.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		/**
		 * Uses the same column pair as PERSON, but against Relatives.INSTANCE, which is read
		 * through the supplier when it is called.
		 */
		public final ClubLeadJoin RELATION = new ClubLeadJoin(StateChangeLog.this, () -> Relatives.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		/**
		 * Uses the same pair again, against Subscriptions, so a row's center and id are matched to
		 * a person, a relative and a subscription alike.
		 */
		public final ClubLeadJoin SUBSCRIPTION = new ClubLeadJoin(StateChangeLog.this, () -> Subscriptions.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
	}

}
