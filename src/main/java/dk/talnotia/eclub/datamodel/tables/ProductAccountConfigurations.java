/*
 * Describes the product_account_configurations table: one registered instance whose columns give
 * an account configuration's name, its type and scope, a blocked flag, and a set of account
 * references stored as global id strings. No joins leave this table; Products reaches it by
 * matching product_account_configuration_id to ID. copyForJoin makes an extra, unregistered alias.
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
 * The table product_account_configurations.
 */
@SuppressWarnings("unused")
public class ProductAccountConfigurations extends ClubLeadTable {

	public static final ProductAccountConfigurations INSTANCE = register(new ProductAccountConfigurations("t_product_account_configurations"));

	public final ClubLeadColumn<Boolean> BLOCKED = new ClubLeadColumn<>(this, "blocked", ClubLeadColumnType.BOOLEAN);
	/**
	 * Each account column ending in _GLOBALID is a string column, so accounts are referenced here
	 * by global id rather than by a center and id pair.
	 */
	public final StringColumn DEFER_LIA_ACCOUNT_GLOBALID = new StringColumn(this, "defer_lia_account_globalid");
	public final StringColumn DEFER_REV_ACCOUNT_GLOBALID = new StringColumn(this, "defer_rev_account_globalid");
	public final StringColumn EXPENSES_ACCOUNT_GLOBALID = new StringColumn(this, "expenses_account_globalid");
	/**
	 * ID is the target of Products.JOIN.PRODUCT_ACCOUNT_CONFIGURATION.
	 */
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn INVENTORY_ACCOUNT_GLOBALID = new StringColumn(this, "inventory_account_globalid");
	public final StringColumn NAME = new StringColumn(this, "name");
	public final StringColumn PRODUCT_ACCOUNT_TYPE = new StringColumn(this, "product_account_type");
	public final StringColumn REFUND_ACCOUNT_GLOBALID = new StringColumn(this, "refund_account_globalid");
	public final StringColumn SALES_ACCOUNT_GLOBALID = new StringColumn(this, "sales_account_globalid");
	/**
	 * SCOPE_ID and SCOPE_TYPE are plain columns with no join declared on them, so any link they
	 * make is resolved outside this class.
	 */
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");
	public final StringColumn WRITE_OFF_ACCOUNT_GLOBALID = new StringColumn(this, "write_off_account_globalid");

	protected ProductAccountConfigurations(String shortName) {
		super("product_account_configurations", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ProductAccountConfigurations copyForJoin(int number) {
		// For example, t_product_account_configurations with number 1 gives
		// t_product_account_configurations_1.
		return new ProductAccountConfigurations(getSQLShortName() + "_" + number);
	}

}
