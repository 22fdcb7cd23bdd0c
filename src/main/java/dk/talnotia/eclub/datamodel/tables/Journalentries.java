/*
 * Describes the journalentries table: a registered shared instance, seventeen typed columns and a
 * join to persons. Columns and the Joins holder are instance fields, so every copy from
 * copyForJoin carries its own set tied to its own short name. Other tables reach this one through
 * suppliers returning INSTANCE, and their joins target the id column declared here.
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
 * The table journalentries.
 */
@SuppressWarnings("unused")
public class Journalentries extends ClubLeadTable {

	/**
	 * Created during static initialization; the value that register returns is what gets stored,
	 * under the short name t_journalentries.
	 */
	public static final Journalentries INSTANCE = register(new Journalentries("t_journalentries"));

	/**
	 * BIG_TEXT and BIG_TEXT_ENCRYPTED are both blob columns; nothing in this class links one to
	 * the other.
	 */
	public final BlobColumn BIG_TEXT = new BlobColumn(this, "big_text");
	public final BlobColumn BIG_TEXT_ENCRYPTED = new BlobColumn(this, "big_text_encrypted");
	public final LongColumn CREATION_TIME = new LongColumn(this, "creation_time");
	public final IntegerColumn CUSTOM_TYPE = new IntegerColumn(this, "custom_type");
	public final BlobColumn DOCUMENT = new BlobColumn(this, "document");
	public final DateColumn EXPIRATION_DATE = new DateColumn(this, "expiration_date");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn JETYPE = new IntegerColumn(this, "jetype");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	/**
	 * The person reference spans PERSON_CENTER, PERSON_ID and PERSON_SUBID, but the PERSON join
	 * below matches only the first two.
	 */
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");
	public final IntegerColumn PERSON_SUBID = new IntegerColumn(this, "person_subid");
	/**
	 * The REF_ columns, including the string REF_GLOBALID, have no join declared in Joins.
	 */
	public final CenterColumn REF_CENTER = new CenterColumn(this, "ref_center");
	public final StringColumn REF_GLOBALID = new StringColumn(this, "ref_globalid");
	public final IntegerColumn REF_ID = new IntegerColumn(this, "ref_id");
	public final IntegerColumn REF_SUBID = new IntegerColumn(this, "ref_subid");
	/**
	 * Read as Boolean through the generic column with the BOOLEAN type.
	 */
	public final ClubLeadColumn<Boolean> SIGNABLE = new ClubLeadColumn<>(this, "signable", ClubLeadColumnType.BOOLEAN);

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Journalentries(String shortName) {
		super("journalentries", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Journalentries copyForJoin(int number) {
		// INSTANCE.copyForJoin(3) yields t_journalentries_3; the copy's PERSON join then starts
		// from that alias.
		return new Journalentries(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Matches person_center to center and person_id to id by array position, so both arrays
		 * must keep the same length and order.
		 */
		public final ClubLeadJoin PERSON = new ClubLeadJoin(Journalentries.this, () -> Persons.INSTANCE,
				new String[] { "person_center", "person_id" }, new String[] { "center", "id" });
	}

}
