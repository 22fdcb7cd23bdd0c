/*
 * Maps the sales_tax_configuration table, which exposes only its id column, with a registered
 * shared instance and copyForJoin for extra aliases.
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
 * The table sales_tax_configuration.
 */
@SuppressWarnings("unused")
public class SalesTaxConfiguration extends ClubLeadTable {

	/**
	 * Registered once at class initialization under short name t_sales_tax_configuration.
	 */
	public static final SalesTaxConfiguration INSTANCE = register(new SalesTaxConfiguration("t_sales_tax_configuration"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");


	/**
	 * Passes the fixed table name and the given short name; the third argument is null.
	 */
	protected SalesTaxConfiguration(String shortName) {
		super("sales_tax_configuration", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public SalesTaxConfiguration copyForJoin(int number) {
		// A copy made with 2 has short name t_sales_tax_configuration_2 and an ID column bound to
		// itself, apart from the one on INSTANCE.
		return new SalesTaxConfiguration(getSQLShortName() + "_" + number);
	}

}
