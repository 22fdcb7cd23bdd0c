/*
 * Describes the accountgroups table as four typed columns for building SQL. Access goes through
 * the shared INSTANCE registered under t_accountgroups or through copies made by copyForJoin.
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
 * The table accountgroups.
 */
@SuppressWarnings("unused")
public class Accountgroups extends ClubLeadTable {

	public static final Accountgroups INSTANCE = register(new Accountgroups("t_accountgroups"));

	/**
	 * CENTER and ID form the center-plus-id pair that two-column joins elsewhere in this package
	 * match against.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn GLOBALID = new StringColumn(this, "globalid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");


	protected Accountgroups(String shortName) {
		super("accountgroups", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Accountgroups copyForJoin(int number) {
		// With number 1 this gives t_accountgroups_1. The copy gets fresh column objects, because
		// columns are instance fields initialised against the new object.
		return new Accountgroups(getSQLShortName() + "_" + number);
	}

}
