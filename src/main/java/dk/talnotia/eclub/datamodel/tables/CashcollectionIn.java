/*
 * Describes the cashcollection_in table, of which only the integer id column is modelled. It is
 * reached through one registered instance or renamed copies and declares no joins.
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
 * The table cashcollection_in.
 */
@SuppressWarnings("unused")
public class CashcollectionIn extends ClubLeadTable {

	public static final CashcollectionIn INSTANCE = register(new CashcollectionIn("t_cashcollection_in"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");

	protected CashcollectionIn(String shortName) {
		// Passes null for the LoginNameType.
		super("cashcollection_in", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CashcollectionIn copyForJoin(int number) {
		// From INSTANCE, number 2 gives t_cashcollection_in_2.
		return new CashcollectionIn(getSQLShortName() + "_" + number);
	}

}
