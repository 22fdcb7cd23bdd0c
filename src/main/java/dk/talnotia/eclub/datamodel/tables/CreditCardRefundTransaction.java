/*
 * Describes credit_card_refund_transaction, a table whose four columns reference an account
 * transaction and a credit card refund. Joins turns those references into joins to AccountTrans
 * and Creditcardrefunds, and copyForJoin makes copies under new short names. Joins is built after
 * the columns, and each join receives the instance that created it.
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
 * The table credit_card_refund_transaction.
 */
@SuppressWarnings("unused")
public class CreditCardRefundTransaction extends ClubLeadTable {

	/**
	 * Built once with the short name t_credit_card_refund_transaction and passed through register.
	 */
	public static final CreditCardRefundTransaction INSTANCE = register(new CreditCardRefundTransaction("t_credit_card_refund_transaction"));

	/**
	 * The account transaction is referenced by a center, id and subid column, which the
	 * ACCOUNT_TRANS join matches as a three-part key.
	 */
	public final CenterColumn ACCOUNT_TRAN_CENTER = new CenterColumn(this, "account_tran_center");
	public final IntegerColumn ACCOUNT_TRAN_ID = new IntegerColumn(this, "account_tran_id");
	public final IntegerColumn ACCOUNT_TRAN_SUBID = new IntegerColumn(this, "account_tran_subid");
	/**
	 * A single integer referencing Creditcardrefunds by its id.
	 */
	public final IntegerColumn CREDIT_CARD_REFUND_ID = new IntegerColumn(this, "credit_card_refund_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * Table name credit_card_refund_transaction with a null third argument.
	 */
	protected CreditCardRefundTransaction(String shortName) {
		super("credit_card_refund_transaction", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CreditCardRefundTransaction copyForJoin(int number) {
		// For example, t_credit_card_refund_transaction with 2 gives
		// t_credit_card_refund_transaction_2.
		return new CreditCardRefundTransaction(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Pairs account_tran_center, account_tran_id and account_tran_subid with center, id and
		 * subid on AccountTrans. The supplier reads the target instance only when it is called.
		 */
		public final ClubLeadJoin ACCOUNT_TRANS = new ClubLeadJoin(CreditCardRefundTransaction.this, () -> AccountTrans.INSTANCE,
				new String[] { "account_tran_center", "account_tran_id", "account_tran_subid" }, new String[] { "center", "id", "subid" });
		/**
		 * credit_card_refund_id matches id on creditcardrefunds, a one-column join.
		 */
		public final ClubLeadJoin CREDIT_CARD_REFUND = new ClubLeadJoin(CreditCardRefundTransaction.this, () -> Creditcardrefunds.INSTANCE,
				new String[] { "credit_card_refund_id" }, new String[] { "id" });
	}

}
