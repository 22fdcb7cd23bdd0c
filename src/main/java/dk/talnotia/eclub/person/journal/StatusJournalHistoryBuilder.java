/*
 * Supplies person status history for a person's journal. It reads the state change log entries of
 * the person-state log type and adds each one to a table with the shared state-change headers and
 * column types.
 */
package dk.talnotia.eclub.person.journal;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.BaseFacadeInterface;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TypeTranslator;
import dk.talnotia.eclub.person.JournalFilterDTO;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;

import java.util.Collection;

public class StatusJournalHistoryBuilder  implements HackJournalHistoryBuilder<StateChangeDTO> {

	@Override
	public String[] getTableHeaders() {
		return BaseFacadeInterface.STATE_CHANGES_HEADERS;
	}

	@Override
	public ColumnType[] getTableTypes() {
		return BaseFacadeInterface.STATE_CHANGES_TYPES;
	}

	@Override
	public Collection<StateChangeDTO> getEntries(Person person, JournalFilterDTO fDTO) {
		// The filter is not used, so every person-state change for the person is returned,
		// whatever interval was requested.
		StateChangeLogDAO stateLog = ServiceLookup.byType(StateChangeLogDAO.class);
		return stateLog.getStateChanges(person.getPrimaryKey(), StateChangeLogType.PERSON_STATE_LOG);
	}

	@Override
	public TableRowDTO addToTable(TableDataDTO table, StateChangeDTO stateChangeDTO) {
		// Status ids are resolved to resource keys through PersonStatus.get.
		TypeTranslator stateStranslator = new TypeTranslator() {
			public String getResourceKeyName(int id) {
				return PersonStatus.get(id).getResourceKeyName();
			}
		};
		// Only the state translator is passed; the second translator argument is null here, unlike
		// in the member-status builder.
		return stateChangeDTO.addRow(table, stateStranslator, null);
	}
}
