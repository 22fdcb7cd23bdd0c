/*
 * Maps the shopping_baskets table through two columns, a string external_id and an integer id,
 * with a registered instance and copyForJoin.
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
 * The table shopping_baskets.
 */
@SuppressWarnings("unused")
public class ShoppingBaskets extends ClubLeadTable {

	/**
	 * Built and registered once, at class initialization, under t_shopping_baskets.
	 */
	public static final ShoppingBaskets INSTANCE = register(new ShoppingBaskets("t_shopping_baskets"));

	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	/**
	 * Protected: outside subclasses, new instances come only from INSTANCE and copyForJoin.
	 */
	protected ShoppingBaskets(String shortName) {
		super("shopping_baskets", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ShoppingBaskets copyForJoin(int number) {
		// Chained calls nest suffixes: copyForJoin(1) and then copyForJoin(2) on the result gives
		// t_shopping_baskets_1_2.
		return new ShoppingBaskets(getSQLShortName() + "_" + number);
	}

}
