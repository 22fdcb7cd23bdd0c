/*
 * Checked exception that carries the expiry date; its only message argument is that date,
 * formatted by the formatter the caller supplies.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/** Exception thrown when the employee password has expired. */
public class PasswordExpiredException extends ClientException {

	private final SimpleDate expirationDate;

	public PasswordExpiredException(SimpleDate expirationDate) {
		this.expirationDate = expirationDate;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter format) {
		// expirationDate must be non-null, since its display form is read here.
		return new Object[] {
			format.formatDate(expirationDate.getDateForDisplay())
		};
	}

}
