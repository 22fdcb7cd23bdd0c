/*
 * Answers the last-state-change question by loading a person's whole person-state log from the
 * injected DAO and taking its final element. The bean keeps no state of its own beyond that DAO.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Reads the state change log through {@link StateChangeLogDAO}.
 */
@Stateless
public class StateChangeLogServiceBean implements StateChangeLogService {

	@EJB
	private StateChangeLogDAO stateChangeLogDAO;

	/**
	 * @return the latest entry of the person's state log (the log is read in entry order), null when
	 *         the person has none
	 */
	@Override
	public StateChangeDTO getLastPersonStateChange(final PersonKey personKey) {
		// A null person key fails here with NullPointerException before the DAO is asked.
		List<StateChangeDTO> changes = stateChangeLogDAO.getStateChanges(personKey.toFederatedIntegerKey(),
				StateChangeLogType.PERSON_STATE_LOG);
		// An empty log gives null instead of an exception, so callers must check for it.
		return changes.isEmpty() ? null : changes.get(changes.size() - 1);
	}
}
