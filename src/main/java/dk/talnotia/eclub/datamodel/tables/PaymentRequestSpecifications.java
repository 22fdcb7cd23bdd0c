/*
 * Describes the payment_request_specifications table: a shared INSTANCE, columns for amounts,
 * dates, state and reference text, and a JOIN holder with one foreign key to account receivables.
 * Amounts are BigDecimal columns and flags are Boolean columns, both through the generic
 * ClubLeadColumn. Most dates are stored as LongColumn, with one exception. PaymentRequests links
 * here through its own center and id together with spec_subid, matched to this table's center, id
 * and subid.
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
 * The table payment_request_specifications.
 */
@SuppressWarnings("unused")
public class PaymentRequestSpecifications extends ClubLeadTable {

	public static final PaymentRequestSpecifications INSTANCE = register(new PaymentRequestSpecifications("t_payment_request_specifications"));

	/**
	 * Every money field in this table is BigDecimal, set by ClubLeadColumnType.BIGDECIMAL. That
	 * constant must agree with the declared type argument, because the compiler does not check it.
	 */
	public final ClubLeadColumn<BigDecimal> BALANCE_FROM = new ClubLeadColumn<>(this, "balance_from", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> BALANCE_TO = new ClubLeadColumn<>(this, "balance_to", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<Boolean> CANCELLED = new ClubLeadColumn<>(this, "cancelled", ClubLeadColumnType.BOOLEAN);
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final ClubLeadColumn<BigDecimal> COLLECTION_FEE = new ClubLeadColumn<>(this, "collection_fee", ClubLeadColumnType.BIGDECIMAL);
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	public final StringColumn FISCAL_REFERENCE = new StringColumn(this, "fiscal_reference");
	public final LongColumn FROM_DATE = new LongColumn(this, "from_date");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final ClubLeadColumn<BigDecimal> INCLUDED_OVERDUE_AMOUNT = new ClubLeadColumn<>(this, "included_overdue_amount", ClubLeadColumnType.BIGDECIMAL);
	public final LongColumn ISSUED_DATE = new LongColumn(this, "issued_date");
	public final ClubLeadColumn<BigDecimal> OPEN_AMOUNT = new ClubLeadColumn<>(this, "open_amount", ClubLeadColumnType.BIGDECIMAL);
	/**
	 * ORIGINAL_DUE_DATE is the only DateColumn here. FROM_DATE, TO_DATE and ISSUED_DATE are
	 * LongColumn, so the two kinds are read and compared through different column types.
	 */
	public final DateColumn ORIGINAL_DUE_DATE = new DateColumn(this, "original_due_date");
	public final StringColumn PAID_STATE = new StringColumn(this, "paid_state");
	public final LongColumn PAID_STATE_LAST_ENTRY_TIME = new LongColumn(this, "paid_state_last_entry_time");
	public final StringColumn REF = new StringColumn(this, "ref");
	public final ClubLeadColumn<BigDecimal> REJECTION_FEE = new ClubLeadColumn<>(this, "rejection_fee", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> REQUESTED_AMOUNT = new ClubLeadColumn<>(this, "requested_amount", ClubLeadColumnType.BIGDECIMAL);
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");
	public final StringColumn TEXT = new StringColumn(this, "text");
	public final ClubLeadColumn<BigDecimal> TOTAL_INVOICE_AMOUNT = new ClubLeadColumn<>(this, "total_invoice_amount", ClubLeadColumnType.BIGDECIMAL);
	public final LongColumn TO_DATE = new LongColumn(this, "to_date");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected PaymentRequestSpecifications(String shortName) {
		// Passes no LoginNameType. Columns and JOIN are assigned after this call, JOIN last.
		super("payment_request_specifications", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PaymentRequestSpecifications copyForJoin(int number) {
		// Number 3 on t_payment_request_specifications gives t_payment_request_specifications_3.
		// The copy's JOIN refers to the copy.
		return new PaymentRequestSpecifications(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Only center and id take part; subid does not. All specifications sharing a center and id
		 * therefore match the same AccountReceivables key, for example subids 1 and 2 at center 5,
		 * id 10 both map to center 5, id 10. The supplier defers reading
		 * AccountReceivables.INSTANCE.
		 */
		public final ClubLeadJoin ACCOUNT_RECEIVABLES = new ClubLeadJoin(PaymentRequestSpecifications.this, () -> AccountReceivables.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
	}

}
