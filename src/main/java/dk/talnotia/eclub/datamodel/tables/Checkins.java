/*
 * Maps the checkins table and its two foreign keys. The static object, with short name
 * "t_checkins", goes to register, and the columns bind names and value types to it. The JOIN
 * holder links the participation and person center and id pairs to Participations and Persons.
 * Each copy from copyForJoin gets its own JOIN whose joins start at that copy.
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
 * The table checkins.
 */
@SuppressWarnings("unused")
public class Checkins extends ClubLeadTable {

	public static final Checkins INSTANCE = register(new Checkins("t_checkins"));

	/**
	 * A boolean flag via the generic column with ClubLeadColumnType.BOOLEAN.
	 */
	public final ClubLeadColumn<Boolean> CARD_CHECKED_IN = new ClubLeadColumn<>(this, "card_checked_in", ClubLeadColumnType.BOOLEAN);
	public final CenterColumn CHECKIN_CENTER = new CenterColumn(this, "checkin_center");
	public final StringColumn CHECKIN_RESULT = new StringColumn(this, "checkin_result");
	public final LongColumn CHECKIN_TIME = new LongColumn(this, "checkin_time");
	public final LongColumn CHECKOUT_TIME = new LongColumn(this, "checkout_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn IDENTITY_METHOD = new IntegerColumn(this, "identity_method");
	/**
	 * Participation and person references are center and id pairs; they form the local side of the
	 * two joins below.
	 */
	public final CenterColumn PARTICIPATION_CENTER = new CenterColumn(this, "participation_center");
	public final IntegerColumn PARTICIPATION_ID = new IntegerColumn(this, "participation_id");
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Checkins(String shortName) {
		super("checkins", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Checkins copyForJoin(int number) {
		return new Checkins(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Pairs by position: participation_center to center and participation_id to id in
		 * Participations. The lambda defers reading Participations.INSTANCE until the supplier is
		 * invoked.
		 */
		public final ClubLeadJoin CHECKINS_TO_PARTICIPATIONS = new ClubLeadJoin(Checkins.this, () -> Participations.INSTANCE,
				new String[] { "participation_center", "participation_id" }, new String[] { "center", "id" });
		/**
		 * Same two-column shape as the participation join, matching person_center and person_id to
		 * center and id in Persons.
		 */
		public final ClubLeadJoin CHECKINS_TO_PERSON_FK = new ClubLeadJoin(Checkins.this, () -> Persons.INSTANCE,
				new String[] { "person_center", "person_id" }, new String[] { "center", "id" });
	}

}
