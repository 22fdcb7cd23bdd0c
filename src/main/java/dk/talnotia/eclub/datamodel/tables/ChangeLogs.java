/*
 * Maps the change_logs table. Its columns hold an employee reference, an entry time, service and
 * source strings, and paired before and after values. The static object, with short name
 * "t_change_logs", is passed to register, and copyForJoin gives extra objects of the table.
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
 * The table change_logs.
 */
@SuppressWarnings("unused")
public class ChangeLogs extends ClubLeadTable {

	public static final ChangeLogs INSTANCE = register(new ChangeLogs("t_change_logs"));

	/**
	 * The employee reference is a center and id pair, but no Joins class links it to another table
	 * here.
	 */
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	/**
	 * Before and after values are each kept three ways: a MIME type string, a BlobColumn value and
	 * a text value. Nothing in this class says which of them a row fills.
	 */
	public final StringColumn MIMETYPE_AFTER = new StringColumn(this, "mimetype_after");
	public final StringColumn MIMETYPE_BEFORE = new StringColumn(this, "mimetype_before");
	public final BlobColumn MIMEVALUE_AFTER = new BlobColumn(this, "mimevalue_after");
	public final BlobColumn MIMEVALUE_BEFORE = new BlobColumn(this, "mimevalue_before");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn SERVICE_NAME = new StringColumn(this, "service_name");
	public final StringColumn SOURCE_PRIMARY = new StringColumn(this, "source_primary");
	public final StringColumn SOURCE_SECONDARY = new StringColumn(this, "source_secondary");
	public final StringColumn TEXT_VALUE_AFTER = new StringColumn(this, "text_value_after");
	public final StringColumn TEXT_VALUE_BEFORE = new StringColumn(this, "text_value_before");
	/**
	 * TYPE is an integer here, whereas Clients and Cashregisters declare TYPE as a StringColumn.
	 */
	public final IntegerColumn TYPE = new IntegerColumn(this, "type");

	protected ChangeLogs(String shortName) {
		super("change_logs", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ChangeLogs copyForJoin(int number) {
		return new ChangeLogs(getSQLShortName() + "_" + number);
	}

}
