/*
 * Describes the campaign_codes table with only a code string and an integer id, reached through
 * one registered instance or renamed copies; it declares no joins.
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
 * The table campaign_codes.
 */
@SuppressWarnings("unused")
public class CampaignCodes extends ClubLeadTable {

	public static final CampaignCodes INSTANCE = register(new CampaignCodes("t_campaign_codes"));

	public final StringColumn CODE = new StringColumn(this, "code");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	protected CampaignCodes(String shortName) {
		// Passes null for the LoginNameType.
		super("campaign_codes", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CampaignCodes copyForJoin(int number) {
		// From INSTANCE, number 3 gives t_campaign_codes_3.
		return new CampaignCodes(getSQLShortName() + "_" + number);
	}

}
