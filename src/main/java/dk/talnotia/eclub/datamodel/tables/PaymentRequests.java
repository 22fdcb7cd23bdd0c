/*
 * Describes the payment_requests table: a shared INSTANCE, columns for amounts, dates, state and
 * fee invoice lines, and a JOIN holder of five foreign keys. The keys point to account
 * receivables, clearinghouse creditors, two invoice lines and a payment request specification.
 * Every join is built from this object, so a copy's joins start from the copy. Join columns are
 * named as strings that must match the column names declared above. Target tables are reached
 * through suppliers, read only when called.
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
 * The table payment_requests.
 */
@SuppressWarnings("unused")
public class PaymentRequests extends ClubLeadTable {

	public static final PaymentRequests INSTANCE = register(new PaymentRequests("t_payment_requests"));

	public final IntegerColumn AGR_SUBID = new IntegerColumn(this, "agr_subid");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn CLEARINGHOUSE_CREDITOR_ID = new IntegerColumn(this, "clearinghouse_creditor_id");
	public final IntegerColumn CLEARINGHOUSE_ID = new IntegerColumn(this, "clearinghouse_id");
	public final CenterColumn COLL_FEE_INVLINE_CENTER = new CenterColumn(this, "coll_fee_invline_center");
	public final IntegerColumn COLL_FEE_INVLINE_ID = new IntegerColumn(this, "coll_fee_invline_id");
	public final IntegerColumn COLL_FEE_INVLINE_SUBID = new IntegerColumn(this, "coll_fee_invline_subid");
	public final StringColumn CREDITOR_ID = new StringColumn(this, "creditor_id");
	/**
	 * DUE_DATE, REQ_DATE and XFR_DATE are DateColumn, while ENTRY_TIME is a LongColumn, so dates
	 * and times here use different column types.
	 */
	public final DateColumn DUE_DATE = new DateColumn(this, "due_date");
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn REJECTED_REASON_CODE = new StringColumn(this, "rejected_reason_code");
	public final CenterColumn REJ_FEE_INVLINE_CENTER = new CenterColumn(this, "rej_fee_invline_center");
	public final IntegerColumn REJ_FEE_INVLINE_ID = new IntegerColumn(this, "rej_fee_invline_id");
	public final IntegerColumn REJ_FEE_INVLINE_SUBID = new IntegerColumn(this, "rej_fee_invline_subid");
	public final IntegerColumn REQUEST_TYPE = new IntegerColumn(this, "request_type");
	/**
	 * Requested and transferred amounts are separate BigDecimal columns, each paired with its own
	 * date and delivery column.
	 */
	public final ClubLeadColumn<BigDecimal> REQ_AMOUNT = new ClubLeadColumn<>(this, "req_amount", ClubLeadColumnType.BIGDECIMAL);
	public final DateColumn REQ_DATE = new DateColumn(this, "req_date");
	public final IntegerColumn REQ_DELIVERY = new IntegerColumn(this, "req_delivery");
	public final IntegerColumn SPEC_SUBID = new IntegerColumn(this, "spec_subid");
	public final IntegerColumn STATE = new IntegerColumn(this, "state");
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");
	public final StringColumn UUID = new StringColumn(this, "uuid");
	public final ClubLeadColumn<BigDecimal> XFR_AMOUNT = new ClubLeadColumn<>(this, "xfr_amount", ClubLeadColumnType.BIGDECIMAL);
	public final DateColumn XFR_DATE = new DateColumn(this, "xfr_date");
	public final IntegerColumn XFR_DELIVERY = new IntegerColumn(this, "xfr_delivery");
	public final StringColumn XFR_INFO = new StringColumn(this, "xfr_info");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected PaymentRequests(String shortName) {
		// Passes LoginNameType.PAYMENT_REQUEST. Copies keep it, because they use this constructor.
		super("payment_requests", shortName, LoginNameType.PAYMENT_REQUEST);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PaymentRequests copyForJoin(int number) {
		// Number 2 on t_payment_requests gives t_payment_requests_2, with its own JOIN holder.
		return new PaymentRequests(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Matches this table's center and id to AccountReceivables center and id. The same two
		 * source columns also feed the specification join below.
		 */
		public final ClubLeadJoin ACCOUNT_RECEIVABLES = new ClubLeadJoin(PaymentRequests.this, () -> AccountReceivables.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		/**
		 * A single pair: clearinghouse_creditor_id matches id. clearinghouse_id is not part of any
		 * join here.
		 */
		public final ClubLeadJoin CLEARINGHOUSE_CREDITORS = new ClubLeadJoin(PaymentRequests.this, () -> ClearinghouseCreditors.INSTANCE,
				new String[] { "clearinghouse_creditor_id" }, new String[] { "id" });
		/**
		 * The three coll_fee_invline columns pair by position with center, id and subid in
		 * Invoicelines.
		 */
		public final ClubLeadJoin COLLECTION_FEE = new ClubLeadJoin(PaymentRequests.this, () -> Invoicelines.INSTANCE,
				new String[] { "coll_fee_invline_center", "coll_fee_invline_id", "coll_fee_invline_subid" }, new String[] { "center", "id", "subid" });
		/**
		 * Reuses this row's center and id, with spec_subid standing in for subid. A request with
		 * center 5, id 10 and spec_subid 2 matches the specification at center 5, id 10, subid 2.
		 */
		public final ClubLeadJoin PAYMENT_REQUEST_SPECIFICATION = new ClubLeadJoin(PaymentRequests.this, () -> PaymentRequestSpecifications.INSTANCE,
				new String[] { "center", "id", "spec_subid" }, new String[] { "center", "id", "subid" });
		/**
		 * Both this supplier and COLLECTION_FEE return the same Invoicelines.INSTANCE. The two
		 * joins differ only in their source column triples, rej_fee_invline here and
		 * coll_fee_invline there.
		 */
		public final ClubLeadJoin REJECTION_FEE = new ClubLeadJoin(PaymentRequests.this, () -> Invoicelines.INSTANCE,
				new String[] { "rej_fee_invline_center", "rej_fee_invline_id", "rej_fee_invline_subid" }, new String[] { "center", "id", "subid" });
	}

}
