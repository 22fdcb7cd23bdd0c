/*
 * Describes the task_types table as one shared instance with an id and a string status column and
 * no joins. Tasks reaches it through its TYPE join on id.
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
 * The table task_types.
 */
@SuppressWarnings("unused")
public class TaskTypes extends ClubLeadTable {

	/**
	 * Created once under t_task_types and stored as register returns it.
	 */
	public static final TaskTypes INSTANCE = register(new TaskTypes("t_task_types"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * STATUS here is a string column.
	 */
	public final StringColumn STATUS = new StringColumn(this, "status");

	protected TaskTypes(String shortName) {
		// Passes null as the LoginNameType.
		super("task_types", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public TaskTypes copyForJoin(int number) {
		// Appends an underscore and the number. For example, t_task_types with 3 gives
		// t_task_types_3, and the copy is not registered.
		return new TaskTypes(getSQLShortName() + "_" + number);
	}

}
