/*
 * Describes the colour_groups table as a registered shared instance with three typed columns and
 * no join definitions. copyForJoin makes further copies under new short names, so the table can
 * appear more than once in a statement.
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
 * The table colour_groups.
 */
@SuppressWarnings("unused")
public class ColourGroups extends ClubLeadTable {

	/**
	 * The single shared instance, built with the short name t_colour_groups and passed through
	 * register.
	 */
	public static final ColourGroups INSTANCE = register(new ColourGroups("t_colour_groups"));

	public final StringColumn COLOUR = new StringColumn(this, "colour");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn TOP_NODE_ID = new IntegerColumn(this, "top_node_id");

	/**
	 * The table name is always colour_groups, and the third argument is null; only the short name
	 * varies between instances.
	 */
	protected ColourGroups(String shortName) {
		super("colour_groups", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ColourGroups copyForJoin(int number) {
		// t_colour_groups with number 2 yields t_colour_groups_2, and that copy builds its own
		// COLOUR, ID and TOP_NODE_ID column objects.
		return new ColourGroups(getSQLShortName() + "_" + number);
	}

}
