/*
 * Maps the art_match table, which records an amount between ar_trans rows. Four center/id/subid
 * triples (paid, payee, payer, paying) are kept, plus canceled and entry times and a rule number.
 * Two joins, both aimed at ArTrans' center, id and subid, are declared in JOIN. Because both joins
 * return the same ArTrans.INSTANCE, a statement following both reaches that table twice.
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
 * The table art_match.
 */
@SuppressWarnings("unused")
public class ArtMatch extends ClubLeadTable {

	public static final ArtMatch INSTANCE = register(new ArtMatch("t_art_match"));

	/**
	 * AMOUNT is a generic column typed BigDecimal through both the type argument and
	 * ClubLeadColumnType.BIGDECIMAL.
	 */
	public final ClubLeadColumn<BigDecimal> AMOUNT = new ClubLeadColumn<>(this, "amount", ClubLeadColumnType.BIGDECIMAL);
	/**
	 * The four triples share one layout of a CenterColumn followed by id and subid integer
	 * columns; each triple is the shape that a join to ArTrans' three-column key needs.
	 */
	public final CenterColumn ART_PAID_CENTER = new CenterColumn(this, "art_paid_center");
	public final IntegerColumn ART_PAID_ID = new IntegerColumn(this, "art_paid_id");
	public final IntegerColumn ART_PAID_SUBID = new IntegerColumn(this, "art_paid_subid");
	public final CenterColumn ART_PAYEE_CENTER = new CenterColumn(this, "art_payee_center");
	public final IntegerColumn ART_PAYEE_ID = new IntegerColumn(this, "art_payee_id");
	public final IntegerColumn ART_PAYEE_SUBID = new IntegerColumn(this, "art_payee_subid");
	public final CenterColumn ART_PAYER_CENTER = new CenterColumn(this, "art_payer_center");
	public final IntegerColumn ART_PAYER_ID = new IntegerColumn(this, "art_payer_id");
	public final IntegerColumn ART_PAYER_SUBID = new IntegerColumn(this, "art_payer_subid");
	public final CenterColumn ART_PAYING_CENTER = new CenterColumn(this, "art_paying_center");
	public final IntegerColumn ART_PAYING_ID = new IntegerColumn(this, "art_paying_id");
	public final IntegerColumn ART_PAYING_SUBID = new IntegerColumn(this, "art_paying_subid");
	/**
	 * CANCELED_TIME and ENTRY_TIME are LongColumns, the same column class ArTrans uses for its
	 * times.
	 */
	public final LongColumn CANCELED_TIME = new LongColumn(this, "canceled_time");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn USED_RULE = new IntegerColumn(this, "used_rule");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected ArtMatch(String shortName) {
		// Passes null as the third argument to the superclass constructor.
		super("art_match", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ArtMatch copyForJoin(int number) {
		// With getSQLShortName() returning t_art_match, copyForJoin(2) names the copy
		// t_art_match_2.
		return new ArtMatch(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Lists three source columns against ArTrans' center, id and subid in parallel order. The
		 * target is read through a lambda when it is invoked.
		 */
		public final ClubLeadJoin ART_PAYEE = new ClubLeadJoin(ArtMatch.this, () -> ArTrans.INSTANCE,
				new String[] { "art_paid_center", "art_paid_id", "art_paid_subid" }, new String[] { "center", "id", "subid" });
		/**
		 * Uses the art_paying triple as its source against the same three ArTrans columns as
		 * ART_PAYEE.
		 */
		public final ClubLeadJoin ART_PAYER = new ClubLeadJoin(ArtMatch.this, () -> ArTrans.INSTANCE,
				new String[] { "art_paying_center", "art_paying_id", "art_paying_subid" }, new String[] { "center", "id", "subid" });
	}

}
