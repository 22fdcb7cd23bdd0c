/*
 * Describes the integersequences table as a registered shared instance with three columns:
 * allocincrement, name and nextseq. It has no join holder. copyForJoin creates separately named
 * instances, each with its own column objects, for repeated use in one statement.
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
 * The table integersequences.
 */
@SuppressWarnings("unused")
public class Integersequences extends ClubLeadTable {

	/**
	 * Shared instance under the short name t_integersequences, routed through register.
	 */
	public static final Integersequences INSTANCE = register(new Integersequences("t_integersequences"));

	/**
	 * allocincrement and nextseq are both IntegerColumns; this class attaches no further behaviour
	 * to them.
	 */
	public final IntegerColumn ALLOCINCREMENT = new IntegerColumn(this, "allocincrement");
	public final StringColumn NAME = new StringColumn(this, "name");
	public final IntegerColumn NEXTSEQ = new IntegerColumn(this, "nextseq");

	protected Integersequences(String shortName) {
		// Long name integersequences, with null as the third base-constructor argument.
		super("integersequences", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Integersequences copyForJoin(int number) {
		// Appends an underscore and the number to the current short name, for example a name
		// ending _2 for number 2, and leaves the copy unregistered.
		return new Integersequences(getSQLShortName() + "_" + number);
	}

}
