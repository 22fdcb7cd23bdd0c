/*
 * Describes the privilege_set_groups table: one registered instance with three integer columns and
 * no joins, plus copyForJoin for a second alias of the same table within one statement.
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
 * The table privilege_set_groups.
 */
@SuppressWarnings("unused")
public class PrivilegeSetGroups extends ClubLeadTable {

	public static final PrivilegeSetGroups INSTANCE = register(new PrivilegeSetGroups("t_privilege_set_groups"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn ROLE_ID = new IntegerColumn(this, "role_id");
	public final IntegerColumn TOP_NODE_ID = new IntegerColumn(this, "top_node_id");

	protected PrivilegeSetGroups(String shortName) {
		// Passes null as the LoginNameType, as most tables here do.
		super("privilege_set_groups", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PrivilegeSetGroups copyForJoin(int number) {
		// For example, t_privilege_set_groups with number 2 gives t_privilege_set_groups_2, and
		// the copy has its own ID, ROLE_ID and TOP_NODE_ID objects bound to that name.
		return new PrivilegeSetGroups(getSQLShortName() + "_" + number);
	}

}
