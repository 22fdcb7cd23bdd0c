/*
 * Describes the unplaced_payments table for the query builder: a shared registered instance, typed
 * handles for its three columns and one foreign key. Every column and join is created per instance
 * and bound to it through this, so a copy made by copyForJoin carries its own handles under a
 * different short name.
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
import java.math.BigDecimal;

/**
 * The table unplaced_payments.
 */
@SuppressWarnings("unused")
public class UnplacedPayments extends ClubLeadTable {

	/**
	 * Shared instance, built and registered once when the class loads; a statement that needs the
	 * table a second time takes a copy for that use.
	 */
	public static final UnplacedPayments INSTANCE = register(new UnplacedPayments("t_unplaced_payments"));

	public final IntegerColumn CLEARING_IN_ID = new IntegerColumn(this, "clearing_in_id");
	public final IntegerColumn STATE = new IntegerColumn(this, "state");
	public final ClubLeadColumn<BigDecimal> XFR_AMOUNT = new ClubLeadColumn<>(this, "xfr_amount", ClubLeadColumnType.BIGDECIMAL);

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected UnplacedPayments(String shortName) {
		super("unplaced_payments", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public UnplacedPayments copyForJoin(int number) {
		return new UnplacedPayments(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Matches clearing_in_id here with id in ClearingIn; the target is given as a supplier, so
		 * ClearingIn.INSTANCE is read only when the join needs it, not while this table is being
		 * built.
		 */
		public final ClubLeadJoin CLEARING_IN = new ClubLeadJoin(UnplacedPayments.this, () -> ClearingIn.INSTANCE,
				new String[] { "clearing_in_id" }, new String[] { "id" });
	}

}
