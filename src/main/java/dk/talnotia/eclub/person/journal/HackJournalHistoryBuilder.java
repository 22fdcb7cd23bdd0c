/*
 * Describes how one kind of journal entry becomes table rows: column types and headers shape the
 * table, getEntries picks a person's entries by filter, and addToTable writes one row per entry.
 */
package dk.talnotia.eclub.person.journal;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.person.JournalFilterDTO;
import dk.talnotia.eclub.person.Person;

import java.util.Collection;

/**
 * Hack Interface
 *
 */
public interface HackJournalHistoryBuilder<T> {
	
	ColumnType[] getTableTypes();
	
	String[] getTableHeaders();
	
	Collection<T> getEntries(final Person person, final JournalFilterDTO filter);
	
	TableRowDTO addToTable(final TableDataDTO table, final T entry);
	
}
