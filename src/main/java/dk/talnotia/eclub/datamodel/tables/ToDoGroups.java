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
 * The table todo_groups.
 */
@SuppressWarnings("unused")
public class ToDoGroups extends ClubLeadTable {

	/**
	 * Created once under t_todo_groups and stored as register returns it.
	 */
	public static final ToDoGroups INSTANCE = register(new ToDoGroups("t_todo_groups"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	public final StringColumn COMMENTS = new StringColumn(this, "comments");
	/**
	 * EXTERNAL_ID is a plain string column.
	 */
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");

	protected ToDoGroups(String shortName) {
		// Passes null as the LoginNameType.
		super("todo_groups", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ToDoGroups copyForJoin(int number) {
		// Appends an underscore and the number. For example, t_todo_groups with 2 gives
		// t_todo_groups_2. The copy is not registered.
		return new ToDoGroups(getSQLShortName() + "_" + number);
	}

}
