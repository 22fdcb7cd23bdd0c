/*
 * Describes the licenses table through a registered instance and numbered copies. It holds a
 * center id, a contract id, a feature string, an id and a start and stop date. It declares one
 * join to centers and is itself the target of the LICENSE join in LicenseChangeLogsContent.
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
 * The table licenses.
 */
@SuppressWarnings("unused")
public class Licenses extends ClubLeadTable {

	public static final Licenses INSTANCE = register(new Licenses("t_licenses"));

	/**
	 * A plain IntegerColumn rather than a CenterColumn; the CENTER join matches it against id in
	 * centers.
	 */
	public final IntegerColumn CENTER_ID = new IntegerColumn(this, "center_id");
	public final IntegerColumn CONTRACT_ID = new IntegerColumn(this, "contract_id");
	public final StringColumn FEATURE = new StringColumn(this, "feature");
	/**
	 * The column LicenseChangeLogsContent's LICENSE join matches license_id against.
	 */
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final DateColumn START_DATE = new DateColumn(this, "start_date");
	public final DateColumn STOP_DATE = new DateColumn(this, "stop_date");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Licenses(String shortName) {
		super("licenses", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Licenses copyForJoin(int number) {
		// INSTANCE.copyForJoin(1) yields t_licenses_1. The copy is not registered.
		return new Licenses(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Matches the single column center_id to id in centers. The supplier delays reading
		 * Centers.INSTANCE until the join uses it.
		 */
		public final ClubLeadJoin CENTER = new ClubLeadJoin(Licenses.this, () -> Centers.INSTANCE,
				new String[] { "center_id" }, new String[] { "id" });
	}

}
