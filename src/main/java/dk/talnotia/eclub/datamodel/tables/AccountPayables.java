/*
 * Models account_payables with its key columns center and id, under the short name
 * t_account_payables. The shared instance is registered for lookup by name, and copyForJoin builds
 * unregistered copies under other short names.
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
 * The table account_payables.
 */
@SuppressWarnings("unused")
public class AccountPayables extends ClubLeadTable {

	/**
	 * Registration happens when the class is initialised, after which
	 * getClubLeadTable("account_payables") returns this instance.
	 */
	public static final AccountPayables INSTANCE = register(new AccountPayables("t_account_payables"));

	/**
	 * Each column registers with the table object it is built for, and the center and id names
	 * make getPrimaryKey return (CENTER, ID).
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");


	protected AccountPayables(String shortName) {
		// Passes no login name type, so getFromLoginNameType never returns this table.
		super("account_payables", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public AccountPayables copyForJoin(int number) {
		// For example, copyForJoin(1) on the shared instance gives the short name
		// "t_account_payables_1" with fresh columns. The copy is not registered, so a lookup by
		// SQL name still gives INSTANCE.
		return new AccountPayables(getSQLShortName() + "_" + number);
	}

}
