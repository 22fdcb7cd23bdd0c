/*
 * Describes the booking_resource_group table, with its external id, id and top_node_id columns,
 * reached through one registered instance or renamed copies. It declares no joins of its own;
 * booking_resource_group_configuration joins into it by id.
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
 * The table booking_resource_group.
 */
@SuppressWarnings("unused")
public class BookingResourceGroup extends ClubLeadTable {

	public static final BookingResourceGroup INSTANCE = register(new BookingResourceGroup("t_booking_resource_group"));

	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn TOP_NODE_ID = new IntegerColumn(this, "top_node_id");

	protected BookingResourceGroup(String shortName) {
		// Passes null where booking_resource and bookings pass a LoginNameType.
		super("booking_resource_group", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BookingResourceGroup copyForJoin(int number) {
		// From INSTANCE, number 1 gives the short name t_booking_resource_group_1, with fresh
		// columns and no registration.
		return new BookingResourceGroup(getSQLShortName() + "_" + number);
	}

}
