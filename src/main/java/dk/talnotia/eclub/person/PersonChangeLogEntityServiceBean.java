/*
 * Reads person change log rows with SQLQuery and turns each into an immutable entry. Both reads
 * share toChangeLog, which builds a PersonChangeLogDTO from a row and wraps it in a lambda
 * implementing PersonChangeLog, the interface's only method. Interval reads return rows ordered by
 * entry time and then id.
 */
package dk.talnotia.eclub.person;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSON_CHANGE_LOGS;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.person.PersonChangeLogDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Reads the person change log (table person_change_logs) that PersonChangeLogServiceBean writes. The
 * entries are returned in a modifiable collection, as PersonFacadeBean adds the previous entries to it.
 */
@Stateless
public class PersonChangeLogEntityServiceBean implements PersonChangeLogEntityService {

	@Override
	public Collection<PersonChangeLog> findByPersonKeyAndInterval(int personCenter, int personId, long fromTime, long toTime) {
		SQLQuery query = new SQLQuery();
		query.select(PERSON_CHANGE_LOGS);
		// The person is matched on center and id together, taken from one composite key.
		query.where(PERSON_CHANGE_LOGS.PERSON_CENTER, PERSON_CHANGE_LOGS.PERSON_ID, new FederatedIntegerKey(personCenter, personId));
		// The bounds are compared with ENTRY_TIME, the millisecond value that logAttribute writes.
		query.where(PERSON_CHANGE_LOGS.ENTRY_TIME, fromTime, toTime);
		query.orderBy(PERSON_CHANGE_LOGS.ENTRY_TIME);
		// Ordering by ID after ENTRY_TIME gives entries with the same time a fixed order.
		query.orderBy(PERSON_CHANGE_LOGS.ID);
		return new ArrayList<>(query.executeList(PersonChangeLogEntityServiceBean::toChangeLog));
	}

	@Override
	public PersonChangeLog findByPrimaryKey(Integer entryId) throws ObjectNotFoundException {
		SQLQuery query = new SQLQuery();
		query.select(PERSON_CHANGE_LOGS);
		query.where(PERSON_CHANGE_LOGS.ID, entryId);
		// executeFirst gives no value when no row matches; orNull turns that into null, which
		// becomes the exception below.
		PersonChangeLog changeLog = query.executeFirst(PersonChangeLogEntityServiceBean::toChangeLog).orNull();
		if (changeLog == null) {
			throw new ObjectNotFoundException("No person change log entry with id " + entryId);
		}
		return changeLog;
	}

	/**
	 * The log keeps no login type: the changing user is read as an employee, as the readers do for a
	 * missing type.
	 */
	private static PersonChangeLog toChangeLog(SQLQueryRow row) {
		FederatedIntegerKey personKey = row.getFederatedIntegerKey(PERSON_CHANGE_LOGS.PERSON_CENTER, PERSON_CHANGE_LOGS.PERSON_ID);
		String source = row.get(PERSON_CHANGE_LOGS.CHANGE_SOURCE);
		// The stored source name goes through PersonChangeSource.valueOf, so a null stays null and
		// a name not among the enum constants throws IllegalArgumentException.
		PersonChangeLogDTO dto = new PersonChangeLogDTO(row.get(PERSON_CHANGE_LOGS.ID), personKey,
				source != null ? PersonChangeSource.valueOf(source) : null, row.get(PERSON_CHANGE_LOGS.CHANGE_ATTRIBUTE),
				row.get(PERSON_CHANGE_LOGS.NEW_VALUE), row.get(PERSON_CHANGE_LOGS.PREVIOUS_ENTRY_ID),
				row.getFederatedIntegerKey(PERSON_CHANGE_LOGS.EMPLOYEE_CENTER, PERSON_CHANGE_LOGS.EMPLOYEE_ID),
				new SimpleDateTime(row.get(PERSON_CHANGE_LOGS.ENTRY_TIME), personKey.getCenter()), null);
		// The lambda always returns the same DTO built once from this row.
		return () -> dto;
	}
}
