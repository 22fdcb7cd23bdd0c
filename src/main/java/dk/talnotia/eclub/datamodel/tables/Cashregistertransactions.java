/*
 * Maps the cashregistertransactions table and its two foreign keys. The static object, with short
 * name "t_cashregistertransactions", goes to register, and the columns bind names and value types
 * to it. The per-object JOIN holder pairs local key columns with target columns of AccountTrans
 * and Cashregisters. Since JOIN is an instance field, each copyForJoin copy gets joins whose
 * source is that copy.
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
 * The table cashregistertransactions.
 */
@SuppressWarnings("unused")
public class Cashregistertransactions extends ClubLeadTable {

	public static final Cashregistertransactions INSTANCE = register(new Cashregistertransactions("t_cashregistertransactions"));

	public final ClubLeadColumn<BigDecimal> AMOUNT = new ClubLeadColumn<>(this, "amount", ClubLeadColumnType.BIGDECIMAL);
	/**
	 * The artrans center, id and subid triple is declared as columns only; the Joins class below
	 * has no entry for it.
	 */
	public final CenterColumn ARTRANSCENTER = new CenterColumn(this, "artranscenter");
	public final IntegerColumn ARTRANSID = new IntegerColumn(this, "artransid");
	public final IntegerColumn ARTRANSSUBID = new IntegerColumn(this, "artranssubid");
	/**
	 * A single integer key with no center column beside it; the CASHREGISTERS join matches it
	 * against the target's id alone.
	 */
	public final IntegerColumn CASHREGISTER_ID = new IntegerColumn(this, "cashregister_id");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn COMMENT = new StringColumn(this, "coment");
	public final CenterColumn BILLCENTER = new CenterColumn(this, "billcenter");
	public final IntegerColumn BILLID = new IntegerColumn(this, "billid");
	public final StringColumn CR_ACTION = new StringColumn(this, "cr_action");
	public final CenterColumn CUSTOMERCENTER = new CenterColumn(this, "customercenter");
	public final IntegerColumn CUSTOMERID = new IntegerColumn(this, "customerid");
	public final CenterColumn EMPLOYEECENTER = new CenterColumn(this, "employeecenter");
	public final IntegerColumn EMPLOYEEID = new IntegerColumn(this, "employeeid");
	public final IntegerColumn INSTALLMENT_PLAN_ID = new IntegerColumn(this, "installment_plan_id");
	public final StringColumn MARKER = new StringColumn(this, "marker");
	public final CenterColumn PRIMARY_PRODUCT_CENTER = new CenterColumn(this, "primary_product_center");
	public final IntegerColumn PRIMARY_PRODUCT_ID = new IntegerColumn(this, "primary_product_id");
	public final IntegerColumn CONFIG_PAYMENT_METHOD_ID = new IntegerColumn(this, "config_payment_method_id");
	public final CenterColumn CRCENTER = new CenterColumn(this, "crcenter");
	public final IntegerColumn CRID = new IntegerColumn(this, "crid");
	public final IntegerColumn CRSUBID = new IntegerColumn(this, "crsubid");
	public final IntegerColumn CRTTYPE = new IntegerColumn(this, "crttype");
	/**
	 * These three columns are the local side of ACCOUNT_TRANS, matched by position to center, id
	 * and subid in AccountTrans.
	 */
	public final CenterColumn GLTRANSCENTER = new CenterColumn(this, "gltranscenter");
	public final IntegerColumn GLTRANSID = new IntegerColumn(this, "gltransid");
	public final IntegerColumn GLTRANSSUBID = new IntegerColumn(this, "gltranssubid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn PAYSESSIONID = new IntegerColumn(this, "paysessionid");
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");
	public final LongColumn TRANSTIME = new LongColumn(this, "transtime");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * The columns and JOIN are initialised after this super call returns, in declaration order, so
	 * JOIN is built once all columns exist.
	 */
	protected Cashregistertransactions(String shortName) {
		super("cashregistertransactions", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Cashregistertransactions copyForJoin(int number) {
		return new Cashregistertransactions(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Column arrays pair by position: gltranscenter to center, gltransid to id, gltranssubid
		 * to subid. The target is given as a lambda, so AccountTrans.INSTANCE is read only when
		 * the supplier is invoked, not while this object is built.
		 */
		public final ClubLeadJoin ACCOUNT_TRANS = new ClubLeadJoin(Cashregistertransactions.this, () -> AccountTrans.INSTANCE,
				new String[] { "gltranscenter", "gltransid", "gltranssubid" }, new String[] { "center", "id", "subid" });
		/**
		 * Built with Cashregistertransactions.this as source, so a copy from copyForJoin joins
		 * from its own short name. The one-element arrays match cashregister_id to id.
		 */
		public final ClubLeadJoin CASHREGISTERS = new ClubLeadJoin(Cashregistertransactions.this, () -> Cashregisters.INSTANCE,
				new String[] { "cashregister_id" }, new String[] { "id" });
	}

}
