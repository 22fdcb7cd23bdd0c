package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown to indicate that the number of persons associated with child is larger than allowed 
 */
public class ChildHasTooManyParentsException extends ClientException {

	private final String childName;
	private final PersonKey childKey;
	private final int maxParents;
	
	public ChildHasTooManyParentsException(String childName, PersonKey childKey, int maxParents) {
		this.childName = childName;
		this.childKey = childKey;
		this.maxParents = maxParents;
	}

	/**
	 * maxParents is passed as a boxed Integer, unlike the name and key, which are strings.
	 */
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { childName, childKey.toString(), maxParents };
	}
	
}
