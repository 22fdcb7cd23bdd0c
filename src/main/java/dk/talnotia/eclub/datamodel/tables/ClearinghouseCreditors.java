/*
 * Maps the clearinghouse_creditors table and its link to Clearinghouses. The static object, with
 * short name "t_clearinghouse_creditors", goes to register, and the JOIN holder pairs
 * clearinghouse_id with the target's id.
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
 * The table clearinghouse_creditors.
 */
@SuppressWarnings("unused")
public class ClearinghouseCreditors extends ClubLeadTable {

	public static final ClearinghouseCreditors INSTANCE = register(new ClearinghouseCreditors("t_clearinghouse_creditors"));

	/**
	 * A plain integer key with no center column, so the join below matches one column only.
	 */
	public final IntegerColumn CLEARINGHOUSE_ID = new IntegerColumn(this, "clearinghouse_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected ClearinghouseCreditors(String shortName) {
		super("clearinghouse_creditors", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ClearinghouseCreditors copyForJoin(int number) {
		return new ClearinghouseCreditors(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The one-element arrays pair clearinghouse_id with id in Clearinghouses. The lambda means
		 * Clearinghouses.INSTANCE is read only when the supplier is invoked. Because Joins is an
		 * inner class, it takes this table object, or a copy, as the join's source.
		 */
		public final ClubLeadJoin CLEARINGHOUSES = new ClubLeadJoin(ClearinghouseCreditors.this, () -> Clearinghouses.INSTANCE,
				new String[] { "clearinghouse_id" }, new String[] { "id" });
	}

}
