/*
 * Maps the bills table with only a center/id pair and a blob text column. The constructor passes
 * LoginNameType.BILL, no joins are declared, and copyForJoin gives renamed copies.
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
 * The table bills.
 */
@SuppressWarnings("unused")
public class Bills extends ClubLeadTable {

	public static final Bills INSTANCE = register(new Bills("t_bills"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	/**
	 * TEXT is a BlobColumn, the same column class Billlines uses for its text.
	 */
	public final BlobColumn TEXT = new BlobColumn(this, "text");

	protected Bills(String shortName) {
		// Passes LoginNameType.BILL as the third argument, unlike Billlines, which passes null.
		super("bills", shortName, LoginNameType.BILL);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Bills copyForJoin(int number) {
		// If getSQLShortName() returns t_bills, copyForJoin(1) yields t_bills_1.
		return new Bills(getSQLShortName() + "_" + number);
	}

}
