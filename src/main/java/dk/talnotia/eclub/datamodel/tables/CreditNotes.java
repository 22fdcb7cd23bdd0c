/*
 * Describes the credit_notes table, built on BaseInvoiceCreditNote rather than directly on
 * ClubLeadTable. It declares the audit, fiscal, payer, employee and invoice reference columns, and
 * joins to the creating employee and to the invoice. As in the other tables, a registered instance
 * is shared, and copyForJoin gives copies with their own short name and their own columns and
 * joins.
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
 * The table credit_notes.
 */
@SuppressWarnings("unused")
public class CreditNotes extends BaseInvoiceCreditNote {

	/**
	 * Created once with the short name t_credit_notes and passed through register.
	 */
	public static final CreditNotes INSTANCE = register(new CreditNotes("t_credit_notes"));

	public final CenterColumn AUDITEDBYCENTER = new CenterColumn(this, "auditedbycenter");
	public final IntegerColumn AUDITEDBYID = new IntegerColumn(this, "auditedbyid");
	public final StringColumn CLEARANCE_STATUS = new StringColumn(this, "clearance_status");
	/**
	 * The column string coment is used as spelled here, and it also has a length of 255. Changing
	 * the spelling would point the column at a different name.
	 */
	public final StringColumn COMENT = new StringColumn(this, "coment", 255);
	public final StringColumn CONTROL_CODE = new StringColumn(this, "control_code");
	public final StringColumn CONTROL_DEVICE_ID = new StringColumn(this, "control_device_id");
	/**
	 * The employee reference that the CREATOR_EMPLOYEE join matches against employees.
	 */
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	public final StringColumn FISCAL_EXPORT_TOKEN = new StringColumn(this, "fiscal_export_token");
	public final StringColumn FISCAL_REFERENCE = new StringColumn(this, "fiscal_reference");
	/**
	 * The invoice reference is a center and id pair, used by the INVOICES join.
	 */
	public final CenterColumn INVOICE_CENTER = new CenterColumn(this, "invoice_center");
	public final IntegerColumn INVOICE_ID = new IntegerColumn(this, "invoice_id");
	public final CenterColumn PAYER_CENTER = new CenterColumn(this, "payer_center");
	public final IntegerColumn PAYER_ID = new IntegerColumn(this, "payer_id");
	public final IntegerColumn RECEIPT_ID = new IntegerColumn(this, "receipt_id");
	public final StringColumn TEXT = new StringColumn(this, "text");
	/**
	 * The transferred flag uses the generic column typed BOOLEAN, and the transaction time is held
	 * as a long.
	 */
	public final ClubLeadColumn<Boolean> TRANSFERRED = new ClubLeadColumn<>(this, "transferred", ClubLeadColumnType.BOOLEAN);
	public final LongColumn TRANS_TIME = new LongColumn(this, "trans_time");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected CreditNotes(String shortName) {
		// Passes LoginNameType.CREDIT_NOTE as the third argument, up to the BaseInvoiceCreditNote
		// constructor.
		super("credit_notes", shortName, LoginNameType.CREDIT_NOTE);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CreditNotes copyForJoin(int number) {
		// For example, t_credit_notes with 2 gives t_credit_notes_2.
		return new CreditNotes(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * employee_center pairs with center and employee_id with id on Employees.
		 */
		public final ClubLeadJoin CREATOR_EMPLOYEE = new ClubLeadJoin(CreditNotes.this, () -> Employees.INSTANCE,
				new String[] { "employee_center", "employee_id" }, new String[] { "center", "id" });
		/**
		 * invoice_center and invoice_id match center and id on Invoices. The supplier means
		 * Invoices.INSTANCE is read only when the join calls it.
		 */
		public final ClubLeadJoin INVOICES = new ClubLeadJoin(CreditNotes.this, () -> Invoices.INSTANCE,
				new String[] { "invoice_center", "invoice_id" }, new String[] { "center", "id" });
	}

}
