/*
 * Describes the creditcardtransactions table: amount, authorisation, card, capture and state
 * columns, plus references to a card-on-file payment agreement, a general ledger transaction and
 * an invoice. Its only join is named ACCOUNT_TRANS, and it goes through the gl_trans columns to
 * AccountTrans. copyForJoin gives separately named copies, each with fresh columns and joins.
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
 * The table creditcardtransactions.
 */
@SuppressWarnings("unused")
public class Creditcardtransactions extends ClubLeadTable {

	/**
	 * Created once with the short name t_creditcardtransactions and passed through register.
	 */
	public static final Creditcardtransactions INSTANCE = register(new Creditcardtransactions("t_creditcardtransactions"));

	/**
	 * ACCOUNT_ID and ACCOUNT_NUMBER are string columns, separate from the account transaction
	 * reference used by the join.
	 */
	public final StringColumn ACCOUNT_ID = new StringColumn(this, "account_id");
	public final StringColumn ACCOUNT_NUMBER = new StringColumn(this, "account_number");
	public final ClubLeadColumn<BigDecimal> AMOUNT = new ClubLeadColumn<>(this, "amount", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn AUTHORISATION_CODE = new StringColumn(this, "authorisation_code");
	public final IntegerColumn CAPTURE_TYPE = new IntegerColumn(this, "capture_type");
	/**
	 * A boolean flag typed through ClubLeadColumnType.BOOLEAN.
	 */
	public final ClubLeadColumn<Boolean> CARD_SWIPED = new ClubLeadColumn<>(this, "card_swiped", ClubLeadColumnType.BOOLEAN);
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	/**
	 * A three-part payment agreement reference. No join is declared for it in this class.
	 */
	public final CenterColumn COF_PAYMENT_AGREEMENT_CENTER = new CenterColumn(this, "cof_payment_agreement_center");
	public final IntegerColumn COF_PAYMENT_AGREEMENT_ID = new IntegerColumn(this, "cof_payment_agreement_id");
	public final IntegerColumn COF_PAYMENT_AGREEMENT_SUBID = new IntegerColumn(this, "cof_payment_agreement_subid");
	/**
	 * The expiration date is stored as a string column.
	 */
	public final StringColumn EXPIRATION_DATE = new StringColumn(this, "expiration_date");
	public final StringColumn FISCAL_RECEIPT_NUMBER = new StringColumn(this, "fiscal_receipt_number");
	/**
	 * These three columns are the local side of the ACCOUNT_TRANS join.
	 */
	public final CenterColumn GL_TRANS_CENTER = new CenterColumn(this, "gl_trans_center");
	public final IntegerColumn GL_TRANS_ID = new IntegerColumn(this, "gl_trans_id");
	public final IntegerColumn GL_TRANS_SUBID = new IntegerColumn(this, "gl_trans_subid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * A center and id invoice reference. No join to invoices is declared in this class.
	 */
	public final CenterColumn INVOICE_CENTER = new CenterColumn(this, "invoice_center");
	public final IntegerColumn INVOICE_ID = new IntegerColumn(this, "invoice_id");
	public final ClubLeadColumn<Boolean> IS_CARD_ON_FILE = new ClubLeadColumn<>(this, "is_card_on_file", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn METHOD = new IntegerColumn(this, "method");
	public final StringColumn ORDER_ID = new StringColumn(this, "order_id");
	public final StringColumn RECURRING_AGREEMENT_REF = new StringColumn(this, "recurring_agreement_ref");
	public final StringColumn RETURN_CODE = new StringColumn(this, "return_code");
	public final StringColumn RETURN_DETAILS = new StringColumn(this, "return_details");
	public final StringColumn TRANSACTION_ID = new StringColumn(this, "transaction_id");
	/**
	 * TRANSACTION_STATE and TYPE are plain integers, and this class gives no meaning to their
	 * values.
	 */
	public final IntegerColumn TRANSACTION_STATE = new IntegerColumn(this, "transaction_state");
	public final IntegerColumn TYPE = new IntegerColumn(this, "type");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * Table name creditcardtransactions with a null third argument.
	 */
	protected Creditcardtransactions(String shortName) {
		super("creditcardtransactions", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Creditcardtransactions copyForJoin(int number) {
		// For example, t_creditcardtransactions with 2 gives t_creditcardtransactions_2.
		return new Creditcardtransactions(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Although named ACCOUNT_TRANS, it matches gl_trans_center, gl_trans_id and gl_trans_subid
		 * by position to center, id and subid on AccountTrans.
		 */
		public final ClubLeadJoin ACCOUNT_TRANS = new ClubLeadJoin(Creditcardtransactions.this, () -> AccountTrans.INSTANCE,
				new String[] { "gl_trans_center", "gl_trans_id", "gl_trans_subid" }, new String[] { "center", "id", "subid" });
	}

}
