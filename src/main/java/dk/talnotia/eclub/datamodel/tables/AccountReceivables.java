/*
 * Models account_receivables under the short name t_account_receivables, with rows keyed by the
 * ACCOUNT_RECEIVABLE login name type. Each instance, including a copy from copyForJoin, builds its
 * own columns and its own Joins. The join to persons therefore always starts from the table object
 * it belongs to.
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
 * The table account_receivables.
 */
@SuppressWarnings("unused")
public class AccountReceivables extends ClubLeadTable {

	/**
	 * The table is registered under "account_receivables" when the class is initialised.
	 */
	public static final AccountReceivables INSTANCE = register(new AccountReceivables("t_account_receivables"));

	public final IntegerColumn AR_TYPE = new IntegerColumn(this, "ar_type");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	/**
	 * These two columns hold the customer's center and id, and the PERSONS join pairs them with
	 * Persons' center and id.
	 */
	public final CenterColumn CUSTOMERCENTER = new CenterColumn(this, "customercenter");
	public final IntegerColumn CUSTOMERID = new IntegerColumn(this, "customerid");
	/**
	 * Together with CENTER, this gives getPrimaryKey (CENTER, ID), since the table has no subid
	 * column.
	 */
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final LongColumn LAST_TRANS_TIME = new LongColumn(this, "last_trans_time");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected AccountReceivables(String shortName) {
		// This type makes getFromLoginNameType(LoginNameType.ACCOUNT_RECEIVABLE) find this table.
		super("account_receivables", shortName, LoginNameType.ACCOUNT_RECEIVABLE);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public AccountReceivables copyForJoin(int number) {
		// For example, copyForJoin(2) gives "t_account_receivables_2", whose columns and JOIN
		// refer to that alias.
		return new AccountReceivables(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The join is given by names and is mandatory. Persons.INSTANCE is read only when the join
		 * is used, so the two table classes need not be initialised in a fixed order.
		 */
		public final ClubLeadJoin PERSONS = new ClubLeadJoin(AccountReceivables.this, () -> Persons.INSTANCE,
				new String[] { "customercenter", "customerid" }, new String[] { "center", "id" });
	}

}
