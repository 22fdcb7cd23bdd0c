/*
 * Describes the tasks_log table as one shared instance with id and task id columns and no joins.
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
 * The table tasks_log.
 */
@SuppressWarnings("unused")
public class TasksLog extends ClubLeadTable {

	/**
	 * Created once under t_tasks_log and stored as register returns it.
	 */
	public static final TasksLog INSTANCE = register(new TasksLog("t_tasks_log"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * Holds a task id as a plain integer. No join to Tasks is declared.
	 */
	public final IntegerColumn TASK_ID = new IntegerColumn(this, "task_id");

	protected TasksLog(String shortName) {
		// Passes null as the LoginNameType.
		super("tasks_log", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public TasksLog copyForJoin(int number) {
		// For example, t_tasks_log with 2 gives t_tasks_log_2. The new instance is not registered.
		return new TasksLog(getSQLShortName() + "_" + number);
	}

}
