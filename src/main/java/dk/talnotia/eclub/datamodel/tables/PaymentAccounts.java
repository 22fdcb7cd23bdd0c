/*
 * Describes the payment_accounts table as a shared INSTANCE plus renamable copies. It exposes only
 * active_agr_center, active_agr_id and active_agr_subid, which together form one center, id and
 * subid triple. No Joins holder is declared, so no foreign key from that triple is described in
 * this class.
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
 * The table payment_accounts.
 */
@SuppressWarnings("unused")
public class PaymentAccounts extends ClubLeadTable {

	public static final PaymentAccounts INSTANCE = register(new PaymentAccounts("t_payment_accounts"));

	public final CenterColumn ACTIVE_AGR_CENTER = new CenterColumn(this, "active_agr_center");
	public final IntegerColumn ACTIVE_AGR_ID = new IntegerColumn(this, "active_agr_id");
	public final IntegerColumn ACTIVE_AGR_SUBID = new IntegerColumn(this, "active_agr_subid");

	protected PaymentAccounts(String shortName) {
		// Passes no LoginNameType. The three columns are assigned after this returns.
		super("payment_accounts", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PaymentAccounts copyForJoin(int number) {
		// Number 4 on t_payment_accounts gives t_payment_accounts_4, with three new column objects
		// bound to the copy.
		return new PaymentAccounts(getSQLShortName() + "_" + number);
	}

}
