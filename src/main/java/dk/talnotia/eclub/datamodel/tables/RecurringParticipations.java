/*
 * Maps the recurring_participations table for SQL building. It holds a registered shared instance,
 * typed columns bound to that instance, and a two-column foreign key to booking programs.
 * copyForJoin makes unregistered twins under new short names.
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
 * The table recurring_participations.
 */
@SuppressWarnings("unused")
public class RecurringParticipations extends ClubLeadTable {

	/**
	 * Created and passed to register once, when the class initializes.
	 */
	public static final RecurringParticipations INSTANCE = register(new RecurringParticipations("t_recurring_participations"));

	public final CenterColumn BOOKING_PROGRAM_CENTER = new CenterColumn(this, "booking_program_center");
	public final IntegerColumn BOOKING_PROGRAM_ID = new IntegerColumn(this, "booking_program_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final CenterColumn PARTICIPANT_CENTER = new CenterColumn(this, "participant_center");
	public final IntegerColumn PARTICIPANT_ID = new IntegerColumn(this, "participant_id");
	public final LongColumn START_TIME = new LongColumn(this, "start_time");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected RecurringParticipations(String shortName) {
		super("recurring_participations", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public RecurringParticipations copyForJoin(int number) {
		// If this short name is t_recurring_participations, copyForJoin(2) yields
		// t_recurring_participations_2. The copy gets its own columns and joins, but it is never
		// registered.
		return new RecurringParticipations(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The columns pair by position: booking_program_center goes to center and
		 * booking_program_id goes to id. The supplier defers reading BookingPrograms.INSTANCE
		 * until it is called.
		 */
		public final ClubLeadJoin BOOKING_PROGRAM = new ClubLeadJoin(RecurringParticipations.this, () -> BookingPrograms.INSTANCE,
				new String[] { "booking_program_center", "booking_program_id" }, new String[] { "center", "id" });
	}

}
