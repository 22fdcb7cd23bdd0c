/*
 * Describes the account_vat_type_link table for SQL building. Each row holds a group id and a
 * vat-type center and id. The registered INSTANCE and each copy from copyForJoin own their columns
 * and a JOIN whose single entry reaches VatTypes.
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
 * The table account_vat_type_link.
 */
@SuppressWarnings("unused")
public class AccountVatTypeLink extends ClubLeadTable {

	public static final AccountVatTypeLink INSTANCE = register(new AccountVatTypeLink("t_account_vat_type_link"));

	/**
	 * Holds only an integer, matching the single-column ID of AccountVatTypeGroup rather than a
	 * center-plus-id pair.
	 */
	public final IntegerColumn ACCOUNT_VAT_TYPE_GROUP_ID = new IntegerColumn(this, "account_vat_type_group_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final CenterColumn VAT_TYPE_CENTER = new CenterColumn(this, "vat_type_center");
	public final IntegerColumn VAT_TYPE_ID = new IntegerColumn(this, "vat_type_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * JOIN and the columns are field initializers, so they run after this super call and see the
	 * finished table as AccountVatTypeLink.this.
	 */
	protected AccountVatTypeLink(String shortName) {
		super("account_vat_type_link", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public AccountVatTypeLink copyForJoin(int number) {
		return new AccountVatTypeLink(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Matches vat_type_center to center and vat_type_id to id by array position. Because the
		 * target comes from a supplier, it is always VatTypes.INSTANCE, even when this join
		 * belongs to a copy.
		 */
		public final ClubLeadJoin VAT_TYPE = new ClubLeadJoin(AccountVatTypeLink.this, () -> VatTypes.INSTANCE,
				new String[] { "vat_type_center", "vat_type_id" }, new String[] { "center", "id" });
	}

}
