/*
 * Describes the journalentry_multiple_ref table, linking a journal entry id to a center and id
 * pair. It consists of a registered instance, three columns and one join back to journalentries.
 * The Joins inner class binds each join to the instance that created it, including copies.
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
 * The table journalentry_multiple_ref.
 */
@SuppressWarnings("unused")
public class JournalentryMultipleRef extends ClubLeadTable {

	public static final JournalentryMultipleRef INSTANCE = register(new JournalentryMultipleRef("t_journalentry_multiple_ref"));

	public final IntegerColumn JOURNALENTRY_ID = new IntegerColumn(this, "journalentry_id");
	/**
	 * REF_CENTER and REF_ID form a pair with no join declared, unlike JOURNALENTRY_ID.
	 */
	public final CenterColumn REF_CENTER = new CenterColumn(this, "ref_center");
	public final IntegerColumn REF_ID = new IntegerColumn(this, "ref_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected JournalentryMultipleRef(String shortName) {
		super("journalentry_multiple_ref", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public JournalentryMultipleRef copyForJoin(int number) {
		// INSTANCE.copyForJoin(1) yields t_journalentry_multiple_ref_1. The copy is not passed to
		// register.
		return new JournalentryMultipleRef(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Matches journalentry_id to id in journalentries by array position. The supplier delays
		 * reading Journalentries.INSTANCE until the join uses it.
		 */
		public final ClubLeadJoin JOURNALENTRY = new ClubLeadJoin(JournalentryMultipleRef.this, () -> Journalentries.INSTANCE,
				new String[] { "journalentry_id" }, new String[] { "id" });
	}

}
