/*
 * Describes the license_change_logs_content table through a registered instance and numbered
 * copies. It holds a change type, before and after string values, and two foreign keys. One key
 * points to the change log a row belongs to and the other to the affected license. Both joins are
 * built per instance by the Joins inner class, so a copy's joins start from its own alias.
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
 * The table license_change_logs_content.
 */
@SuppressWarnings("unused")
public class LicenseChangeLogsContent extends ClubLeadTable {

	public static final LicenseChangeLogsContent INSTANCE = register(new LicenseChangeLogsContent("t_license_change_logs_content"));

	public final IntegerColumn CHANGE_TYPE = new IntegerColumn(this, "change_type");
	/**
	 * Matched by the LICENSE_CHANGE_LOG join against id in license_change_logs.
	 */
	public final IntegerColumn LICENSE_CHANGE_LOG_ID = new IntegerColumn(this, "license_change_log_id");
	public final IntegerColumn LICENSE_ID = new IntegerColumn(this, "license_id");
	/**
	 * VALUE_AFTER and VALUE_BEFORE are both plain string columns.
	 */
	public final StringColumn VALUE_AFTER = new StringColumn(this, "value_after");
	public final StringColumn VALUE_BEFORE = new StringColumn(this, "value_before");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected LicenseChangeLogsContent(String shortName) {
		super("license_change_logs_content", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public LicenseChangeLogsContent copyForJoin(int number) {
		// INSTANCE.copyForJoin(2) yields t_license_change_logs_content_2. The copy is not passed
		// to register.
		return new LicenseChangeLogsContent(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Matches license_id to id in licenses. The supplier reads Licenses.INSTANCE only when the
		 * join is used, so neither class has to finish static initialization first.
		 */
		public final ClubLeadJoin LICENSE = new ClubLeadJoin(LicenseChangeLogsContent.this, () -> Licenses.INSTANCE,
				new String[] { "license_id" }, new String[] { "id" });
		/**
		 * Matches license_change_log_id to id in license_change_logs, again through a deferred
		 * supplier.
		 */
		public final ClubLeadJoin LICENSE_CHANGE_LOG = new ClubLeadJoin(LicenseChangeLogsContent.this, () -> LicenseChangeLogs.INSTANCE,
				new String[] { "license_change_log_id" }, new String[] { "id" });
	}

}
