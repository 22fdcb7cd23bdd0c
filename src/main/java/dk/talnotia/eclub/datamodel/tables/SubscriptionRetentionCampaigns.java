/*
 * Describes subscription_retention_campaigns: a registered shared instance, the row's own id,
 * campaign and campaign-code ids, and the subscription key. It has two foreign keys, one to
 * StartupCampaign's table and one to subscriptions. The campaign-code id has no join.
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
 * The table subscription_retention_campaigns.
 */
@SuppressWarnings("unused")
public class SubscriptionRetentionCampaigns extends ClubLeadTable {

	public static final SubscriptionRetentionCampaigns INSTANCE = register(new SubscriptionRetentionCampaigns("t_subscription_retention_campaigns"));

	/**
	 * No entry in Joins uses campaign_code_id; only campaign_id is linked.
	 */
	public final IntegerColumn CAMPAIGN_CODE_ID = new IntegerColumn(this, "campaign_code_id");
	public final IntegerColumn CAMPAIGN_ID = new IntegerColumn(this, "campaign_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final CenterColumn SUBSCRIPTION_CENTER = new CenterColumn(this, "subscription_center");
	public final IntegerColumn SUBSCRIPTION_ID = new IntegerColumn(this, "subscription_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected SubscriptionRetentionCampaigns(String shortName) {
		super("subscription_retention_campaigns", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public SubscriptionRetentionCampaigns copyForJoin(int number) {
		// Appends "_" and the number to the current short name, so 2 on INSTANCE gives
		// "t_subscription_retention_campaigns_2".
		return new SubscriptionRetentionCampaigns(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Single-column key from campaign_id to id. The supplier delays reading
		 * StartupCampaign.INSTANCE until the join needs it.
		 */
		public final ClubLeadJoin CAMPAIGN = new ClubLeadJoin(SubscriptionRetentionCampaigns.this, () -> StartupCampaign.INSTANCE,
				new String[] { "campaign_id" }, new String[] { "id" });
		/**
		 * Two-column key into subscriptions, with center and id matched in that order.
		 */
		public final ClubLeadJoin SUBSCRIPTION = new ClubLeadJoin(SubscriptionRetentionCampaigns.this, () -> Subscriptions.INSTANCE,
				new String[] { "subscription_center", "subscription_id" }, new String[] { "center", "id" });
	}

}
