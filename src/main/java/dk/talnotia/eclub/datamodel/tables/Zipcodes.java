/*
 * Describes the zipcodes table for the query builder: a shared registered instance and handles for
 * its two text columns, country and zipcode.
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
 * The table zipcodes.
 */
@SuppressWarnings("unused")
public class Zipcodes extends ClubLeadTable {

	public static final Zipcodes INSTANCE = register(new Zipcodes("t_zipcodes"));

	/**
	 * Unlike the other tables here, this one has no center or id column and declares no joins.
	 */
	public final StringColumn COUNTRY = new StringColumn(this, "country");
	public final StringColumn ZIPCODE = new StringColumn(this, "zipcode");

	protected Zipcodes(String shortName) {
		super("zipcodes", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Zipcodes copyForJoin(int number) {
		// Copies take the current short name plus an underscore and the number, for example the
		// suffix _2 for number 2.
		return new Zipcodes(getSQLShortName() + "_" + number);
	}

}
