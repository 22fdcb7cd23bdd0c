/*
 * Maps the extract table: each row has an id, a blocked flag, a scope given by id and type, an
 * integer target type, and two blobs, one for the report and one for the SQL query. No joins are
 * declared.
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
 * The table extract.
 */
@SuppressWarnings("unused")
public class Extract extends ClubLeadTable {

	public static final Extract INSTANCE = register(new Extract("t_extract"));

	public final ClubLeadColumn<Boolean> BLOCKED = new ClubLeadColumn<>(this, "blocked", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final BlobColumn REPORT = new BlobColumn(this, "report");
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");
	public final BlobColumn SQL_QUERY_BLOB = new BlobColumn(this, "sql_query_blob");
	public final IntegerColumn TARGET_TYPE = new IntegerColumn(this, "target_type");

	protected Extract(String shortName) {
		// The SQL name is wrapped in double quotes so that EXTRACT, a SQL keyword, is read as a
		// table name; the short name t_extract needs no quoting.
		super("\"extract\"", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Extract copyForJoin(int number) {
		// Copies keep the quoted table name, since this constructor always passes it, and only the
		// short name gains the suffix.
		return new Extract(getSQLShortName() + "_" + number);
	}

}
