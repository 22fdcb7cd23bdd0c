/*
 * Maps the startup_campaign_subscription table, which ties a campaign to a referenced item given
 * by type, center, id and global id. One foreign key leads to StartupCampaign. The table is
 * registered once, and copyForJoin gives aliases.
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
 * The table startup_campaign_subscription.
 */
@SuppressWarnings("unused")
public class StartupCampaignSubscription extends ClubLeadTable {

	/**
	 * Built and registered once when the class initializes.
	 */
	public static final StartupCampaignSubscription INSTANCE = register(new StartupCampaignSubscription("t_startup_campaign_subscription"));

	public final CenterColumn REF_CENTER = new CenterColumn(this, "ref_center");
	/**
	 * The reference has both a center and id pair and a string global id; no join is declared for
	 * either.
	 */
	public final StringColumn REF_GLOBALID = new StringColumn(this, "ref_globalid");
	public final IntegerColumn REF_ID = new IntegerColumn(this, "ref_id");
	public final StringColumn REF_TYPE = new StringColumn(this, "ref_type");
	/**
	 * Both startup_campaign and startup_campaign_id exist; the join below uses
	 * startup_campaign_id.
	 */
	public final IntegerColumn STARTUP_CAMPAIGN = new IntegerColumn(this, "startup_campaign");
	public final IntegerColumn STARTUP_CAMPAIGN_ID = new IntegerColumn(this, "startup_campaign_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected StartupCampaignSubscription(String shortName) {
		super("startup_campaign_subscription", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public StartupCampaignSubscription copyForJoin(int number) {
		// The copy's own Joins object makes the copy, not INSTANCE, the join's source; for
		// example, 2 gives t_startup_campaign_subscription_2.
		return new StartupCampaignSubscription(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * startup_campaign_id pairs with id, and the supplier reads StartupCampaign.INSTANCE only
		 * when called.
		 */
		public final ClubLeadJoin STARTUP_CAMPAIGN = new ClubLeadJoin(StartupCampaignSubscription.this, () -> StartupCampaign.INSTANCE,
				new String[] { "startup_campaign_id" }, new String[] { "id" });
	}

}
