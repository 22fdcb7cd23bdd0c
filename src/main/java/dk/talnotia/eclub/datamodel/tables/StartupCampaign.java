/*
 * Maps the startup_campaign table: id, a string state, a string saying what the campaign applies
 * to, and long start and end times. It has a registered instance and copyForJoin.
 * StartupCampaignSubscription joins to INSTANCE through its startup_campaign_id.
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
 * The table startup_campaign.
 */
@SuppressWarnings("unused")
public class StartupCampaign extends ClubLeadTable {

	/**
	 * Registered once at class initialization as t_startup_campaign; it is the target that
	 * StartupCampaignSubscription's join supplier returns.
	 */
	public static final StartupCampaign INSTANCE = register(new StartupCampaign("t_startup_campaign"));

	public final StringColumn CAMPAIGN_APPLY_FOR = new StringColumn(this, "campaign_apply_for");
	public final LongColumn ENDTIME = new LongColumn(this, "endtime");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final LongColumn STARTTIME = new LongColumn(this, "starttime");
	public final StringColumn STATE = new StringColumn(this, "state");

	protected StartupCampaign(String shortName) {
		super("startup_campaign", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public StartupCampaign copyForJoin(int number) {
		// A copy made with 2 has short name t_startup_campaign_2 and is not registered.
		return new StartupCampaign(getSQLShortName() + "_" + number);
	}

}
