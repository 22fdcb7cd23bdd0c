/*
 * Maps data_cleaning_monitoring_period, whose rows name a person by center and id and carry a
 * monitoring stop time stored as a long. Its only foreign key leads to Persons and is reached
 * through JOIN, which is created after the columns and tied to whichever instance, registered or
 * copied, owns it.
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
 * The table data_cleaning_monitoring_period.
 */
@SuppressWarnings("unused")
public class DataCleaningMonitoringPeriod extends ClubLeadTable {

	public static final DataCleaningMonitoringPeriod INSTANCE = register(new DataCleaningMonitoringPeriod("t_data_cleaning_monitoring_period"));

	/**
	 * A LongColumn, not a DateColumn, so any comparison on the stop time uses long values.
	 */
	public final LongColumn MONITORING_STOP_TIME = new LongColumn(this, "monitoring_stop_time");
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected DataCleaningMonitoringPeriod(String shortName) {
		super("data_cleaning_monitoring_period", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public DataCleaningMonitoringPeriod copyForJoin(int number) {
		return new DataCleaningMonitoringPeriod(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Persons is looked up lazily through the supplier; both key lists keep the same order, so
		 * person_center lines up with center and person_id with id.
		 */
		public final ClubLeadJoin PERSON = new ClubLeadJoin(DataCleaningMonitoringPeriod.this, () -> Persons.INSTANCE,
				new String[] { "person_center", "person_id" }, new String[] { "center", "id" });
	}

}
