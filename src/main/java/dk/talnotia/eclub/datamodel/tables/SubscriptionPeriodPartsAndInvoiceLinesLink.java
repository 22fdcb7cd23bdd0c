/*
 * Describes spp_invoicelines_link, whose rows tie a subscription period part to an invoice line,
 * each named by a three-part key of center, id and subid. Two foreign keys lead from those triples
 * to invoicelines and to subscriptionperiodparts. A third triple of period columns is declared as
 * plain columns with no join. Numbered copies supply extra short names for repeated use in one
 * statement.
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
 * The table spp_invoicelines_link.
 */
@SuppressWarnings("unused")
public class SubscriptionPeriodPartsAndInvoiceLinesLink extends ClubLeadTable {

	public static final SubscriptionPeriodPartsAndInvoiceLinesLink INSTANCE = register(new SubscriptionPeriodPartsAndInvoiceLinesLink("t_spp_invoicelines_link"));

	/**
	 * First column of the invoice-line triple, which the INVOICELINES join lists in the order
	 * center, id, subid.
	 */
	public final CenterColumn INVOICELINE_CENTER = new CenterColumn(this, "invoiceline_center");
	public final IntegerColumn INVOICELINE_ID = new IntegerColumn(this, "invoiceline_id");
	public final IntegerColumn INVOICELINE_SUBID = new IntegerColumn(this, "invoiceline_subid");
	/**
	 * The period_center, period_id and period_subid triple has no entry in Joins below.
	 */
	public final CenterColumn PERIOD_CENTER = new CenterColumn(this, "period_center");
	public final IntegerColumn PERIOD_ID = new IntegerColumn(this, "period_id");
	public final IntegerColumn PERIOD_SUBID = new IntegerColumn(this, "period_subid");
	public final CenterColumn SUBSCRIPTION_PERIOD_PART_CENTER = new CenterColumn(this, "subscription_period_part_center");
	public final IntegerColumn SUBSCRIPTION_PERIOD_PART_ID = new IntegerColumn(this, "subscription_period_part_id");
	public final IntegerColumn SUBSCRIPTION_PERIOD_PART_SUBID = new IntegerColumn(this, "subscription_period_part_subid");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected SubscriptionPeriodPartsAndInvoiceLinesLink(String shortName) {
		super("spp_invoicelines_link", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public SubscriptionPeriodPartsAndInvoiceLinesLink copyForJoin(int number) {
		// For example, the number 4 on INSTANCE yields "t_spp_invoicelines_link_4".
		return new SubscriptionPeriodPartsAndInvoiceLinesLink(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Three columns are paired by position: invoiceline_center to center, invoiceline_id to id
		 * and invoiceline_subid to subid. All three must stay aligned across both arrays, or the
		 * match would compare the wrong columns.
		 */
		public final ClubLeadJoin INVOICELINES = new ClubLeadJoin(SubscriptionPeriodPartsAndInvoiceLinesLink.this, () -> Invoicelines.INSTANCE,
				new String[] { "invoiceline_center", "invoiceline_id", "invoiceline_subid" }, new String[] { "center", "id", "subid" });
		/**
		 * Same shape for the period part, whose key in subscriptionperiodparts is center, id and
		 * subid, so the join needs all three columns.
		 */
		public final ClubLeadJoin SUBSCRIPTION_PERIOD_PARTS = new ClubLeadJoin(SubscriptionPeriodPartsAndInvoiceLinesLink.this, () -> Subscriptionperiodparts.INSTANCE,
				new String[] { "subscription_period_part_center", "subscription_period_part_id", "subscription_period_part_subid" }, new String[] { "center", "id", "subid" });
	}

}
