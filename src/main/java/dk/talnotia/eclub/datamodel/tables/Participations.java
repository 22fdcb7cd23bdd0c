/*
 * Describes the participations table with a shared INSTANCE, about sixty typed columns, two named
 * indexes and a JOIN holder of three foreign keys: to bookings, participation configurations and
 * recurring participations. Every column, index and join is created with this object, so a copy
 * from copyForJoin carries its own full set bound to the copy's short name. The joins name their
 * columns as plain strings. They reach target tables through suppliers that are read only when
 * called, so loading this class does not force those classes to load first.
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
import java.math.BigDecimal;

/**
 * The table participations.
 */
@SuppressWarnings("unused")
public class Participations extends ClubLeadTable {

	/**
	 * INSTANCE is assigned during class initialization, so it exists before any caller can ask it
	 * for a copy.
	 */
	public static final Participations INSTANCE = register(new Participations("t_participations"));

	public final CenterColumn BOOKING_CENTER = new CenterColumn(this, "booking_center");
	public final IntegerColumn BOOKING_ID = new IntegerColumn(this, "booking_id");
	public final StringColumn BOOKING_PARTICIPATION_TYPE = new StringColumn(this, "booking_participation_type");
	public final CenterColumn CANCELATION_BY_CENTER = new CenterColumn(this, "cancelation_by_center");
	public final IntegerColumn CANCELATION_BY_ID = new IntegerColumn(this, "cancelation_by_id");
	public final IntegerColumn CANCELATION_INTERFACE_TYPE = new IntegerColumn(this, "cancelation_interface_type");
	/**
	 * Boolean columns use the generic ClubLeadColumn with ClubLeadColumnType.BOOLEAN. The compiler
	 * does not tie the type argument to the constant, so the two must be kept in agreement by
	 * hand.
	 */
	public final ClubLeadColumn<Boolean> CANCELATION_NOTIFIED = new ClubLeadColumn<>(this, "cancelation_notified", ClubLeadColumnType.BOOLEAN);
	public final StringColumn CANCELATION_REASON = new StringColumn(this, "cancelation_reason");
	public final LongColumn CANCELATION_TIME = new LongColumn(this, "cancelation_time");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	/**
	 * Both configuration and configuration_id exist as columns. The CONFIGURATION join below reads
	 * only configuration.
	 */
	public final IntegerColumn CONFIGURATION = new IntegerColumn(this, "configuration");
	public final IntegerColumn CONFIGURATION_ID = new IntegerColumn(this, "configuration_id");
	public final ClubLeadColumn<Boolean> CONFIRMATION_PROCESS = new ClubLeadColumn<>(this, "confirmation_process", ClubLeadColumnType.BOOLEAN);
	public final CenterColumn CREATION_BY_CENTER = new CenterColumn(this, "creation_by_center");
	public final IntegerColumn CREATION_BY_ID = new IntegerColumn(this, "creation_by_id");
	public final IntegerColumn CREATION_STAFF_ID = new IntegerColumn(this, "creation_staff_id");
	public final LongColumn CREATION_TIME = new LongColumn(this, "creation_time");
	public final CenterColumn DROP_OFF_BY_CENTER = new CenterColumn(this, "drop_off_by_center");
	public final IntegerColumn DROP_OFF_BY_ID = new IntegerColumn(this, "drop_off_by_id");
	/**
	 * BigDecimal values use the generic column with ClubLeadColumnType.BIGDECIMAL, since no
	 * dedicated column class is used for them here.
	 */
	public final ClubLeadColumn<BigDecimal> ENERGY_CONSUMPTION_KCAL = new ClubLeadColumn<>(this, "energy_consumption_kcal", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final LongColumn FINISH_TIME = new LongColumn(this, "finish_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final CenterColumn INVOICELINE_CENTER = new CenterColumn(this, "invoiceline_center");
	public final IntegerColumn INVOICELINE_ID = new IntegerColumn(this, "invoiceline_id");
	public final IntegerColumn INVOICELINE_SUBID = new IntegerColumn(this, "invoiceline_subid");
	public final IntegerColumn LAST_CHECKIN_AUTOSHOWUP = new IntegerColumn(this, "last_checkin_autoshowup");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	public final LongColumn MOVED_UP_TIME = new LongColumn(this, "moved_up_time");
	public final ClubLeadColumn<Boolean> ON_WAITING_LIST = new ClubLeadColumn<>(this, "on_waiting_list", ClubLeadColumnType.BOOLEAN);
	public final CenterColumn OWNER_CENTER = new CenterColumn(this, "owner_center");
	public final IntegerColumn OWNER_ID = new IntegerColumn(this, "owner_id");
	public final CenterColumn PARTICIPANT_CENTER = new CenterColumn(this, "participant_center");
	public final IntegerColumn PARTICIPANT_ID = new IntegerColumn(this, "participant_id");
	public final IntegerColumn PARTICIPATION_NUMBER = new IntegerColumn(this, "participation_number");
	public final CenterColumn PICK_UP_BY_CENTER = new CenterColumn(this, "pick_up_by_center");
	public final IntegerColumn PICK_UP_BY_ID = new IntegerColumn(this, "pick_up_by_id");
	public final LongColumn PRINT_TIME = new LongColumn(this, "print_time");
	public final ClubLeadColumn<Boolean> PROCESS_AFTER_SALE = new ClubLeadColumn<>(this, "process_after_sale", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn RECURRING_PARTICIPATION_ID = new IntegerColumn(this, "recurring_participation_id");
	public final ClubLeadColumn<Boolean> REMINDER_MESSAGE_ATTEMPTED = new ClubLeadColumn<>(this, "reminder_message_attempted", ClubLeadColumnType.BOOLEAN);
	public final CenterColumn REVIEWED_BY_CENTER = new CenterColumn(this, "reviewed_by_center");
	public final IntegerColumn REVIEWED_BY_ID = new IntegerColumn(this, "reviewed_by_id");
	public final LongColumn REVIEWED_TIME = new LongColumn(this, "reviewed_time");
	public final IntegerColumn SEAT_ID = new IntegerColumn(this, "seat_id");
	public final StringColumn SEAT_STATE = new StringColumn(this, "seat_state");
	public final CenterColumn SHOWUP_BY_CENTER = new CenterColumn(this, "showup_by_center");
	public final IntegerColumn SHOWUP_BY_ID = new IntegerColumn(this, "showup_by_id");
	public final LongColumn SHOWUP_ENTRY_TIME = new LongColumn(this, "showup_entry_time");
	public final IntegerColumn SHOWUP_INTERFACE_TYPE = new IntegerColumn(this, "showup_interface_type");
	public final LongColumn SHOWUP_TIME = new LongColumn(this, "showup_time");
	public final ClubLeadColumn<Boolean> SHOWUP_USING_CARD = new ClubLeadColumn<>(this, "showup_using_card", ClubLeadColumnType.BOOLEAN);
	public final LongColumn START_TIME = new LongColumn(this, "start_time");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final LongColumn STOP_TIME = new LongColumn(this, "stop_time");
	public final LongColumn TENTATIVE_CUTOFF_TIME = new LongColumn(this, "tentative_cutoff_time");
	public final ClubLeadColumn<Boolean> USED_OWNER_PRIVILEGE = new ClubLeadColumn<>(this, "used_owner_privilege", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn USER_INTERFACE_TYPE = new IntegerColumn(this, "user_interface_type");
	/**
	 * Indexes are declared like columns, by owning table and name, so each copy also gets index
	 * objects bound to itself.
	 */
	public final ClubLeadIndex IDX_BOOKED_BEFORE = new ClubLeadIndex(this, "idx_booked_before");
	public final ClubLeadIndex IDX_PART_FUTURE = new ClubLeadIndex(this, "idx_part_future");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Participations(String shortName) {
		// Passes LoginNameType.PARTICIPATION. Copies use this same constructor and so carry the
		// same type. Columns, indexes and finally JOIN are filled in after this call, in
		// declaration order.
		super("participations", shortName, LoginNameType.PARTICIPATION);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Participations copyForJoin(int number) {
		// With number 2, a table whose short name is t_participations yields a copy named
		// t_participations_2. The copy's JOIN holder is built anew and refers to the copy.
		return new Participations(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Source and target arrays pair by position, booking_center with center and booking_id
		 * with id, so both arrays must keep the same length and order. The lambda delays reading
		 * Bookings.INSTANCE until the supplier is called.
		 */
		public final ClubLeadJoin BOOKING = new ClubLeadJoin(Participations.this, () -> Bookings.INSTANCE,
				new String[] { "booking_center", "booking_id" }, new String[] { "center", "id" });
		/**
		 * A single pair: this table's configuration column matches id in
		 * ParticipationConfigurations. configuration_id takes no part in it.
		 */
		public final ClubLeadJoin CONFIGURATION = new ClubLeadJoin(Participations.this, () -> ParticipationConfigurations.INSTANCE,
				new String[] { "configuration" }, new String[] { "id" });
		/**
		 * recurring_participation_id alone matches id. No center column takes part, unlike the
		 * booking join above.
		 */
		public final ClubLeadJoin RECURRING_PARTICIPATION = new ClubLeadJoin(Participations.this, () -> RecurringParticipations.INSTANCE,
				new String[] { "recurring_participation_id" }, new String[] { "id" });
	}

}
