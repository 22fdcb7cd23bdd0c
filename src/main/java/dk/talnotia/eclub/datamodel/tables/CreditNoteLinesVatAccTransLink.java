/*
 * Describes credit_note_lines_vat_acc_trans_link, which ties a credit note line to an account
 * transaction and holds two rate values. Both ends are three-part center/id/subid references, and
 * Joins turns each into a join to AccountTrans or CreditNoteLines. copyForJoin gives copies under
 * new short names for repeated use in one statement.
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
 * The table credit_note_lines_vat_acc_trans_link.
 */
@SuppressWarnings("unused")
public class CreditNoteLinesVatAccTransLink extends ClubLeadTable {

	/**
	 * Built once with the short name t_credit_note_lines_vat_acc_trans_link and passed through
	 * register.
	 */
	public static final CreditNoteLinesVatAccTransLink INSTANCE = register(new CreditNoteLinesVatAccTransLink("t_credit_note_lines_vat_acc_trans_link"));

	/**
	 * The account transaction side of the link, matched by the ACCOUNT_TRANS join.
	 */
	public final CenterColumn ACCOUNT_TRANS_CENTER = new CenterColumn(this, "account_trans_center");
	public final IntegerColumn ACCOUNT_TRANS_ID = new IntegerColumn(this, "account_trans_id");
	public final IntegerColumn ACCOUNT_TRANS_SUBID = new IntegerColumn(this, "account_trans_subid");
	/**
	 * The credit note line side, matched against center, id and subid of credit_note_lines.
	 */
	public final CenterColumn CREDIT_NOTE_LINE_CENTER = new CenterColumn(this, "credit_note_line_center");
	public final IntegerColumn CREDIT_NOTE_LINE_ID = new IntegerColumn(this, "credit_note_line_id");
	public final IntegerColumn CREDIT_NOTE_LINE_SUBID = new IntegerColumn(this, "credit_note_line_subid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * ORIG_RATE and RATE are separate BigDecimal columns, and nothing in this class ties one value
	 * to the other.
	 */
	public final ClubLeadColumn<BigDecimal> ORIG_RATE = new ClubLeadColumn<>(this, "orig_rate", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> RATE = new ClubLeadColumn<>(this, "rate", ClubLeadColumnType.BIGDECIMAL);

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * Table name credit_note_lines_vat_acc_trans_link with a null third argument.
	 */
	protected CreditNoteLinesVatAccTransLink(String shortName) {
		super("credit_note_lines_vat_acc_trans_link", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CreditNoteLinesVatAccTransLink copyForJoin(int number) {
		// Adds an underscore and the number: number 1 appends _1 to the current short name.
		return new CreditNoteLinesVatAccTransLink(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Three-part match: account_trans_center, account_trans_id and account_trans_subid to
		 * center, id and subid on AccountTrans.
		 */
		public final ClubLeadJoin ACCOUNT_TRANS = new ClubLeadJoin(CreditNoteLinesVatAccTransLink.this, () -> AccountTrans.INSTANCE,
				new String[] { "account_trans_center", "account_trans_id", "account_trans_subid" }, new String[] { "center", "id", "subid" });
		/**
		 * Pairs the three credit_note_line_ columns with center, id and subid on CreditNoteLines.
		 * The supplier reads that instance only when the join calls it.
		 */
		public final ClubLeadJoin CREDIT_NOTE_LINES = new ClubLeadJoin(CreditNoteLinesVatAccTransLink.this, () -> CreditNoteLines.INSTANCE,
				new String[] { "credit_note_line_center", "credit_note_line_id", "credit_note_line_subid" }, new String[] { "center", "id", "subid" });
	}

}
