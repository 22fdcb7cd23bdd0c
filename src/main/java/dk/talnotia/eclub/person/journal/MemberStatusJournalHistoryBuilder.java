/*
 * Supplies member-status history for a person's journal. Entries come from the state change log,
 * limited to the member-status log type. Each change is added to a table that uses the shared
 * state-change headers and column types. Status ids and context ids are turned into resource key
 * names through MemberStatus and MemberStatusContext lookups.
 */
package dk.talnotia.eclub.person.journal;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.BaseFacadeInterface;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TypeTranslator;
import dk.talnotia.eclub.person.JournalFilterDTO;
import dk.talnotia.eclub.person.MemberStatus;
import dk.talnotia.eclub.person.MemberStatusContext;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;

import java.util.Collection;

public class MemberStatusJournalHistoryBuilder  implements HackJournalHistoryBuilder<StateChangeDTO> {

	@Override
	public String[] getTableHeaders() {
		return BaseFacadeInterface.STATE_CHANGES_HEADERS;
	}

	@Override
	public ColumnType[] getTableTypes() {
		return BaseFacadeInterface.STATE_CHANGES_TYPES;
	}

	@Override
	public Collection<StateChangeDTO> getEntries(Person person, JournalFilterDTO filterDTO) {
		StateChangeLogDAO stateLog = ServiceLookup.byType(StateChangeLogDAO.class);
		return stateLog.getStateChanges(person.getPrimaryKey(), StateChangeLogType.MEMBER_STATUS_LOG);
	}

	@Override
	public TableRowDTO addToTable(TableDataDTO table, StateChangeDTO stateChangeDTO) {
		// Two separate translators let StateChangeDTO.addRow resolve status ids and context ids to
		// resource keys, while the row layout itself stays inside addRow.
		TypeTranslator statusTranslator = new TypeTranslator() {
			public String getResourceKeyName(int id) {
				return MemberStatus.getById(id).getResourceKeyName();
			}
		};
		TypeTranslator contextTranslator = new TypeTranslator() {
			public String getResourceKeyName(int id) {
				return MemberStatusContext.getById(id).getResourceKeyName();
			}
		};
		return stateChangeDTO.addRow(table, statusTranslator, contextTranslator);
	}

}
