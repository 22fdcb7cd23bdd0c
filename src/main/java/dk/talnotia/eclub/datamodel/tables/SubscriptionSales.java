/*
 * Describes the subscription_sales table. It has columns for sales, start, end, termination and
 * cancellation dates; the selling and cancelling employees' keys; owner fields; company and owner
 * person keys; and product and subscription-type keys. Its many BigDecimal price columns come in
 * groups of amount, discount and sponsored part. Joins lead to persons twice, to products, to
 * subscriptions twice and to subscription types. All columns and joins are bound to the owning
 * instance, so numbered copies carry their own set.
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
 * The table subscription_sales.
 */
@SuppressWarnings("unused")
public class SubscriptionSales extends ClubLeadTable {

	/**
	 * The shared instance is built under the short name "t_subscription_sales" and passed through
	 * register before it is stored.
	 */
	public static final SubscriptionSales INSTANCE = register(new SubscriptionSales("t_subscription_sales"));

	/**
	 * The cancellation date sits beside the cancellation employee's center and id. Neither this
	 * employee pair nor employee_center/employee_id has a join declared.
	 */
	public final DateColumn CANCELLATION_DATE = new DateColumn(this, "cancellation_date");
	public final CenterColumn CANCELLATION_EMPLOYEE_CENTER = new CenterColumn(this, "cancellation_employee_center");
	public final IntegerColumn CANCELLATION_EMPLOYEE_ID = new IntegerColumn(this, "cancellation_employee_id");
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	public final DateColumn END_DATE = new DateColumn(this, "end_date");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * owner_center, owner_id and owner_type are not used by any join. The PERSONS_OWNER join uses
	 * persons_owner_center/persons_owner_id instead.
	 */
	public final CenterColumn OWNER_CENTER = new CenterColumn(this, "owner_center");
	public final IntegerColumn OWNER_ID = new IntegerColumn(this, "owner_id");
	public final IntegerColumn OWNER_TYPE = new IntegerColumn(this, "owner_type");
	public final CenterColumn PERSONS_COMPANY_CENTER = new CenterColumn(this, "persons_company_center");
	public final IntegerColumn PERSONS_COMPANY_ID = new IntegerColumn(this, "persons_company_id");
	public final CenterColumn PERSONS_OWNER_CENTER = new CenterColumn(this, "persons_owner_center");
	public final IntegerColumn PERSONS_OWNER_ID = new IntegerColumn(this, "persons_owner_id");
	/**
	 * Each priced item has three BigDecimal columns: the amount, a discount and a sponsored part.
	 * The admin fee group is price_admin_fee, price_admin_fee_discount and
	 * price_admin_fee_sponsored. The initial, new and prorata groups follow the same pattern,
	 * while price_period stands alone.
	 */
	public final ClubLeadColumn<BigDecimal> PRICE_ADMIN_FEE = new ClubLeadColumn<>(this, "price_admin_fee", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_ADMIN_FEE_DISCOUNT = new ClubLeadColumn<>(this, "price_admin_fee_discount", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_ADMIN_FEE_SPONSORED = new ClubLeadColumn<>(this, "price_admin_fee_sponsored", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_INITIAL = new ClubLeadColumn<>(this, "price_initial", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_INITIAL_DISCOUNT = new ClubLeadColumn<>(this, "price_initial_discount", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_INITIAL_SPONSORED = new ClubLeadColumn<>(this, "price_initial_sponsored", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_NEW = new ClubLeadColumn<>(this, "price_new", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_NEW_DISCOUNT = new ClubLeadColumn<>(this, "price_new_discount", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_NEW_SPONSORED = new ClubLeadColumn<>(this, "price_new_sponsored", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_PERIOD = new ClubLeadColumn<>(this, "price_period", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_PRORATA = new ClubLeadColumn<>(this, "price_prorata", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_PRORATA_DISCOUNT = new ClubLeadColumn<>(this, "price_prorata_discount", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> PRICE_PRORATA_SPONSORED = new ClubLeadColumn<>(this, "price_prorata_sponsored", ClubLeadColumnType.BIGDECIMAL);
	/**
	 * Together with PRODUCT_ID this forms the key that the PRODUCT join matches to center and id
	 * in products.
	 */
	public final CenterColumn PRODUCT_CENTER = new CenterColumn(this, "product_center");
	public final IntegerColumn PRODUCT_ID = new IntegerColumn(this, "product_id");
	public final DateColumn SALES_DATE = new DateColumn(this, "sales_date");
	public final DateColumn START_DATE = new DateColumn(this, "start_date");
	/**
	 * subscriptiontype_center/subscriptiontype_id and
	 * subscription_type_center/subscription_type_id are separate column pairs, and
	 * subscription_type_type sits beside the second pair. Only the subscriptiontype_ pair feeds
	 * the SUBSCRIPTIONTYPES join.
	 */
	public final CenterColumn SUBSCRIPTIONTYPE_CENTER = new CenterColumn(this, "subscriptiontype_center");
	public final IntegerColumn SUBSCRIPTIONTYPE_ID = new IntegerColumn(this, "subscriptiontype_id");
	/**
	 * This subscription key is used by both the SUBSCRIPTION and the SUBSCRIPTION_CENTER joins.
	 */
	public final CenterColumn SUBSCRIPTION_CENTER = new CenterColumn(this, "subscription_center");
	public final IntegerColumn SUBSCRIPTION_ID = new IntegerColumn(this, "subscription_id");
	public final CenterColumn SUBSCRIPTION_TYPE_CENTER = new CenterColumn(this, "subscription_type_center");
	public final IntegerColumn SUBSCRIPTION_TYPE_ID = new IntegerColumn(this, "subscription_type_id");
	public final IntegerColumn SUBSCRIPTION_TYPE_TYPE = new IntegerColumn(this, "subscription_type_type");
	public final DateColumn TERMINATION_DATE = new DateColumn(this, "termination_date");
	/**
	 * An IntegerColumn here, whereas TYPE in subscription_change and subscription_freeze_period is
	 * a StringColumn.
	 */
	public final IntegerColumn TYPE = new IntegerColumn(this, "type");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected SubscriptionSales(String shortName) {
		super("subscription_sales", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public SubscriptionSales copyForJoin(int number) {
		// Appends "_" and the number to the current short name, so 2 on INSTANCE gives
		// "t_subscription_sales_2".
		return new SubscriptionSales(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * PERSONS_COMPANY and PERSONS_OWNER both target Persons.INSTANCE through different key
		 * pairs. Both therefore resolve to the same Persons object under one short name.
		 */
		public final ClubLeadJoin PERSONS_COMPANY = new ClubLeadJoin(SubscriptionSales.this, () -> Persons.INSTANCE,
				new String[] { "persons_company_center", "persons_company_id" }, new String[] { "center", "id" });
		public final ClubLeadJoin PERSONS_OWNER = new ClubLeadJoin(SubscriptionSales.this, () -> Persons.INSTANCE,
				new String[] { "persons_owner_center", "persons_owner_id" }, new String[] { "center", "id" });
		/**
		 * Two-part key from product_center and product_id to center and id in products.
		 */
		public final ClubLeadJoin PRODUCT = new ClubLeadJoin(SubscriptionSales.this, () -> Products.INSTANCE,
				new String[] { "product_center", "product_id" }, new String[] { "center", "id" });
		public final ClubLeadJoin SUBSCRIPTION = new ClubLeadJoin(SubscriptionSales.this, () -> Subscriptions.INSTANCE,
				new String[] { "subscription_center", "subscription_id" }, new String[] { "center", "id" });
		/**
		 * Uses subscriptiontype_center and subscriptiontype_id, not the subscription_type_
		 * columns.
		 */
		public final ClubLeadJoin SUBSCRIPTIONTYPES = new ClubLeadJoin(SubscriptionSales.this, () -> Subscriptiontypes.INSTANCE,
				new String[] { "subscriptiontype_center", "subscriptiontype_id" }, new String[] { "center", "id" });
		/**
		 * Has the same target and the same column pairs as SUBSCRIPTION, so either join yields the
		 * same match condition.
		 */
		public final ClubLeadJoin SUBSCRIPTION_CENTER = new ClubLeadJoin(SubscriptionSales.this, () -> Subscriptions.INSTANCE,
				new String[] { "subscription_center", "subscription_id" }, new String[] { "center", "id" });
	}

}
