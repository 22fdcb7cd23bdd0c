/*
 * Maps the cashregisters table, the widest in this set, for the data-model layer. The static
 * object is built with short name "t_cashregisters" and passed to register, and every public final
 * field then binds one column name and value type to that object. Account references are stored as
 * center and id pairs. copyForJoin gives a separately named object of the same table for a second
 * use in one statement.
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
 * The table cashregisters.
 */
@SuppressWarnings("unused")
public class Cashregisters extends ClubLeadTable {

	public static final Cashregisters INSTANCE = register(new Cashregisters("t_cashregisters"));

	/**
	 * Each account reference is split over two columns sharing a prefix: a CenterColumn for the
	 * center and an IntegerColumn for the id. The same pattern repeats for the bank, cc asset,
	 * error, payout, reconciliation and rounding accounts, and no Joins class is declared for any
	 * of them here.
	 */
	public final CenterColumn ASSET_ACCOUNT_CENTER = new CenterColumn(this, "asset_account_center");
	public final IntegerColumn ASSET_ACCOUNT_ID = new IntegerColumn(this, "asset_account_id");
	public final CenterColumn BANK_ACCOUNT_CENTER = new CenterColumn(this, "bank_account_center");
	public final IntegerColumn BANK_ACCOUNT_ID = new IntegerColumn(this, "bank_account_id");
	/**
	 * Boolean flags use the generic ClubLeadColumn typed with ClubLeadColumnType.BOOLEAN, as no
	 * imported column class carries that type.
	 */
	public final ClubLeadColumn<Boolean> BLOCKED = new ClubLeadColumn<>(this, "blocked", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> CASH = new ClubLeadColumn<>(this, "cash", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<BigDecimal> CASH_BALANCE = new ClubLeadColumn<>(this, "cash_balance", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn CC_ACCOUNT_ID = new StringColumn(this, "cc_account_id");
	public final StringColumn CC_ACCOUNT_PW = new StringColumn(this, "cc_account_pw");
	public final CenterColumn CC_ASSET_ACCOUNT_CENTER = new CenterColumn(this, "cc_asset_account_center");
	public final IntegerColumn CC_ASSET_ACCOUNT_ID = new IntegerColumn(this, "cc_asset_account_id");
	public final ClubLeadColumn<Boolean> CC_EXTERNAL_REQUIRE_TRANSNO = new ClubLeadColumn<>(this, "cc_external_require_transno",
			ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn CC_METHOD = new IntegerColumn(this, "cc_method");
	public final StringColumn CC_SETUP = new StringColumn(this, "cc_setup");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn CLOSING_DAYS = new StringColumn(this, "closing_days");
	public final StringColumn CONTROL_DEVICE_ID = new StringColumn(this, "control_device_id");
	public final ClubLeadColumn<BigDecimal> DEFAULT_AMOUNT_TO_LEAVE = new ClubLeadColumn<>(this, "default_amount_to_leave",
			ClubLeadColumnType.BIGDECIMAL);
	public final CenterColumn ERROR_ACCOUNT_CENTER = new CenterColumn(this, "error_account_center");
	public final IntegerColumn ERROR_ACCOUNT_ID = new IntegerColumn(this, "error_account_id");
	/**
	 * The only binary column in this table, declared as BlobColumn; FISCALIZATION_PLUGIN_ID below
	 * is a plain string.
	 */
	public final BlobColumn FISCALIZATION_CONFIGURATION = new BlobColumn(this, "fiscalization_configuration");
	public final StringColumn FISCALIZATION_PLUGIN_ID = new StringColumn(this, "fiscalization_plugin_id");

	public final IntegerColumn ID = new IntegerColumn(this, "id");

	public final IntegerColumn INVENTORY_ID = new IntegerColumn(this, "inventory_id");
	public final IntegerColumn LAST_PAY_SESSION_ID = new IntegerColumn(this, "last_pay_session_id");
	public final StringColumn NAME = new StringColumn(this, "name");
	public final CenterColumn PAYOUT_ACCOUNT_CENTER = new CenterColumn(this, "payout_account_center");
	public final IntegerColumn PAYOUT_ACCOUNT_ID = new IntegerColumn(this, "payout_account_id");
	public final CenterColumn RECONCILIATION_ACCOUNT_CENTER = new CenterColumn(this, "reconciliation_account_center");
	public final IntegerColumn RECONCILIATION_ACCOUNT_ID = new IntegerColumn(this, "reconciliation_account_id");
	public final CenterColumn ROUNDING_ACCOUNT_CENTER = new CenterColumn(this, "rounding_account_center");
	public final IntegerColumn ROUNDING_ACCOUNT_ID = new IntegerColumn(this, "rounding_account_id");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final StringColumn TYPE = new StringColumn(this, "type");

	protected Cashregisters(String shortName) {
		// Unlike most tables in this set, which pass null, this one hands
		// LoginNameType.CASHREGISTER to the superclass; Clients is the other table here that
		// passes a login name type.
		super("cashregisters", shortName, LoginNameType.CASHREGISTER);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Cashregisters copyForJoin(int number) {
		// The copy is built without register and gets its own column objects, so columns taken
		// from INSTANCE and from the copy belong to different table objects.
		return new Cashregisters(getSQLShortName() + "_" + number);
	}

}
