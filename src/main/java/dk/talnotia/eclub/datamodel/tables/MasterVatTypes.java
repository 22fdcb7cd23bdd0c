/*
 * Describes the master_vat_types table through a registered instance and numbered copies. It holds
 * two booleans, external and global id strings, a name, a master account string, two decimal rates
 * and a scope type and id pair. No joins are declared. Columns are instance fields, so each copy
 * has its own set bound to its alias.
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
import java.math.BigDecimal;

/**
 * The table master_vat_types.
 */
@SuppressWarnings("unused")
public class MasterVatTypes extends ClubLeadTable {

	public static final MasterVatTypes INSTANCE = register(new MasterVatTypes("t_master_vat_types"));

	/**
	 * AVAILABLE and DEFINITION are read as Boolean through the generic column with the BOOLEAN
	 * type.
	 */
	public final ClubLeadColumn<Boolean> AVAILABLE = new ClubLeadColumn<>(this, "available", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> DEFINITION = new ClubLeadColumn<>(this, "definition", ClubLeadColumnType.BOOLEAN);
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final StringColumn GLOBALID = new StringColumn(this, "globalid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * A string column, not an id column, so it has no join.
	 */
	public final StringColumn MASTER_ACCOUNT = new StringColumn(this, "master_account");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * ORIG_RATE and RATE are both read as BigDecimal through the generic column with the
	 * BIGDECIMAL type.
	 */
	public final ClubLeadColumn<BigDecimal> ORIG_RATE = new ClubLeadColumn<>(this, "orig_rate", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> RATE = new ClubLeadColumn<>(this, "rate", ClubLeadColumnType.BIGDECIMAL);
	/**
	 * SCOPE_ID is an integer and SCOPE_TYPE a string, forming the same scope pair used in
	 * masterproductregister and masteraccountregister.
	 */
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");

	protected MasterVatTypes(String shortName) {
		super("master_vat_types", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public MasterVatTypes copyForJoin(int number) {
		// INSTANCE.copyForJoin(1) yields t_master_vat_types_1. The copy is not registered.
		return new MasterVatTypes(getSQLShortName() + "_" + number);
	}

}
