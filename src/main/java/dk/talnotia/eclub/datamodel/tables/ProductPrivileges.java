/*
 * Describes the product_privileges table as one registered instance with an id and a reference
 * given as center, id, globalid and type columns. No join is declared, so the reference columns
 * are read as plain values.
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
 * The table product_privileges.
 */
@SuppressWarnings("unused")
public class ProductPrivileges extends ClubLeadTable {

	public static final ProductPrivileges INSTANCE = register(new ProductPrivileges("t_product_privileges"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final CenterColumn REF_CENTER = new CenterColumn(this, "ref_center");
	public final StringColumn REF_GLOBALID = new StringColumn(this, "ref_globalid");
	public final IntegerColumn REF_ID = new IntegerColumn(this, "ref_id");
	/**
	 * REF_TYPE is stored as a string next to the reference columns, and REF_CENTER is typed as a
	 * CenterColumn like the other center columns.
	 */
	public final StringColumn REF_TYPE = new StringColumn(this, "ref_type");

	protected ProductPrivileges(String shortName) {
		super("product_privileges", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ProductPrivileges copyForJoin(int number) {
		// For example, t_product_privileges with number 1 gives t_product_privileges_1.
		return new ProductPrivileges(getSQLShortName() + "_" + number);
	}

}
