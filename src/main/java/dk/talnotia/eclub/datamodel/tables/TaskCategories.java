/*
 * Describes the task_categories table as one shared instance with an id, a name and a color column
 * and no joins. Tasks reaches it through its TASK_CATEGORY join on id.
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
 * The table task_categories.
 */
@SuppressWarnings("unused")
public class TaskCategories extends ClubLeadTable {

	/**
	 * Created once under t_task_categories and stored as register returns it.
	 */
	public static final TaskCategories INSTANCE = register(new TaskCategories("t_task_categories"));

	/**
	 * COLOR is held as a plain string.
	 */
	public final StringColumn COLOR = new StringColumn(this, "color");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");

	protected TaskCategories(String shortName) {
		// Passes null as the LoginNameType.
		super("task_categories", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public TaskCategories copyForJoin(int number) {
		// Appends an underscore and the number. For example, t_task_categories with 2 gives
		// t_task_categories_2. The copy is not registered.
		return new TaskCategories(getSQLShortName() + "_" + number);
	}

}
