/*
 * Maps the booking_privileges table: an id, a group id, an integer max_open and two boolean flags.
 * No joins are declared, so GROUP_ID is a plain integer column. The constructor passes null as the
 * third argument, and copyForJoin gives renamed copies.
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
 * The table booking_privileges.
 */
@SuppressWarnings("unused")
public class BookingPrivileges extends ClubLeadTable {

	public static final BookingPrivileges INSTANCE = register(new BookingPrivileges("t_booking_privileges"));

	/**
	 * GROUP_ID has no join in this class; a link to BookingPrivilegeGroups would need a Joins
	 * class like the ones in sibling tables.
	 */
	public final IntegerColumn GROUP_ID = new IntegerColumn(this, "group_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn MAX_OPEN = new IntegerColumn(this, "max_open");
	/**
	 * Both flags are generic columns typed Boolean through ClubLeadColumnType.BOOLEAN.
	 */
	public final ClubLeadColumn<Boolean> REQUIRES_MANUAL_SELECTION = new ClubLeadColumn<>(this, "requires_manual_selection", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> TENTATIVE_ONLY = new ClubLeadColumn<>(this, "tentative_only", ClubLeadColumnType.BOOLEAN);

	protected BookingPrivileges(String shortName) {
		// Passes null as the third argument to the superclass constructor.
		super("booking_privileges", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BookingPrivileges copyForJoin(int number) {
		// If getSQLShortName() returns t_booking_privileges, copyForJoin(1) yields
		// t_booking_privileges_1.
		return new BookingPrivileges(getSQLShortName() + "_" + number);
	}

}
