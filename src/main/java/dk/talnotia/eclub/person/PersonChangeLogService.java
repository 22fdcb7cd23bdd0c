/*
 * Local EJB contract for logging person changes: a full update given old and new transfer objects,
 * a creation with its new key, or one named attribute's old and new value, each tagged with its
 * change source.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.logging.PersonChangeSource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.Local;

@Local
public interface PersonChangeLogService
{
    public void logUpdate(final PersonTO person, final PersonChangeSource source, final PersonTO updatedPerson);
    public void logCreate(final PersonTO person, final PersonChangeSource source, final FederatedIntegerKey key);
    public void logAttribute(final FederatedIntegerKey key, final String fieldName, final String oldValue, final String newValue, final PersonChangeSource source);
}
