/*
 * Describes the subscription_reduced_period table with the same column set as
 * subscription_freeze_period: start and end dates, entry and cancel times, state and type strings,
 * and the subscription key. Unlike the other tables here, it declares no Joins class and no JOIN
 * field, so it offers no foreign key even though it has the subscription key columns.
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
 * The table subscription_reduced_period.
 */
@SuppressWarnings("unused")
public class SubscriptionReducedPeriod extends ClubLeadTable {

	public static final SubscriptionReducedPeriod INSTANCE = register(new SubscriptionReducedPeriod("t_subscription_reduced_period"));

	public final LongColumn CANCEL_TIME = new LongColumn(this, "cancel_time");
	public final DateColumn END_DATE = new DateColumn(this, "end_date");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	public final DateColumn START_DATE = new DateColumn(this, "start_date");
	public final StringColumn STATE = new StringColumn(this, "state");
	/**
	 * subscription_center and subscription_id are plain columns here, with no predefined join to
	 * subscriptions.
	 */
	public final CenterColumn SUBSCRIPTION_CENTER = new CenterColumn(this, "subscription_center");
	public final IntegerColumn SUBSCRIPTION_ID = new IntegerColumn(this, "subscription_id");
	public final StringColumn TYPE = new StringColumn(this, "type");

	/**
	 * Passes null as the third argument, as the other non-subscription tables do.
	 */
	protected SubscriptionReducedPeriod(String shortName) {
		super("subscription_reduced_period", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public SubscriptionReducedPeriod copyForJoin(int number) {
		// Appends "_" and the number to the current short name, so 1 on INSTANCE gives
		// "t_subscription_reduced_period_1".
		return new SubscriptionReducedPeriod(getSQLShortName() + "_" + number);
	}

}
