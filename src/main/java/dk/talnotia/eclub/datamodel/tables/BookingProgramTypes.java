/*
 * Maps the booking_program_types table: an id, a type string, a web-availability flag, a standby
 * list size and a time config id. That id is tied to BookingTimeConfigs by the one join.
 * copyForJoin yields renamed instances whose join starts from the copy, because Joins is an inner
 * class bound to its enclosing instance.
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
 * The table booking_program_types.
 */
@SuppressWarnings("unused")
public class BookingProgramTypes extends ClubLeadTable {

	public static final BookingProgramTypes INSTANCE = register(new BookingProgramTypes("t_booking_program_types"));

	/**
	 * A boolean column typed through ClubLeadColumnType.BOOLEAN.
	 */
	public final ClubLeadColumn<Boolean> AVAILABLE_ON_WEB = new ClubLeadColumn<>(this, "available_on_web", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn STANDBY_LIST_SIZE = new IntegerColumn(this, "standby_list_size");
	/**
	 * Source column of JOIN.TIME_CONFIG, which refers to it by the string time_config_id.
	 */
	public final IntegerColumn TIME_CONFIG_ID = new IntegerColumn(this, "time_config_id");
	public final StringColumn TYPE = new StringColumn(this, "type");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected BookingProgramTypes(String shortName) {
		// Passes null as the third argument to the superclass constructor.
		super("booking_program_types", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BookingProgramTypes copyForJoin(int number) {
		// If getSQLShortName() returns t_booking_program_types, copyForJoin(2) yields
		// t_booking_program_types_2.
		return new BookingProgramTypes(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Pairs time_config_id with BookingTimeConfigs' id; the target instance is read through
		 * the lambda when it is called.
		 */
		public final ClubLeadJoin TIME_CONFIG = new ClubLeadJoin(BookingProgramTypes.this, () -> BookingTimeConfigs.INSTANCE,
				new String[] { "time_config_id" }, new String[] { "id" });
	}

}
