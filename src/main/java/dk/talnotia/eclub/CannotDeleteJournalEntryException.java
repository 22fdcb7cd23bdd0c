package dk.talnotia.eclub;

import dk.talnotia.eclub.util.ClientException;

/**
 * Thrown when someone tries to delete a journal entry, which is not allowed
 * 
 */
public class CannotDeleteJournalEntryException extends ClientException {

}
