/*
 * Describes the task_log_details table, whose only column here is VALUE, as one shared instance.
 * copyForJoin makes more instances under suffixed short names.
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
 * The table task_log_details.
 */
@SuppressWarnings("unused")
public class TaskLogDetails extends ClubLeadTable {

	/**
	 * Created once under t_task_log_details and stored as register returns it.
	 */
	public static final TaskLogDetails INSTANCE = register(new TaskLogDetails("t_task_log_details"));

	/**
	 * The only column declared here, and the only one in these tables built with an extra numeric
	 * argument, 255.
	 */
	public final StringColumn VALUE = new StringColumn(this, "value", 255);

	protected TaskLogDetails(String shortName) {
		// Passes null as the LoginNameType.
		super("task_log_details", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public TaskLogDetails copyForJoin(int number) {
		// For example, t_task_log_details with 1 gives t_task_log_details_1. The copy is not
		// passed through register.
		return new TaskLogDetails(getSQLShortName() + "_" + number);
	}

}
