/*
 * Maps the sftp_targets table: host, name, a scope given as a string type plus an integer id, and
 * a string status. It has a registered instance and copyForJoin, and no joins are declared.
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
 * The table sftp_targets.
 */
@SuppressWarnings("unused")
public class SftpTargets extends ClubLeadTable {

	/**
	 * Registered once at class initialization as t_sftp_targets.
	 */
	public static final SftpTargets INSTANCE = register(new SftpTargets("t_sftp_targets"));

	public final StringColumn HOST = new StringColumn(this, "host");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * scope_id has no Joins entry, so which table it points at is not fixed here.
	 */
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");
	public final StringColumn STATUS = new StringColumn(this, "status");

	protected SftpTargets(String shortName) {
		super("sftp_targets", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public SftpTargets copyForJoin(int number) {
		// Copies are unregistered and named after this short name, e.g. t_sftp_targets_2 for 2.
		return new SftpTargets(getSQLShortName() + "_" + number);
	}

}
