/*
 * Describes the extract_usage table as a registered shared instance with an integer extract_id and
 * two long columns, time and time_used. Unlike ExtractGroupLink, it defines no JOIN holder even
 * though it carries extract_id. copyForJoin produces separately named instances so the table can
 * appear twice in one statement.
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
 * The table extract_usage.
 */
@SuppressWarnings("unused")
public class ExtractUsage extends ClubLeadTable {

	/**
	 * Shared instance under the short name t_extract_usage, routed through register before
	 * assignment.
	 */
	public static final ExtractUsage INSTANCE = register(new ExtractUsage("t_extract_usage"));

	/**
	 * A plain integer column here; no join is declared from it in this class.
	 */
	public final IntegerColumn EXTRACT_ID = new IntegerColumn(this, "extract_id");
	public final LongColumn TIME = new LongColumn(this, "time");
	public final LongColumn TIME_USED = new LongColumn(this, "time_used");

	/**
	 * The third super argument is null here, as in most tables that do not pass a LoginNameType.
	 */
	protected ExtractUsage(String shortName) {
		super("extract_usage", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ExtractUsage copyForJoin(int number) {
		// Fresh instance named current short name plus "_" plus number. Two calls with the same
		// number on the same table yield the same name.
		return new ExtractUsage(getSQLShortName() + "_" + number);
	}

}
