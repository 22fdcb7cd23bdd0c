/*
 * Maps the center_capacities table with only its id column. The static object, with short name
 * "t_center_capacities", is passed to register, and copyForJoin makes further objects of it.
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
 * The table center_capacities.
 */
@SuppressWarnings("unused")
public class CenterCapacities extends ClubLeadTable {

	public static final CenterCapacities INSTANCE = register(new CenterCapacities("t_center_capacities"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");

	protected CenterCapacities(String shortName) {
		super("center_capacities", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CenterCapacities copyForJoin(int number) {
		// Appends an underscore and the number to getSQLShortName(). If that returns the
		// constructor's short name, copying a copy stacks suffixes: copying with 2 and then 3
		// gives a name ending "_2_3".
		return new CenterCapacities(getSQLShortName() + "_" + number);
	}

}
