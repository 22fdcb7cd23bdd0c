/*
 * Maps customer_invoice: a registered singleton carrying the formatted document as a mime type
 * plus a blob, the invoice reference text, an issued date kept as a long, and a three-part
 * reference made of center, id and sub id. No joins are declared, so any link through the
 * reference columns has to be written by the caller.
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
 * The table customer_invoice.
 */
@SuppressWarnings("unused")
public class CustomerInvoice extends ClubLeadTable {

	public static final CustomerInvoice INSTANCE = register(new CustomerInvoice("t_customer_invoice"));

	public final StringColumn FORMATTED_DOC_MIMETYPE = new StringColumn(this, "formatted_doc_mimetype");
	public final BlobColumn FORMATTED_DOC_MIMEVALUE = new BlobColumn(this, "formatted_doc_mimevalue");
	public final StringColumn INVOICE_REFERENCE = new StringColumn(this, "invoice_reference");
	/**
	 * Held in a LongColumn rather than a DateColumn, so values read and compared here are long
	 * numbers, not dates.
	 */
	public final LongColumn ISSUED_DATE = new LongColumn(this, "issued_date");
	public final CenterColumn REFERENCE_CENTER = new CenterColumn(this, "reference_center");
	public final IntegerColumn REFERENCE_ID = new IntegerColumn(this, "reference_id");
	public final IntegerColumn REFERENCE_SUB_ID = new IntegerColumn(this, "reference_sub_id");

	protected CustomerInvoice(String shortName) {
		super("customer_invoice", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CustomerInvoice copyForJoin(int number) {
		// Appends an underscore and the number to the current short name, so copyForJoin(2) on
		// INSTANCE gives t_customer_invoice_2 with its own set of seven column objects.
		return new CustomerInvoice(getSQLShortName() + "_" + number);
	}

}
