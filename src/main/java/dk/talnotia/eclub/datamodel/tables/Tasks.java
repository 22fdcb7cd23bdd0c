/*
 * Describes the tasks table: one shared instance exposes columns for the task's owner, assignee,
 * times, status and classification. Its Joins object links a task to Persons, TaskCategories,
 * TaskTypes and TaskSteps. A query that needs tasks twice takes a copy from copyForJoin, whose
 * joins start from that copy.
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
 * The table tasks.
 */
@SuppressWarnings("unused")
public class Tasks extends ClubLeadTable {

	/**
	 * Created once under t_tasks and stored as register returns it.
	 */
	public static final Tasks INSTANCE = register(new Tasks("t_tasks"));

	/**
	 * The assignee center and id pair has no entry in Joins. Only the person pair is joined to
	 * Persons.
	 */
	public final CenterColumn ASIGNEE_CENTER = new CenterColumn(this, "asignee_center");
	public final IntegerColumn ASIGNEE_ID = new IntegerColumn(this, "asignee_id");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	/**
	 * Times are held as longs, while FOLLOW_UP alone is a DateColumn beside the long
	 * FOLLOW_UP_TIME.
	 */
	public final LongColumn CREATION_TIME = new LongColumn(this, "creation_time");
	public final DateColumn FOLLOW_UP = new DateColumn(this, "follow_up");
	public final LongColumn FOLLOW_UP_TIME = new LongColumn(this, "follow_up_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final LongColumn LAST_UPDATE_TIME = new LongColumn(this, "last_update_time");
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");
	public final StringColumn STATUS = new StringColumn(this, "status");
	/**
	 * STEP_ID has no join. The join to TaskSteps goes through WORKFLOW_STEP_ID.
	 */
	public final IntegerColumn STEP_ID = new IntegerColumn(this, "step_id");
	public final IntegerColumn TASK_CATEGORY_ID = new IntegerColumn(this, "task_category_id");
	public final StringColumn TITLE = new StringColumn(this, "title");
	public final IntegerColumn TYPE_ID = new IntegerColumn(this, "type_id");
	public final IntegerColumn WORKFLOW_STEP_ID = new IntegerColumn(this, "workflow_step_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Tasks(String shortName) {
		// Passes null as the LoginNameType.
		super("tasks", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Tasks copyForJoin(int number) {
		// For example, t_tasks with 2 gives t_tasks_2. The copy is not passed through register.
		return new Tasks(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Pairs person_center with center and person_id with id in Persons. The supplier reads
		 * Persons.INSTANCE only when called.
		 */
		public final ClubLeadJoin LEAD = new ClubLeadJoin(Tasks.this, () -> Persons.INSTANCE,
				new String[] { "person_center", "person_id" }, new String[] { "center", "id" });
		/**
		 * Single-column joins match on id alone on both sides.
		 */
		public final ClubLeadJoin TASK_CATEGORY = new ClubLeadJoin(Tasks.this, () -> TaskCategories.INSTANCE,
				new String[] { "task_category_id" }, new String[] { "id" });
		public final ClubLeadJoin TYPE = new ClubLeadJoin(Tasks.this, () -> TaskTypes.INSTANCE,
				new String[] { "type_id" }, new String[] { "id" });
		/**
		 * Uses workflow_step_id, not step_id, to reach TaskSteps.
		 */
		public final ClubLeadJoin WORKFLOW_STEP = new ClubLeadJoin(Tasks.this, () -> TaskSteps.INSTANCE,
				new String[] { "workflow_step_id" }, new String[] { "id" });
	}

}
