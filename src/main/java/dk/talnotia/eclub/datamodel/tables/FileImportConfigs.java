/*
 * Describes the file_import_configs table as a registered shared instance with seven columns and a
 * JOIN holder. The holder's single foreign key leads sftp_target_id to the id column of
 * SftpTargets. The columns and the join are instance fields bound to this, so a copy from
 * copyForJoin carries a join whose source side is the copy. That lets two aliases of this table be
 * joined to SftpTargets in one statement.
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
 * The table file_import_configs.
 */
@SuppressWarnings("unused")
public class FileImportConfigs extends ClubLeadTable {

	/**
	 * Shared instance with the short name t_file_import_configs, handed to register before being
	 * kept.
	 */
	public static final FileImportConfigs INSTANCE = register(new FileImportConfigs("t_file_import_configs"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * scope_id is paired with the string column scope_type, but no join is declared for it here.
	 */
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");
	public final StringColumn SERVICE = new StringColumn(this, "service");
	/**
	 * Source column of the SFTP_TARGETS join below.
	 */
	public final IntegerColumn SFTP_TARGET_ID = new IntegerColumn(this, "sftp_target_id");
	public final StringColumn STATUS = new StringColumn(this, "status");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected FileImportConfigs(String shortName) {
		super("file_import_configs", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public FileImportConfigs copyForJoin(int number) {
		// Returns a new, unregistered instance named after the current short name with an
		// underscore and the number appended. The new instance has its own JOIN.
		return new FileImportConfigs(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * One-column key: sftp_target_id on this side matches id on the SftpTargets side. The
		 * supplier delays reading SftpTargets.INSTANCE until it is called.
		 */
		public final ClubLeadJoin SFTP_TARGETS = new ClubLeadJoin(FileImportConfigs.this, () -> SftpTargets.INSTANCE,
				new String[] { "sftp_target_id" }, new String[] { "id" });
	}

}
