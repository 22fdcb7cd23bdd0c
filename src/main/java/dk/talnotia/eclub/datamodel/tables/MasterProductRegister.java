/*
 * Describes the masterproductregister table through a registered instance and numbered copies,
 * with no joins declared. Its columns cover a product blob, several cached_ values, ids for a
 * contract template and two account configs, a definition key, a global id and a scope type and id
 * pair. It also holds a state string and a last-modified long. Each copy gets its own column
 * objects because columns are instance fields built with this.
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
 * The table masterproductregister.
 */
@SuppressWarnings("unused")
public class MasterProductRegister extends ClubLeadTable {

	public static final MasterProductRegister INSTANCE = register(new MasterProductRegister("t_masterproductregister"));

	/**
	 * The CACHED_ columns use different column types: strings for external id and name, BigDecimal
	 * for the two prices, and integer for product type.
	 */
	public final StringColumn CACHED_EXTERNALID = new StringColumn(this, "cached_externalid");
	/**
	 * Read as BigDecimal through the generic column with the BIGDECIMAL type, like
	 * CACHED_PRODUCTPRICE.
	 */
	public final ClubLeadColumn<BigDecimal> CACHED_PRODUCTCOSTPRICE = new ClubLeadColumn<>(this, "cached_productcostprice", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn CACHED_PRODUCTNAME = new StringColumn(this, "cached_productname");
	public final ClubLeadColumn<BigDecimal> CACHED_PRODUCTPRICE = new ClubLeadColumn<>(this, "cached_productprice", ClubLeadColumnType.BIGDECIMAL);
	public final IntegerColumn CACHED_PRODUCTTYPE = new IntegerColumn(this, "cached_producttype");
	public final IntegerColumn CONTRACT_TEMPLATE_ID = new IntegerColumn(this, "contract_template_id");
	/**
	 * CONTRACT_TEMPLATE_ID, CREATION_ACCOUNT_CONFIG_ID and PRODUCT_ACCOUNT_CONFIG_ID are plain
	 * integer columns with no joins declared.
	 */
	public final IntegerColumn CREATION_ACCOUNT_CONFIG_ID = new IntegerColumn(this, "creation_account_config_id");
	public final IntegerColumn DEFINITION_KEY = new IntegerColumn(this, "definition_key");
	public final StringColumn GLOBALID = new StringColumn(this, "globalid");
	/**
	 * Read as Boolean through the generic column with the BOOLEAN type.
	 */
	public final ClubLeadColumn<Boolean> HAS_FUTURE_PRICE_CHANGE = new ClubLeadColumn<>(this, "has_future_price_change", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	public final StringColumn MAPI_SELLING_POINTS = new StringColumn(this, "mapi_selling_points");
	/**
	 * The product itself is stored in a blob column.
	 */
	public final BlobColumn PRODUCT = new BlobColumn(this, "product");
	public final IntegerColumn PRODUCT_ACCOUNT_CONFIG_ID = new IntegerColumn(this, "product_account_config_id");
	/**
	 * SCOPE_ID is an integer and SCOPE_TYPE a string; together they form the scope pair.
	 */
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");
	public final StringColumn STATE = new StringColumn(this, "state");

	protected MasterProductRegister(String shortName) {
		super("masterproductregister", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public MasterProductRegister copyForJoin(int number) {
		// INSTANCE.copyForJoin(3) yields t_masterproductregister_3. The copy is not registered.
		return new MasterProductRegister(getSQLShortName() + "_" + number);
	}

}
