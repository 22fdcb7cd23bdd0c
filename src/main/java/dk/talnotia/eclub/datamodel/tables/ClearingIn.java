/*
 * Maps the clearing_in table: clearinghouse and filename strings, an id and a received date. The
 * static object, with short name "t_clearing_in", goes through register, and copyForJoin makes
 * separately named copies.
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
 * The table clearing_in.
 */
@SuppressWarnings("unused")
public class ClearingIn extends ClubLeadTable {

	public static final ClearingIn INSTANCE = register(new ClearingIn("t_clearing_in"));

	public final StringColumn CLEARINGHOUSE = new StringColumn(this, "clearinghouse");
	public final StringColumn FILENAME = new StringColumn(this, "filename");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * The only DateColumn in this set; times elsewhere are stored as LongColumn.
	 */
	public final DateColumn RECEIVED_DATE = new DateColumn(this, "received_date");

	protected ClearingIn(String shortName) {
		super("clearing_in", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ClearingIn copyForJoin(int number) {
		// The copy bypasses register and gets fresh column objects, so use its columns, not those
		// of INSTANCE, when the copy stands in a statement.
		return new ClearingIn(getSQLShortName() + "_" + number);
	}

}
