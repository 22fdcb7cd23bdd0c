/*
 * Maps the relatives table, with columns for an owner (center, id, subid) and a relative
 * (relativecenter, relativeid, relativesubid), plus type, status and expiry. The relative columns
 * lead to two targets: the first two of them go to Persons, and all three go to Companyagreements.
 * A registered instance and copyForJoin complete it.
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
 * The table relatives.
 */
@SuppressWarnings("unused")
public class Relatives extends ClubLeadTable {

	/**
	 * Built once on class initialization under short name t_relatives.
	 */
	public static final Relatives INSTANCE = register(new Relatives("t_relatives"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final DateColumn EXPIREDATE = new DateColumn(this, "expiredate");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final CenterColumn RELATIVECENTER = new CenterColumn(this, "relativecenter");
	public final IntegerColumn RELATIVEID = new IntegerColumn(this, "relativeid");
	public final IntegerColumn RELATIVESUBID = new IntegerColumn(this, "relativesubid");
	public final IntegerColumn RTYPE = new IntegerColumn(this, "rtype");
	public final IntegerColumn STATUS = new IntegerColumn(this, "status");
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * Protected, so outside subclasses the only instances are INSTANCE and those made by
	 * copyForJoin.
	 */
	protected Relatives(String shortName) {
		super("relatives", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Relatives copyForJoin(int number) {
		// Each copy is a new table object, so its columns and Joins refer to the copy and not to
		// INSTANCE. For example, copyForJoin(1) on the table with short name t_relatives yields
		// t_relatives_1.
		return new Relatives(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * PERSONS and RELATIVE_PERSON both target Persons.INSTANCE, the first through the owner
		 * columns and the second through the relative columns.
		 */
		public final ClubLeadJoin PERSONS = new ClubLeadJoin(Relatives.this, () -> Persons.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		/**
		 * relativesubid pairs with subid here, a column that the RELATIVE_PERSON join leaves out.
		 */
		public final ClubLeadJoin RELATIVE_COMPANY_AGREEMENT = new ClubLeadJoin(Relatives.this, () -> Companyagreements.INSTANCE,
				new String[] { "relativecenter", "relativeid", "relativesubid" }, new String[] { "center", "id", "subid" });
		public final ClubLeadJoin RELATIVE_PERSON = new ClubLeadJoin(Relatives.this, () -> Persons.INSTANCE,
				new String[] { "relativecenter", "relativeid" }, new String[] { "center", "id" });
	}

}
