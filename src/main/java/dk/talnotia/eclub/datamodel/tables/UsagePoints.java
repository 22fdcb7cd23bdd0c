/*
 * Describes the usage_points table for the query builder: a shared registered instance and handles
 * for its center and id key, name, state and two boolean flags, with no joins declared.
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
 * The table usage_points.
 */
@SuppressWarnings("unused")
public class UsagePoints extends ClubLeadTable {

	public static final UsagePoints INSTANCE = register(new UsagePoints("t_usage_points"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * STATE is a text column here, whereas UnplacedPayments keeps its state as an integer.
	 */
	public final StringColumn STATE = new StringColumn(this, "state");
	/**
	 * Both flags are ClubLeadColumns typed BOOLEAN.
	 */
	public final ClubLeadColumn<Boolean> ALL_CLIENTS = new ClubLeadColumn<>(this, "all_clients", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> ALL_KIOSKS = new ClubLeadColumn<>(this, "all_kiosks", ClubLeadColumnType.BOOLEAN);


	protected UsagePoints(String shortName) {
		super("usage_points", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public UsagePoints copyForJoin(int number) {
		// Each call builds a fresh instance, so two calls with the same number yield two tables
		// under one short name.
		return new UsagePoints(getSQLShortName() + "_" + number);
	}

}
