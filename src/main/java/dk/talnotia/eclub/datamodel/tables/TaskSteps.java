/*
 * Describes the task_steps table as one shared instance with id, name and task activity columns
 * and no joins. Tasks reaches it through its WORKFLOW_STEP join on id.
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
 * The table task_steps.
 */
@SuppressWarnings("unused")
public class TaskSteps extends ClubLeadTable {

	/**
	 * Created once under t_task_steps and stored as register returns it.
	 */
	public static final TaskSteps INSTANCE = register(new TaskSteps("t_task_steps"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * A plain integer. No join is declared for it.
	 */
	public final IntegerColumn TASK_ACTIVITY_ID = new IntegerColumn(this, "task_activity_id");

	protected TaskSteps(String shortName) {
		// Passes null as the LoginNameType.
		super("task_steps", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public TaskSteps copyForJoin(int number) {
		// For example, t_task_steps with 2 gives t_task_steps_2. The new instance is not
		// registered.
		return new TaskSteps(getSQLShortName() + "_" + number);
	}

}
