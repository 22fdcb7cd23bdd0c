/*
 * Describes the journal_entry_and_role_link table to the data model layer. It does this through
 * one registered shared instance with a single integer column. Numbered copies can be made for
 * statements that use the table more than once.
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
 * The table journal_entry_and_role_link.
 */
@SuppressWarnings("unused")
public class JournalEntryAndRoleLink extends ClubLeadTable {

	public static final JournalEntryAndRoleLink INSTANCE = register(new JournalEntryAndRoleLink("t_journal_entry_and_role_link"));

	/**
	 * An instance field built with this, so each copy made by copyForJoin gets its own column
	 * object bound to that copy.
	 */
	public final IntegerColumn JOURNALENTRY_ID = new IntegerColumn(this, "journalentry_id");

	protected JournalEntryAndRoleLink(String shortName) {
		super("journal_entry_and_role_link", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public JournalEntryAndRoleLink copyForJoin(int number) {
		// Appends an underscore and the number to this table's short name, so
		// INSTANCE.copyForJoin(2) yields t_journal_entry_and_role_link_2. The copy is not passed
		// to register.
		return new JournalEntryAndRoleLink(getSQLShortName() + "_" + number);
	}

}
