/*
 * Maps the staff_usage table. A booking, a parent booking, a person and an original staff member
 * are each given by a center and id pair, alongside start, stop, cancellation and substitution
 * times, state, salary and a conflict flag. Three foreign keys lead to activity staff
 * configurations, bookings and persons; the parent-booking and original-staff pairs have no join.
 * JOIN is declared after all the columns, so field initialization order builds it last.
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
 * The table staff_usage.
 */
@SuppressWarnings("unused")
public class StaffUsage extends ClubLeadTable {

	/**
	 * Registered once at class initialization as t_staff_usage.
	 */
	public static final StaffUsage INSTANCE = register(new StaffUsage("t_staff_usage"));

	public final ClubLeadColumn<Boolean> AVAILABLE_FOR_SUBSTITUTION = new ClubLeadColumn<>(this, "available_for_substitution", ClubLeadColumnType.BOOLEAN);
	public final LongColumn AVAILABLE_FOR_SUBSTITUTION_TIME = new LongColumn(this, "available_for_substitution_time");
	public final CenterColumn BOOKING_CENTER = new CenterColumn(this, "booking_center");
	public final IntegerColumn BOOKING_ID = new IntegerColumn(this, "booking_id");
	public final LongColumn CANCELLATION_TIME = new LongColumn(this, "cancellation_time");
	/**
	 * Both configuration and configuration_id exist; the CONFIGURATION join uses only
	 * configuration_id.
	 */
	public final IntegerColumn CONFIGURATION = new IntegerColumn(this, "configuration");
	public final IntegerColumn CONFIGURATION_ID = new IntegerColumn(this, "configuration_id");
	public final ClubLeadColumn<Boolean> CONFLICT = new ClubLeadColumn<>(this, "conflict", ClubLeadColumnType.BOOLEAN);
	/**
	 * KEY is an integer here, while StateChangeLog's KEY is a string.
	 */
	public final IntegerColumn KEY = new IntegerColumn(this, "key");
	public final CenterColumn ORIGINAL_STAFF_CENTER = new CenterColumn(this, "original_staff_center");
	public final IntegerColumn ORIGINAL_STAFF_ID = new IntegerColumn(this, "original_staff_id");
	public final CenterColumn PARENT_BOOKING_CENTER = new CenterColumn(this, "parent_booking_center");
	public final IntegerColumn PARENT_BOOKING_ID = new IntegerColumn(this, "parent_booking_id");
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");
	/**
	 * A decimal like StaffGroups.DEFAULT_SALARY, typed through ClubLeadColumnType.BIGDECIMAL.
	 */
	public final ClubLeadColumn<BigDecimal> SALARY = new ClubLeadColumn<>(this, "salary", ClubLeadColumnType.BIGDECIMAL);
	public final LongColumn STARTTIME = new LongColumn(this, "starttime");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final LongColumn STOPTIME = new LongColumn(this, "stoptime");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected StaffUsage(String shortName) {
		super("staff_usage", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public StaffUsage copyForJoin(int number) {
		// The copy's Joins use the copy as their source, because StaffUsage.this inside Joins is
		// the object being constructed; for example, 2 gives t_staff_usage_2.
		return new StaffUsage(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * A single-column key, configuration_id to id of ActivityStaffConfigurations, whose
		 * INSTANCE is read only when the supplier runs.
		 */
		public final ClubLeadJoin CONFIGURATION = new ClubLeadJoin(StaffUsage.this, () -> ActivityStaffConfigurations.INSTANCE,
				new String[] { "configuration_id" }, new String[] { "id" });
		/**
		 * booking_center and booking_id pair by position with center and id on Bookings.
		 */
		public final ClubLeadJoin SU_TO_BOOK_FK = new ClubLeadJoin(StaffUsage.this, () -> Bookings.INSTANCE,
				new String[] { "booking_center", "booking_id" }, new String[] { "center", "id" });
		/**
		 * person_center and person_id pair with center and id on Persons.
		 */
		public final ClubLeadJoin SU_TO_PERSON_FK = new ClubLeadJoin(StaffUsage.this, () -> Persons.INSTANCE,
				new String[] { "person_center", "person_id" }, new String[] { "center", "id" });
	}

}
