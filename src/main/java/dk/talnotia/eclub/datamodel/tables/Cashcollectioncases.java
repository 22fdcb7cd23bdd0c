/*
 * Describes the cashcollectioncases table, with each case's center and id, its closed and
 * missingpayment flags, and the person it concerns. It passes LoginNameType.CASHCOLLECTIONCASE to
 * the superclass. Its Joins object leads to Persons through the person pair.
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
 * The table cashcollectioncases.
 */
@SuppressWarnings("unused")
public class Cashcollectioncases extends ClubLeadTable {

	public static final Cashcollectioncases INSTANCE = register(new Cashcollectioncases("t_cashcollectioncases"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	/**
	 * closed and missingpayment are BOOLEAN columns, declared with the generic ClubLeadColumn.
	 */
	public final ClubLeadColumn<Boolean> CLOSED = new ClubLeadColumn<>(this, "closed", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> MISSINGPAYMENT = new ClubLeadColumn<>(this, "missingpayment", ClubLeadColumnType.BOOLEAN);
	/**
	 * person_center and person_id form the key used by the PERSONS join below.
	 */
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Cashcollectioncases(String shortName) {
		super("cashcollectioncases", shortName, LoginNameType.CASHCOLLECTIONCASE);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Cashcollectioncases copyForJoin(int number) {
		// From INSTANCE, number 1 gives t_cashcollectioncases_1, which also gets its own Joins.
		return new Cashcollectioncases(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Pairs person_center with center and person_id with id of persons; the target is always
		 * Persons.INSTANCE, even for a copy of this table.
		 */
		public final ClubLeadJoin PERSONS = new ClubLeadJoin(Cashcollectioncases.this, () -> Persons.INSTANCE,
				new String[] { "person_center", "person_id" }, new String[] { "center", "id" });
	}

}
