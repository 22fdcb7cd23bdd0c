/*
 * Describes the gates table as a registered shared instance with five columns: center, id, name
 * and the device_id / device_sub_id pair. It declares no join holder, so device_id is not tied to
 * any other table in this code. copyForJoin creates more instances under suffixed short names.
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
 * The table gates.
 */
@SuppressWarnings("unused")
public class Gates extends ClubLeadTable {

	/**
	 * Shared instance named t_gates, passed through register first.
	 */
	public static final Gates INSTANCE = register(new Gates("t_gates"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * device_id is an integer and device_sub_id a string. The two are kept as separate columns
	 * with no declared link.
	 */
	public final IntegerColumn DEVICE_ID = new IntegerColumn(this, "device_id");
	public final StringColumn DEVICE_SUB_ID = new StringColumn(this, "device_sub_id");


	protected Gates(String shortName) {
		// Null third argument, as for most tables here.
		super("gates", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Gates copyForJoin(int number) {
		// With INSTANCE named t_gates, copyForJoin(1) gives t_gates_1, assuming getSQLShortName
		// returns the constructor's short name. The copy builds its own five column objects.
		return new Gates(getSQLShortName() + "_" + number);
	}

}
