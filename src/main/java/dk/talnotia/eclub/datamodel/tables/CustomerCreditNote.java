/*
 * Maps the customer_credit_note table for query building: one registered instance under the short
 * name t_customer_credit_note holds two columns, a mime type string and its blob value. Any
 * further instance, for a self-join, comes only from copyForJoin, which builds fresh column
 * objects tied to the new short name.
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
 * The table customer_credit_note.
 */
@SuppressWarnings("unused")
public class CustomerCreditNote extends ClubLeadTable {

	/**
	 * register receives the new instance and hands it back, so INSTANCE is the registered object;
	 * copies made by copyForJoin never pass through register.
	 */
	public static final CustomerCreditNote INSTANCE = register(new CustomerCreditNote("t_customer_credit_note"));

	public final StringColumn FORMATTED_DOC_MIMETYPE = new StringColumn(this, "formatted_doc_mimetype");
	public final BlobColumn FORMATTED_DOC_MIMEVALUE = new BlobColumn(this, "formatted_doc_mimevalue");

	protected CustomerCreditNote(String shortName) {
		super("customer_credit_note", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CustomerCreditNote copyForJoin(int number) {
		return new CustomerCreditNote(getSQLShortName() + "_" + number);
	}

}
