/*
 * Maps do_not_contact, which records a target and its type, the scope it applies in, a source and
 * origin file, a state, and two audit trails for creation and deletion. Each audit trail is a date
 * plus an employee's center and id, with deletion also naming a file. The table declares no joins,
 * so links to employees or to the scope are written by hand in the query.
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
 * The table do_not_contact.
 */
@SuppressWarnings("unused")
public class DoNotContact extends ClubLeadTable {

	public static final DoNotContact INSTANCE = register(new DoNotContact("t_do_not_contact"));

	/**
	 * Creation and deletion dates use DateColumn, unlike the long-valued time columns of several
	 * other tables here.
	 */
	public final DateColumn CREATION_DATE = new DateColumn(this, "creation_date");
	public final CenterColumn CREATION_EMPLOYEE_CENTER = new CenterColumn(this, "creation_employee_center");
	public final IntegerColumn CREATION_EMPLOYEE_ID = new IntegerColumn(this, "creation_employee_id");
	public final StringColumn CREATION_TYPE = new StringColumn(this, "creation_type");
	public final DateColumn DELETION_DATE = new DateColumn(this, "deletion_date");
	public final CenterColumn DELETION_EMPLOYEE_CENTER = new CenterColumn(this, "deletion_employee_center");
	public final IntegerColumn DELETION_EMPLOYEE_ID = new IntegerColumn(this, "deletion_employee_id");
	public final StringColumn DELETION_FILE = new StringColumn(this, "deletion_file");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn ORIGIN_FILE = new StringColumn(this, "origin_file");
	/**
	 * Scope is held as an integer id plus a type string, the same pair of columns that
	 * Employeesroles, Entityidentifiers and Extract carry.
	 */
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");
	public final StringColumn SOURCE = new StringColumn(this, "source");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final StringColumn TARGET = new StringColumn(this, "target");
	public final StringColumn TARGET_TYPE = new StringColumn(this, "target_type");

	protected DoNotContact(String shortName) {
		super("do_not_contact", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public DoNotContact copyForJoin(int number) {
		// With number 3 the copy is named t_do_not_contact_3, and its sixteen columns are new
		// objects bound to that name.
		return new DoNotContact(getSQLShortName() + "_" + number);
	}

}
