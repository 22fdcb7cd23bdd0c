/*
 * Describes the card_clip_usages table, with the clip count, state, type and activation,
 * cancellation and event times for a card. Its one foreign key reaches Clipcards through the
 * card's three-part key, and it is held in a per-instance Joins so that copies join from
 * themselves.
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
 * The table card_clip_usages.
 */
@SuppressWarnings("unused")
public class CardClipUsages extends ClubLeadTable {

	public static final CardClipUsages INSTANCE = register(new CardClipUsages("t_card_clip_usages"));

	/**
	 * activation_timestamp, cancellation_timestamp and time are all long columns.
	 */
	public final LongColumn ACTIVATION_TIMESTAMP = new LongColumn(this, "activation_timestamp");
	public final LongColumn CANCELLATION_TIMESTAMP = new LongColumn(this, "cancellation_timestamp");
	public final CenterColumn CARD_CENTER = new CenterColumn(this, "card_center");
	public final IntegerColumn CARD_ID = new IntegerColumn(this, "card_id");
	public final IntegerColumn CARD_SUBID = new IntegerColumn(this, "card_subid");
	public final IntegerColumn CLIPS = new IntegerColumn(this, "clips");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final LongColumn TIME = new LongColumn(this, "time");
	public final StringColumn TYPE = new StringColumn(this, "type");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected CardClipUsages(String shortName) {
		super("card_clip_usages", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CardClipUsages copyForJoin(int number) {
		// From INSTANCE, number 1 gives t_card_clip_usages_1.
		return new CardClipUsages(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The only three-column join in these tables: card_center pairs with center, card_id with
		 * id and card_subid with subid, matched by position in the arrays.
		 */
		public final ClubLeadJoin CARDS = new ClubLeadJoin(CardClipUsages.this, () -> Clipcards.INSTANCE,
				new String[] { "card_center", "card_id", "card_subid" }, new String[] { "center", "id", "subid" });
	}

}
