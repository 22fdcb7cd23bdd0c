/*
 * Describes the products table: a registered instance with typed columns for naming, pricing,
 * commission, visibility flags and links, plus three joins. Decimal prices and amounts use
 * ClubLeadColumn with BIGDECIMAL, flags use BOOLEAN, and keys use the center and integer column
 * classes. The JOIN holder leads to product_group, product_account_configurations and roles. Every
 * join and column belongs to the instance that built it, so copyForJoin yields an alias whose
 * joins start from the alias.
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
 * The table products.
 */
@SuppressWarnings("unused")
public class Products extends ClubLeadTable {

	public static final Products INSTANCE = register(new Products("t_products"));

	public final ClubLeadColumn<Boolean> BLOCKED = new ClubLeadColumn<>(this, "blocked", ClubLeadColumnType.BOOLEAN);
	/**
	 * CENTER and ID make the pair that ProductAndProductGroupLink.JOIN.PRODUCT matches
	 * product_center and product_id against.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	/**
	 * The field mirrors the column name coment exactly as written; the string must match the
	 * database column.
	 */
	public final StringColumn COMENT = new StringColumn(this, "coment");
	public final StringColumn COMMISSIONABLE = new StringColumn(this, "commissionable");
	public final ClubLeadColumn<BigDecimal> COST_PRICE = new ClubLeadColumn<>(this, "cost_price", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final ClubLeadColumn<BigDecimal> FLAT_RATE_COMMISSION = new ClubLeadColumn<>(this, "flat_rate_commission", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn GLOBALID = new StringColumn(this, "globalid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn MAPI_DESCRIPTION = new StringColumn(this, "mapi_description");
	public final IntegerColumn MAPI_RANK = new IntegerColumn(this, "mapi_rank");
	public final StringColumn MAPI_SELLING_POINTS = new StringColumn(this, "mapi_selling_points");
	public final ClubLeadColumn<BigDecimal> MIN_PRICE = new ClubLeadColumn<>(this, "min_price", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn NAME = new StringColumn(this, "name");
	public final ClubLeadColumn<Boolean> NEEDS_PRIVILEGE = new ClubLeadColumn<>(this, "needs_privilege", ClubLeadColumnType.BOOLEAN);
	/**
	 * PERIOD_COMMISSION and SALES_COMMISSION are integer columns, while FLAT_RATE_COMMISSION is
	 * decimal.
	 */
	public final IntegerColumn PERIOD_COMMISSION = new IntegerColumn(this, "period_commission");
	public final ClubLeadColumn<BigDecimal> PRICE = new ClubLeadColumn<>(this, "price", ClubLeadColumnType.BIGDECIMAL);
	/**
	 * The source column of JOIN.PRIMARY_PRODUCT_GROUP, matched to product_group.id.
	 */
	public final IntegerColumn PRIMARY_PRODUCT_GROUP_ID = new IntegerColumn(this, "primary_product_group_id");
	/**
	 * The source column of JOIN.PRODUCT_ACCOUNT_CONFIGURATION, matched to
	 * product_account_configurations.id.
	 */
	public final IntegerColumn PRODUCT_ACCOUNT_CONFIGURATION_ID = new IntegerColumn(this, "product_account_configuration_id");
	public final IntegerColumn PTYPE = new IntegerColumn(this, "ptype");
	public final ClubLeadColumn<Boolean> RETURNABLE = new ClubLeadColumn<>(this, "returnable", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ROLE_ID = new IntegerColumn(this, "role_id");
	public final IntegerColumn SALES_COMMISSION = new IntegerColumn(this, "sales_commission");
	public final IntegerColumn SALES_UNITS = new IntegerColumn(this, "sales_units");
	public final ClubLeadColumn<Boolean> SHOW_IN_SALE = new ClubLeadColumn<>(this, "show_in_sale", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> SHOW_ON_MOBILE_API = new ClubLeadColumn<>(this, "show_on_mobile_api", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> SHOW_ON_WEB = new ClubLeadColumn<>(this, "show_on_web", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> SOLD_OUTSIDE_HOME_CENTER = new ClubLeadColumn<>(this, "sold_outside_home_center", ClubLeadColumnType.BOOLEAN);
	public final StringColumn WEBNAME = new StringColumn(this, "webname");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Products(String shortName) {
		// Passes LoginNameType.PRODUCT to the base class, where most sibling tables pass null.
		super("products", shortName, LoginNameType.PRODUCT);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Products copyForJoin(int number) {
		// For example, t_products with number 2 gives t_products_2, whose three joins start from
		// t_products_2.
		return new Products(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Each of the three joins maps one integer column of this table to the id of another
		 * table. The target is given as a supplier, so the other class's INSTANCE is read only
		 * when the join needs it.
		 */
		public final ClubLeadJoin PRIMARY_PRODUCT_GROUP = new ClubLeadJoin(Products.this, () -> ProductGroup.INSTANCE,
				new String[] { "primary_product_group_id" }, new String[] { "id" });
		public final ClubLeadJoin PRODUCT_ACCOUNT_CONFIGURATION = new ClubLeadJoin(Products.this, () -> ProductAccountConfigurations.INSTANCE,
				new String[] { "product_account_configuration_id" }, new String[] { "id" });
		/**
		 * Joins role_id to the id column of the table held by Roles.INSTANCE.
		 */
		public final ClubLeadJoin ROLES = new ClubLeadJoin(Products.this, () -> Roles.INSTANCE,
				new String[] { "role_id" }, new String[] { "id" });
	}

}
