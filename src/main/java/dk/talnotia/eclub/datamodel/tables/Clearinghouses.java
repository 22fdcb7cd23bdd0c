/*
 * Maps the clearinghouses table with an integer ctype and an id. The static object, with short
 * name "t_clearinghouses", goes through register, and ClearinghouseCreditors joins to its id
 * column.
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
 * The table clearinghouses.
 */
@SuppressWarnings("unused")
public class Clearinghouses extends ClubLeadTable {

	public static final Clearinghouses INSTANCE = register(new Clearinghouses("t_clearinghouses"));

	public final IntegerColumn CTYPE = new IntegerColumn(this, "ctype");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	protected Clearinghouses(String shortName) {
		super("clearinghouses", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Clearinghouses copyForJoin(int number) {
		// Builds a fresh object straight through the constructor. If getSQLShortName() returns the
		// name given to the constructor, INSTANCE.copyForJoin(1) gives "t_clearinghouses_1".
		return new Clearinghouses(getSQLShortName() + "_" + number);
	}

}
