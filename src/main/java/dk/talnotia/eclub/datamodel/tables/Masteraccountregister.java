/*
 * Describes the masteraccountregister table through a registered instance and numbered copies,
 * with no joins declared. It holds an integer account type, two booleans, external and global id
 * strings, a name and a sales tax configuration global id. It also holds a scope pair and a
 * trans-rebook rule type with its configuration. The configuration column is read as a stream
 * rather than through a blob column.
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
 * The table masteraccountregister.
 */
@SuppressWarnings("unused")
public class Masteraccountregister extends ClubLeadTable {

	public static final Masteraccountregister INSTANCE = register(new Masteraccountregister("t_masteraccountregister"));

	/**
	 * An integer column; its values are not mapped to anything in this class.
	 */
	public final IntegerColumn ATYPE = new IntegerColumn(this, "atype");
	public final ClubLeadColumn<Boolean> AVAILABLE = new ClubLeadColumn<>(this, "available", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> DEFINITION = new ClubLeadColumn<>(this, "definition", ClubLeadColumnType.BOOLEAN);
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final StringColumn GLOBALID = new StringColumn(this, "globalid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * Refers to the sales tax configuration by a global id string, and no join is declared for it.
	 */
	public final StringColumn SALES_TAX_CONFIGURATION_GLOBAL_ID = new StringColumn(this, "sales_tax_configuration_global_id");
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");
	/**
	 * Typed as java.io.InputStream through the generic column with the BINARY_STREAM type, unlike
	 * the BlobColumn fields in other tables.
	 */
	public final ClubLeadColumn<java.io.InputStream> TRANS_REBOOK_CONFIGURATION = new ClubLeadColumn<>(this, "trans_rebook_configuration", ClubLeadColumnType.BINARY_STREAM);
	public final StringColumn TRANS_REBOOK_RULE_TYPE = new StringColumn(this, "trans_rebook_rule_type");

	protected Masteraccountregister(String shortName) {
		super("masteraccountregister", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Masteraccountregister copyForJoin(int number) {
		// INSTANCE.copyForJoin(2) yields t_masteraccountregister_2. The copy is not passed to
		// register.
		return new Masteraccountregister(getSQLShortName() + "_" + number);
	}

}
