/*
 * Maps the booking_privilege_groups table: an id, a name, a top node id and five
 * frequency_restriction columns. No joins are declared, so TOP_NODE_ID stays a plain integer
 * column with no declared link. The constructor passes null as the third argument, and copyForJoin
 * makes renamed instances, each with fresh column objects.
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
 * The table booking_privilege_groups.
 */
@SuppressWarnings("unused")
public class BookingPrivilegeGroups extends ClubLeadTable {

	public static final BookingPrivilegeGroups INSTANCE = register(new BookingPrivilegeGroups("t_booking_privilege_groups"));

	/**
	 * The frequency_restriction columns are four integers and one boolean; the boolean is typed
	 * through ClubLeadColumnType.BOOLEAN to match its Boolean argument.
	 */
	public final IntegerColumn FREQUENCY_RESTRICTION_COUNT = new IntegerColumn(this, "frequency_restriction_count");
	public final ClubLeadColumn<Boolean> FREQUENCY_RESTRICTION_INCLUDE_NO_SHOW = new ClubLeadColumn<>(this, "frequency_restriction_include_no_show", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn FREQUENCY_RESTRICTION_TYPE = new IntegerColumn(this, "frequency_restriction_type");
	public final IntegerColumn FREQUENCY_RESTRICTION_UNIT = new IntegerColumn(this, "frequency_restriction_unit");
	public final IntegerColumn FREQUENCY_RESTRICTION_VALUE = new IntegerColumn(this, "frequency_restriction_value");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * No join in this class uses TOP_NODE_ID, so any link it stands for is not described here.
	 */
	public final IntegerColumn TOP_NODE_ID = new IntegerColumn(this, "top_node_id");

	protected BookingPrivilegeGroups(String shortName) {
		// Passes null as the third argument to the superclass constructor.
		super("booking_privilege_groups", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BookingPrivilegeGroups copyForJoin(int number) {
		// With getSQLShortName() returning t_booking_privilege_groups, copyForJoin(3) yields
		// t_booking_privilege_groups_3.
		return new BookingPrivilegeGroups(getSQLShortName() + "_" + number);
	}

}
