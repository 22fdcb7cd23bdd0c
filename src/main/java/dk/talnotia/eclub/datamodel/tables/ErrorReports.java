/*
 * Maps error_reports: each report has an id, title, description, exception id, creation time,
 * deleted flag, the reporter's center and id, and columns for an issue tracker id and the time of
 * export there. The single declared join leads to ClientInstances through client_instance_id. JOIN
 * is created after the columns and bound to the owning instance, registered or copied.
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
 * The table error_reports.
 */
@SuppressWarnings("unused")
public class ErrorReports extends ClubLeadTable {

	public static final ErrorReports INSTANCE = register(new ErrorReports("t_error_reports"));

	/**
	 * Two integer columns exist, client_instance and client_instance_id; only client_instance_id
	 * takes part in JOIN.CLIENT_INSTANCE.
	 */
	public final IntegerColumn CLIENT_INSTANCE = new IntegerColumn(this, "client_instance");
	public final IntegerColumn CLIENT_INSTANCE_ID = new IntegerColumn(this, "client_instance_id");
	public final LongColumn CREATED_ON = new LongColumn(this, "created_on");
	public final ClubLeadColumn<Boolean> DELETED = new ClubLeadColumn<>(this, "deleted", ClubLeadColumnType.BOOLEAN);
	public final StringColumn DESCRIPTION = new StringColumn(this, "description");
	public final StringColumn EXCEPTIONID = new StringColumn(this, "exceptionid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * Stored as a long; together with ISSUE_TRACKER_ID it is a plain column with no join behind
	 * it.
	 */
	public final LongColumn ISSUE_TRACKER_EXPORTED_ON = new LongColumn(this, "issue_tracker_exported_on");
	public final StringColumn ISSUE_TRACKER_ID = new StringColumn(this, "issue_tracker_id");
	public final CenterColumn REPORTER_CENTER = new CenterColumn(this, "reporter_center");
	public final IntegerColumn REPORTER_ID = new IntegerColumn(this, "reporter_id");
	public final StringColumn TITLE = new StringColumn(this, "title");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected ErrorReports(String shortName) {
		super("error_reports", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ErrorReports copyForJoin(int number) {
		return new ErrorReports(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * This join shares the name CLIENT_INSTANCE with the column field, but it is reached as
		 * JOIN.CLIENT_INSTANCE and matches client_instance_id against the id of ClientInstances.
		 */
		public final ClubLeadJoin CLIENT_INSTANCE = new ClubLeadJoin(ErrorReports.this, () -> ClientInstances.INSTANCE,
				new String[] { "client_instance_id" }, new String[] { "id" });
	}

}
