package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Exception thrown when attempting to reference an entity towards itself.
 */
@ApplicationException(rollback = true, inherited = false)
public class SelfReferenceException extends ReferenceException {

	/**
	 * The class annotation makes throwing this roll back the container transaction, and inherited
	 * = false keeps subclasses from taking that setting.
	 */
	private final RelationTarget target;

	/**
	 * @param target
	 *            Describes the part that references itself
	 */
	public SelfReferenceException(RelationTarget target) {
		this.target = target;
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The single argument is the target's localized text, looked up in the general bundle when
		// the message is formatted.
		return new Object[] {
		formatter.getGeneralBundle().getText(target) };
	}

}
