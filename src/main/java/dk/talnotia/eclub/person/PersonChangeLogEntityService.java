/*
 * Local EJB contract for reading the person change log, either one person's entries within a time
 * window or a single entry by id.
 */
package dk.talnotia.eclub.person;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Reads the logged changes of persons.
 */
@Local
public interface PersonChangeLogEntityService {

	/**
	 * @return the changes of the person made in the interval, both ends included (times in milliseconds)
	 */
	Collection<PersonChangeLog> findByPersonKeyAndInterval(int personCenter, int personId, long fromTime, long toTime);

	/**
	 * Throws ObjectNotFoundException when no entry has the id.
	 */
	PersonChangeLog findByPrimaryKey(Integer entryId) throws ObjectNotFoundException;
}
