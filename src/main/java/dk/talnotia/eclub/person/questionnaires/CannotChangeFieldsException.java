/*
 * Signals that a questionnaire with answers cannot have the named fields changed; it rolls back
 * the transaction and lists the fields in its message.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.List;

import javax.ejb.ApplicationException;

import org.apache.commons.lang.StringUtils;

/**
 * Exception is thrown when attempting to modify the questionnaire and the modified questionare has answers.
 *
 */
@ApplicationException(rollback = true, inherited = false)
public class CannotChangeFieldsException extends ClientRuntimeException {

	
	private List<String> changedFields;

	public CannotChangeFieldsException(String message, List<String> changedFields) {
		super(message);
		// Rejects a null list at once with a NullPointerException, so the join in
		// getResourceKeyArguments always has a list.
		Preconditions.checkNotNull(changedFields);
		this.changedFields = changedFields;
	}

	public List<String> getChangedFields() {
		return changedFields;
	}
	
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Gives one message argument, the field names joined by comma and space, e.g. ["name",
		// "type"] becomes "name, type"; an empty list gives an empty string.
		return new Object[] { StringUtils.join(changedFields, ", ") };
	}

}
