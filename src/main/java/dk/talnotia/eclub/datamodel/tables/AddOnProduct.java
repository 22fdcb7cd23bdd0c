/*
 * Describes the add_on_product table as one shared, registered instance with four integer column
 * handles and one foreign key to MasterProductRegister. Column and join objects are instance
 * fields, so each copy made by copyForJoin builds its own set, bound to that copy's short name
 * rather than to INSTANCE.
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
 * The table add_on_product.
 */
@SuppressWarnings("unused")
public class AddOnProduct extends ClubLeadTable {

	/**
	 * Created once during class initialization; the short name given here is the base that
	 * copyForJoin extends.
	 */
	public static final AddOnProduct INSTANCE = register(new AddOnProduct("t_add_on_product"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn PRICE_PERIOD_COUNT = new IntegerColumn(this, "price_period_count");
	public final IntegerColumn PRICE_PERIOD_UNIT = new IntegerColumn(this, "price_period_unit");
	public final IntegerColumn PRODUCT_DEFINITION_ID = new IntegerColumn(this, "product_definition_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected AddOnProduct(String shortName) {
		super("add_on_product", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public AddOnProduct copyForJoin(int number) {
		// Appends an underscore and the number to the current short name: if getSQLShortName()
		// returns t_add_on_product, copyForJoin(2) names the copy t_add_on_product_2.
		return new AddOnProduct(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		public final ClubLeadJoin PRODUCT_DEFINITION = new ClubLeadJoin(AddOnProduct.this, () -> MasterProductRegister.INSTANCE,
				new String[] { "product_definition_id" }, new String[] { "id" });
	}

}
