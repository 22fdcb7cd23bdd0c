/*
 * Describes the account_vat_type_group table as four typed columns for building SQL. Access goes
 * through the shared instance registered under t_account_vat_type_group or through copies from
 * copyForJoin. Its single-column ID has the same shape as the account_vat_type_group_id columns of
 * AccountVatTypeLink and Accounts.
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
 * The table account_vat_type_group.
 */
@SuppressWarnings("unused")
public class AccountVatTypeGroup extends ClubLeadTable {

	public static final AccountVatTypeGroup INSTANCE = register(new AccountVatTypeGroup("t_account_vat_type_group"));

	/**
	 * account_center and account_id form a center-plus-id pair, the same two-part shape other
	 * tables here use for references.
	 */
	public final CenterColumn ACCOUNT_CENTER = new CenterColumn(this, "account_center");
	public final IntegerColumn ACCOUNT_ID = new IntegerColumn(this, "account_id");
	public final StringColumn GLOBAL_ID = new StringColumn(this, "global_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	protected AccountVatTypeGroup(String shortName) {
		super("account_vat_type_group", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public AccountVatTypeGroup copyForJoin(int number) {
		// For number N this yields t_account_vat_type_group_N. The copy is built directly without
		// register and has its own column objects.
		return new AccountVatTypeGroup(getSQLShortName() + "_" + number);
	}

}
