/*
 * Maps employees, keyed by center and id, with login state (a blocked flag, last login, password
 * fields and expiry) and a link to the person record through personcenter and personid. Unlike the
 * other tables here it passes LoginNameType.EMPLOYEE to the superclass constructor, and copies
 * from copyForJoin pass it too, so every instance carries the same login type. The one declared
 * join leads to Persons.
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
 * The table employees.
 */
@SuppressWarnings("unused")
public class Employees extends ClubLeadTable {

	public static final Employees INSTANCE = register(new Employees("t_employees"));

	public final ClubLeadColumn<Boolean> BLOCKED = new ClubLeadColumn<>(this, "blocked", ClubLeadColumnType.BOOLEAN);
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final DateColumn LAST_LOGIN = new DateColumn(this, "last_login");
	public final StringColumn PASSWD = new StringColumn(this, "passwd");
	public final DateColumn PASSWD_EXPIRATION = new DateColumn(this, "passwd_expiration");
	/**
	 * PASSWD and PASSWORD_HASH are separate columns of the table; this mapping keeps no link
	 * between them.
	 */
	public final StringColumn PASSWORD_HASH = new StringColumn(this, "password_hash");
	public final CenterColumn PERSONCENTER = new CenterColumn(this, "personcenter");
	public final IntegerColumn PERSONID = new IntegerColumn(this, "personid");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Employees(String shortName) {
		super("employees", shortName, LoginNameType.EMPLOYEE);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Employees copyForJoin(int number) {
		return new Employees(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The person columns here are personcenter and personid, without underscores, matched in
		 * order to Persons' center and id; Persons itself is resolved only when the supplier is
		 * called.
		 */
		public final ClubLeadJoin PERSONS = new ClubLeadJoin(Employees.this, () -> Persons.INSTANCE,
				new String[] { "personcenter", "personid" }, new String[] { "center", "id" });
	}

}
