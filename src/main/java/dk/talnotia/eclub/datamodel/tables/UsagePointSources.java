/*
 * Describes the usage_point_sources table for the query builder: a shared registered instance and
 * typed column handles. Center and id pairs link each row to a usage point and to an action, and
 * the remaining columns hold client, device and external identifiers. No joins are declared, and
 * copyForJoin gives a second instance with its own handles.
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
 * The table usage_point_sources.
 */
@SuppressWarnings("unused")
public class UsagePointSources extends ClubLeadTable {

	public static final UsagePointSources INSTANCE = register(new UsagePointSources("t_usage_point_sources"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * Two plain integer columns, center and id, that together refer to one usage point, in the
	 * same form as the action pair below.
	 */
	public final IntegerColumn USAGE_POINT_CENTER = new IntegerColumn(this, "usage_point_center");
	public final IntegerColumn USAGE_POINT_ID = new IntegerColumn(this, "usage_point_id");
	public final IntegerColumn CLIENT_ID = new IntegerColumn(this, "client_id");
	public final IntegerColumn DEVICE_ID = new IntegerColumn(this, "device_id");
	/**
	 * DEVICE_SUB_ID and EXTERNAL_ID are text columns, unlike the integer CLIENT_ID and DEVICE_ID.
	 */
	public final StringColumn DEVICE_SUB_ID = new StringColumn(this, "device_sub_id");
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final IntegerColumn ACTION_CENTER = new IntegerColumn(this, "action_center");
	public final IntegerColumn ACTION_ID = new IntegerColumn(this, "action_id");


	protected UsagePointSources(String shortName) {
		super("usage_point_sources", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public UsagePointSources copyForJoin(int number) {
		// Appends an underscore and the number to the current short name, so copies made with
		// different numbers never clash.
		return new UsagePointSources(getSQLShortName() + "_" + number);
	}

}
