package dk.talnotia.eclub.subscription;

import javax.ejb.Local;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.statelog.StateChangeDTO;

/**
 * Reads the logged state changes.
 */
@Local
public interface StateChangeLogService {

	/**
	 * @return the person's latest state change, null when none is logged
	 */
	StateChangeDTO getLastPersonStateChange(PersonKey personKey);
}
