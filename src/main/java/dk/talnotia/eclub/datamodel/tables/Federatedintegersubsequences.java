/*
 * Describes the federatedintegersubsequences table as a registered shared instance with four
 * columns: center, name, seq and subname. It declares no join holder, so no foreign-key path to
 * federatedintegersequences is expressed here despite the shared center and name columns.
 * copyForJoin yields separately named instances.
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
 * The table federatedintegersubsequences.
 */
@SuppressWarnings("unused")
public class Federatedintegersubsequences extends ClubLeadTable {

	/**
	 * Shared instance under the short name t_federatedintegersubsequences, stored after passing
	 * through register.
	 */
	public static final Federatedintegersubsequences INSTANCE = register(new Federatedintegersubsequences("t_federatedintegersubsequences"));

	/**
	 * center and name carry the same column types as in Federatedintegersequences; linking the two
	 * tables is left to whoever builds the query.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * seq is the only integer column in this table.
	 */
	public final IntegerColumn SEQ = new IntegerColumn(this, "seq");
	public final StringColumn SUBNAME = new StringColumn(this, "subname");

	protected Federatedintegersubsequences(String shortName) {
		super("federatedintegersubsequences", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Federatedintegersubsequences copyForJoin(int number) {
		// Creates a new table object with the current short name plus "_" and the number. Its
		// columns are rebuilt for that object.
		return new Federatedintegersubsequences(getSQLShortName() + "_" + number);
	}

}
