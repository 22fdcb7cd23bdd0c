/*
 * Describes the clipcardtypes table as a registered shared instance with five typed columns and
 * one join from its product reference columns to products. copyForJoin gives separately named
 * copies, each with fresh columns and joins, for repeated use of the table in one statement.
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
 * The table clipcardtypes.
 */
@SuppressWarnings("unused")
public class Clipcardtypes extends ClubLeadTable {

	/**
	 * Created once with the short name t_clipcardtypes and passed through register.
	 */
	public static final Clipcardtypes INSTANCE = register(new Clipcardtypes("t_clipcardtypes"));

	public final StringColumn CLIPS_PACK_SIZE = new StringColumn(this, "clips_pack_size");
	public final IntegerColumn CT_TYPE = new IntegerColumn(this, "ct_type");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final CenterColumn PRODUCT_CENTER = new CenterColumn(this, "product_center");
	public final IntegerColumn PRODUCT_ID = new IntegerColumn(this, "product_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Clipcardtypes(String shortName) {
		// Unlike most tables in this package, this one passes LoginNameType.CLIPCARD_TYPE as the
		// third constructor argument.
		super("clipcardtypes", shortName, LoginNameType.CLIPCARD_TYPE);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Clipcardtypes copyForJoin(int number) {
		// For example, t_clipcardtypes with number 1 becomes t_clipcardtypes_1.
		return new Clipcardtypes(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * product_center pairs with center and product_id with id on products. The supplier puts
		 * off reading Products.INSTANCE until the join calls it.
		 */
		public final ClubLeadJoin PRODUCTS = new ClubLeadJoin(Clipcardtypes.this, () -> Products.INSTANCE,
				new String[] { "product_center", "product_id" }, new String[] { "center", "id" });
	}

}
