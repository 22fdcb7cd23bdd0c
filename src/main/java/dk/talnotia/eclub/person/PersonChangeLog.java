/*
 * Read-only view of one logged person change, exposed only through its transfer object.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.person.PersonChangeLogDTO;

/**
 * A logged change of a person's data: which attribute changed from what to what, when, from where and by whom.
 */
public interface PersonChangeLog {

	PersonChangeLogDTO getDTO();
}
