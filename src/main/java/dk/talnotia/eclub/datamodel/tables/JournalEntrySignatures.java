/*
 * Describes the journal_entry_signatures table: a registered shared instance, two columns and one
 * foreign key to journalentries. Joins is an inner class created per instance. Each copy from
 * copyForJoin therefore gets joins that start from that copy and its short name, not from
 * INSTANCE.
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
 * The table journal_entry_signatures.
 */
@SuppressWarnings("unused")
public class JournalEntrySignatures extends ClubLeadTable {

	public static final JournalEntrySignatures INSTANCE = register(new JournalEntrySignatures("t_journal_entry_signatures"));

	public final IntegerColumn JOURNALENTRY_ID = new IntegerColumn(this, "journalentry_id");
	/**
	 * Only this center column is declared, and no join is declared for it.
	 */
	public final CenterColumn SIGNATURE_CENTER = new CenterColumn(this, "signature_center");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected JournalEntrySignatures(String shortName) {
		super("journal_entry_signatures", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public JournalEntrySignatures copyForJoin(int number) {
		// INSTANCE.copyForJoin(1) yields t_journal_entry_signatures_1. The copy is not passed to
		// register.
		return new JournalEntrySignatures(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Column arrays pair by position: journalentry_id here matches id in journalentries. The
		 * target comes through a supplier, so Journalentries.INSTANCE is read only when the join
		 * asks for it, not while this class is being initialized.
		 */
		public final ClubLeadJoin JOURNALENTRY = new ClubLeadJoin(JournalEntrySignatures.this, () -> Journalentries.INSTANCE,
				new String[] { "journalentry_id" }, new String[] { "id" });
	}

}
