/*
 * Describes the product_and_product_group_link table, which carries only foreign key columns: a
 * product center and id pair, and a product group id. Its two joins lead from those columns to
 * products and to product_group. This lets a query go from a product to its groups, or back,
 * through this table.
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
 * The table product_and_product_group_link.
 */
@SuppressWarnings("unused")
public class ProductAndProductGroupLink extends ClubLeadTable {

	public static final ProductAndProductGroupLink INSTANCE = register(new ProductAndProductGroupLink("t_product_and_product_group_link"));

	public final CenterColumn PRODUCT_CENTER = new CenterColumn(this, "product_center");
	public final IntegerColumn PRODUCT_GROUP_ID = new IntegerColumn(this, "product_group_id");
	public final IntegerColumn PRODUCT_ID = new IntegerColumn(this, "product_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected ProductAndProductGroupLink(String shortName) {
		super("product_and_product_group_link", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ProductAndProductGroupLink copyForJoin(int number) {
		// For example, t_product_and_product_group_link with number 2 gives
		// t_product_and_product_group_link_2.
		return new ProductAndProductGroupLink(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * A two-column join whose arrays are listed in matching order: product_center against
		 * center, and product_id against id.
		 */
		public final ClubLeadJoin PRODUCT = new ClubLeadJoin(ProductAndProductGroupLink.this, () -> Products.INSTANCE,
				new String[] { "product_center", "product_id" }, new String[] { "center", "id" });
		/**
		 * A single-column join from product_group_id to product_group.id, with
		 * ProductGroup.INSTANCE read only when the supplier is called.
		 */
		public final ClubLeadJoin PRODUCT_GROUP = new ClubLeadJoin(ProductAndProductGroupLink.this, () -> ProductGroup.INSTANCE,
				new String[] { "product_group_id" }, new String[] { "id" });
	}

}
