package dk.talnotia.eclub;

import dk.talnotia.eclub.util.ClientException;

/**
 * Thrown when a journal entry id, seems to be non existent
 * 
 */
public class NoSuchJournalEntryException extends ClientException {

}
