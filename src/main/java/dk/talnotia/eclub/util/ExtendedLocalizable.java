package dk.talnotia.eclub.util;

import dk.talnotia.eclub.base.Localizable;

/**
 * A {@link Localizable} whose text takes arguments and lives in a given bundle.
 */
public interface ExtendedLocalizable extends Localizable {

	/**
	 * @return the arguments of the text, formatted for the user with the given formatter
	 */
	Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter);

	/**
	 * @return the bundle that holds the text
	 */
	ResourceBundleType getResourceBundleType();
}
