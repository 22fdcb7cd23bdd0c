/*
 * Describes the gift_cards table as a registered shared instance with eleven columns and a JOIN
 * holder. The holder has two foreign keys, to Invoicelines and to Products. Both keys match this
 * table's own center and id against center and id on the target side. This table passes
 * LoginNameType.GIFTCARD to the base constructor, where most tables pass null. copyForJoin copies
 * columns and joins together, so joins made from a copy start at that copy.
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
 * The table gift_cards.
 */
@SuppressWarnings("unused")
public class GiftCards extends ClubLeadTable {

	/**
	 * Shared instance with the short name t_gift_cards, kept after passing through register.
	 */
	public static final GiftCards INSTANCE = register(new GiftCards("t_gift_cards"));

	/**
	 * amount is typed BigDecimal, while amount_remaining below is declared as a StringColumn.
	 */
	public final ClubLeadColumn<BigDecimal> AMOUNT = new ClubLeadColumn<>(this, "amount", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn AMOUNT_REMAINING = new StringColumn(this, "amount_remaining");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	/**
	 * The only DateColumn here; the other time values in this table are LongColumns.
	 */
	public final DateColumn EXPIRATIONDATE = new DateColumn(this, "expirationdate");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	/**
	 * Payer reference as a center and id pair; no join is declared for it.
	 */
	public final CenterColumn PAYER_CENTER = new CenterColumn(this, "payer_center");
	public final IntegerColumn PAYER_ID = new IntegerColumn(this, "payer_id");
	public final LongColumn PURCHASE_TIME = new LongColumn(this, "purchase_time");
	public final IntegerColumn STATE = new IntegerColumn(this, "state");
	public final LongColumn USE_TIME = new LongColumn(this, "use_time");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected GiftCards(String shortName) {
		// Unlike most tables, it passes LoginNameType.GIFTCARD to ClubLeadTable; what the base
		// does with it lies in that class.
		super("gift_cards", shortName, LoginNameType.GIFTCARD);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public GiftCards copyForJoin(int number) {
		// A new instance named after the current short name plus an underscore and the number.
		// Registration happens only for INSTANCE.
		return new GiftCards(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Pairs this table's center and id with the center and id of Invoicelines, position by
		 * position. The supplier reads Invoicelines.INSTANCE only when called.
		 */
		public final ClubLeadJoin INVOICELINES = new ClubLeadJoin(GiftCards.this, () -> Invoicelines.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		/**
		 * Uses the same two source columns as INVOICELINES, center and id, here matched to the
		 * center and id of Products.
		 */
		public final ClubLeadJoin PRODUCTS = new ClubLeadJoin(GiftCards.this, () -> Products.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
	}

}
