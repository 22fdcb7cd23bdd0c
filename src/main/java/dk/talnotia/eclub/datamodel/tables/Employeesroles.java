/*
 * Maps employeesroles, whose rows link an employee, given by center and id with a subid, to a role
 * by roleid inside a scope given as an id and a type. Its two joins lead back to Employees through
 * the shared center and id names and out to Roles through roleid. Both targets are resolved lazily
 * and always point at the registered instances.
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
 * The table employeesroles.
 */
@SuppressWarnings("unused")
public class Employeesroles extends ClubLeadTable {

	public static final Employeesroles INSTANCE = register(new Employeesroles("t_employeesroles"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn ROLEID = new IntegerColumn(this, "roleid");
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");
	/**
	 * SUBID is not part of either join; rows that differ only in subid reach the same Employees
	 * row.
	 */
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Employeesroles(String shortName) {
		super("employeesroles", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Employeesroles copyForJoin(int number) {
		return new Employeesroles(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Column names coincide on both sides, so the join compares center with center and id with
		 * id; it always targets Employees.INSTANCE, never a copy.
		 */
		public final ClubLeadJoin EMPLOYEES = new ClubLeadJoin(Employeesroles.this, () -> Employees.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		public final ClubLeadJoin ROLES = new ClubLeadJoin(Employeesroles.this, () -> Roles.INSTANCE,
				new String[] { "roleid" }, new String[] { "id" });
	}

}
