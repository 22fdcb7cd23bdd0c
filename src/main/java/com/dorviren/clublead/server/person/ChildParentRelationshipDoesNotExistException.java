/*
 * Checked client exception meaning a parent–child link is not present; it carries the parent and
 * child keys for its localized message.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ChildParentRelationshipDoesNotExistException extends ClientException {
	
	/**
	 * A fixed serialVersionUID, so Java serialization does not compute one from the class
	 * structure.
	 */
	private static final long serialVersionUID = -2912578884942521699L;
	
	private final PersonKey parentKey;
	private final PersonKey childKey;
	
	public ChildParentRelationshipDoesNotExistException(PersonKey parentKey, PersonKey childKey) {
		this.parentKey = parentKey;
		this.childKey = childKey;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter unused) {
		// Unlike the already-exists exception, the parent comes first and the child second,
		// matching the constructor order. The formatter argument is not used.
		return new Object[] {
				parentKey.toString(),
				childKey.toString()
		};
	}
}
