package dk.talnotia.eclub.base.client.error;

import dk.talnotia.eclub.base.Type;

/**
 * Questions are used in classes that answer questions for each error report DTO
 */
public abstract class ErrorReportQuestionOption<T extends ErrorReportQuestionOption<T>> extends Type<T> {
	
	/**
	 * The recursive bound T lets each subclass pass its own class to the inherited lookups.
	 */
	protected ErrorReportQuestionOption(int id, String resourceKeyName, String externalName) {
		super(id, resourceKeyName, externalName);
	}
}
