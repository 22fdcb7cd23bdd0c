/*
 * Maps the booking_programs table: an activity reference, cached earliest and latest times and a
 * cached BigDecimal price, a center, name, state, start and stop dates, and ids for program type
 * and semester. Three single-column joins lead to Activity, BookingProgramTypes and Semesters.
 * BookingProgramTypes is itself a target here, so a statement can go from a program through its
 * type on to BookingTimeConfigs. copyForJoin makes renamed instances with their own columns and
 * joins.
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
 * The table booking_programs.
 */
@SuppressWarnings("unused")
public class BookingPrograms extends ClubLeadTable {

	public static final BookingPrograms INSTANCE = register(new BookingPrograms("t_booking_programs"));

	/**
	 * There is both an activity and an activity_id column; the ACTIVITY join uses activity_id
	 * only.
	 */
	public final IntegerColumn ACTIVITY = new IntegerColumn(this, "activity");
	public final IntegerColumn ACTIVITY_ID = new IntegerColumn(this, "activity_id");
	/**
	 * CACHED_EARLIEST_TIME and CACHED_LATEST_TIME are IntegerColumns, while STARTDATE and STOPDATE
	 * are DateColumns.
	 */
	public final IntegerColumn CACHED_EARLIEST_TIME = new IntegerColumn(this, "cached_earliest_time");
	public final IntegerColumn CACHED_LATEST_TIME = new IntegerColumn(this, "cached_latest_time");
	/**
	 * CACHED_PRICE is a generic column typed BigDecimal through ClubLeadColumnType.BIGDECIMAL.
	 */
	public final ClubLeadColumn<BigDecimal> CACHED_PRICE = new ClubLeadColumn<>(this, "cached_price", ClubLeadColumnType.BIGDECIMAL);
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * PROGRAM_TYPE_ID and SEMESTER_ID are the source columns of the PROGRAM_TYPE and SEMESTER
	 * joins.
	 */
	public final IntegerColumn PROGRAM_TYPE_ID = new IntegerColumn(this, "program_type_id");
	public final IntegerColumn SEMESTER_ID = new IntegerColumn(this, "semester_id");
	public final DateColumn STARTDATE = new DateColumn(this, "startdate");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final DateColumn STOPDATE = new DateColumn(this, "stopdate");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected BookingPrograms(String shortName) {
		// Passes null as the third argument to the superclass constructor.
		super("booking_programs", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BookingPrograms copyForJoin(int number) {
		// If getSQLShortName() returns t_booking_programs, copyForJoin(1) yields
		// t_booking_programs_1.
		return new BookingPrograms(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * This join is reached as JOIN.ACTIVITY, so it does not clash with the column field
		 * ACTIVITY. It pairs activity_id with Activity's id.
		 */
		public final ClubLeadJoin ACTIVITY = new ClubLeadJoin(BookingPrograms.this, () -> Activity.INSTANCE,
				new String[] { "activity_id" }, new String[] { "id" });
		/**
		 * Pairs program_type_id with BookingProgramTypes' id; that table's own JOIN.TIME_CONFIG
		 * continues the path on to BookingTimeConfigs.
		 */
		public final ClubLeadJoin PROGRAM_TYPE = new ClubLeadJoin(BookingPrograms.this, () -> BookingProgramTypes.INSTANCE,
				new String[] { "program_type_id" }, new String[] { "id" });
		/**
		 * Pairs semester_id with Semesters' id, with the target instance read through the lambda
		 * when it is called.
		 */
		public final ClubLeadJoin SEMESTER = new ClubLeadJoin(BookingPrograms.this, () -> Semesters.INSTANCE,
				new String[] { "semester_id" }, new String[] { "id" });
	}

}
