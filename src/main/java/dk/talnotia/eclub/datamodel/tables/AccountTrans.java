/*
 * Describes the account_trans table as typed column objects, one named index and four foreign-key
 * joins for building SQL. One shared instance is created under the short name t_account_trans and
 * passed through register. copyForJoin builds more instances under suffixed short names. Columns,
 * index and joins are instance fields bound to this, so every copy carries its own set. Each join
 * pairs local and target column names by array position and reaches its target through a supplier.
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
 * The table account_trans.
 */
@SuppressWarnings("unused")
public class AccountTrans extends ClubLeadTable {

	/**
	 * The object that register returns is what this field keeps. Copies made by copyForJoin are
	 * built directly and never pass through register.
	 */
	public static final AccountTrans INSTANCE = register(new AccountTrans("t_account_trans"));

	/**
	 * References to other rows are split into a CenterColumn and an IntegerColumn id, plus a subid
	 * where present. A join must name all parts in the same order as the target key, as the JOIN
	 * entries below do.
	 */
	public final CenterColumn AGGREGATED_TRANSACTION_CENTER = new CenterColumn(this, "aggregated_transaction_center");
	public final IntegerColumn AGGREGATED_TRANSACTION_ID = new IntegerColumn(this, "aggregated_transaction_id");
	public final ClubLeadColumn<BigDecimal> AMOUNT = new ClubLeadColumn<>(this, "amount", ClubLeadColumnType.BIGDECIMAL);
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final CenterColumn CREDIT_ACCOUNTCENTER = new CenterColumn(this, "credit_accountcenter");
	public final IntegerColumn CREDIT_ACCOUNTID = new IntegerColumn(this, "credit_accountid");
	public final CenterColumn DEBIT_ACCOUNTCENTER = new CenterColumn(this, "debit_accountcenter");
	public final IntegerColumn DEBIT_ACCOUNTID = new IntegerColumn(this, "debit_accountid");
	public final CenterColumn DEBIT_TRANSACTION_CENTER = new CenterColumn(this, "debit_transaction_center");
	public final IntegerColumn DEBIT_TRANSACTION_ID = new IntegerColumn(this, "debit_transaction_id");
	public final IntegerColumn DEBIT_TRANSACTION_SUBID = new IntegerColumn(this, "debit_transaction_subid");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn INFO = new StringColumn(this, "info");
	public final IntegerColumn INFO_TYPE = new IntegerColumn(this, "info_type");
	/**
	 * Of the two main-transaction triples, only main_transaction_center, main_transaction_id and
	 * main_transaction_subid feed the MAIN_TRANSACTION join. The main_transcenter triple is plain
	 * columns.
	 */
	public final CenterColumn MAIN_TRANSACTION_CENTER = new CenterColumn(this, "main_transaction_center");
	public final IntegerColumn MAIN_TRANSACTION_ID = new IntegerColumn(this, "main_transaction_id");
	public final IntegerColumn MAIN_TRANSACTION_SUBID = new IntegerColumn(this, "main_transaction_subid");
	public final CenterColumn MAIN_TRANSCENTER = new CenterColumn(this, "main_transcenter");
	public final IntegerColumn MAIN_TRANSID = new IntegerColumn(this, "main_transid");
	public final IntegerColumn MAIN_TRANSSUBID = new IntegerColumn(this, "main_transsubid");
	public final CenterColumn ORIGIN_TRANSCENTER = new CenterColumn(this, "origin_transcenter");
	public final IntegerColumn ORIGIN_TRANSID = new IntegerColumn(this, "origin_transid");
	public final IntegerColumn ORIGIN_TRANSSUBID = new IntegerColumn(this, "origin_transsubid");
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");
	public final StringColumn TEXT = new StringColumn(this, "text");
	public final ClubLeadColumn<Boolean> TRANSFERRED = new ClubLeadColumn<>(this, "transferred", ClubLeadColumnType.BOOLEAN);
	public final LongColumn TRANS_TIME = new LongColumn(this, "trans_time");
	public final IntegerColumn TRANS_TYPE = new IntegerColumn(this, "trans_type");
	public final CenterColumn VAT_TYPE_CENTER = new CenterColumn(this, "vat_type_center");
	public final IntegerColumn VAT_TYPE_ID = new IntegerColumn(this, "vat_type_id");
	/**
	 * The index is built against this table like a column, so each copy from copyForJoin gets its
	 * own index object.
	 */
	public final ClubLeadIndex IDX_ACCOUNT_TRANS_EXPORT = new ClubLeadIndex(this, "idx_account_trans_export");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * Passes the full table name and the short name to ClubLeadTable, with null as the third
	 * argument. The superclass constructor finishes before any field initializer runs, so the
	 * columns, the index and then JOIN are built afterwards in declaration order.
	 */
	protected AccountTrans(String shortName) {
		super("account_trans", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public AccountTrans copyForJoin(int number) {
		// Appends an underscore and the number to this instance's short name. Calling it with 2 on
		// INSTANCE yields t_account_trans_2, and calling it with 3 on that copy yields
		// t_account_trans_2_3. Passing the same number twice gives two copies with equal short
		// names.
		return new AccountTrans(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * CREDIT_ACCOUNTS and DEBIT_ACCOUNTS both resolve to the one shared Accounts.INSTANCE.
		 * They differ only in whether the credit or the debit pair is matched to center and id.
		 */
		public final ClubLeadJoin CREDIT_ACCOUNTS = new ClubLeadJoin(AccountTrans.this, () -> Accounts.INSTANCE,
				new String[] { "credit_accountcenter", "credit_accountid" }, new String[] { "center", "id" });
		public final ClubLeadJoin DEBIT_ACCOUNTS = new ClubLeadJoin(AccountTrans.this, () -> Accounts.INSTANCE,
				new String[] { "debit_accountcenter", "debit_accountid" }, new String[] { "center", "id" });
		/**
		 * The target is read through a lambda because this Joins object is built while
		 * AccountTrans.INSTANCE is still being constructed, when that static field is still null.
		 * The supplier defers the read until it is called. The source is AccountTrans.this, so on
		 * a copy the join runs from the copy to the shared instance.
		 */
		public final ClubLeadJoin MAIN_TRANSACTION = new ClubLeadJoin(AccountTrans.this, () -> AccountTrans.INSTANCE,
				new String[] { "main_transaction_center", "main_transaction_id", "main_transaction_subid" }, new String[] { "center", "id", "subid" });
		public final ClubLeadJoin VAT_TYPE = new ClubLeadJoin(AccountTrans.this, () -> VatTypes.INSTANCE,
				new String[] { "vat_type_center", "vat_type_id" }, new String[] { "center", "id" });
	}

}
