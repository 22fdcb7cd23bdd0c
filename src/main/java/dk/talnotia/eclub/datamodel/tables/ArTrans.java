/*
 * Maps the ar_trans table: amounts, collection state, due dates, several references to other rows
 * written as center/id/subid column triples, two named indexes and five foreign keys. All five
 * joins use this table's center and id as the source, so they differ only in the target table.
 * ArtMatch's joins target this table's center, id and subid together. copyForJoin produces renamed
 * copies carrying their own columns, indexes and joins.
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
 * The table ar_trans.
 */
@SuppressWarnings("unused")
public class ArTrans extends ClubLeadTable {

	/**
	 * The shared instance under short name t_ar_trans; ArtMatch's join lambdas return this field.
	 */
	public static final ArTrans INSTANCE = register(new ArTrans("t_ar_trans"));

	public final ClubLeadColumn<BigDecimal> AMOUNT = new ClubLeadColumn<>(this, "amount", ClubLeadColumnType.BIGDECIMAL);
	/**
	 * CENTER, together with ID and SUBID further down, forms the three-column key that ArtMatch's
	 * ART_PAYEE and ART_PAYER joins list as their target columns.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn COLLECTED = new IntegerColumn(this, "collected");
	public final ClubLeadColumn<BigDecimal> COLLECTED_AMOUNT = new ClubLeadColumn<>(this, "collected_amount", ClubLeadColumnType.BIGDECIMAL);
	public final IntegerColumn COLLECTION_MODE = new IntegerColumn(this, "collection_mode");
	/**
	 * COLLECT_AGREEMENT_CENTER, _ID and _SUBID form a reference triple; no join in JOIN uses them.
	 */
	public final CenterColumn COLLECT_AGREEMENT_CENTER = new CenterColumn(this, "collect_agreement_center");
	public final IntegerColumn COLLECT_AGREEMENT_ID = new IntegerColumn(this, "collect_agreement_id");
	public final IntegerColumn COLLECT_AGREEMENT_SUBID = new IntegerColumn(this, "collect_agreement_subid");
	public final IntegerColumn DEPOSIT_SEQUENCE_ID = new IntegerColumn(this, "deposit_sequence_id");
	public final DateColumn DUE_DATE = new DateColumn(this, "due_date");
	public final CenterColumn EMPLOYEECENTER = new CenterColumn(this, "employeecenter");
	public final IntegerColumn EMPLOYEEID = new IntegerColumn(this, "employeeid");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * INFO and TEXT pass 255 as an extra constructor argument, which MATCH_INFO, REF_TYPE and
	 * STATUS do not.
	 */
	public final StringColumn INFO = new StringColumn(this, "info", 255);
	public final IntegerColumn INSTALLMENT_PLAN_ID = new IntegerColumn(this, "installment_plan_id");
	public final IntegerColumn INSTALLMENT_PLAN_SUBINDEX = new IntegerColumn(this, "installment_plan_subindex");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	public final StringColumn MATCH_INFO = new StringColumn(this, "match_info");
	/**
	 * PAYREQ_SPEC_CENTER, _ID and _SUBID form another triple; the PAYMENT_REQUEST_SPECIFICATION
	 * join below lists center and id, not these columns.
	 */
	public final CenterColumn PAYREQ_SPEC_CENTER = new CenterColumn(this, "payreq_spec_center");
	public final IntegerColumn PAYREQ_SPEC_ID = new IntegerColumn(this, "payreq_spec_id");
	public final IntegerColumn PAYREQ_SPEC_SUBID = new IntegerColumn(this, "payreq_spec_subid");
	/**
	 * REF_CENTER, REF_ID and REF_SUBID form a triple that sits alongside the string REF_TYPE; no
	 * join is declared for them.
	 */
	public final CenterColumn REF_CENTER = new CenterColumn(this, "ref_center");
	public final IntegerColumn REF_ID = new IntegerColumn(this, "ref_id");
	public final IntegerColumn REF_SUBID = new IntegerColumn(this, "ref_subid");
	public final StringColumn REF_TYPE = new StringColumn(this, "ref_type");
	public final StringColumn STATUS = new StringColumn(this, "status");
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");
	public final StringColumn TEXT = new StringColumn(this, "text", 255);
	/**
	 * TRANSFERRED is the only boolean column here, typed by both the Boolean argument and
	 * ClubLeadColumnType.BOOLEAN.
	 */
	public final ClubLeadColumn<Boolean> TRANSFERRED = new ClubLeadColumn<>(this, "transferred", ClubLeadColumnType.BOOLEAN);
	public final LongColumn TRANS_TIME = new LongColumn(this, "trans_time");
	public final ClubLeadColumn<BigDecimal> UNSETTLED_AMOUNT = new ClubLeadColumn<>(this, "unsettled_amount", ClubLeadColumnType.BIGDECIMAL);
	/**
	 * Both indexes are declared by name only, with no columns listed, so their content is defined
	 * outside this class.
	 */
	public final ClubLeadIndex IDX_AR_TRANS_COLLECTED = new ClubLeadIndex(this, "idx_ar_trans_collected");
	public final ClubLeadIndex IDX_AR_TRANS_TO_MATCH_LOAD = new ClubLeadIndex(this, "idx_ar_trans_to_match_load");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected ArTrans(String shortName) {
		// Passes null as the third argument, unlike AggregatedTransactions, Attends and Bills.
		super("ar_trans", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ArTrans copyForJoin(int number) {
		// If getSQLShortName() returns t_ar_trans, copyForJoin(1) gives t_ar_trans_1, whose JOIN
		// fields are bound to the copy because Joins is an inner class.
		return new ArTrans(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The source and target arrays are written in parallel order (center with center, id with
		 * id). Each join has its own lambda, so its target's INSTANCE is read when that lambda is
		 * called.
		 */
		public final ClubLeadJoin ACCOUNT_RECEIVABLES = new ClubLeadJoin(ArTrans.this, () -> AccountReceivables.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		public final ClubLeadJoin ACCOUNT_TRANS = new ClubLeadJoin(ArTrans.this, () -> AccountTrans.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		public final ClubLeadJoin CREDIT_NOTES = new ClubLeadJoin(ArTrans.this, () -> CreditNotes.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		public final ClubLeadJoin INVOICES = new ClubLeadJoin(ArTrans.this, () -> Invoices.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		public final ClubLeadJoin PAYMENT_REQUEST_SPECIFICATION = new ClubLeadJoin(ArTrans.this, () -> PaymentRequestSpecifications.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
	}

}
