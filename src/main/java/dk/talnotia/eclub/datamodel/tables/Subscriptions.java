/*
 * Describes the subscriptions table, the target of many of the joins in the other tables here, all
 * through a center plus id pair. It holds start, end, binding-end and billed-until dates,
 * BigDecimal prices, Boolean flags, owner, creator, extension and refmain keys, integer state
 * codes, and saved free days and months. It is the only table here whose constructor passes a
 * non-null third argument. Its own joins lead to centers, persons and subscription types. Because
 * other tables join to it, a statement reaching it twice needs a copyForJoin alias.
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
 * The table subscriptions.
 */
@SuppressWarnings("unused")
public class Subscriptions extends ClubLeadTable {

	/**
	 * The shared instance is built under the short name "t_subscriptions" and passed through
	 * register before it is stored.
	 */
	public static final Subscriptions INSTANCE = register(new Subscriptions("t_subscriptions"));

	public final DateColumn BILLED_UNTIL_DATE = new DateColumn(this, "billed_until_date");
	public final DateColumn BINDING_END_DATE = new DateColumn(this, "binding_end_date");
	/**
	 * Held as BigDecimal through BIGDECIMAL, as is SUBSCRIPTION_PRICE.
	 */
	public final ClubLeadColumn<BigDecimal> BINDING_PRICE = new ClubLeadColumn<>(this, "binding_price", ClubLeadColumnType.BIGDECIMAL);
	public final IntegerColumn CAMPAIGN_CODE_ID = new IntegerColumn(this, "campaign_code_id");
	/**
	 * CENTER, a CenterColumn, and CENTER_ID, an IntegerColumn, are different columns. CENTER with
	 * ID forms the key that other tables join to, while the CENTER join below uses center_id.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn CENTER_ID = new IntegerColumn(this, "center_id");
	public final LongColumn CREATION_TIME = new LongColumn(this, "creation_time");
	/**
	 * The creator pair, like extended_to and refmain further down, is a two-part key with no join
	 * declared.
	 */
	public final CenterColumn CREATOR_CENTER = new CenterColumn(this, "creator_center");
	public final IntegerColumn CREATOR_ID = new IntegerColumn(this, "creator_id");
	public final DateColumn END_DATE = new DateColumn(this, "end_date");
	public final DateColumn END_DATE_AUTO_BINDING_END_DATE = new DateColumn(this, "end_date_auto_binding_end_date");
	public final CenterColumn EXTENDED_TO_CENTER = new CenterColumn(this, "extended_to_center");
	public final IntegerColumn EXTENDED_TO_ID = new IntegerColumn(this, "extended_to_id");
	public final IntegerColumn FAMILY_ID = new IntegerColumn(this, "family_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * Like the IS_ flags below, this is typed as Boolean through the BOOLEAN column type.
	 */
	public final ClubLeadColumn<Boolean> INDIVIDUAL_PRICE = new ClubLeadColumn<>(this, "individual_price", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn INSTALLMENT_PLAN_ID = new IntegerColumn(this, "installment_plan_id");
	public final ClubLeadColumn<Boolean> IS_CHANGE_RESTRICTED = new ClubLeadColumn<>(this, "is_change_restricted", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> IS_PRICE_UPDATE_EXCLUDED = new ClubLeadColumn<>(this, "is_price_update_excluded", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> IS_STOP_REQUESTED_BY_MEMBER = new ClubLeadColumn<>(this, "is_stop_requested_by_member", ClubLeadColumnType.BOOLEAN);
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	/**
	 * The owner pair is not used by the PERSON join, which matches on center and id instead.
	 */
	public final CenterColumn OWNER_CENTER = new CenterColumn(this, "owner_center");
	public final IntegerColumn OWNER_ID = new IntegerColumn(this, "owner_id");
	public final IntegerColumn REC_CLIPCARD_CLIPS = new IntegerColumn(this, "rec_clipcard_clips");
	public final CenterColumn REFMAIN_CENTER = new CenterColumn(this, "refmain_center");
	public final IntegerColumn REFMAIN_ID = new IntegerColumn(this, "refmain_id");
	public final IntegerColumn SAVED_FREE_DAYS = new IntegerColumn(this, "saved_free_days");
	public final IntegerColumn SAVED_FREE_MONTHS = new IntegerColumn(this, "saved_free_months");
	public final DateColumn START_DATE = new DateColumn(this, "start_date");
	/**
	 * STATE and SUB_STATE are separate integer columns.
	 */
	public final IntegerColumn STATE = new IntegerColumn(this, "state");
	public final CenterColumn SUBSCRIPTIONTYPE_CENTER = new CenterColumn(this, "subscriptiontype_center");
	public final IntegerColumn SUBSCRIPTIONTYPE_ID = new IntegerColumn(this, "subscriptiontype_id");
	public final ClubLeadColumn<BigDecimal> SUBSCRIPTION_PRICE = new ClubLeadColumn<>(this, "subscription_price", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn SUB_COMMENT = new StringColumn(this, "sub_comment");
	public final IntegerColumn SUB_STATE = new IntegerColumn(this, "sub_state");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Subscriptions(String shortName) {
		// Passes LoginNameType.SUBSCRIPTION as the third argument, where the other tables pass
		// null.
		super("subscriptions", shortName, LoginNameType.SUBSCRIPTION);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Subscriptions copyForJoin(int number) {
		// Appends "_" and the number to the current short name, so 2 on INSTANCE gives
		// "t_subscriptions_2". This is the way to reach subscriptions under two names in one
		// statement.
		return new Subscriptions(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Single-column key from center_id to id in centers. The supplier delays reading
		 * Centers.INSTANCE until the join needs it.
		 */
		public final ClubLeadJoin CENTER = new ClubLeadJoin(Subscriptions.this, () -> Centers.INSTANCE,
				new String[] { "center_id" }, new String[] { "id" });
		/**
		 * Pairs center with center and id with id, so it matches the subscription's own key rather
		 * than owner_center/owner_id.
		 */
		public final ClubLeadJoin PERSON = new ClubLeadJoin(Subscriptions.this, () -> Persons.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		/**
		 * PRODUCT_SUBSCRIPTION_TYPE and SUBSCRIPTION_TYPE share the target and the column pairs,
		 * so they yield the same match condition.
		 */
		public final ClubLeadJoin PRODUCT_SUBSCRIPTION_TYPE = new ClubLeadJoin(Subscriptions.this, () -> Subscriptiontypes.INSTANCE,
				new String[] { "subscriptiontype_center", "subscriptiontype_id" }, new String[] { "center", "id" });
		public final ClubLeadJoin SUBSCRIPTION_TYPE = new ClubLeadJoin(Subscriptions.this, () -> Subscriptiontypes.INSTANCE,
				new String[] { "subscriptiontype_center", "subscriptiontype_id" }, new String[] { "center", "id" });
	}

}
