package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

/**
 * Will be thrown if trying to delete a role in use by an JournalEntryAccess
 */
public class RoleInUseJournalEntryAccessException extends ClientException 
{
	
	/**
	 * Creates a new instance
	 */
	public RoleInUseJournalEntryAccessException()
	{
	}

}
