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
 * The table todos.
 */
@SuppressWarnings("unused")
public class Todos extends ClubLeadTable {

	/**
	 * Created once under t_todos and stored as register returns it.
	 */
	public static final Todos INSTANCE = register(new Todos("t_todos"));

	/**
	 * The assignee pair is ASSIGNEDTOCENTER and ASSIGNEDTOID, used by ASSIGNEE_PERSON.
	 */
	public final CenterColumn ASSIGNEDTOCENTER = new CenterColumn(this, "assignedtocenter");
	public final IntegerColumn ASSIGNEDTOID = new IntegerColumn(this, "assignedtoid");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final LongColumn CREATION_TIME = new LongColumn(this, "creation_time");
	public final LongColumn DEADLINE = new LongColumn(this, "deadline");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final CenterColumn PERSONCENTER = new CenterColumn(this, "personcenter");
	public final IntegerColumn PERSONID = new IntegerColumn(this, "personid");
	/**
	 * STATUS is an integer here, unlike the string STATUS in tasks.
	 */
	public final IntegerColumn STATUS = new IntegerColumn(this, "status");
	public final IntegerColumn TODO_GROUP_ID = new IntegerColumn(this, "todo_group_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Todos(String shortName) {
		// The only tables here passing a non-null LoginNameType are this one and
		// Subscriptiontypes.
		super("todos", shortName, LoginNameType.TODO);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Todos copyForJoin(int number) {
		// For example, t_todos with 2 gives t_todos_2. The copy is not passed through register.
		return new Todos(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Both person joins point at the same Persons.INSTANCE. They differ only in their source
		 * pair: assignedtocenter and assignedtoid here, personcenter and personid below.
		 */
		public final ClubLeadJoin ASSIGNEE_PERSON = new ClubLeadJoin(Todos.this, () -> Persons.INSTANCE,
				new String[] { "assignedtocenter", "assignedtoid" }, new String[] { "center", "id" });
		public final ClubLeadJoin CUSTOMER_PERSON = new ClubLeadJoin(Todos.this, () -> Persons.INSTANCE,
				new String[] { "personcenter", "personid" }, new String[] { "center", "id" });
		public final ClubLeadJoin TO_DO_GROUP = new ClubLeadJoin(Todos.this, () -> ToDoGroups.INSTANCE,
				new String[] { "todo_group_id" }, new String[] { "id" });
	}

}
