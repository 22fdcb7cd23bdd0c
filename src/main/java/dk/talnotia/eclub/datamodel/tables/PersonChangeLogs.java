/*
 * Describes the person_change_logs table as a shared INSTANCE with columns for the changed
 * attribute, its source, the new value, the employee and entry time, and the person concerned. It
 * declares one join, PERSON, to the persons table. Copies from copyForJoin carry their own columns
 * and JOIN, bound to the copy's short name.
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
 * The table person_change_logs.
 */
@SuppressWarnings("unused")
public class PersonChangeLogs extends ClubLeadTable {

	public static final PersonChangeLogs INSTANCE = register(new PersonChangeLogs("t_person_change_logs"));

	public final StringColumn CHANGE_ATTRIBUTE = new StringColumn(this, "change_attribute");
	public final StringColumn CHANGE_SOURCE = new StringColumn(this, "change_source");
	/**
	 * The employee center and id pair has no join declared in this class.
	 */
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NEW_VALUE = new StringColumn(this, "new_value");
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");
	/**
	 * previous_entry_id stands alone, with no center column beside it, and no join is declared for
	 * it.
	 */
	public final IntegerColumn PREVIOUS_ENTRY_ID = new IntegerColumn(this, "previous_entry_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected PersonChangeLogs(String shortName) {
		// Passes no LoginNameType. JOIN is assigned last, after all columns.
		super("person_change_logs", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PersonChangeLogs copyForJoin(int number) {
		// Number 2 on t_person_change_logs gives t_person_change_logs_2.
		return new PersonChangeLogs(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * person_center matches center and person_id matches id, by array position. The lambda
		 * defers reading Persons.INSTANCE until the join asks for it.
		 */
		public final ClubLeadJoin PERSON = new ClubLeadJoin(PersonChangeLogs.this, () -> Persons.INSTANCE,
				new String[] { "person_center", "person_id" }, new String[] { "center", "id" });
	}

}
