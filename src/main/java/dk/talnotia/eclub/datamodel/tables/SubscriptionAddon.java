/*
 * Describes the subscription_addon table to the query layer through three parts: one registered
 * shared instance, one typed column object for each database column, and a JOIN holder with
 * foreign keys to the add-on product and to the parent subscription. Every column and join is
 * built against the instance that owns it. A copy made by copyForJoin therefore carries its own
 * set, bound to the new short name. The subscription link uses a two-part key, a center plus an
 * id, while the product link is a single id.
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
 * The table subscription_addon.
 */
@SuppressWarnings("unused")
public class SubscriptionAddon extends ClubLeadTable {

	/**
	 * The shared instance is built under the short name "t_subscription_addon" and handed to
	 * register; whatever register returns is what callers reach through INSTANCE.
	 */
	public static final SubscriptionAddon INSTANCE = register(new SubscriptionAddon("t_subscription_addon"));

	public final IntegerColumn ADDON_PRODUCT_ID = new IntegerColumn(this, "addon_product_id");
	public final DateColumn BINDING_END_DATE = new DateColumn(this, "binding_end_date");
	public final ClubLeadColumn<Boolean> CANCELLED = new ClubLeadColumn<>(this, "cancelled", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn CENTER_ID = new IntegerColumn(this, "center_id");
	public final LongColumn CREATION_TIME = new LongColumn(this, "creation_time");
	public final CenterColumn EMPLOYEE_CREATOR_CENTER = new CenterColumn(this, "employee_creator_center");
	public final IntegerColumn EMPLOYEE_CREATOR_ID = new IntegerColumn(this, "employee_creator_id");
	public final DateColumn END_DATE = new DateColumn(this, "end_date");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * Held as BigDecimal through the BIGDECIMAL column type, in the same way as CANCELLED is held
	 * as Boolean through BOOLEAN.
	 */
	public final ClubLeadColumn<BigDecimal> INDIVIDUAL_PRICE_PER_UNIT = new ClubLeadColumn<>(this, "individual_price_per_unit", ClubLeadColumnType.BIGDECIMAL);
	public final IntegerColumn SALES_INTERFACE = new IntegerColumn(this, "sales_interface");
	public final DateColumn START_DATE = new DateColumn(this, "start_date");
	public final CenterColumn SUBSCRIPTION_CENTER = new CenterColumn(this, "subscription_center");
	public final IntegerColumn SUBSCRIPTION_ID = new IntegerColumn(this, "subscription_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected SubscriptionAddon(String shortName) {
		// Passes the table name, the short name that tells separate uses apart, and null as the
		// third argument.
		super("subscription_addon", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public SubscriptionAddon copyForJoin(int number) {
		// The new name is this object's short name, then "_", then the number, so 2 on INSTANCE
		// gives "t_subscription_addon_2". Calling it on a copy stacks the suffixes, as in
		// "t_subscription_addon_2_3", and the copy is never passed to register.
		return new SubscriptionAddon(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Each pair of arrays matches local column names to target column names by position. The
		 * target table comes from a supplier, so its INSTANCE is read only when the join asks for
		 * it, not while this object is being built.
		 */
		public final ClubLeadJoin ADDON_PRODUCT = new ClubLeadJoin(SubscriptionAddon.this, () -> AddOnProduct.INSTANCE,
				new String[] { "addon_product_id" }, new String[] { "id" });
		public final ClubLeadJoin SUBSCRIPTION = new ClubLeadJoin(SubscriptionAddon.this, () -> Subscriptions.INSTANCE,
				new String[] { "subscription_center", "subscription_id" }, new String[] { "center", "id" });
	}

}
