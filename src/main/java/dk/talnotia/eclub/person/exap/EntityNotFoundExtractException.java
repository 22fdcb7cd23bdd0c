package dk.talnotia.eclub.person.exap;

import javax.ejb.ApplicationException;

/**
 * Generel exception for missing entities.
 *
 */
@ApplicationException(rollback = true, inherited = false)
public abstract class EntityNotFoundExtractException extends ExtractException {
}
