/*
 * Checked client exception for a parent over a child limit; its message arguments are the parent's
 * name, the key's toString text and the limit.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ParentHasTooManyChildrenException extends ClientException {

	private final String parentName;
	private final PersonKey parentKey;
	private final int maxChildren;

	public ParentHasTooManyChildrenException(String parentName, PersonKey parentKey, int maxChildren) {
		this.parentName = parentName;
		this.parentKey = parentKey;
		this.maxChildren = maxChildren;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter format) {
		// parentKey must be non-null here, or the toString call fails.
		return new Object[] {
			parentName,
			parentKey.toString(),
			maxChildren
		};
	}

}
