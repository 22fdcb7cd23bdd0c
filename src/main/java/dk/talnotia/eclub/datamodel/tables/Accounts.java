/*
 * Describes the accounts table for SQL building, with a shared INSTANCE under t_accounts and
 * copies from copyForJoin. AccountTrans joins its credit and debit account pairs to this table's
 * center and id columns.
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
 * The table accounts.
 */
@SuppressWarnings("unused")
public class Accounts extends ClubLeadTable {

	public static final Accounts INSTANCE = register(new Accounts("t_accounts"));

	/**
	 * A plain integer id with no center part, the same shape as AccountVatTypeGroup.ID.
	 */
	public final IntegerColumn ACCOUNT_VAT_TYPE_GROUP_ID = new IntegerColumn(this, "account_vat_type_group_id");
	public final IntegerColumn ATYPE = new IntegerColumn(this, "atype");
	public final ClubLeadColumn<Boolean> BLOCKED = new ClubLeadColumn<>(this, "blocked", ClubLeadColumnType.BOOLEAN);
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final StringColumn GLOBALID = new StringColumn(this, "globalid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	public final ClubLeadColumn<Boolean> SYSTEM = new ClubLeadColumn<>(this, "system", ClubLeadColumnType.BOOLEAN);

	protected Accounts(String shortName) {
		// Passes LoginNameType.ACCOUNT as the third argument to ClubLeadTable, where the other
		// tables in these files pass null. Copies from copyForJoin keep it because they go through
		// this same constructor.
		super("accounts", shortName, LoginNameType.ACCOUNT);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Accounts copyForJoin(int number) {
		// For number 2 this gives t_accounts_2, built without register.
		return new Accounts(getSQLShortName() + "_" + number);
	}

}
