/*
 * Describes the payment_agreements table as a shared INSTANCE plus renamable copies. Its columns
 * are bank details, a center, id and subid key, a second current_center, current_id and
 * current_subid triple, and a last_modified time. It declares no joins, so neither triple is
 * linked to another table here.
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
 * The table payment_agreements.
 */
@SuppressWarnings("unused")
public class PaymentAgreements extends ClubLeadTable {

	public static final PaymentAgreements INSTANCE = register(new PaymentAgreements("t_payment_agreements"));

	/**
	 * All bank fields, including those named as numbers, are typed as StringColumn rather than
	 * IntegerColumn.
	 */
	public final StringColumn BANK_ACCNO = new StringColumn(this, "bank_accno");
	public final StringColumn BANK_ACCOUNT_HOLDER = new StringColumn(this, "bank_account_holder");
	public final StringColumn BANK_BRANCH_NO = new StringColumn(this, "bank_branch_no");
	public final StringColumn BANK_CONTROL_DIGITS = new StringColumn(this, "bank_control_digits");
	public final StringColumn BANK_REGNO = new StringColumn(this, "bank_regno");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	/**
	 * This current triple sits beside the center, id and subid triple, and no join in this class
	 * refers to it.
	 */
	public final CenterColumn CURRENT_CENTER = new CenterColumn(this, "current_center");
	public final IntegerColumn CURRENT_ID = new IntegerColumn(this, "current_id");
	public final IntegerColumn CURRENT_SUBID = new IntegerColumn(this, "current_subid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");

	protected PaymentAgreements(String shortName) {
		// Passes LoginNameType.PAYMENT_AGREEMENT. Copies made by copyForJoin keep it, because they
		// use this constructor.
		super("payment_agreements", shortName, LoginNameType.PAYMENT_AGREEMENT);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PaymentAgreements copyForJoin(int number) {
		// Number 2 on t_payment_agreements gives t_payment_agreements_2.
		return new PaymentAgreements(getSQLShortName() + "_" + number);
	}

}
