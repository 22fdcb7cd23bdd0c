/*
 * Describes the federatedintegersequences table as a registered shared instance with a center
 * column and a name column, and no join holder. copyForJoin creates additional instances under
 * suffixed short names. Each instance builds its own column objects because the columns are
 * instance fields that receive this.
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
 * The table federatedintegersequences.
 */
@SuppressWarnings("unused")
public class Federatedintegersequences extends ClubLeadTable {

	/**
	 * Shared instance named t_federatedintegersequences; the value kept is the one register
	 * returns.
	 */
	public static final Federatedintegersequences INSTANCE = register(new Federatedintegersequences("t_federatedintegersequences"));

	/**
	 * A CenterColumn, a separate column type from the IntegerColumn used for ids elsewhere.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn NAME = new StringColumn(this, "name");

	protected Federatedintegersequences(String shortName) {
		// The long table name is federatedintegersequences, written without underscores, and null
		// is passed as the third argument.
		super("federatedintegersequences", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Federatedintegersequences copyForJoin(int number) {
		// Suffixes the current short name with an underscore and the number, for example the
		// suffix _3 for number 3, and does not register the result.
		return new Federatedintegersequences(getSQLShortName() + "_" + number);
	}

}
