/*
 * Describes the person_staff_groups table as a shared INSTANCE with three columns: a person center
 * and id, and a staff_group_id. It declares one join, PERSON, from the person pair to the persons
 * table.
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
 * The table person_staff_groups.
 */
@SuppressWarnings("unused")
public class PersonStaffGroups extends ClubLeadTable {

	public static final PersonStaffGroups INSTANCE = register(new PersonStaffGroups("t_person_staff_groups"));

	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");
	/**
	 * staff_group_id has no join declared in this class.
	 */
	public final IntegerColumn STAFF_GROUP_ID = new IntegerColumn(this, "staff_group_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected PersonStaffGroups(String shortName) {
		// Passes no LoginNameType. Columns and JOIN are assigned after this call returns.
		super("person_staff_groups", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PersonStaffGroups copyForJoin(int number) {
		// Number 2 on t_person_staff_groups gives t_person_staff_groups_2, with its own JOIN bound
		// to the copy.
		return new PersonStaffGroups(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * person_center matches center and person_id matches id, by position. The supplier delays
		 * reading Persons.INSTANCE until the supplier is called.
		 */
		public final ClubLeadJoin PERSON = new ClubLeadJoin(PersonStaffGroups.this, () -> Persons.INSTANCE,
				new String[] { "person_center", "person_id" }, new String[] { "center", "id" });
	}

}
