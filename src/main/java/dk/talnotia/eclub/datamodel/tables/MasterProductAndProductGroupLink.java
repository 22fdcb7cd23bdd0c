/*
 * Describes the master_product_and_product_group_link table, pairing a master product id with a
 * product group id. It does so through a registered instance and numbered copies, with no joins
 * declared.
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
 * The table master_product_and_product_group_link.
 */
@SuppressWarnings("unused")
public class MasterProductAndProductGroupLink extends ClubLeadTable {

	public static final MasterProductAndProductGroupLink INSTANCE = register(new MasterProductAndProductGroupLink("t_master_product_and_product_group_link"));

	/**
	 * Neither id column has a join here, so queries must link both sides themselves.
	 */
	public final IntegerColumn MASTER_PRODUCT_ID = new IntegerColumn(this, "master_product_id");
	public final IntegerColumn PRODUCT_GROUP_ID = new IntegerColumn(this, "product_group_id");

	protected MasterProductAndProductGroupLink(String shortName) {
		super("master_product_and_product_group_link", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public MasterProductAndProductGroupLink copyForJoin(int number) {
		// INSTANCE.copyForJoin(2) yields t_master_product_and_product_group_link_2. The copy is
		// not passed to register.
		return new MasterProductAndProductGroupLink(getSQLShortName() + "_" + number);
	}

}
