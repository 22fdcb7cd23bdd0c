/*
 * Client-facing error carrying the name of the field whose value matches a blacklisted person;
 * that field name goes into both the message and the localization arguments.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class FoundBlacklistedPersonException extends ClientException {
	
	private final String conflictField;
	
	public FoundBlacklistedPersonException(String conflictField) {
		super("Found a blacklisted person with same information for field " + conflictField);
		this.conflictField = conflictField;
	}
	
	public String getConflictField() {
		return conflictField;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		 return new Object[] { conflictField };
	}

}
