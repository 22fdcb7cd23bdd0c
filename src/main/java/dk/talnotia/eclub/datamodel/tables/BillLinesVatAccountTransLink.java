/*
 * Maps the bill_lines_vat_account_trans_link table. Its rows hold two center/id/subid triples, one
 * toward account transactions and one toward bill lines, plus its own id. No JOIN field is
 * declared, so the class offers columns and copyForJoin but no join objects.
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
 * The table bill_lines_vat_account_trans_link.
 */
@SuppressWarnings("unused")
public class BillLinesVatAccountTransLink extends ClubLeadTable {

	public static final BillLinesVatAccountTransLink INSTANCE = register(new BillLinesVatAccountTransLink("t_bill_lines_vat_account_trans_link"));

	/**
	 * ACCOUNT_TRANS_CENTER, _ID and _SUBID form one triple; no join here links it to another
	 * table.
	 */
	public final CenterColumn ACCOUNT_TRANS_CENTER = new CenterColumn(this, "account_trans_center");
	public final IntegerColumn ACCOUNT_TRANS_ID = new IntegerColumn(this, "account_trans_id");
	public final IntegerColumn ACCOUNT_TRANS_SUBID = new IntegerColumn(this, "account_trans_subid");
	/**
	 * BILLLINE_CENTER, _ID and _SUBID form the second triple, in the same center, id, subid order.
	 */
	public final CenterColumn BILLLINE_CENTER = new CenterColumn(this, "billline_center");
	public final IntegerColumn BILLLINE_ID = new IntegerColumn(this, "billline_id");
	public final IntegerColumn BILLLINE_SUBID = new IntegerColumn(this, "billline_subid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	protected BillLinesVatAccountTransLink(String shortName) {
		// Passes null as the third argument to the superclass constructor.
		super("bill_lines_vat_account_trans_link", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BillLinesVatAccountTransLink copyForJoin(int number) {
		// With getSQLShortName() returning t_bill_lines_vat_account_trans_link, copyForJoin(1)
		// appends _1 to that name.
		return new BillLinesVatAccountTransLink(getSQLShortName() + "_" + number);
	}

}
