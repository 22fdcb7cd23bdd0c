/*
 * Describes the supplier table as one shared instance exposing typed columns for the supplier key,
 * company link, delivery time, finance account and scope. No joins are declared, so the company
 * and scope columns are plain values here.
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
 * The table supplier.
 */
@SuppressWarnings("unused")
public class Supplier extends ClubLeadTable {

	/**
	 * Created once at class initialization under t_supplier and stored as register returns it.
	 */
	public static final Supplier INSTANCE = register(new Supplier("t_supplier"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * A boolean column built from the generic ClubLeadColumn with the BOOLEAN tag, which must
	 * match the Boolean type argument.
	 */
	public final ClubLeadColumn<Boolean> ACTIVE = new ClubLeadColumn<>(this, "active", ClubLeadColumnType.BOOLEAN);
	/**
	 * COMPANY_CENTER and COMPANY_ID form a pair, but this table declares no join for them.
	 */
	public final CenterColumn COMPANY_CENTER = new CenterColumn(this, "company_center");
	public final IntegerColumn COMPANY_ID = new IntegerColumn(this, "company_id");
	/**
	 * Delivery time is split into a unit column and a value column, both plain integers.
	 */
	public final IntegerColumn DELIVERY_TIME_UNIT = new IntegerColumn(this, "delivery_time_unit");
	public final IntegerColumn DELIVERY_TIME_VALUE = new IntegerColumn(this, "delivery_time_value");
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final StringColumn FINANCE_ACCOUNT_GLOBALID = new StringColumn(this, "finance_account_globalid");
	/**
	 * SCOPE_ID and SCOPE_TYPE are read together, an integer id beside a string type.
	 */
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");


	protected Supplier(String shortName) {
		super("supplier", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Supplier copyForJoin(int number) {
		// Suffixes the short name. For example, t_supplier with 2 gives t_supplier_2, and the new
		// instance is not registered.
		return new Supplier(getSQLShortName() + "_" + number);
	}

}
