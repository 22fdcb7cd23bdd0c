/*
 * Describes the subscriptionperiodparts table. Rows are reached by center, id and subid, as the
 * link table's join shows. They hold from and to dates, a period number, state and type codes,
 * subscription and add-on prices as BigDecimal, prorata session counts, and entry, cancellation
 * and sync fields. The table's one join reuses its own center and id as the key into
 * subscriptions. Subid is therefore what separates the parts that belong to one subscription.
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
 * The table subscriptionperiodparts.
 */
@SuppressWarnings("unused")
public class Subscriptionperiodparts extends ClubLeadTable {

	public static final Subscriptionperiodparts INSTANCE = register(new Subscriptionperiodparts("t_subscriptionperiodparts"));

	/**
	 * Held as BigDecimal through BIGDECIMAL, like SUBSCRIPTION_PRICE below.
	 */
	public final ClubLeadColumn<BigDecimal> ADDONS_PRICE = new ClubLeadColumn<>(this, "addons_price", ClubLeadColumnType.BIGDECIMAL);
	public final IntegerColumn CAMPAIGN_CODE_ID = new IntegerColumn(this, "campaign_code_id");
	public final LongColumn CANCELLATION_TIME = new LongColumn(this, "cancellation_time");
	/**
	 * CENTER and ID serve both as part of this table's own three-part key and as the subscription
	 * key in the SUBSCRIPTION join.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	public final DateColumn FROM_DATE = new DateColumn(this, "from_date");
	/**
	 * Typed as Boolean through the BOOLEAN column type.
	 */
	public final ClubLeadColumn<Boolean> HAD_HARD_CLOSE_ROLE = new ClubLeadColumn<>(this, "had_hard_close_role", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn PERIOD_NUMBER = new IntegerColumn(this, "period_number");
	public final IntegerColumn PRORATA_SESSIONS = new IntegerColumn(this, "prorata_sessions");
	public final IntegerColumn PRORATA_SESSIONS_TOTAL = new IntegerColumn(this, "prorata_sessions_total");
	public final IntegerColumn SPP_STATE = new IntegerColumn(this, "spp_state");
	public final IntegerColumn SPP_TYPE = new IntegerColumn(this, "spp_type");
	/**
	 * Completes the center, id, subid triple that spp_invoicelines_link matches on. Without it, a
	 * link row could not single out one part.
	 */
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");
	public final ClubLeadColumn<BigDecimal> SUBSCRIPTION_PRICE = new ClubLeadColumn<>(this, "subscription_price", ClubLeadColumnType.BIGDECIMAL);
	public final DateColumn SYNC_DATE = new DateColumn(this, "sync_date");
	public final DateColumn TO_DATE = new DateColumn(this, "to_date");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Subscriptionperiodparts(String shortName) {
		super("subscriptionperiodparts", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Subscriptionperiodparts copyForJoin(int number) {
		// Appends "_" and the number to the current short name, so 1 on INSTANCE gives
		// "t_subscriptionperiodparts_1".
		return new Subscriptionperiodparts(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The same names appear on both sides, center to center and id to id. Every part sharing a
		 * center and id therefore resolves to one subscriptions row, whatever its subid.
		 */
		public final ClubLeadJoin SUBSCRIPTION = new ClubLeadJoin(Subscriptionperiodparts.this, () -> Subscriptions.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
	}

}
