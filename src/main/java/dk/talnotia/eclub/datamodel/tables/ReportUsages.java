/*
 * Maps the report_usages table. It has columns for the employee (center and id), the report key,
 * the rows returned and two long time values, plus copyForJoin for a second alias. It declares no
 * Joins.
 */
package dk.talnotia.eclub.datamodel.tables;

import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.LongColumn;
import dk.talnotia.eclub.datamodel.StringColumn;

/**
 * The table report_usages (the runs of reports and extracts; ReportUsageEntity).
 */
@SuppressWarnings("unused")
public class ReportUsages extends ClubLeadTable {

	/**
	 * Registered once, at class initialization, under short name t_report_usages.
	 */
	public static final ReportUsages INSTANCE = register(new ReportUsages("t_report_usages"));

	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn REPORT_KEY = new StringColumn(this, "report_key");
	public final IntegerColumn ROWS_RETURNED = new IntegerColumn(this, "rows_returned");
	public final LongColumn TIME = new LongColumn(this, "time");
	public final LongColumn TIME_USED = new LongColumn(this, "time_used");


	protected ReportUsages(String shortName) {
		super("report_usages", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ReportUsages copyForJoin(int number) {
		// The new short name is this one plus an underscore and the number, e.g. t_report_usages_4
		// for 4.
		return new ReportUsages(getSQLShortName() + "_" + number);
	}

}
