/*
 * Maps the attends table: who attended (a person center/id pair), at which booking resource
 * (another center/id pair), which employee, start and stop times, a state string and whether a
 * card was used. The constructor passes LoginNameType.ATTEND. Two joins lead to BookingResource
 * and Persons through those pairs, and copyForJoin gives renamed instances with their own columns
 * and joins.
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
 * The table attends.
 */
@SuppressWarnings("unused")
public class Attends extends ClubLeadTable {

	public static final Attends INSTANCE = register(new Attends("t_attends"));

	/**
	 * A boolean column typed by both the Boolean argument and ClubLeadColumnType.BOOLEAN.
	 */
	public final ClubLeadColumn<Boolean> ATTEND_USING_CARD = new ClubLeadColumn<>(this, "attend_using_card", ClubLeadColumnType.BOOLEAN);
	/**
	 * BOOKING_RESOURCE_CENTER and BOOKING_RESOURCE_ID are the source pair of
	 * JOIN.ATTENDS_TO_BOOK_RES_FK.
	 */
	public final CenterColumn BOOKING_RESOURCE_CENTER = new CenterColumn(this, "booking_resource_center");
	public final IntegerColumn BOOKING_RESOURCE_ID = new IntegerColumn(this, "booking_resource_id");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	/**
	 * EMPLOYEE_CENTER and EMPLOYEE_ID form a pair that has no join in JOIN.
	 */
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * PERSON_CENTER and PERSON_ID are the source pair of JOIN.ATTENDS_TO_PERSON_FK.
	 */
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");
	public final LongColumn START_TIME = new LongColumn(this, "start_time");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final LongColumn STOP_TIME = new LongColumn(this, "stop_time");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Attends(String shortName) {
		// Passes LoginNameType.ATTEND as the third argument.
		super("attends", shortName, LoginNameType.ATTEND);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Attends copyForJoin(int number) {
		// If getSQLShortName() returns t_attends, copyForJoin(4) yields t_attends_4.
		return new Attends(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Pairs booking_resource_center with center and booking_resource_id with id in
		 * BookingResource, whose instance is read through the lambda.
		 */
		public final ClubLeadJoin ATTENDS_TO_BOOK_RES_FK = new ClubLeadJoin(Attends.this, () -> BookingResource.INSTANCE,
				new String[] { "booking_resource_center", "booking_resource_id" }, new String[] { "center", "id" });
		/**
		 * Same two-column shape as the previous join, but from the person pair to Persons' center
		 * and id.
		 */
		public final ClubLeadJoin ATTENDS_TO_PERSON_FK = new ClubLeadJoin(Attends.this, () -> Persons.INSTANCE,
				new String[] { "person_center", "person_id" }, new String[] { "center", "id" });
	}

}
