/*
 * Maps the billlines table with center, id and subid columns and a blob text column. One join
 * leads to AccountTrans on center and id only; subid takes no part in it. copyForJoin builds
 * renamed instances whose columns and join belong to the copy.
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
 * The table billlines.
 */
@SuppressWarnings("unused")
public class Billlines extends ClubLeadTable {

	public static final Billlines INSTANCE = register(new Billlines("t_billlines"));

	/**
	 * SUBID is declared apart from CENTER and ID, and the ACCOUNT_TRANS join lists only center and
	 * id.
	 */
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * TEXT is a BlobColumn here, whereas in ArTrans the text column is a StringColumn.
	 */
	public final BlobColumn TEXT = new BlobColumn(this, "text");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Billlines(String shortName) {
		// Passes null as the third argument to the superclass constructor.
		super("billlines", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Billlines copyForJoin(int number) {
		// If getSQLShortName() returns t_billlines, copyForJoin(2) yields t_billlines_2.
		return new Billlines(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Pairs center with center and id with id in AccountTrans, whose instance the lambda
		 * supplies when called.
		 */
		public final ClubLeadJoin ACCOUNT_TRANS = new ClubLeadJoin(Billlines.this, () -> AccountTrans.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
	}

}
