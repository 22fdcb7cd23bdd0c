/*
 * Client exception naming a child who would be left without any parent.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown to indicate that child needs at least 1 parent
 */
public class ChildMustHaveAtLeastOneParentException extends ClientException {

	private String childName;
	
	public ChildMustHaveAtLeastOneParentException(String childName) {
		this.childName = childName;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The child's name is the single message argument.
		return new Object[] { childName };
	}
	
}
