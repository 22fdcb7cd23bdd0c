/*
 * Describes the bundle_campaign_usages table, which records a campaign id against an invoice line
 * named by its center, id and sub id. No joins are declared, so callers link it to other tables
 * through these columns themselves.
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
 * The table bundle_campaign_usages.
 */
@SuppressWarnings("unused")
public class BundleCampaignUsages extends ClubLeadTable {

	public static final BundleCampaignUsages INSTANCE = register(new BundleCampaignUsages("t_bundle_campaign_usages"));

	public final IntegerColumn CAMPAIGN_ID = new IntegerColumn(this, "campaign_id");
	/**
	 * invoice_line_center, invoice_line_id and invoice_line_sub_id form a three-part key.
	 */
	public final CenterColumn INVOICE_LINE_CENTER = new CenterColumn(this, "invoice_line_center");
	public final IntegerColumn INVOICE_LINE_ID = new IntegerColumn(this, "invoice_line_id");
	public final IntegerColumn INVOICE_LINE_SUB_ID = new IntegerColumn(this, "invoice_line_sub_id");

	protected BundleCampaignUsages(String shortName) {
		super("bundle_campaign_usages", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BundleCampaignUsages copyForJoin(int number) {
		// From INSTANCE, number 1 gives t_bundle_campaign_usages_1.
		return new BundleCampaignUsages(getSQLShortName() + "_" + number);
	}

}
