/*
 * Describes the kpi_fields table, exposing only its configuration blob column, through a
 * registered instance and numbered copies.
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
 * The table kpi_fields.
 */
@SuppressWarnings("unused")
public class KpiFields extends ClubLeadTable {

	public static final KpiFields INSTANCE = register(new KpiFields("t_kpi_fields"));

	/**
	 * The only column declared, so no id or key column is available from this class.
	 */
	public final BlobColumn CONFIGURATION = new BlobColumn(this, "configuration");

	protected KpiFields(String shortName) {
		super("kpi_fields", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public KpiFields copyForJoin(int number) {
		// INSTANCE.copyForJoin(1) yields t_kpi_fields_1. The copy is not registered.
		return new KpiFields(getSQLShortName() + "_" + number);
	}

}
