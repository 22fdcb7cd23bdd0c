/*
 * Describes the license_change_logs table through a registered instance and numbered copies. It
 * holds a long time value, a description and an employee center and id pair.
 * LicenseChangeLogsContent joins to the ID column here through LicenseChangeLogs.INSTANCE.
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
 * The table license_change_logs.
 */
@SuppressWarnings("unused")
public class LicenseChangeLogs extends ClubLeadTable {

	public static final LicenseChangeLogs INSTANCE = register(new LicenseChangeLogs("t_license_change_logs"));

	/**
	 * Stored as a long column, not a DateColumn.
	 */
	public final LongColumn DATE_TIME = new LongColumn(this, "date_time");
	public final StringColumn DESCRIPTION = new StringColumn(this, "description");
	/**
	 * EMPLOYEE_CENTER and EMPLOYEE_ID form a pair with no join declared.
	 */
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	protected LicenseChangeLogs(String shortName) {
		super("license_change_logs", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public LicenseChangeLogs copyForJoin(int number) {
		// INSTANCE.copyForJoin(1) yields t_license_change_logs_1. The copy is not registered.
		return new LicenseChangeLogs(getSQLShortName() + "_" + number);
	}

}
