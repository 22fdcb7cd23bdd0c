/*
 * Describes the subscription_change table: a registered shared instance, columns for the change
 * time, cancel time, effect date, a type string and the old subscription's key, and one foreign
 * key from that old key to subscriptions. Numbered copies let the table appear more than once in
 * one statement.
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
 * The table subscription_change.
 */
@SuppressWarnings("unused")
public class SubscriptionChange extends ClubLeadTable {

	public static final SubscriptionChange INSTANCE = register(new SubscriptionChange("t_subscription_change"));

	public final LongColumn CANCEL_TIME = new LongColumn(this, "cancel_time");
	public final LongColumn CHANGE_TIME = new LongColumn(this, "change_time");
	public final DateColumn EFFECT_DATE = new DateColumn(this, "effect_date");
	/**
	 * Together with OLD_SUBSCRIPTION_ID this forms the two-part key that the OLD_SUBSCRIPTION join
	 * names by its column strings rather than through these fields.
	 */
	public final CenterColumn OLD_SUBSCRIPTION_CENTER = new CenterColumn(this, "old_subscription_center");
	public final IntegerColumn OLD_SUBSCRIPTION_ID = new IntegerColumn(this, "old_subscription_id");
	public final StringColumn TYPE = new StringColumn(this, "type");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected SubscriptionChange(String shortName) {
		super("subscription_change", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public SubscriptionChange copyForJoin(int number) {
		// Appends "_" and the number to this object's short name, so 1 on INSTANCE gives
		// "t_subscription_change_1".
		return new SubscriptionChange(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Matches old_subscription_center to center and old_subscription_id to id in
		 * subscriptions. Both arrays must keep the same order, or the condition would compare
		 * mismatched columns.
		 */
		public final ClubLeadJoin OLD_SUBSCRIPTION = new ClubLeadJoin(SubscriptionChange.this, () -> Subscriptions.INSTANCE,
				new String[] { "old_subscription_center", "old_subscription_id" }, new String[] { "center", "id" });
	}

}
