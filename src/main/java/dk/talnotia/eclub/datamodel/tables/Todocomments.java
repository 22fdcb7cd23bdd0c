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
 * The table todocomments.
 */
@SuppressWarnings("unused")
public class Todocomments extends ClubLeadTable {

	/**
	 * Created once under t_todocomments and stored as register returns it.
	 */
	public static final Todocomments INSTANCE = register(new Todocomments("t_todocomments"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * SUBID sits beside ID. No key is declared here.
	 */
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");

	public final StringColumn ACTION = new StringColumn(this, "action");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	/**
	 * The comment time is held as a long.
	 */
	public final LongColumn COMMENT_TIME = new LongColumn(this, "comment_time");
	public final IntegerColumn TODO_ID = new IntegerColumn(this, "todo_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Todocomments(String shortName) {
		// Passes null as the LoginNameType.
		super("todocomments", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Todocomments copyForJoin(int number) {
		// For example, t_todocomments with 2 gives t_todocomments_2. The copy gets its own Joins
		// starting from itself.
		return new Todocomments(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		public final ClubLeadJoin TODOS = new ClubLeadJoin(Todocomments.this, () -> Todos.INSTANCE,
				new String[] { "todo_id" }, new String[] { "id" });
	}

}
