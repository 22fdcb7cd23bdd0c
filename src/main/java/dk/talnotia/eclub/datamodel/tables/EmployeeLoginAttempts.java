/*
 * Maps employee_login_attempts: each row ties a client instance string and an entry time to an
 * employee's center and id, with two boolean flags, ignore and success. No joins are declared, so
 * reaching Employees means matching employee_center and employee_id to its center and id by hand.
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
 * The table employee_login_attempts.
 */
@SuppressWarnings("unused")
public class EmployeeLoginAttempts extends ClubLeadTable {

	public static final EmployeeLoginAttempts INSTANCE = register(new EmployeeLoginAttempts("t_employee_login_attempts"));

	/**
	 * Here CLIENT_INSTANCE is a string column, whereas ErrorReports has a column of the same name
	 * typed as an integer.
	 */
	public final StringColumn CLIENT_INSTANCE = new StringColumn(this, "client_instance");
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	/**
	 * No dedicated boolean column class is imported, so both flags are built as the generic
	 * ClubLeadColumn with the BOOLEAN type.
	 */
	public final ClubLeadColumn<Boolean> IGNORE = new ClubLeadColumn<>(this, "ignore", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> SUCCESS = new ClubLeadColumn<>(this, "success", ClubLeadColumnType.BOOLEAN);

	protected EmployeeLoginAttempts(String shortName) {
		super("employee_login_attempts", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public EmployeeLoginAttempts copyForJoin(int number) {
		return new EmployeeLoginAttempts(getSQLShortName() + "_" + number);
	}

}
