/*
 * Describes the product_group table: one registered instance with four columns and no joins.
 * Products and ProductAndProductGroupLink join to its ID column, and copyForJoin gives a numbered
 * alias when the table is needed twice.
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
 * The table product_group.
 */
@SuppressWarnings("unused")
public class ProductGroup extends ClubLeadTable {

	public static final ProductGroup INSTANCE = register(new ProductGroup("t_product_group"));

	/**
	 * A boolean column built through the generic ClubLeadColumn with ClubLeadColumnType.BOOLEAN.
	 */
	public final ClubLeadColumn<Boolean> EXCLUDE_FROM_MEMBER_COUNT = new ClubLeadColumn<>(this, "exclude_from_member_count", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	public final IntegerColumn TOP_NODE_ID = new IntegerColumn(this, "top_node_id");

	protected ProductGroup(String shortName) {
		super("product_group", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ProductGroup copyForJoin(int number) {
		// For example, t_product_group with number 2 gives t_product_group_2.
		return new ProductGroup(getSQLShortName() + "_" + number);
	}

}
