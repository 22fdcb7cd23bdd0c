/*
 * Describes the persons table for building SQL. One shared instance is created when the class
 * loads, under the short name t_persons, and is handed to register. Each public final field is a
 * typed column bound to whichever instance is being built. Callers read columns from INSTANCE;
 * when a statement needs the table twice, they take copyForJoin, which builds a fresh instance
 * with fresh column objects under a distinct short name. The table declares no joins of its own,
 * and other tables reach it through its CENTER and ID columns.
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
 * The table persons.
 */
@SuppressWarnings("unused")
public class Persons extends ClubLeadTable {

	/**
	 * The constructor, and every column field initializer with it, runs before register sees the
	 * object, so the registered instance already holds all of its columns. The static field keeps
	 * whatever register returns.
	 */
	public static final Persons INSTANCE = register(new Persons("t_persons"));

	public final IntegerColumn ACCUMULATED_MEMBERDAYS = new IntegerColumn(this, "accumulated_memberdays");
	public final StringColumn ADDRESS1 = new StringColumn(this, "address1");
	public final StringColumn ADDRESS2 = new StringColumn(this, "address2");
	public final StringColumn ADDRESS3 = new StringColumn(this, "address3");
	public final DateColumn BIRTHDATE = new DateColumn(this, "birthdate");
	public final IntegerColumn BLACKLISTED = new IntegerColumn(this, "blacklisted");
	/**
	 * CENTER together with ID is the pair that QuestionnaireAnswers joins on, matching its own
	 * center and id against these two columns.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn CITY = new StringColumn(this, "city");
	public final StringColumn COUNTRY = new StringColumn(this, "country");
	public final StringColumn CO_NAME = new StringColumn(this, "co_name");
	/**
	 * CURRENT_PERSON_CENTER with CURRENT_PERSON_ID, and TRANSFERS_CURRENT_PRS_CENTER with
	 * TRANSFERS_CURRENT_PRS_ID further down, are center and id pairs typed like CENTER and ID, but
	 * no join is declared for them here.
	 */
	public final CenterColumn CURRENT_PERSON_CENTER = new CenterColumn(this, "current_person_center");
	public final IntegerColumn CURRENT_PERSON_ID = new IntegerColumn(this, "current_person_id");
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final StringColumn FIRSTNAME = new StringColumn(this, "firstname");
	public final DateColumn FIRST_ACTIVE_START_DATE = new DateColumn(this, "first_active_start_date");
	public final StringColumn FULLNAME = new StringColumn(this, "fullname");
	public final StringColumn FULLNAME_SEARCH = new StringColumn(this, "fullname_search");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn LASTNAME = new StringColumn(this, "lastname");
	public final DateColumn LAST_ACTIVE_END_DATE = new DateColumn(this, "last_active_end_date");
	public final DateColumn LAST_ACTIVE_START_DATE = new DateColumn(this, "last_active_start_date");
	/**
	 * Held as a LongColumn rather than a DateColumn, unlike BIRTHDATE and the active start and end
	 * dates.
	 */
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	public final StringColumn MIDDLENAME = new StringColumn(this, "middlename");
	public final StringColumn NATIONAL_ID = new StringColumn(this, "national_id");
	public final StringColumn NICKNAME = new StringColumn(this, "nickname");
	public final IntegerColumn PERSONTYPE = new IntegerColumn(this, "persontype");
	public final StringColumn RESIDENT_ID = new StringColumn(this, "resident_id");
	public final StringColumn SEX = new StringColumn(this, "sex");
	public final StringColumn SSN = new StringColumn(this, "ssn");
	public final IntegerColumn STATUS = new IntegerColumn(this, "status");
	public final IntegerColumn SUSPENSION_EXTERNAL_NOTE = new IntegerColumn(this, "suspension_external_note");
	public final IntegerColumn SUSPENSION_INTERNAL_NOTE = new IntegerColumn(this, "suspension_internal_note");
	public final CenterColumn TRANSFERS_CURRENT_PRS_CENTER = new CenterColumn(this, "transfers_current_prs_center");
	public final IntegerColumn TRANSFERS_CURRENT_PRS_ID = new IntegerColumn(this, "transfers_current_prs_id");
	public final StringColumn ZIPCODE = new StringColumn(this, "zipcode");

	protected Persons(String shortName) {
		// Persons passes LoginNameType.PERSON to the base class, where most of its sibling tables
		// pass null.
		super("persons", shortName, LoginNameType.PERSON);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Persons copyForJoin(int number) {
		// The copy is built with the constructor directly, not through register, and gets its own
		// column objects. For example, with the short name t_persons and number 2, the copy is
		// named t_persons_2.
		return new Persons(getSQLShortName() + "_" + number);
	}

}
