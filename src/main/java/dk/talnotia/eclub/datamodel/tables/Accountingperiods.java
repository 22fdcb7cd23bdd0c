/*
 * Describes the accountingperiods table for SQL building: a center and id pair, two period bounds
 * held as long values and a Boolean opened flag. The shared INSTANCE is registered under
 * t_accountingperiods, and copyForJoin gives further instances under suffixed short names.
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
 * The table accountingperiods.
 */
@SuppressWarnings("unused")
public class Accountingperiods extends ClubLeadTable {

	public static final Accountingperiods INSTANCE = register(new Accountingperiods("t_accountingperiods"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	/**
	 * ENDTIME and STARTTIME are LongColumn rather than DateColumn, so code reading them gets long
	 * values.
	 */
	public final LongColumn ENDTIME = new LongColumn(this, "endtime");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final ClubLeadColumn<Boolean> OPENED = new ClubLeadColumn<>(this, "opened", ClubLeadColumnType.BOOLEAN);
	public final LongColumn STARTTIME = new LongColumn(this, "starttime");


	protected Accountingperiods(String shortName) {
		super("accountingperiods", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Accountingperiods copyForJoin(int number) {
		// For number 4 this gives t_accountingperiods_4. The new instance is built directly and is
		// never passed to register.
		return new Accountingperiods(getSQLShortName() + "_" + number);
	}

}
