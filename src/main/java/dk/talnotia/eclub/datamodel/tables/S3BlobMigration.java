/*
 * Maps the s3_blob_migration table through two string columns, document_migration_key and
 * document_name. There is no ID column and no joins, only a registered instance and copyForJoin.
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
 * The table s3_blob_migration.
 */
@SuppressWarnings("unused")
public class S3BlobMigration extends ClubLeadTable {

	/**
	 * Registered once, when the class initializes, under short name t_s3_blob_migration.
	 */
	public static final S3BlobMigration INSTANCE = register(new S3BlobMigration("t_s3_blob_migration"));

	public final StringColumn DOCUMENT_MIGRATION_KEY = new StringColumn(this, "document_migration_key");
	public final StringColumn DOCUMENT_NAME = new StringColumn(this, "document_name");

	protected S3BlobMigration(String shortName) {
		super("s3_blob_migration", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public S3BlobMigration copyForJoin(int number) {
		// Builds a fresh, unregistered instance whose two columns belong to it rather than to
		// INSTANCE. A call with 2 on INSTANCE gives short name t_s3_blob_migration_2.
		return new S3BlobMigration(getSQLShortName() + "_" + number);
	}

}
