/*
 * Maps the sales_tax_conf_vat_type_link table, which links a sales tax configuration id to a
 * master VAT type global id held as a string. It has a registered instance and copyForJoin, and it
 * declares no join to SalesTaxConfiguration.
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
 * The table sales_tax_conf_vat_type_link.
 */
@SuppressWarnings("unused")
public class SalesTaxConfVatTypeLink extends ClubLeadTable {

	/**
	 * Built and registered once at class initialization.
	 */
	public static final SalesTaxConfVatTypeLink INSTANCE = register(new SalesTaxConfVatTypeLink("t_sales_tax_conf_vat_type_link"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");

	public final StringColumn MASTER_VAT_TYPE_GLOBAL_ID = new StringColumn(this, "master_vat_type_global_id");
	/**
	 * An integer like SalesTaxConfiguration.ID; no Joins object connects the two tables.
	 */
	public final IntegerColumn SALES_TAX_CONFIGURATION_ID = new IntegerColumn(this, "sales_tax_configuration_id");

	protected SalesTaxConfVatTypeLink(String shortName) {
		super("sales_tax_conf_vat_type_link", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public SalesTaxConfVatTypeLink copyForJoin(int number) {
		// Appends an underscore and the number to this short name, e.g.
		// t_sales_tax_conf_vat_type_link_1 for 1. The copy is not registered.
		return new SalesTaxConfVatTypeLink(getSQLShortName() + "_" + number);
	}

}
