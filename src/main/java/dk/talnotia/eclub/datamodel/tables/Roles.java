/*
 * Maps the roles table with a registered shared instance, five typed columns and no foreign keys;
 * copyForJoin gives further aliases.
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
 * The table roles.
 */
@SuppressWarnings("unused")
public class Roles extends ClubLeadTable {

	public static final Roles INSTANCE = register(new Roles("t_roles"));

	public final StringColumn CONFIG_TYPE = new StringColumn(this, "config_type");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * The Boolean type argument and ClubLeadColumnType.BOOLEAN are given separately, so changing
	 * one means changing the other.
	 */
	public final ClubLeadColumn<Boolean> IS_ACTION = new ClubLeadColumn<>(this, "is_action", ClubLeadColumnType.BOOLEAN);
	public final StringColumn ROLENAME = new StringColumn(this, "rolename");
	public final IntegerColumn SYSTEM_ID = new IntegerColumn(this, "system_id");

	/**
	 * The third super argument is null here, whereas Sms passes LoginNameType.SMS.
	 */
	protected Roles(String shortName) {
		super("roles", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Roles copyForJoin(int number) {
		// Copies are built directly, not through register; for example, 2 gives t_roles_2 when
		// this short name is t_roles.
		return new Roles(getSQLShortName() + "_" + number);
	}

}
