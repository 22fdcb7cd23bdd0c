/*
 * Describes the extract_parameter table as one registered shared instance with three columns: two
 * blob columns and a string column for the mime type of the default value. It declares no join
 * holder, so this code offers no path from it to other tables. copyForJoin yields further
 * instances under derived short names for repeated use in one statement.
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
 * The table extract_parameter.
 */
@SuppressWarnings("unused")
public class ExtractParameter extends ClubLeadTable {

	/**
	 * Created with the short name t_extract_parameter and stored only after register has seen it.
	 */
	public static final ExtractParameter INSTANCE = register(new ExtractParameter("t_extract_parameter"));

	/**
	 * Each column receives this, so a copy made by copyForJoin gets its own CONFIGURATION and
	 * default-value columns rather than sharing those of INSTANCE.
	 */
	public final BlobColumn CONFIGURATION = new BlobColumn(this, "configuration");
	public final StringColumn DEFAULT_VALUE_MIME_TYPE = new StringColumn(this, "default_value_mime_type");
	public final BlobColumn DEFAULT_VALUE_MIME_VALUE = new BlobColumn(this, "default_value_mime_value");

	protected ExtractParameter(String shortName) {
		super("extract_parameter", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ExtractParameter copyForJoin(int number) {
		// Appends an underscore and the number to the current short name. A copy of a copy
		// therefore stacks suffixes, for example a name ending _1_2.
		return new ExtractParameter(getSQLShortName() + "_" + number);
	}

}
