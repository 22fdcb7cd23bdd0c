/*
 * Describes the booking_time_configs table with only an id column and the allow_auto_showup
 * boolean. It has no joins and passes no LoginNameType.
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
 * The table booking_time_configs.
 */
@SuppressWarnings("unused")
public class BookingTimeConfigs extends ClubLeadTable {

	public static final BookingTimeConfigs INSTANCE = register(new BookingTimeConfigs("t_booking_time_configs"));

	public final ClubLeadColumn<Boolean> ALLOW_AUTO_SHOWUP = new ClubLeadColumn<>(this, "allow_auto_showup", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	protected BookingTimeConfigs(String shortName) {
		// Passes null for the LoginNameType, unlike bookings.
		super("booking_time_configs", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BookingTimeConfigs copyForJoin(int number) {
		// From INSTANCE, number 1 gives t_booking_time_configs_1.
		return new BookingTimeConfigs(getSQLShortName() + "_" + number);
	}

}
