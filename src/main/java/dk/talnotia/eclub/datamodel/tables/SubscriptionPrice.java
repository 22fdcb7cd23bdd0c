/*
 * Describes the subscription_price table: a registered shared instance, a BigDecimal price column,
 * from and to dates, a Boolean cancelled flag and the subscription key, and one foreign key to
 * subscriptions. Numbered copies allow a second alias of the table in one statement.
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
 * The table subscription_price.
 */
@SuppressWarnings("unused")
public class SubscriptionPrice extends ClubLeadTable {

	public static final SubscriptionPrice INSTANCE = register(new SubscriptionPrice("t_subscription_price"));

	/**
	 * Typed as Boolean through the BOOLEAN column type.
	 */
	public final ClubLeadColumn<Boolean> CANCELLED = new ClubLeadColumn<>(this, "cancelled", ClubLeadColumnType.BOOLEAN);
	public final DateColumn FROM_DATE = new DateColumn(this, "from_date");
	/**
	 * Typed as BigDecimal through the BIGDECIMAL column type.
	 */
	public final ClubLeadColumn<BigDecimal> PRICE = new ClubLeadColumn<>(this, "price", ClubLeadColumnType.BIGDECIMAL);
	public final CenterColumn SUBSCRIPTION_CENTER = new CenterColumn(this, "subscription_center");
	public final IntegerColumn SUBSCRIPTION_ID = new IntegerColumn(this, "subscription_id");
	public final DateColumn TO_DATE = new DateColumn(this, "to_date");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * Passes null as the third argument, as every table here does except subscriptions.
	 */
	protected SubscriptionPrice(String shortName) {
		super("subscription_price", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public SubscriptionPrice copyForJoin(int number) {
		// Appends "_" and the number to the current short name, so 3 on INSTANCE gives
		// "t_subscription_price_3".
		return new SubscriptionPrice(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Two-part key: subscription_center matches center and subscription_id matches id, with
		 * the target read through the supplier.
		 */
		public final ClubLeadJoin SUBSCRIPTION = new ClubLeadJoin(SubscriptionPrice.this, () -> Subscriptions.INSTANCE,
				new String[] { "subscription_center", "subscription_id" }, new String[] { "center", "id" });
	}

}
